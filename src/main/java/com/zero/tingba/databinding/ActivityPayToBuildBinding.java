/*
 * Holds typed references to the views of the activity_pay_to_build layout, whose root is a
 * LinearLayout. Either inflate overload creates the layout and passes its root to bind. bind
 * searches four IDs in order, et_remark first and tv_support last. It returns a binding only when
 * all four are present and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ActivityPayToBuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText holding the remark text; the binding keeps only the reference, not its contents.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSupport;

  /**
   * Only bind constructs this, after each of the four views has passed its null check.
   */
  private ActivityPayToBuildBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayToBuildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayToBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so the parent only supplies layout params. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_to_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayToBuildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is recorded before each search, so after a break it names the missing view. If et_remark
    // and iv_back are found but recycler_view is not, id is R.id.recycler_view and tv_support is
    // never searched.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(R.id.tv_support);
      if (tvSupport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new ActivityPayToBuildBinding((LinearLayout) rootView, etRemark, ivBack, recyclerView,
          tvSupport);
    }
    // getResourceName returns the package:type/entry form, giving a message ending in
    // id/recycler_view in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
