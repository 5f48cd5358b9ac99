/*
 * Binds the RecyclerView and the two TextViews of the fragment_ting_bi_profit layout under a
 * LinearLayout root. inflate creates the layout and calls bind. bind finds recycler_view,
 * tv_exchange and tv_remain_coin in that order, throws naming the first one not found, and
 * otherwise builds the binding.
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

public final class FragmentTingBiProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvRemainCoin;

  private FragmentTingBiProfitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvExchange,
      @NonNull TextView tvRemainCoin) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvExchange = tvExchange;
    this.tvRemainCoin = tvRemainCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTingBiProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTingBiProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ting_bi_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTingBiProfitBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to its ID. If tv_exchange is missing,
    // tv_remain_coin is never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_remain_coin;
      TextView tvRemainCoin = rootView.findViewById(id);
      if (tvRemainCoin == null) {
        break missingId;
      }

      // Only reached with all three views found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentTingBiProfitBinding((LinearLayout) rootView, recyclerView, tvExchange,
          tvRemainCoin);
    }
    // Looks up the name of the ID that failed, so the message identifies the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
