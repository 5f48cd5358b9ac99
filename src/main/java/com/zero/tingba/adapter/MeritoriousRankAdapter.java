/*
 * Lists users on the meritorious ranking with rank, avatar, name, level badge, badges for the kind
 * of VIP bought, total price and purchase time. Tapping the avatar opens AchieveActivity for that
 * user's id.
 */
package com.zero.tingba.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.activity.AchieveActivity;
import com.zero.tingba.common.model.MeritoriousUser;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.user.UserInfoManager;

import java.util.List;

public class MeritoriousRankAdapter extends BaseQuickAdapter<MeritoriousUser, BaseViewHolder> {

    public MeritoriousRankAdapter(List<MeritoriousUser> data) {
        super(R.layout.item_meritorious_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeritoriousUser item) {
        // Rank is the adapter position plus one, not a field of the item.
        helper.setText(R.id.tv_position, String.valueOf(helper.getAdapterPosition() + 1));
        ImageView iv = helper.getView(R.id.iv_user);

        if (TextUtils.isEmpty(item.getAvatar())) {
            Picasso.with(mContext).load(R.mipmap.ic_launcher).into(iv);
        } else {
            Picasso.with(mContext).load(item.getAvatar()).into(iv);
        }
        helper.setText(R.id.tv_name, item.getUsername());
        // Badge text and background both come from the UserLevel for the user's level id.
        UserLevel userLevel = UserInfoManager.getUserLevel(item.getLevel_id());
        TextView tvLevel = helper.getView(R.id.tv_level);
        tvLevel.setText(userLevel.getLevel());
        tvLevel.setBackgroundResource(userLevel.getBgResourceId());

        // setGone shows the view when true and hides it as GONE when false: VIP 1 shows only the
        // word badge, 2 only the listen badge, 3 both, and any other value neither.
        helper.setGone(R.id.rl_word_person, item.getVip() == 1 || item.getVip() == 3);
        helper.setGone(R.id.rl_listen_person, item.getVip() == 2 || item.getVip() == 3);
        helper.setText(R.id.tv_money, "¥ " + item.getTotal_price())
                .setText(R.id.tv_time, item.getBuy_at());

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AchieveActivity.actionStart(mContext, item.getId());
            }
        });
    }
}
