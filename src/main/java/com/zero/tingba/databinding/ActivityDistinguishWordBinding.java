/*
 * Wraps the activity_distinguish_word layout: it inflates the layout or takes an already inflated
 * root, finds a nested video-player section and three text views by id, and keeps them in final
 * fields. Both inflate overloads end in bind, so bind is the one place where lookups and the
 * missing-view check happen.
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

public final class ActivityDistinguishWordBinding implements ViewBinding {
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

  private ActivityDistinguishWordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDistinguishWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistinguishWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the view is added by hand below, while the
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_distinguish_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistinguishWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      View rlVideoPlayer;
      id = R.id.rl_video_player;
      rlVideoPlayer = rootView.findViewById(id);
      if (rlVideoPlayer == null) {
        break missingId;
      }
      // The found view is bound through its own binding class before any of the text views is
      // looked up.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDistinguishWordBinding((LinearLayout) rootView, binding_rlVideoPlayer,
          tvWord1, tvWord2, tvWord3);
    }
    // Example: if tv_word2 and tv_word3 are both absent, the first break leaves id at
    // R.id.tv_word2, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
