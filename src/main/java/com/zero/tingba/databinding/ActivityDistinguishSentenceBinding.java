/*
 * Binds the distinguish-sentence layout's views: a nested LayoutVideoPlayerBinding for the
 * included player and three word text views. Both inflate overloads inflate
 * R.layout.activity_distinguish_sentence and hand the root to bind. bind checks each id in order
 * and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityDistinguishSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included player's binding rather than its root view.
   */
  @NonNull
  public final LayoutVideoPlayerBinding rlVideoPlayer;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWord3;

  /**
   * Private; only bind calls it, after every view lookup has succeeded.
   */
  private ActivityDistinguishSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVideoPlayerBinding rlVideoPlayer, @NonNull TextView tvWord1,
      @NonNull TextView tvWord2, @NonNull TextView tvWord3) {
    this.rootView = rootView;
    this.rlVideoPlayer = rlVideoPlayer;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistinguishSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistinguishSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the layout's own root is returned; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_distinguish_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistinguishSentenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The player is looked up and wrapped first, so a missing rl_video_player is reported even
      // when a word view is also absent.
      id = R.id.rl_video_player;
      View rlVideoPlayer = rootView.findViewById(id);
      if (rlVideoPlayer == null) {
        break missingId;
      }
      LayoutVideoPlayerBinding binding_rlVideoPlayer = LayoutVideoPlayerBinding.bind(rlVideoPlayer);

      id = R.id.tv_word1;
      TextView tvWord1 = rootView.findViewById(id);
      if (tvWord1 == null) {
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

      // Casting to LinearLayout throws ClassCastException if bind was given a view of another
      // type.
      return new ActivityDistinguishSentenceBinding((LinearLayout) rootView, binding_rlVideoPlayer,
          tvWord1, tvWord2, tvWord3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
