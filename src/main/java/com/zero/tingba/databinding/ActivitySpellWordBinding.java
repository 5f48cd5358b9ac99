/*
 * Maps the activity_spell_word layout onto typed fields for a video player include and twelve word
 * text views. inflate loads the resource and delegates to bind. bind finds each view by id under
 * the root, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. An instance exists only when every view was found, and getRoot exposes the top
 * LinearLayout.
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

public final class ActivitySpellWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutVideoPlayerBinding rlVideoPlayer;

  @NonNull
  public final TextView tvWord1;

  /**
   * Fields, constructor parameters and lookups follow name order, so tvWord10 to tvWord12 sit
   * between tvWord1 and tvWord2. The call in bind must list its arguments in that same order. All
   * the word views share the TextView type, so a mismatch would still compile but put views into
   * the wrong fields.
   */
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

  private ActivitySpellWordBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySpellWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, then adds the root itself only on
    // request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_spell_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_video_player;
      View rlVideoPlayer = rootView.findViewById(id);
      if (rlVideoPlayer == null) {
        break missingId;
      }
      // The video player binding is created before any word view is checked, so it is thrown away
      // if a word view turns out to be missing.
      LayoutVideoPlayerBinding binding_rlVideoPlayer = LayoutVideoPlayerBinding.bind(rlVideoPlayer);

      id = R.id.tv_word1;
      TextView tvWord1 = (TextView) rootView.findViewById(id);
      if (tvWord1 == null) {
        break missingId;
      }

      // Lookups run in this order, so the reported id is the earliest missing one in it. Example:
      // with tv_word2 and tv_word10 both absent, tv_word10 is checked first and is the one named
      // in the exception.
      id = R.id.tv_word10;
      TextView tvWord10 = (TextView) rootView.findViewById(id);
      if (tvWord10 == null) {
        break missingId;
      }

      id = R.id.tv_word11;
      TextView tvWord11 = (TextView) rootView.findViewById(id);
      if (tvWord11 == null) {
        break missingId;
      }

      id = R.id.tv_word12;
      TextView tvWord12 = (TextView) rootView.findViewById(id);
      if (tvWord12 == null) {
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
      TextView tvWord9 = (TextView) rootView.findViewById(id);
      if (tvWord9 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another type
      // passes all the checks and then throws ClassCastException here.
      return new ActivitySpellWordBinding((LinearLayout) rootView, binding_rlVideoPlayer, tvWord1,
          tvWord10, tvWord11, tvWord12, tvWord2, tvWord3, tvWord4, tvWord5, tvWord6, tvWord7,
          tvWord8, tvWord9);
    }
    // Only reachable by breaking out of the block; getResourceName turns the stored id into its
    // resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
