/*
 * Binds the views of the fragment_graphed_word layout to typed fields, so callers reach them
 * without repeated lookups. A caller either uses one of the inflate methods, which always end in
 * bind, or passes an already inflated root to bind directly. bind looks up the list view and five
 * text views under the root, in a fixed order. It throws at the first one that is absent, so any
 * binding it returns has every field set. getRoot hands back the root LinearLayout for the caller
 * to attach or return.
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

public final class FragmentGraphedWordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is LinearLayout because bind casts the root
   * to that type.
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

  private FragmentGraphedWordBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGraphedWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, so the parent still
    // supplies layout parameters but the addView below does the attaching. Passing true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_graphed_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphedWordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Example: if tv_recite_count is absent, the first two lookups succeed. id still holds that
      // id when the break happens, so the exception message names it.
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

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentGraphedWordBinding((LinearLayout) rootView, recyclerView,
          tvDistinguishCount, tvReciteCount, tvSpellCount, tvTranslateCount, tvWordsNum);
    }
    // getResourceName turns the id held at the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
