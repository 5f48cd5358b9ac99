/*
 * Binds the answer translation layout, whose RelativeLayout root holds one ImageView and two
 * TextViews, to typed fields. The inflate overloads inflate the layout and delegate to bind, which
 * looks the three children up by id and fails on the first one missing.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

public final class LayoutAnswerTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightAnswer;

  /**
   * Same object as the root, because bind assigns the cast root view here, so rlAnswer and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final TextView tvAnswerTransChs;

  @NonNull
  public final TextView tvAnswerTransEng;

  private LayoutAnswerTranslateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightAnswer, @NonNull RelativeLayout rlAnswer,
      @NonNull TextView tvAnswerTransChs, @NonNull TextView tvAnswerTransEng) {
    this.rootView = rootView;
    this.ivRightAnswer = ivRightAnswer;
    this.rlAnswer = rlAnswer;
    this.tvAnswerTransChs = tvAnswerTransChs;
    this.tvAnswerTransEng = tvAnswerTransEng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; a non-null parent only lends
    // layout params. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_answer_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerTranslateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.iv_right_answer;
      ImageView ivRightAnswer = rootView.findViewById(id);
      if (ivRightAnswer == null) {
        break missingId;
      }

      // This cast runs after the first lookup but before the other two. A root of another type
      // that holds iv_right_answer therefore throws ClassCastException before the TextViews are
      // checked.
      RelativeLayout rlAnswer = (RelativeLayout) rootView;

      id = R.id.tv_answer_trans_chs;
      TextView tvAnswerTransChs = rootView.findViewById(id);
      if (tvAnswerTransChs == null) {
        break missingId;
      }

      id = R.id.tv_answer_trans_eng;
      TextView tvAnswerTransEng = rootView.findViewById(id);
      if (tvAnswerTransEng == null) {
        break missingId;
      }

      return new LayoutAnswerTranslateBinding((RelativeLayout) rootView, ivRightAnswer, rlAnswer,
          tvAnswerTransChs, tvAnswerTransEng);
    }
    // id holds the lookup that failed, e.g. R.id.tv_answer_trans_chs when only that TextView is
    // missing, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
