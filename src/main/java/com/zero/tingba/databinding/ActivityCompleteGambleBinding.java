/*
 * Binds the activity_complete_gamble layout: a RelativeLayout root, the back ImageView, the
 * ll_share LinearLayout and seven reward and action text views. bind looks them up in constructor
 * order and stops at the first null, throwing a NullPointerException that names that id, so a
 * binding exists only when all nine child views are found.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ActivityCompleteGambleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCardReward;

  @NonNull
  public final TextView tvCoinReward;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExpReward;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private; bind supplies every argument after confirming each view exists, so no field is null.
   */
  private ActivityCompleteGambleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llShare, @NonNull TextView tvCardReward, @NonNull TextView tvCoinReward,
      @NonNull TextView tvDetail, @NonNull TextView tvExpReward, @NonNull TextView tvReward,
      @NonNull TextView tvStudy, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llShare = llShare;
    this.tvCardReward = tvCardReward;
    this.tvCoinReward = tvCoinReward;
    this.tvDetail = tvDetail;
    this.tvExpReward = tvExpReward;
    this.tvReward = tvReward;
    this.tvStudy = tvStudy;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the RelativeLayout type rather than View, which the covariant override of
   * ViewBinding.getRoot permits, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteGambleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteGambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params; when attachToParent is true it
    // is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_complete_gamble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteGambleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      // The generic lookup is cast to LinearLayout at this assignment, so a view of another class
      // under ll_share throws ClassCastException instead of being reported as missing.
      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        id = R.id.ll_share;
        break missingId;
      }

      TextView tvCardReward = rootView.findViewById(R.id.tv_card_reward);
      if (tvCardReward == null) {
        id = R.id.tv_card_reward;
        break missingId;
      }

      TextView tvCoinReward = rootView.findViewById(R.id.tv_coin_reward);
      if (tvCoinReward == null) {
        id = R.id.tv_coin_reward;
        break missingId;
      }

      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        id = R.id.tv_detail;
        break missingId;
      }

      TextView tvExpReward = rootView.findViewById(R.id.tv_exp_reward);
      if (tvExpReward == null) {
        id = R.id.tv_exp_reward;
        break missingId;
      }

      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        id = R.id.tv_reward;
        break missingId;
      }

      TextView tvStudy = rootView.findViewById(R.id.tv_study);
      if (tvStudy == null) {
        id = R.id.tv_study;
        break missingId;
      }

      TextView tvWithdraw = rootView.findViewById(R.id.tv_withdraw);
      if (tvWithdraw == null) {
        id = R.id.tv_withdraw;
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; a different root
      // type fails here even though all lookups succeeded.
      return new ActivityCompleteGambleBinding((RelativeLayout) rootView, ivBack, llShare,
          tvCardReward, tvCoinReward, tvDetail, tvExpReward, tvReward, tvStudy, tvWithdraw);
    }
    // id names the first failed lookup: with tv_detail and tv_withdraw both absent, tv_detail is
    // reported since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
