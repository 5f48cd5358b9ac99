/*
 * Binds ScoreSheetActivity's title, listen-count, tab and pager fields, and routes clicks on the
 * back and menu views to onViewClicked. It keeps its own references to the two clickable views so
 * that unbind can detach their listeners after clearing the activity's fields. Unbind may be
 * called only once.
 */
package com.zero.tingba.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class ScoreSheetActivity_ViewBinding implements Unbinder
{
    private ScoreSheetActivity target;

    private View ivBackView;
    private View ivMenuView;

    @UiThread
    public ScoreSheetActivity_ViewBinding(ScoreSheetActivity target)
    {
        // When no source view is given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreSheetActivity_ViewBinding(final ScoreSheetActivity target, View source)
    {
        this.target = target;

        // A missing id, or a view of a different type, makes the lookup throw with the quoted
        // field name.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvListenNum = Utils.findRequiredViewAsType(source, R.id.tv_listen_num, "field 'tvListenNum'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // The menu view is sent to the same handler, which receives the clicked view so it can
        // tell the two apart.
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ScoreSheetActivity target = this.target;
        // A second call to unbind throws because the target reference is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.tvListenNum = null;
        target.tabLayout = null;
        target.viewPager = null;

        // The listeners are removed so these views no longer call into the activity after
        // unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
    }
}
