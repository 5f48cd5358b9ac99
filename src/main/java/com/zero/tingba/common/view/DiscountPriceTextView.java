/*
 * Text view whose text is always drawn struck through, used for a crossed-out price; the two
 * shorter constructors delegate to the three-argument one.
 */
package com.zero.tingba.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 类介绍: 带中划线的折扣价 TextView
 */

public class DiscountPriceTextView extends AppCompatTextView {

    public DiscountPriceTextView(Context context) {
        this(context, null);
    }

    public DiscountPriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountPriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // OR-ing onto the current flags keeps any flags already set on the paint instead of
        // replacing them.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
    }

}
