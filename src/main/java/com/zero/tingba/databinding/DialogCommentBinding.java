/*
 * Binds the dialog_comment layout: a LinearLayout root holding a close icon, a comment bar, a
 * RecyclerView and a send label. inflate creates the tree and bind checks the four children in
 * order. bind returns a filled holder or throws a NullPointerException naming the first id not
 * found.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCommentBar;

  /**
   * If the view under R.id.recycler_view is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSend;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCommentBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCommentBar = llCommentBar;
    this.recyclerView = recyclerView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the dialog's root.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Break target for the four lookups; id keeps the id of whichever lookup failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_comment_bar;
      LinearLayout llCommentBar = rootView.findViewById(id);
      if (llCommentBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the constructor's @NonNull parameters.
      return new DialogCommentBinding((LinearLayout) rootView, ivClose, llCommentBar, recyclerView,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
