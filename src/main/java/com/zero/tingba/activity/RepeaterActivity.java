/*
 * Runs a sentence-by-sentence listening drill over a course video stored on the device. initData
 * reads the course's sentences from a JSON file decrypted by DecryptUtils and picks the practice
 * settings. When the video is prepared, nextSentence builds a queue of pronunciation clips for the
 * current sentence, and playAudio plays them one at a time through a MediaPlayer while the muted
 * video is sought to the matching word or sentence. Each finished clip hands off to a pool thread
 * that drops it from the queue; once the queue is empty, that thread loops the video over each
 * word and then over the whole sentence in three speed stages, then moves on and wraps to the
 * first sentence after the last. mPlayRound and mLoopRound let a newer round stop an older
 * pool-thread loop, and RepeaterHandler carries subtitle, accent, progress and upgrade-reminder
 * updates back to the main thread.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.app.ThreadPoolManager;
import com.zero.tingba.common.model.AccentType;
import com.zero.tingba.common.model.LocalCourse;
import com.zero.tingba.common.model.SrtState;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.video.media.IjkVideoView;
import com.zero.tingba.common.video.media.TingBaVideoSetting;
import com.zero.tingba.common.widget.DividedSeekBar;
import com.zero.tingba.common.widget.OpenSuperDialog;
import com.zero.tingba.common.widget.OpenSuperSuccessDialog;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.AppUtils;
import com.zero.tingba.utils.ConvertUtils;
import com.zero.tingba.utils.DecryptUtils;
import com.zero.tingba.utils.FileUtil;
import com.zero.tingba.utils.SharePreferenceUtil;
import com.zero.tingba.utils.SoundUtil;
import com.zero.tingba.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Acts as its own click and seek bar listener: the buttons in both controller layouts route to
 * onClick, and the progress bar routes to the three SeekBar callbacks.
 */
