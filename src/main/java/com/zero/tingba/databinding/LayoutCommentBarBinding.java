/*
 * Binds layout_comment_bar by casting the given view to LinearLayout and keeping it as the root;
 * inflate produces that view from the layout and optionally adds it to a parent first.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

/**
 * Binds layout_comment_bar. The bar has no views with ids, so only its LinearLayout root is held.
 */
public final class LayoutCommentBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCommentBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBarBinding bind(@NonNull View rootView) {
    // Guards a null root with a NullPointerException named rootView; a non-null root of another
    // type instead fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutCommentBarBinding((LinearLayout) rootView);
  }
}
