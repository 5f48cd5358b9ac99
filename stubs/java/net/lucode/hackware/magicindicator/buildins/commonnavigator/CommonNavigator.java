// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), not served: a horizontally scrolling row of the adapter's titles, marking the selected page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter mAdapter;
    private LinearLayout mTitleContainer;
    private HorizontalScrollView mScrollView;
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mTitleContainer != null) {
            onAttachToMagicIndicator();
        }
    }

    /**
     * Builds one title per page from the adapter.
     */
    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        mTitleContainer = new LinearLayout(getContext());
        mScrollView.addView(mTitleContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The adapter's getIndicator is never called here, so no indicator line is drawn under the
        // titles, while MagicIndicator's CommonNavigator asks the adapter for it and lays the
        // returned view over the titles.
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        onPageSelected(mSelected);
    }

    private IPagerTitleView getTitle(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        if (positionOffset > 0 && position + 1 < count) {
            getTitle(position).onLeave(position, count, positionOffset);
            getTitle(position + 1).onEnter(position + 1, count, positionOffset);
        }
    }

    /**
     * Marks the selected title, clears the others and scrolls the selected one to the middle.
     */
    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                getTitle(i).onSelected(i, count);
            } else {
                getTitle(i).onDeselected(i, count);
            }
        }
        if (position >= 0 && position < count) {
            final View title = mTitleContainer.getChildAt(position);
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - mScrollView.getWidth() / 2, 0);
                }
            });
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Settles colours left half-way by onPageScrolled.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            onPageSelected(mSelected);
        }
    }
}
