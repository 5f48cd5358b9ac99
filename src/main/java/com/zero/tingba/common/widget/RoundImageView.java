/*
 * ImageView that clips its drawing to a rounded rectangle, with the corner radius read from the
 * RoundImageView styleable attribute.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zero.tingba.R;

public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Index 0 is the first attribute of the styleable. getDimension returns pixels and the
        // fallback is not converted, so the default radius is 10 raw pixels.
        corner = typedArray.getDimension(0, 10);
        typedArray.recycle();
    }

    protected float corner;

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        path.addRoundRect(rectF, corner, corner, Path.Direction.CW);
        // Clipping must come before super.onDraw so the image itself is cut to the rounded shape.
        // The path is rebuilt on every draw, so it follows size changes.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
