/*
 * Exposes the back and trophy images, the list, the support text and the CommonJzVideoPlayer of
 * the activity_project_build_together layout as typed final fields. inflate builds the tree and
 * delegates to bind. bind looks up each id under the root and fails on the first one absent, so a
 * returned instance has every field filled.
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
import com.zero.tingba.common.video.CommonJzVideoPlayer;

public final class ActivityProjectBuildTogetherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final CommonJzVideoPlayer videoView;

  private ActivityProjectBuildTogetherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTrophy,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSupport,
      @NonNull CommonJzVideoPlayer videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTrophy = ivTrophy;
    this.recyclerView = recyclerView;
    this.tvSupport = tvSupport;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectBuildTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_ attributes in the XML are not applied until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectBuildTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_build_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectBuildTogetherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still
    // holding the id that failed. Lookups run in field order. For example, if iv_back and
    // iv_trophy are found but recycler_view is not, the exception names recycler_view and the two
    // later ids are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = rootView.findViewById(id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.video_view;
      CommonJzVideoPlayer videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when every child was found.
      return new ActivityProjectBuildTogetherBinding((LinearLayout) rootView, ivBack, ivTrophy,
          recyclerView, tvSupport, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
