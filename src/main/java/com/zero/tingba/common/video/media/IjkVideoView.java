package com.zero.tingba.common.video.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频播放控件: an IjkMediaPlayer drawing into a TextureView. The player prepares asynchronously.
 * start() and seekTo() given before it is prepared take effect once it is, and until then the
 * position is 0 and the duration -1.
 */
public class IjkVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final TextureView mTextureView;
    private Surface mSurface;
    private IjkMediaPlayer mMediaPlayer;
    private boolean mPrepared;
    private boolean mStartWhenPrepared;
    private int mSeekWhenPrepared;
    private float mDefaultLeftVolume = 1.0f;
    private float mDefaultRightVolume = 1.0f;
    // false: the whole picture fits inside the view; true: the picture fills the view, cropped.
    private boolean mFillView;
    private int mVideoWidth;
    private int mVideoHeight;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    /**
     * Drops the previous video and prepares this one. A start() given before still applies.
     */
    public void setVideoURI(Uri uri) {
        release(false);
        mSeekWhenPrepared = 0;
        mMediaPlayer = new IjkMediaPlayer();
        mMediaPlayer.setOnPreparedListener(mp -> onPrepared());
        mMediaPlayer.setOnCompletionListener(mp -> {
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion((IMediaPlayer) mp);
            }
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            mVideoWidth = width;
            mVideoHeight = height;
            fitVideo();
        });
        mMediaPlayer.setVolume(mDefaultLeftVolume, mDefaultRightVolume);
        if (mSurface != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        try {
            mMediaPlayer.setDataSource(getContext(), uri);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onPrepared() {
        mPrepared = true;
        if (mSeekWhenPrepared > 0) {
            mMediaPlayer.seekTo(mSeekWhenPrepared);
            mSeekWhenPrepared = 0;
        }
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mMediaPlayer);
        }
        if (mStartWhenPrepared) {
            start();
        }
    }

    public void start() {
        mStartWhenPrepared = true;
        if (mPrepared) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mPrepared && mMediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (mPrepared) {
            mMediaPlayer.seekTo(msec);
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    public int getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : -1;
    }

    public void stopPlayback() {
        release(true);
    }

    /**
     * Frees the player. With clearTargetState false, a start() given earlier applies to the next
     * video set.
     */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPrepared = false;
        }
        if (clearTargetState) {
            mStartWhenPrepared = false;
        }
    }

    public void suspend() {
        release(false);
    }

    /**
     * The player never leaves this view for a background service, so none is left to stop.
     */
    public void stopBackgroundPlay() {
    }

    /**
     * Switches between fitting the whole picture inside the view and filling the view with it.
     */
    public void toggleAspectRatio() {
        mFillView = !mFillView;
        fitVideo();
    }

    /**
     * 0 mutes a channel and 1 plays it at full volume; the next video starts at the default again.
     */
    public void setVolume(int leftVolume, int rightVolume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * Volume for this video and every later one.
     */
    public void setDefaultVolume(int leftVolume, int rightVolume) {
        mDefaultLeftVolume = leftVolume;
        mDefaultRightVolume = rightVolume;
        setVolume(leftVolume, rightVolume);
    }

    public void setSpeed(float speed) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted: the texture's size may not change while this layout pass runs.
        post(this::fitVideo);
    }

    /**
     * Sizes the texture to the picture's aspect ratio, centred; a texture larger than the view is
     * cropped by it.
     */
    private void fitVideo() {
        int width = getWidth();
        int height = getHeight();
        if (mVideoWidth == 0 || mVideoHeight == 0 || width == 0 || height == 0) {
            return;
        }
        float scaleX = (float) width / mVideoWidth;
        float scaleY = (float) height / mVideoHeight;
        float scale = mFillView ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        LayoutParams lp = (LayoutParams) mTextureView.getLayoutParams();
        lp.width = Math.round(mVideoWidth * scale);
        lp.height = Math.round(mVideoHeight * scale);
        mTextureView.setLayoutParams(lp);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
