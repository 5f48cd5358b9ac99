package com.zero.tingba.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像: a round image view whose corner is half its shorter side, so a square view shows its
 * image inside a circle.
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        corner = Math.min(w, h) / 2f;
    }
}
