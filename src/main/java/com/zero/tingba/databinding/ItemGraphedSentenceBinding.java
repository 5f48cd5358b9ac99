/*
 * Gives typed access to the item_graphed_sentence layout: five ImageView children and one TextView
 * under a LinearLayout root. inflate builds the tree and defers to bind, which finds and checks
 * each child before calling the private constructor, so every public field is non-null on any
 * instance that exists. Callers with an already-inflated row can call bind directly.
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

public final class ItemGraphedSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckChsToEng;

  @NonNull
  public final ImageView ivCheckDictation;

  @NonNull
  public final ImageView ivCheckDistinguish;

  @NonNull
  public final ImageView ivCheckEngToChs;

  @NonNull
  public final ImageView ivCheckSpell;

  @NonNull
  public final TextView tvSentence;

  /**
   * Private so the only way in is bind, which has already rejected any null view.
   */
  private ItemGraphedSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckChsToEng, @NonNull ImageView ivCheckDictation,
      @NonNull ImageView ivCheckDistinguish, @NonNull ImageView ivCheckEngToChs,
      @NonNull ImageView ivCheckSpell, @NonNull TextView tvSentence) {
    this.rootView = rootView;
    this.ivCheckChsToEng = ivCheckChsToEng;
    this.ivCheckDictation = ivCheckDictation;
    this.ivCheckDistinguish = ivCheckDistinguish;
    this.ivCheckEngToChs = ivCheckEngToChs;
    this.ivCheckSpell = ivCheckSpell;
    this.tvSentence = tvSentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphedSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphedSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the row is added by addView
    // instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_graphed_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphedSentenceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // For example, if both iv_check_spell and tv_sentence are absent, the break happens at
    // iv_check_spell and only that ID reaches the exception.
    missingId: {
      id = R.id.iv_check_chs_to_eng;
      ImageView ivCheckChsToEng = (ImageView) rootView.findViewById(id);
      if (ivCheckChsToEng == null) {
        break missingId;
      }

      id = R.id.iv_check_dictation;
      ImageView ivCheckDictation = (ImageView) rootView.findViewById(id);
      if (ivCheckDictation == null) {
        break missingId;
      }

      id = R.id.iv_check_distinguish;
      ImageView ivCheckDistinguish = (ImageView) rootView.findViewById(id);
      if (ivCheckDistinguish == null) {
        break missingId;
      }

      id = R.id.iv_check_eng_to_chs;
      ImageView ivCheckEngToChs = (ImageView) rootView.findViewById(id);
      if (ivCheckEngToChs == null) {
        break missingId;
      }

      id = R.id.iv_check_spell;
      ImageView ivCheckSpell = (ImageView) rootView.findViewById(id);
      if (ivCheckSpell == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = (TextView) rootView.findViewById(id);
      if (tvSentence == null) {
        break missingId;
      }

      // Only the child lookups are checked above. The root's type is checked solely by this cast,
      // which throws ClassCastException for any other layout.
      return new ItemGraphedSentenceBinding((LinearLayout) rootView, ivCheckChsToEng,
          ivCheckDictation, ivCheckDistinguish, ivCheckEngToChs, ivCheckSpell, tvSentence);
    }
    // The numeric ID is turned into its resource name so the message names the missing view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
