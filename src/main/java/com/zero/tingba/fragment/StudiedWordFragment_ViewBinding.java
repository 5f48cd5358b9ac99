/*
 * Binds six views of a studied-word fragment's layout to that fragment's fields, and clears them
 * again. The constructor looks up each id under the given root view and assigns the cast result to
 * the target. unbind() nulls the same fields and may run only once, because the first call drops
 * the target reference.
 */
package com.zero.tingba.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class StudiedWordFragment_ViewBinding implements Unbinder {
  private StudiedWordFragment target;

  @UiThread
  public StudiedWordFragment_ViewBinding(StudiedWordFragment target, View source) {
    this.target = target;

    // Each lookup is a required one: ButterKnife's Utils throws an exception naming the field when
    // the id is absent or the view has another type.
    target.tvWordsNum = Utils.findRequiredViewAsType(source, R.id.tv_words_num, "field 'tvWordsNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvReciteCount = Utils.findRequiredViewAsType(source, R.id.tv_recite_count, "field 'tvReciteCount'", TextView.class);
    target.tvTranslateCount = Utils.findRequiredViewAsType(source, R.id.tv_translate_count, "field 'tvTranslateCount'", TextView.class);
    target.tvSpellCount = Utils.findRequiredViewAsType(source, R.id.tv_spell_count, "field 'tvSpellCount'", TextView.class);
    target.tvDistinguishCount = Utils.findRequiredViewAsType(source, R.id.tv_distinguish_count, "field 'tvDistinguishCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudiedWordFragment target = this.target;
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
