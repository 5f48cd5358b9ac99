// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java), not served: the player type its listeners receive.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
