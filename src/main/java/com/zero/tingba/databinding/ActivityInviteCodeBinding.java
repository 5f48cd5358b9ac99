/*
 * Binds the invite code screen to typed references for its arrow images, two instruction rows,
 * copy buttons and text views, plus a nested binding for the title bar. inflate creates the tree
 * and hands its root to bind, which resolves each required child by ID in a fixed order and wraps
 * the title include in its own LayoutTitleBinding before the remaining lookups. If a child is
 * missing, bind throws a NullPointerException naming that ID, so a returned instance never holds
 * null fields.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ActivityInviteCodeBinding implements ViewBinding {

  /**
   * Private and exposed only through getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivArrow1;

  public final ImageView ivArrow2;

  /**
   * Holds a binding rather than a View, so the title bar's children are reached through this
   * object's own fields.
   */
  public final LayoutTitleBinding layoutTitle;

  public final LinearLayout llHowInputCode;

  public final LinearLayout llHowInviteFriend;

  public final TextView tvCopyInviteCode;

  public final TextView tvCopyRecommendText;

  public final TextView tvHowInputCode;

  public final TextView tvHowInviteFriend;

  public final TextView tvInviteCode;

  public final TextView tvRecommendText;

  private ActivityInviteCodeBinding(LinearLayout rootView, ImageView ivArrow1, ImageView ivArrow2,
      LayoutTitleBinding layoutTitle, LinearLayout llHowInputCode, LinearLayout llHowInviteFriend,
      TextView tvCopyInviteCode, TextView tvCopyRecommendText, TextView tvHowInputCode,
      TextView tvHowInviteFriend, TextView tvInviteCode, TextView tvRecommendText) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.layoutTitle = layoutTitle;
    this.llHowInputCode = llHowInputCode;
    this.llHowInviteFriend = llHowInviteFriend;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvCopyRecommendText = tvCopyRecommendText;
    this.tvHowInputCode = tvHowInputCode;
    this.tvHowInviteFriend = tvHowInviteFriend;
    this.tvInviteCode = tvInviteCode;
    this.tvRecommendText = tvRecommendText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned tree is free to be added anywhere by
    // the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the layout root as the return value; passing true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInviteCodeBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters; if both arrows are missing, only
      // iv_arrow_1 is reported.
      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by LayoutTitleBinding.bind on the next step.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the later lookups, so the title bar is bound even if a later view is missing
      // and the whole call then throws.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_how_input_code;
      LinearLayout llHowInputCode = rootView.findViewById(id);
      if (llHowInputCode == null) {
        break missingId;
      }

      id = R.id.ll_how_invite_friend;
      LinearLayout llHowInviteFriend = rootView.findViewById(id);
      if (llHowInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_copy_invite_code;
      TextView tvCopyInviteCode = rootView.findViewById(id);
      if (tvCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_recommend_text;
      TextView tvCopyRecommendText = rootView.findViewById(id);
      if (tvCopyRecommendText == null) {
        break missingId;
      }

      id = R.id.tv_how_input_code;
      TextView tvHowInputCode = rootView.findViewById(id);
      if (tvHowInputCode == null) {
        break missingId;
      }

      id = R.id.tv_how_invite_friend;
      TextView tvHowInviteFriend = rootView.findViewById(id);
      if (tvHowInviteFriend == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_recommend_text;
      TextView tvRecommendText = rootView.findViewById(id);
      if (tvRecommendText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new ActivityInviteCodeBinding((LinearLayout) rootView, ivArrow1, ivArrow2,
          binding_layoutTitle, llHowInputCode, llHowInviteFriend, tvCopyInviteCode,
          tvCopyRecommendText, tvHowInputCode, tvHowInviteFriend, tvInviteCode, tvRecommendText);
    }
    // Only a break leads here, so id names the missing view and getResourceName gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
