/*
 * Runs a quiz screen that plays lesson video through VideoPlayerUtils and lets the learner answer
 * word or sentence questions by tapping option views. The player delivers groups of candidate
 * words through a listener. changeCompose lays out the next group, maps option view i to word i
 * and wires the taps to answer, which checks the tap, gives feedback and either moves to the next
 * group or reports completion back to the player. A settings bar of popups edits a StudySetting
 * that is pushed to the player on every change. Super users have that setting saved on destroy and
 * restored on the same day.
 */
package com.zero.tingba.activity;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareAPI;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.app.MyAdminReceiver;
import com.zero.tingba.common.model.ChsAccentType;
import com.zero.tingba.common.model.EngAccentType;
import com.zero.tingba.common.model.MsgResumePlayState;
import com.zero.tingba.common.model.MsgShowSettingBar;
import com.zero.tingba.common.model.PracticeMode;
import com.zero.tingba.common.model.StudySetting;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.Word;
import com.zero.tingba.common.video.VideoPlayerUtils;
import com.zero.tingba.common.widget.GuessPictureImageView;
import com.zero.tingba.common.widget.MyClickListener;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.AppUtils;
import com.zero.tingba.utils.SharePreferenceUtil;
import com.zero.tingba.utils.SoundUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the layout, the study mode and the ordered option views. Everything else,
 * including the player and the settings bar, is shared here. The class also receives card and
 * score updates from the player through OnRefreshUserInfoListener.
 */
public abstract class BaseStudyActivity extends BaseActivity implements View.OnClickListener, VideoPlayerUtils.OnRefreshUserInfoListener {

    /**
     * Intent extra keys; onCreate reads both with a default of 0 when absent.
     */
    public static final String COURSE_ID = "COURSE_ID";
    public static final String SECTION_ID = "SECTION_ID";
    /**
     * Public so other code can reach the player. It is created and started in onCreate and
     * released in onDestroy.
     */
    public VideoPlayerUtils videoPlayerUtils;
    /**
     * Candidate groups for the current period, replaced wholesale by onWordsChange; changeCompose
     * walks it with mCurrentComposeIndex.
     */
    protected  List<List<Word>> lstAllComposeWord = new ArrayList<>();          //所有组合的列表
    /**
     * Copy of the group being shown; index i pairs with lstVisibleWordView index i in every loop
     * of this class.
     */
    protected  List<Word> lstComposeWord = new ArrayList<>();                   //当前组合列表
    /**
     * Filled once from getAlternativeAnswerView and never changed afterwards; the dynamic layout
     * assumes at least twelve entries, grouped three per parent row.
     */
    protected  List<View> lstAllWordView = new ArrayList<>();                   //所有的选项列表
    /**
     * Rebuilt on each changeCompose; its order must match lstComposeWord so that a tap on view i
     * is judged against word i.
     */
    protected  List<View> lstVisibleWordView = new ArrayList<>();               //当前显示的选项列表

    TextView txtAnswerTransEng, txtAnswerTransChs;
    TextView tvTotalScore, tvCardCount, tvScore, tvPractice, tvQuestionCount, tvChsAccent, tvEngAccent, tvReduceCard;
    TextView tvNext, tvCommit;
    ImageView imgRightAnswer, ivBack, ivUser, ivGraph, ivChsAccent, ivEngAccent, ivPractice, ivQuestionCount;
    LinearLayout rlVideoPlayer, llPractice, llChsAccent, llEngAccent, llQuestionCount;
    RelativeLayout rlAnswer;
    ProgressBar pbTotalScore;

    /**
     * Number of words in the current group with isRightAnswer set, recounted by changeCompose;
     * taps are accepted only while mCurrentAnswerIndex is below it.
     */
    private int mTotalRightAnswerCount = 0;             //总的正确答案数量
    /**
     * In spell modes, the order value of the next piece expected; it is reset to 0 for each group
     * and reaches the total once the last group is fully spelled, which blocks further taps.
     */
    private int mCurrentAnswerIndex = 0;                //当前已经答对的数量

