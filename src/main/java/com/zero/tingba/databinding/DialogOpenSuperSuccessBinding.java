/*
 * Binds the dialog_open_super_success layout, whose single required view is tv_super under a
 * LinearLayout root. With only one lookup, bind checks it directly, with no labeled block, and
 * throws a NullPointerException naming that id if it is absent.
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

public final class DialogOpenSuperSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuper;

  private DialogOpenSuperSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuper) {
    this.rootView = rootView;
    this.tvSuper = tvSuper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSuperSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSuperSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root.
    View root = inflater.inflate(R.layout.dialog_open_super_success, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSuperSuccessBinding bind(@NonNull View rootView) {
    TextView tvSuper = rootView.findViewById(R.id.tv_super);
    if (tvSuper == null) {
      // The id is a fixed constant here, so the message always names tv_super.
      String missingId = rootView.getResources().getResourceName(R.id.tv_super);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException if the root is not a LinearLayout.
    return new DialogOpenSuperSuccessBinding((LinearLayout) rootView, tvSuper);
  }
}
