/*
 * Gives typed access to the six children of the item_group_rank_detail layout under a LinearLayout
 * root. inflate creates the tree, and bind locates and null-checks each child in field order
 * before calling the private constructor. Because the fields are final, a binding describes one
 * row's views for its whole life.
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
import com.zero.tingba.common.widget.RoundImageView;

public final class ItemGroupRankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Reached only from bind, after every lookup returned a view.
   */
  private ItemGroupRankDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivJoin, @NonNull TextView tvDetailInfo,
      @NonNull TextView tvIntroduce, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivJoin = ivJoin;
    this.tvDetailInfo = tvDetailInfo;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing true requires a non-null parent,
    // since addView below is called on it.
    View root = inflater.inflate(R.layout.item_group_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRankDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // ivAvatar is cast to RoundImageView while ivJoin below is a plain ImageView, so the two IDs
      // must hold those types in the layout or the cast throws.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = (ImageView) rootView.findViewById(id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = (TextView) rootView.findViewById(id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root's type is checked only by this cast to LinearLayout.
      return new ItemGroupRankDetailBinding((LinearLayout) rootView, ivAvatar, ivJoin,
          tvDetailInfo, tvIntroduce, tvName, tvPosition);
    }
    // With iv_join and tv_position both absent, the break fires at iv_join first, so the message
    // names only iv_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
