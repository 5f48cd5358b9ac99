/*
 * Renders PkAmountLog entries as money movements, each with a signed amount and a line giving the
 * reason and time.
 */
package com.zero.tingba.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;
import com.zero.tingba.common.model.PkAmountLog;

import java.util.List;

public class CashProfitAdapter extends BaseQuickAdapter<PkAmountLog, BaseViewHolder> {

    public CashProfitAdapter(List<PkAmountLog> data) {
        super(R.layout.item_cash_profit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkAmountLog item) {
        TextView tvMoney = helper.getView(R.id.tv_money);
        // A change_type of 0 is shown as a green gain with a plus sign; any other value is a red
        // loss with a minus sign, e.g. coin 5 with type 1 reads "-5元".
        if (item.getChange_type() == 0) {
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.green));
            tvMoney.setText("+" + item.getCoin() + "元");
        } else {
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
            tvMoney.setText("-" + item.getCoin() + "元");
        }
        helper.setText(R.id.tv_detail, item.getReason() + "  " + item.getCreate_at());
    }
}
