/*
 * Gives typed access to the eight child views of the item_gamble layout. Both inflate overloads
 * build the tree and pass it to bind. bind looks up each child by ID, casts the root to
 * LinearLayout and hands everything to the private constructor. bind can also be called on a tree
 * inflated elsewhere. The fields are final, so they keep pointing at the views found at bind time.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

public final class ItemGambleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvWithdrawStatus;

  private ItemGambleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvCanWithdraw, @NonNull TextView tvName,
      @NonNull TextView tvProfit, @NonNull TextView tvProgress, @NonNull TextView tvStudyStatus,
      @NonNull TextView tvWithdrawStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.pbProgress = pbProgress;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvName = tvName;
    this.tvProfit = tvProfit;
    this.tvProgress = tvProgress;
    this.tvStudyStatus = tvStudyStatus;
    this.tvWithdrawStatus = tvWithdrawStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGambleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than parent,
    // while a non-null parent still supplies the root's layout params. Attaching is done below, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gamble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGambleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Reaching the return means all eight lookups succeeded. Because they run in this fixed order,
    // a tree missing several views reports only the first of them.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = (TextView) rootView.findViewById(id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = (TextView) rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_study_status;
      TextView tvStudyStatus = (TextView) rootView.findViewById(id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = (TextView) rootView.findViewById(id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails this cast with ClassCastException instead of
      // the missing-view message.
      return new ItemGambleBinding((LinearLayout) rootView, ivCover, pbProgress, tvCanWithdraw,
          tvName, tvProfit, tvProgress, tvStudyStatus, tvWithdrawStatus);
    }
    // For example, a tree lacking only tv_profit leaves id at R.id.tv_profit, and getResourceName
    // turns it into a package:type/entry string ending in id/tv_profit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
