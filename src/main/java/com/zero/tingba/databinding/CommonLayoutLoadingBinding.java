/*
 * Wraps the common_layout_loading layout, whose only named view is its own RelativeLayout root, so
 * binding needs no child lookups. inflate builds the tree and bind casts the root, which throws
 * ClassCastException for any other view class.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.zero.tingba.R;

public final class CommonLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commonLoadingRoot;

  private CommonLayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonLoadingRoot) {
    this.rootView = rootView;
    this.commonLoadingRoot = commonLoadingRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLoadingBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout commonLoadingRoot = (RelativeLayout) rootView;

    return new CommonLayoutLoadingBinding((RelativeLayout) rootView, commonLoadingRoot);
  }
}
