/*
 * Binds the activity_repeater layout, whose root FrameLayout is itself the container, and its
 * single IjkVideoView child. inflate builds the tree and calls bind. bind takes the root as the
 * container and then requires only the video_view id to be found.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.zero.tingba.R;
import com.zero.tingba.common.video.media.IjkVideoView;

public final class ActivityRepeaterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, not a child, so flContainer and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IjkVideoView videoView;

  private ActivityRepeaterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repeater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.video_view;
      IjkVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Only one id is checked, so the error path below can only ever name video_view.
      return new ActivityRepeaterBinding((FrameLayout) rootView, flContainer, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
