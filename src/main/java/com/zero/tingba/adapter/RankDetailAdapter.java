/*
 * Binds each ranked user to a row with avatar, a name prefixed by the rank, and a level badge.
 * Tapping the avatar opens AchieveActivity for that user's id.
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
import com.zero.tingba.common.model.RankUser;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.user.UserInfoManager;

import java.util.List;

public class RankDetailAdapter extends BaseQuickAdapter<RankUser, BaseViewHolder> {

    public RankDetailAdapter(List<RankUser> data) {
        super(R.layout.item_rank_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RankUser item) {
        ImageView iv = helper.getView(R.id.iv_user);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AchieveActivity.actionStart(mContext, item.getId());
            }
        });
        TextView tvLevel = helper.getView(R.id.tv_grade);

        if (!TextUtils.isEmpty(item.getAvatar())) {
            Picasso.with(mContext).load(item.getAvatar()).into(iv);
        } else {
            // With no avatar URL, any pending Picasso load for this recycled view is cancelled and
            // the image cleared, so an earlier row's request cannot fill it later.
            Picasso.with(mContext).cancelRequest(iv);
            iv.setImageDrawable(null);
        }
        // The name is the layout position plus one, a dot, then the username, so the third row
        // reads "3." followed by the name.
        helper.setText(R.id.tv_name, helper.getLayoutPosition() + 1 + "." + item.getUsername());
        // Badge background and text come from the UserLevel for the user's level id.
        UserLevel userLevel = UserInfoManager.getUserLevel(item.getLevel_id());
        tvLevel.setBackgroundResource(userLevel.getBgResourceId());
        tvLevel.setText(userLevel.getLevel());
    }
}
