/*
 * Character span that underlines text in white through a hidden TextPaint method found by
 * reflection, falling back to an ordinary underline.
 */
package com.zero.tingba.common.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import java.lang.reflect.Method;

/**
 * 类介绍: 带颜色的下划线样式
 */
public class ColorUnderLineSpan extends CharacterStyle implements UpdateAppearance {


    private final int mColor;

    public ColorUnderLineSpan() {
        mColor = Color.WHITE;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // 通过反射调用隐藏的 setUnderlineText(int, float)，失败时退回普通下划线
        try {
            Method m = TextPaint.class.getMethod("setUnderlineText", Integer.TYPE, Float.TYPE);
            m.invoke(tp, mColor, 1f);
        } catch (Exception e) {
            tp.setUnderlineText(true);
        }
    }
}
