/*
 * Binds the cover image, three LinearLayouts and three text views of the fragment_joined_group
 * layout under a NestedScrollView root. The inflate overloads inflate the layout and call bind,
 * and bind can also be called on an existing root. Lookups run in a fixed order and the first
 * absent view ends them with a NullPointerException that names its id. Any binding that is
 * returned holds all seven views.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public final class FragmentJoinedGroupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShowInfo;

  @NonNull
  public final TextView tvClassActivity;

  @NonNull
  public final TextView tvHeroActivity;

  @NonNull
  public final TextView tvMemberNumber;

  private FragmentJoinedGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView ivCover, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llShowInfo,
      @NonNull TextView tvClassActivity, @NonNull TextView tvHeroActivity,
      @NonNull TextView tvMemberNumber) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContainer = llContainer;
    this.llRoot = llRoot;
    this.llShowInfo = llShowInfo;
    this.tvClassActivity = tvClassActivity;
    this.tvHeroActivity = tvHeroActivity;
    this.tvMemberNumber = tvMemberNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the addView below attaches the view only when asked and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_joined_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinedGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      CircleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // ll_root is a child found under the root view, separate from the NestedScrollView that
      // getRoot returns.
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_show_info;
      LinearLayout llShowInfo = rootView.findViewById(id);
      if (llShowInfo == null) {
        break missingId;
      }

      id = R.id.tv_class_activity;
      TextView tvClassActivity = rootView.findViewById(id);
      if (tvClassActivity == null) {
        break missingId;
      }

      id = R.id.tv_hero_activity;
      TextView tvHeroActivity = rootView.findViewById(id);
      if (tvHeroActivity == null) {
        break missingId;
      }

      // Last lookup: if tv_member_number alone is absent, the six earlier lookups succeed and the
      // message names tv_member_number.
      id = R.id.tv_member_number;
      TextView tvMemberNumber = rootView.findViewById(id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a NestedScrollView.
      return new FragmentJoinedGroupBinding((NestedScrollView) rootView, ivCover, llContainer,
          llRoot, llShowInfo, tvClassActivity, tvHeroActivity, tvMemberNumber);
    }
    // Uses the id left over from the break to build the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
