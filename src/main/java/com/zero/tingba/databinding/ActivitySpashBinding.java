/*
 * Binds the activity_spash layout: an ImageView child and the RelativeLayout root, which is also
 * exposed as rlRoot. inflate builds the tree and hands the root to bind. bind needs only iv_start
 * to be found, then reuses the root for the second field.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zero.tingba.R;

public final class ActivitySpashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStart;

  /**
   * The root itself rather than a child, so rlRoot and getRoot() refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ActivitySpashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      // The cast happens only after iv_start is found, so a missing iv_start is reported before a
      // wrong root type would throw ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ActivitySpashBinding((RelativeLayout) rootView, ivStart, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
