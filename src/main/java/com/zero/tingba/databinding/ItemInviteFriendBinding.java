/*
 * Gives typed access to the item_invite_friend layout's five children, a CircleImageView and four
 * TextViews. inflate builds the row and calls bind. bind finds each child and throws on the first
 * one missing; otherwise it wraps them all with the LinearLayout root in a new instance.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public final class ItemInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvCallHim;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScholarship;

  private ItemInviteFriendBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvCallHim, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvScholarship) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCallHim = tvCallHim;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvScholarship = tvScholarship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled here rather than by the inflater so the returned view is always the row
    // root, not parent.
    View root = inflater.inflate(R.layout.item_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Cast to CircleImageView, so the view at iv_avatar must be that type or this line throws
      // ClassCastException.
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_call_him;
      TextView tvCallHim = (TextView) rootView.findViewById(id);
      if (tvCallHim == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scholarship;
      TextView tvScholarship = (TextView) rootView.findViewById(id);
      if (tvScholarship == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must itself be a LinearLayout for this cast to pass.
      return new ItemInviteFriendBinding((LinearLayout) rootView, ivAvatar, tvCallHim, tvLevel,
          tvName, tvScholarship);
    }
    // Example: a row missing tv_level but with iv_avatar and tv_call_him present leaves id at
    // R.id.tv_level, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
