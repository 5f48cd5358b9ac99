/*
 * Wraps fragment_cash_profit: bind looks up the list and the withdraw text by id below the given
 * root, and the two inflate overloads inflate the layout and then call bind on the result.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;

/**
 * Binding for fragment_cash_profit: the cash log list and the withdraw button under a LinearLayout root.
 */
public final class FragmentCashProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWithdraw;

  private FragmentCashProfitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the new root is not yet added; the explicit addView below does that
    // once, and only when asked.
    View root = inflater.inflate(R.layout.fragment_cash_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashProfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is checked before tv_withdraw, so if both are absent the exception names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new FragmentCashProfitBinding((LinearLayout) rootView, recyclerView, tvWithdraw);
    }
    // Reached only by a break; id holds whichever lookup failed, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
