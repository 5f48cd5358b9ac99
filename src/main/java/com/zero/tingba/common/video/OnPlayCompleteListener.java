/*
 * Receives the list position of a player whose non-looping playback finished.
 */
package com.zero.tingba.common.video;

public interface OnPlayCompleteListener {
    void onComplete(int pos);
}
