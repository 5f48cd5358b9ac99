/*
 * prepare replaces the player each time. It clears any earlier player, starts a fresh media thread
 * with a handler on it plus a main-thread handler, then builds and configures the IjkMediaPlayer
 * on that media thread. Any failure during setup is reported to the Jzvd on the main thread as an
 * unknown error.
 */
package com.zero.tingba.common.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Jzvd's player engine on IjkMediaPlayer. Only preparing differs from the system engine: the
 * player it makes is an IjkMediaPlayer, and JZMediaSystem drives it and passes its events to the
 * Jzvd as for its own.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Clears the earlier player before the thread, handler and player fields below are
        // overwritten.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        handler = new Handler(Looper.getMainLooper());
        // Setup runs on the media thread, since setDataSource and player creation can take time
        // and must not hold up the main thread.
        mMediaHandler.post(() -> {
            try {
                mediaPlayer = new IjkMediaPlayer();
                // This engine registers itself for every event, so the inherited handlers receive
                // the Ijk player's callbacks.
                mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                mediaPlayer.setDataSource(jzvd.getContext(),
                        Uri.parse(jzvd.jzDataSource.getCurrentUrl().toString()), jzvd.jzDataSource.headerMap);
                mediaPlayer.prepareAsync();
                // Attached after prepareAsync has started. SAVED_SURFACE must already hold a
                // texture, or new Surface throws and the catch below reports the error.
                mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
            } catch (Exception e) {
                e.printStackTrace();
                // Posted through the main-thread handler, with MEDIA_ERROR_UNKNOWN filling both
                // the what and extra codes.
                handler.post(() -> jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNKNOWN));
            }
        });
    }
}
