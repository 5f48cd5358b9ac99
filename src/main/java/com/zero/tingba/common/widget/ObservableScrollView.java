/*
 * Extends ScrollView to report each scroll position change to a single optional listener, after
 * the base class has handled it. Only the attribute-set constructor exists, so the view can be
 * created from a layout but not from code with a context alone.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
	public interface ScrollListener{
		void onScroll(int l, int t, int oldl, int oldt);
	}

	private ScrollListener scrollListener;

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}
	
	@Override  
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {  
	    super.onScrollChanged(l, t, oldl, oldt);
		if(scrollListener!=null) {
			scrollListener.onScroll(l, t, oldl, oldt);
		}
	}
}
