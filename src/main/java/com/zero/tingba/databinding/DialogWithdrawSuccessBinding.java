/*
 * Gives typed access to the four id'd views of dialog_withdraw_success under its LinearLayout
 * root. Both inflate overloads end in bind, which finds the views in a fixed order and either
 * returns a filled binding or throws a NullPointerException naming the first id absent from the
 * tree.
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
import android.widget.TextView;

import com.zero.tingba.R;

/**
 * Binding for dialog_withdraw_success: a close button, a title, a subtitle and the auto-close hint.
 */
public final class DialogWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAuto;

  private DialogWithdrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvAuto) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAuto = tvAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, inflate still does not attach, so the caller's attachToParent flag
    // alone decides it; parent must be non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_close, tv_title, tv_subtitle, tv_auto; if both tv_title and
      // tv_auto were missing, the message would name only tv_title.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-id error.
      return new DialogWithdrawSuccessBinding((LinearLayout) rootView, ivClose, tvTitle, tvSubtitle,
          tvAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
