package com.zero.tingba.common.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 小视频播放器: a list player whose subtitle lines and subtitle switch belong to the item around it
 * (setSrtView, setSwitchSrtView), and whose progress-bar drags are also reported to a listener.
 */
public class JZSmallVideoPlayer extends JzListVideoPlayer {

    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;

    public JZSmallVideoPlayer(Context context) {
        super(context);
    }

    public JZSmallVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The player's own subtitle views stay hidden. The switch also loses its id, so a lookup
        // of iv_switch_srt in the item finds the item's switch and not this one.
        txtSrt.setVisibility(GONE);
        txtChsSrt.setVisibility(GONE);
        ivSwitchSrt.setVisibility(GONE);
        ivSwitchSrt.setId(NO_ID);
    }

    public void setSrtView(TextView chsSrt, TextView engSrt) {
        txtChsSrt = chsSrt;
        txtSrt = engSrt;
    }

    /**
     * The switch keeps the id iv_switch_srt, which this player's onClick answers.
     */
    public void setSwitchSrtView(ImageView switchSrt) {
        ivSwitchSrt = switchSrt;
        ivSwitchSrt.setOnClickListener(this);
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mOnSeekBarChangeListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStopTrackingTouch(seekBar);
        }
    }
}
