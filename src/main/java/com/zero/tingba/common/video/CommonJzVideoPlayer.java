package com.zero.tingba.common.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 普通视频播放器: the library's standard player, with its own controls and the system engine.
 */
public class CommonJzVideoPlayer extends JzvdStd {

    public CommonJzVideoPlayer(Context context) {
        super(context);
    }

    public CommonJzVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
