/*
 * Connects IndexActivity's view fields to views found by resource id and routes clicks on the five
 * tab views to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * activity's decor view. Each tab view is also kept in a field of this class, so unbind can detach
 * its listener after the activity's own references are cleared.
 */
package com.zero.tingba.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  private View tabDynamicView;

  private View tabRankView;

  private View tabTingView;

  private View tabAcheView;

  private View tabMyView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, as
   * IndexActivity does before calling ButterKnife.bind.
   */
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail at bind time with a message naming the field when an id is
    // missing or has a different type, instead of leaving a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llNavigationBar = Utils.findRequiredViewAsType(source, R.id.ll_navigation_bar, "field 'llNavigationBar'", LinearLayout.class);
    // Looks up the view once and uses it both for the tabDt field and for the click listener; the
    // same pattern repeats for each tab.
    view = Utils.findRequiredView(source, R.id.tab_dynamic, "field 'tabDt' and method 'onViewClicked'");
    target.tabDt = Utils.castView(view, R.id.tab_dynamic, "field 'tabDt'", ImageView.class);
    tabDynamicView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rank, "field 'tabRank' and method 'onViewClicked'");
    target.tabRank = Utils.castView(view, R.id.tab_rank, "field 'tabRank'", ImageView.class);
    tabRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ting, "field 'tabTing' and method 'onViewClicked'");
    target.tabTing = Utils.castView(view, R.id.tab_ting, "field 'tabTing'", ImageView.class);
    tabTingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ache, "field 'tabAche' and method 'onViewClicked'");
    target.tabAche = Utils.castView(view, R.id.tab_ache, "field 'tabAche'", ImageView.class);
    tabAcheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_my, "field 'tabMy' and method 'onViewClicked'");
    target.tabMy = Utils.castView(view, R.id.tab_my, "field 'tabMy'", ImageView.class);
    tabMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlGuide only receives its field; it has no click listener, so unbind does not need to keep
    // it.
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call reaches the check above.
    this.target = null;

    target.viewPager = null;
    target.llNavigationBar = null;
    target.tabDt = null;
    target.tabRank = null;
    target.tabTing = null;
    target.tabAche = null;
    target.tabMy = null;
    target.rlGuide = null;

    // Detaching the listeners drops the inner-class references they hold to the activity, so it
    // can be garbage collected.
    tabDynamicView.setOnClickListener(null);
    tabDynamicView = null;
    tabRankView.setOnClickListener(null);
    tabRankView = null;
    tabTingView.setOnClickListener(null);
    tabTingView = null;
    tabAcheView.setOnClickListener(null);
    tabAcheView = null;
    tabMyView.setOnClickListener(null);
    tabMyView = null;
  }
}
