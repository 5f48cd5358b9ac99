/*
 * Lists word records with the word and four check marks for recite, translate, spell and
 * distinguish, without any click handling.
 */
package com.zero.tingba.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;
import com.zero.tingba.common.model.UploadWordRecordBean;

import java.util.List;

public class NoStudiedWordAdapter extends BaseQuickAdapter<UploadWordRecordBean, BaseViewHolder> {

    public NoStudiedWordAdapter(List<UploadWordRecordBean> data) {
        super(R.layout.item_score_sheet_word, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadWordRecordBean item) {
        helper.setText(R.id.tv_word, item.getWord());

        // Each mark shows only when its field equals 1; any other value makes it INVISIBLE, which
        // keeps its space so the columns stay aligned. The distinguish mark follows the guess
        // field.
        helper.getView(R.id.iv_check_recite).setVisibility(item.getRemember() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_translate).setVisibility(item.getTranslate() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_spell).setVisibility(item.getSpell() == 1 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.iv_check_distinguish).setVisibility(item.getGuess() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
