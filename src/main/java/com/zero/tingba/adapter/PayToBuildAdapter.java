/*
 * Single-choice grid of recharge amounts in which one cell is highlighted and tapping another
 * moves the highlight. The constructor passes no list, so data reaches it through the base
 * adapter, and callers read the chosen index via getSelectPosition.
 */
package com.zero.tingba.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;
import com.zero.tingba.common.model.RechargeMoney;

public class PayToBuildAdapter extends BaseQuickAdapter<RechargeMoney,BaseViewHolder> {

    /**
     * Index of the highlighted cell; starts at 0, so the first amount is selected before any tap.
     */
    private int mSelectPosition = 0;

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public PayToBuildAdapter() {
        super(R.layout.item_pay_to_build);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RechargeMoney item) {

        TextView view = helper.getView(R.id.tv_money);
        view.setText(item.getPrice()+"元");
        if (helper.getLayoutPosition() == mSelectPosition) {
            view.setBackgroundResource(R.drawable.bg_pay_selected);
        } else {
            view.setBackgroundResource(R.drawable.bg_pay_unselect);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPosition = helper.getLayoutPosition();
                // Reads the holder's position at tap time, then redraws all cells so the old
                // highlight clears.
                notifyDataSetChanged();
            }
        });

    }
}
