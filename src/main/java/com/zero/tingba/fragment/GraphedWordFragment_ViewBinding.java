/*
 * Binds the six view fields of GraphedWordFragment to views in its inflated layout by id, and
 * later clears them. Each lookup uses findRequiredViewAsType, so a missing view or wrong type
 * fails at bind time. unbind nulls all fields and the fragment reference.
 */
package com.zero.tingba.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class GraphedWordFragment_ViewBinding implements Unbinder {
  private GraphedWordFragment target;

  @UiThread
  public GraphedWordFragment_ViewBinding(GraphedWordFragment target, View source) {
    this.target = target;

    target.tvWordsNum = Utils.findRequiredViewAsType(source, R.id.tv_words_num, "field 'tvWordsNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvReciteCount = Utils.findRequiredViewAsType(source, R.id.tv_recite_count, "field 'tvReciteCount'", TextView.class);
    target.tvTranslateCount = Utils.findRequiredViewAsType(source, R.id.tv_translate_count, "field 'tvTranslateCount'", TextView.class);
    target.tvSpellCount = Utils.findRequiredViewAsType(source, R.id.tv_spell_count, "field 'tvSpellCount'", TextView.class);
    target.tvDistinguishCount = Utils.findRequiredViewAsType(source, R.id.tv_distinguish_count, "field 'tvDistinguishCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GraphedWordFragment target = this.target;
    // Once the bindings are cleared, target is null, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWordsNum = null;
    target.recyclerView = null;
    target.tvReciteCount = null;
    target.tvTranslateCount = null;
    target.tvSpellCount = null;
    target.tvDistinguishCount = null;
  }
}
