/*
 * Binds the player screen layout to typed fields: an IjkVideoView surface, two progress bars, a
 * guide area with its text, an image view and text views for subtitle, Chinese, translation and
 * right answer. An instance comes from inflate, which inflates the layout and then calls bind, or
 * from bind on a view the caller already holds. bind resolves the ten children in declaration
 * order and stops with an exception at the first absent one. Every public field of a returned
 * binding is therefore non-null and belongs to the same root.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;
import com.zero.tingba.common.video.media.IjkVideoView;

public final class LayoutVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final ProgressBar pbCourse;

  @NonNull
  public final ProgressBar pbRemainTime;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvSrt;

  @NonNull
  public final TextView tvTranslate;

  /**
   * This uses the same video_player id as the list item binding, but here it is typed as
   * IjkVideoView, so this layout's view must be of that type or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final IjkVideoView videoPlayer;

  private LayoutVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGraph,
      @NonNull ProgressBar pbCourse, @NonNull ProgressBar pbRemainTime,
      @NonNull RelativeLayout rlGuide, @NonNull TextView tvChinese, @NonNull TextView tvGuide,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvSrt, @NonNull TextView tvTranslate,
      @NonNull IjkVideoView videoPlayer) {
    this.rootView = rootView;
    this.ivGraph = ivGraph;
    this.pbCourse = pbCourse;
    this.pbRemainTime = pbRemainTime;
    this.rlGuide = rlGuide;
    this.tvChinese = tvChinese;
    this.tvGuide = tvGuide;
    this.tvRightAnswer = tvRightAnswer;
    this.tvSrt = tvSrt;
    this.tvTranslate = tvTranslate;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the view is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params are created for it; the inflater still
    // returns this layout's root, and adding it happens by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before every lookup, so whichever lookup fails leaves exactly its own id
    // for the message after the block.
    missingId: {
      id = R.id.iv_graph;
      ImageView ivGraph = rootView.findViewById(id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.pb_course;
      ProgressBar pbCourse = rootView.findViewById(id);
      if (pbCourse == null) {
        break missingId;
      }

      id = R.id.pb_remain_time;
      ProgressBar pbRemainTime = rootView.findViewById(id);
      if (pbRemainTime == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = rootView.findViewById(id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_srt;
      TextView tvSrt = rootView.findViewById(id);
      if (tvSrt == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.video_player;
      IjkVideoView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new LayoutVideoPlayerBinding((LinearLayout) rootView, ivGraph, pbCourse, pbRemainTime,
          rlGuide, tvChinese, tvGuide, tvRightAnswer, tvSrt, tvTranslate, videoPlayer);
    }
    // For example, if a layout lacks tv_srt, seven lookups succeed before the eighth fails, and
    // this resolves that id to a name ending in "id/tv_srt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
