/*
 * Runs one study session over a course section stored under Constants.LOCAL_FILE_PATH: it loads
 * the section video, decrypts and parses the course JSON into a sentence queue, and asks questions
 * one at a time in the chosen StudyMode. For each question, changeQuestion picks the sentence or
 * word and builds answer options for the OnWordsListener. playQuestion then loops the clip and the
 * queued dub audio through one shared Timer and one MediaPlayer, and countDown runs the answer and
 * score timers whose thresholds move mCurrentPeriod. Answers come in through answerComplete,
 * answerInSpellMode or answerInDictation, which record a study state, add score or spend a card,
 * replay the answer and call nextQuestion. Callers must call init, setStudyMode, setScoreView,
 * setTotalScoreProgressBar and setOnWordsListener before start, and release at the end; when the
 * queue runs out, studyComplete saves the records and opens the result screen.
 */
package com.zero.tingba.common.video;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zero.tingba.R;
import com.zero.tingba.activity.BaseStudyActivity;
import com.zero.tingba.activity.StudyResultActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.SimilarLetter;
import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.StudyState;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.ChsAccentType;
import com.zero.tingba.common.model.EngAccentType;
import com.zero.tingba.common.model.LocalCourse;
import com.zero.tingba.common.model.MsgShowSettingBar;
import com.zero.tingba.common.model.PracticeMode;
import com.zero.tingba.common.model.StudySentenceRecord;
import com.zero.tingba.common.model.StudySetting;
import com.zero.tingba.common.model.StudyWordRecord;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.Word;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.video.media.IjkVideoView;
import com.zero.tingba.common.widget.AskForHelpDialog;
import com.zero.tingba.common.widget.ColorUnderLineSpan;
import com.zero.tingba.common.widget.OpenSuperDialog;
import com.zero.tingba.common.widget.OpenSuperSuccessDialog;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.DecryptUtils;
import com.zero.tingba.utils.FileUtil;
import com.zero.tingba.utils.SharePreferenceUtil;
import com.zero.tingba.utils.TimingUtils;
import com.zero.tingba.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * All session state lives in plain fields. Clip-loop callbacks run on the java.util.Timer thread,
 * and the steps that move to the next question are posted back through videoView.post.
 */
public class VideoPlayerUtils {

    /**
     * The item being asked. In word modes it is one of the current sentence's words; in sentence
     * modes changeQuestion builds a fresh bean that copies the sentence's times, text and
     * translations, so the shared code can treat a sentence like a word.
     */
    LocalCourse.SentencesBean.WordsBean mCurrentWord;
    /**
     * Shows the sentence translation. tvChinese toggles it in most modes, and in ENG_TO_CHS it
     * stays hidden until the question is answered.
     */
    TextView tvQuestionTranslate;
    /**
     * Answer-time bar with max mRemainTime; it is refilled at each new question and at each period
     * change.
     */
    ProgressBar pbRemainTime;
    /**
     * Sentence line that underlineCurrentWord and answerInDictation redraw; the spell modes read
     * its current text back to extend it.
     */
    TextView tvEngSrt;
    /**
     * Shows the right answer once a question is answered or times out; hidden in TRANSLATE_WORD
     * and RECITE_WORD.
     */
    TextView tvRightAnswer;
    /**
     * Score timer started by countDown; its ticks lower mRemainScore, add to the total and drive
     * the period changes at 12 and 6.
     */
    TimingUtils mRemainScoreUtils;
    /**
     * Answer timer started by countDown; when it runs out the question is handled as unanswered.
     */
    TimingUtils mRemainTimeUtils;
    /**
     * Told THIRD_PERIOD when a question starts, then FIRST_PERIOD and SECOND_PERIOD as the score
     * reaches those values.
     */
    OnPeriodChangeListener onPeriodChangeListener;

    /**
     * Score value at which the last period starts; the value is also stored in mCurrentPeriod as
     * the period id.
     */
    private static final int SECOND_PERIOD = 6;
    /**
     * Score value at which the middle period starts. Because 12 and 6 double as period ids, a test
     * of mCurrentPeriod > 2 is true for either of them and false for THIRD_PERIOD.
     */
    private static final int FIRST_PERIOD = 12;
    /**
     * Period id from question start until the score reaches FIRST_PERIOD.
     */
    public static final int THIRD_PERIOD = 0;
    /**
     * Seconds of the ready countdown; playQuestion overwrites it for each question from the
     * sentence duration.
     */
    private static int READY_TO_START_TIME = 7;
    /**
     * Score still available for the current question; reset to 180 by playQuestion and
     * setMaxProgress and lowered by the score timer's ticks.
     */
    private int mRemainScore = 180;
    /**
     * Length handed to the answer timer and the maximum of pbRemainTime.
     */
    private int mRemainTime = 18;
    /**
     * One of THIRD_PERIOD, FIRST_PERIOD or SECOND_PERIOD. It decides which right-answer counter
     * rises, which StudyState is recorded and, in CHS_TO_ENG, whether Chinese or English dubs
     * play.
     */
    public int mCurrentPeriod = THIRD_PERIOD;
    /**
     * Position of the current sentence in mLstAllSentence order. It starts at -1 so the first
     * increment gives 0, and it names the audio files, for example 0-EEF1.wav for the sentence or
     * 0-2-EEF1.wav for its word at index 2.
     */
    private int mCurrentSentenceIndex = -1;
    /**
     * Section folder, Constants.LOCAL_FILE_PATH + courseId + separator + sectionId; every video,
     * JSON, dictionary, image and audio path is built from it.
     */
    private String mFileDirPath;
    /**
     * Absolute path of 3.mkv in the section folder, or of 3.mp4 when no mkv file exists.
     */
    private String mVideoPath;
    /**
     * Every sentence the mode can use, after getLocalData's filtering. Its size sets pbCourse's
     * max, and half of it is the point where nextQuestion prompts for the upgrade.
     */
    private List<LocalCourse.SentencesBean> mLstAllSentence = new ArrayList<>();
    /**
     * Queue of sentences not yet started. changeQuestion takes from the front, and the session
     * ends once it is empty and the last sentence is done.
     */
    private List<LocalCourse.SentencesBean> mLstData = new ArrayList<>();
    /**
     * Pool that wrong options are drawn from: images in RECITE_WORD, dictionary words from dic.txt
     * otherwise.
     */
    private List<Word> mLstAllWords = new ArrayList<>();
    private Random mRandom = new Random();
    /**
     * Runs every clip loop. Code that must stop all pending loops cancels it and puts in a new
     * Timer; release sets it to null, which the loop methods and several answer callbacks check
     * before going on.
     */
    public Timer mTimer = new Timer();
    /**
     * Pass counter shared by loopPlayWordByCount and loopPlaySentenceByCount. It is zeroed before
     * a counted loop starts and again when one reaches its count.
     */
    private int mLoopPlayCount = 0;
    /**
     * Set by setStudyMode before start, since start filters the data, loads records and picks the
     * audio by this mode.
     */
    StudyMode mStudyMode = StudyMode.SPELL_WORD;
    /**
     * Sentence records of this section keyed by sentence text, loaded by getDataFromDb and written
     * back only by studyComplete.
     */
    private HashMap<String, StudySentenceRecord> mSentenceRecords = new HashMap<>();
    /**
     * Word records of this section keyed by word text; loaded and saved the same way.
     */
    private HashMap<String, StudyWordRecord> mWordRecords = new HashMap<>();
    /**
     * Right answers given while mCurrentPeriod is 0 or 1, that is in THIRD_PERIOD.
     */
    private int mFirstPeriodAnswerRightCount = 0;
    /**
     * Right answers given in FIRST_PERIOD; SECOND_PERIOD answers raise neither counter.
     */
    private int mSecondPeriodAnswerRightCount = 0;
    /**
     * Wrong answers counted by answerComplete plus wrong pieces counted by answerInSpellMode;
     * passed to the result screen.
     */
    private int mAnswerWrongCount = 0;
    /**
     * True for DISTINGUISH_SENTENCE, ENG_TO_CHS, CHS_TO_ENG, SPELL_SENTENCE and DICTATION; set by
     * getDataFromDb during start and read by nearly every later step.
     */
    private boolean mIsStudySentence;
    private int mSectionId;
    private int mCourseId;
    private BaseStudyActivity mActivity;
    private StudySetting mStudySetting;
    private TextView tvChinese;
    /**
     * Sentence being asked; null until the first changeQuestion takes the head of the queue.
     */
    private LocalCourse.SentencesBean mCurrentSentence;
    /**
     * Shows the ready countdown's seconds first, then the text "得分 N"; answerComplete reads the
     * score back from this text.
     */
    TextView tvScoreView;
    /**
     * Single player reused for every dub clip; created on first playAudio and reset before each
     * new source.
     */
    private MediaPlayer mAudioPlayer;
    /**
     * Sentence progress: its max is the sentence count and its progress is mCurrentSentenceIndex +
     * 1.
     */
    private ProgressBar pbCourse;
    private IjkVideoView videoView;
    /**
     * Overlay with the mode's guide text, shown on the first two sessions of each mode.
     */
    private RelativeLayout rlGuide;
    private TextView tvGuide;
    /**
     * Cached user. Its card count is lowered locally and written back through UserInfoManager when
     * cards run out and when the session ends.
     */
    private UserInfo mUserInfo;
    private OnRefreshUserInfoListener onRefreshUserInfoListener;
    private OnWordsListener onWordChangeListener;
    /**
     * Total score bar. Its progress is the running score passed to the result screen, and its max
     * is the question count times 180.
     */
    private ProgressBar pbTotalScore;
    private OnDictationResultListener onDictationResultListener;
    /**
     * Cleared by a wrong spell piece and set again for each question; in sentence modes one wrong
     * piece makes the recorded state WRONG even when the final answer is right.
     */
    private boolean mIsAnswerAllRightInSpellMode = true;

    /**
     * Binds the views from the video layout and loads the cached user; must run before start.
     * pbRemainTime starts full at mRemainTime.
     */
    public void init(LinearLayout llVideo) {
        videoView = llVideo.findViewById(R.id.video_player);
        tvRightAnswer = llVideo.findViewById(R.id.tv_right_answer);
        tvEngSrt = llVideo.findViewById(R.id.tv_srt);
        pbRemainTime = llVideo.findViewById(R.id.pb_remain_time);
        rlGuide = llVideo.findViewById(R.id.rl_guide);
        tvGuide = llVideo.findViewById(R.id.tv_guide);
        mUserInfo = UserInfoManager.getUserInfo();
        pbRemainTime.setMax(mRemainTime);
        pbRemainTime.setProgress(mRemainTime);
        pbCourse = llVideo.findViewById(R.id.pb_course);
        tvQuestionTranslate = llVideo.findViewById(R.id.tv_translate);
        tvChinese = llVideo.findViewById(R.id.tv_chinese);
    }

    /**
     * Order matters: getLocalData loads mVideoPath and the sentence lists, getDataFromDb sets
     * mIsStudySentence that setMaxProgress and changeQuestion read, and changeQuestion must pick
     * mCurrentSentence before playQuestion reads its times.
     */
    public void start(BaseStudyActivity activity, int courseId, int sectionId, StudySetting studySetting) {
        this.mActivity = activity;
        this.mCourseId = courseId;
        this.mSectionId = sectionId;
        this.mStudySetting = studySetting;
        mFileDirPath = Constants.LOCAL_FILE_PATH + courseId + File.separator + sectionId;
        isShowRightAnswer();
        isShowChsTranslateButton();
        getLocalData();
        getDataFromDb(sectionId);
        setMaxProgress();
        changeQuestion();
        videoView.setVideoPath(mVideoPath);
        videoView.toggleAspectRatio();
        // CHS_TO_ENG starts the video muted; playQuestion then plays the Chinese dubs over it.
        if (mStudyMode == StudyMode.CHS_TO_ENG) {
            videoView.setDefaultVolume(0, 0);
        }
        videoView.start();
        playQuestion();
        showGuide();
    }

