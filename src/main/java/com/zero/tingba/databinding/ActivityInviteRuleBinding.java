/*
 * Binds the invite rule screen, whose only required child is the title bar include, wrapped as a
 * LayoutTitleBinding. inflate builds the tree and hands its root to bind.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.zero.tingba.R;

public final class ActivityInviteRuleBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LayoutTitleBinding layoutTitle;

  private ActivityInviteRuleBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInviteRuleBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityInviteRuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_invite_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInviteRuleBinding bind(View rootView) {
    // With one required view, the check is done directly, with no labelled block or tracked ID.
    View layoutTitle = rootView.findViewById(R.id.layout_title);
    if (layoutTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new ActivityInviteRuleBinding((LinearLayout) rootView, binding_layoutTitle);
  }
}
