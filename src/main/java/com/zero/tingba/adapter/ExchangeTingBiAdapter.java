/*
 * Shows exchange options as int pairs of money and coin amounts, with at most one row highlighted.
 * setSelectedPosition redraws the whole list, and getSelectedPosition reads the choice back.
 */
package com.zero.tingba.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;

import java.util.List;

public class ExchangeTingBiAdapter extends BaseQuickAdapter<int[],BaseViewHolder> {

    /**
     * -1 matches no adapter position, so nothing is highlighted at first.
     */
    private int mSelectedPosition = -1;

    public ExchangeTingBiAdapter(List<int[]> data) {
        super(R.layout.item_exchange_ting_bi, data);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, int[] item) {
        int pos = helper.getAdapterPosition();
        // The last entry stands for exchanging everything
        if (pos == mData.size() - 1) {
            helper.setText(R.id.tv_money, "全部兑换");
            // The last row's pair values are not shown, and its coin label is hidden with GONE.
            helper.setGone(R.id.tv_ting_bi, false);
        } else {
            // item[0] is shown as yuan and item[1] as coins, e.g. {10, 1000} shows "10元" and
            // "1000".
            helper.setText(R.id.tv_money, item[0] + "元");
            helper.setText(R.id.tv_ting_bi, String.valueOf(item[1]));
            helper.setGone(R.id.tv_ting_bi, true);
        }
        // The root, money and coin views are flagged together so their selected-state looks change
        // as one. Each rebind clears the flag on rows that are no longer selected.
        if (mSelectedPosition == pos) {
            helper.getView(R.id.ll_root).setSelected(true);
            helper.getView(R.id.tv_money).setSelected(true);
            helper.getView(R.id.tv_ting_bi).setSelected(true);
        } else {
            helper.getView(R.id.ll_root).setSelected(false);
            helper.getView(R.id.tv_money).setSelected(false);
            helper.getView(R.id.tv_ting_bi).setSelected(false);
        }
    }
}
