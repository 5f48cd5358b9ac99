/*
 * Gives typed access to the item_listen_person_vip layout, whose root is a RelativeLayout holding
 * seven required children. Among them are a separate LinearLayout under ll_root and two price
 * views of custom types. inflate builds the tree and calls bind, which checks each child in field
 * order before building the instance. getRoot returns the RelativeLayout, not llRoot.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;
import com.zero.tingba.common.view.DiscountPriceTextView;
import com.zero.tingba.common.view.PriceTextView;

public final class ItemListenPersonVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget kind may sit under the divider ID.
   */
  @NonNull
  public final View divider;

  /**
   * A child LinearLayout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DiscountPriceTextView tvOriginalPrice;

  @NonNull
  public final PriceTextView tvPrice;

  private ItemListenPersonVipBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llRoot, @NonNull TextView tvDiscountPrice, @NonNull TextView tvGrade,
      @NonNull TextView tvName, @NonNull DiscountPriceTextView tvOriginalPrice,
      @NonNull PriceTextView tvPrice) {
    this.rootView = rootView;
    this.divider = divider;
    this.llRoot = llRoot;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenPersonVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenPersonVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a true attachToParent can add the row itself via addView. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listen_person_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenPersonVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.divider;
      // No cast here, so this lookup can only fail by returning null. The typed lookups below can
      // also throw ClassCastException on a type mismatch.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = (TextView) rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      // tv_original_price must be a DiscountPriceTextView and tv_price a PriceTextView; any other
      // view type fails these casts.
      DiscountPriceTextView tvOriginalPrice = (DiscountPriceTextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceTextView tvPrice = (PriceTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike the LinearLayout roots of the other bindings,
      // so passing a LinearLayout-rooted row here throws ClassCastException.
      return new ItemListenPersonVipBinding((RelativeLayout) rootView, divider, llRoot,
          tvDiscountPrice, tvGrade, tvName, tvOriginalPrice, tvPrice);
    }
    // If divider alone is missing, id is still R.id.divider, the first lookup, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
