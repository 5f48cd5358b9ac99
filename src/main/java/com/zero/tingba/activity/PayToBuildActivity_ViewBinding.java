/*
 * Binds PayToBuildActivity's views: it assigns recyclerView and etRemark, and routes clicks on
 * iv_back and tv_support to onViewClicked through debounced listeners. unbind undoes all of this
 * and may be called only once.
 */
package com.zero.tingba.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class PayToBuildActivity_ViewBinding implements Unbinder {
  private PayToBuildActivity target;

  private View ivBack;

  private View tvSupport;

  public PayToBuildActivity_ViewBinding(PayToBuildActivity target) {
    // Looks views up in the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayToBuildActivity_ViewBinding(final PayToBuildActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type, and uses the description string in the
    // error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    // Rapid repeated taps are ignored, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support, "method 'onViewClicked'");
    tvSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayToBuildActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etRemark = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    tvSupport.setOnClickListener(null);
    tvSupport = null;
  }
}
