/*
 * Lists sentence records with one check mark per exercise kind: guess, pieces, English-to-Chinese,
 * Chinese-to-English and dictation.
 */
package com.zero.tingba.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;
import com.zero.tingba.common.model.UploadSentenceRecordBean;

import java.util.List;

public class GraphedSentenceAdapter extends BaseQuickAdapter<UploadSentenceRecordBean, BaseViewHolder> {

    public GraphedSentenceAdapter(List<UploadSentenceRecordBean> data) {
        super(R.layout.item_graphed_sentence, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadSentenceRecordBean item) {
        helper.setText(R.id.tv_sentence, item.getSentence());
        // Each mark shows only when its field is exactly 1. Hidden marks use INVISIBLE rather than
        // GONE, so they keep their space and the other marks keep their places.
        helper.getView(R.id.iv_check_distinguish).setVisibility(item.getGuess() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_spell).setVisibility(item.getPieces() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_eng_to_chs).setVisibility(item.getEntocn() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_chs_to_eng).setVisibility(item.getCntoen() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_dictation).setVisibility(item.getDictation() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
