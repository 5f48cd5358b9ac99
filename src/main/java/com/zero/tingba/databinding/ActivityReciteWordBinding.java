/*
 * Binds the activity_recite_word layout. That means a CanChangePositionLayout, five
 * GuessPictureImageView pictures (four numbered ones plus ivRightPic), a nested video-player
 * binding and two translation text views. inflate creates the tree and hands its root to bind.
 * bind resolves the ids one after another and builds the instance only when all nine are present;
 * otherwise it throws with the name of the first absent id.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CanChangePositionLayout;
import com.zero.tingba.common.widget.GuessPictureImageView;

public final class ActivityReciteWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CanChangePositionLayout chplRightPic;

  @NonNull
  public final GuessPictureImageView gpivImg1;

  @NonNull
  public final GuessPictureImageView gpivImg2;

  @NonNull
  public final GuessPictureImageView gpivImg3;

  @NonNull
  public final GuessPictureImageView gpivImg4;

  @NonNull
  public final GuessPictureImageView ivRightPic;

  /**
   * Holds a nested binding object rather than a View, so the player's inner views are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutVideoPlayerBinding rlVideoPlayer;

  @NonNull
  public final TextView tvPicAnswerTransChs;

  @NonNull
  public final TextView tvPicAnswerTransEng;

  private ActivityReciteWordBinding(@NonNull LinearLayout rootView,
      @NonNull CanChangePositionLayout chplRightPic, @NonNull GuessPictureImageView gpivImg1,
      @NonNull GuessPictureImageView gpivImg2, @NonNull GuessPictureImageView gpivImg3,
      @NonNull GuessPictureImageView gpivImg4, @NonNull GuessPictureImageView ivRightPic,
      @NonNull LayoutVideoPlayerBinding rlVideoPlayer, @NonNull TextView tvPicAnswerTransChs,
      @NonNull TextView tvPicAnswerTransEng) {
    this.rootView = rootView;
    this.chplRightPic = chplRightPic;
    this.gpivImg1 = gpivImg1;
    this.gpivImg2 = gpivImg2;
    this.gpivImg3 = gpivImg3;
    this.gpivImg4 = gpivImg4;
    this.ivRightPic = ivRightPic;
    this.rlVideoPlayer = rlVideoPlayer;
    this.tvPicAnswerTransChs = tvPicAnswerTransChs;
    this.tvPicAnswerTransEng = tvPicAnswerTransEng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReciteWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReciteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recite_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReciteWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order. If gpiv_img3 is missing, chpl_right_pic, gpiv_img1 and
    // gpiv_img2 have already been found, the block exits and the thrown message names gpiv_img3.
    missingId: {
      id = R.id.chpl_right_pic;
      CanChangePositionLayout chplRightPic = rootView.findViewById(id);
      if (chplRightPic == null) {
        break missingId;
      }

      id = R.id.gpiv_img1;
      GuessPictureImageView gpivImg1 = rootView.findViewById(id);
      if (gpivImg1 == null) {
        break missingId;
      }

      id = R.id.gpiv_img2;
      GuessPictureImageView gpivImg2 = rootView.findViewById(id);
      if (gpivImg2 == null) {
        break missingId;
      }

      id = R.id.gpiv_img3;
      GuessPictureImageView gpivImg3 = rootView.findViewById(id);
      if (gpivImg3 == null) {
        break missingId;
      }

      id = R.id.gpiv_img4;
      GuessPictureImageView gpivImg4 = rootView.findViewById(id);
      if (gpivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_right_pic;
      GuessPictureImageView ivRightPic = rootView.findViewById(id);
      if (ivRightPic == null) {
        break missingId;
      }

      id = R.id.rl_video_player;
      // Looked up as a plain View because only its nested binding is kept. It goes to
      // LayoutVideoPlayerBinding.bind before the two text views are looked up, so any failure
      // raised there surfaces before their ids are checked.
      View rlVideoPlayer = rootView.findViewById(id);
      if (rlVideoPlayer == null) {
        break missingId;
      }
      LayoutVideoPlayerBinding binding_rlVideoPlayer = LayoutVideoPlayerBinding.bind(rlVideoPlayer);

      id = R.id.tv_pic_answer_trans_chs;
      TextView tvPicAnswerTransChs = rootView.findViewById(id);
      if (tvPicAnswerTransChs == null) {
        break missingId;
      }

      id = R.id.tv_pic_answer_trans_eng;
      TextView tvPicAnswerTransEng = rootView.findViewById(id);
      if (tvPicAnswerTransEng == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups. A root of another type throws
      // ClassCastException only once every child has been found.
      return new ActivityReciteWordBinding((LinearLayout) rootView, chplRightPic, gpivImg1, gpivImg2,
          gpivImg3, gpivImg4, ivRightPic, binding_rlVideoPlayer, tvPicAnswerTransChs,
          tvPicAnswerTransEng);
    }
    // getResourceName returns the full name in package:type/entry form, and the
    // NullPointerException carries it. If the id has no resource name, Resources.NotFoundException
    // is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
