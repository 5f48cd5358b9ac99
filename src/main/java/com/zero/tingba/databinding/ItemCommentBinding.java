/*
 * Binds the item_comment layout: a LinearLayout root with an avatar CircleImageView, a like
 * ImageView and seven TextViews. inflate creates the view tree, optionally adds it to a parent,
 * and then calls bind. bind looks up all nine children by id, in a fixed order, before the private
 * constructor stores them. A missing child aborts with a NullPointerException naming its id, so
 * callers never receive a binding with null fields.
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

/**
 * Every field is final and filled once by bind; getRoot exposes the private root.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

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
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the views; any null is already rejected in bind.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLike, @NonNull TextView tvContent, @NonNull TextView tvLevel,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLoginTime, @NonNull TextView tvName,
      @NonNull TextView tvReport, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvLikeCount = tvLikeCount;
    this.tvLoginTime = tvLoginTime;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view. Passing parent
    // still gives root layout params generated from parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was just attached stays in parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id is updated before every lookup, so after a break it holds the id that was not found.
    // Because lookups run in field order, if both tv_level and tv_time were missing, tv_level
    // would be the one reported.
    missingId: {
      // findViewById checks rootView itself and all its descendants.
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

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemCommentBinding((LinearLayout) rootView, ivAvatar, ivLike, tvContent, tvLevel,
          tvLikeCount, tvLoginTime, tvName, tvReport, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
