/*
 * Draws a compact login-reward strip from a list of Booleans, true meaning claimed. Claimed cells
 * get an orange outline and orange text, unclaimed cells a grey background and white text. Each
 * cell shows its coin amount and a day label.
 */
package com.zero.tingba.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;

import java.util.List;

public class MineLoginRewardAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {

    public MineLoginRewardAdapter(List<Boolean> data) {
        super(R.layout.item_mine_login_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Boolean item) {
        int position = helper.getAdapterPosition();

        if (item) {
            helper.itemView.setBackgroundResource(R.drawable.rectangle_stroke_fea708_4dp);
            helper.setTextColor(R.id.tv_number, Color.parseColor("#FEA708"))
                    .setTextColor(R.id.tv_date, Color.parseColor("#FEA708"));
        } else {
            helper.itemView.setBackgroundResource(R.drawable.rectangle_d2d2d2_4dp);
            helper.setTextColor(R.id.tv_number, mContext.getResources().getColor(R.color.white))
                    .setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.white));
        }

        // Same table as the full reward dialog: 0 and 4 give 8; 1, 2 and 5 give 18; 3 gives 88;
        // any other position, e.g. 6, gives 188.
        int rewardCoin = 18;
        if (position == 0 || position == 4) {
            rewardCoin = 8;
        } else if (position == 1 || position == 2 || position == 5) {
            rewardCoin = 18;
        } else if (position == 3) {
            rewardCoin = 88;
        } else {
            rewardCoin = 188;
        }
        helper.setText(R.id.tv_number, String.valueOf(rewardCoin));

        // The last received day in a row is today
        if (item && (position == getData().size() - 1 || !getData().get(position + 1))) {
            // For [true,true,false], position 1 is followed by false and reads today; the size
            // check runs first, so the last index never reads past the list.
            helper.setText(R.id.tv_date, "今天");
        } else {
            // Other cells show position+1 followed by 天, e.g. position 2 shows 3天.
            helper.setText(R.id.tv_date, (position + 1) + "天");
        }
    }
}
