/*
 * Lists withdrawal amounts as selectable options, with each entry's first element as its amount.
 * The caller stores the chosen row through setSelectedPosition, which rebinds all rows so only
 * that row is highlighted.
 */
package com.zero.tingba.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;

import java.util.List;

public class WithdrawCashAdapter extends BaseQuickAdapter<int[], BaseViewHolder> {

    /**
     * -1 means nothing is selected.
     */
    private int mSelectedPosition = -1;

    public WithdrawCashAdapter(List<int[]> list) {
        super(R.layout.item_withdraw_cash, list);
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
        int position = helper.getAdapterPosition();
        // The hint appears only on the row at position 5.
        helper.setGone(R.id.tv_hint, position == 5);
        // The last row is labelled as a withdraw-all option whatever its amount; e.g. with 6
        // entries, row 5 shows that label and also the hint.
        if (position == mData.size() - 1) {
            helper.setText(R.id.tv_money, "全部提现");
        } else {
            helper.setText(R.id.tv_money, "提现" + item[0] + "元");
        }
        if (mSelectedPosition == position) {
            helper.getView(R.id.ll_root).setSelected(true);
            helper.getView(R.id.tv_money).setSelected(true);
        } else {
            helper.getView(R.id.ll_root).setSelected(false);
            helper.getView(R.id.tv_money).setSelected(false);
        }
        // The quick-withdraw label shows only on the selected row.
        helper.setGone(R.id.tv_quick_withdraw, mSelectedPosition == position);
    }
}
