/*
 * Binds the item_exchange_ting_bi layout, a LinearLayout root with two TextViews. inflate builds
 * the tree and passes its root to bind, which looks up tv_money and then tv_ting_bi. The binding
 * is only constructed if both are found; otherwise bind throws naming the first one missing.
 * llRoot and getRoot refer to the same root view.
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

public final class ItemExchangeTingBiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than through a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTingBi;

  private ItemExchangeTingBiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvMoney, @NonNull TextView tvTingBi) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvMoney = tvMoney;
    this.tvTingBi = tvTingBi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeTingBiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemExchangeTingBiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_ting_bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeTingBiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Needs no id and cannot fail to be found, but throws ClassCastException before any lookup
      // if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // This first assignment also ensures id is set before any break, so the error path always
      // has an id to report.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ting_bi;
      TextView tvTingBi = rootView.findViewById(id);
      if (tvTingBi == null) {
        break missingId;
      }

      // Reached only when both text views were found; rootView and llRoot are passed as the same
      // object.
      return new ItemExchangeTingBiBinding((LinearLayout) rootView, llRoot, tvMoney, tvTingBi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
