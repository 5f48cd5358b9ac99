/*
 * Draws daily login-reward cells from a list of Booleans in which true means that day's reward is
 * already claimed. Each cell gets a status label and background, plus a reward icon and coin
 * amount chosen by its position.
 */
package com.zero.tingba.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;

import java.util.List;

public class LoginRewardAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {

    public LoginRewardAdapter(List<Boolean> data) {
        super(R.layout.item_login_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Boolean item) {
        int position = helper.getAdapterPosition();
        // The cell at position 6 keeps its space but is hidden; the else branch restores
        // visibility on recycled holders.
        if (position == 6) {
            helper.itemView.setVisibility(View.INVISIBLE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
        }

        TextView tvDesc = helper.getView(R.id.tv_day);
        // Labels are tested in order: claimed; then the first unclaimed day, meaning position 0 or
        // right after a claimed day, shows today; otherwise day position+1. For
        // [true,true,false,false], position 2 shows today and position 3 shows 第4天.
        if (item) {
            tvDesc.setBackgroundResource(R.drawable.rectangle_65b61c_50dp);
            tvDesc.setText("已领取");

        } else if (position == 0 || getData().get(position - 1)) {
            tvDesc.setBackgroundResource(R.drawable.rectangle_ff4553_50dp);
            tvDesc.setText("今天");

        } else if (position == 7) {
            // Position 7 is labelled 第7天 here instead of position+1.
            tvDesc.setBackgroundResource(R.drawable.rectangle_b2b2b2_50dp);
            tvDesc.setText("第7天");

        } else {
            tvDesc.setBackgroundResource(R.drawable.rectangle_b2b2b2_50dp);
            tvDesc.setText("第" + (position + 1) + "天");
        }

        // Coins by position: 0 and 4 give 8; 1, 2 and 5 give 18; 3 gives 88; any other position,
        // such as 6, gives 188. The starting values are always overwritten.
        int rewardCoin = 18;
        int iconResId = R.drawable.icon_reward3;
        if (position == 0 || position == 4) {
            iconResId = R.drawable.icon_reward1;
            rewardCoin = 8;
        } else if (position == 1 || position == 2 || position == 5) {
            iconResId = R.drawable.icon_reward2;
            rewardCoin = 18;
        } else if (position == 3) {
            iconResId = R.drawable.icon_reward3;
            rewardCoin = 88;
        } else {
            iconResId = R.drawable.icon_reward3;
            rewardCoin = 188;
        }

        helper.setImageResource(R.id.iv_reward, iconResId);
        helper.setText(R.id.tv_coin, "+" + rewardCoin + "听币");
    }
}
