/*
 * Binds the activity_eng_to_chs layout: a nested video-player section plus nine text views, looked
 * up once by id and kept in final fields for callers to read. Both inflate overloads end in bind,
 * which checks the views in a fixed order, stops at the first absent one and throws with its
 * resource name. getRoot() returns the same view that bind received, as a LinearLayout.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

public final class ActivityEngToChsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutVideoPlayerBinding rlVideoPlayer;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWord3;

  @NonNull
  public final TextView tvWord4;

  @NonNull
  public final TextView tvWord5;

  @NonNull
  public final TextView tvWord6;

  @NonNull
  public final TextView tvWord7;

  @NonNull
  public final TextView tvWord8;

  @NonNull
  public final TextView tvWord9;

  /**
   * Private, so instances come only from bind after every view has been found, and the fields are
   * therefore never null.
   */
  private ActivityEngToChsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVideoPlayerBinding rlVideoPlayer, @NonNull TextView tvWord1,
      @NonNull TextView tvWord2, @NonNull TextView tvWord3, @NonNull TextView tvWord4,
      @NonNull TextView tvWord5, @NonNull TextView tvWord6, @NonNull TextView tvWord7,
      @NonNull TextView tvWord8, @NonNull TextView tvWord9) {
    this.rootView = rootView;
    this.rlVideoPlayer = rlVideoPlayer;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
    this.tvWord4 = tvWord4;
    this.tvWord5 = tvWord5;
    this.tvWord6 = tvWord6;
    this.tvWord7 = tvWord7;
    this.tvWord8 = tvWord8;
    this.tvWord9 = tvWord9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngToChsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; with no parent, the root element's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngToChsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eng_to_chs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngToChsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      View rlVideoPlayer;
      id = R.id.rl_video_player;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      rlVideoPlayer = rootView.findViewById(id);
      if (rlVideoPlayer == null) {
        break missingId;
      }
      LayoutVideoPlayerBinding binding_rlVideoPlayer = LayoutVideoPlayerBinding.bind(rlVideoPlayer);

      // The text views are checked in order from tv_word1 to tv_word9; this order decides which id
      // is reported when several are missing.
      id = R.id.tv_word1;
      TextView tvWord1 = (TextView) rootView.findViewById(id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = (TextView) rootView.findViewById(id);
      if (tvWord2 == null) {
        break missingId;
      }

      id = R.id.tv_word3;
      TextView tvWord3 = (TextView) rootView.findViewById(id);
      if (tvWord3 == null) {
        break missingId;
      }

      id = R.id.tv_word4;
      TextView tvWord4 = (TextView) rootView.findViewById(id);
      if (tvWord4 == null) {
        break missingId;
      }

      id = R.id.tv_word5;
      TextView tvWord5 = (TextView) rootView.findViewById(id);
      if (tvWord5 == null) {
        break missingId;
      }

      id = R.id.tv_word6;
      TextView tvWord6 = (TextView) rootView.findViewById(id);
      if (tvWord6 == null) {
        break missingId;
      }

      id = R.id.tv_word7;
      TextView tvWord7 = (TextView) rootView.findViewById(id);
      if (tvWord7 == null) {
        break missingId;
      }

      id = R.id.tv_word8;
      TextView tvWord8 = (TextView) rootView.findViewById(id);
      if (tvWord8 == null) {
        break missingId;
      }

      id = R.id.tv_word9;
      // A view with this id that is not a TextView fails the cast with ClassCastException instead
      // of reaching the missing-view exception.
      TextView tvWord9 = (TextView) rootView.findViewById(id);
      if (tvWord9 == null) {
        break missingId;
      }

      return new ActivityEngToChsBinding((LinearLayout) rootView, binding_rlVideoPlayer, tvWord1,
          tvWord2, tvWord3, tvWord4, tvWord5, tvWord6, tvWord7, tvWord8, tvWord9);
    }
    // getResourceName gives the full name in package:type/entry form, e.g. one ending in
    // id/tv_word5 when tv_word5 is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
