/*
 * Binds the item_comment_dialog layout: a LinearLayout root holding an avatar, a like icon, a
 * VerticalCommentLayout and six TextViews. Calls flow from inflate to bind to the private
 * constructor. bind resolves all nine children by id and stops at the first missing one with a
 * NullPointerException naming it. Any binding that is returned therefore has every view field
 * non-null and tied to one inflated tree.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;
import com.zero.tingba.common.widget.VerticalCommentLayout;

public final class ItemCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  /**
   * Typed as the app's own VerticalCommentLayout, so the layout must declare that class under
   * second_comment_layout. If the view with this id is of another type, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final VerticalCommentLayout secondCommentLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; instances exist only through bind, which has already checked every argument for null.
   */
  private ItemCommentDialogBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLike, @NonNull VerticalCommentLayout secondCommentLayout,
      @NonNull TextView tvContent, @NonNull TextView tvLevel, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLoginTime, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.secondCommentLayout = secondCommentLayout;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvLikeCount = tvLikeCount;
    this.tvLoginTime = tvLoginTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view, which bind then casts.
    // Adding to parent is done separately below.
    View root = inflater.inflate(R.layout.item_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id holding the missing view's id.
    // For example, if second_comment_layout is absent, the lookups of iv_avatar and iv_like have
    // already succeeded and the message names second_comment_layout.
    missingId: {
      // findViewById searches rootView and every descendant.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.second_comment_layout;
      VerticalCommentLayout secondCommentLayout = rootView.findViewById(id);
      if (secondCommentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = rootView.findViewById(id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null. The cast throws ClassCastException
      // for a non-LinearLayout root.
      return new ItemCommentDialogBinding((LinearLayout) rootView, ivAvatar, ivLike,
          secondCommentLayout, tvContent, tvLevel, tvLikeCount, tvLoginTime, tvName, tvTime);
    }
    // Converts the int id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
