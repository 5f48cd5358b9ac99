/*
 * Butter Knife binding for UseProtocolActivity: the constructor fills the introduction view and
 * six content text views, and sets a debounced click listener on iv_back that calls the activity's
 * onViewClicked with no arguments; unbind clears them all.
 */
package com.zero.tingba.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class UseProtocolActivity_ViewBinding implements Unbinder {
  private UseProtocolActivity target;

  /**
   * Holds the back button only so unbind can remove its listener; the activity has no field for
   * it.
   */
  private View viewBack;

  public UseProtocolActivity_ViewBinding(UseProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain tv_introduce, tv_content_1 to
   * tv_content_6 and iv_back, or construction throws.
   */
  public UseProtocolActivity_ViewBinding(final UseProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'tvContent3'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content_4, "field 'tvContent4'", TextView.class);
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content_5, "field 'tvContent5'", TextView.class);
    target.tvContent6 = Utils.findRequiredViewAsType(source, R.id.tv_content_6, "field 'tvContent6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike StudyResultActivity's handler, this onViewClicked takes no view, because only one
        // view is wired to it.
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws because target is already null; otherwise it nulls the seven text fields,
   * then detaches the back listener.
   */
  @Override
  public void unbind() {
    UseProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduce = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.tvContent5 = null;
    target.tvContent6 = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
