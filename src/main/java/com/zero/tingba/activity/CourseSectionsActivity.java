/*
 * Shows one course's sections as a list beside a video player, lets the learner pick a section and
 * a study mode, and gates each choice by progress, coins, the paid competition unlock and VIP
 * status. Course detail comes from the intent or from a fetch; then initView builds the UI and
 * loadData fills mLstData, which the adapter shares, before updateUI selects the first section.
 * chooseSection sets up the player and calls getModuleStar, whose chained requests compute the
 * section's stars, redraw the mode icons and may pass the section. getCourse downloads and
 * extracts a section's courseware once, seeds local word and sentence records, and then
 * enterCourse opens the matching study screen. EventBus messages report video completion, a
 * competition purchase and comment requests.
 */
package com.zero.tingba.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zero.tingba.R;
import com.zero.tingba.adapter.CourseSectionAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.app.ActivityManager;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.LocalCourse;
import com.zero.tingba.common.model.ModuleStar;
import com.zero.tingba.common.model.MsgOpenGambleSuccess;
import com.zero.tingba.common.model.MsgShowComment;
import com.zero.tingba.common.model.MsgVideoPlayCompletion;
import com.zero.tingba.common.model.Reward;
import com.zero.tingba.common.model.SectionDetail;
import com.zero.tingba.common.model.SectionList;
import com.zero.tingba.common.model.ShareContent;
import com.zero.tingba.common.model.StudySentenceRecord;
import com.zero.tingba.common.model.StudyWordRecord;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.retrofit.DownloadListener;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.video.JzListVideoPlayer;
import com.zero.tingba.common.widget.ChooseVipTypeDialog;
import com.zero.tingba.common.widget.CircleImageView;
import com.zero.tingba.common.widget.CommentDialog;
import com.zero.tingba.common.widget.CommonShareDialog;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.DecryptUtils;
import com.zero.tingba.utils.FileUtil;
import com.zero.tingba.utils.SharePreferenceUtil;
import com.zero.tingba.utils.SoundUtil;
import com.zero.tingba.utils.ToastUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 课程章节
 */
