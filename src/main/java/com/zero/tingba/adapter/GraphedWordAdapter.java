/*
 * Lists word records with check marks for remember, translate, spell and guess, using the
 * score-sheet word row layout.
 */
package com.zero.tingba.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;
import com.zero.tingba.common.model.UploadWordRecordBean;

import java.util.List;

public class GraphedWordAdapter extends BaseQuickAdapter<UploadWordRecordBean, BaseViewHolder> {

    public GraphedWordAdapter(List<UploadWordRecordBean> data) {
        super(R.layout.item_score_sheet_word, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadWordRecordBean item) {
        helper.setText(R.id.tv_word, item.getWord());
        // A value of 1 shows the mark; any other value hides it with INVISIBLE, which keeps its
        // space so the other marks stay in their columns.
        helper.getView(R.id.iv_check_recite).setVisibility(item.getRemember() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_translate).setVisibility(item.getTranslate() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_spell).setVisibility(item.getSpell() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_distinguish).setVisibility(item.getGuess() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
