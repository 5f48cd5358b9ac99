/*
 * Draws a vertical selector of text entries with an optional intro line above it, and lets the
 * user drag a block along it; the chosen entry's text is reported when the finger lifts. onMeasure
 * splits the height into entries+1 equal sections, with the top one holding the intro, and onDraw
 * and onTouchEvent share that geometry along with mSelectedPosition and mIsDragging. The view also
 * hides itself: a posted runnable makes it invisible one second after a drag ends or three seconds
 * after show. OnDelayDismissListener is told when that countdown starts or is cancelled.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zero.tingba.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 简单移动点击实时刷新SeekBar，借助屏幕尺寸适配设置大小
 * */
public class DividedSeekBar extends View {

    public interface OnSeekBarChooseListener {
        /**
         * Receives the text of the entry under the block when a touch ends.
         */
        void onChoose(String data);
    }

    /**
     * 触摸拖拽停止后延时消失
     * */
    public interface OnDelayDismissListener {
        void onStart();

        void onCancel();
    }

    private final int TEXT_COLOR = Color.WHITE;
    private final int BACKGROUND_COLOR = 0xFF353535;
    private final int SEEK_BAR_COLOR = Color.WHITE;
    private final int BLOCK_COLOR = 0xFFFF4553;

    private OnSeekBarChooseListener onSeekBarChooseListener;
    private OnDelayDismissListener onDelayDismissListener;

    private int mTotalWidth;
    private int mTotalHeight;
    private int mSectionHeight;
    /**
     * Field initializers run after super() in the constructor, so getContext() is already
     * available here.
     */
    private int mIntroTextSize = AutoSizeUtils.sp2px(getContext(), 10);

    private int mBlockWidth = AutoSizeUtils.dp2px(getContext(), 10);
    private int mBlockHeight = AutoSizeUtils.dp2px(getContext(), 6);
    private int mBlockCorner = AutoSizeUtils.dp2px(getContext(), 5);
    private int mBackgroundCorner = AutoSizeUtils.dp2px(getContext(), 3);

    private float mTextSize;
    private String mIntroduce;
    /**
     * Default entries used when the layout gives none; index 0 is drawn at the bottom and the last
     * index at the top.
     */
    private CharSequence[] mEntries = {"1","2","3","4","5","6","7"};
    private RectF mBackgroundRectF;
    private Paint mIntroPaint;
    private Paint mBackgroundPaint;
    private Paint mSeekBarPaint;
    private Paint mBlockPaint;
    private Paint textPaint;
    private float touchY = 0;
    private int mSelectedPosition = 0;
    private boolean mIsDragging = false;


    public DividedSeekBar(Context context) {
        this(context,null);
    }

