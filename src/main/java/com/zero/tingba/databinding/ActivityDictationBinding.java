/*
 * Binds the dictation layout's views to typed fields: a nested LayoutVideoPlayerBinding for the
 * included player, commit and next text views, and twelve word text views. Both inflate overloads
 * inflate R.layout.activity_dictation and pass the root to bind. bind looks up each required id in
 * a fixed order, wraps the included player in its own binding first, and builds an instance only
 * if nothing is missing. The first absent id is reported by name in a NullPointerException.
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

public final class ActivityDictationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included video player, not a view; its widgets are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutVideoPlayerBinding rlVideoPlayer;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNext;

  /**
   * The word fields are declared and passed in name-sorted order, where tvWord10 to tvWord12 fall
   * between tvWord1 and tvWord2; keep that order when editing the constructor or its call.
   */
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
   * Private, so bind is the only caller; fourteen parameters are TextViews, so a swapped pair
   * still compiles and would silently bind the wrong slot.
   */
  private ActivityDictationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVideoPlayerBinding rlVideoPlayer, @NonNull TextView tvCommit,
      @NonNull TextView tvNext, @NonNull TextView tvWord1, @NonNull TextView tvWord10,
      @NonNull TextView tvWord11, @NonNull TextView tvWord12, @NonNull TextView tvWord2,
      @NonNull TextView tvWord3, @NonNull TextView tvWord4, @NonNull TextView tvWord5,
      @NonNull TextView tvWord6, @NonNull TextView tvWord7, @NonNull TextView tvWord8,
      @NonNull TextView tvWord9) {
    this.rootView = rootView;
    this.rlVideoPlayer = rlVideoPlayer;
    this.tvCommit = tvCommit;
    this.tvNext = tvNext;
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
  public static ActivityDictationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the returned view is
    // the layout's root and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_dictation, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, or the final cast throws ClassCastException;
   * a view that is not a TextView under any tv_ id fails its assignment with the same exception.
   */
  @NonNull
  public static ActivityDictationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The included player is checked first, so its absence is reported before any word view, and
      // its binding is created before the other lookups.
      id = R.id.rl_video_player;
      View rlVideoPlayer = rootView.findViewById(id);
      if (rlVideoPlayer == null) {
        break missingId;
      }
      LayoutVideoPlayerBinding binding_rlVideoPlayer = LayoutVideoPlayerBinding.bind(rlVideoPlayer);

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = rootView.findViewById(id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word10;
      TextView tvWord10 = rootView.findViewById(id);
      if (tvWord10 == null) {
        break missingId;
      }

      id = R.id.tv_word11;
      TextView tvWord11 = rootView.findViewById(id);
      if (tvWord11 == null) {
        break missingId;
      }

      id = R.id.tv_word12;
      TextView tvWord12 = rootView.findViewById(id);
      if (tvWord12 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = rootView.findViewById(id);
      if (tvWord2 == null) {
        break missingId;
      }

      id = R.id.tv_word3;
      TextView tvWord3 = rootView.findViewById(id);
      if (tvWord3 == null) {
        break missingId;
      }

      id = R.id.tv_word4;
      TextView tvWord4 = rootView.findViewById(id);
      if (tvWord4 == null) {
        break missingId;
      }

      id = R.id.tv_word5;
      TextView tvWord5 = rootView.findViewById(id);
      if (tvWord5 == null) {
        break missingId;
      }

      id = R.id.tv_word6;
      TextView tvWord6 = rootView.findViewById(id);
      if (tvWord6 == null) {
        break missingId;
      }

      id = R.id.tv_word7;
      TextView tvWord7 = rootView.findViewById(id);
      if (tvWord7 == null) {
        break missingId;
      }

      id = R.id.tv_word8;
      TextView tvWord8 = rootView.findViewById(id);
      if (tvWord8 == null) {
        break missingId;
      }

      id = R.id.tv_word9;
      TextView tvWord9 = rootView.findViewById(id);
      if (tvWord9 == null) {
        break missingId;
      }

      return new ActivityDictationBinding((LinearLayout) rootView, binding_rlVideoPlayer, tvCommit,
          tvNext, tvWord1, tvWord10, tvWord11, tvWord12, tvWord2, tvWord3, tvWord4, tvWord5,
          tvWord6, tvWord7, tvWord8, tvWord9);
    }
    // Names the first missing id; for example, with only tv_word3 absent, the lookups from
    // rl_video_player through tv_word2 succeed, including tv_word10 to tv_word12, and the message
    // names tv_word3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
