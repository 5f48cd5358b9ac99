/*
 * Gives typed access to the item_login_reward layout, an ImageView and three TextViews under a
 * LinearLayout root. inflate creates the row and passes it to bind, which confirms each child
 * exists before calling the private constructor.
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

public final class ItemLoginRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDay;

  /**
   * Only bind calls this, after all four views were found.
   */
  private ItemLoginRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReward,
      @NonNull TextView tvCard, @NonNull TextView tvCoin, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvCard = tvCard;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the row by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_login_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // iv_reward is tried first and tv_day last, so a row missing both reports iv_reward.
    missingId: {
      id = R.id.iv_reward;
      ImageView ivReward = (ImageView) rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = (TextView) rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws before any binding exists.
      return new ItemLoginRewardBinding((LinearLayout) rootView, ivReward, tvCard, tvCoin, tvDay);
    }
    // For a row lacking only tv_coin, id is R.id.tv_coin here and its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
