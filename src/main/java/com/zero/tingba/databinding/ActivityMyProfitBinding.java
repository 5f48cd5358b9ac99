/*
 * Holds typed references to the views of the activity_my_profit layout, with a LinearLayout at its
 * root. Both inflate overloads create the layout and pass its root to bind. bind looks up the five
 * required child views by ID in a fixed order and then builds the binding. If any of them is
 * absent, it throws and names the first ID it could not find. After construction an instance never
 * changes.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.view.PriceTextView;

public final class ActivityMyProfitBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the view it receives to LinearLayout, so the
   * layout's top element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PriceTextView tvCashProfit;

  @NonNull
  public final TextView tvProfitRule;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the one path that creates an instance, and every field receives a view
   * that was already checked for null.
   */
  private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabLayout, @NonNull PriceTextView tvCashProfit,
      @NonNull TextView tvProfitRule, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvCashProfit = tvCashProfit;
    this.tvProfitRule = tvProfitRule;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so the parent only
    // supplies layout params here. The root is added by hand below, which means attachToParent
    // true needs a non-null parent for that addView call.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and the break
    // leaves the block, id names that view. For example, if iv_back, tab_layout and tv_cash_profit
    // are found but tv_profit_rule is not, id is R.id.tv_profit_rule and view_pager is never
    // searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cash_profit;
      PriceTextView tvCashProfit = rootView.findViewById(R.id.tv_cash_profit);
      if (tvCashProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_rule;
      TextView tvProfitRule = rootView.findViewById(R.id.tv_profit_rule);
      if (tvProfitRule == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyProfitBinding((LinearLayout) rootView, ivBack, tabLayout,
          tvCashProfit, tvProfitRule, viewPager);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so the case
    // above produces a message ending in id/tv_profit_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
