/*
 * Relative layout that can be placed in any of the four corners of its parent and then enlarged to
 * double size by a one-second animation anchored at that corner. Its own size and its parent's
 * size are recorded on each size change, and setPosition picks the corner. show turns the sizes
 * into left and top margins, makes the parent visible and starts the animation.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

/**
 * 类介绍: 可以切换位置的 View
 */

public class CanChangePositionLayout extends RelativeLayout {

    private int mParentWidth;
    private int mParentHeight;
    private int mWidth;
    private int mHeight;
    private Position mLastPosition = Position.LEFT_TOP;

    public CanChangePositionLayout(Context context) {
        super(context);

    }

    public CanChangePositionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanChangePositionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The parent size is read only when this view's own size changes; the parent must be a
        // ViewGroup.
        ViewGroup mViewParent = (ViewGroup) getParent();
        mParentWidth = mViewParent.getWidth();
        mParentHeight = mViewParent.getHeight();
        mWidth = w;
        mHeight= h;
    }

    /**
     * 设置当前位置
     *
     * @param position
     */
    public void setPosition(Position position){
        mLastPosition = position;
    }

    public void show() {
        int leftMargin = 0, topMargin = 0;
        int[] realPositionMargin = new int[]{leftMargin, topMargin};
        // Example: a parent of 1080 by 1920 and a view of 300 by 200 at RIGHT_BOTTOM give margins
        // of 780 and 1720. Before the first size change all sizes are 0, so every corner yields 0,
        // 0.
        if (mLastPosition == Position.LEFT_TOP) {
            realPositionMargin = new int[]{0, 0};
        } else if (mLastPosition == Position.RIGHT_TOP) {
            realPositionMargin = new int[]{mParentWidth - mWidth, 0};
        } else if (mLastPosition == Position.LEFT_BOTTOM) {
            realPositionMargin = new int[]{0, mParentHeight - mHeight};
        } else if (mLastPosition == Position.RIGHT_BOTTOM) {
            realPositionMargin = new int[]{mParentWidth - mWidth, mParentHeight - mHeight};
        }
        // The cast needs RelativeLayout params, so the parent must be a RelativeLayout.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.leftMargin = realPositionMargin[0];
        layoutParams.topMargin = realPositionMargin[1];
        setLayoutParams(layoutParams);

        View parentView = (View) getParent();
        parentView.setVisibility(VISIBLE);

        int pivotX = 0, pivotY = 0;
        if (mLastPosition == Position.LEFT_TOP) {
            pivotX = 0;
            pivotY = 0;
        } else if (mLastPosition == Position.RIGHT_TOP) {
            pivotX = 1;
            pivotY = 0;
        } else if (mLastPosition == Position.LEFT_BOTTOM) {
            pivotX = 0;
            pivotY = 1;
        } else {
            pivotX = 1;
            pivotY = 1;

        }
        // Pivots are fractions of this view's size, 0 or 1, so the chosen corner stays fixed and
        // the view grows toward the parent's interior; fillAfter keeps it doubled once the
        // animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setFillAfter(true);
        startAnimation(scaleAnimation);
    }

    public enum Position {
        LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
    }

}