public class CourseSectionsActivity extends BaseActivity {
    /**
     * Preference key remembering whether the two-page study mode pager was left open.
     * switchMoreStudyMode writes it on every toggle, and showGuide reads it, defaulting to true,
     * when no guide is due.
     */
    private static final String KEY_SHOW_MORE_STUDY_MODE = "KEY_SHOW_MORE_STUDY_MODE";
    @BindView(R.id.video_view) JzListVideoPlayer videoView;
    @BindView(R.id.tv_gamble_price) TextView tvGamblePrice;
    @BindView(R.id.tv_progress) TextView tvProgress;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.ll_section_hint) LinearLayout llSectionHint;
    @BindView(R.id.iv_author) CircleImageView ivAuthor;
    @BindView(R.id.tv_author) TextView tvAuthor;
    @BindView(R.id.tv_comment_count) TextView tvCommentCount;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.ll_comment_bar) LinearLayout llCommentBar;
    @BindView(R.id.ll_choose_study_mode) LinearLayout llChooseStudyMode;
    @BindView(R.id.ll_choose_study_mode_bar) LinearLayout llChooseStudyModeBar;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.iv_repeater) ImageView ivRepeater;
    @BindView(R.id.tv_repeater) TextView tvRepeater;
    @BindView(R.id.iv_recite_word) ImageView ivReciteWord;
    @BindView(R.id.tv_recite_word) TextView tvReciteWord;
    @BindView(R.id.iv_distinguish_sentence) ImageView ivDistinguishSentence;
    @BindView(R.id.tv_distinguish_sentence) TextView tvDistinguishSentence;
    @BindView(R.id.rl_guide) RelativeLayout rlGuide;
    @BindView(R.id.ll_title) LinearLayout llTitle;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_unlock_section) TextView tvUnlockSection;
    @BindView(R.id.ll_open_gamble_success_dialog) LinearLayout llOpenGambleSuccessDialog;
    @BindView(R.id.magic_indicator) MagicIndicator indicator;
    @BindView(R.id.rl_indicator) RelativeLayout rlIndicator;
    @BindView(R.id.rl_download) RelativeLayout rlDownload;
    @BindView(R.id.pb_download) ProgressBar downloadBar;
    @BindView(R.id.pb_handle) ProgressBar handleBar;
    @BindView(R.id.txt_message) TextView txtMessage;
    @BindView(R.id.rl_unlock) RelativeLayout rlUnlock;
    @BindView(R.id.tv_unlock_click_play) ImageView tvUnlockClickPlay;
    @BindView(R.id.stop_study) View stopStudy;

    /**
     * Set once, either from the intent in onCreate or from the fetch in loadCourseDetail. initView
     * and loadData dereference it, so they run only after it is non-null.
     */
    private CourseDetail mCourseDetail;
    private CourseSectionAdapter mAdapter;
    private Gson mGson = new Gson();
    /**
     * True only when the course's media type id is 14, as set in initView. It switches the screen
     * to click-play behaviour: coin checks and sequential unlocking in chooseSection, a
     * non-looping video whose completion passes the section, and a comment bar instead of the
     * study mode bar.
     */
    private boolean mIsClickPlay = false;
    /**
     * Set by showGuide to record whether the guide overlay was shown for this course on this
     * visit.
     */
    private boolean mShowGuide;
    /**
     * The same list instance is handed to CourseSectionAdapter. loadData therefore refreshes it in
     * place with clear and addAll followed by notifyDataSetChanged, rather than replacing the
     * reference.
     */
    private List<SectionDetail> mLstData = new ArrayList<>();
    private CommonShareDialog mShareDialog;
    private Vibrator mVibrator;
    /**
     * Snapshot from the previous star fetch. completeGamble compares it with the new one to detect
     * the moment a section first reaches 3 stars. It stays null until the first fetch completes.
     */
    private ModuleStar mLastModuleStar;
    /**
     * Page views of the mode pager, null until instantiateItem inflates them. refreshChooseModeBar
     * returns early while the first one is still null.
     */
    private LinearLayout llChooseStudyMode1;
    private LinearLayout llChooseStudyMode2;
    /**
     * Two-page pager: page 0 holds the word modes, page 1 the sentence and listening modes. Mode
     * tiles pass their own view to onViewClicked, whose switch on the view id routes them to
     * getCourse the same way the ButterKnife bindings do.
     */
    private PagerAdapter mChooseModePageAdapter = new PagerAdapter() {
        @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Page 0 is inflated without a parent and added to the container by hand, because
            // PagerAdapter requires instantiateItem to add the view it returns.
            if (position == 0) {
                llChooseStudyMode1 = (LinearLayout) LayoutInflater.from(container.getContext()).
                        inflate(R.layout.item_choose_study_mode1, null, false);
                llChooseStudyMode1.findViewById(R.id.ll_gamble_study_1).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Both competition tiles open the competition purchase screen for the
                        // current course, whatever section is selected.
                        OpenGambleActivity.actionStart(CourseSectionsActivity.this, mCourseDetail);
                    }
                });
                llChooseStudyMode1.findViewById(R.id.ll_word_person).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Opens the VIP purchase screen only from the VIP start section on.
                        // getSelectPosition() >= vip_start - 1 equals position + 1 >= vip_start,
                        // so with vip_start 4, positions 3 and up qualify.
                        if (mAdapter.getSelectPosition() >= mCourseDetail.getVip_start() - 1) {
                            OpenVipActivity.actionStart(CourseSectionsActivity.this);
                        }
                    }
                });
                View llDistinguishWord = llChooseStudyMode1.findViewById(R.id.ll_distinguish_word);
                View llTranslateWord = llChooseStudyMode1.findViewById(R.id.ll_translate_word);
                View llSpellWord = llChooseStudyMode1.findViewById(R.id.ll_spell_word);
                llDistinguishWord.setOnClickListener((view) -> onViewClicked(llDistinguishWord));
                llTranslateWord.setOnClickListener((view) -> onViewClicked(llTranslateWord));
                llSpellWord.setOnClickListener((view) -> onViewClicked(llSpellWord));
                container.addView(llChooseStudyMode1);
                return llChooseStudyMode1;
            } else {
                llChooseStudyMode2 = (LinearLayout) LayoutInflater.from(container.getContext()).
                        inflate(R.layout.item_choose_study_mode2, null, false);
                llChooseStudyMode2.findViewById(R.id.ll_gamble_study_2).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        OpenGambleActivity.actionStart(CourseSectionsActivity.this, mCourseDetail);
                    }
                });
                llChooseStudyMode2.findViewById(R.id.ll_listen_person).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (mAdapter.getSelectPosition() >= mCourseDetail.getVip_start() - 1) {
                            OpenVipActivity.actionStart(CourseSectionsActivity.this);
                        }
                    }
                });
                View llTreasure = llChooseStudyMode2.findViewById(R.id.ll_treasure);
                View llTreasure2 = llChooseStudyMode2.findViewById(R.id.ll_treasure2);
                View llChsToEng = llChooseStudyMode2.findViewById(R.id.ll_chs_to_eng);
                View llEngToChs = llChooseStudyMode2.findViewById(R.id.ll_eng_to_chs);
                View llDictation = llChooseStudyMode2.findViewById(R.id.ll_dictation);
                View llSpellSentence = llChooseStudyMode2.findViewById(R.id.ll_spell_sentence);
                // Shared by both treasure tiles: it buzzes for 500 ms when the device has a
                // vibrator and shows the no-key toast in every case.
                View.OnClickListener vibrateListener = new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (mVibrator.hasVibrator()) {
                            mVibrator.vibrate(500);
                        }
                        ToastUtil.showShortToast(R.string.toast_no_key_can_not_open);
                    }
                };
                llTreasure.setOnClickListener(vibrateListener);
                llTreasure2.setOnClickListener(vibrateListener);
                llChsToEng.setOnClickListener((view) -> onViewClicked(llChsToEng));
                llEngToChs.setOnClickListener((view) -> onViewClicked(llEngToChs));
                llDictation.setOnClickListener((view) -> onViewClicked(llDictation));
                llSpellSentence.setOnClickListener((view) -> onViewClicked(llSpellSentence));
                container.addView(llChooseStudyMode2);
                // Once page 1 exists, refetching the stars lets refreshChooseModeBar colour the
                // tiles on both pages, now that their views can be found.
                getModuleStar();
                return llChooseStudyMode2;
            }
        }

        // Removes the view returned by instantiateItem. The next instantiateItem for that position
        // inflates a fresh view and reassigns the page field.
        @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        // Fixed at two, matching the two circles set on the CircleNavigator in initView.
        @Override public int getCount() {
            return 2;
        }

        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    };

    /**
     * Starts the screen with only an id. onCreate then finds no "data" extra and fetches the
     * course detail before building the UI.
     */
    public static void actionStart(Context context, int courseId) {
        Intent intent = new Intent(context, CourseSectionsActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, CourseDetail courseDetail) {
        Intent intent = new Intent(context, CourseSectionsActivity.class);
        intent.putExtra("data", courseDetail);
        context.startActivity(intent);
    }

    /**
     * Same as the detail overload, but when showComment is true it also asks onCreate to open the
     * comment dialog straight away.
     */
    public static void actionStart(Context context, CourseDetail courseDetail, boolean showComment) {
        Intent intent = new Intent(context, CourseSectionsActivity.class);
        intent.putExtra("data", courseDetail);
        intent.putExtra("isShowComment", showComment);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_sections);
        // Must follow setContentView, since binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The "data" extra wins. Only when it is absent is "courseId" read, defaulting to 0 if
        // that extra is missing too.
        this.mCourseDetail = (CourseDetail) getIntent().getSerializableExtra("data");
        if (mCourseDetail == null) {
            int courseId = getIntent().getIntExtra("courseId", 0);
            loadCourseDetail(courseId);
        } else {
            initView();
            loadData();

            // The comment flag is honoured only on this path; a screen started by id skips it.
            if (getIntent().getBooleanExtra("isShowComment", false)) {
                showComment(false);
            }
        }
        // Registered right after the initial load is started, so completion, competition and
        // comment events are received while the detail fetch may still be running.
        registerEventBus();
    }

    /**
     * On success, stores the detail and runs the same initView then loadData sequence as onCreate.
     * Only the success callback is overridden, so a failed fetch leaves both unrun.
     */
    private void loadCourseDetail(int courseId) {
        RetrofitUtl.getInstance().
                getCourseDetail(courseId, new ResultListener<BaseResponse<CourseDetail>>(this) {
                    @Override public void onSuccess(BaseResponse<CourseDetail> response) {
                        mCourseDetail = response.data;
                        initView();
                        loadData();
                    }
                });
    }

    /**
     * Called after a successful load. It selects section 0, which starts its video and star fetch,
     * then counts passed sections for the header: 3 passed out of 10 gives "完成关卡 3/10". An empty
     * list skips the selection and shows 0/0.
     */
    private void updateUI() {
        List<SectionDetail> lstData = mAdapter.getData();
        int passedCount = 0;
        if (lstData.size() > 0) {
                chooseSection(0);
        }
        for (SectionDetail bean : lstData) {
            if (bean.isIs_pass()) {
                passedCount++;
            }
        }
        tvProgress.setText("完成关卡 " + passedCount + "/" + lstData.size());
    }

    /**
     * Reads the section list cached per course under "KEY_COURSE_LIST:" plus the course id. A
     * missing or empty entry gives an empty list rather than null.
     */
    private List<SectionDetail> loadCacheData() {
        List<SectionDetail> lstData = new ArrayList<>();
        String cacheJson = (String) SharePreferenceUtil.get("KEY_COURSE_LIST:" + mCourseDetail.getId(), "");
        if (!TextUtils.isEmpty(cacheJson)) {
            Type type = new TypeToken<List<SectionDetail>>() {
            }.getType();
            lstData = mGson.fromJson(cacheJson, type);
        }
        return lstData;
    }

    /**
     * Builds the static parts of the screen from mCourseDetail. It must run before loadData, since
     * the load callbacks use the mAdapter created here.
     */
    private void initView() {
        videoView.setShowTopContainer(false);
        tvGamblePrice.setText("¥" + mCourseDetail.getPk_amount());
        if (mCourseDetail.getTeam() != null) {
            if (!TextUtils.isEmpty(mCourseDetail.getTeam().getLogo())) {
                Picasso.with(this).
                        load(mCourseDetail.getTeam().getLogo()).into(ivAuthor);
            }
            tvAuthor.setText(mCourseDetail.getTeam().getName());
        }
        tvCommentCount.setText(String.valueOf(mCourseDetail.getComment_count()));
        if (mCourseDetail.getMedia_type() != null) {
            if (mCourseDetail.getMedia_type().getId() == 14) {
                mIsClickPlay = true;
                // Coins are stored as a string and parsed, so "0" and "0.00" both compare equal to
                // 0f. With no coins, a covering view is shown, and tapping it only repeats the
                // no-coin toast.
                if (Float.parseFloat(UserInfoManager.getUserInfo().getCoin()) == 0f) {
                    stopStudy.setVisibility(View.VISIBLE);
                    stopStudy.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            if (Float.valueOf(UserInfoManager.getUserInfo().getCoin()) == 0f) {
                                ToastUtil.showShortToast("听币0，请去答题获得更多");
                            }
                        }
                    });
                } else {
                    stopStudy.setVisibility(View.GONE);
                }
            }
        }
        // Click-play courses show the media type name and the comment bar; other courses show the
        // study mode bar and the section hint instead.
        if (mIsClickPlay) {
            llCommentBar.setVisibility(View.VISIBLE);
            llChooseStudyModeBar.setVisibility(View.GONE);
            tvType.setText(mCourseDetail.getMedia_type().getName());
            llSectionHint.setVisibility(View.INVISIBLE);
        } else {
            llCommentBar.setVisibility(View.GONE);
            llChooseStudyModeBar.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.GONE);
            llSectionHint.setVisibility(View.VISIBLE);
        }
        // The adapter wraps mLstData and receives the click-play flag. Each row tap then goes
        // through chooseSection and its gates.
        mAdapter = new CourseSectionAdapter(mLstData);
        mAdapter.setIsClickPlay(mIsClickPlay);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseSection(position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The pager adapter is set before showGuide, because showGuide may toggle the pager's
        // visibility through switchMoreStudyMode.
        viewPager.setAdapter(mChooseModePageAdapter);
        showGuide();

        // Two circles mirror the two pager pages. Tapping a circle moves the pager, and
        // ViewPagerHelper keeps the circles in step with swipes.
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(2);
        circleNavigator.setCircleColor(Color.GRAY);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        indicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Shows a 4 second guide overlay for at most two distinct courses; the preference holds a JSON
     * list of course ids already guided. For example, ["12"] lets course 30 be added and guided,
     * while ["12","30"] blocks every later course. The guide branch toggles the mode pager
     * unconditionally; the other branch toggles it only when the saved preference (default true)
     * says it was left open.
     */
    private void showGuide() {
        String json = (String) SharePreferenceUtil.get("KEY_SHOW_GUIDE_COURSE", "");
        // Gson returns null for an empty stored string, and the null check below turns that into
        // an empty list.
        List<String> lstCourseId = mGson.fromJson(json,
                new TypeToken<List<String>>() {
                }.getType());
        if (lstCourseId == null) {
            lstCourseId = new ArrayList<>();
        }
        String currentCourseId = String.valueOf(mCourseDetail.getId());
        if (lstCourseId.size() < 2 && !lstCourseId.contains(currentCourseId)) {
            mShowGuide = true;
            lstCourseId.add(currentCourseId);
            // The id is saved before the overlay appears, so leaving the screen early still counts
            // the guide as shown.
            SharePreferenceUtil.set("KEY_SHOW_GUIDE_COURSE", mGson.toJson(lstCourseId));
            if (mShowGuide) {
                switchMoreStudyMode();
                rlGuide.setVisibility(View.VISIBLE);
                rlGuide.postDelayed(new Runnable() {
                    @Override public void run() {
                        rlGuide.setVisibility(View.GONE);
                    }
                }, 4000);
            }
        } else {
            mShowGuide = false;
            boolean showMoreStudyMode = (boolean) SharePreferenceUtil.get(KEY_SHOW_MORE_STUDY_MODE, true);
            if (showMoreStudyMode) {
                switchMoreStudyMode();
            }
        }
    }

    /**
     * Fetches the section list. A non-empty result overwrites the cache; an empty one falls back
     * to the cached copy, and both reach updateUI. A failed request only loads the cache and
     * refreshes the rows, without selecting a section or updating the progress text.
     */
    private void loadData() {
        RetrofitUtl.getInstance().
                getSectionList(mCourseDetail.getId(), new ResultListener<BaseResponse<SectionList>>(this) {
                    @Override public void onSuccess(BaseResponse<SectionList> response) {
                        List<SectionDetail> lstData = response.data.getList();
                        if (lstData == null || lstData.size() == 0) {
                            lstData = loadCacheData();
                        } else {
                            // Only a non-empty list is cached, so an empty response never
                            // overwrites a stored one.
                            SharePreferenceUtil.set("KEY_COURSE_LIST:" +
                                            mCourseDetail.getId(),
                                    mGson.toJson(response.data.getList()));
                        }

                        mLstData.clear();
                        mLstData.addAll(lstData);
                        mAdapter.notifyDataSetChanged();
                        updateUI();
                    }

                    @Override public void onFail() {
                        mLstData.clear();
                        mLstData.addAll(loadCacheData());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Selects a section and plays its video. In click-play mode, a zero coin balance stops with a
     * toast, and a section whose predecessor is not passed only vibrates; position 0 has no
     * predecessor and counts as unlocked. Other courses skip both checks.
     */
    private void chooseSection(int position) {
        if (mIsClickPlay) {
            if (Float.parseFloat(UserInfoManager.getUserInfo().getCoin()) == 0f) {
                ToastUtil.showShortToast("听币为0，请去答题获得更多");
                return;
            }
        }
        boolean previousPass;
        if (position == 0) {
            previousPass = true;
        } else {
            // The predecessor's pass flag comes from mLstData, which the adapter shares, so passes
            // recorded by sectionPass count immediately.
            previousPass = mLstData.get(position - 1).isIs_pass();
        }
        if (mIsClickPlay && !previousPass) {
            if (mVibrator.hasVibrator()) {
                mVibrator.vibrate(500);
            }
            return;
        }
        // Flashes the competition price for 2 seconds from the competition start section on. With
        // pk_start 3, the third row (position 2) gives 3 >= 3.
        if (mCourseDetail.isGamble() && position + 1 >= mCourseDetail.getPk_start()) {
            tvGamblePrice.setVisibility(View.VISIBLE);
            tvGamblePrice.postDelayed(new Runnable() {
                @Override public void run() {
                    tvGamblePrice.setVisibility(View.GONE);
                }
            }, 2000);
        } else {
            tvGamblePrice.setVisibility(View.GONE);
        }
        // The selection is stored in the adapter before anything reads getSelectPosition, since
        // getModuleStar, getCourse and the share button all take the current section from there.
        mAdapter.setSelectPosition(position);
        SectionDetail sectionDetail = mLstData.get(position);
        tvTitle.setText(sectionDetail.getName());
        llTitle.setVisibility(View.VISIBLE);
        tvTitle.postDelayed(new Runnable() {
            @Override public void run() {
                llTitle.setVisibility(View.GONE);
            }
        }, 2000);
        JZDataSource dataSource = new JZDataSource(sectionDetail.getVideo(), "");
        // Looping is set on the data source before setUp hands it to the player. A click-play
        // section's video plays once: its end passes the section.
        dataSource.looping = !mIsClickPlay;
        videoView.setUp(dataSource, 0);

        // Passes the course and section ids plus the Chinese and English subtitle sources to the
        // custom player.
        videoView.setData(mCourseDetail.getId(), mLstData.get(position).getId(), mLstData.get(position).getCn_srt(), mLstData.get(position).getEn_srt());

        // Autoplay is suppressed while a RepeaterActivity or any BaseStudyActivity is still
        // tracked by ActivityManager, so no video starts behind such a screen.
        boolean needAutoStart = true;
        List<Activity> lstActivity = ActivityManager.getAllActivity();
        for (Activity activity : lstActivity) {
            if (activity instanceof RepeaterActivity || activity instanceof BaseStudyActivity) {
                needAutoStart = false;
                break;
            }
        }
        if (needAutoStart) {
            videoView.startVideo();
        }
        // Refreshes the stars and mode icons for the newly selected section.
        getModuleStar();
    }

    /**
     * Black status bar with fitsSystemWindows, so the layout starts below it.
     */
    @Override protected void setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.black).fitsSystemWindows(true).init();
    }

    @OnClick({
            R.id.tv_back,
            R.id.ll_more_study_mode,
            R.id.ll_distinguish_word,
            R.id.ll_translate_word,
            R.id.ll_spell_word,
            R.id.ll_recite_word,
            R.id.ll_repeater,
            R.id.ll_distinguish_sentence,
            R.id.ll_chs_to_eng,
            R.id.ll_eng_to_chs,
            R.id.ll_dictation,
            R.id.ll_spell_sentence,
            R.id.ll_comment_bar,
            R.id.iv_comment,
            R.id.tv_comment_count,
            R.id.tv_share
    }) public void onViewClicked(View view) {
        // Tile ids from both pager pages also arrive here, through the listeners set in
        // instantiateItem.
        switch (view.getId()) {
            case R.id.tv_back:
                this.finish();
                break;
            case R.id.ll_more_study_mode:
                switchMoreStudyMode();
                break;
            case R.id.ll_distinguish_word:
                getCourse(StudyMode.DISTINGUISH_WORD);
                break;
            case R.id.ll_translate_word:
                getCourse(StudyMode.TRANSLATE_WORD);
                break;
            case R.id.ll_spell_word:
                getCourse(StudyMode.SPELL_WORD);
                break;
            case R.id.ll_recite_word:
                getCourse(StudyMode.RECITE_WORD);
                break;
            case R.id.ll_repeater:
                getCourse(StudyMode.REPEATER);
                break;
            case R.id.ll_distinguish_sentence:
                getCourse(StudyMode.DISTINGUISH_SENTENCE);
                break;
            case R.id.ll_chs_to_eng:
                getCourse(StudyMode.CHS_TO_ENG);
                break;
            case R.id.ll_eng_to_chs:
                getCourse(StudyMode.ENG_TO_CHS);
                break;
            case R.id.ll_dictation:
                getCourse(StudyMode.DICTATION);
                break;
            case R.id.ll_spell_sentence:
                getCourse(StudyMode.SPELL_SENTENCE);
                break;
            case R.id.ll_comment_bar:
            case R.id.iv_comment:
            case R.id.tv_comment_count:
                showComment(false);
                break;
            case R.id.tv_share:
                share(mAdapter.getData().get(mAdapter.getSelectPosition()).getId());
                break;
        }
    }

    /**
     * Toggles the mode pager and its indicator together and tints the mode bar to show the state.
     * It then saves the new state under KEY_SHOW_MORE_STUDY_MODE, so showGuide reopens it the same
     * way on the next visit.
     */
    private void switchMoreStudyMode() {
        boolean showMoreStudyMode = false;
        if (viewPager.getVisibility() == View.VISIBLE) {
            llChooseStudyMode.setBackgroundColor(Color.parseColor("#E0E0E0"));
            viewPager.setVisibility(View.GONE);
            rlIndicator.setVisibility(View.GONE);
        } else {
            llChooseStudyMode.setBackgroundColor(Color.parseColor("#EAE0E2"));
            viewPager.setVisibility(View.VISIBLE);
            rlIndicator.setVisibility(View.VISIBLE);
            showMoreStudyMode = true;
        }
        SharePreferenceUtil.set(KEY_SHOW_MORE_STUDY_MODE, showMoreStudyMode);
    }

    /**
     * Fetches share content for a section and shows the share dialog. A completed share requests a
     * reward, toasts its message, updates the stored user reward and closes the dialog; start,
     * error and cancel are ignored.
     */
    private void share(int shareId) {
        RetrofitUtl.getInstance().
                getClickPlayShareContent(shareId, new ResultListener<BaseResponse<ShareContent>>(this) {
                    @Override public void onSuccess(BaseResponse<ShareContent> response) {

                        mShareDialog = new CommonShareDialog(CourseSectionsActivity.this,
                                response.data, new UMShareListener() {
                            @Override public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override public void onResult(SHARE_MEDIA share_media) {
                                RetrofitUtl.getInstance().
                                        shareReward(0, 0,
                                                new ResultListener<BaseResponse<Reward.RewardBean>>(CourseSectionsActivity.this, false) {
                                                    @Override public void onSuccess(BaseResponse<Reward.RewardBean> response) {
                                                        ToastUtil.showShortToast(response.data.getToast());
                                                        UserInfoManager.updateReward(response.data);
                                                        mShareDialog.dismiss();
                                                    }
                                                });
                            }

                            @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        mShareDialog.show();
                    }
                });
    }

    /**
     * Only click-play courses act on video completion. They pass the selected section, whose video
     * plays once because looping is off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoPlayCompletion(MsgVideoPlayCompletion msg) {
        if (mIsClickPlay) {
            // 点读课程播放完成
            sectionPass(mAdapter.getSelectPosition());
        }
    }

    /**
     * Marks the competition as bought locally, so isNeedOpenGamble turns false for later gates
     * without refetching the course, and shows the success banner for 3 seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenGambleSuccess(MsgOpenGambleSuccess msg) {
        // 竞答解锁成功
        mCourseDetail.setIs_buypk(1);
        llOpenGambleSuccessDialog.setVisibility(View.VISIBLE);
        llOpenGambleSuccessDialog.postDelayed(new Runnable() {
            @Override public void run() {
                llOpenGambleSuccessDialog.setVisibility(View.GONE);
            }
        }, 3000);
    }

    /**
     * Opens the comment dialog directly in input mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowComment(MsgShowComment msg) {
        showComment(true);
    }

    /**
     * Reports a section as passed; an already passed section makes no request. On success, the row
     * is marked passed, and for any section but the last a 1.5 second unlock overlay with sound
     * comes before the list refresh. After that refresh, click-play courses open the share dialog
     * for that section.
     */
    private void sectionPass(int position) {
        if (!mAdapter.getData().get(position).isIs_pass()) {
            RetrofitUtl.getInstance().
                    sectionPass(mAdapter.getData().get(position).getId(),
                            new ResultListener<BaseResponse<Reward.RewardBean>>(this) {
                                @Override public void onSuccess(BaseResponse<Reward.RewardBean> response) {
                                    Reward.RewardBean reward = response.data;
                                    ToastUtil.showShortToast(reward.getToast());
                                    UserInfoManager.updateReward(reward);
                                    mAdapter.getData().get(position).setIs_pass(true);
                                    // The last section has no next section to unlock, so the list
                                    // refreshes at once without the overlay.
                                    if (position == mAdapter.getData().size() - 1) {
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        rlUnlock.setVisibility(View.VISIBLE);
                                        if (mIsClickPlay) {
                                            tvUnlockClickPlay.setVisibility(View.VISIBLE);
                                            tvUnlockSection.setVisibility(View.GONE);
                                        } else {
                                            tvUnlockClickPlay.setVisibility(View.GONE);
                                            tvUnlockSection.setVisibility(View.VISIBLE);
                                        }
                                        SoundUtil.getInstance().playUnlock();
                                        // The overlay hide and list refresh run 1.5 seconds later;
                                        // position is the captured argument, not the current
                                        // selection.
                                        rlUnlock.postDelayed(() -> {
                                            rlUnlock.setVisibility(View.GONE);
                                            mAdapter.notifyDataSetChanged();
                                            if (mIsClickPlay) {
                                                share(mAdapter.getData().get(position).getId());
                                            }
                                        }, 1500);
                                    }
                                }
                            });
        }
    }

    /**
     * Forwards results to UMShareAPI so the share SDK can finish a share that went through another
     * app.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Entry point for every study mode, with checks in this order: an empty list does nothing,
     * then the previous-section gate, the competition and VIP gates, and a courseware URL check.
     * Finally it either enters directly when the section folder already holds files, or downloads
     * and extracts first.
     */
    private void getCourse(StudyMode studyMode) {
        if (mAdapter.getData().size() == 0) {
            return;
        }
        boolean previousPass;
        if (mAdapter.getSelectPosition() == 0) {
            previousPass = true;
        } else {
            previousPass = mLstData.get(mAdapter.getSelectPosition() - 1).isIs_pass();
        }
        // Repeater, recite word and distinguish sentence stay open regardless of progress. Every
        // other mode needs the previous section passed, with position 0 counting as passed.
        if (studyMode != StudyMode.REPEATER &&
                studyMode != StudyMode.RECITE_WORD &&
                studyMode != StudyMode.DISTINGUISH_SENTENCE &&
                !previousPass) {
            if (mVibrator.hasVibrator()) {
                mVibrator.vibrate(500);
            }
            ToastUtil.showShortToast("请点亮上一关3个星星解锁");
            return;
        }
        if (studyMode == StudyMode.DISTINGUISH_WORD ||
                studyMode == StudyMode.TRANSLATE_WORD ||
                studyMode == StudyMode.SPELL_WORD) {
            // When both the competition unlock and word VIP are missing, a dialog lets the user
            // choose; on a non-competition course, missing word VIP goes straight to the VIP
            // screen. On a competition course where only one of the two conditions holds, neither
            // branch returns and the flow continues to the courseware.
            if (isNeedOpenGamble() && isNeedOpenWordVip()) {
                ChooseVipTypeDialog dialog = new ChooseVipTypeDialog(this);
                dialog.setCourseInfo(mCourseDetail);
                dialog.show();
                return;
            } else if (!mCourseDetail.isGamble() && isNeedOpenWordVip()) {
                OpenVipActivity.actionStart(this);
                return;
            }
        } else if (studyMode == StudyMode.CHS_TO_ENG ||
                studyMode == StudyMode.ENG_TO_CHS ||
                studyMode == StudyMode.DICTATION ||
                studyMode == StudyMode.SPELL_SENTENCE) {
            // The same two gates for the sentence and listening modes, using listen VIP instead of
            // word VIP.
            if (isNeedOpenGamble() && isNeedOpenListenVip()) {
                ChooseVipTypeDialog dialog = new ChooseVipTypeDialog(this);
                dialog.setCourseInfo(mCourseDetail);
                dialog.show();
                return;
            } else if (!mCourseDetail.isGamble() && isNeedOpenListenVip()) {
                OpenVipActivity.actionStart(this);
                return;
            }
        }


        // An empty zip URL ends here with the "in production" toast, and no screen opens.
        SectionDetail sectionDetail = mAdapter.getData().get(mAdapter.getSelectPosition());
        //判断课件是否已下载
        if (TextUtils.isEmpty(sectionDetail.getZip())) {
            ToastUtil.showShortToast("课件制作中...");
            return;
        }

        File folder = new File(Constants.LOCAL_FILE_PATH
                + sectionDetail.getCourse_id() + File.separator
                + sectionDetail.getId());

        // A section counts as downloaded when its folder exists and holds at least one file. The
        // onFail path deletes that folder, so a failed attempt never passes this test.
        if (folder.exists() && folder.listFiles().length > 0) {
            // 已经下载过
            enterCourse(sectionDetail, studyMode);
        } else {
            rlDownload.setVisibility(View.VISIBLE);
            downloadBar.setVisibility(View.VISIBLE);
            handleBar.setVisibility(View.GONE);
            txtMessage.setText(getResources().getString(R.string.downloading));
            // The archive is saved inside the section's own folder as "<course>-<section>.zip";
            // course 5, section 42 gives 5/42/5-42.zip under LOCAL_FILE_PATH.
            String path = Constants.LOCAL_FILE_PATH
                    + sectionDetail.getCourse_id() + File.separator
                    + sectionDetail.getId() + File.separator
                    + sectionDetail.getCourse_id() + "-"
                    + sectionDetail.getId() + ".zip";
            File file = new File(path);
            FileUtil.downloadCourse(sectionDetail.getZip(), file.getAbsolutePath(), new DownloadListener() {
                @Override
                public void onSuccess() {
                    runOnUiThread(() -> {
                        downloadBar.setVisibility(View.GONE);
                        handleBar.setVisibility(View.VISIBLE);
                        txtMessage.setText(getResources().getString(R.string.handle_file));
                    });

                    File zipFile = new File(path);
                    try {
                        // Opens the archive with its password and extracts everything into the
                        // section folder, then deletes the zip so only the extracted files remain.
                        // A ZipException calls onFail, which removes the whole folder.
                        ZipFile zFile = new ZipFile(zipFile.getAbsoluteFile(),
                                "cfaf1796-9622b".toCharArray());// 首先创建ZipFile指向磁盘上的.zip文件
                        zFile.extractAll(Constants.LOCAL_FILE_PATH
                                + sectionDetail.getCourse_id() + File.separator
                                + sectionDetail.getId() + File.separator);// 将文件抽出到解压目录(解压)
                        zipFile.delete();
                    } catch (ZipException e) {
                        e.printStackTrace();
                        onFail();
                        return;
                    }
                    // Local records are written before enterCourse runs.
                    generateDbRecord(sectionDetail);
                    runOnUiThread(() -> rlDownload.setVisibility(View.GONE));
                    // Recite word needs at least one extracted file whose name starts with "dc_".
                    // Without one, the toast reports the courseware as still in production, and
                    // the downloaded folder is kept.
                    if (studyMode == StudyMode.RECITE_WORD && !isContainPicture(sectionDetail)) {
                        runOnUiThread(() -> Toast.makeText(CourseSectionsActivity.this, "课件制作中", Toast.LENGTH_SHORT).show());
                    } else {
                        enterCourse(sectionDetail, studyMode);
                    }
                }

                @Override
                public void onFail() {
                    // Removes the partial folder, so the next attempt downloads again instead of
                    // treating leftover files as a finished download.
                    FileUtil.deleteFolderOrFile(new File(Constants.LOCAL_FILE_PATH
                            + sectionDetail.getCourse_id() + File.separator
                            + sectionDetail.getId()).getAbsolutePath());
                    runOnUiThread(() -> {
                        rlDownload.setVisibility(View.GONE);
                        Toast.makeText(CourseSectionsActivity.this, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    });

                }

                @Override
                public void onProgress(int progress) {
                    // Drives the determinate bar shown while downloading.
                    downloadBar.setProgress(progress);
                }
            });
        }
    }

    /**
     * True when the course is a competition course, the selected section is at or past pk_start
     * (1-based, compared with position + 1) and is_buypk is 0. With pk_start 3, position 1 gives 2
     * >= 3, which is false.
     */
    private boolean isNeedOpenGamble() {
        return mCourseDetail.isGamble() &&
                mAdapter.getSelectPosition() + 1 >= mCourseDetail.getPk_start() &&
                mCourseDetail.getIs_buypk() == 0;
    }

    /**
     * True when the course has is_vip 1, the selected 1-based section has reached vip_start, and
     * both getWord_vip() and getSVip() are 0.
     */
    private boolean isNeedOpenWordVip() {
        return mCourseDetail.getIs_vip() == 1 &&
                mAdapter.getSelectPosition() + 1 >= mCourseDetail.getVip_start() &&
                UserInfoManager.getUserInfo().getWord_vip() == 0 &&
                UserInfoManager.getUserInfo().getSVip() == 0;
    }

    /**
     * Listening counterpart, checking getListen_vip() and getSVip().
     */
    private boolean isNeedOpenListenVip() {
        return mCourseDetail.getIs_vip() == 1 &&
                mAdapter.getSelectPosition() + 1 >= mCourseDetail.getVip_start() &&
                UserInfoManager.getUserInfo().getListen_vip() == 0 &&
                UserInfoManager.getUserInfo().getSVip() == 0;
    }

    /**
     * Decrypts the section's 1.json, parses it into LocalCourse and passes it through
     * FileUtil.formatCourse. It then creates one StudySentenceRecord per English sentence and one
     * StudyWordRecord per word not already stored for this section. The lookups stop re-extraction
     * and repeated words from adding duplicates, so a word appearing in three sentences is saved
     * once.
     */
    private void generateDbRecord(SectionDetail sectionDetail) {
        String path = Constants.LOCAL_FILE_PATH + sectionDetail.getCourse_id() +
                File.separator + sectionDetail.getId() +
                File.separator + "1.json";
        File jsonFile = new File(path);
        String json = DecryptUtils.decryptFile(jsonFile);
        LocalCourse course = new Gson().fromJson(json, LocalCourse.class);
        // The loops read the object returned by formatCourse, not the freshly parsed one.
        course = FileUtil.formatCourse(course);
        for (LocalCourse.SentencesBean sentencesBean : course.getSentences()) {

            // Existence check by sentence text and section id; LitePal binds the two values into
            // the placeholders.
            if (LitePal.where("sentence = ? and section_id = ?", sentencesBean.getEng_sentense(), String.valueOf(sectionDetail.getId())).find(StudySentenceRecord.class).size() == 0) {
                StudySentenceRecord sentenceRecord = new StudySentenceRecord();
                sentenceRecord.setCourse_id(sectionDetail.getCourse_id());
                sentenceRecord.setSection_id(sectionDetail.getId());
                sentenceRecord.setSentence(sentencesBean.getEng_sentense());
                sentenceRecord.save();
            }


            for (LocalCourse.SentencesBean.WordsBean wordsBean : sentencesBean.getWords()) {
                if (LitePal.where("word = ? and section_id = ?", wordsBean.getText(), String.valueOf(sectionDetail.getId())).find(StudyWordRecord.class).size() == 0) {
                    StudyWordRecord wordRecord = new StudyWordRecord();
                    wordRecord.setCourse_id(sectionDetail.getCourse_id());
                    wordRecord.setSection_id(sectionDetail.getId());
                    wordRecord.setWord(wordsBean.getText());
                    wordRecord.save();
                }
            }
        }
    }

    /**
     * Scans the section folder's top-level names for the "dc_" prefix. A missing folder returns
     * false.
     */
    private boolean isContainPicture(SectionDetail sectionDetail) {
        File folder = new File(Constants.LOCAL_FILE_PATH +
                sectionDetail.getCourse_id() +
                File.separator +
                sectionDetail.getId());
        if (folder.exists() && folder.isDirectory()) {
            String[] lst = folder.list();
            for (String path : lst) {
                if (path.startsWith("dc_")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps each mode to its screen, passing the course and section ids.
     */
    public void enterCourse(SectionDetail sectionDetail, StudyMode studyMode) {
        switch (studyMode) {
            case DISTINGUISH_WORD:
                DistinguishWordActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            case TRANSLATE_WORD:
                TranslateWordActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            case SPELL_WORD:
                SpellWordActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            case RECITE_WORD:
                ReciteWordActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            case REPEATER:
                RepeaterActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            case DISTINGUISH_SENTENCE:
                DistinguishSentenceActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            case ENG_TO_CHS:
                EngToChsActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            case CHS_TO_ENG:
                ChsToEngActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            case SPELL_SENTENCE:
                SpellSentenceActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            case DICTATION:
                DictationActivity.actionStart(this, sectionDetail.getCourse_id(), sectionDetail.getId());
                break;
            default:
        }
    }

    /**
     * Opens the course comment dialog, either straight into text input or as the list. For
     * study-mode courses it also puts the mode bar back in place of the comment bar.
     */
    private void showComment(boolean showInput) {
        CommentDialog dialog = CommentDialog.newInstance(this, mCourseDetail.getId());
        if (showInput) {
            dialog.directShowInputDialog();
        } else {
            dialog.show();
        }
        if (!mIsClickPlay) {
            llCommentBar.setVisibility(View.GONE);
            llChooseStudyModeBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes stars when returning to this screen, so modes finished elsewhere show as studied.
     * Click-play courses skip this refresh.
     */
    @Override protected void onResume() {
        super.onResume();
        if (!mIsClickPlay) {
            getModuleStar();
        }
    }

    /**
     * Fetches the selected section's module flags, then its careful-listen count, and merges both
     * into one ModuleStar. The position is captured before the requests, so results apply to the
     * section that was selected when the fetch began. An empty list returns early.
     */
    private void getModuleStar() {
        if (mLstData.size() == 0) {
            return;
        }
        int position = mAdapter.getSelectPosition();
        RetrofitUtl.getInstance().getModuleStar(mLstData.get(position).getId(),
                new ResultListener<BaseResponse<ModuleStar>>(this) {
                    @Override public void onSuccess(BaseResponse<ModuleStar> response) {
                        ModuleStar moduleStar = response.data;
                        RetrofitUtl.getInstance().
                                getCarefullyListenCount(mAdapter.getData().get(position).getId(),
                                        new ResultListener<BaseResponse<Integer>>(CourseSectionsActivity.this) {
                                            @Override public void onSuccess(BaseResponse<Integer> response) {
                                                // A count above zero marks the repeater mode as
                                                // done.
                                                moduleStar.setCarefully_listen(response.data > 0);

                                                // Each declared ModuleStar field read as true adds
                                                // half a star, so six true flags make 3.0. Steps of
                                                // 0.5 are exact in float, so these sums compare
                                                // exactly.
                                                float star = 0f;
                                                Field[] fieldArray = ModuleStar.class.getDeclaredFields();
                                                for (Field field : fieldArray) {
                                                    try {
                                                        if (field.getBoolean(moduleStar)) {
                                                            star += 0.5f;
                                                        }
                                                    } catch (IllegalAccessException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                // The star value is stored on the row captured at
                                                // request time, and the list is redrawn to show it.
                                                mAdapter.getData().get(position).setStar(star);
                                                mAdapter.notifyDataSetChanged();
                                                completeGamble(moduleStar);
                                                refreshChooseModeBar(moduleStar);
                                                // Reaching 3 stars passes a section not yet passed,
                                                // which unlocks the next one.
                                                if (!mLstData.get(position).isIs_pass() && star >= 3) { // 自动解锁下一关卡
                                                    sectionPass(position);
                                                }
                                                // Stored last, after completeGamble has compared
                                                // against the previous snapshot.
                                                mLastModuleStar = moduleStar;
                                            }
                                        });
                    }
                });
    }

    /**
     * On a competition course, records a competition result when the new snapshot has exactly 3
     * stars and the previous one did not. With no previous snapshot, as on the first fetch on this
     * screen, nothing is recorded. When the selected section is the last one, the competition
     * completion screen opens as well.
     */
    private void completeGamble(ModuleStar moduleStar) {
        if (mCourseDetail.isGamble() &&
                getSectionStar(moduleStar) == 3) {
            // 之前没获得3颗星
            if (mLastModuleStar != null && getSectionStar(mLastModuleStar) != 3) {
                RetrofitUtl.getInstance().
                        addGambleRecord(mLstData.get(mAdapter.getSelectPosition()).getId(),
                                new ResultListener<BaseResponse>(CourseSectionsActivity.this) {
                                    @Override public void onSuccess(BaseResponse response) {
                                    }
                                });
                // 最后一关也过了,完成竞答
                if (mAdapter.getSelectPosition() == mLstData.size() - 1) {
                    CompleteGambleActivity.actionStart(this, mCourseDetail);
                }
            }
        }
    }

    /**
     * Same half-star sum as in getModuleStar; four true fields give 2.0.
     */
    private float getSectionStar(ModuleStar moduleStar) {
        float star = 0f;
        Field[] fieldArray = ModuleStar.class.getDeclaredFields();
        for (Field field : fieldArray) {
            try {
                if (field.getBoolean(moduleStar)) {
                    star += 0.5f;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return star;
    }

    /**
     * Redraws both pager pages and the fixed mode bar from a star snapshot: competition tiles and
     * their locks, VIP badges and locks, and each mode icon. Icons are red when studied, black
     * when not, and gray when the same gates as getCourse would block them.
     */
    private void refreshChooseModeBar(ModuleStar moduleStar) {
        if (llChooseStudyMode1 == null) {
            return;
        }
        // Competition tiles appear from pk_start on, with the unlocked icon once is_buypk is 1.
        if (mCourseDetail.isGamble() && mAdapter.getSelectPosition() + 1 >= mCourseDetail.getPk_start()) {
            llChooseStudyMode1.findViewById(R.id.ll_gamble_study_1).setVisibility(View.VISIBLE);
            llChooseStudyMode2.findViewById(R.id.ll_gamble_study_2).setVisibility(View.VISIBLE);
            ImageView ivGambleLock1 = llChooseStudyMode1.findViewById(R.id.iv_gamble_1_lock);
            ImageView ivGambleLock2 = llChooseStudyMode2.findViewById(R.id.iv_gamble_2_lock);
            if (mCourseDetail.getIs_buypk() == 1) {
                ivGambleLock1.setImageResource(R.drawable.icon_small_unlock_red);
                ivGambleLock2.setImageResource(R.drawable.icon_small_unlock_red);
            } else {
                ivGambleLock1.setImageResource(R.drawable.icon_small_lock_red);
                ivGambleLock2.setImageResource(R.drawable.icon_small_lock_red);
            }
        } else {
            llChooseStudyMode1.findViewById(R.id.ll_gamble_study_1).setVisibility(View.GONE);
            llChooseStudyMode2.findViewById(R.id.ll_gamble_study_2).setVisibility(View.GONE);
        }

        // User VIP flags are read once here and used for the lock icons on both pages.
        UserInfo userInfo = UserInfoManager.getUserInfo();
        ImageView ivWordPersonType = llChooseStudyMode1.findViewById(R.id.iv_word_person_type);
        ImageView ivWordPersonLock = llChooseStudyMode1.findViewById(R.id.iv_word_person_lock);
        // Shows the VIP badge with a lock that opens when either word VIP or getSVip() is set.
        // Before vip_start the tile shows the free icon and no lock.
        if (mCourseDetail.getIs_vip() == 1 && mAdapter.getSelectPosition() + 1 >= mCourseDetail.getVip_start()) {
            ivWordPersonType.setImageResource(R.drawable.icon_vip_small);
            ivWordPersonLock.setVisibility(View.VISIBLE);
            if (userInfo.getWord_vip() == 0 && userInfo.getSVip() == 0) {
                ivWordPersonLock.setImageResource(R.drawable.icon_small_lock_blue);
            } else {
                ivWordPersonLock.setImageResource(R.drawable.icon_small_unlock_blue);
            }
        } else {
            ivWordPersonType.setImageResource(R.drawable.icon_free);
            ivWordPersonLock.setVisibility(View.GONE);
        }

        int redColor = getResources().getColor(R.color.red);
        int blackColor = getResources().getColor(R.color.black);
        int grayColor = getResources().getColor(R.color.gray);

        // The three modes on the fixed bar have no gate here, so they only switch between studied
        // and not studied.
        if (moduleStar.carefully_listen) {
            ivRepeater.setImageResource(R.drawable.icon_repeater_studied);
            tvRepeater.setTextColor(redColor);
        } else {
            ivRepeater.setImageResource(R.drawable.icon_repeater);
            tvRepeater.setTextColor(blackColor);
        }
        if (moduleStar.remember) {
            ivReciteWord.setImageResource(R.drawable.icon_recite_word_studied);
            tvReciteWord.setTextColor(redColor);
        } else {
            ivReciteWord.setImageResource(R.drawable.icon_recite_word);
            tvReciteWord.setTextColor(blackColor);
        }
        if (moduleStar.sentence_guess) {
            ivDistinguishSentence.setImageResource(R.drawable.icon_distinguish_sentence_studied);
            tvDistinguishSentence.setTextColor(redColor);
        } else {
            ivDistinguishSentence.setImageResource(R.drawable.icon_distinguish_sentence);
            tvDistinguishSentence.setTextColor(blackColor);
        }

        ImageView ivDistinguishWord = llChooseStudyMode1.findViewById(R.id.iv_distinguish_word);
        TextView tvDistinguishWord = llChooseStudyMode1.findViewById(R.id.tv_distinguish_word);
        ImageView ivTranslateWord = llChooseStudyMode1.findViewById(R.id.iv_translate_word);
        TextView tvTranslateWord = llChooseStudyMode1.findViewById(R.id.tv_translate_word);
        ImageView ivSpellWord = llChooseStudyMode1.findViewById(R.id.iv_spell_word);
        TextView tvSpellWord = llChooseStudyMode1.findViewById(R.id.tv_spell_word);
        // Same condition as the word-mode gate in getCourse, so a tile is grayed exactly when
        // tapping it would show the choice dialog or the VIP screen.
        if ((isNeedOpenGamble() && isNeedOpenWordVip()) ||
                (!mCourseDetail.isGamble() && isNeedOpenWordVip())) {
            ivDistinguishWord.setImageResource(R.drawable.icon_distinguish_word_disabled);
            tvDistinguishWord.setTextColor(grayColor);
            ivTranslateWord.setImageResource(R.drawable.icon_translate_word_disabled);
            tvTranslateWord.setTextColor(grayColor);
            ivSpellWord.setImageResource(R.drawable.icon_spell_word_disabled);
            tvSpellWord.setTextColor(grayColor);
        } else {
            if (moduleStar.guess) {
                ivDistinguishWord.setImageResource(R.drawable.icon_distinguish_word_studied);
                tvDistinguishWord.setTextColor(redColor);
            } else {
                ivDistinguishWord.setImageResource(R.drawable.icon_distinguish_word);
                tvDistinguishWord.setTextColor(blackColor);
            }
            if (moduleStar.translate) {
                ivTranslateWord.setImageResource(R.drawable.icon_translate_word_studied);
                tvTranslateWord.setTextColor(redColor);
            } else {
                ivTranslateWord.setImageResource(R.drawable.icon_translate_word);
                tvTranslateWord.setTextColor(blackColor);
            }
            if (moduleStar.spell) {
                ivSpellWord.setImageResource(R.drawable.icon_spell_word_studied);
                tvSpellWord.setTextColor(redColor);
            } else {
                ivSpellWord.setImageResource(R.drawable.icon_spell_word);
                tvSpellWord.setTextColor(blackColor);
            }
        }

        ImageView ivListenPersonType = llChooseStudyMode2.findViewById(R.id.iv_listen_person_type);
        ImageView ivListenPersonLock = llChooseStudyMode2.findViewById(R.id.iv_listen_person_lock);
        if (mCourseDetail.getIs_vip() == 1 && mAdapter.getSelectPosition() + 1 >= mCourseDetail.getVip_start()) {
            ivListenPersonType.setImageResource(R.drawable.icon_vip_small);
            ivListenPersonLock.setVisibility(View.VISIBLE);
            if (userInfo.getListen_vip() == 0 && userInfo.getSVip() == 0) {
                ivListenPersonLock.setImageResource(R.drawable.icon_small_lock_blue);
            } else {
                ivListenPersonLock.setImageResource(R.drawable.icon_small_unlock_blue);
            }
        } else {
            ivListenPersonType.setImageResource(R.drawable.icon_free);
            ivListenPersonLock.setVisibility(View.GONE);
        }

        ImageView ivChsToEng = llChooseStudyMode2.findViewById(R.id.iv_chs_to_eng);
        TextView tvChsToEng = llChooseStudyMode2.findViewById(R.id.tv_chs_to_eng);
        ImageView ivEngToChs = llChooseStudyMode2.findViewById(R.id.iv_eng_to_chs);
        TextView tvEngToChs = llChooseStudyMode2.findViewById(R.id.tv_eng_to_chs);
        ImageView ivDictation = llChooseStudyMode2.findViewById(R.id.iv_dictation);
        TextView tvDictation = llChooseStudyMode2.findViewById(R.id.tv_dictation);
        ImageView ivSpellSentence = llChooseStudyMode2.findViewById(R.id.iv_spell_sentence);
        TextView tvSpellSentence = llChooseStudyMode2.findViewById(R.id.tv_spell_sentence);
        // Listening counterpart of the gray-out, matching the sentence-mode gate in getCourse.
        if ((isNeedOpenGamble() && isNeedOpenListenVip()) ||
                (!mCourseDetail.isGamble() && isNeedOpenListenVip())) {
            ivChsToEng.setImageResource(R.drawable.icon_chs_to_eng_disable);
            tvChsToEng.setTextColor(grayColor);
            ivEngToChs.setImageResource(R.drawable.icon_eng_to_chs_disable);
            tvEngToChs.setTextColor(grayColor);
            ivDictation.setImageResource(R.drawable.icon_dictation_disable);
            tvDictation.setTextColor(grayColor);
            ivSpellSentence.setImageResource(R.drawable.icon_spell_sentence_disable);
            tvSpellSentence.setTextColor(grayColor);
        } else {
            if (moduleStar.cntoen) {
                ivChsToEng.setImageResource(R.drawable.icon_chs_to_eng_studied);
                tvChsToEng.setTextColor(redColor);
            } else {
                ivChsToEng.setImageResource(R.drawable.icon_chs_to_eng);
                tvChsToEng.setTextColor(blackColor);
            }
            if (moduleStar.entocn) {
                ivEngToChs.setImageResource(R.drawable.icon_eng_to_chs_studied);
                tvEngToChs.setTextColor(redColor);
            } else {
                ivEngToChs.setImageResource(R.drawable.icon_eng_to_chs);
                tvEngToChs.setTextColor(blackColor);
            }
            if (moduleStar.dictation) {
                ivDictation.setImageResource(R.drawable.icon_dictation_studied);
                tvDictation.setTextColor(redColor);
            } else {
                ivDictation.setImageResource(R.drawable.icon_dictation);
                tvDictation.setTextColor(blackColor);
            }
            if (moduleStar.pieces) {
                ivSpellSentence.setImageResource(R.drawable.icon_spell_sentence_studied);
                tvSpellSentence.setTextColor(redColor);
            } else {
                ivSpellSentence.setImageResource(R.drawable.icon_spell_sentence);
                tvSpellSentence.setTextColor(blackColor);
            }
        }
    }

    /**
     * Releases every player when the screen leaves the foreground, so no video keeps playing
     * behind another screen.
     */
    @Override protected void onPause() {
        super.onPause();
        JzvdStd.releaseAllVideos();
    }

    /**
     * Lets the player consume the back press first; the activity handles it only when
     * Jzvd.backPress() returns false.
     */
    @Override public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
