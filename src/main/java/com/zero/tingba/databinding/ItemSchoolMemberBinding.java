/*
 * Binds the item_school_member layout: a LinearLayout root holding two images, a nested
 * LinearLayout with a TextView, and two more TextViews. Inflation always passes through bind,
 * which checks six IDs in a fixed order. The first absent ID becomes a NullPointerException
 * carrying its resource name. Callers reach the children through the public final fields and the
 * root through getRoot.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public final class ItemSchoolMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private ItemSchoolMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llJob, @NonNull TextView tvJob,
      @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.llJob = llJob;
    this.tvJob = tvJob;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the result to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_school_member, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before calling findViewById. A break at the tv_job check, for
    // example, leaves id as R.id.tv_job, and the tv_level and tv_name lookups are skipped.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findViewById infers its target type from the variable. A view with this ID that is not a
      // CircleImageView raises ClassCastException instead of reaching the null check.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayout llJob = rootView.findViewById(id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSchoolMemberBinding((LinearLayout) rootView, ivArrow, ivAvatar, llJob, tvJob,
          tvLevel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
