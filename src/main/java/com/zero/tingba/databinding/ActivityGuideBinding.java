/*
 * Binds the activity_guide layout, a RelativeLayout holding a skip text view and an IjkVideoView,
 * and exposes both after bind confirms each is present.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;
import com.zero.tingba.common.video.media.IjkVideoView;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final IjkVideoView videoView;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSkip,
      @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // tv_skip is checked first, so if both views are absent the exception names tv_skip, not
      // video_view.
      id = R.id.video_view;
      IjkVideoView videoView = (IjkVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the getRoot() return
      // type.
      return new ActivityGuideBinding((RelativeLayout) rootView, tvSkip, videoView);
    }
    // The message is built from the resource name of the id held at the break, e.g. one ending in
    // id/video_view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
