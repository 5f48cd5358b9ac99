/*
 * Binds the activity_chs_to_english layout: a LinearLayout root, a nested video player layout and
 * twelve word text views. bind checks ids in the same order as the constructor parameters, which
 * is text order of the names (tvWord1, tvWord10, tvWord11, tvWord12, tvWord2 and so on), not
 * numeric order. The first null lookup breaks out of the labeled block and is reported by resource
 * name in a NullPointerException, so a binding is returned only when all thirteen views exist.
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

public final class ActivityChsToEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutVideoPlayerBinding rlVideoPlayer;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord10;

  @NonNull
  public final TextView tvWord11;

  @NonNull
  public final TextView tvWord12;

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
   * Parameters follow text order of the names, so tvWord10 through tvWord12 sit between tvWord1
   * and tvWord2; bind passes its arguments in this same order, not the numeric one.
   */
  private ActivityChsToEnglishBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVideoPlayerBinding rlVideoPlayer, @NonNull TextView tvWord1,
      @NonNull TextView tvWord10, @NonNull TextView tvWord11, @NonNull TextView tvWord12,
      @NonNull TextView tvWord2, @NonNull TextView tvWord3, @NonNull TextView tvWord4,
      @NonNull TextView tvWord5, @NonNull TextView tvWord6, @NonNull TextView tvWord7,
      @NonNull TextView tvWord8, @NonNull TextView tvWord9) {
    this.rootView = rootView;
    this.rlVideoPlayer = rlVideoPlayer;
    this.tvWord1 = tvWord1;
    this.tvWord10 = tvWord10;
    this.tvWord11 = tvWord11;
    this.tvWord12 = tvWord12;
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
  public static ActivityChsToEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChsToEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout params; when attachToParent is
    // true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chs_to_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChsToEnglishBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      View rlVideoPlayer = rootView.findViewById(R.id.rl_video_player);
      if (rlVideoPlayer == null) {
        id = R.id.rl_video_player;
        break missingId;
      }
      // The player view is wrapped as soon as it is found, before any word view is checked, and
      // the binding keeps this wrapper rather than the raw View.
      LayoutVideoPlayerBinding binding_rlVideoPlayer = LayoutVideoPlayerBinding.bind(rlVideoPlayer);

      TextView tvWord1 = rootView.findViewById(R.id.tv_word1);
      if (tvWord1 == null) {
        id = R.id.tv_word1;
        break missingId;
      }

      // Checked right after tv_word1: if tv_word10 and tv_word2 are both missing, the exception
      // names tv_word10, since it is looked up first.
      TextView tvWord10 = rootView.findViewById(R.id.tv_word10);
      if (tvWord10 == null) {
        id = R.id.tv_word10;
        break missingId;
      }

      TextView tvWord11 = rootView.findViewById(R.id.tv_word11);
      if (tvWord11 == null) {
        id = R.id.tv_word11;
        break missingId;
      }

      TextView tvWord12 = rootView.findViewById(R.id.tv_word12);
      if (tvWord12 == null) {
        id = R.id.tv_word12;
        break missingId;
      }

      TextView tvWord2 = rootView.findViewById(R.id.tv_word2);
      if (tvWord2 == null) {
        id = R.id.tv_word2;
        break missingId;
      }

      TextView tvWord3 = rootView.findViewById(R.id.tv_word3);
      if (tvWord3 == null) {
        id = R.id.tv_word3;
        break missingId;
      }

      TextView tvWord4 = rootView.findViewById(R.id.tv_word4);
      if (tvWord4 == null) {
        id = R.id.tv_word4;
        break missingId;
      }

      TextView tvWord5 = rootView.findViewById(R.id.tv_word5);
      if (tvWord5 == null) {
        id = R.id.tv_word5;
        break missingId;
      }

      TextView tvWord6 = rootView.findViewById(R.id.tv_word6);
      if (tvWord6 == null) {
        id = R.id.tv_word6;
        break missingId;
      }

      TextView tvWord7 = rootView.findViewById(R.id.tv_word7);
      if (tvWord7 == null) {
        id = R.id.tv_word7;
        break missingId;
      }

      TextView tvWord8 = rootView.findViewById(R.id.tv_word8);
      if (tvWord8 == null) {
        id = R.id.tv_word8;
        break missingId;
      }

      TextView tvWord9 = rootView.findViewById(R.id.tv_word9);
      if (tvWord9 == null) {
        id = R.id.tv_word9;
        break missingId;
      }

      // All thirteen lookups succeeded; the cast requires the layout's top-level view to be a
      // LinearLayout, and the word views are passed in the constructor's order.
      return new ActivityChsToEnglishBinding((LinearLayout) rootView, binding_rlVideoPlayer,
          tvWord1, tvWord10, tvWord11, tvWord12, tvWord2, tvWord3, tvWord4, tvWord5, tvWord6,
          tvWord7, tvWord8, tvWord9);
    }
    // id holds the first missing view's id; getResourceName turns it into the full resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
