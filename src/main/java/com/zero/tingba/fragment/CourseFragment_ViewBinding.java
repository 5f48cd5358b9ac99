/*
 * ButterKnife binder for CourseFragment. The constructor stores the content container, tab
 * indicator, pager, plus image and notice text in the fragment's fields, and routes clicks on the
 * plus image to onViewClicked with the clicked view. unbind nulls those fields and removes the
 * click listener. It may run only once.
 */
package com.zero.tingba.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  /**
   * The plus view is kept here so unbind can remove its click listener.
   */
  private View imgPlusView;

  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // The view is looked up once and then cast, so the same object fills the imgPlus field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.img_plus, "field 'imgPlus' and method 'onViewClicked'");
    target.imgPlus = Utils.castView(view, R.id.img_plus, "field 'imgPlus'", ImageView.class);
    imgPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell which id was tapped through its
        // switch.
        target.onViewClicked(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.indicator = null;
    target.viewPager = null;
    target.imgPlus = null;
    target.tvNotice = null;

    // The listener is removed so clicks no longer call into the unbound fragment.
    imgPlusView.setOnClickListener(null);
    imgPlusView = null;
  }
}
