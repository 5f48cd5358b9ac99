/*
 * Binds the ten views of the fragment_hosted_group layout, from the round cover image to the
 * member count text, under a NestedScrollView root. Either inflate method inflates the layout and
 * hands it to bind, and bind also accepts a root inflated elsewhere. bind looks up the nine child
 * views in a fixed order and throws at the first absent one, naming its id. A returned binding
 * thus always has every field set.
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

public final class FragmentHostedGroupBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the other fields are views found beneath this root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final LinearLayout llClassInfo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvClassActivity;

  @NonNull
  public final TextView tvHeroActivity;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMemberNumber;

  private FragmentHostedGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView ivCover, @NonNull LinearLayout llClassInfo,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llInfo,
      @NonNull TextView tvClassActivity, @NonNull TextView tvHeroActivity,
      @NonNull TextView tvHint, @NonNull TextView tvInvite, @NonNull TextView tvMemberNumber) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llClassInfo = llClassInfo;
    this.llContainer = llContainer;
    this.llInfo = llInfo;
    this.tvClassActivity = tvClassActivity;
    this.tvHeroActivity = tvHeroActivity;
    this.tvHint = tvHint;
    this.tvInvite = tvInvite;
    this.tvMemberNumber = tvMemberNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the parent contributes only layout parameters. addView
    // attaches it when requested, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hosted_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostedGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Example: if only tv_hint is missing, the first six lookups succeed and the break leaves id
      // at tv_hint, which the message then names.
      id = R.id.iv_cover;
      CircleImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The three LinearLayout lookups follow the cover image. An id that resolves to a view of
      // another type makes the assignment throw ClassCastException instead of breaking.
      id = R.id.ll_class_info;
      LinearLayout llClassInfo = rootView.findViewById(id);
      if (llClassInfo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = rootView.findViewById(id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the root cast throws ClassCastException for a
      // non-NestedScrollView root.
      return new FragmentHostedGroupBinding((NestedScrollView) rootView, ivCover, llClassInfo,
          llContainer, llInfo, tvClassActivity, tvHeroActivity, tvHint, tvInvite, tvMemberNumber);
    }
    // Turns the id that triggered the break into its resource name, so the message identifies the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
