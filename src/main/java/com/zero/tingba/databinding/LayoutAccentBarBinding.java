/*
 * Binds the accent bar layout to typed view references: a LinearLayout root plus four ImageViews,
 * four LinearLayouts and five TextViews, all found inside it by id. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up all thirteen ids, then hands the views and
 * the root (cast to LinearLayout) to the private constructor. Callers may also call bind directly
 * on a view that already holds this layout.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

public final class LayoutAccentBarBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. The public fields are views found by id under it, and none
   * can be null because bind builds no instance while any lookup fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChsAccent;

  @NonNull
  public final ImageView ivEngAccent;

  @NonNull
  public final ImageView ivPractice;

  @NonNull
  public final ImageView ivQuestionCount;

  @NonNull
  public final LinearLayout llChsAccent;

  @NonNull
  public final LinearLayout llEngAccent;

  @NonNull
  public final LinearLayout llPractice;

  @NonNull
  public final LinearLayout llQuestionCount;

  @NonNull
  public final TextView tvChsAccent;

  @NonNull
  public final TextView tvEngAccent;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so bind is the only way in and every instance has passed all thirteen lookups.
   */
  private LayoutAccentBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChsAccent,
      @NonNull ImageView ivEngAccent, @NonNull ImageView ivPractice,
      @NonNull ImageView ivQuestionCount, @NonNull LinearLayout llChsAccent,
      @NonNull LinearLayout llEngAccent, @NonNull LinearLayout llPractice,
      @NonNull LinearLayout llQuestionCount, @NonNull TextView tvChsAccent,
      @NonNull TextView tvEngAccent, @NonNull TextView tvPractice, @NonNull TextView tvQuestionCount,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivChsAccent = ivChsAccent;
    this.ivEngAccent = ivEngAccent;
    this.ivPractice = ivPractice;
    this.ivQuestionCount = ivQuestionCount;
    this.llChsAccent = llChsAccent;
    this.llEngAccent = llEngAccent;
    this.llPractice = llPractice;
    this.llQuestionCount = llQuestionCount;
    this.tvChsAccent = tvChsAccent;
    this.tvEngAccent = tvEngAccent;
    this.tvPractice = tvPractice;
    this.tvQuestionCount = tvQuestionCount;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutAccentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_accent_bar, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccentBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one is reported.
      id = R.id.iv_chs_accent;
      ImageView ivChsAccent = rootView.findViewById(id);
      if (ivChsAccent == null) {
        break missingId;
      }

      id = R.id.iv_eng_accent;
      ImageView ivEngAccent = rootView.findViewById(id);
      if (ivEngAccent == null) {
        break missingId;
      }

      id = R.id.iv_practice;
      ImageView ivPractice = rootView.findViewById(id);
      if (ivPractice == null) {
        break missingId;
      }

      id = R.id.iv_question_count;
      ImageView ivQuestionCount = rootView.findViewById(id);
      if (ivQuestionCount == null) {
        break missingId;
      }

      id = R.id.ll_chs_accent;
      LinearLayout llChsAccent = rootView.findViewById(id);
      if (llChsAccent == null) {
        break missingId;
      }

      id = R.id.ll_eng_accent;
      LinearLayout llEngAccent = rootView.findViewById(id);
      if (llEngAccent == null) {
        break missingId;
      }

      id = R.id.ll_practice;
      LinearLayout llPractice = rootView.findViewById(id);
      if (llPractice == null) {
        break missingId;
      }

      id = R.id.ll_question_count;
      LinearLayout llQuestionCount = rootView.findViewById(id);
      if (llQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_chs_accent;
      TextView tvChsAccent = rootView.findViewById(id);
      if (tvChsAccent == null) {
        break missingId;
      }

      id = R.id.tv_eng_accent;
      TextView tvEngAccent = rootView.findViewById(id);
      if (tvEngAccent == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = rootView.findViewById(id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = rootView.findViewById(id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      // Example: if the layout lacks only tv_score, the first twelve lookups succeed, id is left
      // as R.id.tv_score, and the exception message names that resource.
      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-LinearLayout root that holds
      // all the ids fails with ClassCastException instead of the missing-view error.
      return new LayoutAccentBarBinding((LinearLayout) rootView, ivChsAccent, ivEngAccent,
          ivPractice, ivQuestionCount, llChsAccent, llEngAccent, llPractice, llQuestionCount,
          tvChsAccent, tvEngAccent, tvPractice, tvQuestionCount, tvScore);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
