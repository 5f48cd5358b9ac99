/*
 * Countdown listener that shows each remaining value as the score in red in tvScoreView, and
 * clears the owner's mRemainScoreUtils once the countdown ends.
 */
package com.zero.tingba.common.video;

import android.text.Html;

import com.zero.tingba.utils.TimingUtils;

class ScoreTimeListener implements TimingUtils.TimeListener {
    final VideoPlayerUtils videoPlayerUtils;

    ScoreTimeListener(VideoPlayerUtils videoPlayerUtils) {
        this.videoPlayerUtils = videoPlayerUtils;
    }

    @Override
    public void getRemainTime(int remainTime) {
        videoPlayerUtils.tvScoreView.setText(Html.fromHtml("得分 <font color='#D33C3C'>" + remainTime + "</font>"));
    }

    @Override
    public void overTime() {
        videoPlayerUtils.mRemainScoreUtils = null;
    }
}
