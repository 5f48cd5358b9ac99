/*
 * Binds the dialog_open_super layout, which has two LinearLayout containers and two TextViews
 * under a LinearLayout root. inflate builds the tree, and bind finds the four children in order,
 * either returning a holder with every field set or throwing for the first absent id.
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

public final class DialogOpenSuperBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object bind cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  private DialogOpenSuperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llRefuse, @NonNull TextView tvMonth, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llOpen = llOpen;
    this.llRefuse = llRefuse;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSuperBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.dialog_open_super, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSuperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run ll_open, ll_refuse, tv_month, tv_price; the first null leaves its id in id and
    // jumps past the return.
    missingId: {
      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = rootView.findViewById(id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogOpenSuperBinding((LinearLayout) rootView, llOpen, llRefuse, tvMonth,
          tvPrice);
    }
    // Maps that leftover id to its resource name, such as com.zero.tingba:id/tv_price when only
    // tv_price is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