    public DividedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DividedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividedSeekBar);
        // Entries replace the defaults only when the attribute is present, and the text size falls
        // back to 14sp.
        CharSequence[] entries = typedArray.getTextArray(0);
        if (entries != null) {
            mEntries = entries;
        }
        mTextSize = typedArray.getDimension(2,
                AutoSizeUtils.sp2px(getContext(), 14));
        mIntroduce = typedArray.getString(1);
        typedArray.recycle();
        init();
    }

    private void init(){
        mIntroPaint = new Paint();
        mIntroPaint.setColor(TEXT_COLOR);
        mIntroPaint.setTextSize(mIntroTextSize);
        mIntroPaint.setTextAlign(Paint.Align.CENTER);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(BACKGROUND_COLOR);
        mSeekBarPaint = new Paint();
        mSeekBarPaint.setColor(SEEK_BAR_COLOR);
        mSeekBarPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 0.5f));
        mBlockPaint = new Paint();
        mBlockPaint.setColor(BLOCK_COLOR);
        textPaint = new Paint();
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(mTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Selects the entry whose text equals data. With duplicates the last match wins, with no match
     * the selection stays, and a null data throws NullPointerException.
     */
    public void setSelectedData(String data){
        for(int i=0;i<mEntries.length;i++){
            if(data.equals(mEntries[i])){
                mSelectedPosition = i;
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mTotalWidth = MeasureSpec.getSize(widthMeasureSpec);
        mTotalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a height of 800 with 7 entries gives sections of 800/8 = 100, so the intro
        // occupies 0–100 and the track background 100–800.
        mSectionHeight = mTotalHeight/(mEntries.length+1);
        mBackgroundRectF = new RectF(0, mSectionHeight, mTotalWidth, mTotalHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!TextUtils.isEmpty(mIntroduce)) {
            canvas.drawText(mIntroduce, mTotalWidth / 2f, mSectionHeight / 2
                            - mIntroPaint.descent() + (mIntroPaint.descent() - mIntroPaint.ascent()) / 2
                            , mIntroPaint);
        }
        canvas.drawRoundRect(mBackgroundRectF, mBackgroundCorner, mBackgroundCorner, mBackgroundPaint);
        canvas.drawLine(mTotalWidth / 5f, mSectionHeight / 2f + mSectionHeight,
                mTotalWidth / 5f, mTotalHeight - mSectionHeight / 2f, mSeekBarPaint);
        // The resting block sits at the centre of its entry's section. With sections of 100 and 7
        // entries, position 0 gives (7-0)*100+100-50 = 750 and position 6 gives 150, the two ends
        // of the track line. While dragging, the block follows the clamped finger instead.
        float blockY = mIsDragging?touchY:(mEntries.length-mSelectedPosition)*mSectionHeight+mSectionHeight-mSectionHeight/2;
        RectF blockRectF = new RectF(mTotalWidth / 5f - mBlockWidth / 2,
                blockY - mBlockHeight/2f,
                mTotalWidth / 5f + mBlockWidth / 2f,
                blockY + mBlockHeight/2f);
        canvas.drawRoundRect(blockRectF, mBlockCorner,
                mBlockCorner, mBlockPaint);
        for(int i=0;i<mEntries.length;i++){
            String level = mEntries[i].toString();
            // Each label uses the same centre as the block for its index, shifted by half the font
            // height less the descent so the text is vertically centred there. The selected label
            // is drawn in the block colour.
            float levelY = (mEntries.length-i)*mSectionHeight+mSectionHeight-mSectionHeight/2f
                    -textPaint.descent() + (textPaint.descent() - textPaint.ascent()) / 2;
            if(i==mSelectedPosition){
                textPaint.setColor(BLOCK_COLOR);
            }else{
                textPaint.setColor(Color.WHITE);
            }
            canvas.drawText(level, mTotalWidth / 5f * 3, levelY, textPaint);
        }
    }

    /**
     * INVISIBLE hides the view while keeping its layout space.
     */
    private Runnable mDismissRunnable = () -> setVisibility(INVISIBLE);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchY = event.getY();
        //限制可触摸范围
        if(touchY<mSectionHeight+mSectionHeight/2f){
            touchY = mSectionHeight+mSectionHeight/2f;
        }else if(touchY>mTotalHeight-mSectionHeight/2f){
            touchY = mTotalHeight-mSectionHeight/2f;
        }
        // Maps the clamped y back to an index: y 750 gives 7-7 = 0, y 699 gives 7-6 = 1, and y 150
        // gives 7-1 = 6.
        mSelectedPosition = mEntries.length-(int)(touchY/(float)(mSectionHeight));
        if(mSelectedPosition>=mEntries.length){
            //边缘情况
            mSelectedPosition = mEntries.length-1;
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any pending hide, so the bar stays visible while dragging.
                mIsDragging = true;
                if(onDelayDismissListener!=null){
                    onDelayDismissListener.onCancel();
                }
                removeCallbacks(mDismissRunnable);
                break;
            case MotionEvent.ACTION_UP:
                // Lifting reports the entry chosen by this last event, then schedules the
                // one-second hide.
                mIsDragging = false;
                if(onSeekBarChooseListener!=null){
                    onSeekBarChooseListener.onChoose(mEntries[mSelectedPosition].toString());
                }
                if(onDelayDismissListener!=null){
                    onDelayDismissListener.onStart();
                }
                postDelayed(mDismissRunnable, 1000);
                break;
            // A cancelled gesture reports nothing but still schedules the hide.
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                if(onDelayDismissListener!=null){
                    onDelayDismissListener.onStart();
                }
                removeCallbacks(mDismissRunnable);
                postDelayed(mDismissRunnable, 1000);
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                break;
        }
        invalidate();
        // Consuming every event, including ACTION_DOWN, is what makes the view receive the move
        // and up events that follow.
        return true;
    }

    /**
     * Shows the bar and replaces any pending hide with one three seconds later.
     */
    public void show(){
        setVisibility(VISIBLE);
        removeCallbacks(mDismissRunnable);
        postDelayed(mDismissRunnable, 3000);
    }

    public void dismiss(){
        removeCallbacks(mDismissRunnable);
        setVisibility(INVISIBLE);
    }

    public void cancelDelayDismiss(){
        removeCallbacks(mDismissRunnable);
    }

    /**
     * Calling removeCallbacks first keeps only one pending hide, so repeated calls push it back
     * instead of stacking.
     */
    public void startDelayDismiss(){
        removeCallbacks(mDismissRunnable);
        postDelayed(mDismissRunnable, 1000);
    }

    public void setOnSeekBarChooseListener(OnSeekBarChooseListener onSeekBarChooseListener) {
        this.onSeekBarChooseListener = onSeekBarChooseListener;
    }

    public void setOnDelayDismissListener(OnDelayDismissListener onDelayDismissListener) {
        this.onDelayDismissListener = onDelayDismissListener;
    }
}
