/*
 * Wraps the item_pay_to_build layout, whose root is itself the TextView exposed as tvMoney, so
 * getRoot and tvMoney return the same object.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ItemPayToBuildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMoney;

  private ItemPayToBuildBinding(@NonNull TextView rootView, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayToBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayToBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_to_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayToBuildBinding bind(@NonNull View rootView) {
    // The null check is explicit because no lookup would otherwise touch rootView, and a null here
    // would yield a binding holding null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is made: the root view is the money text, so one cast supplies both
    // constructor arguments.
    TextView tvMoney = (TextView) rootView;

    return new ItemPayToBuildBinding((TextView) rootView, tvMoney);
  }
}