    /**
     * Shows the mode's guide text for 4 s on the first two sessions of each mode, counted in
     * shared preferences under MODE_guide. After hiding the overlay it posts MsgShowSettingBar
     * when a subscriber exists. Example: stored 1 gives count 2, so the guide shows and 2 is
     * saved; stored 2 gives 3, so nothing shows and nothing is saved.
     */
    private void showGuide() {
        int count = (int) SharePreferenceUtil.get(mStudyMode.name() + "_guide", 0);
        count++;
        if (count <= 2) {
            String guideStr = "";
            if (mStudyMode == StudyMode.RECITE_WORD) {
                guideStr = "背单词，听声音猜图片，点图片答题，训练大脑识别词汇场景，建立语音语义图像库";
            } else if (mStudyMode == StudyMode.DISTINGUISH_SENTENCE) {
                guideStr = "辨句子，听声音辨句形，找正确的句子答题，训练大脑的句子快速反应能力";
            } else if (mStudyMode == StudyMode.DISTINGUISH_WORD) {
                guideStr = "辨单词，听声音辨字形，找正确的词答题，训练大脑快速识别单词能力";
            } else if (mStudyMode == StudyMode.TRANSLATE_WORD) {
                guideStr = "译单词，听声音译单词，按中文答案答题，训练辨音中文单词识别能力";
            } else if (mStudyMode == StudyMode.SPELL_WORD) {
                guideStr = "拼单词，听声音拼单词，按字符组合答题，训练辨音拼写单词能力";
            } else if (mStudyMode == StudyMode.CHS_TO_ENG) {
                guideStr = "中译英，听国语译英文，按句子单词答题，训练同传快速翻译能力";
            } else if (mStudyMode == StudyMode.ENG_TO_CHS) {
                guideStr = "英译中，听英音直译中文，按句子中文翻译答题，训练中英同传互译能力";
            } else if (mStudyMode == StudyMode.DICTATION) {
                guideStr = "听写，听声音听写全句，按句子单词组合答题，训练英音快速拼写能力.双击连续按2次答案，为撤销答案";
            } else if (mStudyMode == StudyMode.SPELL_SENTENCE) {
                guideStr = "拼句子，听声音找单词，按句子单词顺序答题，训练句子快速记忆";
            }
            tvGuide.setText(guideStr);
            rlGuide.setVisibility(View.VISIBLE);
            rlGuide.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rlGuide.setVisibility(View.GONE);
                    if (EventBus.getDefault().hasSubscriberForEvent(MsgShowSettingBar.class)) {
                        EventBus.getDefault().post(new MsgShowSettingBar());
                    }
                }
            }, 4000);
            // Saved only when shown, so the stored count stops at 2.
            SharePreferenceUtil.set(mStudyMode.name() + "_guide", count);
        }
    }

    /**
     * Sets mIsStudySentence from the mode and loads the section's stored records into the matching
     * map. No records are created here, and recordWordResult looks records up by text, so each
     * asked sentence or word needs a record already in the database.
     */
    private void getDataFromDb(int sectionId) {
        if (mStudyMode == StudyMode.DISTINGUISH_SENTENCE || mStudyMode == StudyMode.ENG_TO_CHS ||
                mStudyMode == StudyMode.CHS_TO_ENG || mStudyMode == StudyMode.SPELL_SENTENCE ||
                mStudyMode == StudyMode.DICTATION) {
            mIsStudySentence = true;
        }
        if (mIsStudySentence) {
            List<StudySentenceRecord> records = LitePal.where("section_id = ?", String.valueOf(sectionId)).find(StudySentenceRecord.class);
            for (StudySentenceRecord record : records) {
                mSentenceRecords.put(record.getSentence(), record);
            }
        } else {
            List<StudyWordRecord> records = LitePal.where("section_id = ?", String.valueOf(sectionId)).find(StudyWordRecord.class);
            for (StudyWordRecord record : records) {
                mWordRecords.put(record.getWord(), record);
            }
        }
    }

    /**
     * Sets pbTotalScore's max to questions times 180 and pbCourse's max to the sentence count.
     * Sentence modes ask each sentence getReviewCount times; word modes ask min(words, practice
     * count) per sentence in PRACTICE, otherwise words times review count. Example: review count 2
     * and sentences of 3 and 4 words give 14 questions and a max of 2520.
     */
    private void setMaxProgress() {
        int total = 0;
        mRemainScore = 180;
        if (mIsStudySentence) {
            total = mStudySetting.getReviewCount() * mLstAllSentence.size();
        } else {
            for (LocalCourse.SentencesBean sentencesBean : mLstAllSentence) {
                int size = 0;
                if (mStudyMode == StudyMode.RECITE_WORD) {
                    for (LocalCourse.SentencesBean.WordsBean wordsBean : sentencesBean.getWords()) {
                        // RECITE_WORD counts only words that have a first image.
                        if (!TextUtils.isEmpty(wordsBean.getImage_One())) {
                            size++;
                        }
                    }
                } else {
                    size = sentencesBean.getWords().size();
                }
                // Example in PRACTICE with practice count 3: a 5-word sentence adds 3 questions
                // and a 2-word sentence adds 2.
                total += mStudySetting.getPracticeMode() == PracticeMode.PRACTICE ? Math.min(size, mStudySetting.getPracticeCount()) : size * mStudySetting.getReviewCount();
            }
        }
        pbTotalScore.setMax(total * mRemainScore);
        pbCourse.setMax(mLstAllSentence.size());
    }

    /**
     * Hides the right-answer line in TRANSLATE_WORD and RECITE_WORD; other modes keep the layout's
     * visibility.
     */
    private void isShowRightAnswer() {
        if (mStudyMode == StudyMode.TRANSLATE_WORD || mStudyMode == StudyMode.RECITE_WORD) {
            tvRightAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Must be set before start: playQuestion and answerComplete write to this view.
     */
    public void setScoreView(TextView tvScore) {
        this.tvScoreView = tvScore;
    }

    /**
     * Must be set before start: setMaxProgress sets its max during start.
     */
    public void setTotalScoreProgressBar(ProgressBar pbTotalScore) {
        this.pbTotalScore = pbTotalScore;
    }

    /**
     * ENG_TO_CHS hides the translation button; in every other mode a click flips
     * tvQuestionTranslate between VISIBLE and INVISIBLE.
     */
    private void isShowChsTranslateButton() {
        if (mStudyMode == StudyMode.ENG_TO_CHS) {
            tvChinese.setVisibility(View.INVISIBLE);
        } else {
            tvChinese.setOnClickListener(view -> {
                if (tvQuestionTranslate.getVisibility() == View.INVISIBLE) {
                    tvQuestionTranslate.setVisibility(View.VISIBLE);
                } else {
                    tvQuestionTranslate.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Must be called before start, which loads the data and records for this mode once.
     */
    public void setStudyMode(StudyMode studyMode) {
        mStudyMode = studyMode;
    }

    /**
     * Resets per-question state (period, score, pass counter, time bar, course bar), starts the
     * ready countdown whose end starts countDown, and then starts playback for the mode. Playback
     * continues through Timer loops and dub completion callbacks, so this method returns at once.
     */
    private void playQuestion() {
        pbRemainTime.setProgress(mRemainTime);
        pbCourse.setProgress(mCurrentSentenceIndex + 1);
        if (onPeriodChangeListener != null) {
            onPeriodChangeListener.onPeriodChange(THIRD_PERIOD);
        }
        mLoopPlayCount = 0;
        mCurrentPeriod = THIRD_PERIOD;
        mRemainScore = 180;

        mRemainStartUtils = new TimingUtils(mActivity);

        // Whole seconds of the sentence plus one. Example: a duration of 00:00:03,400 gives 3400 /
        // 1000 + 1 = 4.
        READY_TO_START_TIME = convertToMsec(mCurrentSentence.getDuration()) / 1000 + 1;
        tvScoreView.setText(String.valueOf(READY_TO_START_TIME));
        mRemainStartUtils.startTiming(READY_TO_START_TIME, 0, 1000, new TimingUtils.TimeListener() {
            @Override
            public void getRemainTime(int seconds) {
                tvScoreView.setText(String.valueOf(seconds));
            }

            @Override
            public void overTime() {
                // Dropped so that pause and resume no longer touch the finished ready timer.
                mRemainStartUtils = null;
                countDown(mActivity);
            }
        });

        // Paths left from the previous question would play first, so the queue is emptied before
        // this question fills it.
        mLstAudioPath.clear();
        if (!mIsStudySentence) {
            // Word modes in PRACTICE hear the sentence with sound only on odd-numbered questions
            // of a sentence; even ones go straight to the muted word loop with the word dubs.
            if (mStudySetting.getPracticeMode() == PracticeMode.PRACTICE) {
                // Odd counts (1, 3, ...) replay the sentence once with sound; question 1 then also
                // plays the sentence dub, EAF1 for AMERICA and EEF1 otherwise, over a second muted
                // pass before the word loop.
                if (mCurrentSentenceAlreadyQuestionCount % 2 == 1) {
                    videoView.setVolume(1, 1);
                    loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                        @Override
                        public void onLoopPlayComplete() {
                            if (mCurrentSentenceAlreadyQuestionCount == 1) {
                                if (mStudySetting.getEngAccent() == EngAccentType.AMERICA) {
                                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EAF1.wav");
                                } else {
                                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEF1.wav");
                                }
                                playAudio(mOnAudioCompletionListener);
                                loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                                    @Override
                                    public void onLoopPlayComplete() {
                                        loopPlayWord();
                                    }
                                });
                            } else {
                                // Calling the completion listener with an empty queue removes
                                // nothing and refills the queue with this word's dubs, which
                                // starts the dub loop; loopPlayWord then repeats the word clip
                                // without sound.
                                videoView.setVolume(0, 0);
                                mOnAudioCompletionListener.onCompletion(null);
                                loopPlayWord();
                            }
                        }
                    });
                } else {
                    videoView.setVolume(0, 0);
                    mOnAudioCompletionListener.onCompletion(null);
                    loopPlayWord();
                }
            } else {
                // Outside PRACTICE the sentence with sound and its dub are heard only on the first
                // question of each sentence.
                if (mCurrentSentenceAlreadyQuestionCount == 1) {
                    videoView.setVolume(1, 1);
                    loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                        @Override
                        public void onLoopPlayComplete() {
                            if (mStudySetting.getEngAccent() == EngAccentType.AMERICA) {
                                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EAF1.wav");
                            } else {
                                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEF1.wav");
                            }
                            playAudio(mOnAudioCompletionListener);
                            loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                                @Override
                                public void onLoopPlayComplete() {
                                    loopPlayWord();
                                }
                            });
                        }
                    });
                } else {
                    videoView.setVolume(0, 0);
                    mOnAudioCompletionListener.onCompletion(null);
                    loopPlayWord();
                }
            }
        } else {
            // ORIGINAL accent loops the sentence with its own sound and no dubs. Other accents
            // play it once, then queue the sentence dubs, and mOnAudioCompletionListener keeps
            // alternating them with a sound pass.
            if (mStudyMode == StudyMode.SPELL_SENTENCE || mStudyMode == StudyMode.ENG_TO_CHS
                    || mStudyMode == StudyMode.DISTINGUISH_SENTENCE || mStudyMode == StudyMode.DICTATION) {
                videoView.setVolume(1, 1);
                if (mStudySetting.getEngAccent() == EngAccentType.ORIGINAL) {
                    loopPlaySentence();
                } else {
                    loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                        @Override
                        public void onLoopPlayComplete() {
                            addLoopAudioPath();
                            playAudio(mOnAudioCompletionListener);
                        }
                    });
                }
            } else if (mStudyMode == StudyMode.CHS_TO_ENG) {
                // mCurrentPeriod is THIRD_PERIOD here, so addLoopAudioPath queues the Chinese dubs
                // for the muted video.
                videoView.setVolume(0, 0);
                addLoopAudioPath();
                playAudio(mOnAudioCompletionListener);
            }
        }
    }

    /**
     * Appends, never clears, the dub files for the current item and accent. Sentence files are
     * named sentence-suffix.wav and word files sentence-word-suffix.wav, where word is the word's
     * index in the sentence's word list. Example: sentence 3 with AMERICA queues 3-EAF1.wav and
     * 3-EAM1.wav.
     */
    final void addLoopAudioPath() {
        if (mIsStudySentence) {
            if (mStudyMode != StudyMode.CHS_TO_ENG) {
                if (mStudySetting.getEngAccent() == EngAccentType.COMBINATION) {
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEF1.wav");
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEM1.wav");
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EAF1.wav");
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EAM1.wav");
                } else if (mStudySetting.getEngAccent() == EngAccentType.AMERICA) {
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EAF1.wav");
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EAM1.wav");
                } else {
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEF1.wav");
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEF2.wav");
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEF3.wav");
                    mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEM1.wav");
                }
            } else {
                // CHS_TO_ENG queues English files once mCurrentPeriod is FIRST_PERIOD or
                // SECOND_PERIOD, both above 2, and Chinese files while it is THIRD_PERIOD.
                if (mCurrentPeriod > 2) {
                    if (mStudySetting.getEngAccent() == EngAccentType.COMBINATION) {
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEF1.wav");
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EAF1.wav");
                    } else if (mStudySetting.getEngAccent() == EngAccentType.AMERICA) {
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EAF1.wav");
                    } else {
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEF1.wav");
                    }
                } else {
                    // Any Chinese accent not matched below, NONE included, queues both CPF1 and
                    // CPM1.
                    if (mStudySetting.getChsAccent() == ChsAccentType.YUE) {
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-CYF1.wav");
                    } else if (mStudySetting.getChsAccent() == ChsAccentType.SHU) {
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-CCF1.wav");
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-CCM1.wav");
                    } else if (mStudySetting.getChsAccent() == ChsAccentType.MALE) {
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-CPM1.wav");
                    } else if (mStudySetting.getChsAccent() == ChsAccentType.FEMALE) {
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-CPF1.wav");
                    } else {
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-CPF1.wav");
                        mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-CPM1.wav");
                    }
                }
            }
        } else {
            // indexOf compares with equals, so mCurrentWord must be one of getWords()'s objects or
            // equal to one of them.
            int index = mCurrentSentence.getWords().indexOf(mCurrentWord);
            if (mStudySetting.getEngAccent() == EngAccentType.COMBINATION) {
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EEF1.wav");
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EEM1.wav");
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EAF1.wav");
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EAM1.wav");
            } else if (mStudySetting.getEngAccent() == EngAccentType.AMERICA) {
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EAF1.wav");
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EAM1.wav");
            } else {
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EEF1.wav");
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EEF2.wav");
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EEF3.wav");
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index + "-EEM1.wav");
            }
        }
    }

    /**
     * Mutes the video and plays the head of mLstAudioPath without removing it; the given listener
     * decides what follows, usually removing the head and calling playAudio again. An empty queue
     * only mutes. On IOException the trace is printed and no clip starts.
     */
    public void playAudio(MediaPlayer.OnCompletionListener audioCompletionListener) {
        videoView.setVolume(0, 0);
        if (mLstAudioPath.size() == 0) {
            return;
        }

        // Sentence modes restart the clip at the sentence start, so each dub begins together with
        // the picture.
        if (mIsStudySentence){
            videoView.seekTo(convertToMsec(mCurrentSentence.getStartTime()));
        }
        String path = mLstAudioPath.get(0);
        // One player for the whole session: created on first use and reset before each new data
        // source.
        if (mAudioPlayer == null) {
            mAudioPlayer = new MediaPlayer();
        } else {
            mAudioPlayer.reset();
        }
        mAudioPlayer.setOnCompletionListener(audioCompletionListener);
        try {
            mAudioPlayer.setDataSource(path);
            mAudioPlayer.prepare();
            mAudioPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the typed dictation answer into tvEngSrt as one underlined slot per expected word and,
     * when isCheck is true, grades it. Slots come from getEng_SenAnalysis split at backslashes; a
     * slot's right word is its first ';' alternative with its ',' pieces joined. Typed words are
     * split at single spaces and matched by position. Example: he\li,ke;lo,ve\it expects he, like,
     * it, so the answer "he love" shows he green, love red and it red, and the result is false.
     */
    public void answerInDictation(String answer, boolean isCheck) {
        // One more slot than backslashes; the pattern string is a regex for a single backslash.
        int length = appearNumber(mCurrentSentence.getEng_SenAnalysis(), "\\\\") + 1;
        boolean result = true;
        List<String> lstRightAnswer = new ArrayList<>();
        if (isCheck) {
            for (String str : mCurrentSentence.getEng_SenAnalysis().split("\\\\")) {
                StringBuilder stringBuilder = new StringBuilder();
                for (String s : str.split(";")[0].split(",")) {
                    stringBuilder.append(s);
                }
                lstRightAnswer.add(stringBuilder.toString());
            }
        }
        String[] answers;
        if (TextUtils.isEmpty(answer)) {
            answers = new String[]{};
        } else {
            answers = answer.split(" ");
        }
        StringBuilder sb = new StringBuilder();
        List<Integer> lstColor = new ArrayList<>();
        // Each slot is wrapped in @ markers, with five spaces between slots and a line break after
        // the sixth slot. Unfilled slots show the right word when checking and six spaces
        // otherwise.
        for (int i = 0; i < length; i++) {
            sb.append("@");
            if (i < answers.length) {
                // lstRightAnswer is filled only when checking, so it is read only under isCheck.
                if (isCheck && answers[i].equals(lstRightAnswer.get(i))) {
                    lstColor.add(i);
                }
                sb.append(answers[i]);
            } else {
                if (isCheck) {
                    sb.append(lstRightAnswer.get(i));
                } else {
                    sb.append("      ");
                }
            }
            sb.append("@");
            if (i == 5) {
                sb.append("\n");
            }
            if (i != length - 1) {
                sb.append("     ");
            }
        }

        String temp = sb.toString();
        List<Integer> lstPosition = new ArrayList<>();
        int indexOf = -1;
        // Records, for each slot, the index of its opening marker and the index just past its
        // closing marker. Example: "@he@     @like@" gives 0, 4, 9 and 15.
        for (int j = 0; j < length * 2; j++) {
            indexOf = temp.indexOf("@", indexOf + 1);
            if (j % 2 == 0) {
                lstPosition.add(indexOf);
            } else {
                lstPosition.add(indexOf + 1);
            }
        }

        // Markers become spaces one for one, so the string length and the recorded positions stay
        // valid for the underline spans.
        temp = temp.replaceAll("@", " ");
        SpannableString builder = new SpannableString(temp);
        for (int j = 0; j < lstPosition.size(); j++) {
            if (j % 2 == 0) {
                builder.setSpan(new ColorUnderLineSpan(), lstPosition.get(j), lstPosition.get(j + 1), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        if (isCheck) {
            // Between slots the text is a closing marker, the five-space gap and an opening
            // marker, with the line break after the sixth slot's closing marker; that is what
            // the split matches here.
            String[] words = temp.split(" \n?" + "     " + " ");
            // Each piece is found with indexOf, that is at its first occurrence in temp; it turns
            // green only when its slot index was matched, and any other slot makes the result
            // false.
            for (int j = 0; j < words.length; j++) {
                int start = temp.indexOf(words[j]);
                if (lstColor.contains(j)) {
                    builder.setSpan(new ForegroundColorSpan(Color.GREEN), start, start + words[j].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    result = false;
                    builder.setSpan(new ForegroundColorSpan(Color.RED), start, start + words[j].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            if (onDictationResultListener != null) {
                onDictationResultListener.result(result);
            }
            // Dictation grades the whole sentence at once, so this call finishes the question with
            // no chosen word.
            answerComplete(null, result);
        }
        tvEngSrt.setText(builder);
    }

    /**
     * 统计独特的目标单词出现次数
     */
    private int appearNumber(String srcText, String findText) {
        // findText is compiled as a regex, so callers pass an escaped pattern; find() counts
        // matches without overlap.
        int count = 0;
        Pattern p = Pattern.compile(findText);
        Matcher m = p.matcher(srcText);
        while (m.find())
            count++;
        return count;
    }

    /**
     * Questions asked so far on the current sentence, 1 after the first changeQuestion for it;
     * playQuestion reads its parity and whether it equals 1.
     */
    private int mCurrentSentenceAlreadyQuestionCount = 0;

    /**
     * Handles one chosen piece of a multi-piece answer. A right piece only extends the partial
     * display; a wrong one clears the all-right flag, counts a wrong answer and spends a card, and
     * pauses when no card was left.
     */
    public void answerInSpellMode(Word word, boolean isCorrect) {
        if (isCorrect) {
            underlineCurrentWord(word);
        } else {
            mIsAnswerAllRightInSpellMode = false;
            mAnswerWrongCount++;
            // true means the count was 0 and the help dialog is open; its success path resumes
            // this same question, because isSpell turns into hadAnswer false.
            boolean result = reduceCard(true);
            if (result) {
                pauseAnswer();
            }
        }
    }

    /**
     * Set true when the user declines the upgrade dialog and false when they accept it.
     */
    public boolean isRefuse = false;

    /**
     * Spends one card for a wrong or missed answer. With 0 cards it saves the user, opens
     * AskForHelpDialog and returns true so the caller pauses; on success the user is reloaded, the
     * shown count refreshed and the session resumed, while onFail leaves it paused. Otherwise it
     * lowers the cached count, tells the listener and the server, and returns false. Example: 3
     * cards become 2 and the result is false.
     */
    private boolean reduceCard(final boolean isSpell) {
        int card = mUserInfo.getCard();
        if (card == 0) {
            UserInfoManager.updateUserInfo(mUserInfo);
            new AskForHelpDialog(mActivity, mSectionId, mStudyMode, new AskForHelpDialog.OnAskResultListener() {
                @Override
                public void onSuccess() {
                    mUserInfo = UserInfoManager.getUserInfo();
                    if (onRefreshUserInfoListener != null) {
                        onRefreshUserInfoListener.refreshCardCount(mUserInfo.getCard());
                    }
                    // A spell piece resumes the same question; any other caller moves on to the
                    // next question.
                    resumeAnswer(!isSpell);
                }

                @Override
                public void onFail() {

                }
            }).show();
            return true;
        }
        if (onRefreshUserInfoListener != null) {
            onRefreshUserInfoListener.reduceCardCount();
        }
        card--;
        mUserInfo.setCard(card);
        if (onRefreshUserInfoListener != null) {
            onRefreshUserInfoListener.refreshCardCount(card);
        }
        useCard();
        return false;
    }

    /**
     * Reports the spent card for this section to the server; the response body is ignored, as the
     * local count was already lowered.
     */
    private void useCard() {
        RetrofitUtl.getInstance().useCard(mSectionId, new ResultListener<BaseResponse>(mActivity) {
            @Override
            public void onSuccess(BaseResponse data) {

            }
        });
    }

    /**
     * Finishes the current question: it records the state, stops the timers and every scheduled
     * loop, shows the answer, then adds the remaining score or spends a card, and finally plays
     * the answer back for the mode before nextQuestion. word may be null, as answerInDictation
     * passes.
     */
    public void answerComplete(Word word, boolean isCorrect) {
        // Recorded before underlineCurrentWord, which in TRANSLATE_WORD replaces mCurrentWord's
        // text, the key that the word record is found by.
        recordWordResult(isCorrect);
        cancelCountDown();
        if (mStudyMode != StudyMode.DICTATION) {
            underlineCurrentWord(word);
        }

        if (mStudyMode == StudyMode.ENG_TO_CHS) {
            tvRightAnswer.setText(mCurrentWord.getTrans_Eng());
            tvQuestionTranslate.setVisibility(View.VISIBLE);
        } else {
            tvRightAnswer.setText(mCurrentWord.getText());
        }
        // Replacing the Timer drops every pending clip loop of this question.
        mTimer.cancel();
        mTimer = new Timer();

        // Stops a dub in progress and forgets the rest of its queue.
        if (mAudioPlayer != null) {
            mAudioPlayer.reset();
            mLstAudioPath.clear();
        }

        boolean isNeedOpenSuper = false;
        if (isCorrect) {

            // 0 is THIRD_PERIOD and 12 is FIRST_PERIOD; answers in SECOND_PERIOD raise neither
            // counter.
            if (mCurrentPeriod == 0 || mCurrentPeriod == 1) {
                mFirstPeriodAnswerRightCount++;
            } else if (mCurrentPeriod == FIRST_PERIOD) {
                mSecondPeriodAnswerRightCount++;
            }
            // In THIRD_PERIOD the view may still show the ready countdown's seconds, so the score
            // text is written before being read back.
            if (mCurrentPeriod == THIRD_PERIOD) {
                String text = "得分 <font color='#D33C3C'>" + mRemainScore + "</font>";
                tvScoreView.setText(Html.fromHtml(text));
            }
            // Drops the three characters of the "得分 " label to get the number. Example: progress
            // 500 and text "得分 150" give a total of 650.
            String score = tvScoreView.getText().toString().substring(3);
            int totalScore = pbTotalScore.getProgress() + Integer.parseInt(score);
            if (onRefreshUserInfoListener != null) {
                onRefreshUserInfoListener.refreshTotalScore(totalScore);
            }
            pbTotalScore.setProgress(totalScore);
        } else {
            mAnswerWrongCount++;
            // A wrong answer costs a card; with none left the dialog takes over and the playback
            // below is skipped.
            boolean isOpenSuper = reduceCard(false);
            if (isOpenSuper) {
                pauseAnswer();
                isNeedOpenSuper = true;
            }
        }

        if (isNeedOpenSuper) {
            return;
        }

        // CHS_TO_ENG plays the English sentence dub, EEF1 for COMBINATION or ENGLISH and EAF1 for
        // AMERICA, over a muted pass, then the sentence once with sound, then the next question.
        // ORIGINAL has no dub and goes straight to the sound pass.
        if (mStudyMode == StudyMode.CHS_TO_ENG) {
            mLstAudioPath.clear();
            if (mStudySetting.getEngAccent() == EngAccentType.COMBINATION || mStudySetting.getEngAccent() == EngAccentType.ENGLISH){
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EEF1.wav");
            }else if (mStudySetting.getEngAccent() == EngAccentType.AMERICA){
                mLstAudioPath.add(mFileDirPath + File.separator + mCurrentSentenceIndex + "-EAF1.wav");
            }
            if (mLstAudioPath.size() != 0) {
                videoView.setVolume(0, 0);
                playAudio(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        videoView.setVolume(1, 1);
                        loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                            @Override
                            public void onLoopPlayComplete() {
                                // Loop listeners run on the timer thread, so nextQuestion is
                                // posted to the view's thread.
                                videoView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        nextQuestion();
                                    }
                                });
                            }
                        });
                    }
                });
                // Starts the muted picture pass together with the dub; this pass has no listener.
                loopPlaySentenceByCount(1, null);
            } else {
                videoView.setVolume(1, 1);
                // Detaches the listener set by earlier playAudio calls before the sound pass.
                if (mAudioPlayer != null) {
                    mAudioPlayer.setOnCompletionListener(null);
                }
                loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                    @Override
                    public void onLoopPlayComplete() {
                        videoView.post(new Runnable() {
                            @Override
                            public void run() {
                                nextQuestion();
                            }
                        });
                    }
                });
            }
        } else {
            // Plays the Chinese dub of the item when a Chinese accent is set, over one muted pass
            // of the sentence or word clip, then for sentences one pass with sound, and then the
            // next question. The mTimer null checks stop this chain after release.
            OnLoopPlayCompleteListener onLoopPlayCompleteListener = new OnLoopPlayCompleteListener() {
                @Override
                public void onLoopPlayComplete() {
                    String audioPath = null;
                    // NONE skips the Chinese dub; any accent besides YUE, SHU and MALE uses CPF1.
                    if (mStudySetting.getChsAccent() != ChsAccentType.NONE) {
                        String file = null;
                        if (mIsStudySentence) {
                            file = mFileDirPath + File.separator + mCurrentSentenceIndex;
                        } else {
                            int index = mCurrentSentence.getWords().indexOf(mCurrentWord);
                            file = mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index;
                        }
                        if (mStudySetting.getChsAccent() == ChsAccentType.YUE) {
                            audioPath = file + "-CYF1.wav";
                        } else if (mStudySetting.getChsAccent() == ChsAccentType.SHU) {
                            audioPath = file + "-CCF1.wav";
                        } else if (mStudySetting.getChsAccent() == ChsAccentType.MALE) {
                            audioPath = file + "-CPM1.wav";
                        } else {
                            audioPath = file + "-CPF1.wav";
                        }
                    }

                    if (!TextUtils.isEmpty(audioPath)) {
                        String path = audioPath;
                        mLstAudioPath.clear();
                        mLstAudioPath.add(path);

                        videoView.setVolume(0, 0);

                        if (mIsStudySentence) {
                            loopPlaySentenceByCount(1, null);
                        } else {
                            loopPlayWordByCount(1, null);
                        }
                        playAudio(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                if (mIsStudySentence) {
                                    videoView.setVolume(1, 1);
                                    loopPlaySentenceByCount(1, () -> videoView.post(() -> {
                                        if (mTimer != null) {
                                            nextQuestion();
                                        }
                                    }));
                                } else {
                                    if (mTimer != null) {
                                        nextQuestion();
                                    }
                                }
                            }
                        });
                    } else {
                        if (mIsStudySentence) {
                            videoView.setVolume(1, 1);
                            loopPlaySentenceByCount(1, () -> videoView.post(() -> {
                                if (mTimer != null) {
                                    nextQuestion();
                                }
                            }));
                        } else {
                            videoView.post(() -> {
                                if (mTimer != null) {
                                    nextQuestion();
                                }
                            });
                        }
                    }
                }
            };

            // Sentences first replay once with sound, then run the listener above.
            if (mIsStudySentence) {
                mLoopPlayCount = 0;
                videoView.setVolume(1, 1);
                loopPlaySentenceByCount(1, onLoopPlayCompleteListener);
            } else {
                if (mStudyMode == StudyMode.RECITE_WORD) {
                    // RECITE_WORD repeats the word for about 2.5 s: plays = max(ceil(2500 / word
                    // ms), 1), with word ms at least 50 as in the word loop. Example: an 800 ms
                    // word gives ceil(3.125) = 4 plays, and a 3000 ms word plays once. The dub
                    // queue is filled or trimmed to the same count.
                    int playTime = Math.max((int) Math.ceil(2500.0f / Math.max(convertToMsec(mCurrentWord.getEndTime()) - convertToMsec(mCurrentWord.getStartTime()), 50)), 1);
                    while (mLstAudioPath.size() < playTime) {
                        addLoopAudioPath();
                    }
                    while (mLstAudioPath.size() > playTime) {
                        mLstAudioPath.remove(mLstAudioPath.size() - 1);
                    }
                    // mAudioPlayByCountListener plays the trimmed queue once through without
                    // refilling, alongside the counted word passes.
                    playAudio(mAudioPlayByCountListener);
                    loopPlayWordByCount(playTime, new OnLoopPlayCompleteListener() {
                        @Override
                        public void onLoopPlayComplete() {
                            onLoopPlayCompleteListener.onLoopPlayComplete();
                        }
                    });
                } else {
                    onLoopPlayCompleteListener.onLoopPlayComplete();
                }
            }
        }
    }

    /**
     * Stores a StudyState ordinal in the current record's field for this mode; nothing is saved
     * until studyComplete. Example: a right answer in FIRST_PERIOD stores SECOND_PERIOD, and a
     * right final answer after a wrong spell piece in a sentence mode stores WRONG.
     */
    private void recordWordResult(boolean correct) {
        int state = StudyState.UNSTUDY.ordinal();
        if (!correct || (mIsStudySentence && !mIsAnswerAllRightInSpellMode)) {
            state = StudyState.WRONG.ordinal();
        } else {
            // The periods run THIRD_PERIOD (from the start), FIRST_PERIOD (score 12), SECOND_PERIOD
            // (score 6); the stored states count them in that order.
            if (mCurrentPeriod == THIRD_PERIOD) {
                state = StudyState.FIRST_PERIOD.ordinal();
            } else if (mCurrentPeriod == FIRST_PERIOD) {
                state = StudyState.SECOND_PERIOD.ordinal();
            } else if (mCurrentPeriod == SECOND_PERIOD) {
                state = StudyState.THIRD_PERIOD.ordinal();
            }
        }

        // Sentence records are found by the English sentence text and word records by
        // mCurrentWord's text.
        if (mIsStudySentence) {
            StudySentenceRecord record = mSentenceRecords.get(mCurrentSentence.getEng_sentense());
            if (mStudyMode == StudyMode.DISTINGUISH_SENTENCE) {
                record.setDistinguish_sentence(state);
            } else if (mStudyMode == StudyMode.ENG_TO_CHS) {
                record.setEng_to_chs(state);
            } else if (mStudyMode == StudyMode.SPELL_SENTENCE) {
                record.setSpell_sentence(state);
            } else if (mStudyMode == StudyMode.CHS_TO_ENG) {
                record.setChs_to_eng(state);
            } else if (mStudyMode == StudyMode.DICTATION) {
                record.setDictation(state);
            }
        } else {
            StudyWordRecord record = mWordRecords.get(mCurrentWord.getText());
            if (mStudyMode == StudyMode.DISTINGUISH_WORD) {
                record.setDistinguish_word(state);
            } else if (mStudyMode == StudyMode.SPELL_WORD) {
                record.setSpell_word(state);
            } else if (mStudyMode == StudyMode.TRANSLATE_WORD) {
                record.setTranslate_word(state);
            } else if (mStudyMode == StudyMode.RECITE_WORD) {
                record.setRecite_word(state);
            }
        }
    }

    /**
     * Marks the current item as GRASP in DISTINGUISH_WORD, RECITE_WORD, TRANSLATE_WORD and
     * DISTINGUISH_SENTENCE and shows a toast; in any other mode it does nothing. The mark stays in
     * memory until studyComplete, and a later recordWordResult on the same item overwrites it.
     */
    public void graspWordOrSentenceByHand() {
        if (mStudyMode == StudyMode.DISTINGUISH_WORD || mStudyMode == StudyMode.RECITE_WORD ||
                mStudyMode == StudyMode.TRANSLATE_WORD || mStudyMode == StudyMode.DISTINGUISH_SENTENCE) {
            if (mIsStudySentence) {
                StudySentenceRecord record = mSentenceRecords.get(mCurrentSentence.getEng_sentense());
                if (mStudyMode == StudyMode.DISTINGUISH_SENTENCE) {
                    record.setDistinguish_sentence(StudyState.GRASP.ordinal());
                } else if (mStudyMode == StudyMode.ENG_TO_CHS) {
                    record.setEng_to_chs(StudyState.GRASP.ordinal());
                } else if (mStudyMode == StudyMode.SPELL_SENTENCE) {
                    record.setSpell_sentence(StudyState.GRASP.ordinal());
                } else if (mStudyMode == StudyMode.CHS_TO_ENG) {
                    record.setChs_to_eng(StudyState.GRASP.ordinal());
                } else if (mStudyMode == StudyMode.DICTATION) {
                    record.setDictation(StudyState.GRASP.ordinal());
                }
            } else {
                StudyWordRecord record = mWordRecords.get(mCurrentWord.getText());
                if (mStudyMode == StudyMode.DISTINGUISH_WORD) {
                    record.setDistinguish_word(StudyState.GRASP.ordinal());
                } else if (mStudyMode == StudyMode.SPELL_WORD) {
                    record.setSpell_word(StudyState.GRASP.ordinal());
                } else if (mStudyMode == StudyMode.TRANSLATE_WORD) {
                    record.setTranslate_word(StudyState.GRASP.ordinal());
                } else if (mStudyMode == StudyMode.RECITE_WORD) {
                    record.setRecite_word(StudyState.GRASP.ordinal());
                }
            }
            ToastUtil.showShortToast("已收录");
        }
    }

    /**
     * Redraws tvEngSrt to show progress on the current item, styled per mode; word is the option
     * just chosen, or null for an empty or revealed view. The spell modes read the current
     * tvEngSrt text and build on it, and changeQuestion clears it between questions.
     */
    final void underlineCurrentWord(Word word) {
        // In TRANSLATE_WORD both the current word and the chosen option take the English text, so
        // the general branch at the end underlines the English word.
        if (mStudyMode == StudyMode.TRANSLATE_WORD) {
            mCurrentWord.setText(mCurrentWord.getTrans_Eng());
            if (word != null) {
                word.text = word.trans_eng;
            }
        }
        // ENG_TO_CHS shows the Chinese of the sentence's words at indexes up to word.order, then
        // "___" unless that was the last index. Example: order 1 of 3 words shows the first two
        // translations followed by "___".
        if (mStudyMode == StudyMode.ENG_TO_CHS) {
            if (word == null) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mCurrentSentence.getWords().size(); i++) {
                if (i <= word.order) {
                    stringBuilder.append(mCurrentSentence.getWords().get(i).getTrans_Chs());
                }
            }
            if (word.order != mCurrentSentence.getWords().size() - 1) {
                stringBuilder.append("___");
            }

            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvEngSrt.setText(spannableString);
        } else if (mStudyMode == StudyMode.SPELL_WORD) {
            // SPELL_WORD keeps the sentence and fills the word's span, at its first occurrence,
            // with the pieces chosen so far, padded with spaces so the span keeps its length.
            String srt = mCurrentSentence.getEng_sentense();
            int start = srt.indexOf(mCurrentWord.getText());
            int end = start + mCurrentWord.getText().length();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(srt.substring(0, start));
            // A null word leaves the span blank.
            if (word == null) {
                for (int i = 0; i < mCurrentWord.getText().length(); i++) {
                    stringBuilder.append(" ");
                }
            } else {
                String en_text = tvEngSrt.getText().toString();
                // First piece: written, then padded. Example: target hello with piece he gives he
                // plus three spaces.
                if (TextUtils.isEmpty(en_text)) {
                    stringBuilder.append(word.text);
                    for (int i = word.text.length(); i < mCurrentWord.getText().length(); i++) {
                        stringBuilder.append(" ");
                    }
                } else {
                    // Later pieces: the text already in the span, trimmed, then a space if the
                    // target has one at that point, then the new piece. Example: span "he   " with
                    // piece llo gives hello.
                    String exist = en_text.substring(start, end).trim();
                    stringBuilder.append(exist);
                    int length = exist.length();
                    if (length != mCurrentWord.getText().length() && " ".equals(mCurrentWord.getText().substring(length, length + 1))) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(word.text);
                    for (int i = exist.length() + word.text.length(); i < mCurrentWord.getText().length(); i++) {
                        stringBuilder.append(" ");
                    }
                }
            }
            stringBuilder.append(srt.substring(end));
            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ColorUnderLineSpan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvEngSrt.setText(spannableString);
        } else if (mStudyMode == StudyMode.SPELL_SENTENCE || mStudyMode == StudyMode.CHS_TO_ENG) {
            if (word == null) {
                return;
            }
            String srt = mCurrentSentence.getEng_sentense().replaceAll(",", " ").replaceAll("\\.", " ")
                    .replaceAll("!", " ").replaceAll("\\?", " ").replaceAll(" {2}", " ");
            String currentContent = tvEngSrt.getText().toString();
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(currentContent)) {
                stringBuilder.append(currentContent.substring(0, currentContent.indexOf("___")));
            }
            stringBuilder.append(word.text);

            if (!stringBuilder.toString().equals(srt.trim())) {
                stringBuilder.append(" ");
                stringBuilder.append("___");
            }

            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvEngSrt.setText(spannableString);
        } else if (mStudyMode == StudyMode.DISTINGUISH_SENTENCE) {
            String srt = mCurrentSentence.getEng_sentense();
            SpannableString spannableString = new SpannableString(srt);
            spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), 0, srt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvEngSrt.setText(spannableString);
        } else {
            // Other modes locate the word using full-width spaces as word boundaries: between two
            // of them, at the start before one, or after one; otherwise the first plain
            // occurrence, and position 0 when it is absent.
            String srt = mCurrentSentence.getEng_sentense();
            int start = srt.indexOf("　" + mCurrentWord.getText() + "　");
            if (start != -1) {
                start++;
            } else {
                if (srt.indexOf(mCurrentWord.getText() + "　") == 0) {
                    start = 0;
                } else {
                    start = srt.indexOf("　" + mCurrentWord.getText());
                    if (start != -1) {
                        start++;
                        // A match after a boundary is used only when the word ends the sentence;
                        // otherwise the first plain occurrence is taken.
                        if ((start + mCurrentWord.getText().length()) == srt.length()) {
                            start = srt.length() - mCurrentWord.getText().length();
                        } else {
                            start = srt.indexOf(mCurrentWord.getText());
                        }
                    } else {
                        start = srt.indexOf(mCurrentWord.getText());
                    }
                }
            }
            if (start == -1) {
                start = 0;
            }
            int end = start + mCurrentWord.getText().length();
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append(mCurrentSentence.getEng_sentense(), 0, start);
            int textLength = 0;
            // The word is revealed up to the end of the chosen piece and the rest is filled with
            // full-width spaces, so the span keeps its width. Example: word apple with piece app
            // gives app plus two full-width spaces; null hides all five letters.
            if (word != null) {
                textLength = mCurrentWord.getText().indexOf(word.text) + word.text.length();
                stringBuilder.append(mCurrentWord.getText(), 0, textLength);
            }
            for (int i = 0; i < mCurrentWord.getText().length() - textLength; i++) {
                stringBuilder.append("　");
            }
            stringBuilder.append(mCurrentSentence.getEng_sentense(), end, mCurrentSentence.getEng_sentense().length());
            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ColorUnderLineSpan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvEngSrt.setText(spannableString);
        }
    }

    /**
     * Plays the word clip count times: each pass seeks to the word start and schedules the next
     * check after the word length, at least 50 ms. After the count-th pass the shared counter is
     * zeroed and the listener runs on the timer thread. Example: count 3 on a 400 ms word seeks at
     * 0, 400 and 800 ms and calls the listener at 1200 ms.
     */
    private void loopPlayWordByCount(final int count, final OnLoopPlayCompleteListener onLoopPlayCompleteListener) {
        if (mTimer == null) {
            return;
        }

        int duration;
        videoView.seekTo(convertToMsec(mCurrentWord.getStartTime()));
        duration = convertToMsec(mCurrentWord.getEndTime()) - convertToMsec(mCurrentWord.getStartTime());
        if (duration <= 50) {
            duration = 50;
        }

        // mLoopPlayCount is shared, so a second counted loop running at the same time adds to the
        // same counter.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mLoopPlayCount++;
                if (mLoopPlayCount == count) {
                    mLoopPlayCount = 0;
                    if (onLoopPlayCompleteListener != null) {
                        onLoopPlayCompleteListener.onLoopPlayComplete();
                    }
                } else {
                    loopPlayWordByCount(count, onLoopPlayCompleteListener);
                }
            }
        }, duration);
    }

    /**
     * Repeats the word clip until mTimer is cancelled, replaced or set to null, as answerComplete,
     * nextQuestion and release do; it does nothing when mTimer or mCurrentWord is null.
     */
    private void loopPlayWord() {
        if (mTimer != null && mCurrentWord != null) {
            int duration;
            videoView.seekTo(convertToMsec(mCurrentWord.getStartTime()));
            duration = convertToMsec(mCurrentWord.getEndTime()) - convertToMsec(mCurrentWord.getStartTime());
            if (duration <= 50) {
                duration = 50;
            }
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    loopPlayWord();
                }
            }, duration);
        }
    }

    /**
     * Sentence counterpart of loopPlayWordByCount, with the delay equal to the sentence length and
     * no minimum; a null listener only counts. Example: a sentence from 00:00:01,000 to
     * 00:00:04,500 with count 1 calls the listener after 3500 ms.
     */
    public void loopPlaySentenceByCount(final int count, final OnLoopPlayCompleteListener onLoopPlayCompleteListener) {
        if (mTimer == null) {
            return;
        }
        videoView.seekTo(convertToMsec(mCurrentSentence.getStartTime()));
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mLoopPlayCount++;
                if (mLoopPlayCount == count) {
                    mLoopPlayCount = 0;
                    if (onLoopPlayCompleteListener != null) {
                        onLoopPlayCompleteListener.onLoopPlayComplete();
                    }
                } else {
                    loopPlaySentenceByCount(count, onLoopPlayCompleteListener);
                }
            }
        }, convertToMsec(mCurrentSentence.getEndTime()) - convertToMsec(mCurrentSentence.getStartTime()));
    }

    /**
     * Repeats the sentence clip until the timer is cancelled, replaced or set to null.
     */
    public void loopPlaySentence() {
        if (mTimer != null && mCurrentSentence != null) {
            videoView.seekTo(convertToMsec(mCurrentSentence.getStartTime()));
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    loopPlaySentence();
                }
            }, convertToMsec(mCurrentSentence.getEndTime()) - convertToMsec(mCurrentSentence.getStartTime()));
        }
    }

    /**
     * Reports whether the upgrade prompt has already been shown in this session.
     */
    public boolean hasWarnOpenSuper() {
        return mHasWarnOpenSuper;
    }

    /**
     * Set by nextQuestion the first time it shows the upgrade prompt, so the prompt appears at
     * most once per session.
     */
    private boolean mHasWarnOpenSuper = false;
    /**
     * Advances to the next question and publishes its options through onWordChangeListener, which
     * must be set. The session ends once no unstarted sentence is left and the current one is done.
     * mCurrentSentenceAlreadyQuestionCount counts questions asked on the current sentence,
     * starting at 1.
     */
    public void changeQuestion() {
        // Work remains while a sentence is current or one is still queued; otherwise the session
        // ends.
        if (mLstData.size() != 0 || mCurrentSentence != null) {
            // First call: take the head of the queue with a count of 0, which the checks below
            // raise to 1.
            if (mCurrentSentence == null) {
                mCurrentSentence = mLstData.get(0);
                mLstData.remove(mCurrentSentence);
                mCurrentSentenceIndex++;
                mCurrentSentenceAlreadyQuestionCount = 0;
            }
            if (mIsStudySentence) {
                // Sentence modes ask each sentence getReviewCount times. Example: review count 2
                // gives counts 1 and 2, then the next sentence starts at 1.
                if (mCurrentSentenceAlreadyQuestionCount >= mStudySetting.getReviewCount()) {
                    if (mLstData.size() == 0) {
                        studyComplete();
                        return;
                    }
                    mCurrentSentence = mLstData.get(0);
                    mLstData.remove(mCurrentSentence);
                    mCurrentSentenceIndex++;
                    mCurrentSentenceAlreadyQuestionCount = 1;
                } else {
                    mCurrentSentenceAlreadyQuestionCount++;
                }
            } else {
                int residueWordCount = 0;
                // RECITE_WORD counts only words with a first image; a sentence without any is
                // skipped by taking the next one.
                if (mStudyMode == StudyMode.RECITE_WORD) {
                    for (LocalCourse.SentencesBean.WordsBean wordsBean : mCurrentSentence.getWords()) {
                        if (!TextUtils.isEmpty(wordsBean.getImage_One())) {
                            residueWordCount++;
                        }
                    }
                    if (residueWordCount == 0) {
                        mCurrentSentenceIndex++;
                        mCurrentSentence = null;
                        changeQuestion();
                        return;
                    }
                } else {
                    residueWordCount = mCurrentSentence.getWords().size();
                }
                // PRACTICE asks the first min(practice count, word count) words once each;
                // question k asks word k - 1.
                if (mStudySetting.getPracticeMode() == PracticeMode.PRACTICE) {
                    if (mCurrentSentenceAlreadyQuestionCount >= mStudySetting.getPracticeCount() || mCurrentSentenceAlreadyQuestionCount >= residueWordCount) {
                        if (mLstData.size() == 0) {
                            studyComplete();
                            return;
                        }
                        mCurrentSentenceIndex++;
                        mCurrentSentence = mLstData.get(0);
                        mLstData.remove(mCurrentSentence);
                        mCurrentSentenceAlreadyQuestionCount = 1;
                    } else {
                        mCurrentSentenceAlreadyQuestionCount++;
                    }
                } else {
                    // Review asks every word getReviewCount times in a row: question k asks word
                    // (k - 1) / review count. Example: 3 words with review count 2 give 6
                    // questions on words 0, 0, 1, 1, 2, 2.
                    if (mCurrentSentenceAlreadyQuestionCount >= residueWordCount * mStudySetting.getReviewCount()) {
                        if (mLstData.size() == 0) {
                            studyComplete();
                            return;
                        }
                        mCurrentSentenceIndex++;
                        mCurrentSentence = mLstData.get(0);
                        mLstData.remove(mCurrentSentence);
                        mCurrentSentenceAlreadyQuestionCount = 1;
                    } else {
                        mCurrentSentenceAlreadyQuestionCount++;
                    }
                }
            }
            // Per-question resets: the all-right flag, the answer line and the sentence line.
            mIsAnswerAllRightInSpellMode = true;
            tvRightAnswer.setText("");
            tvEngSrt.setText("");
            if (mStudyMode == StudyMode.ENG_TO_CHS) {
                tvQuestionTranslate.setVisibility(View.INVISIBLE);
            }
            tvQuestionTranslate.setText(mCurrentSentence.getTranslation());

            // ENG_TO_CHS takes the translation as the item's text and DISTINGUISH_SENTENCE drops
            // periods; other sentence modes use the English sentence.
            if (mIsStudySentence) {
                mCurrentWord = new LocalCourse.SentencesBean.WordsBean();
                mCurrentWord.setStartTime(mCurrentSentence.getStartTime());
                mCurrentWord.setEndTime(mCurrentSentence.getEndTime());
                if (mStudyMode == StudyMode.ENG_TO_CHS) {
                    mCurrentWord.setText(mCurrentSentence.getTranslation());
                } else if (mStudyMode == StudyMode.DISTINGUISH_SENTENCE) {
                    mCurrentWord.setText(mCurrentSentence.getEng_sentense().replaceAll("\\.", ""));
                } else {
                    mCurrentWord.setText(mCurrentSentence.getEng_sentense());
                }
                mCurrentWord.setTrans_Chs(mCurrentSentence.getTranslation());
                mCurrentWord.setTrans_Eng(mCurrentSentence.getEng_sentense());
            } else {
                List<LocalCourse.SentencesBean.WordsBean> lstWord;
                if (mStudyMode == StudyMode.RECITE_WORD) {
                    lstWord = new ArrayList<>();
                    for (LocalCourse.SentencesBean.WordsBean wordsBean : mCurrentSentence.getWords()) {
                        if (!TextUtils.isEmpty(wordsBean.getImage_One())) {
                            lstWord.add(wordsBean);
                        }
                    }
                } else {
                    lstWord = mCurrentSentence.getWords();
                }
                if (mStudySetting.getPracticeMode() == PracticeMode.PRACTICE) {
                    mCurrentWord = lstWord.get(mCurrentSentenceAlreadyQuestionCount - 1);
                } else {
                    mCurrentWord = lstWord.get((mCurrentSentenceAlreadyQuestionCount - 1) / mStudySetting.getReviewCount());
                }
            }

            // Options go out as a list of groups: the spell modes send one group per slot, every
            // other mode a single group.
            ArrayList<ArrayList<Word>> wordList = new ArrayList<>();
            // RECITE_WORD offers the right image and three others from mLstAllWords. Images are
            // compared by byte length: a candidate whose length matches one already picked is
            // drawn again, so the pool needs three images whose sizes differ from the right one
            // and from each other.
            if (mStudyMode == StudyMode.RECITE_WORD) {
                ArrayList<Word> answerWordList = new ArrayList<>();
                Word rightAnswer = new Word();
                rightAnswer.trans_chs = mCurrentWord.getTrans_Chs();
                rightAnswer.trans_eng = mCurrentWord.getTrans_Eng();
                rightAnswer.image = mFileDirPath + File.separator + mCurrentWord.getImage_One();
                rightAnswer.order = 0;
                rightAnswer.isRightAnswer = true;
                rightAnswer.text = mCurrentWord.getTrans_Eng();
                answerWordList.add(rightAnswer);
                List<Integer> lst = new ArrayList<>();
                lst.add((int) new File(rightAnswer.image).length());
                AssetManager assetManager = mActivity.getResources().getAssets();
                for (int i = 0; i < 3; i++) {
                    while (true) {
                        int index = mRandom.nextInt(mLstAllWords.size());
                        Word word = mLstAllWords.get(index);
                        if (TextUtils.isEmpty(word.image)) {
                            continue;
                        }
                        boolean isSameByFileSize = false;
                        int length = 0;
                        // Paths starting with image/ are bundled assets, measured through
                        // AssetManager; other paths are files in the section folder.
                        if (word.image.startsWith("image/")) {
                            try {
                                InputStream is = assetManager.open(word.image);
                                length = is.available();
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            length = (int) new File(word.image).length();
                        }
                        for (int s : lst) {
                            if (s == length) {
                                isSameByFileSize = true;
                                break;
                            }
                        }
                        if (!isSameByFileSize) {
                            lst.add(length);
                            answerWordList.add(word);
                            break;
                        }
                    }
                }
                // The right image lands at a random position after the shuffle.
                Collections.shuffle(answerWordList);
                wordList.add(answerWordList);
            } else if (mStudyMode == StudyMode.SPELL_WORD || mStudyMode == StudyMode.CHS_TO_ENG || mStudyMode == StudyMode.DICTATION) {
                String[] lstSpell;
                if (mStudyMode == StudyMode.SPELL_WORD) {
                    lstSpell = mCurrentWord.getFormation_Analysis().split("\\\\");
                } else if (mStudyMode == StudyMode.DICTATION) {
                    lstSpell = mCurrentSentence.getEng_SenAnalysis().split("\\\\");
                } else {
                    lstSpell = mCurrentSentence.getEng_Analysis().split("\\\\");
                }
                for (String spell : lstSpell) {
                    ArrayList<Word> spellList = new ArrayList<>();
                    String[] correctSpells = spell.split(";");
                    for (int i = 0; i < correctSpells.length; i++) {
                        String correctSpell = correctSpells[i];
                        String[] correctChars = correctSpell.split(",");
                        for (int j = 0; j < correctChars.length; j++) {
                            Word word = new Word();
                            word.trans_chs = mCurrentWord.getTrans_Chs();
                            word.trans_eng = mCurrentWord.getTrans_Eng();
                            word.image = mFileDirPath + File.separator + mCurrentWord.getImage_One();
                            word.order = j;
                            word.text = correctChars[j];
                            if (i == 0) {
                                word.isRightAnswer = true;
                            } else {
                                word.isRightAnswer = false;
                            }
                            spellList.add(word);
                        }
                    }
                    // A slot with a single piece gets one dictionary word as a wrong option, so
                    // each group offers at least two choices.
                    if (spellList.size() < 2) {
                        spellList.add(createWrongWord(spellList, null));
                    }
                    Collections.shuffle(spellList);
                    wordList.add(spellList);
                }
            } else if (mStudyMode == StudyMode.DISTINGUISH_SENTENCE) {
                ArrayList<Word> distinguishList = new ArrayList<>();
                String word = mCurrentWord.getText();
                Word rightAnswer = new Word();
                rightAnswer.trans_chs = mCurrentWord.getTrans_Chs();
                rightAnswer.trans_eng = mCurrentWord.getTrans_Eng();
                rightAnswer.image = mFileDirPath + File.separator + mCurrentWord.getImage_One();
                rightAnswer.isRightAnswer = true;
                rightAnswer.order = 0;
                rightAnswer.text = word;
                distinguishList.add(rightAnswer);
                if (word.trim().contains(" ")) {
                    String[] words = word.trim().split(" ");
                    for (int i = 0; i < 2; i++) {
                        String[] lstWords = words.clone();
                        int requireImitateCount = mRandom.nextInt(2) + 1;
                        for (int j = 0; j < requireImitateCount; j++) {
                            int changeIndex = mRandom.nextInt(lstWords.length);
                            ArrayList<Word> sameList = new ArrayList<>();
                            for (Word w : distinguishList) {
                                Word tempWord = new Word();
                                tempWord.text = w.text.split(" ")[changeIndex];
                                sameList.add(tempWord);
                            }
                            lstWords[changeIndex] = createWrongWordByChar(sameList, lstWords[changeIndex]).text;
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int j = 0; j < lstWords.length; j++) {
                            stringBuilder.append(lstWords[j]);
                            if (j != lstWords.length - 1) {
                                stringBuilder.append(" ");
                            }
                        }
                        Word wrongWord = new Word();
                        wrongWord.text = stringBuilder.toString();
                        distinguishList.add(wrongWord);
                    }
                } else {
                    for (int i = 0; i < 2; i++) {
                        distinguishList.add(createWrongWordByChar(distinguishList, word));
                    }
                }
                Collections.shuffle(distinguishList);
                wordList.add(distinguishList);
            } else if (mStudyMode == StudyMode.DISTINGUISH_WORD) {
                ArrayList<Word> distinguishList = new ArrayList<>();
                String word = mCurrentWord.getText();
                Word rightAnswer = new Word();
                rightAnswer.trans_chs = mCurrentWord.getTrans_Chs();
                rightAnswer.trans_eng = mCurrentWord.getTrans_Eng();
                rightAnswer.image = mFileDirPath + File.separator + mCurrentWord.getImage_One();
                rightAnswer.isRightAnswer = true;
                rightAnswer.order = 0;
                rightAnswer.text = word;
                distinguishList.add(rightAnswer);
                if (word.trim().contains(" ")) {
                    String[] words = word.trim().split(" ");
                    List<Integer> reverseWord = new ArrayList<>();
                    for (int i = 0; i < 2; i++) {
                        String[] lstWords = words.clone();
                        int reversePosition;
                        do {
                            reversePosition = mRandom.nextInt(lstWords.length);
                        } while (reverseWord.contains(reversePosition));
                        reverseWord.add(reversePosition);
                        ArrayList<Word> sameList = new ArrayList<>();
                        for (Word w : distinguishList) {
                            Word tempWord = new Word();
                            tempWord.text = w.text.split(" ")[reversePosition];
                            sameList.add(tempWord);
                        }
                        lstWords[reversePosition] = createWrongWordByChar(sameList, lstWords[reversePosition]).text;
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int j = 0; j < lstWords.length; j++) {
                            stringBuilder.append(lstWords[j]);
                            if (j != lstWords.length - 1) {
                                stringBuilder.append(" ");
                            }
                        }
                        Word wrongWord = new Word();
                        wrongWord.text = stringBuilder.toString();
                        distinguishList.add(wrongWord);
                    }
                } else {
                    for (int i = 0; i < 2; i++) {
                        distinguishList.add(createWrongWordByChar(distinguishList, word));
                    }
                }
                Collections.shuffle(distinguishList);
                wordList.add(distinguishList);
            } else if (mStudyMode == StudyMode.ENG_TO_CHS) {
                ArrayList<Word> answerList = new ArrayList<>();
                // The copy is shallow: setText and the merges below change the sentence's own word
                // objects.
                List<LocalCourse.SentencesBean.WordsBean> lstWords = new ArrayList<>(mCurrentSentence.getWords());
                for (LocalCourse.SentencesBean.WordsBean word : lstWords) {
                    word.setText(word.getTrans_Chs());
                }
                if (lstWords.size() > 9) {
                    // Each merge joins a random unmerged chunk with the next unmerged one and
                    // nulls the latter. idx is drawn below size - 1 so a later slot exists; if
                    // every later slot is already null, another idx is drawn.
                    for (int i = 0; i < lstWords.size() - 9; i++) {
                        while (true) {
                            int idx = mRandom.nextInt(lstWords.size() - 1);
                            if (lstWords.get(idx) == null) {
                                continue;
                            }
                            // merge with the next word that has not been merged already
                            int nextIdx = idx + 1;
                            while (nextIdx < lstWords.size() && lstWords.get(nextIdx) == null) {
                                nextIdx++;
                            }
                            if (nextIdx == lstWords.size()) {
                                continue;
                            }
                            LocalCourse.SentencesBean.WordsBean word = lstWords.get(idx);
                            LocalCourse.SentencesBean.WordsBean nextWord = lstWords.get(nextIdx);
                            word.setEndTime(nextWord.getEndTime());
                            word.setText(word.getText() + " " + nextWord.getText());
                            word.setTrans_Eng(word.getTrans_Eng() + " " + nextWord.getTrans_Eng());
                            word.setTrans_Chs(word.getTrans_Chs() + " " + nextWord.getTrans_Chs());
                            lstWords.set(nextIdx, null);
                            break;
                        }
                    }
                }
                ArrayList<LocalCourse.SentencesBean.WordsBean> arrayList = new ArrayList<>();
                for (LocalCourse.SentencesBean.WordsBean word : lstWords) {
                    if (word != null) {
                        arrayList.add(word);
                    }
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    LocalCourse.SentencesBean.WordsBean word = arrayList.get(i);
                    Word w = new Word();
                    w.trans_chs = word.getTrans_Chs();
                    w.trans_eng = word.getTrans_Eng();
                    // order is the chunk's position, which underlineCurrentWord uses to show the
                    // translation up to the chosen chunk.
                    w.order = i;
                    w.isRightAnswer = true;
                    w.text = word.getText();
                    answerList.add(w);
                }
                int wrongCount;
                if (arrayList.size() <= 6) {
                    wrongCount = 6 - arrayList.size();
                } else {
                    wrongCount = 9 - arrayList.size();
                }
                for (int i = 0; i < wrongCount; i++) {
                    answerList.add(createWrongChsWord(answerList));
                }
                Collections.shuffle(answerList);
                wordList.add(answerList);
            } else if (mStudyMode == StudyMode.TRANSLATE_WORD) {
                ArrayList<Word> answerList = new ArrayList<>();
                Word rightAnswer = new Word();
                rightAnswer.trans_chs = mCurrentWord.getTrans_Chs();
                rightAnswer.trans_eng = mCurrentWord.getTrans_Eng();
                rightAnswer.image = mFileDirPath + File.separator + mCurrentWord.getImage_One();
                rightAnswer.isRightAnswer = true;
                rightAnswer.order = 0;
                rightAnswer.text = mCurrentWord.getTrans_Chs();
                answerList.add(rightAnswer);
                for (int i = 0; i < 2; i++) {
                    answerList.add(createWrongChsWord(answerList));
                }
                Collections.shuffle(answerList);
                wordList.add(answerList);
            } else {
                ArrayList<Word> lst = new ArrayList<>();
                int rightAnswerIndex = mRandom.nextInt(4);
                int[] lstError = {-1, -1, -1, -1};
                for (int i = 0; i < 4; i++) {
                    Word word = new Word();
                    if (rightAnswerIndex != i) {
                        int index = mRandom.nextInt(mLstAllWords.size());
                        while (index == lstError[0] || index == lstError[1] || index == lstError[2] || index == lstError[3]) {
                            index = mRandom.nextInt(mLstAllWords.size());
                        }
                        lstError[i] = index;
                        // Dictionary entries are passed on as they are, without copying.
                        word = mLstAllWords.get(index);
                    } else {
                        word.trans_chs = mCurrentWord.getTrans_Chs();
                        word.trans_eng = mCurrentWord.getTrans_Eng();
                        word.text = mCurrentWord.getText();
                        word.image = mFileDirPath + File.separator + mCurrentWord.getImage_One();
                        word.isRightAnswer = true;
                    }
                    lst.add(word);
                }
                wordList.add(lst);
            }
            // onWordChangeListener must be set before start; it receives every question's groups.
            onWordChangeListener.onWordsChange(wordList);
        } else {
            studyComplete();
            return;
        }
    }

    /**
     * Pauses and offers the upgrade. Either outcome tells the activity and resumes with hadAnswer
     * = !canResume; nextQuestion passes false, so the countdown is dropped and nextQuestion runs
     * again, this time going on because mHasWarnOpenSuper is already set.
     */
    public void warnOpenSuper(final boolean canResume) {
        pauseAnswer();
        OpenSuperDialog dialog = new OpenSuperDialog(mActivity);
        dialog.setOnOpenResultListener(new OpenSuperDialog.OnOpenResultListener() {
            @Override
            public void onSuccess() {
                mUserInfo = UserInfoManager.getUserInfo();
                mActivity.agreeOpenSuper();
                resumeAnswer(!canResume);
                OpenSuperSuccessDialog dialog = new OpenSuperSuccessDialog(mActivity);
                dialog.show();
                isRefuse = false;
            }

            @Override
            public void onFail() {
                ToastUtil.showLongToast("很遗憾，您已退出一句多题的超霸练习，现进入一句一题的极简练习模式，词句训练量下降1000%！");
                mActivity.refuseOpenSuper();
                resumeAnswer(!canResume);
                isRefuse = true;
            }
        });
        dialog.show();
    }

    /**
     * Saves all records, stores the user, opens the result screen with the total score and the
     * counters, and closes this activity.
     */
    private void studyComplete() {
        saveStudyResult();
        UserInfoManager.updateUserInfo(mUserInfo);
        StudyResultActivity.actionStart(mActivity, mCourseId, mSectionId, mStudyMode, pbTotalScore.getProgress(),
                mFirstPeriodAnswerRightCount, mSecondPeriodAnswerRightCount, mAnswerWrongCount, mIsStudySentence);
        mActivity.finish();
    }

    /**
     * Saves every loaded record of the active kind, whether or not this session changed it.
     */
    private void saveStudyResult() {
        if (mIsStudySentence) {
            for (StudySentenceRecord record : mSentenceRecords.values()) {
                record.save();
            }
        } else {
            for (StudyWordRecord record : mWordRecords.values()) {
                record.save();
            }
        }
    }

    /**
     * Builds a lookalike of answer that no option in lst already shows: first SimilarLetter's
     * whole-word variant, otherwise copies with one random letter swapped for SimilarLetter's
     * random char, retried until new. answer must be non-empty for the random index.
     */
    private Word createWrongWordByChar(ArrayList<Word> lst, String answer) {
        ArrayList<String> answerList = new ArrayList<>();
        for (Word word : lst) {
            answerList.add(word.text);
        }

        String text = SimilarLetter.getInstance().getSimilarLetter(answer);
        if (!TextUtils.isEmpty(text) && !answerList.contains(text)) {
            Word word = new Word();
            word.text = text;
            return word;
        }

        char[] chars = answer.toCharArray();
        String result;
        while (true) {
            char[] array = chars.clone();
            int index = mRandom.nextInt(chars.length);
            array[index] = SimilarLetter.getInstance().getRandomChar(array[index]);
            result = String.valueOf(array);
            if (!answerList.contains(result)) {
                break;
            }
        }
        Word word = new Word();
        word.text = result;
        return word;
    }

    /**
     * Draws random dictionary entries until one's Chinese text, passed through
     * FileUtil.removeAdjPrefix, differs from every option text. The text is written into the entry
     * itself and the entry is returned, so the pool needs more distinct meanings than the group
     * holds.
     */
    private Word createWrongChsWord(ArrayList<Word> lst) {
        ArrayList<String> answerList = new ArrayList<>();
        for (Word word : lst) {
            answerList.add(word.text);
        }
        while (true) {
            int index = mRandom.nextInt(mLstAllWords.size());
            Word word = mLstAllWords.get(index);
            word.text = FileUtil.removeAdjPrefix(word.trans_chs);
            if (!answerList.contains(word.text)) {
                return word;
            }
        }
    }

    /**
     * With a non-empty answer SimilarLetter's variant is tried first; with a null answer, as
     * changeQuestion passes, a random dictionary entry whose text is not already an option is
     * returned as it is.
     */
    private Word createWrongWord(ArrayList<Word> lst, String answer) {
        ArrayList<String> answerList = new ArrayList<>();
        for (Word word : lst) {
            answerList.add(word.text);
        }

        String text = null;
        if (!TextUtils.isEmpty(answer)) {
            text = SimilarLetter.getInstance().getSimilarLetter(answer);
        }

        if (!TextUtils.isEmpty(answer) && !TextUtils.isEmpty(text) && !answerList.contains(text)) {
            Word word = new Word();
            word.text = text;
            word.isRightAnswer = false;
            return word;
        }

        while (true) {
            int index = mRandom.nextInt(mLstAllWords.size());
            Word word = mLstAllWords.get(index);
            if (!answerList.contains(word.text)) {
                return word;
            }
        }
    }

    /**
     * Ready countdown started by playQuestion; null once it ends or is cancelled.
     */
    private TimingUtils mRemainStartUtils;

    /**
     * Parses a fixed-width time by character positions, ignoring the separators. Example:
     * 00:01:02,500 gives (0 * 3600 + 1 * 60 + 2) * 1000 + 500 = 62500. A string shorter than 12
     * characters or with non-digits at those positions throws.
     */
    private int convertToMsec(String duration) {
        return (Integer.parseInt(duration.substring(0, 2)) * 3600 + Integer.parseInt(duration.substring(3, 5)) * 60
                + Integer.parseInt(duration.substring(6, 8))) * 1000
                + Integer.parseInt(duration.substring(9, 12));
    }

    /**
     * Main dub loop. Each completion drops the finished head and plays the next path; when the
     * queue is empty it refills it for the mode and goes on, so the loop runs until the player is
     * stopped or its listener replaced. Called with null and an empty queue, it starts the loop.
     */
    MediaPlayer.OnCompletionListener mOnAudioCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (mLstAudioPath.size() > 0) {
                mLstAudioPath.remove(0);
            }
            if (mLstAudioPath.size() == 0) {
                if (mIsStudySentence) {
                    if (mStudyMode == StudyMode.CHS_TO_ENG) {
                        // CHS_TO_ENG after THIRD_PERIOD alternates one sound pass of the sentence
                        // with the English dubs; before that the Chinese dubs repeat back to back.
                        if (mCurrentPeriod > 2) {
                            videoView.setVolume(1, 1);
                            loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                                @Override
                                public void onLoopPlayComplete() {
                                    addLoopAudioPath();
                                    playAudio(mOnAudioCompletionListener);
                                }
                            });
                        } else {
                            addLoopAudioPath();
                            playAudio(mOnAudioCompletionListener);
                        }
                    } else {
                        // Other sentence modes alternate one sound pass of the sentence with its
                        // dubs.
                        videoView.setVolume(1, 1);
                        loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                            @Override
                            public void onLoopPlayComplete() {
                                addLoopAudioPath();
                                playAudio(mOnAudioCompletionListener);
                            }
                        });
                    }
                } else {
                    // Word modes repeat the word dubs back to back.
                    addLoopAudioPath();
                    playAudio(mOnAudioCompletionListener);
                }
            } else {
                playAudio(mOnAudioCompletionListener);
            }
        }
    };

    /**
     * Starts, on the view's thread, the answer timer and the score timer for the question. The
     * answer timer's end handles a missed answer; the score timer's ticks lower the score, add one
     * point per tick to the total and switch periods at 12 and 6.
     */
    private void countDown(Activity activity) {
        videoView.post(() -> {
            mRemainTimeUtils = new TimingUtils(activity);
            mRemainTimeUtils.startTiming(mRemainTime, new TimingUtils.TimeListener() {
                @Override
                public void getRemainTime(int times) {
                    pbRemainTime.setProgress(times);
                }

                @Override
                public void overTime() {
                    mRemainTimeUtils = null;
                    mRemainStartUtils = null;
                    // A missed answer costs a card like a wrong one; with none left the session
                    // pauses for the dialog.
                    boolean isOpenSuper = reduceCard(false);
                    if (isOpenSuper) {
                        pauseAnswer();
                        return;
                    }
                    if (mStudyMode == StudyMode.CHS_TO_ENG) {
                        //播放下一句
                        nextQuestion();
                        return;
                    }
                    // The item text, used only to check that it is non-empty before the hint
                    // audio.
                    String sentence = mIsStudySentence ? mCurrentSentence.getEng_sentense() : mCurrentWord.getText();
                    if (mIsStudySentence) {
                        underlineCurrentWord(null);
                    }
                    // RECITE_WORD, TRANSLATE_WORD and ENG_TO_CHS show the English text; other
                    // modes show the item's own text.
                    if (mStudyMode == StudyMode.RECITE_WORD) {
                        tvRightAnswer.setText(mCurrentWord.getTrans_Eng());
                    } else if (mStudyMode == StudyMode.TRANSLATE_WORD) {
                        tvRightAnswer.setText(mCurrentWord.getTrans_Eng());
                    } else if (mStudyMode == StudyMode.ENG_TO_CHS) {
                        tvRightAnswer.setText(mCurrentWord.getTrans_Eng());
                    } else {
                        tvRightAnswer.setText(mCurrentWord.getText());
                    }
                    StudyMode mode = mStudyMode;
                    String finalSentence = sentence;
                    // A fresh Timer and counter drop the question's loops; one sentence pass
                    // starts, and 500 ms later the reveal sequence below runs.
                    mTimer.cancel();
                    mTimer = new Timer();
                    mLoopPlayCount = 0;
                    loopPlaySentenceByCount(1, null);
                    mTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mLoopPlayCount++;
                            // The shared counter was zeroed above, so this task normally finds 1
                            // and runs the reveal.
                            if (mLoopPlayCount == 1) {
                                mLoopPlayCount = 0;

                                // Runs after the Chinese hint, or at once when there is none. In
                                // the listed word modes it keeps looping the word dubs, with about
                                // 2.5 s of counted word passes first for RECITE_WORD,
                                // DISTINGUISH_WORD and SPELL_WORD; SPELL_SENTENCE and DICTATION
                                // return here. Only the else branch plays the sentence once with
                                // sound and moves to the next question.
                                MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        //播放读单词的
                                        if (!TextUtils.isEmpty(finalSentence) && mode != StudyMode.DISTINGUISH_SENTENCE && mode != StudyMode.TRANSLATE_WORD
                                                && mode != StudyMode.ENG_TO_CHS && mode != StudyMode.CHS_TO_ENG) {
                                            if (mIsStudySentence) {
                                                return;
                                            }
                                            if (mode == StudyMode.RECITE_WORD || mode == StudyMode.DISTINGUISH_WORD || mode == StudyMode.SPELL_WORD) {
                                                int showAnswerShowTime = 2500;
                                                // Integer division with no 50 ms floor: an 800 ms
                                                // word gives 2500 / 800 = 3 passes, and at least 1.
                                                int playTime = showAnswerShowTime / (convertToMsec(mCurrentWord.getEndTime()) - convertToMsec(mCurrentWord.getStartTime()));
                                                playTime = Math.max(playTime, 1);
                                                while (mLstAudioPath.size() < playTime) {
                                                    addLoopAudioPath();
                                                }
                                                while (mLstAudioPath.size() > playTime) {
                                                    mLstAudioPath.remove(mLstAudioPath.size() - 1);
                                                }
                                                playAudio(mAudioPlayByCountListener);
                                                loopPlayWordByCount(playTime, new OnLoopPlayCompleteListener() {
                                                    @Override
                                                    public void onLoopPlayComplete() {
                                                        addLoopAudioPath();
                                                        playAudio(mOnAudioCompletionListener);
                                                    }
                                                });
                                            } else {
                                                addLoopAudioPath();
                                                playAudio(mOnAudioCompletionListener);
                                            }
                                        } else {
                                            videoView.setVolume(1, 1);
                                            loopPlaySentenceByCount(1, new OnLoopPlayCompleteListener() {
                                                @Override
                                                public void onLoopPlayComplete() {
                                                    videoView.post(() -> nextQuestion());
                                                }
                                            });
                                        }
                                    }
                                };

                                // The Chinese hint is skipped for DISTINGUISH_SENTENCE,
                                // TRANSLATE_WORD, SPELL_SENTENCE and ENG_TO_CHS, and when the
                                // Chinese accent is NONE.
                                if (!TextUtils.isEmpty(finalSentence) && mode != StudyMode.DISTINGUISH_SENTENCE && mode != StudyMode.TRANSLATE_WORD
                                        && mode != StudyMode.SPELL_SENTENCE && mode != StudyMode.ENG_TO_CHS) {
                                    //播放中文提示
                                    String audioPath = null;
                                    if (mIsStudySentence) {
                                        if (mStudySetting.getChsAccent() != ChsAccentType.NONE) {
                                            String file = mFileDirPath + File.separator + mCurrentSentenceIndex;
                                            if (mStudySetting.getChsAccent() == ChsAccentType.YUE) {
                                                audioPath = file + "-CYF1.wav";
                                            } else if (mStudySetting.getChsAccent() == ChsAccentType.SHU) {
                                                audioPath = file + "-CCF1.wav";
                                            } else if (mStudySetting.getChsAccent() == ChsAccentType.MALE) {
                                                audioPath = file + "-CPM1.wav";
                                            } else {
                                                audioPath = file + "-CPF1.wav";
                                            }
                                        }
                                    } else {
                                        int index = mCurrentSentence.getWords().indexOf(mCurrentWord);
                                        if (mStudySetting.getChsAccent() != ChsAccentType.NONE) {
                                            String file = mFileDirPath + File.separator + mCurrentSentenceIndex + "-" + index;

                                            if (mStudySetting.getChsAccent() == ChsAccentType.YUE) {
                                                audioPath = file + "-CYF1.wav";
                                            } else if (mStudySetting.getChsAccent() == ChsAccentType.SHU) {
                                                audioPath = file + "-CCF1.wav";
                                            } else if (mStudySetting.getChsAccent() == ChsAccentType.MALE) {
                                                audioPath = file + "-CPM1.wav";
                                            } else {
                                                audioPath = file + "-CPF1.wav";
                                            }
                                        }
                                    }

                                    if (!TextUtils.isEmpty(audioPath)) {
                                        String path = audioPath;
                                        mLstAudioPath.clear();
                                        mLstAudioPath.add(path);
                                        // The hint plays over one muted pass of the sentence or
                                        // word clip.
                                        videoView.setVolume(0, 0);

                                        if (mIsStudySentence) {
                                            loopPlaySentenceByCount(1, null);
                                        } else {
                                            loopPlayWordByCount(1, null);
                                        }

                                        playAudio(onCompletionListener);
                                    } else {
                                        onCompletionListener.onCompletion(null);
                                    }
                                } else {
                                    onCompletionListener.onCompletion(null);
                                }
                            } else {
                                loopPlaySentenceByCount(1, null);
                            }
                        }
                    }, 500);
                }
            });
            mRemainScoreUtils = new TimingUtils(activity);
            mRemainScoreUtils.startTiming(mRemainScore, 5, 100, new TimingUtils.TimeListener() {
                @Override
                public void getRemainTime(int remainScore) {
                    // Each tick stores the score, shows it and adds 1 to the total bar, so the
                    // total grows while the question waits.
                    mRemainScore = remainScore;
                    String text = "得分 <font color='#D33C3C'>" + mRemainScore + "</font>";
                    tvScoreView.setText(Html.fromHtml(text));
                    int score = pbTotalScore.getProgress() + 1;
                    if (onRefreshUserInfoListener != null) {
                        onRefreshUserInfoListener.refreshTotalScore(score);
                    }
                    pbTotalScore.setProgress(score);

                    // At 6 the last period starts: the time bar is refilled and the timers resume
                    // on the next turn of the view's thread.
                    if (mRemainScore == SECOND_PERIOD) {
                        if (onPeriodChangeListener != null) {
                            onPeriodChangeListener.onPeriodChange(SECOND_PERIOD);
                        }
                        mCurrentPeriod = SECOND_PERIOD;
                        pauseCountDown();
                        pbRemainTime.setProgress(mRemainTime);
                        videoView.post(() -> resumeCountDown());
                    } else if (mRemainScore == FIRST_PERIOD) {
                        if (onPeriodChangeListener != null) {
                            onPeriodChangeListener.onPeriodChange(FIRST_PERIOD);
                        }
                        mCurrentPeriod = FIRST_PERIOD;
                        pauseCountDown();
                        pbRemainTime.setProgress(mRemainTime);
                        if (mStudyMode == StudyMode.CHS_TO_ENG) {
                            videoView.post(() -> {
                                if (mStudySetting.getEngAccent() != EngAccentType.ORIGINAL) {
                                    addLoopAudioPath();
                                    playAudio(mOnAudioCompletionListener);
                                }
                                videoView.post(() -> resumeCountDown());
                            });
                        } else {
                            resumeCountDown();
                        }
                    }
                }

                @Override
                public void overTime() {
                    // When the score timer ends the score turns grey.
                    String text = "得分 <font color='#BCBCBC'>" + mRemainScore + "</font>";
                    tvScoreView.setText(Html.fromHtml(text));
                }
            });
        });
    }

    /**
     * Pauses the timers, the video and the dub; the player's completion listener is removed so the
     * dub chain stops, and resumeAnswer restarts it.
     */
    public void pauseAnswer() {
        pauseCountDown();
        videoView.pause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
            mAudioPlayer.setOnCompletionListener(null);
        }
    }

    /**
     * hadAnswer true drops this question's countdown and moves on. False resumes the timers and,
     * for word modes and CHS_TO_ENG, restarts the dub chain by calling the listener by hand, which
     * drops the paused head of the queue and plays the next path or refills.
     */
    public void resumeAnswer(boolean hadAnswer) {
        videoView.start();
        if (hadAnswer) {
            cancelCountDown();
            nextQuestion();
        } else {
            resumeCountDown();
            if (!mIsStudySentence || mStudyMode == StudyMode.CHS_TO_ENG) {
                mOnAudioCompletionListener.onCompletion(null);
            }
        }
    }

    /**
     * Each timer may be null when not started yet or already finished.
     */
    private void resumeCountDown() {
        if (mRemainStartUtils != null) {
            mRemainStartUtils.resume();
        }
        if (mRemainTimeUtils != null) {
            mRemainTimeUtils.resume();
        }
        if (mRemainScoreUtils != null) {
            mRemainScoreUtils.resume();
        }
    }

    private void pauseCountDown() {
        if (mRemainStartUtils != null) {
            mRemainStartUtils.pause();
        }
        if (mRemainTimeUtils != null) {
            mRemainTimeUtils.pause();
        }
        if (mRemainScoreUtils != null) {
            mRemainScoreUtils.pause();
        }
    }

    /**
     * Nulls the references after pausing, so later pause and resume calls leave these timers
     * alone.
     */
    private void cancelCountDown() {
        pauseCountDown();
        mRemainTimeUtils = null;
        mRemainStartUtils = null;
        mRemainScoreUtils = null;
    }

    /**
     * For users whose getSuper() is 0, the first time the current sentence number reaches half the
     * sentence count (integer division) the upgrade prompt is shown instead, and warnOpenSuper
     * calls back here. Example: with 10 sentences the prompt comes at index 4, since 5 >= 5.
     * Otherwise the next question is picked, the Timer replaced and the question played.
     */
    private void nextQuestion() {
        if (mUserInfo.getSuper() == 0 && (mCurrentSentenceIndex + 1) >= mLstAllSentence.size() / 2 && !mHasWarnOpenSuper) {
            mHasWarnOpenSuper = true;
            warnOpenSuper(false);
        } else {
            changeQuestion();
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new Timer();
            playQuestion();
        }
    }

    /**
     * Plays the queue once through, removing each finished clip, and stops at empty without
     * refilling.
     */
    private MediaPlayer.OnCompletionListener mAudioPlayByCountListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (mLstAudioPath.size() > 0) {
                mLstAudioPath.remove(0);
                playAudio(mAudioPlayByCountListener);
            }
        }
    };

    /**
     * Stops everything: the Timer is cancelled and set to null, which the loop methods and answer
     * callbacks check, the countdowns are dropped, the video suspended and the player released.
     */
    public void release() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        cancelCountDown();

        videoView.suspend();
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }

    /**
     * Dub files still to play for the current item, the head being the one playing. Filled by
     * addLoopAudioPath and the answer paths and consumed by the completion listeners.
     */
    List<String> mLstAudioPath = new ArrayList<>();

    /**
     * Loads the section: picks the video, decrypts and parses 1.json with Gson, lets
     * FileUtil.formatCourse adjust the course, filters sentences for the mode, fills the queue and
     * loads the pool of wrong options.
     */
    private void getLocalData() {
        File videoFile = new File(mFileDirPath + "/3.mkv");
        if (!videoFile.exists()) {
            videoFile = new File(mFileDirPath + "/3.mp4");
        }
        mVideoPath = videoFile.getAbsolutePath();

        String decrypt = DecryptUtils.decryptFile(new File(mFileDirPath + "/1.json"));
        Gson gson = new Gson();
        LocalCourse course = gson.fromJson(decrypt, LocalCourse.class);
        course = FileUtil.formatCourse(course);

        // RECITE_WORD keeps sentences with at least one imaged word. Example: 4 words with 3
        // lacking an image gives 4 - 3 = 1, so the sentence is kept.
        if (mStudyMode == StudyMode.RECITE_WORD) {
            for (LocalCourse.SentencesBean sentencesBean : course.getSentences()) {
                int imageCount = 0;
                for (LocalCourse.SentencesBean.WordsBean wordsBean : sentencesBean.getWords()) {
                    if (TextUtils.isEmpty(wordsBean.getImage_One())) {
                        imageCount++;
                    }
                }
                if (sentencesBean.getWords().size() - imageCount != 0) {
                    mLstAllSentence.add(sentencesBean);
                }
            }
        } else if (mStudyMode == StudyMode.TRANSLATE_WORD) {
            for (LocalCourse.SentencesBean sentencesBean : course.getSentences()) {
                List<LocalCourse.SentencesBean.WordsBean> lstWords = sentencesBean.getWords();
                List<LocalCourse.SentencesBean.WordsBean> chsList = new ArrayList<>();
                for (LocalCourse.SentencesBean.WordsBean wordsBean : lstWords) {
                    if (TextUtils.isEmpty(wordsBean.getTrans_Chs())) {
                        chsList.add(wordsBean);
                    }
                }
                if (sentencesBean.getWords().size() - chsList.size() != 0) {
                    for (LocalCourse.SentencesBean.WordsBean wordsBean : chsList) {
                        lstWords.remove(wordsBean);
                    }
                    mLstAllSentence.add(sentencesBean);
                }
            }
        } else {
            mLstAllSentence.addAll(course.getSentences());
        }
        // The queue holds the same sentence objects as mLstAllSentence.
        mLstData.addAll(mLstAllSentence);

        if (mStudyMode == StudyMode.RECITE_WORD) {
            File file = new File(mFileDirPath);
            File[] files = file.listFiles();
            List<File> lst = new ArrayList<>();
            for (File f : files) {
                if (f.getName().endsWith(".jpg")) {
                    lst.add(f);
                }
            }
            // Twenty or more .jpg files in the section form the image pool; fewer fall back to
            // every asset under image/, with paths kept relative to the assets.
            if (lst.size() >= 20) {
                for (File f : lst) {
                    Word word = new Word();
                    word.image = f.getAbsolutePath();
                    mLstAllWords.add(word);
                }
            } else {
                try {
                    String[] paths = mActivity.getAssets().list("image");
                    for (String path : paths) {
                        Word word = new Word();
                        word.image = "image/" + path;
                        mLstAllWords.add(word);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Other modes read dic.txt; the flag is true for ENG_TO_CHS and TRANSLATE_WORD, the
            // two modes whose wrong options are Chinese words.
            mLstAllWords = FileUtil.readAllWordsFromFile(mFileDirPath + "/dic.txt", mStudyMode == StudyMode.ENG_TO_CHS || mStudyMode == StudyMode.TRANSLATE_WORD);
        }
    }

    /**
     * Applies a new setting mid-session. ORIGINAL to a dubbed accent starts the dub loop at once.
     * A dubbed accent to ORIGINAL stops the dub and unmutes; in CHS_TO_ENG this happens only after
     * THIRD_PERIOD, where the sentence then loops with sound, and earlier the old setting is kept.
     * Every call recomputes pbTotalScore's max.
     */
    public void setStudySetting(StudySetting studySetting) {
        if (mStudySetting != null && mStudySetting.getEngAccent() == EngAccentType.ORIGINAL && studySetting.getEngAccent() != EngAccentType.ORIGINAL) {
            mStudySetting = studySetting;
            addLoopAudioPath();
            playAudio(mOnAudioCompletionListener);
        } else if (mStudySetting != null && mStudySetting.getEngAccent() != EngAccentType.ORIGINAL && studySetting.getEngAccent() == EngAccentType.ORIGINAL) {
            if (mStudyMode == StudyMode.CHS_TO_ENG) {
                if (mCurrentPeriod > 2) {
                    mStudySetting = studySetting;
                    mLstAudioPath.clear();
                    // Released and set to null, so playAudio creates a new player next time.
                    if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                        mAudioPlayer.release();
                        mAudioPlayer = null;
                    }
                    videoView.setVolume(1, 1);
                    // A fresh Timer drops the running loops before the endless sentence loop
                    // starts.
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = new Timer();
                    }
                    loopPlaySentence();
                }
            } else {
                mStudySetting = studySetting;
                mLstAudioPath.clear();
                if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                    mAudioPlayer.release();
                    mAudioPlayer = null;
                }
                videoView.setVolume(1, 1);
            }
        } else {
            mStudySetting = studySetting;
        }
        setMaxProgress();
    }

    /**
     * Must be set before start; changeQuestion calls it for every question.
     */
    public void setOnWordsListener(OnWordsListener onWordChangeListener) {
        this.onWordChangeListener = onWordChangeListener;
    }

    /**
     * Receives the period ids THIRD_PERIOD, FIRST_PERIOD and SECOND_PERIOD.
     */
    public void seOnPeriodChangeListener(OnPeriodChangeListener onPeriodChangeListener) {
        this.onPeriodChangeListener = onPeriodChangeListener;
    }

    /**
     * Receives each question's option groups; changeQuestion sets their layout per mode.
     */
    public interface OnWordsListener {
        void onWordsChange(ArrayList<ArrayList<Word>> wordList);
    }

    public interface OnPeriodChangeListener {
        void onPeriodChange(int period);
    }

    /**
     * Called from the Timer thread when a counted clip loop ends.
     */
    public interface OnLoopPlayCompleteListener {
        void onLoopPlayComplete();
    }

    public void setOnRefreshUserInfoListener(OnRefreshUserInfoListener onRefreshUserInfoListener) {
        this.onRefreshUserInfoListener = onRefreshUserInfoListener;
    }

    public void setOnDictationResultListener(OnDictationResultListener onDictationResultListener) {
        this.onDictationResultListener = onDictationResultListener;
    }

    /**
     * Gets the grade from answerInDictation when it checks an answer.
     */
    public interface OnDictationResultListener {
        void result(boolean result);
    }

    /**
     * Keeps the screen's card count and total score in step: reduceCardCount then refreshCardCount
     * for each spent card, refreshTotalScore on each score change.
     */
    public interface OnRefreshUserInfoListener {
        void refreshCardCount(int card);
        void reduceCardCount();
        void refreshTotalScore(int score);
    }
}
