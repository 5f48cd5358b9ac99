/*
 * Binds the dialog_choose_vip_type layout, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate builds the tree, optionally adds it to a parent and passes it to bind.
 * bind finds five required children by id, then either returns a holder of final fields or throws
 * for the first child it cannot find.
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

public final class DialogChooseVipTypeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; a layout with any other root
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOpenGamble;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llSelectOpenVipType;

  @NonNull
  public final TextView tvCancel;

  private DialogChooseVipTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llOpenGamble, @NonNull LinearLayout llOpenVip,
      @NonNull LinearLayout llSelectOpenVipType, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llOpenGamble = llOpenGamble;
    this.llOpenVip = llOpenVip;
    this.llSelectOpenVipType = llSelectOpenVipType;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind below works on the layout's root, not on parent.
    View root = inflater.inflate(R.layout.dialog_choose_vip_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseVipTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run iv_close, ll_open_gamble, ll_open_vip, ll_select_open_vip_type, tv_cancel, so
    // with both ll_open_vip and tv_cancel absent the error names ll_open_vip.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_open_gamble;
      LinearLayout llOpenGamble = rootView.findViewById(id);
      if (llOpenGamble == null) {
        break missingId;
      }

      id = R.id.ll_open_vip;
      LinearLayout llOpenVip = rootView.findViewById(id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_select_open_vip_type;
      LinearLayout llSelectOpenVipType = rootView.findViewById(id);
      if (llSelectOpenVipType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new DialogChooseVipTypeBinding((RelativeLayout) rootView, ivClose, llOpenGamble,
          llOpenVip, llSelectOpenVipType, tvCancel);
    }
    // Converts the int id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
