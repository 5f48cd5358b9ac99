// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java), not served: android.media.MediaPlayer does the playing.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

public class IjkMediaPlayer extends MediaPlayer implements IMediaPlayer {

    private float mSpeed = 1.0f;

    /**
     * The system player needs no native libraries, so there is nothing to load.
     */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    /**
     * No native code runs, so there is nothing to profile.
     */
    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    /**
     * The speed is kept and applied while playing or at the next start. Setting it on the system
     * player directly would also start a paused one.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    @Override
    public void start() {
        super.start();
        if (mSpeed != 1.0f) {
            applySpeed();
        }
    }

    private void applySpeed() {
        // Playback speed needs API 23; older systems play at normal speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
        }
    }
}
