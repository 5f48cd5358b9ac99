/*
 * Binds the seven view fields of GraphedSentenceFragment to views in its inflated layout and
 * clears them again. The constructor looks each view up by id with findRequiredViewAsType, which
 * fails when a view is missing or has another type. unbind nulls every field and drops the
 * reference to the fragment.
 */
package com.zero.tingba.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class GraphedSentenceFragment_ViewBinding implements Unbinder {
  private GraphedSentenceFragment target;

  @UiThread
  public GraphedSentenceFragment_ViewBinding(GraphedSentenceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSentencesNum = Utils.findRequiredViewAsType(source, R.id.tv_sentences_num, "field 'tvSentencesNum'", TextView.class);
    target.tvDistinguishCount = Utils.findRequiredViewAsType(source, R.id.tv_distinguish_count, "field 'tvDistinguishCount'", TextView.class);
    target.tvSpellCount = Utils.findRequiredViewAsType(source, R.id.tv_spell_count, "field 'tvSpellCount'", TextView.class);
    target.tvEngToChsCount = Utils.findRequiredViewAsType(source, R.id.tv_eng_to_chs_count, "field 'tvEngToChsCount'", TextView.class);
    target.tvChsToEngCount = Utils.findRequiredViewAsType(source, R.id.tv_chs_to_eng_count, "field 'tvChsToEngCount'", TextView.class);
    target.tvDictationCount = Utils.findRequiredViewAsType(source, R.id.tv_dictation_count, "field 'tvDictationCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GraphedSentenceFragment target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch any repeat call.
    this.target = null;

    target.recyclerView = null;
    target.tvSentencesNum = null;
    target.tvDistinguishCount = null;
    target.tvSpellCount = null;
    target.tvEngToChsCount = null;
    target.tvChsToEngCount = null;
    target.tvDictationCount = null;
  }
}
