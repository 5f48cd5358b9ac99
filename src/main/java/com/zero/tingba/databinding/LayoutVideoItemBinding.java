/*
 * Gives typed, final fields for every view of one video list item, from the author avatar and name
 * through the counters to the list video player. Both inflate overloads create the layout and hand
 * its root to bind, and a caller that already holds the view can call bind directly. bind checks
 * each of the nine children in a fixed order and throws on the first one that is absent. A
 * returned binding therefore never holds a null field, and it stays tied to the one view tree it
 * was built from.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;
import com.zero.tingba.common.video.JzListVideoPlayer;
import com.zero.tingba.common.widget.CircleImageView;

public final class LayoutVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAuthor;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final LinearLayout llCommentCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSectionCount;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView txtAuthor;

  /**
   * This is the app's own player type, and bind looks it up last, so it is reached only after all
   * eight earlier views were found.
   */
  @NonNull
  public final JzListVideoPlayer videoPlayer;

  /**
   * Private, so bind is the only route in; it calls this only once every child lookup has
   * succeeded.
   */
  private LayoutVideoItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgAuthor,
      @NonNull ImageView ivStudy, @NonNull LinearLayout llCommentCount,
      @NonNull TextView tvCommentCount, @NonNull TextView tvFollow,
      @NonNull TextView tvSectionCount, @NonNull TextView tvStudyCount, @NonNull TextView txtAuthor,
      @NonNull JzListVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.imgAuthor = imgAuthor;
    this.ivStudy = ivStudy;
    this.llCommentCount = llCommentCount;
    this.tvCommentCount = tvCommentCount;
    this.tvFollow = tvFollow;
    this.tvSectionCount = tvSectionCount;
    this.tvStudyCount = tvStudyCount;
    this.txtAuthor = txtAuthor;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater does not apply the root's layout_ attributes, and nothing is
   * attached, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the item root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_video_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a failed lookup leaves its own id in id for the
    // error path after the block.
    missingId: {
      id = R.id.img_author;
      CircleImageView imgAuthor = rootView.findViewById(id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.iv_study;
      ImageView ivStudy = rootView.findViewById(id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.ll_comment_count;
      LinearLayout llCommentCount = rootView.findViewById(id);
      if (llCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_section_count;
      TextView tvSectionCount = rootView.findViewById(id);
      if (tvSectionCount == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = rootView.findViewById(id);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = rootView.findViewById(id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.video_player;
      JzListVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even when every child was found.
      return new LayoutVideoItemBinding((LinearLayout) rootView, imgAuthor, ivStudy,
          llCommentCount, tvCommentCount, tvFollow, tvSectionCount, tvStudyCount, txtAuthor,
          videoPlayer);
    }
    // This is reached only by a break. For example, if tv_follow is absent, four lookups succeed,
    // the fifth fails, and the message ends in "id/tv_follow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
