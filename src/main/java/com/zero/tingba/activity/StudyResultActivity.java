/*
 * Result screen shown after a study session or a repeater session, chosen by the StudyMode extra.
 * onCreate reads the extras, fills the avatar, the five score digits and (outside repeater mode)
 * the three answer counts, then at once uploads either a listen count or the locally stored word
 * and sentence records. Clicks reach onViewClicked through StudyResultActivity_ViewBinding.
 * Sharing first fetches share content from the server, then shows CommonShareDialog; a successful
 * share finishes one other activity, claims a reward and sets mAlreadyShare, which blocks later
 * share clicks.
 */
package com.zero.tingba.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.app.ActivityManager;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.MsgShowComment;
import com.zero.tingba.common.model.Reward;
import com.zero.tingba.common.model.ShareContent;
import com.zero.tingba.common.model.StudySentenceRecord;
import com.zero.tingba.common.model.StudyWordRecord;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.widget.CircleImageView;
import com.zero.tingba.common.widget.CommonShareDialog;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class StudyResultActivity extends BaseActivity {

    /**
     * Starter for the quiz modes: it carries the mode, the score, the counts of first-try,
     * second-try and wrong answers, and the flag later passed to the score sheet.
     */
    public static void actionStart(Context context, int courseId, int sectionId, StudyMode studyMode, int totalScore
            , int firstCount, int secondCount, int wrongCount, boolean isStudySentence) {
        Intent intent = new Intent(context, StudyResultActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("studyMode", studyMode);
        intent.putExtra("totalScore", totalScore);
        intent.putExtra("firstCount", firstCount);
        intent.putExtra("secondCount", secondCount);
        intent.putExtra("wrongCount", wrongCount);
        intent.putExtra("isStudySentence", isStudySentence);
        context.startActivity(intent);
    }

    /**
     * Starter for the repeater: it fixes the mode to REPEATER and puts no count extras and no
     * isStudySentence, so those read back as 0 and false.
     */
    public static void actionStart(Context context, int courseId, int sectionId, int totalScore) {
        Intent intent = new Intent(context, StudyResultActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("totalScore", totalScore);
        intent.putExtra("studyMode", StudyMode.REPEATER);
        context.startActivity(intent);
    }

    /**
     * View fields stay package-visible so that StudyResultActivity_ViewBinding can assign them;
     * they are null until ButterKnife.bind runs in onCreate and again after unbind.
     */
    TextView tvTitle;
    CircleImageView ivUser;
    TextView tvGrade;
    TextView tvTenThousand;
    TextView tvThousand;
    TextView tvHundred;
    TextView tvTen;
    TextView tvOne;
    TextView tvUnit;
    TextView tvPlay;
    LinearLayout llStudyResult;
    TextView tvFirstCount;
    TextView tvSecondCount;
    TextView tvWrongCount;
    TextView tvScoreSheet;

    /**
     * Created afresh on each successful share-content response, so a later share click replaces
     * the dialog the share listener dismisses.
     */
    private CommonShareDialog mShareDialog;
    private int mCourseId;
    private int mSectionId;
    private StudyMode mStudyMode;
    /**
     * The three answer counts are kept as fields because the share request in onViewClicked sends
     * them again after onCreate has finished.
     */
    private int firstCount;
    private int secondCount;
    private int wrongCount;
    /**
     * Turns true only inside shareReward's success callback, so if the reward call fails the user
     * can share again.
     */
    private boolean mAlreadyShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_result);
        // Binding must come before any use of the view fields below, or every one of them is still
        // null.
        ButterKnife.bind(this);

        tvTitle.setText("学习结果");

        // With no logged-in user, or an empty avatar URL, the app launcher icon is shown instead.
        UserInfo userInfo = UserInfoManager.getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            Picasso.with(this).load(userInfo.getAvatar()).into(ivUser);
        } else {
            Picasso.with(this).load(R.mipmap.ic_launcher).into(ivUser);
        }

        mCourseId = getIntent().getIntExtra("courseId", 0);
        mSectionId = getIntent().getIntExtra("sectionId", 0);
        // The mode comes from getSerializableExtra; if it is missing it is null, which is not
        // REPEATER, so the quiz branch runs with counts of 0.
        mStudyMode = (StudyMode) getIntent().getSerializableExtra("studyMode");
        // Repeater mode changes the unit label, shows tvPlay, and hides the answer-count block and
        // the score-sheet link, so the tv_score_sheet click case is reachable only in the other
        // modes.
        if (mStudyMode == StudyMode.REPEATER) {
            tvUnit.setText("秒");
            tvPlay.setVisibility(View.VISIBLE);
            llStudyResult.setVisibility(View.GONE);
            tvScoreSheet.setVisibility(View.GONE);

            uploadListenCount();
        } else {
            // Each count is shown with a suffix character and kept in the fields for later use
            // when sharing.
            firstCount = getIntent().getIntExtra("firstCount", 0);
            secondCount = getIntent().getIntExtra("secondCount", 0);
            wrongCount = getIntent().getIntExtra("wrongCount", 0);
            tvFirstCount.setText(firstCount + "个");
            tvSecondCount.setText(secondCount + "个");
            tvWrongCount.setText(wrongCount + "个");

            // The upload starts as soon as the screen opens; it does not wait for any user action.
            uploadStudyResult();
        }

        // The total is zero-padded to five characters and split into one view per digit; for
        // example 42 becomes "00042", so the views read 0,0,0,4,2, and 1234 becomes "01234".
        int totalScore = getIntent().getIntExtra("totalScore", 0);
        String totalScoreStr = String.format(Locale.getDefault(), "%05d", totalScore);
        tvTenThousand.setText(totalScoreStr.substring(0, 1));
        tvThousand.setText(totalScoreStr.substring(1, 2));
        tvHundred.setText(totalScoreStr.substring(2, 3));
        tvTen.setText(totalScoreStr.substring(3, 4));
        tvOne.setText(totalScoreStr.substring(4, 5));

    }

    /**
     * Reports one repeater listen for this section to the server; the success callback does
     * nothing with the response.
     */
    private void uploadListenCount() {
        RetrofitUtl.getInstance().addCarefullyListenCount(mSectionId, new ResultListener<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse response) {

            }
        });
    }

    /**
     * Loads every StudyWordRecord and StudySentenceRecord stored locally whose section_id column
     * equals mSectionId, and posts each list in its own request. The two calls are independent,
     * with no ordering and no local cleanup afterwards, so opening this screen again sends the
     * same records again.
     */
    private void uploadStudyResult() {
        List<StudyWordRecord> studyWordRecords = LitePal.where("section_id = ?", String.valueOf(mSectionId))
                .find(StudyWordRecord.class);
        RetrofitUtl.getInstance().addWordsStudyRecord(studyWordRecords, new ResultListener<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse response) {

            }
        });
        List<StudySentenceRecord> studySentenceRecords = LitePal.where("section_id = ?", String.valueOf(mSectionId))
                .find(StudySentenceRecord.class);
        RetrofitUtl.getInstance().addSentenceStudyRecord(studySentenceRecords, new ResultListener<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse response) {

            }
        });
    }

    /**
     * Colours the status bar red and makes the content fit below the system windows.
     */
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.red).fitsSystemWindows(true).init();
    }

    /**
     * Single click handler for the four views that StudyResultActivity_ViewBinding wires up,
     * dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Posts MsgShowComment on the default EventBus, then finishes the first activity in
            // ActivityManager's list that is neither CourseSectionsActivity nor IndexActivity; the
            // break stops after one, and if that one is this screen, the result page closes.
            case R.id.ll_release_experience:
                EventBus.getDefault().post(new MsgShowComment());
                for (Activity activity : ActivityManager.getAllActivity()) {
                    if (!(activity instanceof CourseSectionsActivity)
                            && !(activity instanceof IndexActivity)) {
                        activity.finish();
                        break;
                    }
                }
                break;
            // The braces give umShareListener its own scope inside this case.
            case R.id.ll_share: {
                // Once a share reward has been granted, further share clicks do nothing.
                if (mAlreadyShare) {
                    break;
                }
                UMShareListener umShareListener = new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        for (Activity activity : ActivityManager.getAllActivity()) {
                            if (!(activity instanceof CourseSectionsActivity)
                                    && !(activity instanceof IndexActivity)) {
                                activity.finish();
                                break;
                            }
                        }
                        shareReward();
                        mShareDialog.dismiss();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                };

                // Repeater mode sends the "totalScore" extra as the repeat count, since the
                // repeater starter puts its figure under that key; the other modes send the mode
                // and the three counts.
                if (mStudyMode == StudyMode.REPEATER) {
                    int repeaterCount = getIntent().getIntExtra("totalScore", 0);
                    RetrofitUtl.getInstance().getRepeaterShareContent(mSectionId, repeaterCount
                            , new ResultListener<BaseResponse<ShareContent>>(this) {
                                @Override
                                public void onSuccess(BaseResponse<ShareContent> response) {
                                    mShareDialog = new CommonShareDialog(StudyResultActivity.this
                                            , response.data, umShareListener);
                                    mShareDialog.show();
                                }
                            });
                } else {
                    // The arguments go in the order second, first, wrong, which must match the
                    // parameter order of getStudyModeShareContent.
                    RetrofitUtl.getInstance().getStudyModeShareContent(mSectionId, mStudyMode
                            , secondCount, firstCount, wrongCount
                            , new ResultListener<BaseResponse<ShareContent>>(this) {
                                @Override
                                public void onSuccess(BaseResponse<ShareContent> response) {
                                    mShareDialog = new CommonShareDialog(StudyResultActivity.this
                                            , response.data, umShareListener);
                                    mShareDialog.show();
                                }
                            });
                }
                break;
            }
            // Opens the score sheet with false plus the isStudySentence extra, which defaults to
            // false when absent.
            case R.id.tv_score_sheet:
                ScoreSheetActivity.actionStart(this, mCourseId, mSectionId, false
                        , getIntent().getBooleanExtra("isStudySentence", false));
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the share reward for this section with the fixed argument 1. On success
     * it shows the returned toast, stores the reward through UserInfoManager and sets
     * mAlreadyShare.
     */
    private void shareReward() {
        RetrofitUtl.getInstance().shareReward(mSectionId, 1
                , new ResultListener<BaseResponse<Reward.RewardBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseResponse<Reward.RewardBean> response) {
                        ToastUtil.showShortToast(response.data.getToast());
                        UserInfoManager.updateReward(response.data);
                        mAlreadyShare = true;
                    }
                });
    }

    /**
     * Passes activity results on to UMShareAPI, which the Umeng share SDK needs so it can finish
     * share flows that return through an activity result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
