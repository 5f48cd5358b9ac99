package com.zero.tingba.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView marquee only scrolls while focused. Reporting focus permanently lets several of these
 * scroll at once, without taking real focus.
 */
public class MarqueeText extends AppCompatTextView {
	 public MarqueeText(Context context) {
	  super(context);
	 }
	
	 public MarqueeText(Context context, AttributeSet attrs) {
	  super(context, attrs);
	 }

	public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	 // Ignore focus changes so the marquee keeps running
	 @Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
	  return;
	 }
	
	 // Always report focus so the marquee scrolls without real focus
	 @Override
	public boolean isFocused() {
	  return true;
	 }
	}
