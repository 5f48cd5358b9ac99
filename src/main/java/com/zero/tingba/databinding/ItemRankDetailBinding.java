/*
 * Binds the item_rank_detail layout, whose root is a CardView, to one image and two text views.
 * The inflate overloads build the tree and delegate to bind, which looks up iv_user, tv_grade and
 * tv_name under the root. A layout missing any of the three therefore fails at binding time rather
 * than on later use.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ItemRankDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  private ItemRankDetailBinding(@NonNull CardView rootView, @NonNull ImageView ivUser,
      @NonNull TextView tvGrade, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the CardView root;
    // inflating with attach true would instead return the parent.
    View root = inflater.inflate(R.layout.item_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the lookup that
    // returned null.
    missingId: {
      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the given root to be a CardView; anything else throws
      // ClassCastException.
      return new ItemRankDetailBinding((CardView) rootView, ivUser, tvGrade, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