    /**
     * Starts at -1 before each new word list so the first changeCompose increment lands on group
     * 0.
     */
    protected int mCurrentComposeIndex = 0;             //当前组的下标
    private int mCourseId;                              //课程Id
    private int mSectionId;                             //段落Id
    private StudySetting mStudySetting;                 //学习设置
    private boolean mIsStudySentence;                   //学句子
    private StudyMode mStudyMode;                       //学习模式
    private PopupWindow mPwPractice, mPwQuestionCount, mPwChsAccent, mPwEngAccent;
    /**
     * Option values for the practice-count popup; chooseQuestionCount matches entry i to radio
     * child (childCount - 1 - i), so the layout lists them in reverse.
     */
    private int[] mPracticeCount = {1, 3, 5, 10, 25};   //记单词默认练习数目
    /**
     * Same reversed mapping as mPracticeCount, used when the practice mode is REVIEW.
     */
    private int[] mReviewCount = {1, 2, 3, 4, 5};       //记单词默认复习数目
    private Runnable lockRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    @Override
    protected void setStatusBar() {
        // Colours the status bar and lets the content fit system windows through the ImmersionBar
        // library.
        ImmersionBar.with(this)
                .statusBarColor(R.color.light_blue) //状态栏颜色
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound view fields would stay null
        // and the listener calls below would fail.
        setContentView(setContentViewId());
        ButterKnife.bind(this);
        registerEventBus();

        ivBack.setOnClickListener(this);
        ivGraph.setOnClickListener(this);
        llEngAccent.setOnClickListener(this);
        llChsAccent.setOnClickListener(this);
        llQuestionCount.setOnClickListener(this);
        llPractice.setOnClickListener(this);

        // Both ids default to 0 when the launching intent lacks them, and are passed unchanged to
        // videoPlayerUtils.start.
        mCourseId = getIntent().getIntExtra(COURSE_ID, 0);
        mSectionId = getIntent().getIntExtra(SECTION_ID, 0);

        //设置所有的可选项答案
        lstAllWordView.addAll(getAlternativeAnswerView());

        // The avatar is loaded only when the user exists and has a non-empty avatar URL; the card
        // count needs only the user.
        if (UserInfoManager.getUserInfo() != null) {
            if(!TextUtils.isEmpty(UserInfoManager.getUserInfo().getAvatar()))
                Picasso.with(this).load(UserInfoManager.getUserInfo().getAvatar()).into(ivUser);
            tvCardCount.setText(String.valueOf(UserInfoManager.getUserInfo().getCard()));
        }

        // The player is created and configured here, but it only begins work at start at the end
        // of onCreate, after all listeners and the setting are in place.
        videoPlayerUtils = new VideoPlayerUtils();
        videoPlayerUtils.init(rlVideoPlayer);
        videoPlayerUtils.setOnRefreshUserInfoListener(this);

        // Must run before the settings lookup below, because the preference keys are prefixed with
        // the mode name.
        mStudyMode = setStudyMode();

        // Sentence-style modes, including DICTATION, hide the practice selector, use the review
        // count and get sentence defaults.
        mIsStudySentence = (mStudyMode == StudyMode.DISTINGUISH_SENTENCE ||
                mStudyMode == StudyMode.ENG_TO_CHS || mStudyMode == StudyMode.CHS_TO_ENG ||
                mStudyMode == StudyMode.SPELL_SENTENCE || mStudyMode == StudyMode.DICTATION);

        videoPlayerUtils.setStudyMode(mStudyMode);
        videoPlayerUtils.setScoreView(tvScore);
        videoPlayerUtils.setTotalScoreProgressBar(pbTotalScore);


        // Each new word list from the player replaces the groups and restarts at group 0 through
        // changeCompose.
        videoPlayerUtils.setOnWordsListener(new VideoPlayerUtils.OnWordsListener() {
            @Override
            public void onWordsChange(ArrayList<ArrayList<Word>> lstAllComposeWord) {
                BaseStudyActivity.this.lstAllComposeWord.clear();
                BaseStudyActivity.this.lstAllComposeWord.addAll(lstAllComposeWord);
                rlAnswer.setVisibility(View.GONE);

                // Set to -1 because changeCompose increments before reading, so the first group
                // shown is index 0.
                mCurrentComposeIndex = -1;
                // Dictation starts each list with next and commit disabled and the commit label
                // reset.
                if(mStudyMode== StudyMode.DICTATION){
                    tvNext.setEnabled(false);
                    tvCommit.setEnabled(false);
                    tvCommit.setText("交答案");
                }

                changeCompose();
            }
        });

        //监听传入节点变化
        videoPlayerUtils.seOnPeriodChangeListener(new VideoPlayerUtils.OnPeriodChangeListener() {
            @Override
            public void onPeriodChange(int type) {
                // Type 0 clears any earlier highlight; types 1 and 2 change nothing; any other
                // type reveals the right answers, but only in TRANSLATE_WORD and RECITE_WORD.
                if (0 == type) {
                    if (mStudyMode == StudyMode.RECITE_WORD) {
                        // Recite mode options are GuessPictureImageView pictures, so they use
                        // borders rather than backgrounds.
                        for (View view : lstVisibleWordView) {
                            ((GuessPictureImageView) view).hideBorder();
                        }
                    } else if(mStudyMode!=StudyMode.DICTATION){
                        for (View view : lstVisibleWordView) {
                            view.setBackgroundResource(R.drawable.bg_not_yet_answer);
                        }
                    }
                } else if (1 != type && 2 != type && (mStudyMode == StudyMode.TRANSLATE_WORD || mStudyMode == StudyMode.RECITE_WORD)) {
                    //如果是翻译单词或记单词，则高亮显示正确答案
                    for (int i = 0; i < lstComposeWord.size(); i++) {
                        // Only views whose paired word is a right answer are highlighted, in green
                        // text or with a right border.
                        if (lstComposeWord.get(i).isRightAnswer) {
                            if(mStudyMode == StudyMode.RECITE_WORD){
                                ((GuessPictureImageView)lstVisibleWordView.get(i)).showRightBorder();
                            } else{
                                ((TextView)lstVisibleWordView.get(i)).setTextColor(Color.GREEN);
                            }
                        }
                    }
                }
            }
        });

        // Both values are stored by onDestroy under keys such as "RECITE_WORD_STUDY_SETTING" and
        // "RECITE_WORD_STUDY_SETTING_DATE".
        String strStudySetting = (String) SharePreferenceUtil.get(mStudyMode.name() + "_STUDY_SETTING", "");
        String strSettingDate = (String) SharePreferenceUtil.get(mStudyMode.name() + "_STUDY_SETTING_DATE", "");
        UserInfo userInfo = UserInfoManager.getUserInfo();

        // Defaults are used when nothing is saved, there is no user, the user is not super, or the
        // saved date differs from today; for example, a setting saved on an earlier day is
        // ignored.
        if (TextUtils.isEmpty(strStudySetting) || userInfo == null || userInfo.getSuper() <= 0 || TextUtils.isEmpty(strSettingDate) ||
                !AppUtils.getCurrentDate().equals(strSettingDate)) {                    //没有记录或者不是超级用户或者有换天，则为默认设置
            mStudySetting = getDefaultStudySetting();
        } else {
            mStudySetting = new Gson().fromJson(strStudySetting, StudySetting.class); //重置加载
        }

        // The bar is drawn from mStudySetting, so it has to run after the setting is chosen.
        refreshSettingBar();

        // Started last so that the first onWordsChange callback finds the views, the mode and the
        // listeners ready.
        videoPlayerUtils.start(this, mCourseId, mSectionId, mStudySetting);
    }

