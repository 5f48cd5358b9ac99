/*
 * Connects the about screen's back arrow to the activity's onViewClicked and removes that
 * connection on unbind; ivBack holds the view so the listener can be cleared later.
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
public class AboutAndFeedbackActivity_ViewBinding implements Unbinder {
  private AboutAndFeedbackActivity target;

  private View ivBack;

  @UiThread
  public AboutAndFeedbackActivity_ViewBinding(AboutAndFeedbackActivity target) {
    // The single-argument form searches the whole decor view, so it works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAndFeedbackActivity_ViewBinding(final AboutAndFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if iv_back is absent; the description string names the handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so one tap calls onViewClicked once.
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
    AboutAndFeedbackActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
