/*
 * Turns the activity_spell_sentence layout into an object with one typed field per required view.
 * inflate loads the layout and passes its root to bind. bind looks up the video player include and
 * the six word text views by id in a fixed order, then hands them to the private constructor. bind
 * throws before construction if any lookup fails, so every field of a returned instance is
 * non-null and set once.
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

public final class ActivitySpellSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with id rl_video_player, not that view itself.
   */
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

  private ActivitySpellSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVideoPlayerBinding rlVideoPlayer, @NonNull TextView tvWord1,
      @NonNull TextView tvWord2, @NonNull TextView tvWord3, @NonNull TextView tvWord4,
      @NonNull TextView tvWord5, @NonNull TextView tvWord6) {
    this.rootView = rootView;
    this.rlVideoPlayer = rlVideoPlayer;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
    this.tvWord4 = tvWord4;
    this.tvWord5 = tvWord5;
    this.tvWord6 = tvWord6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spell_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellSentenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_video_player;
      View rlVideoPlayer = rootView.findViewById(id);
      if (rlVideoPlayer == null) {
        break missingId;
      }
      // Built as soon as the include is found; if a later word view is missing, this binding is
      // discarded with the partial lookups.
      LayoutVideoPlayerBinding binding_rlVideoPlayer = LayoutVideoPlayerBinding.bind(rlVideoPlayer);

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

      return new ActivitySpellSentenceBinding((LinearLayout) rootView, binding_rlVideoPlayer,
          tvWord1, tvWord2, tvWord3, tvWord4, tvWord5, tvWord6);
    }
    // Reached only by a break, so id still holds the first lookup that returned null. Its resource
    // entry name makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
