/*
 * Exposes the twelve id'd views of fragment_wealth, two LinearLayouts and ten TextViews, as final
 * fields beside the LinearLayout root. Either inflate overload inflates the layout without
 * attaching, optionally adds it to the parent, then passes the root to bind. bind walks the ids
 * one by one and builds the binding only if every one is found, otherwise throwing a
 * NullPointerException that names the first absent id.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;

/**
 * Binding for fragment_wealth: the scholarship and gamble figures with their rule, invite and withdraw entries.
 */
public final class FragmentWealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParticipatedGamble;

  @NonNull
  public final LinearLayout llScholarshipRule;

  @NonNull
  public final TextView tvScholarship;

  @NonNull
  public final TextView tvScholarshipCanExchangeCount;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvGambleProfit;

  @NonNull
  public final TextView tvGambleCanExchangeCount;

  @NonNull
  public final TextView tvParticipatedGambleCount;

  @NonNull
  public final TextView tvGambleRule;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvWithdrawScholarship;

  @NonNull
  public final TextView tvWithdrawGamble;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private FragmentWealthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParticipatedGamble, @NonNull LinearLayout llScholarshipRule,
      @NonNull TextView tvScholarship, @NonNull TextView tvScholarshipCanExchangeCount,
      @NonNull TextView tvInviteCount, @NonNull TextView tvGambleProfit,
      @NonNull TextView tvGambleCanExchangeCount, @NonNull TextView tvParticipatedGambleCount,
      @NonNull TextView tvGambleRule, @NonNull TextView tvInvite,
      @NonNull TextView tvWithdrawScholarship, @NonNull TextView tvWithdrawGamble) {
    this.rootView = rootView;
    this.llParticipatedGamble = llParticipatedGamble;
    this.llScholarshipRule = llScholarshipRule;
    this.tvScholarship = tvScholarship;
    this.tvScholarshipCanExchangeCount = tvScholarshipCanExchangeCount;
    this.tvInviteCount = tvInviteCount;
    this.tvGambleProfit = tvGambleProfit;
    this.tvGambleCanExchangeCount = tvGambleCanExchangeCount;
    this.tvParticipatedGambleCount = tvParticipatedGambleCount;
    this.tvGambleRule = tvGambleRule;
    this.tvInvite = tvInvite;
    this.tvWithdrawScholarship = tvWithdrawScholarship;
    this.tvWithdrawGamble = tvWithdrawGamble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating without attaching lets the root's XML layout params
    // apply; with attachToParent true and a null parent the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path after it can still read which
    // lookup broke out.
    int id;
    missingId: {
      // The two containers are looked up first, then the ten TextViews, in the constructor's
      // argument order.
      id = R.id.ll_participated_gamble;
      LinearLayout llParticipatedGamble = rootView.findViewById(id);
      if (llParticipatedGamble == null) {
        break missingId;
      }

      id = R.id.ll_scholarship_rule;
      LinearLayout llScholarshipRule = rootView.findViewById(id);
      if (llScholarshipRule == null) {
        break missingId;
      }

      id = R.id.tv_scholarship;
      TextView tvScholarship = rootView.findViewById(id);
      if (tvScholarship == null) {
        break missingId;
      }

      // Each step is alike: set id, find, break on null; the id must be set before the find, or a
      // failed lookup would be reported under the previous view's name.
      id = R.id.tv_scholarship_can_exchange_count;
      TextView tvScholarshipCanExchangeCount = rootView.findViewById(id);
      if (tvScholarshipCanExchangeCount == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView tvInviteCount = rootView.findViewById(id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_gamble_profit;
      TextView tvGambleProfit = rootView.findViewById(id);
      if (tvGambleProfit == null) {
        break missingId;
      }

      id = R.id.tv_gamble_can_exchange_count;
      TextView tvGambleCanExchangeCount = rootView.findViewById(id);
      if (tvGambleCanExchangeCount == null) {
        break missingId;
      }

      id = R.id.tv_participated_gamble_count;
      TextView tvParticipatedGambleCount = rootView.findViewById(id);
      if (tvParticipatedGambleCount == null) {
        break missingId;
      }

      id = R.id.tv_gamble_rule;
      TextView tvGambleRule = rootView.findViewById(id);
      if (tvGambleRule == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_scholarship;
      TextView tvWithdrawScholarship = rootView.findViewById(id);
      if (tvWithdrawScholarship == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_gamble;
      TextView tvWithdrawGamble = rootView.findViewById(id);
      if (tvWithdrawGamble == null) {
        break missingId;
      }

      // The root cast only runs after all twelve lookups pass, so a missing id is reported before
      // a wrong root type would be.
      return new FragmentWealthBinding((LinearLayout) rootView, llParticipatedGamble,
          llScholarshipRule, tvScholarship, tvScholarshipCanExchangeCount, tvInviteCount,
          tvGambleProfit, tvGambleCanExchangeCount, tvParticipatedGambleCount, tvGambleRule,
          tvInvite, tvWithdrawScholarship, tvWithdrawGamble);
    }
    // getResourceName turns the int id into its package:type/name form, e.g.
    // com.zero.tingba:id/tv_invite, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
