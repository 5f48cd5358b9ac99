/*
 * Binds the activity_group_info layout, whose root is a FrameLayout, to eighteen views: a
 * RoundImageView, an ImageView, a nested title section, two linear layouts, two relative layouts
 * and eleven text views. Both inflate overloads funnel into bind, which looks the views up by id
 * in a fixed sequence, stops at the first absent one and throws with its resource name. The
 * private constructor is reached only from bind, so every public field is set and never null.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.RoundImageView;

public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the given root to that type; getRoot() hands back the
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivJoinResult;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final RelativeLayout rlJoinDialog;

  @NonNull
  public final RelativeLayout rlJoinResultDialog;

  @NonNull
  public final TextView tvApplyJoin;

  @NonNull
  public final TextView tvCancelJoin;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvEnsureJoin;

  @NonNull
  public final TextView tvEnsureJoinResult;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvJoinResult;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by id; adding a
   * view means changing the field list, this signature, the assignments and the final constructor
   * call together.
   */
  private ActivityGroupInfoBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivJoinResult, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llReport,
      @NonNull RelativeLayout rlJoinDialog, @NonNull RelativeLayout rlJoinResultDialog,
      @NonNull TextView tvApplyJoin, @NonNull TextView tvCancelJoin, @NonNull TextView tvDetailInfo,
      @NonNull TextView tvEnsureJoin, @NonNull TextView tvEnsureJoinResult,
      @NonNull TextView tvIntroduce, @NonNull TextView tvInviteCode, @NonNull TextView tvJoinResult,
      @NonNull TextView tvLocation, @NonNull TextView tvMemberNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivJoinResult = ivJoinResult;
    this.layoutTitle = layoutTitle;
    this.llContainer = llContainer;
    this.llReport = llReport;
    this.rlJoinDialog = rlJoinDialog;
    this.rlJoinResultDialog = rlJoinResultDialog;
    this.tvApplyJoin = tvApplyJoin;
    this.tvCancelJoin = tvCancelJoin;
    this.tvDetailInfo = tvDetailInfo;
    this.tvEnsureJoin = tvEnsureJoin;
    this.tvEnsureJoinResult = tvEnsureJoinResult;
    this.tvIntroduce = tvIntroduce;
    this.tvInviteCode = tvInviteCode;
    this.tvJoinResult = tvJoinResult;
    this.tvLocation = tvLocation;
    this.tvMemberNumber = tvMemberNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the root stays free-standing until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself rather than the
    // parent; adding to the parent is done below when requested.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The cast fails with ClassCastException if the view with this id is not a RoundImageView.
      RoundImageView ivCover = (RoundImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_join_result;
      ImageView ivJoinResult = (ImageView) rootView.findViewById(id);
      if (ivJoinResult == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Only this entry goes through a second binding class; the field stores the
      // LayoutTitleBinding, so callers reach the title's views through it.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = (LinearLayout) rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rl_join_dialog;
      // Containers are required just like the leaf views, and findViewById finds them regardless
      // of their visibility.
      RelativeLayout rlJoinDialog = (RelativeLayout) rootView.findViewById(id);
      if (rlJoinDialog == null) {
        break missingId;
      }

      id = R.id.rl_join_result_dialog;
      RelativeLayout rlJoinResultDialog = (RelativeLayout) rootView.findViewById(id);
      if (rlJoinResultDialog == null) {
        break missingId;
      }

      id = R.id.tv_apply_join;
      TextView tvApplyJoin = (TextView) rootView.findViewById(id);
      if (tvApplyJoin == null) {
        break missingId;
      }

      id = R.id.tv_cancel_join;
      TextView tvCancelJoin = (TextView) rootView.findViewById(id);
      if (tvCancelJoin == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = (TextView) rootView.findViewById(id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_ensure_join;
      TextView tvEnsureJoin = (TextView) rootView.findViewById(id);
      if (tvEnsureJoin == null) {
        break missingId;
      }

      id = R.id.tv_ensure_join_result;
      // tv_ensure_join and tv_ensure_join_result are separate ids; if both are absent, the earlier
      // one, tv_ensure_join, is reported.
      TextView tvEnsureJoinResult = (TextView) rootView.findViewById(id);
      if (tvEnsureJoinResult == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = (TextView) rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_join_result;
      TextView tvJoinResult = (TextView) rootView.findViewById(id);
      if (tvJoinResult == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = (TextView) rootView.findViewById(id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eighteen checks have passed here; the root cast requires the layout's top element to
      // be a FrameLayout.
      return new ActivityGroupInfoBinding((FrameLayout) rootView, ivCover, ivJoinResult,
          binding_layoutTitle, llContainer, llReport, rlJoinDialog, rlJoinResultDialog, tvApplyJoin,
          tvCancelJoin, tvDetailInfo, tvEnsureJoin, tvEnsureJoinResult, tvIntroduce, tvInviteCode,
          tvJoinResult, tvLocation, tvMemberNumber, tvTitle);
    }
    // Reached only by a break, with id holding the last id assigned, e.g. R.id.tv_location when
    // tv_location is the first absent view; getResourceName turns it into a name ending in
    // id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
