/*
 * Inflates or wraps the dialog_upgrade layout and hands back its LinearLayout root with the two
 * child views found by id. Both inflate paths end in bind, which does the lookup and fails with a
 * NullPointerException naming the first id it cannot find.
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
 * Binding for dialog_upgrade: the level picture above the level badge.
 */
public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTvLevel;

  @NonNull
  public final TextView tvLevel;

  private DialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTvLevel,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivTvLevel = ivTvLevel;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // left to the next step, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes its id first, so on break the id still names the view that
    // was missing, and ivTvLevel is checked before tvLevel.
    missingId: {
      id = R.id.iv_tv_level;
      ImageView ivTvLevel = rootView.findViewById(id);
      if (ivTvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new DialogUpgradeBinding((LinearLayout) rootView, ivTvLevel, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
