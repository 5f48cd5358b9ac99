/*
 * Video player for list items that overlays English and Chinese subtitles on JzvdStd playback and
 * lets the user cycle which subtitles are shown. setData must run after init has found the
 * subtitle views; it stores the course and section ids and the subtitle URLs, and clears any old
 * cues. Once playback reaches the playing state, onStatePlaying loads cues from the local cache,
 * or downloads them when the file is absent. Each progress tick then looks up the cue covering the
 * current position. On completion the player posts an EventBus message and then either restarts
 * (loop mode) or tells the OnPlayCompleteListener its list position.
 */
package com.zero.tingba.common.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.apkfuns.logutils.LogUtils;
import com.zero.tingba.R;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.model.MsgVideoPlayCompletion;
import com.zero.tingba.common.model.SRT;
import com.zero.tingba.common.model.SrtState;
import com.zero.tingba.common.retrofit.DownloadListener;
import com.zero.tingba.utils.FileUtil;
import com.zero.tingba.utils.SrtUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class JzListVideoPlayer extends JzvdStd {

    private Context mContext;

    protected TextView txtSrt;
    protected TextView txtChsSrt;
    /**
     * Parsed English cues, searched in order by onProgress; an empty list is what triggers a
     * reload in onStatePlaying.
     */
    private ArrayList<SRT> lstSrt = new ArrayList<>();
    private ArrayList<SRT> lstChsSrt = new ArrayList<>();
    private int mCourseId;
    private int mSectionId;
    private String mChsSrtUrl;
    private String mEngSrtUrl;
    protected ImageView ivSwitchSrt;
    /**
     * Starts with both languages visible; switchSrt advances it by enum ordinal.
     */
    private SrtState mCurrentSrtState = SrtState.ENG_AND_CHS;

    /**
     * Set only by startVideo when restarting from the completed state, and never cleared here, so
     * every later completion replays the video.
     */
    private boolean mIsLoopPlay = false;
    /**
     * Read by setAllControlsVisiblity, so a change takes effect on the next visibility update.
     */
    private boolean mShowTopContainer = true;

    public interface OnControlViewVisibilityChangeListener{
        void onVisibilityChange(int visibility);
    }

    private OnControlViewVisibilityChangeListener onControlViewVisibilityChangeListener;
    public OnPlayCompleteListener mListener;

    public JzListVideoPlayer(Context context) {
        super(context);
        this.mContext = context;
    }

    public JzListVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * This overload leaves mSectionId as it was, and that value still forms part of the cached
     * subtitle paths.
     */
    public void setData(int courseId, String chsSrt, String engSrt) {
        mCourseId = courseId;
        mChsSrtUrl = chsSrt;
        mEngSrtUrl = engSrt;
        lstChsSrt.clear();
        // txtSrt and txtChsSrt are assigned in init, so calling this before init would dereference
        // null views.
        txtSrt.setText("");
        txtChsSrt.setText("");
        lstSrt.clear();
    }

    public void setData(int courseId, int sectionId, String chsSrt, String engSrt) {
        mCourseId = courseId;
        mSectionId = sectionId;
        mChsSrtUrl = chsSrt;
        mEngSrtUrl = engSrt;
        lstChsSrt.clear();
        txtSrt.setText("");
        txtChsSrt.setText("");
        lstSrt.clear();
    }

    public void setOnPlayCompleteListener(OnPlayCompleteListener listener) {
        mListener = listener;
    }

    private void downloadChsSrt() {
        FileUtil.downloadChsSrt(mCourseId, mSectionId, mChsSrtUrl, new DownloadListener() {
            @Override
            public void onSuccess() {
                lstChsSrt.clear();
                // This path must match the one onStatePlaying checks, or a finished download would
                // never be found on later plays.
                String fileSrt = Constants.LOCAL_FILE_PATH + "srt/" + mCourseId + "/" + mSectionId + "/5.chs.srt";
                ArrayList<SRT> lstSrtTemp = SrtUtil.parseSrt(fileSrt);
                if (lstSrtTemp != null) {
                    // A null parse leaves the list empty and the view shows no Chinese text.
                    lstChsSrt.addAll(lstSrtTemp);
                }
            }

            @Override
            public void onFail() {
                LogUtils.e("中文字幕下载失败");
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    private void downloadSrt() {
        FileUtil.downloadSrt(mCourseId, mSectionId, mEngSrtUrl, new DownloadListener() {
            @Override
            public void onSuccess() {
                lstSrt.clear();
                // Same layout as the Chinese path, but with the English file name.
                String fileSrt = Constants.LOCAL_FILE_PATH + "srt/" + mCourseId + "/" + mSectionId + "/4.eng.srt";
                ArrayList<SRT> lstSrtTemp = SrtUtil.parseSrt(fileSrt);
                if (lstSrtTemp != null) {
                    lstSrt.addAll(lstSrtTemp);
                }
            }

            @Override
            public void onFail() {
                LogUtils.e("英文字幕下载失败");
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    @Override
    public void init(Context context) {
        super.init(context);
        txtSrt = findViewById(R.id.tv_srt);
        txtChsSrt = findViewById(R.id.txt_ChsSrt);
        ivSwitchSrt = findViewById(R.id.iv_switch_srt);
        ivSwitchSrt.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_list_jz;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        //字幕数组可能初始化失败，这时候也需要重新下载和解析字幕
        if (lstSrt.size() == 0) {
            // The Chinese file is handled inside this same block, so it is only reloaded when the
            // English list is empty.
            File fileEnglishSrt = new File(Constants.LOCAL_FILE_PATH + "srt/" + mCourseId + "/" + mSectionId+ "/4.eng.srt");
            if (!fileEnglishSrt.exists()) {
                downloadSrt();
            } else {
                lstSrt.clear();
                ArrayList<SRT> lstSrtTemp = SrtUtil.parseSrt(fileEnglishSrt.getAbsolutePath());
                if (lstSrtTemp != null) {
                    lstSrt.addAll(lstSrtTemp);
                }
            }
            File fileChsSrt = new File(Constants.LOCAL_FILE_PATH + "srt/" + mCourseId + "/" + mSectionId+ "/5.chs.srt");
            if (!fileChsSrt.exists()) {
                downloadChsSrt();
            } else {
                lstChsSrt.clear();
                ArrayList<SRT> lstSrtTemp = SrtUtil.parseSrt(fileChsSrt.getAbsolutePath());
                if (lstSrtTemp != null) {
                    lstChsSrt.addAll(lstSrtTemp);
                }
            }
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Linear scan for the first cue with begin <= position < end; for example, a cue spanning
        // 1000–2500 matches 1000 but not 2500. When no cue matches, the previous text stays on
        // screen.
        for (int i = 0; i < lstSrt.size(); i++) {
            SRT srt = lstSrt.get(i);
            if (position >= srt.getBeginTime() && position < srt.getEndTime()) {
                txtSrt.setText(srt.getSrtBody());
                break;
            }
        }
        // This scan runs even when switchSrt has hidden the view, so the text is already current
        // when it is shown again.
        for (int i = 0; i < lstChsSrt.size(); i++) {
            SRT srt = lstChsSrt.get(i);
            if (position >= srt.getBeginTime() && position < srt.getEndTime()) {
                txtChsSrt.setText(srt.getSrtBody());
                break;
            }
        }
    }

    @Override
    public void updateStartImage() {
        // Uses the app's own stop and play icons instead of the library defaults. The final branch
        // changes only the image and leaves visibility as it was.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.icon_video_stop);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.icon_video_play);
            replayTextView.setVisibility(View.GONE);
        }
    }


    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        // When mShowTopContainer is false, the top bar stays GONE whatever state the base class
        // asks for.
        topContainer.setVisibility(mShowTopContainer ? topCon : View.GONE);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(bottomPro);
        mRetryLayout.setVisibility(retryLayout);

        // The subtitle switch icon follows the bottom bar, and the listener receives that same
        // visibility value.
        ivSwitchSrt.setVisibility(bottomCon);
        if (onControlViewVisibilityChangeListener != null) {
            onControlViewVisibilityChangeListener.onVisibilityChange(bottomCon);
        }
    }

    @Override
    public void dissmissControlView() {
        // Controls stay on screen in the idle, error and completed states so the user can act on
        // them.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            // Posted to the view's message queue, so the hiding runs on the UI thread after the
            // current work finishes.
            post(new Runnable() {
                @Override
                public void run() {
                    bottomContainer.setVisibility(View.INVISIBLE);
                    topContainer.setVisibility(View.INVISIBLE);
                    startButton.setVisibility(View.INVISIBLE);
                    if (clarityPopWindow != null) {
                        clarityPopWindow.dismiss();
                    }
                    // The thin bottom progress bar takes the place of the hidden controls, except
                    // in the tiny screen mode.
                    if (screen != SCREEN_TINY) {
                        bottomProgressBar.setVisibility(View.VISIBLE);
                    }

                    ivSwitchSrt.setVisibility(View.INVISIBLE);
                    if (onControlViewVisibilityChangeListener != null) {
                        onControlViewVisibilityChangeListener.onVisibilityChange(View.INVISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void changeStartButtonSize(int size) {
        // Gives the loading spinner the start button's current width and height.
        ViewGroup.LayoutParams lp = startButton.getLayoutParams();
        ViewGroup.LayoutParams lpLoad = loadingProgressBar.getLayoutParams();
        lpLoad.height = lp.height;
        lpLoad.width = lp.width;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        // Always plays through JZMediaIjk, whatever media interface the caller passes.
        super.setUp(jzDataSource, screen, JZMediaIjk.class);
    }

    @Override
    public void startVideo() {
        // Restarting a finished video switches the player into loop mode.
        if (state == STATE_AUTO_COMPLETE) mIsLoopPlay = true;
        super.startVideo();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Posted on every completion, including looped ones, before deciding whether to replay.
        EventBus.getDefault().post(new MsgVideoPlayCompletion());
        if (mIsLoopPlay) {
            //如果是循环播放状态，则继续播放，不需要销毁页面
            startVideo();
        } else{
            if (mListener != null) {
                // Leaves fullscreen before notifying the listener, so the listener acts on the
                // normal-screen layout.
                if (screen == SCREEN_FULLSCREEN) {
                    backPress();
                }
                mListener.onComplete(positionInList);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_switch_srt) {
            switchSrt();
        } else {
            super.onClick(v);
        }
    }

    private void switchSrt() {
        // Moves to the next SrtState in declaration order and wraps around; with n constants, the
        // last ordinal n-1 goes to (n-1+1)%n = 0. Any constant not matched below hides both lines.
        mCurrentSrtState = SrtState.values()[(mCurrentSrtState.ordinal() + 1) % SrtState.values().length];
        if (mCurrentSrtState == SrtState.ENG_AND_CHS) {
            txtSrt.setVisibility(View.VISIBLE);
            txtChsSrt.setVisibility(View.VISIBLE);
            ivSwitchSrt.setImageResource(R.drawable.icon_srt_chs_eng);
        } else if (mCurrentSrtState == SrtState.CHS) {
            txtSrt.setVisibility(View.GONE);
            txtChsSrt.setVisibility(View.VISIBLE);
            ivSwitchSrt.setImageResource(R.drawable.icon_srt_chs);
        } else if (mCurrentSrtState == SrtState.ENG) {
            txtSrt.setVisibility(View.VISIBLE);
            txtChsSrt.setVisibility(View.GONE);
            ivSwitchSrt.setImageResource(R.drawable.icon_srt_eng);
        } else {
            txtSrt.setVisibility(View.GONE);
            txtChsSrt.setVisibility(View.GONE);
            ivSwitchSrt.setImageResource(R.drawable.icon_srt_none);
        }
    }

    public void setShowTopContainer(boolean showTopContainer) {
        mShowTopContainer = showTopContainer;
    }

    public void setOnControlViewVisibilityChangeListener(OnControlViewVisibilityChangeListener listener) {
        onControlViewVisibilityChangeListener = listener;
    }
}
