// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), not served: one hollow circle per page and a filled one that follows the pager; a tapped circle is reported.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private final float mStrokeWidth;
    private int mCircleCount;
    private int mCircleColor;
    private int mCurrentIndex;
    private float mOffset;
    private OnCircleClickListener mCircleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius, spacing and stroke width are fixed at 3.5dp, 8dp and 1dp in this stub, while
        // MagicIndicator's CircleNavigator lets setRadius, setCircleSpacing and setStrokeWidth
        // change them.
        mRadius = 3.5f * density;
        mSpacing = 8 * density;
        mStrokeWidth = density;
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        requestLayout();
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    private float circleX(int index) {
        return getWidth() / 2f + (index - (mCircleCount - 1) / 2f) * (2 * mRadius + mSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCircleCount * 2 * mRadius + Math.max(mCircleCount - 1, 0) * mSpacing + 2 * mStrokeWidth)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius + 2 * mStrokeWidth) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), y, mRadius, mPaint);
        }
        if (mCircleCount > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            float x = circleX(mCurrentIndex) + mOffset * (2 * mRadius + mSpacing);
            canvas.drawCircle(x, y, mRadius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null || mCircleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < mCircleCount; i++) {
                if (Math.abs(event.getX() - circleX(i)) < Math.abs(event.getX() - circleX(nearest))) {
                    nearest = i;
                }
            }
            mCircleClickListener.onClick(nearest);
        }
        return true;
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < mCircleCount) {
            mCurrentIndex = position;
            mOffset = position + 1 < mCircleCount ? positionOffset : 0;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position < mCircleCount) {
            mCurrentIndex = position;
            mOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