public class RepeaterActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final String COURSE_ID = "COURSE_ID";
    public static final String SECTION_ID = "SECTION_ID";
    /**
     * One minute. This re-arms the upgrade reminder after a setting change; the first reminder,
     * scheduled in initView, waits five minutes instead.
     */
    private static final int WARN_OPEN_SUPER_INTERVAL = 1000 * 60;
    /**
     * Message codes handled by RepeaterHandler. Code on pool threads sends these so that view
     * updates run on the main thread.
     */
    private static final int HANDLE_REFRESH_SRT = 1;
    private static final int HANDLE_REFRESH_ACCENT_TYPE = 2;
    private static final int HANDLE_REFRESH_PROGRESS = 3;
    private static final int HANDLE_WARN_OPEN_SUPER = 4;

    static {
        // Runs once when the class loads, so the native player libraries are in place before any
        // IjkVideoView is created; onStop ends the profile begun here.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    private IjkVideoView mVideoView;
    private File mVideoFile;
    private TingBaVideoSetting mVideoSetting;

    /**
     * Sentences of the loaded course, indexed by mCurrentSentenceIndex. Clip file names and the
     * loop stages use the same index.
     */
    private List<LocalCourse.SentencesBean> lstData = new ArrayList<>();
    /**
     * Queue of clip paths for the current sentence. Element 0 is the clip playing now.
     * makeAudioPath rebuilds the queue and the completion runnable removes its head, both under
     * the activity's lock.
     */
    private List<String> mLstAudioPath = new ArrayList<>();

    private int loopPlayWordCount = 0; // 循环播放单词计数，当累积到个数 >= wordCount 的时候停止循环播放
    /**
     * Counts passes in the current sentence loop stage. It is reset to 0 when a stage reaches its
     * count, so the next stage starts from zero.
     */
    private int loopPlaySentenceCount = 0;

    /**
     * Created with the activity, so it is bound to the main thread's looper; messages sent from
     * pool threads are handled there.
     */
    private RepeaterHandler mHandler = new RepeaterHandler(this);
    private String mFileDir;
    /**
     * True while the user drags the progress bar, so that the polling in refreshProgress does not
     * overwrite the thumb position.
     */
    private boolean mIsSeekProgress = false;

    private MediaPlayer mAudioPlayer; // 总播放器，词的发音，句子发音使用这个播放
    /**
     * Goes up each time the clip queue starts over and when the screen stops. Practice loops begun
     * in an earlier round end there, so one driver at a time plays the sentences.
     */
    private volatile int mPlayRound = 0;
    /**
     * The round that the current pool-thread loop belongs to. It is copied from mPlayRound when
     * the clip queue empties, and each loop stops as soon as the two differ.
     */
    private int mLoopRound = 0;
    /**
     * -1 before the first sentence starts. nextSentence increments it before use, so the first
     * prepared video plays sentence 0.
     */
    private int mCurrentSentenceIndex = -1;
    private SrtState mCurrentSrtState = SrtState.ENG_AND_CHS;
    /**
     * Save-power mode hides the video and most of the controls; switchVisibility toggles it only
     * in portrait.
     */
    private boolean mIsSavePowerMode = false;
    /**
     * Set when a reminder comes due during save-power mode. The dialog is then shown when that
     * mode is left.
     */
    private boolean mShowWarnOpenSuperAfterCloseSavePowerMode = false;
    /**
     * Once the dialog has been shown, each setting change re-arms the one-minute reminder in
     * refreshVideoSettingUi.
     */
    private boolean mHasShowOpenSuperDialog = false;
    private int mCourseId;
    private int mSectionId;
    /**
     * Set in onCreate; studyComplete reports the seconds elapsed since then.
     */
    private long mStudyStartTime;

    private TextView tvSrt;
    private TextView tvChsSrt;

    private DividedSeekBar dsbWordAccent;
    private DividedSeekBar dsbSentenceAccent;
    private DividedSeekBar dsbChsAccent;
    private DividedSeekBar dsbWordCount;
    private DividedSeekBar dsbSentence1Count;
    private DividedSeekBar dsbSentence2Count;
    private DividedSeekBar dsbSentence3Count;
    private DividedSeekBar dsbSpeed;

    private TextView tvCurrentTime;
    private TextView tvTotalTime;

    private TextView tvWordAccent;
    private TextView tvSentenceAccent;
    private TextView tvChsAccent;
    private TextView tvWordCount;
    private TextView tvSentence1Count;
    private TextView tvSentence2Count;
    private TextView tvSentence3Count;

    private SeekBar seekBar;
    private ImageView ivPause;
    private ImageView ivSwitchSrt;
    private ImageView ivSwitchVisibility;

    private ViewGroup mMediaControlView;

    private LinearLayout llUserInfo;

    /**
     * Exist only in the portrait controller. In landscape they are set to null, and
     * refreshAccentType then does nothing.
     */
    private View englishAccentView;
    private View americaAccentView;
    private View originalAccentView;

    /**
     * The two ids become extras; initData reads them back and uses 0 when one is absent.
     */
    public static void actionStart(Context context, int courseId, int sectionId) {
        Intent intent = new Intent(context, RepeaterActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(SECTION_ID, sectionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeater);
        ButterKnife.bind(this);

        initData();
        // initData finishes the screen when the section has no video; nothing is set up then.
        if (isFinishing()) {
            return;
        }
        initView();
        mStudyStartTime = System.currentTimeMillis();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initData() {
        // The ids form the course folder, for example LOCAL_FILE_PATH + "12/3" for course 12 and
        // section 3; every clip and data file is looked up under it.
        mCourseId = getIntent().getIntExtra(COURSE_ID, 0);
        mSectionId = getIntent().getIntExtra(SECTION_ID, 0);
        mFileDir = Constants.LOCAL_FILE_PATH + mCourseId + File.separator + mSectionId;
        // The .mkv file is tried first, and the .mp4 file only when no .mkv exists.
        mVideoFile = new File(mFileDir + "/3.mkv");
        if (!mVideoFile.exists()) {
            mVideoFile = new File(mFileDir + "/3.mp4");
        }
        if (!mVideoFile.exists()) {
            Toast.makeText(this, getString(R.string.empty_video), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        File courseFile = new File(mFileDir + "/1.json");
        String jsonDecrypt = DecryptUtils.decryptFile(courseFile);
        Gson gson = new Gson();
        LocalCourse localCourse = gson.fromJson(jsonDecrypt, LocalCourse.class);
        localCourse = FileUtil.formatCourse(localCourse);
        lstData.addAll(localCourse.getSentences());
        // Both values are written by onDestroy, only for users whose super value is above 0.
        String setting = (String) SharePreferenceUtil.get("videoSetting", "");
        String settingDate = (String) SharePreferenceUtil.get("videoSettingDate", "");
        UserInfo userInfo = UserInfoManager.getUserInfo();
        // Saved settings are restored only for such a user, and only on the same date they were
        // saved; in any other case, including no saved value, the defaults of a new
        // TingBaVideoSetting are used.
        if (TextUtils.isEmpty(setting)
                || userInfo == null
                || userInfo.getSuper() <= 0
                || TextUtils.isEmpty(settingDate)
                || !AppUtils.getCurrentDate().equals(settingDate)) {
            mVideoSetting = new TingBaVideoSetting();
        } else {
            mVideoSetting = gson.fromJson(setting, TingBaVideoSetting.class);
        }
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Builds the controller over the video for the given orientation and re-binds every view field
     * and listener to the new views; onConfigurationChanged calls it again on rotation.
     */
    private void loadMediaControlView(int orientation) {
        FrameLayout flContainer = findViewById(R.id.fl_container);
        int childCount = flContainer.getChildCount();
        // Keeps only the first child and removes the rest from the end. With 3 children, index 2
        // is removed and then index 1.
        if (childCount > 1) {
            for (int i = childCount; i > 1; i--) {
                flContainer.removeViewAt(i - 1);
            }
        }
        View view;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait gives the video a fixed 350dp band; landscape lets it fill the container.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(350));
            mVideoView.setLayoutParams(layoutParams);
            view = LayoutInflater.from(this).inflate(R.layout.layout_tingba_video_player_controller, null);
            englishAccentView = view.findViewById(R.id.view_english_accent);
            americaAccentView = view.findViewById(R.id.view_america_accent);
            originalAccentView = view.findViewById(R.id.view_original_accent);
            flContainer.addView(view);

        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mVideoView.setLayoutParams(layoutParams);
            view = LayoutInflater.from(this).inflate(R.layout.layout_tingba_video_player_controller_land, null);
            englishAccentView = null;
            americaAccentView = null;
            originalAccentView = null;
            flContainer.addView(view);

        }
        mMediaControlView = (ViewGroup) view;

        view.findViewById(R.id.iv_back).setOnClickListener(this);
        llUserInfo = view.findViewById(R.id.ll_user_info);
        UserInfo userInfo = UserInfoManager.getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            ImageView ivUser = view.findViewById(R.id.iv_user);
            Picasso.with(this).load(userInfo.getAvatar()).into(ivUser);
        }
        view.findViewById(R.id.iv_exit).setOnClickListener(this);

        tvSrt = view.findViewById(R.id.tv_srt);
        tvChsSrt = view.findViewById(R.id.tv_chs_srt);

        // A maximum of 1000 makes progress a count of thousandths of the duration; refreshProgress
        // and the seek callbacks both scale by 1000.
        seekBar = view.findViewById(R.id.progress);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setMax(1000);
        tvCurrentTime = view.findViewById(R.id.tv_current_time);
        tvTotalTime = view.findViewById(R.id.tv_total_time);

        dsbWordAccent = view.findViewById(R.id.dsb_word_accent);
        dsbSentenceAccent = view.findViewById(R.id.dsb_sentence_accent);
        dsbChsAccent = view.findViewById(R.id.dsb_chs_accent);
        dsbWordCount = view.findViewById(R.id.dsb_word_count);
        dsbSentence1Count = view.findViewById(R.id.dsb_sentence1_count);
        dsbSentence2Count = view.findViewById(R.id.dsb_sentence2_count);
        dsbSentence3Count = view.findViewById(R.id.dsb_sentence3_count);
        dsbSpeed = view.findViewById(R.id.dsb_speed);

        // Each choose listener below follows one pattern. It stores the value, refreshes the
        // labels and may re-arm the reminder, then rebuilds the clip queue for the current
        // sentence and restarts playback from the first clip.
        dsbWordAccent.setSelectedData(String.valueOf(mVideoSetting.getWordAccent()));
        dsbWordAccent.setOnSeekBarChooseListener(data -> {
            mVideoSetting.setWordAccent(Integer.parseInt(data));
            refreshVideoSettingUi(true);
            makeAudioPath(mCurrentSentenceIndex);
            playAudio();
        });
        dsbWordAccent.show();
        tvWordAccent = view.findViewById(R.id.tv_word_accent);

        dsbSentenceAccent.setSelectedData(String.valueOf(mVideoSetting.getSentenceAccent()));
        dsbSentenceAccent.setOnSeekBarChooseListener(data -> {
            mVideoSetting.setSentenceAccent(Integer.parseInt(data));
            refreshVideoSettingUi(true);
            makeAudioPath(mCurrentSentenceIndex);
            playAudio();
        });
        dsbSentenceAccent.show();
        tvSentenceAccent = view.findViewById(R.id.tv_sentence_accent);

        dsbChsAccent.setSelectedData(mVideoSetting.getChsAccent());
        dsbChsAccent.setOnSeekBarChooseListener(data -> {
            mVideoSetting.setChsAccent(data);
            refreshVideoSettingUi(true);
            makeAudioPath(mCurrentSentenceIndex);
            playAudio();
        });
        dsbChsAccent.show();
        tvChsAccent = view.findViewById(R.id.tv_chs_accent);

        dsbWordCount.setSelectedData(String.valueOf(mVideoSetting.getWordCount()));
        dsbWordCount.setOnSeekBarChooseListener(data -> {
            mVideoSetting.setWordCount(Integer.parseInt(data));
            refreshVideoSettingUi(true);
            makeAudioPath(mCurrentSentenceIndex);
            playAudio();
        });
        tvWordCount = view.findViewById(R.id.tv_word_count);

        dsbSentence1Count.setSelectedData(String.valueOf(mVideoSetting.getSentence1Count()));
        dsbSentence1Count.setOnSeekBarChooseListener(data -> {
            mVideoSetting.setSentence1Count(Integer.parseInt(data));
            refreshVideoSettingUi(true);
            makeAudioPath(mCurrentSentenceIndex);
            playAudio();
        });
        dsbSentence1Count.show();
        tvSentence1Count = view.findViewById(R.id.tv_sentence1_count);

        dsbSentence2Count.setSelectedData(String.valueOf(mVideoSetting.getSentence2Count()));
        dsbSentence2Count.setOnSeekBarChooseListener(data -> {
            mVideoSetting.setSentence2Count(Integer.parseInt(data));
            refreshVideoSettingUi(true);
            makeAudioPath(mCurrentSentenceIndex);
            playAudio();
        });
        dsbSentence2Count.show();
        tvSentence2Count = view.findViewById(R.id.tv_sentence2_count);

        dsbSentence3Count.setSelectedData(String.valueOf(mVideoSetting.getSentence3Count()));
        dsbSentence3Count.setOnSeekBarChooseListener(data -> {
            mVideoSetting.setSentence3Count(Integer.parseInt(data));
            refreshVideoSettingUi(true);
            makeAudioPath(mCurrentSentenceIndex);
            playAudio();
        });
        dsbSentence3Count.show();
        tvSentence3Count = view.findViewById(R.id.tv_sentence3_count);

        // One speed bar serves four targets. Its tag holds the SpeedSetType ordinal of the target
        // being edited; onClick switches the tag, and the listener writes the matching speed.
        dsbSpeed.setTag(SpeedSetType.SENTENCE1.ordinal());
        dsbSpeed.setSelectedData(String.valueOf(mVideoSetting.getSentence1Speed()));
        dsbSpeed.setOnSeekBarChooseListener(data -> {
            int type = (int) dsbSpeed.getTag();
            if (type == SpeedSetType.SENTENCE1.ordinal()) {
                mVideoSetting.setSentence1Speed(Float.parseFloat(data));
            } else if (type == SpeedSetType.SENTENCE2.ordinal()) {
                mVideoSetting.setSentence2Speed(Float.parseFloat(data));
            } else if (type == SpeedSetType.SENTENCE3.ordinal()) {
                mVideoSetting.setSentence3Speed(Float.parseFloat(data));
            } else {
                mVideoSetting.setWordSpeed(Float.parseFloat(data));
            }
            makeAudioPath(mCurrentSentenceIndex);
            playAudio();
        });
        dsbSpeed.show();

        // The count bars and the speed bar are paired, so starting or cancelling the delayed
        // dismiss on one does the same on the other and they hide together.
        dsbWordCount.setOnDelayDismissListener(new DividedSeekBar.OnDelayDismissListener() {
            @Override
            public void onStart() {
                dsbSpeed.startDelayDismiss();
            }

            @Override
            public void onCancel() {
                dsbSpeed.cancelDelayDismiss();
            }
        });
        dsbSentence1Count.setOnDelayDismissListener(new DividedSeekBar.OnDelayDismissListener() {
            @Override
            public void onStart() {
                dsbSpeed.startDelayDismiss();
            }

            @Override
            public void onCancel() {
                dsbSpeed.cancelDelayDismiss();
            }
        });
        dsbSentence2Count.setOnDelayDismissListener(new DividedSeekBar.OnDelayDismissListener() {
            @Override
            public void onStart() {
                dsbSpeed.startDelayDismiss();
            }

            @Override
            public void onCancel() {
                dsbSpeed.cancelDelayDismiss();
            }
        });
        dsbSentence3Count.setOnDelayDismissListener(new DividedSeekBar.OnDelayDismissListener() {
            @Override
            public void onStart() {
                dsbSpeed.startDelayDismiss();
            }

            @Override
            public void onCancel() {
                dsbSpeed.cancelDelayDismiss();
            }
        });
        // The speed bar's partner is chosen by its current tag, so it always pairs with the count
        // bar that was opened last.
        dsbSpeed.setOnDelayDismissListener(new DividedSeekBar.OnDelayDismissListener() {
            @Override
            public void onStart() {
                int type = (int) dsbSpeed.getTag();
                if (type == SpeedSetType.SENTENCE1.ordinal()) {
                    dsbSentence1Count.startDelayDismiss();
                } else if (type == SpeedSetType.SENTENCE2.ordinal()) {
                    dsbSentence2Count.startDelayDismiss();

                } else if (type == SpeedSetType.SENTENCE3.ordinal()) {
                    dsbSentence3Count.startDelayDismiss();

                } else {
                    dsbWordCount.startDelayDismiss();
                }
            }

            @Override
            public void onCancel() {
                int type = (int) dsbSpeed.getTag();
                if (type == SpeedSetType.SENTENCE1.ordinal()) {
                    dsbSentence1Count.cancelDelayDismiss();
                } else if (type == SpeedSetType.SENTENCE2.ordinal()) {
                    dsbSentence2Count.cancelDelayDismiss();
                } else if (type == SpeedSetType.SENTENCE3.ordinal()) {
                    dsbSentence3Count.cancelDelayDismiss();
                } else {
                    dsbWordCount.cancelDelayDismiss();
                }
            }
        });

        view.findViewById(R.id.rl_word_accent).setOnClickListener(this);
        view.findViewById(R.id.rl_sentence_accent).setOnClickListener(this);
        view.findViewById(R.id.rl_chs_accent).setOnClickListener(this);
        view.findViewById(R.id.rl_word_count).setOnClickListener(this);
        view.findViewById(R.id.rl_sentence1_count).setOnClickListener(this);
        view.findViewById(R.id.rl_sentence2_count).setOnClickListener(this);
        view.findViewById(R.id.rl_sentence3_count).setOnClickListener(this);

        ivPause = view.findViewById(R.id.iv_pause);
        ivPause.setOnClickListener(this);
        view.findViewById(R.id.rl_switch_srt).setOnClickListener(this);
        ivSwitchSrt = view.findViewById(R.id.iv_switch_srt);
        view.findViewById(R.id.iv_full_screen).setOnClickListener(this);
        ivSwitchVisibility = view.findViewById(R.id.iv_switch_visibility);
        view.findViewById(R.id.rl_switch_visibility).setOnClickListener(this);

        // Passes false so that building the views never schedules a reminder.
        refreshVideoSettingUi(false);

        refreshSrt();
        refreshSrtStatus();
    }

    /**
     * Copies the settings into the short labels; the Chinese accent label shows only the first
     * character of the accent name.
     */
    private void refreshVideoSettingUi(boolean withWarnOpenSuper) {
        tvWordAccent.setText(String.valueOf(mVideoSetting.getWordAccent()));
        tvSentenceAccent.setText(String.valueOf(mVideoSetting.getSentenceAccent()));
        tvChsAccent.setText(mVideoSetting.getChsAccent().substring(0, 1));
        tvWordCount.setText(String.valueOf(mVideoSetting.getWordCount()));
        tvSentence1Count.setText(String.valueOf(mVideoSetting.getSentence1Count()));
        tvSentence2Count.setText(String.valueOf(mVideoSetting.getSentence2Count()));
        tvSentence3Count.setText(String.valueOf(mVideoSetting.getSentence3Count()));
        // Re-arms the reminder only for a user whose super value is 0 and who has already seen the
        // dialog. Removing before sending leaves at most one pending reminder.
        if (withWarnOpenSuper && UserInfoManager.getUserInfo() != null && UserInfoManager.getUserInfo().getSuper() == 0 && mHasShowOpenSuperDialog) {
            mHandler.removeMessages(HANDLE_WARN_OPEN_SUPER);
            mHandler.sendEmptyMessageDelayed(HANDLE_WARN_OPEN_SUPER, WARN_OPEN_SUPER_INTERVAL);
        }
    }

    private void initView() {

        mVideoView = findViewById(R.id.video_view);
        // The video track starts muted; playAudio mutes it again, and only the loop methods turn
        // the sound up.
        mVideoView.setVideoPath(mVideoFile.getAbsolutePath());
        mVideoView.setDefaultVolume(0, 0);
        // Playback of sentences begins only here, after the video is ready, because the loop
        // stages depend on positions in the video.
        mVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                mVideoView.start();
                nextSentence();
            }
        });

        // The controller is built after mVideoView is found, because loadMediaControlView sets its
        // layout parameters.
        loadMediaControlView(getResources().getConfiguration().orientation);

        showGuide();

        // Starts progress polling, which refreshProgress then keeps going every 50ms while the
        // video plays.
        mHandler.sendEmptyMessageDelayed(HANDLE_REFRESH_PROGRESS, 500);
        // A user whose super value is 0 gets the first upgrade reminder after five minutes.
        if (UserInfoManager.getUserInfo() != null && UserInfoManager.getUserInfo().getSuper() == 0) {
            mHandler.sendEmptyMessageDelayed(HANDLE_WARN_OPEN_SUPER, 1000 * 60 * 5);
        }
    }

    private void showGuide() {
        // The flag defaults to true, so the guide shows on the first visit; it is cleared right
        // away, so later visits skip it.
        Object isFirst = SharePreferenceUtil.get(StudyMode.REPEATER.name() + "_guide", true);
        if ((boolean) isFirst) {

            View viewGuide = LayoutInflater.from(this).inflate(R.layout.layout_repeater_guide, null);

            FrameLayout flContainer = findViewById(R.id.fl_container);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.bottomMargin = ConvertUtils.dp2px(220);
            // The 220dp bottom margin keeps the lower part of the screen uncovered by the guide.
            flContainer.addView(viewGuide, layoutParams);
            // After three seconds the last child of the container is removed, which is the guide
            // when nothing else has been added since.
            viewGuide.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flContainer.removeViewAt(flContainer.getChildCount() - 1);
                }
            }, 3000);

            SharePreferenceUtil.set(StudyMode.REPEATER.name() + "_guide", false);
        }
    }

    /**
     * Moves the progress bar and the time labels to the video's position, unless the user is
     * dragging.
     */
    private void refreshProgress() {
        if (mIsSeekProgress) {
            return;
        }
        int position = mVideoView.getCurrentPosition();
        int duration = mVideoView.getDuration();
        // Scaled to thousandths. At position 30000 and duration 120000, pos is 1000 * 30000 /
        // 120000 = 250. The long keeps the product from overflowing.
        long pos = 1000L * position / duration;
        seekBar.setProgress((int) pos);
        String currentTime = getTimeString(position);
        tvCurrentTime.setText(currentTime);
        String totalTime = getTimeString(duration);
        tvTotalTime.setText(totalTime);
        // Reschedules itself only while playing. Polling stops on pause and is restarted by
        // switchPlayStatus or by a seek.
        if (mVideoView.isPlaying()) {
            mHandler.sendEmptyMessageDelayed(HANDLE_REFRESH_PROGRESS, 50);
        }
    }

    /**
     * Formats milliseconds as a clock. 3725000 gives 3725 seconds, so h=1, m=2, s=5 and the result
     * is "1:02:05"; 65000 gives "01:05", and the hour is left out when it is zero.
     */
    private String getTimeString(int millis) {
        int totalSeconds = millis / 1000;
        // 秒
        int s = totalSeconds % 60;
        // 分钟
        int m = totalSeconds / 60 % 60;
        // 小时
        int h = totalSeconds / 3600;

        if (h > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", m, s);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            studyComplete();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_pause) {
            // 暂停或播放
            switchPlayStatus();
        } else if (id == R.id.rl_switch_srt) {
            // 切换字幕
            mCurrentSrtState = SrtState.values()[(mCurrentSrtState.ordinal() + 1) % SrtState.values().length];
            // The state has just moved to the next SrtState by ordinal, wrapping from the last
            // value to the first; this applies it to the two subtitle views and the icon.
            refreshSrtStatus();
        } else if (id == R.id.iv_full_screen) {
            // 全屏
            changeScreenOrientation();
        } else if (id == R.id.rl_switch_visibility) {
            switchVisibility();
        } else if (id == R.id.rl_word_accent) {
            dsbWordAccent.show();
        } else if (id == R.id.rl_sentence_accent) {
            dsbSentenceAccent.show();
        } else if (id == R.id.rl_chs_accent) {
            dsbChsAccent.show();
        } else if (id == R.id.rl_word_count) {
            // Each count row shows its own bar, points the shared speed bar at the matching speed
            // value and tag, and hides the other three count bars.
            dsbWordCount.show();
            dsbSpeed.setSelectedData(String.valueOf(mVideoSetting.getWordSpeed()));
            dsbSpeed.setTag(SpeedSetType.WORD.ordinal());
            dsbSpeed.show();
            dsbSentence1Count.dismiss();
            dsbSentence2Count.dismiss();
            dsbSentence3Count.dismiss();
        } else if (id == R.id.rl_sentence1_count) {
            dsbSentence1Count.show();
            dsbSpeed.setSelectedData(String.valueOf(mVideoSetting.getSentence1Speed()));
            dsbSpeed.setTag(SpeedSetType.SENTENCE1.ordinal());
            dsbSpeed.show();
            dsbWordCount.dismiss();
            dsbSentence2Count.dismiss();
            dsbSentence3Count.dismiss();
        } else if (id == R.id.rl_sentence2_count) {
            dsbSentence2Count.show();
            dsbSpeed.setSelectedData(String.valueOf(mVideoSetting.getSentence2Speed()));
            dsbSpeed.setTag(SpeedSetType.SENTENCE2.ordinal());
            dsbSpeed.show();
            dsbWordCount.dismiss();
            dsbSentence1Count.dismiss();
            dsbSentence3Count.dismiss();
        } else if (id == R.id.rl_sentence3_count) {
            dsbSentence3Count.show();
            dsbSpeed.setSelectedData(String.valueOf(mVideoSetting.getSentence3Speed()));
            dsbSpeed.setTag(SpeedSetType.SENTENCE3.ordinal());
            dsbSpeed.show();
            dsbWordCount.dismiss();
            dsbSentence1Count.dismiss();
            dsbSentence2Count.dismiss();
        }
    }

    private void switchVisibility() {
        Configuration configuration = getResources().getConfiguration();
        // Works only in portrait; in landscape the tap is ignored and the mode stays as it was.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mIsSavePowerMode = !mIsSavePowerMode;
            int childCount = mMediaControlView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mMediaControlView.getChildAt(i);
                int viewId = view.getId();
                // The subtitle block and the two switch buttons stay visible, so the user can
                // still read along and can leave this mode.
                if (viewId != R.id.ll_srt && viewId != R.id.rl_switch_srt && viewId != R.id.rl_switch_visibility) {
                    if (mIsSavePowerMode) {
                        view.setVisibility(View.INVISIBLE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (mIsSavePowerMode) {
                mVideoView.setVisibility(View.INVISIBLE);
                ivSwitchVisibility.setImageResource(R.drawable.icon_invisible);
            } else {
                mVideoView.setVisibility(View.VISIBLE);
                ivSwitchVisibility.setImageResource(R.drawable.icon_visible);
                // A reminder that came due while the screen was dark is shown now, without pausing
                // again.
                if (mShowWarnOpenSuperAfterCloseSavePowerMode) {
                    warnOpenSuper(false);
                }
            }
        }
    }

    private void refreshSrtStatus() {
        // 切换字幕UI
        if (mCurrentSrtState == SrtState.ENG_AND_CHS) {
            tvSrt.setVisibility(View.VISIBLE);
            tvChsSrt.setVisibility(View.VISIBLE);
            ivSwitchSrt.setImageResource(R.drawable.icon_srt_chs_eng);
        } else if (mCurrentSrtState == SrtState.CHS) {
            tvSrt.setVisibility(View.GONE);
            tvChsSrt.setVisibility(View.VISIBLE);
            ivSwitchSrt.setImageResource(R.drawable.icon_srt_chs);
        } else if (mCurrentSrtState == SrtState.ENG) {
            tvSrt.setVisibility(View.VISIBLE);
            tvChsSrt.setVisibility(View.GONE);
            ivSwitchSrt.setImageResource(R.drawable.icon_srt_eng);
        } else {
            tvSrt.setVisibility(View.GONE);
            tvChsSrt.setVisibility(View.GONE);
            ivSwitchSrt.setImageResource(R.drawable.icon_srt_none);
        }
    }

    private void changeScreenOrientation() {
        Configuration configuration = getResources().getConfiguration();
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // Requesting an orientation leads to a configuration change; the portrait case
                // falls into the empty UNDEFINED case and does nothing more.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            case Configuration.ORIENTATION_UNDEFINED:

                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                break;
            default:
                break;
        }
    }

    /**
     * Pauses or resumes the video and the clip player together. While paused, the completion
     * runnable returns early, so the clip queue does not advance.
     */
    private void switchPlayStatus() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            if (mAudioPlayer != null) {
                mAudioPlayer.pause();
            }
            // The two branches differ only in the icon drawable, because each orientation's layout
            // uses its own icon style.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ivPause.setImageResource(R.drawable.icon_media_play);
                llUserInfo.setVisibility(View.VISIBLE);
            } else {
                ivPause.setImageResource(R.drawable.icon_media_play_2);
                llUserInfo.setVisibility(View.VISIBLE);
            }
            // Stops progress polling while paused; the resume branch starts it again with an
            // immediate message.
            mHandler.removeMessages(HANDLE_REFRESH_PROGRESS);
        } else {
            mVideoView.start();
            if (mAudioPlayer != null) {
                mAudioPlayer.start();
            }
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ivPause.setImageResource(R.drawable.icon_media_pause);
                llUserInfo.setVisibility(View.INVISIBLE);
            } else {
                ivPause.setImageResource(R.drawable.icon_media_pause_2);
                llUserInfo.setVisibility(View.INVISIBLE);
            }
            mHandler.sendEmptyMessage(HANDLE_REFRESH_PROGRESS);
        }
    }

    /**
     * 循环播放单词
     */
    public void loopPlayWordByCount(final LocalCourse.SentencesBean.WordsBean wordsBean, final int count) {
        // Runs on the pool thread. A mismatch means a newer round began, so the loop stops at
        // once.
        if (mLoopRound != mPlayRound) {
            return;
        }
        //从这里开始播放
        mVideoView.seekTo(convertToMilliSec(wordsBean.getStartTime()));
        // The video has been muted during clip playback and is now sounded for the practice loop.
        mVideoView.setVolume(1, 1);
        // Polls every 10ms until the video passes the word's end time, or until a newer round
        // makes this loop stale.
        while (mLoopRound == mPlayRound && mVideoView.getCurrentPosition() < convertToMilliSec(wordsBean.getEndTime())) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Repeats by recursion. For count 3, the counter goes 1, 2, 3 across three passes and is
        // then reset to 0 for the next word.
        loopPlayWordCount++;
        if (loopPlayWordCount >= count) {
            loopPlayWordCount = 0;
        } else {
            loopPlayWordByCount(wordsBean, count);
        }
    }

    /**
     * 循环播放句子
     */
    public void loopPlaySentenceByCount(final LocalCourse.SentencesBean sentencesBean, final int count) {
        // Same stale-round check as the word loop. Each of the three sentence stages calls this
        // method and stops when a newer round began.
        if (mLoopRound != mPlayRound) {
            return;
        }
        mVideoView.seekTo(convertToMilliSec(sentencesBean.getStartTime()));
        mVideoView.setVolume(1, 1);
        // Waits until the video reaches the sentence end, at whatever speed the caller set for
        // this stage.
        while (mLoopRound == mPlayRound && mVideoView.getCurrentPosition() < convertToMilliSec(sentencesBean.getEndTime())) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Like the word loop, it repeats by recursion; the shared counter is reset to 0 after the
        // last pass, ready for the next stage.
        loopPlaySentenceCount++;
        if (loopPlaySentenceCount >= count) {
            loopPlaySentenceCount = 0;
        } else {
            loopPlaySentenceByCount(sentencesBean, count);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both players are released here. onRestart prepares the video again, and playAudio
        // creates a new clip player because the field is cleared.
        mVideoView.stopPlayback();
        mVideoView.release(true);
        mVideoView.stopBackgroundPlay();
        IjkMediaPlayer.native_profileEnd();

        if (mAudioPlayer != null) {
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
        // Raising the round makes any pool-thread loop that is still waiting exit at its next
        // check.
        mPlayRound++;
    }

    /**
     * onStop released both players. The video is prepared again, and its onPrepared goes on with
     * the sentence that was left; the progress polling starts again as in initView.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mCurrentSentenceIndex >= 0) {
            // onPrepared calls nextSentence, which increments the index first. Stepping back one,
            // for example from 5 to 4, replays sentence 5; an index of -1 stays, so playback
            // starts at sentence 0.
            mCurrentSentenceIndex--;
        }
        mVideoView.setVideoPath(mVideoFile.getAbsolutePath());
        mHandler.sendEmptyMessageDelayed(HANDLE_REFRESH_PROGRESS, 500);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-binds all controller fields to views of the new layout; the settings and playback
        // state in the fields are kept.
        loadMediaControlView(newConfig.orientation);
    }


    /**
     * Ordinals of these values are stored in the speed bar's tag.
     */
    private enum SpeedSetType {
        WORD, SENTENCE1, SENTENCE2, SENTENCE3
    }

    /**
     * 将 "00:00:20,000" 转换为毫秒
     */
    private int convertToMilliSec(String milliSecString) {
        // Reads fixed positions, so the input must follow the "HH:MM:SS,mmm" layout exactly.
        int h = Integer.parseInt(milliSecString.substring(0, 2));
        int m = Integer.parseInt(milliSecString.substring(3, 5));
        int s = Integer.parseInt(milliSecString.substring(6, 8));
        int milliSec = Integer.parseInt(milliSecString.substring(9, 12));
        // For example, "00:01:05,250" gives 0 + 60000 + 5000 + 250 = 65250.
        return h * 3600 * 1000 + m * 60 * 1000 + s * 1000 + milliSec;
    }

    public void studyComplete() {
        // Seconds are truncated; 125400ms is reported as 125.
        long duration = System.currentTimeMillis() - mStudyStartTime;
        StudyResultActivity.actionStart(this, mCourseId, mSectionId, (int) (duration / 1000));
        finish();
    }

    /**
     * 进入下一句的练习
     */
    private void nextSentence() {
        // Can run on the main thread (from onPrepared) or on a pool thread (from the completion
        // runnable). Subtitles are therefore updated through the handler instead of directly.
        mCurrentSentenceIndex++;

        makeAudioPath(mCurrentSentenceIndex);

        // 更新上面的字幕显示
        mHandler.sendEmptyMessage(HANDLE_REFRESH_SRT);

        // When no accent adds any clip, the queue is empty. The completion path is then entered
        // directly, so the word and sentence loops still run; the listener ignores the player
        // passed in.
        if (mLstAudioPath.size() == 0) {
            this.onAudioCompletionListener.onCompletion(mAudioPlayer);
        } else {
            playAudio();
        }
    }

    /**
     * 根据设置音频string 准备音频路径
     */
    public synchronized void makeAudioPath(int index) {
        // For each word in order, adds its English clips and then its one Chinese clip, and
        // finally adds the sentence clips. With wordAccent 2, one matching Chinese accent,
        // sentenceAccent 1 and 3 words, the queue holds 3*3 + 1 + 1 = 11 paths.
        mLstAudioPath.clear();
        LocalCourse.SentencesBean bean = lstData.get(index);
        int wordAccent = mVideoSetting.getWordAccent();
        // File names are "<sentence>-<word>-<voice>.wav" for words and "<sentence>-<voice>.wav"
        // for sentences. playAudio tells the two apart by the number of dash-separated parts.
        for (int i = 0; i < bean.getWords().size(); i++) {
            if (wordAccent > 0) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-EAF1.wav"); // add american female 1
            }
            if (wordAccent > 1) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-EAM1.wav"); // add american male 1
            }
            if (wordAccent > 2) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-EEF1.wav"); // add british female 1
            }
            if (wordAccent > 3) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-EEF2.wav"); // add british female 2
            }
            if (wordAccent > 4) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-EEF3.wav"); // add british female 3
            }
            if (wordAccent > 5) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-EEM1.wav"); // add british male 1
            }
            // An accent value that matches none of the four names adds no Chinese clip.
            String chsAccent = mVideoSetting.getChsAccent();
            if ("女声".equals(chsAccent)) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-CPF1.wav");
            } else if ("男声".equals(chsAccent)) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-CPM1.wav");
            } else if ("蜀语".equals(chsAccent)) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-CCF1.wav");
            } else if ("粤语".equals(chsAccent)) {
                mLstAudioPath.add(mFileDir + File.separator + index + "-" + i + "-CYF1.wav");
            }
        }
        // Values above 0 add clips in a fixed order, so the value is how many English voices are
        // used; 6 or more adds all six.
        int sentenceAccent = mVideoSetting.getSentenceAccent();
        if (sentenceAccent > 0) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-EAF1.wav"); // add american female 1
        }
        if (sentenceAccent > 1) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-EAM1.wav"); // add american male 1
        }
        if (sentenceAccent > 2) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-EEF1.wav"); // add british female 1
        }
        if (sentenceAccent > 3) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-EEF2.wav"); // add british female 2
        }
        if (sentenceAccent > 4) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-EEF3.wav"); // add british female 3
        }
        if (sentenceAccent > 5) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-EEM1.wav"); // add british male 1
        }
        String chsAccent = mVideoSetting.getChsAccent();
        if ("女声".equals(chsAccent)) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-CPF1.wav");
        } else if ("男声".equals(chsAccent)) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-CPM1.wav");
        } else if ("蜀语".equals(chsAccent)) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-CCF1.wav");
        } else if ("粤语".equals(chsAccent)) {
            mLstAudioPath.add(mFileDir + File.separator + index + "-CYF1.wav");
        }
    }

    public synchronized void playAudio() {
        // Mutes the video so that only the clip is heard while the video image is sought to the
        // matching spot.
        mVideoView.setVolume(0, 0);
        if (mLstAudioPath.size() == 0) {
            return;
        }
        // Starting a clip begins a new round, which ends any word or sentence loop still running
        // from an earlier one.
        mPlayRound++;
        String audio = mLstAudioPath.get(0);
        // The player is created once with the completion listener; after that it is reset and
        // reused for each clip.
        if (mAudioPlayer == null) {
            mAudioPlayer = new MediaPlayer();
            mAudioPlayer.setOnCompletionListener(onAudioCompletionListener);
        } else {
            mAudioPlayer.reset();
        }
        File audioFile = new File(audio);
        // A missing clip counts as finished, so it is dropped and the next clip, or the loop
        // stage, follows.
        if (!audioFile.exists()) {
            this.onAudioCompletionListener.onCompletion(mAudioPlayer);
            return;
        }
        try {
            mAudioPlayer.setDataSource(audio);
            mAudioPlayer.prepare();
            mAudioPlayer.start();
            String fileName = audio.substring(audio.lastIndexOf(File.separator) + 1);
            String[] split = fileName.split("-");
            // "4-2-EAF1.wav" splits into three parts and seeks to word 2 of sentence 4;
            // "4-EAF1.wav" splits into two and seeks to the start of sentence 4.
            if (split.length == 3) {
                // 是单词的音频， 则设置播放起始时间是单词的播放时间开头
                mVideoView.seekTo(convertToMilliSec((lstData.get(Integer.parseInt(split[0])).getWords().get(Integer.parseInt(split[1]))).getStartTime()));
            } else {
                // 是句子音频，则设置起始时间是句子播放的时间开头
                mVideoView.seekTo(convertToMilliSec(lstData.get(Integer.parseInt(split[0])).getStartTime()));
            }

            Message msg = Message.obtain();
            msg.what = HANDLE_REFRESH_ACCENT_TYPE;
            // Only English clips change the accent indicator; Chinese clips leave the previous
            // highlight in place.
            if (audio.contains("EEF") || audio.contains("EEM")) {
                msg.arg1 = AccentType.ENGLISH.ordinal();
                mHandler.sendMessage(msg);
            } else if ((audio.contains("EAF") || audio.contains("EAM"))) {
                msg.arg1 = AccentType.AMERICA.ordinal();
                mHandler.sendMessage(msg);
            }
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a pool thread when a clip finishes. If the video is paused, it returns without
     * removing the finished clip, so nothing advances while paused. When the queue empties, it
     * runs word loops and then three sentence stages, and each stage blocks until done or until
     * a newer round begins.
     */
    private Runnable mAudioCompleteRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mVideoView.isPlaying()) {
                return;
            }

            // 单词或句子的音频播放完了，从发音队列删除,
            synchronized (RepeaterActivity.this) {
                // Removal happens under the same lock that makeAudioPath and playAudio hold, so
                // the head is not taken while the queue is being rebuilt.
                if (mLstAudioPath.size() > 0) {
                    mLstAudioPath.remove(0);
                }
            }
            // 发音队列中还有没播放完的继续播放
            if (mLstAudioPath.size() > 0) {
                playAudio();
            } else {
                Message msg = Message.obtain();
                msg.what = HANDLE_REFRESH_ACCENT_TYPE;
                msg.arg1 = AccentType.ORIGINAL.ordinal();
                mHandler.sendMessage(msg);

                // 发音队列播放完毕, 准备单词的练习
                mLoopRound = mPlayRound;
                // Word loops run only for a count above 0. The word speed applies to all of them,
                // and each word starts with a cleared counter.
                if (mVideoSetting.getWordCount() > 0) {
                    mVideoView.setSpeed(mVideoSetting.getWordSpeed());
                    List<LocalCourse.SentencesBean.WordsBean> words = lstData.get(mCurrentSentenceIndex).getWords();
                    for (LocalCourse.SentencesBean.WordsBean word : words) {
                        loopPlayWordCount = 0;
                        loopPlayWordByCount(word, mVideoSetting.getWordCount());
                    }
                }
                // 下面是相对应的句子音频的练习， 每个阶段的播放速度不一样，播放次数也不一样
                loopPlaySentenceCount = 0;
                // The three stages run one after another in this thread, each with its own speed
                // and count; the thread blocks until all three are done or a newer round begins.
                int sentence1Count = mVideoSetting.getSentence1Count();
                mVideoView.setSpeed(mVideoSetting.getSentence1Speed());
                loopPlaySentenceByCount(lstData.get(mCurrentSentenceIndex), sentence1Count);
                int sentence2Count = mVideoSetting.getSentence2Count();
                mVideoView.setSpeed(mVideoSetting.getSentence2Speed());
                loopPlaySentenceByCount(lstData.get(mCurrentSentenceIndex), sentence2Count);
                int sentence3Count = mVideoSetting.getSentence3Count();
                mVideoView.setSpeed(mVideoSetting.getSentence3Speed());
                loopPlaySentenceByCount(lstData.get(mCurrentSentenceIndex), sentence3Count);

                // A newer round (the queue started over, or the screen stopped) drives on instead.
                if (mLoopRound != mPlayRound) {
                    return;
                }
                // After the last sentence the index becomes -1; nextSentence then raises it to 0,
                // so the course starts over.
                if (mCurrentSentenceIndex >= lstData.size() - 1) {
                    // 最后一个句子听完了
                    mCurrentSentenceIndex = -1; // 重置重头再听
                }
                // 播放下一个句子
                nextSentence();
            }
        }
    };

    private MediaPlayer.OnCompletionListener onAudioCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The work runs on a pool thread because the loops block while they wait on the video;
            // MediaPlayer calls this listener on another thread, and nextSentence also calls it
            // directly.
            ThreadPoolManager.start(mAudioCompleteRunnable);
        }
    };

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the label follows the thumb while the user drags; the video is sought when the
        // touch ends.
        if (!fromUser) return;
        long duration = mVideoView.getDuration();
        // Converts thousandths back into time: with duration 120000 and progress 250, the result
        // is 30000.
        long newPosition = (duration * progress) / 1000L;
        tvCurrentTime.setText(getTimeString((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses progress updates during the drag; the flag is cleared before the seek in
        // onStopTrackingTouch.
        mIsSeekProgress = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The immediate refresh message restarts polling, which may have stopped while the video
        // was paused.
        mIsSeekProgress = false;
        long duration = mVideoView.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / 1000L;
        mVideoView.seekTo((int) newPosition);
        mHandler.sendEmptyMessage(HANDLE_REFRESH_PROGRESS);
    }

    /**
     * Static, holding only a weak reference, so delayed messages such as the five-minute reminder
     * do not keep a closed activity in memory.
     */
    private static class RepeaterHandler extends Handler {
        private WeakReference<RepeaterActivity> weakReference;

        protected RepeaterHandler(RepeaterActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returns when the activity has already been collected.
            RepeaterActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case HANDLE_REFRESH_SRT:
                    activity.refreshSrt();
                    break;
                case HANDLE_REFRESH_ACCENT_TYPE:
                    activity.refreshAccentType(msg.arg1);
                    break;
                case HANDLE_REFRESH_PROGRESS:
                    activity.refreshProgress();
                    break;
                case HANDLE_WARN_OPEN_SUPER:
                    activity.warnOpenSuper(true);
                default:
                    break;
            }
        }
    }

    /**
     * Called with true from the timer, which toggles playback to pause first; switchVisibility
     * calls it with false to show a deferred dialog without pausing.
     */
    private void warnOpenSuper(boolean closePlayer) {
        if (closePlayer) {
            switchPlayStatus();
        }
        // In save-power mode only a sound plays, and the dialog waits until switchVisibility
        // leaves that mode.
        if (mIsSavePowerMode) {
            mShowWarnOpenSuperAfterCloseSavePowerMode = true;
            SoundUtil.getInstance().playAlert();
        } else {
            mHasShowOpenSuperDialog = true;
            mShowWarnOpenSuperAfterCloseSavePowerMode = false;
            OpenSuperDialog dialog = new OpenSuperDialog(this);
            dialog.setOnOpenResultListener(new OpenSuperDialog.OnOpenResultListener() {
                @Override
                public void onSuccess() {
                    // 开通超级版成功
                    mHandler.removeMessages(HANDLE_WARN_OPEN_SUPER);
                    new OpenSuperSuccessDialog(RepeaterActivity.this).show();
                    // On success the settings go back to the defaults, the current sentence
                    // restarts with them, and the closing toggle resumes the playback paused for
                    // the reminder.
                    mVideoSetting = new TingBaVideoSetting();
                    refreshVideoSettingUi(false);
                    makeAudioPath(mCurrentSentenceIndex);
                    playAudio();
                    switchPlayStatus();
                }

                @Override
                public void onFail() {
                    // 开通超级版失败,
                    ToastUtil.showLongToast("很遗憾，您已拒绝自定义＋多数值的超级复读机学习，现进入数值全变成1的极简练习模式学习，词句训练量下降1000%！");
                    // On failure every count and accent is set to 1 and the speeds to fixed
                    // values; the queue is rebuilt and playback resumes, as on success.
                    mVideoSetting.setWordAccent(1);
                    mVideoSetting.setSentenceAccent(1);
                    mVideoSetting.setChsAccent("女声");
                    mVideoSetting.setWordCount(1);
                    mVideoSetting.setWordSpeed(1.0f);
                    mVideoSetting.setSentence1Count(1);
                    mVideoSetting.setSentence1Speed(0.6f);
                    mVideoSetting.setSentence2Count(1);
                    mVideoSetting.setSentence2Speed(1.4f);
                    mVideoSetting.setSentence3Count(1);
                    mVideoSetting.setSentence3Speed(1.0f);
                    refreshVideoSettingUi(false);
                    makeAudioPath(mCurrentSentenceIndex);
                    playAudio();
                    switchPlayStatus();
                }
            });
            dialog.show();
        }

    }

    /**
     * 刷新口音UI
     */
    private void refreshAccentType(int accentType) {
        // A null field means the landscape controller is shown, which has no indicator. Otherwise
        // all three indicators are cleared, then one is marked, and any value other than ENGLISH
        // or AMERICA marks the original.
        if (englishAccentView != null) {
            englishAccentView.setBackgroundResource(R.drawable.circle_ffffff);
            americaAccentView.setBackgroundResource(R.drawable.circle_ffffff);
            originalAccentView.setBackgroundResource(R.drawable.circle_ffffff);
            if (accentType == AccentType.ENGLISH.ordinal()) {
                englishAccentView.setBackgroundResource(R.drawable.circle_ff4553);
            } else if (accentType == AccentType.AMERICA.ordinal()) {
                americaAccentView.setBackgroundResource(R.drawable.circle_ff4553);
            } else {
                originalAccentView.setBackgroundResource(R.drawable.circle_ff4553);
            }
        }
    }

    private void refreshSrt() {
        // Before the first sentence the index is -1 and the subtitles are left unchanged.
        if (mCurrentSentenceIndex == -1) {
            return;
        }
        LocalCourse.SentencesBean sentencesBean = lstData.get(mCurrentSentenceIndex);
        tvSrt.setText(sentencesBean.getEng_sentense());
        tvChsSrt.setText(sentencesBean.getTranslation());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initData finished the screen before anything was set up: nothing to keep or release.
        if (mVideoView == null) {
            return;
        }
        // Settings are saved with today's date, so initData restores them only on the same date
        // and only for a user whose super value is above 0.
        UserInfo userInfo = UserInfoManager.getUserInfo();
        if (userInfo != null && userInfo.getSuper() > 0) {
            SharePreferenceUtil.set("videoSetting", new Gson().toJson(mVideoSetting));
            SharePreferenceUtil.set("videoSettingDate", AppUtils.getCurrentDate());
        }
        mVideoView.release(true);
        // Removes every pending message, so no reminder or progress update reaches this activity
        // after it is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

}
