/*
 * Binds the achievement screen's back arrow to AchieveActivity.onViewClicked and detaches it again
 * in unbind, keeping the view in ivBack for that purpose.
 */
package com.zero.tingba.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

// Generated code from Butter Knife. Do not modify!
public class AchieveActivity_ViewBinding implements Unbinder {
  private AchieveActivity target;

  private View ivBack;

  @UiThread
  public AchieveActivity_ViewBinding(AchieveActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchieveActivity_ViewBinding(final AchieveActivity target, View source) {
    this.target = target;

    View view;
    // A layout without iv_back makes this throw at construction rather than failing silently
    // later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    // Repeated taps delivered before the first is handled are dropped, so the handler runs once
    // per tap.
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
    AchieveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call throw.
    this.target = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
