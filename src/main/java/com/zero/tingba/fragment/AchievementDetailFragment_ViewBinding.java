/*
 * ButterKnife binder for AchievementDetailFragment. It assigns the course-count text and the list
 * view, and it routes clicks on the filter view to the fragment's onViewClicked. unbind clears the
 * fields and removes that click listener. It may run only once.
 */
package com.zero.tingba.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class AchievementDetailFragment_ViewBinding implements Unbinder {
  private AchievementDetailFragment target;

  /**
   * The filter view is kept here because the fragment has no field for it; unbind needs it to
   * detach the listener.
   */
  private View tvFilterView;

  public AchievementDetailFragment_ViewBinding(AchievementDetailFragment target, View source) {
    this.target = target;

    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is looked up without a type cast because only its click listener is used; the
    // quoted text names the method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    tvFilterView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AchievementDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseNum = null;
    target.recyclerView = null;

    // The listener is removed so the view no longer calls into the fragment after unbind.
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
