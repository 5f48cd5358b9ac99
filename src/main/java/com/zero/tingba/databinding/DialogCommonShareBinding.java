/*
 * Binds the dialog_common_share layout, exposing its six LinearLayout entries and the LinearLayout
 * root. inflate produces the tree and bind fetches each entry by id in a fixed order. A holder is
 * returned only when all six exist; otherwise a NullPointerException names the first one missing.
 * All references are final and set once through the private constructor.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.zero.tingba.R;

public final class DialogCommonShareBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCircleOfFriend;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQzone;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Only bind calls this, and only after all six lookups succeed.
   */
  private DialogCommonShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCircleOfFriend, @NonNull LinearLayout llInviteCode,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llQzone, @NonNull LinearLayout llSina,
      @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.llCircleOfFriend = llCircleOfFriend;
    this.llInviteCode = llInviteCode;
    this.llQq = llQq;
    this.llQzone = llQzone;
    this.llSina = llSina;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false this returns the layout's root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_common_share, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run from ll_circle_of_friend to ll_wechat; if ll_qq and ll_sina were both
    // absent, id would still be R.id.ll_qq when the block exits, and that name is reported.
    missingId: {
      id = R.id.ll_circle_of_friend;
      LinearLayout llCircleOfFriend = rootView.findViewById(id);
      if (llCircleOfFriend == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = rootView.findViewById(id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qzone;
      LinearLayout llQzone = rootView.findViewById(id);
      if (llQzone == null) {
        break missingId;
      }

      id = R.id.ll_sina;
      LinearLayout llSina = rootView.findViewById(id);
      if (llSina == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogCommonShareBinding((LinearLayout) rootView, llCircleOfFriend, llInviteCode,
          llQq, llQzone, llSina, llWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
