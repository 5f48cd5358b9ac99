/*
 * Gives typed access to the six views of the fragment_no_studied_word layout: a RecyclerView and
 * five TextViews. The inflate overloads build the layout and pass its root to bind. bind looks the
 * views up in a fixed order and throws on the first one missing. Otherwise it stores them all in
 * final fields through the private constructor.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class FragmentNoStudiedWordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the root to that type, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDistinguishCount;

  @NonNull
  public final TextView tvReciteCount;

  @NonNull
  public final TextView tvSpellCount;

  @NonNull
  public final TextView tvTranslateCount;

  @NonNull
  public final TextView tvWordsNum;

  private FragmentNoStudiedWordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDistinguishCount,
      @NonNull TextView tvReciteCount, @NonNull TextView tvSpellCount,
      @NonNull TextView tvTranslateCount, @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDistinguishCount = tvDistinguishCount;
    this.tvReciteCount = tvReciteCount;
    this.tvSpellCount = tvSpellCount;
    this.tvTranslateCount = tvTranslateCount;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoStudiedWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoStudiedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_no_studied_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoStudiedWordBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a lookup returned null; id still holds that lookup's ID for
    // the error message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_distinguish_count;
      TextView tvDistinguishCount = rootView.findViewById(id);
      if (tvDistinguishCount == null) {
        break missingId;
      }

      id = R.id.tv_recite_count;
      TextView tvReciteCount = rootView.findViewById(id);
      if (tvReciteCount == null) {
        break missingId;
      }

      id = R.id.tv_spell_count;
      TextView tvSpellCount = rootView.findViewById(id);
      if (tvSpellCount == null) {
        break missingId;
      }

      id = R.id.tv_translate_count;
      TextView tvTranslateCount = rootView.findViewById(id);
      if (tvTranslateCount == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = rootView.findViewById(id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // Reached only after all six views were found, so every field is non-null.
      return new FragmentNoStudiedWordBinding((LinearLayout) rootView, recyclerView,
          tvDistinguishCount, tvReciteCount, tvSpellCount, tvTranslateCount, tvWordsNum);
    }
    // If tv_spell_count is absent, for example, id holds R.id.tv_spell_count and the message ends
    // with its resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
