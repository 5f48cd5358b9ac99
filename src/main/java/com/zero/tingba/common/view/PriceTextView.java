/*
 * Text view that draws its text by hand: the first character, taken as the currency sign, at half
 * the text size, then the remaining characters at full size on the same baseline. The sign's
 * full-size width, measured on each measure pass, sets where the digits begin.
 */
package com.zero.tingba.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 类介绍: 单位为元的 TextView
 */

public class PriceTextView extends AppCompatTextView {
    private float mUnitWidth;

    public PriceTextView(Context context) {
        this(context, null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This is the full-size width, because onDraw restores the original size after drawing the
        // sign; two thirds of it is the x where the digits start, so 30 px gives 20 px.
        mUnitWidth = getPaint().measureText("¥");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        float originTextSize = textPaint.getTextSize();
        // 计算基线
        float baseLine = getBaseline();
        String text = getText().toString();
        // Empty text is drawn as ¥0 so the substrings below always have a first character.
        if (TextUtils.isEmpty(text)) {
            text = "¥0";
        }
        // 首字符（货币单位）以一半字号绘制，其余数字以原字号绘制
        textPaint.setTextSize(originTextSize / 2f);
        canvas.drawText(text.substring(0, 1), 0f, baseLine, textPaint);
        textPaint.setTextSize(originTextSize);
        canvas.drawText(text.substring(1), mUnitWidth / 3f * 2f, baseLine, textPaint);
    }
}
