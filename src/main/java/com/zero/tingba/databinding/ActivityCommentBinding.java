/*
 * Binds the activity_comment layout: a LinearLayout root, a comment input, avatar and like images,
 * a nested title layout, a RecyclerView and nine text views. Lookups in bind run in the
 * constructor's parameter order, which is text order of the names, and the first id that finds no
 * view ends the lookups and is reported in a NullPointerException by its resource name. A binding
 * is only returned once all fourteen child views are found, so every public field is non-null.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes the views in this exact order after all lookups
   * succeed.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLike,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvLevel,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLoginTime, @NonNull TextView tvName,
      @NonNull TextView tvReport, @NonNull TextView tvSend, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvLikeCount = tvLikeCount;
    this.tvLoginTime = tvLoginTime;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent serves only for layout params; attachToParent true
    // adds it below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        id = R.id.et_comment;
        break missingId;
      }

      // The generic findViewById result is cast to CircleImageView at this assignment, so a view
      // of another class under iv_avatar throws ClassCastException here rather than a
      // NullPointerException.
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }

      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        id = R.id.iv_like;
        break missingId;
      }

      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // The title view is wrapped right after it is found and before the RecyclerView lookup; the
      // binding stores this wrapper, not the raw View.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The RecyclerView type comes from the android.support.v7 library, so the layout must use
      // that class for this lookup's cast to hold.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      TextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
      if (tvCommentCount == null) {
        id = R.id.tv_comment_count;
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        id = R.id.tv_level;
        break missingId;
      }

      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        id = R.id.tv_like_count;
        break missingId;
      }

      TextView tvLoginTime = rootView.findViewById(R.id.tv_login_time);
      if (tvLoginTime == null) {
        id = R.id.tv_login_time;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvReport = rootView.findViewById(R.id.tv_report);
      if (tvReport == null) {
        id = R.id.tv_report;
        break missingId;
      }

      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        id = R.id.tv_send;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout's top-level
      // view to be a LinearLayout.
      return new ActivityCommentBinding((LinearLayout) rootView, etComment, ivAvatar, ivLike,
          binding_layoutTitle, recyclerView, tvCommentCount, tvContent, tvLevel, tvLikeCount,
          tvLoginTime, tvName, tvReport, tvSend, tvTime);
    }
    // id holds the first missing view; for example if et_comment and tv_time were both absent,
    // et_comment is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
