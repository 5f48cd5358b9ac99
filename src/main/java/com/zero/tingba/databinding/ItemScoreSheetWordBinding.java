/*
 * Binds the item_score_sheet_word layout: a LinearLayout root with four ImageViews and one
 * TextView. bind finds iv_check_distinguish, iv_check_recite, iv_check_spell, iv_check_translate
 * and tv_word in that order. The inflate overloads create the tree and pass it to bind, so every
 * binding returned carries all five views.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ItemScoreSheetWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckDistinguish;

  @NonNull
  public final ImageView ivCheckRecite;

  @NonNull
  public final ImageView ivCheckSpell;

  @NonNull
  public final ImageView ivCheckTranslate;

  @NonNull
  public final TextView tvWord;

  /**
   * Reachable only through bind, after every lookup has succeeded.
   */
  private ItemScoreSheetWordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckDistinguish, @NonNull ImageView ivCheckRecite,
      @NonNull ImageView ivCheckSpell, @NonNull ImageView ivCheckTranslate,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivCheckDistinguish = ivCheckDistinguish;
    this.ivCheckRecite = ivCheckRecite;
    this.ivCheckSpell = ivCheckSpell;
    this.ivCheckTranslate = ivCheckTranslate;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreSheetWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreSheetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below keeps the layout root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.item_score_sheet_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreSheetWordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Worked case: if the first three images are found and iv_check_translate is not, id holds
    // R.id.iv_check_translate when the break runs, and tv_word is not searched.
    missingId: {
      id = R.id.iv_check_distinguish;
      ImageView ivCheckDistinguish = rootView.findViewById(id);
      if (ivCheckDistinguish == null) {
        break missingId;
      }

      id = R.id.iv_check_recite;
      ImageView ivCheckRecite = rootView.findViewById(id);
      if (ivCheckRecite == null) {
        break missingId;
      }

      id = R.id.iv_check_spell;
      ImageView ivCheckSpell = rootView.findViewById(id);
      if (ivCheckSpell == null) {
        break missingId;
      }

      id = R.id.iv_check_translate;
      ImageView ivCheckTranslate = rootView.findViewById(id);
      if (ivCheckTranslate == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // ClassCastException results if the top view is not a LinearLayout.
      return new ItemScoreSheetWordBinding((LinearLayout) rootView, ivCheckDistinguish,
          ivCheckRecite, ivCheckSpell, ivCheckTranslate, tvWord);
    }
    // getResourceName yields the package:type/entry form, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
