/*
 * Holds typed references to the views of the activity_open_vip layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout and give its root to bind. bind
 * searches eleven IDs one after another and wraps the included title view in a LayoutTitleBinding.
 * If all are found it calls the private constructor; otherwise it throws a NullPointerException
 * naming the first ID it could not find. The fields are final and are set once, so an instance
 * reflects the view tree it was bound to.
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
import com.zero.tingba.common.view.DiscountPriceTextView;
import com.zero.tingba.common.view.PriceTextView;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpenSuccessVipType;

  /**
   * Not a view but a nested binding, built by bind from the view found at layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llContainerListenPerson;

  @NonNull
  public final LinearLayout llContainerSvip;

  @NonNull
  public final LinearLayout llContainerWordPerson;

  @NonNull
  public final LinearLayout llOpenSuccessDialog;

  /**
   * Typed LinearLayout, so the view at tv_buy_now must be a LinearLayout or subclass. Code that
   * expects text methods on it will not compile against this field.
   */
  @NonNull
  public final LinearLayout tvBuyNow;

  @NonNull
  public final TextView tvOpenSuccessVipType;

  @NonNull
  public final TextView tvOrderName;

  /**
   * Declared with the custom DiscountPriceTextView type, while tvOrderPrice below uses
   * PriceTextView, so the two price IDs must carry those two distinct classes in the layout.
   */
  @NonNull
  public final DiscountPriceTextView tvOrderOriginalPrice;

  @NonNull
  public final PriceTextView tvOrderPrice;

  /**
   * Private and only reached from bind, after every argument has passed its null check.
   */
  private ActivityOpenVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOpenSuccessVipType, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llContainerListenPerson, @NonNull LinearLayout llContainerSvip,
      @NonNull LinearLayout llContainerWordPerson, @NonNull LinearLayout llOpenSuccessDialog,
      @NonNull LinearLayout tvBuyNow, @NonNull TextView tvOpenSuccessVipType,
      @NonNull TextView tvOrderName, @NonNull DiscountPriceTextView tvOrderOriginalPrice,
      @NonNull PriceTextView tvOrderPrice) {
    this.rootView = rootView;
    this.ivOpenSuccessVipType = ivOpenSuccessVipType;
    this.layoutTitle = layoutTitle;
    this.llContainerListenPerson = llContainerListenPerson;
    this.llContainerSvip = llContainerSvip;
    this.llContainerWordPerson = llContainerWordPerson;
    this.llOpenSuccessDialog = llOpenSuccessDialog;
    this.tvBuyNow = tvBuyNow;
    this.tvOpenSuccessVipType = tvOpenSuccessVipType;
    this.tvOrderName = tvOrderName;
    this.tvOrderOriginalPrice = tvOrderOriginalPrice;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater. Attaching happens in
    // the addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so at a break it names the view that returned null.
    // For example, if the first six lookups succeed and tv_buy_now is missing, id holds
    // R.id.tv_buy_now and the four remaining IDs are never searched.
    missingId: {
      id = R.id.iv_open_success_vip_type;
      ImageView ivOpenSuccessVipType = rootView.findViewById(R.id.iv_open_success_vip_type);
      if (ivOpenSuccessVipType == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // Called only once layout_title was found. Because this happens second in the sequence, it
      // runs even when a later lookup then fails and the method throws.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_container_listen_person;
      LinearLayout llContainerListenPerson = rootView.findViewById(R.id.ll_container_listen_person);
      if (llContainerListenPerson == null) {
        break missingId;
      }

      id = R.id.ll_container_svip;
      LinearLayout llContainerSvip = rootView.findViewById(R.id.ll_container_svip);
      if (llContainerSvip == null) {
        break missingId;
      }

      id = R.id.ll_container_word_person;
      LinearLayout llContainerWordPerson = rootView.findViewById(R.id.ll_container_word_person);
      if (llContainerWordPerson == null) {
        break missingId;
      }

      id = R.id.ll_open_success_dialog;
      LinearLayout llOpenSuccessDialog = rootView.findViewById(R.id.ll_open_success_dialog);
      if (llOpenSuccessDialog == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      // The assignment makes findViewById return a LinearLayout, so a TextView placed at
      // tv_buy_now would throw ClassCastException here rather than the missing-view error.
      LinearLayout tvBuyNow = rootView.findViewById(R.id.tv_buy_now);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_open_success_vip_type;
      TextView tvOpenSuccessVipType = rootView.findViewById(R.id.tv_open_success_vip_type);
      if (tvOpenSuccessVipType == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(R.id.tv_order_name);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_original_price;
      // Type comes from the field: a plain TextView or a PriceTextView at this ID would fail the
      // implicit cast.
      DiscountPriceTextView tvOrderOriginalPrice = rootView.findViewById(R.id.tv_order_original_price);
      if (tvOrderOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      PriceTextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eleven lookups, so a wrong root type is
      // detected last.
      return new ActivityOpenVipBinding((RelativeLayout) rootView, ivOpenSuccessVipType,
          binding_layoutTitle, llContainerListenPerson, llContainerSvip, llContainerWordPerson,
          llOpenSuccessDialog, tvBuyNow, tvOpenSuccessVipType, tvOrderName, tvOrderOriginalPrice,
          tvOrderPrice);
    }
    // getResourceName maps the integer ID back to its package:type/entry name, so the tv_buy_now
    // case gives a message ending in id/tv_buy_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