    /**
     * Advances to the next group; the caller must make sure one exists, since get on an index past
     * the end throws.
     */
    protected void changeCompose() {
        mCurrentComposeIndex++;
        // Counters are reset here, so the spell progress and right-answer count always refer only
        // to the current group.
        lstComposeWord.clear();
        lstComposeWord.addAll(lstAllComposeWord.get(mCurrentComposeIndex));
        mTotalRightAnswerCount = 0;
        mCurrentAnswerIndex = 0;

        if(mStudyMode == StudyMode.DICTATION){
            tvNext.setEnabled(false);
        }

        // Undoes everything the previous group did to the views (hidden rows, disabled or
        // invisible options, coloured text and backgrounds) before a new visible subset is chosen.
        for (View view : lstAllWordView) {
            ((View)view.getParent()).setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            view.setEnabled(true);
            if (view instanceof TextView){
                ((TextView) view).setTextColor(Color.WHITE);
                // Dictation tracks choices through the selected state rather than answer
                // backgrounds.
                if(mStudyMode==StudyMode.DICTATION){
                    view.setSelected(false);
                } else{
                    view.setBackgroundResource(R.drawable.bg_not_yet_answer);
                }
            }
        }

        lstVisibleWordView.clear();
        // Spell-style modes arrange the options by count in loadDynamicLayout; other modes take
        // the first N views and hide the parents of the rest.
        if (mStudyMode == StudyMode.SPELL_WORD || mStudyMode == StudyMode.CHS_TO_ENG || mStudyMode == StudyMode.DICTATION) {
            loadDynamicLayout();
        } else if (lstAllWordView.size() > lstComposeWord.size()) {
            for (int i = 0; i < lstAllWordView.size(); i++) {
                if (i < lstComposeWord.size()) {
                    lstVisibleWordView.add(lstAllWordView.get(i));
                } else {
                    ((View) lstAllWordView.get(i).getParent()).setVisibility(View.GONE);
                }
            }
        } else {
            // When there are no more views than words, every view is used; the loops below stop at
            // the view count.
            lstVisibleWordView.addAll(lstAllWordView);
        }

        if (mStudyMode == StudyMode.RECITE_WORD) {
            for (int i = 0; i < lstVisibleWordView.size(); i++) {
                ImageView imageView = (ImageView) lstVisibleWordView.get(i);
                Picasso.with(this).load(lstComposeWord.get(i).image.contains("image/")?
                        "file:///android_asset/"+lstComposeWord.get(i).image:
                        "file://" + lstComposeWord.get(i).image).into(imageView);
            }
        } else {
            for (int i = 0; i < lstVisibleWordView.size(); i++) {
                ((TextView) lstVisibleWordView.get(i)).setText(lstComposeWord.get(i).text);
            }
        }

        // Counts right answers; in spell modes this is the number of pieces to place, in choice
        // modes usually one.
        for (Word word : lstComposeWord) {
            if (word.isRightAnswer) {
                mTotalRightAnswerCount++;
            }
        }

        // For these modes the answer panel is filled from the first right word now, so
        // showWordDetail only has to make it visible later.
        if (mStudyMode == StudyMode.DISTINGUISH_WORD || mStudyMode == StudyMode.TRANSLATE_WORD || mStudyMode == StudyMode.RECITE_WORD || mStudyMode == StudyMode.SPELL_WORD) {
            //如果是单词选择、翻译单词、记单词和拼单词，直接在本地设置单词的信息
            for (Word word : lstComposeWord) {
                if (word.isRightAnswer) {
                    setWordDetail(word);
                    break;
                }
            }
        }

        // Dictation replaces the click listener with a touch listener that tells single and double
        // taps apart, and hands both to the subclass, so this mode needs the activity to be a
        // DictationActivity.
        if (mStudyMode == StudyMode.DICTATION) {
            for (int i = 0; i < lstVisibleWordView.size(); i++) {
                // A final copy of i is needed because the listener runs later and must refer to
                // the same position.
                int finalI = i;
                lstVisibleWordView.get(i).setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
                    @Override
                    public void singleClick() {
                        if (mCurrentAnswerIndex < mTotalRightAnswerCount) {
                            ((DictationActivity)BaseStudyActivity.this).answer(lstVisibleWordView.get(finalI), lstComposeWord.get(finalI),false);
                        }
                    }

                    @Override
                    public void doubleClick() {
                        if (mCurrentAnswerIndex < mTotalRightAnswerCount) {
                            ((DictationActivity)BaseStudyActivity.this).answer(lstVisibleWordView.get(finalI), lstComposeWord.get(finalI),true);
                        }
                    }
                }));
            }
        } else {
            for (int i = 0; i < lstVisibleWordView.size(); i++) {
                int finalI = i;
                lstVisibleWordView.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The guard drops taps once all right answers of the group are placed, and
                        // also when the group has none.
                        if (mCurrentAnswerIndex < mTotalRightAnswerCount) {
                            answer(v, lstComposeWord.get(finalI));
                        }
                    }
                });
            }
        }
    }

    /**
     * Places N spell pieces on a grid of four rows of three views (0-2, 3-5, 6-8, 9-11), where
     * each row shares a parent; counts outside 2 to 12 leave no view visible.
     */
    private void loadDynamicLayout() {
        // Cases 5 and 7 shift views 0 and 3 sideways, so the offsets are cleared first or they
        // would carry over to the next group.
        lstAllWordView.get(0).setTranslationX(0);
        lstAllWordView.get(3).setTranslationX(0);
        ((View)lstAllWordView.get(3).getParent()).setVisibility(View.GONE);
        ((View)lstAllWordView.get(6).getParent()).setVisibility(View.GONE);
        ((View)lstAllWordView.get(9).getParent()).setVisibility(View.GONE);

        int nSpellWordCount = lstComposeWord.size();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example with a 1080-pixel-wide screen at density 3.0: 29dp is 87px, leaving 993px; a
        // quarter of that is 248.25px, and 2.5dp adds 7.5px, so the shift is 255.75px.
        float fRemainderWidth = metrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, metrics);  //去除两边margin宽度
        float fImageWidth = fRemainderWidth / 2 / 2;    //剩余宽度的四分之一
        float fRemainderMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, metrics);    //剩余的右边距

        switch (nSpellWordCount) {
            // Two pieces: the middle views of rows one and two, 1 and 4, stacked in the centre.
            case 2:
                lstAllWordView.get(0).setVisibility(View.GONE);
                lstAllWordView.get(2).setVisibility(View.GONE);

                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(3).setVisibility(View.GONE);
                lstAllWordView.get(5).setVisibility(View.GONE);

                lstVisibleWordView.add(lstAllWordView.get(1));
                lstVisibleWordView.add(lstAllWordView.get(4));

                break;
            // Three pieces: the middle column, views 1, 4 and 7.
            case 3:
                lstAllWordView.get(0).setVisibility(View.GONE);
                lstAllWordView.get(2).setVisibility(View.GONE);

                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(3).setVisibility(View.GONE);
                lstAllWordView.get(5).setVisibility(View.GONE);

                ((View)lstAllWordView.get(6).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(6).setVisibility(View.GONE);
                lstAllWordView.get(8).setVisibility(View.GONE);

                lstVisibleWordView.add(lstAllWordView.get(1));
                lstVisibleWordView.add(lstAllWordView.get(4));
                lstVisibleWordView.add(lstAllWordView.get(7));

                break;
            // Four pieces: a two-by-two block from the first two columns of rows one and two.
            case 4:
                lstAllWordView.get(2).setVisibility(View.GONE);
                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(5).setVisibility(View.GONE);

                lstVisibleWordView.add(lstAllWordView.get(0));
                lstVisibleWordView.add(lstAllWordView.get(1));
                lstVisibleWordView.add(lstAllWordView.get(3));
                lstVisibleWordView.add(lstAllWordView.get(4));

                break;
            // Five pieces: rows one and three show two views each; in row two, view 4 is kept
            // INVISIBLE so it still takes up space, and view 3 is shifted right to sit between the
            // columns.
            case 5:
                lstAllWordView.get(2).setVisibility(View.GONE);

                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(4).setVisibility(View.INVISIBLE);
                lstAllWordView.get(5).setVisibility(View.GONE);
                // Same order as rows one and three, so visible list index i still matches word i.
                lstAllWordView.get(3).setTranslationX(fImageWidth + fRemainderMargin);

                ((View)lstAllWordView.get(6).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(8).setVisibility(View.GONE);

                lstVisibleWordView.add(lstAllWordView.get(0));
                lstVisibleWordView.add(lstAllWordView.get(1));
                lstVisibleWordView.add(lstAllWordView.get(3));
                lstVisibleWordView.add(lstAllWordView.get(6));
                lstVisibleWordView.add(lstAllWordView.get(7));

                break;
            // Six pieces: the first two columns of rows one to three.
            case 6:
                lstAllWordView.get(2).setVisibility(View.GONE);

                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(5).setVisibility(View.GONE);

                ((View)lstAllWordView.get(6).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(8).setVisibility(View.GONE);

                lstVisibleWordView.add(lstAllWordView.get(0));
                lstVisibleWordView.add(lstAllWordView.get(1));
                lstVisibleWordView.add(lstAllWordView.get(3));
                lstVisibleWordView.add(lstAllWordView.get(4));
                lstVisibleWordView.add(lstAllWordView.get(6));
                lstVisibleWordView.add(lstAllWordView.get(7));

                break;
            // Seven pieces: row one shows only view 0, shifted right like view 3 in the five-piece
            // case, above three rows of two.
            case 7:
                lstAllWordView.get(1).setVisibility(View.INVISIBLE);

                lstAllWordView.get(2).setVisibility(View.GONE);
                lstAllWordView.get(0).setTranslationX(fImageWidth + fRemainderMargin);

                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(5).setVisibility(View.GONE);

                ((View)lstAllWordView.get(6).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(8).setVisibility(View.GONE);

                ((View)lstAllWordView.get(9).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(11).setVisibility(View.GONE);

                lstVisibleWordView.add(lstAllWordView.get(0));
                lstVisibleWordView.add(lstAllWordView.get(3));
                lstVisibleWordView.add(lstAllWordView.get(4));
                lstVisibleWordView.add(lstAllWordView.get(6));
                lstVisibleWordView.add(lstAllWordView.get(7));
                lstVisibleWordView.add(lstAllWordView.get(9));
                lstVisibleWordView.add(lstAllWordView.get(10));
                break;
            // Eight pieces: the first two columns of all four rows.
            case 8:
                lstAllWordView.get(2).setVisibility(View.GONE);

                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(5).setVisibility(View.GONE);

                ((View)lstAllWordView.get(6).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(8).setVisibility(View.GONE);

                ((View)lstAllWordView.get(9).getParent()).setVisibility(View.VISIBLE);
                lstAllWordView.get(11).setVisibility(View.GONE);

                lstVisibleWordView.add(lstAllWordView.get(0));
                lstVisibleWordView.add(lstAllWordView.get(1));
                lstVisibleWordView.add(lstAllWordView.get(3));
                lstVisibleWordView.add(lstAllWordView.get(4));
                lstVisibleWordView.add(lstAllWordView.get(6));
                lstVisibleWordView.add(lstAllWordView.get(7));
                lstVisibleWordView.add(lstAllWordView.get(9));
                lstVisibleWordView.add(lstAllWordView.get(10));

                break;
            // Nine pieces: the full three-by-three block of rows one to three.
            case 9:
                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                ((View)lstAllWordView.get(6).getParent()).setVisibility(View.VISIBLE);

                lstVisibleWordView.add(lstAllWordView.get(0));
                lstVisibleWordView.add(lstAllWordView.get(1));
                lstVisibleWordView.add(lstAllWordView.get(2));
                lstVisibleWordView.add(lstAllWordView.get(3));
                lstVisibleWordView.add(lstAllWordView.get(4));
                lstVisibleWordView.add(lstAllWordView.get(5));
                lstVisibleWordView.add(lstAllWordView.get(6));
                lstVisibleWordView.add(lstAllWordView.get(7));
                lstVisibleWordView.add(lstAllWordView.get(8));

                break;
            // Ten pieces: row one shows only its middle view, with the side views INVISIBLE so it
            // stays centred, followed by three full rows.
            case 10:
                lstAllWordView.get(0).setVisibility(View.INVISIBLE);

                lstAllWordView.get(2).setVisibility(View.INVISIBLE);

                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                ((View)lstAllWordView.get(6).getParent()).setVisibility(View.VISIBLE);
                ((View)lstAllWordView.get(9).getParent()).setVisibility(View.VISIBLE);

                lstVisibleWordView.add(lstAllWordView.get(1));
                lstVisibleWordView.add(lstAllWordView.get(3));
                lstVisibleWordView.add(lstAllWordView.get(4));
                lstVisibleWordView.add(lstAllWordView.get(5));
                lstVisibleWordView.add(lstAllWordView.get(6));
                lstVisibleWordView.add(lstAllWordView.get(7));
                lstVisibleWordView.add(lstAllWordView.get(8));
                lstVisibleWordView.add(lstAllWordView.get(9));
                lstVisibleWordView.add(lstAllWordView.get(10));
                lstVisibleWordView.add(lstAllWordView.get(11));

                break;
            // Eleven pieces: row one shows views 0 and 2 with an INVISIBLE gap, followed by three
            // full rows.
            case 11:
                lstAllWordView.get(1).setVisibility(View.INVISIBLE);

                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                ((View)lstAllWordView.get(6).getParent()).setVisibility(View.VISIBLE);
                ((View)lstAllWordView.get(9).getParent()).setVisibility(View.VISIBLE);

                lstVisibleWordView.add(lstAllWordView.get(0));
                lstVisibleWordView.add(lstAllWordView.get(2));
                lstVisibleWordView.add(lstAllWordView.get(3));
                lstVisibleWordView.add(lstAllWordView.get(4));
                lstVisibleWordView.add(lstAllWordView.get(5));
                lstVisibleWordView.add(lstAllWordView.get(6));
                lstVisibleWordView.add(lstAllWordView.get(7));
                lstVisibleWordView.add(lstAllWordView.get(8));
                lstVisibleWordView.add(lstAllWordView.get(9));
                lstVisibleWordView.add(lstAllWordView.get(10));
                lstVisibleWordView.add(lstAllWordView.get(11));

                break;
            // Twelve pieces use every view in order.
            case 12:
                ((View)lstAllWordView.get(3).getParent()).setVisibility(View.VISIBLE);
                ((View)lstAllWordView.get(6).getParent()).setVisibility(View.VISIBLE);
                ((View)lstAllWordView.get(9).getParent()).setVisibility(View.VISIBLE);

                lstVisibleWordView.add(lstAllWordView.get(0));
                lstVisibleWordView.add(lstAllWordView.get(1));
                lstVisibleWordView.add(lstAllWordView.get(2));
                lstVisibleWordView.add(lstAllWordView.get(3));
                lstVisibleWordView.add(lstAllWordView.get(4));
                lstVisibleWordView.add(lstAllWordView.get(5));
                lstVisibleWordView.add(lstAllWordView.get(6));
                lstVisibleWordView.add(lstAllWordView.get(7));
                lstVisibleWordView.add(lstAllWordView.get(8));
                lstVisibleWordView.add(lstAllWordView.get(9));
                lstVisibleWordView.add(lstAllWordView.get(10));
                lstVisibleWordView.add(lstAllWordView.get(11));

                break;
            default:
                break;

        }
    }

    /**
     * Redraws every label of the settings bar from mStudySetting; each popup listener calls it
     * after changing the setting.
     */
    private void refreshSettingBar() {
        switch (mStudySetting.getEngAccent()) {
            case AMERICA:
                tvEngAccent.setText("ENG美");
                break;
            case ENGLISH:
                tvEngAccent.setText("ENG英");
                break;
            case COMBINATION:
                tvEngAccent.setText("ENG合");
                break;
            case ORIGINAL:
            default:
                tvEngAccent.setText("ENG原");
                break;
        }

        switch (mStudySetting.getChsAccent()) {
            case YUE:
                tvChsAccent.setText("CH粤");
                break;
            case SHU:
                tvChsAccent.setText("CH蜀");
                break;
            case MALE:
                tvChsAccent.setText("CH男");
                break;
            case FEMALE:
                tvChsAccent.setText("CH女");
                break;
            case NONE:
            default:
                // In CHS_TO_ENG the NONE value is shown as "合", which matches the relabelled radio
                // button in chooseChsAccent.
                if(mStudyMode == StudyMode.CHS_TO_ENG){
                    tvChsAccent.setText("CH合");
                } else{
                    tvChsAccent.setText("CH无");
                }
                break;
        }

        // Sentence modes always show the review count. Word modes show the count of the current
        // practice mode; for example PRACTICE with a count of 5 shows "题目5".
        int nWordCount = mIsStudySentence?mStudySetting.getReviewCount():
                (mStudySetting.getPracticeMode() == PracticeMode.REVIEW?mStudySetting.getReviewCount():mStudySetting.getPracticeCount());
        tvQuestionCount.setText("题目" + nWordCount);

        if (mIsStudySentence) {
            llPractice.setVisibility(View.GONE);
        } else {
            String strPracticeMode = mStudySetting.getPracticeMode() == PracticeMode.PRACTICE ? "练习" : "复习";
            tvPractice.setText(strPracticeMode);
        }
    }

    /**
     * Judges one tap. Choice modes allow one tap per group and then move on; spell modes must be
     * tapped in order value sequence until every right piece is placed.
     */
    protected void answer(View view, Word word){
        if (mStudyMode == StudyMode.DISTINGUISH_WORD || mStudyMode == StudyMode.DISTINGUISH_SENTENCE || mStudyMode == StudyMode.TRANSLATE_WORD || mStudyMode == StudyMode.RECITE_WORD) {
            // Clears any green text left by a type-3 period highlight before showing the result.
            if (mStudyMode == StudyMode.TRANSLATE_WORD) {
                //点击之后，把选项颜色恢复成白色
                for(View v : lstVisibleWordView){
                    ((TextView) v).setTextColor(Color.WHITE);
                }
            }

            for (View v : lstVisibleWordView) {
                v.setEnabled(false);    //不管对错，只能点一次
            }
            // Captured so the delayed callbacks below act only when the group is still the same.
            // changeCompose may move on at once, and the same views are then reused for the next
            // group.
            int composeIndex = mCurrentComposeIndex;

            if (word.isRightAnswer) {
                if (mStudyMode == StudyMode.RECITE_WORD) {
                    ((GuessPictureImageView) view).showRightBorder();
                } else {
                    view.setBackgroundResource(R.drawable.bg_right_answer);

                    // Wrong options fade out after 500 ms; if changeCompose below has already
                    // moved on, the guard skips this.
                    for (int i = 0; i < lstComposeWord.size(); i++) {
                        Word wordTmp = lstComposeWord.get(i);
                        View viewTmp = lstVisibleWordView.get(i);
                        if (!wordTmp.isRightAnswer) {
                            viewTmp.postDelayed(() -> {
                                if (composeIndex == mCurrentComposeIndex) viewTmp.setVisibility(View.INVISIBLE);
                            }, 500);
                        }
                    }
                }

                SoundUtil.getInstance().playAnswerRight();

                if (mStudyMode == StudyMode.DISTINGUISH_WORD || mStudyMode == StudyMode.TRANSLATE_WORD || mStudyMode == StudyMode.RECITE_WORD) {
                    showWordDetail();
                }

                // The right view is enabled again after the disable above so that a long press can
                // still reach it. In recite mode the subclass supplies which view that is.
                if (mStudyMode == StudyMode.DISTINGUISH_WORD || mStudyMode == StudyMode.TRANSLATE_WORD || mStudyMode == StudyMode.DISTINGUISH_SENTENCE || mStudyMode == StudyMode.RECITE_WORD) {
                    if (mStudyMode == StudyMode.RECITE_WORD) {
                        view = getReciteWordRightView();
                    }
                    view.setEnabled(true);
                    View finalView = view;
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            //长按正确答案表示手动掌握
                            finalView.setOnLongClickListener(null);
                            videoPlayerUtils.graspWordOrSentenceByHand();
                            return true;
                        }
                    });
                }

                // Example: with 3 groups, taps on groups 0 and 1 advance, and the tap on group 2
                // reports completion to the player.
                if (mCurrentComposeIndex < lstAllComposeWord.size() - 1) {
                    changeCompose();
                } else {
                    videoPlayerUtils.answerComplete(word, true);
                }
            } else {
                if (mStudyMode == StudyMode.RECITE_WORD) {
                    ((GuessPictureImageView) view).showWrongBorder();
                } else {
                    view.setBackgroundResource(R.drawable.bg_wrong_answer);
                }

                SoundUtil.getInstance().playAnswerWrong();

                // The loop looks for the right word to reveal it, and schedules wrong options to
                // disappear 1000 ms later unless the group has changed.
                for (int i = 0; i < lstComposeWord.size(); i++) {
                    Word wordTmp = lstComposeWord.get(i);
                    View viewTmp = lstVisibleWordView.get(i);
                    if (wordTmp.isRightAnswer) {        //如果答错了显示正确答案
                        if (mStudyMode == StudyMode.RECITE_WORD) {
                            view.postDelayed(() -> {
                                if (composeIndex == mCurrentComposeIndex) ((GuessPictureImageView) viewTmp).showRightBorder();
                            }, 1000);
                        } else {
                            view.postDelayed(() -> {
                                if (composeIndex == mCurrentComposeIndex) viewTmp.setBackgroundResource(R.drawable.bg_right_answer);
                            }, 500);
                        }

                        if (mStudyMode == StudyMode.DISTINGUISH_WORD || mStudyMode == StudyMode.TRANSLATE_WORD || mStudyMode == StudyMode.RECITE_WORD) {
                            showWordDetail();
                        }

                        // After moving to the next group the loop stops, so no more delayed hides
                        // are queued against the new views.
                        if (mCurrentComposeIndex < lstAllComposeWord.size() - 1) {
                            changeCompose();
                            break;
                        } else {
                            videoPlayerUtils.answerComplete(wordTmp, false);
                        }
                    } else {
                        if (mStudyMode != StudyMode.RECITE_WORD) {
                            view.postDelayed(() -> {
                                if (composeIndex == mCurrentComposeIndex) viewTmp.setVisibility(View.INVISIBLE);
                            }, 1000);
                        }
                    }
                }
            }
        } else {
            // Handles pieces with the same text. If the tapped piece is right but has a later
            // order value, it swaps order values with the expected piece when both texts match.
            // For example, with "the" at orders 1 and 3 and 1 expected, a tap on the order-3 "the"
            // is accepted.
            if ((mStudyMode == StudyMode.SPELL_WORD || mStudyMode == StudyMode.SPELL_SENTENCE || mStudyMode == StudyMode.ENG_TO_CHS || mStudyMode == StudyMode.CHS_TO_ENG)
                    && word.isRightAnswer && mCurrentAnswerIndex != word.order) {
                //如果点击的答案不是下一个应点的答案，但文字相同，则与下一个应点的答案交换顺序
                for (Word w : lstComposeWord) {
                    if (w.order == mCurrentAnswerIndex) {
                        if (w.text.equals(word.text)) {
                            w.order = word.order;
                            word.order = mCurrentAnswerIndex;
                        }
                        // The search stops at the expected piece even when its text differs, and
                        // the tap is then judged as wrong below.
                        break;
                    }
                }
            }

            if (word.isRightAnswer && mCurrentAnswerIndex == word.order) {
                view.setEnabled(false);     //回答正确一次后就不能继续点击了
                view.setBackgroundResource(R.drawable.bg_right_answer);

                SoundUtil.getInstance().playAnswerRight();

                // Example: with 3 pieces, taps at index 0 and 1 only increment, and the tap at
                // index 2 (3 - 1) finishes the group.
                if (mCurrentAnswerIndex == mTotalRightAnswerCount - 1) {
                    //当完整答案拼完后，显示单词详情。
                    if (mCurrentComposeIndex < lstAllComposeWord.size() - 1) {
                        videoPlayerUtils.answerInSpellMode(word, true);
                        changeCompose();
                    } else {
                        videoPlayerUtils.answerComplete(word, true);
                        if (mStudyMode == StudyMode.SPELL_WORD) {
                            showWordDetail();
                        }
                        // Raising the index to the total makes the click guard reject further taps
                        // on the finished last group.
                        mCurrentAnswerIndex++;
                    }
                } else {
                    videoPlayerUtils.answerInSpellMode(word, true);
                    mCurrentAnswerIndex++;
                }
            } else {
                // A wrong spell tap flashes the wrong background for 330 ms, then the option goes
                // back to unanswered and stays tappable.
                view.setBackgroundResource(R.drawable.bg_wrong_answer);

                View wrongView = view;
                view.postDelayed(() -> wrongView.setBackgroundResource(R.drawable.bg_not_yet_answer), 330);
                SoundUtil.getInstance().playAnswerWrong();

                videoPlayerUtils.answerInSpellMode(word, false);
            }
        }
    }


    /**
     * Fills the answer panel ahead of time. The image is loaded only when the word has a non-empty
     * path, and is read as a local file.
     */
    protected void setWordDetail(Word word) {
        if (mStudyMode != StudyMode.RECITE_WORD) {            //记单词不显示英文翻译和中文翻译
            txtAnswerTransEng.setText(word.trans_eng);
            txtAnswerTransChs.setText(word.trans_chs);
            if (!TextUtils.isEmpty(word.image)) {
                Picasso.with(this).load("file://" + word.image).into(imgRightAnswer);
            }
        }
    }

    /**
     * Shows the answer panel for 1.5 seconds; recite mode never shows it.
     */
    protected void showWordDetail() {
        if (mStudyMode != StudyMode.RECITE_WORD) {            //记单词不显示英文翻译和中文翻译
            rlAnswer.setVisibility(View.VISIBLE);
            rlAnswer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rlAnswer.setVisibility(View.GONE);
                }
            }, 1500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        UserInfo userInfo = UserInfoManager.getUserInfo();
        // Only super users persist the setting, together with today's date; onCreate reads both
        // back and ignores them on any other day.
        if (userInfo != null && userInfo.getSuper() > 0) { //如果是超级用户则保存设置
            SharePreferenceUtil.set(mStudyMode.name() + "_STUDY_SETTING", new Gson().toJson(mStudySetting));
            SharePreferenceUtil.set(mStudyMode.name() + "_STUDY_SETTING_DATE", AppUtils.getCurrentDate());
        }

        // Releases the player once the activity is being destroyed.
        videoPlayerUtils.release();

        txtAnswerTransChs.removeCallbacks(lockRunnable);
    }

    /**
     * Asks the system to let MyAdminReceiver become a device administrator; the extra explanation
     * text is shown on the system prompt.
     */
    public void openAdmin(View view) {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(this, MyAdminReceiver.class));
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "开启时固定时间内无操作可以自动锁屏，降低电量消耗");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        txtAnswerTransChs.postDelayed(lockRunnable, 30000);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            txtAnswerTransChs.removeCallbacks(lockRunnable);
            txtAnswerTransChs.postDelayed(lockRunnable, 30000);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {
        // Each of the four setting items is gated the same way before its popup toggles.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.iv_graph:
                // Answering is paused before the score sheet opens; onEventMainThread resumes it
                // when a MsgResumePlayState event arrives.
                videoPlayerUtils.pauseAnswer();
                // The sentence flag for the score sheet is built separately from mIsStudySentence
                // and leaves DICTATION out.
                boolean isSentence = mStudyMode == StudyMode.DISTINGUISH_SENTENCE ||
                        mStudyMode == StudyMode.ENG_TO_CHS ||
                        mStudyMode == StudyMode.SPELL_SENTENCE ||
                        mStudyMode == StudyMode.CHS_TO_ENG;
                ScoreSheetActivity.actionStart(this,
                        getIntent().getIntExtra(COURSE_ID, 0),
                        getIntent().getIntExtra(SECTION_ID, 0),
                        true, isSentence);
                break;
            case R.id.ll_chs_accent:
                // The setting is reached only when no earlier warning was given or the user is
                // super; otherwise the super warning is shown again and no popup opens.
                if (videoPlayerUtils.hasWarnOpenSuper() && UserInfoManager.getUserInfo().getSuper()==0) {    //已提示过且用户不是超级用户时，再次提示
                    videoPlayerUtils.warnOpenSuper(true);
                    return;
                }

                chooseChsAccent();

                break;
            case R.id.ll_eng_accent:
                if (videoPlayerUtils.hasWarnOpenSuper() && UserInfoManager.getUserInfo().getSuper()==0) {    //已提示过且用户不是超级用户时，再次提示
                    videoPlayerUtils.warnOpenSuper(true);
                    return;
                }

                chooseEngAccent();

                break;
            case R.id.ll_practice:
                if (videoPlayerUtils.hasWarnOpenSuper() && UserInfoManager.getUserInfo().getSuper()==0) {    //已提示过且用户不是超级用户时，再次提示
                    videoPlayerUtils.warnOpenSuper(true);
                    return;
                }

                choosePracticeMode();

                break;
            case R.id.ll_question_count:
                if (videoPlayerUtils.hasWarnOpenSuper() && UserInfoManager.getUserInfo().getSuper()==0) {    //已提示过且用户不是超级用户时，再次提示
                    videoPlayerUtils.warnOpenSuper(true);
                    return;
                }

                chooseQuestionCount();

                break;
            default:
                break;
        }
    }

    /**
     * 选择练习模式
     */
    private void choosePracticeMode() {
        // Acts as a toggle: a second tap closes the open popup, and its dismiss listener restores
        // the white label.
        if (mPwPractice != null && mPwPractice.isShowing()) {
            mPwPractice.dismiss();
        } else {
            tvPractice.setTextColor(getResources().getColor(R.color.red));
            ivPractice.setImageResource(R.drawable.icon_choose_accent_red);

            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_choose_practice_mode, null);
            RadioGroup radioGroup = contentView.findViewById(R.id.rg_choose_practice_mode);
            // The current value is checked before the listener is attached, so this first check
            // does not fire a change.
            radioGroup.check(mStudySetting.getPracticeMode() == PracticeMode.REVIEW ? R.id.rb_review : R.id.rb_practice);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    if (id == R.id.rb_review) {
                        mStudySetting.setPracticeMode(PracticeMode.REVIEW);
                    } else {
                        mStudySetting.setPracticeMode(PracticeMode.PRACTICE);
                    }
                    // The count popup picks its layout from the practice mode, so an open one
                    // would list the wrong counts and is closed.
                    if (mPwQuestionCount != null && mPwQuestionCount.isShowing()) {
                        mPwQuestionCount.dismiss();
                    }
                    refreshSettingBar();
                    videoPlayerUtils.setStudySetting(mStudySetting);
                    mPwPractice.dismiss();
                }
            });

            float w = dp2px(44);
            float h = dp2px(70);
            mPwPractice = new PopupWindow(contentView, (int) w, (int) h);
            mPwPractice.setBackgroundDrawable(new ColorDrawable());
            // The negative y offset of popup height plus anchor height lifts the popup so its
            // bottom meets the anchor's top. For example, a 70dp popup over a 30dp anchor moves up
            // 100dp; x is nudged 5dp left.
            mPwPractice.showAsDropDown(llPractice, (int) dp2px(-5), (int) (-h - llPractice.getHeight()));
            mPwPractice.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvPractice.setTextColor(getResources().getColor(R.color.white));
                    ivPractice.setImageResource(R.drawable.icon_choose_accent_white);
                }
            });
        }
    }


    /**
     * 选择题目数目
     */
    private void chooseQuestionCount() {
        if (mPwQuestionCount != null && mPwQuestionCount.isShowing()) {
            mPwQuestionCount.dismiss();
        } else {
            tvQuestionCount.setTextColor(getResources().getColor(R.color.red));
            ivQuestionCount.setImageResource(R.drawable.icon_choose_accent_red);

            // PRACTICE and REVIEW use different layouts, matching mPracticeCount and mReviewCount.
            View contentView = LayoutInflater.from(BaseStudyActivity.this).inflate(mStudySetting.getPracticeMode() == PracticeMode.PRACTICE ? R.layout.layout_choose_practice_count : R.layout.layout_choose_review_count, null);
            RadioGroup radioGroup = contentView.findViewById(R.id.rg_choose_question_count);

            // If the stored count is not in the array, checkedId stays 0.
            int checkedId = 0;
            if (mStudySetting.getPracticeMode() == PracticeMode.PRACTICE) {
                int nCount = mStudySetting.getPracticeCount();
                for (int i = 0; i < mPracticeCount.length; i++) {
                    if (nCount == mPracticeCount[i]) {
                        // The children are in reverse order, so array index i maps to child
                        // (childCount - 1 - i). For example, with 5 children, a practice count of
                        // 10 (index 3) checks child 1.
                        checkedId = radioGroup.getChildAt(radioGroup.getChildCount() - 1 - i).getId();
                        break;
                    }
                }
            } else {
                int nCount = mStudySetting.getReviewCount();
                for (int i = 0; i < mReviewCount.length; i++) {
                    if (nCount == mReviewCount[i]) {
                        checkedId = radioGroup.getChildAt(radioGroup.getChildCount() - 1 - i).getId();
                        break;
                    }
                }
            }
            radioGroup.check(checkedId);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    RadioButton rb = radioGroup.findViewById(id);
                    if (mStudySetting.getPracticeMode() == PracticeMode.PRACTICE) {
                        // The radio button label is parsed as the count, so each button's text
                        // must be a plain integer.
                        mStudySetting.setPracticeCount(Integer.parseInt(rb.getText().toString()));
                    } else {
                        mStudySetting.setReviewCount(Integer.parseInt(rb.getText().toString()));
                    }

                    refreshSettingBar();
                    videoPlayerUtils.setStudySetting(mStudySetting);
                    mPwQuestionCount.dismiss();
                }
            });

            float w = dp2px(44);
            float h = dp2px(175);
            mPwQuestionCount = new PopupWindow(contentView, (int) w, (int) h);
            mPwQuestionCount.setBackgroundDrawable(new ColorDrawable());
            // Opens above the anchor with its bottom at the anchor's top, using the same offset as
            // the practice popup.
            mPwQuestionCount.showAsDropDown(llQuestionCount, 0, (int) (-h - llQuestionCount.getHeight()));
            mPwQuestionCount.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvQuestionCount.setTextColor(getResources().getColor(R.color.white));
                    ivQuestionCount.setImageResource(R.drawable.icon_choose_accent_white);
                }
            });
        }
    }

    /**
     * 选择中文发音
     */
    private void chooseChsAccent() {
        if (mPwChsAccent != null && mPwChsAccent.isShowing()) {
            mPwChsAccent.dismiss();
        } else {
            tvChsAccent.setTextColor(getResources().getColor(R.color.red));
            ivChsAccent.setImageResource(R.drawable.icon_choose_accent_red);

            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_choose_chs_accent, null);
            RadioGroup radioGroup = contentView.findViewById(R.id.rg_choose_chs_accent);
            // In CHS_TO_ENG the none option is labelled "合", which matches refreshSettingBar.
            if(mStudyMode == StudyMode.CHS_TO_ENG){
                ((RadioButton)contentView.findViewById(R.id.rb_none)).setText("合");
            }
            // Falls back to the none button when the stored accent is none of the four named ones.
            int nId = R.id.rb_none;
            if (mStudySetting.getChsAccent() == ChsAccentType.YUE) {
                nId = R.id.rb_yue;
            } else if (mStudySetting.getChsAccent() == ChsAccentType.SHU) {
                nId = R.id.rb_shu;
            } else if (mStudySetting.getChsAccent() == ChsAccentType.MALE) {
                nId = R.id.rb_male;
            } else if (mStudySetting.getChsAccent() == ChsAccentType.FEMALE) {
                nId = R.id.rb_female;
            }
            radioGroup.check(nId);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // An id that matches no case keeps FEMALE.
                    ChsAccentType accentType = ChsAccentType.FEMALE;
                    switch (id) {
                        case R.id.rb_yue:
                            accentType = ChsAccentType.YUE;

                            break;
                        case R.id.rb_shu:
                            accentType = ChsAccentType.SHU;

                            break;
                        case R.id.rb_male:
                            accentType = ChsAccentType.MALE;

                            break;
                        case R.id.rb_female:
                            accentType = ChsAccentType.FEMALE;

                            break;
                        case R.id.rb_none:
                            accentType = ChsAccentType.NONE;

                            break;

                        default:
                            break;

                    }
                    mStudySetting.setChsAccent(accentType);

                    refreshSettingBar();
                    videoPlayerUtils.setStudySetting(mStudySetting);
                    mPwChsAccent.dismiss();
                }
            });

            float w = dp2px(44);
            float h = dp2px(175);
            mPwChsAccent = new PopupWindow(contentView, (int) w, (int) h);
            mPwChsAccent.setBackgroundDrawable(new ColorDrawable());
            mPwChsAccent.showAsDropDown(llChsAccent, 0, (int) (-h - llChsAccent.getHeight()));
            mPwChsAccent.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvChsAccent.setTextColor(getResources().getColor(R.color.white));
                    ivChsAccent.setImageResource(R.drawable.icon_choose_accent_white);
                }
            });
        }
    }

    /**
     * Converts dp to pixels with the current display density; for example 44dp at density 2.0
     * gives 88px.
     */
    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * 选择英语发音
     */
    private void chooseEngAccent() {
        if (mPwEngAccent != null && mPwEngAccent.isShowing()) {
            mPwEngAccent.dismiss();
        } else {
            tvEngAccent.setTextColor(getResources().getColor(R.color.red));
            ivEngAccent.setImageResource(R.drawable.icon_choose_accent_red);

            View contentView;
            // Sentence and word modes use different accent layouts, and the sentence popup is
            // taller (140dp instead of 105dp).
            if (mIsStudySentence) {
                contentView = LayoutInflater.from(this).inflate(R.layout.layout_choose_sentence_eng_accent, null);
            } else {
                contentView = LayoutInflater.from(this).inflate(R.layout.layout_choose_word_eng_accent, null);
            }
            RadioGroup radioGroup = contentView.findViewById(R.id.rg_choose_eng_accent);
            // Starts from the original-accent button, which the ORIGINAL and default cases also
            // select.
            int nId = R.id.rb_original;
            switch (mStudySetting.getEngAccent()) {
                case AMERICA:
                    nId = R.id.rb_america;
                    break;
                case ENGLISH:
                    nId = R.id.rb_english;
                    break;
                case COMBINATION:
                    nId = R.id.rb_combination;

                    break;
                case ORIGINAL:
                default:
                    nId = R.id.rb_original;

                    break;
            }

            radioGroup.check(nId);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // An id that matches no case keeps COMBINATION. The label set here is redrawn
                    // from the setting by refreshSettingBar just below.
                    EngAccentType engAccentType = EngAccentType.COMBINATION;
                    switch (id) {
                        case R.id.rb_america:
                            engAccentType = EngAccentType.AMERICA;
                            tvEngAccent.setText("ENG美");
                            break;
                        case R.id.rb_english:
                            engAccentType = EngAccentType.ENGLISH;
                            tvEngAccent.setText("ENG英");
                            break;
                        case R.id.rb_combination:
                            engAccentType = EngAccentType.COMBINATION;
                            tvEngAccent.setText("ENG合");
                            break;
                        case R.id.rb_original:
                            engAccentType = EngAccentType.ORIGINAL;
                            tvEngAccent.setText("ENG原");
                            break;

                        default:
                            break;
                    }
                    mStudySetting.setEngAccent(engAccentType);
                    refreshSettingBar();
                    videoPlayerUtils.setStudySetting(mStudySetting);

                    mPwEngAccent.dismiss();
                }
            });

            float w = dp2px(44);
            float h = mIsStudySentence ? dp2px(140) : dp2px(105);
            mPwEngAccent = new PopupWindow(contentView, (int) w, (int) h);
            mPwEngAccent.setBackgroundDrawable(new ColorDrawable());
            mPwEngAccent.showAsDropDown(llEngAccent, 0, (int) (-h - llEngAccent.getHeight()));
            mPwEngAccent.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvEngAccent.setTextColor(getResources().getColor(R.color.white));
                    ivEngAccent.setImageResource(R.drawable.icon_choose_accent_white);
                }
            });
        }
    }

    /**
     * Delivered on the main thread by EventBus, since it touches the player, which also drives
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MsgResumePlayState msgResumePlayState) {
        if (msgResumePlayState != null) {
            videoPlayerUtils.resumeAnswer(false);
        }
    }

    void showDictationGuide(){

    }

    protected View getReciteWordRightView(){
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so that share flows started from this screen can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshCardCount(int nCardCount) {
        // Player callback that shows the new card balance.
        tvCardCount.setText(String.valueOf(nCardCount));
    }

    @Override
    public void reduceCardCount() {
        // Shows the card-deduction label for 3 seconds.
        tvReduceCard.setVisibility(View.VISIBLE);
        tvReduceCard.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvReduceCard.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    public void refreshTotalScore(int nScore) {
        // Player callback that shows the new total score.
        tvTotalScore.setText(String.valueOf(nScore));
    }

    /**
     * Each choose call toggles its popup, so these calls open the setting popups and the same
     * calls 3 seconds later close them again; a popup that was already open is closed first and
     * reopened later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAccentBar(MsgShowSettingBar msgShowSettingBar) {
        chooseEngAccent();
        chooseChsAccent();
        chooseQuestionCount();
        // Word modes only, matching refreshSettingBar, which hides the practice item for sentence
        // modes.
        if (!mIsStudySentence) {
            choosePracticeMode();
        }
        tvEngAccent.postDelayed(new Runnable() {
            @Override
            public void run() {
                chooseChsAccent();
                chooseEngAccent();
                chooseQuestionCount();
                if (!mIsStudySentence) {
                    choosePracticeMode();
                }
                // Once the popups close, dictation mode goes on to showDictationGuide.
                if(mStudyMode == StudyMode.DICTATION){
                    showDictationGuide();
                }
            }
        }, 3000);
    }

    /**
     * Begins from StudySetting's own defaults and overrides only the fields that depend on the
     * mode.
     */
    private StudySetting getDefaultStudySetting() {
        StudySetting studySetting = new StudySetting();
        if (mStudyMode == StudyMode.CHS_TO_ENG) {
            studySetting.setChsAccent(ChsAccentType.NONE);
        }
        // Sentence modes default to the original English audio and to review mode.
        if (mIsStudySentence) {
            studySetting.setEngAccent(EngAccentType.ORIGINAL);
            studySetting.setPracticeMode(PracticeMode.REVIEW);
        }
        return studySetting;
    }

    /**
     * Closes every open setting popup, then resets to defaults with practice mode by kind (review
     * for sentence modes, practice for word modes) and pushes the result to the player.
     */
    public void agreeOpenSuper() {
        if (mPwEngAccent != null && mPwEngAccent.isShowing()) {
            mPwEngAccent.dismiss();
        }
        if (mPwChsAccent != null && mPwChsAccent.isShowing()) {
            mPwChsAccent.dismiss();
        }
        if (mPwQuestionCount != null && mPwQuestionCount.isShowing()) {
            mPwQuestionCount.dismiss();
        }
        if (mPwPractice != null && mPwPractice.isShowing()) {
            mPwPractice.dismiss();
        }

        mStudySetting = getDefaultStudySetting();
        if (mIsStudySentence) {
            mStudySetting.setPracticeMode(PracticeMode.REVIEW);
        } else {
            mStudySetting.setPracticeMode(PracticeMode.PRACTICE);
        }
        refreshSettingBar();
        videoPlayerUtils.setStudySetting(mStudySetting);
    }

    /**
     * Does the same as agreeOpenSuper but also limits both question counts to 1.
     */
    public void refuseOpenSuper() {
        if (mPwEngAccent != null && mPwEngAccent.isShowing()) {
            mPwEngAccent.dismiss();
        }
        if (mPwChsAccent != null && mPwChsAccent.isShowing()) {
            mPwChsAccent.dismiss();
        }
        if (mPwQuestionCount != null && mPwQuestionCount.isShowing()) {
            mPwQuestionCount.dismiss();
        }
        if (mPwPractice != null && mPwPractice.isShowing()) {
            mPwPractice.dismiss();
        }

        mStudySetting = getDefaultStudySetting();
        if (mIsStudySentence) {
            mStudySetting.setPracticeMode(PracticeMode.REVIEW);
        } else {
            mStudySetting.setPracticeMode(PracticeMode.PRACTICE);
        }
        mStudySetting.setPracticeCount(1);
        mStudySetting.setReviewCount(1);
        refreshSettingBar();
        videoPlayerUtils.setStudySetting(mStudySetting);
    }

    /**
     * Layout id inflated in onCreate; it must contain every view bound by ButterKnife here.
     */
    protected abstract int setContentViewId();
    /**
     * Called once in onCreate; the mode it returns decides layout, tap handling and settings keys
     * for the whole session.
     */
    protected abstract StudyMode setStudyMode();
    /**
     * Must return the option views in grid order, since index i is paired with word i and
     * loadDynamicLayout reads fixed indices up to 11.
     */
    protected abstract List<View> getAlternativeAnswerView();
}
