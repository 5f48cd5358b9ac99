/*
 * Gives typed access to the four children of the item_group layout, one RoundImageView and three
 * TextViews. inflate produces the tree and passes it to bind, which validates each child and only
 * then builds the instance through the private constructor.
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
import com.zero.tingba.common.widget.RoundImageView;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvRole;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivUser,
      @NonNull TextView tvActivity, @NonNull TextView tvContribution, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvActivity = tvActivity;
    this.tvContribution = tvContribution;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row's own root. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_user;
      // The lookup is cast to RoundImageView, so a view under iv_user of another type throws
      // ClassCastException rather than the missing-view error.
      RoundImageView ivUser = (RoundImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = (TextView) rootView.findViewById(id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = (TextView) rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // All four views were found, so the root is cast and wrapped. A root that is not a
      // LinearLayout fails here.
      return new ItemGroupBinding((LinearLayout) rootView, ivUser, tvActivity, tvContribution,
          tvRole);
    }
    // Example: a row with every view except tv_role reaches this point with id equal to
    // R.id.tv_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
