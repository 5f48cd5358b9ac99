/*
 * Fills RankFragment's tab layout and pager fields and sends clicks on iv_trophy to onViewClicked,
 * then undoes both in unbind. The clicked view is kept in a field so unbind can remove its
 * listener. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.zero.tingba.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class RankFragment_ViewBinding implements Unbinder {
    private RankFragment target;

    /**
     * Holds the iv_trophy view between binding and unbinding, because unbind needs it to detach
     * the listener.
     */
    private View view2131296573;

    @UiThread
    public RankFragment_ViewBinding(final RankFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_trophy, "method 'onViewClicked'");
        view2131296573 = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener stops the view's anonymous listener from keeping a reference to
        // the fragment after unbind.
        view2131296573.setOnClickListener(null);
        view2131296573 = null;
    }
}
