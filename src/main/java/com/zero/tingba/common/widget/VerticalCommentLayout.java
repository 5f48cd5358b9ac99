package com.zero.tingba.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 回复列表: a LinearLayout that stacks the reply comments from top to bottom.
 */
public class VerticalCommentLayout extends LinearLayout {

    public VerticalCommentLayout(Context context) {
        this(context, null);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
