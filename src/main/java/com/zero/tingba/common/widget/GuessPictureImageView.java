/*
 * Adds a coloured outline to a rounded, centre-cropped image to mark an answer. showRightBorder
 * and showWrongBorder switch the paint to the green or red resource colour and redraw, hideBorder
 * turns the outline off, and onDraw strokes it over the image using the inherited corner radius.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zero.tingba.R;
import com.zero.tingba.utils.ConvertUtils;

/**
 * desc :   选择选项时展示正确和错误的边框
 */

public class GuessPictureImageView extends RoundImageView {
    private boolean isShowBorder = false;
    private Paint borderPaint;
    /**
     * Set in onSizeChanged from the measured size and inset 2 px on every side; onDraw needs it to
     * have been set before a border is shown.
     */
    private RectF mBorderRectF;
    private int mRightBoardColor;
    private int mWrongBoardColor;

    public GuessPictureImageView(Context context) {
        super(context);
        init();
    }

    public GuessPictureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        borderPaint = new Paint();
        // The stroke style draws only the outline, leaving the image visible inside.
        borderPaint.setStrokeWidth(ConvertUtils.dp2px(2.5f));
        borderPaint.setStyle(Paint.Style.STROKE);
        mRightBoardColor = getResources().getColor(R.color.green);
        mWrongBoardColor = getResources().getColor(R.color.red);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void showRightBorder() {
        isShowBorder = true;
        borderPaint.setColor(mRightBoardColor);
        invalidate();
    }

    public void showWrongBorder() {
        isShowBorder = true;
        borderPaint.setColor(mWrongBoardColor);
        invalidate();
    }

    public void hideBorder(){
        isShowBorder = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBorderRectF = new RectF(2, 2, getMeasuredWidth() - 2, getMeasuredHeight() - 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border is drawn after super.onDraw so that it lies on top of the image.
        super.onDraw(canvas);
        if(isShowBorder){
            canvas.drawRoundRect(mBorderRectF, corner, corner, borderPaint);
        }
    }
}
