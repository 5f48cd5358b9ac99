/*
 * Shows each invited friend with avatar, level badge, name and a scholarship reward line. The call
 * button is registered as a child click, so the hosting screen handles it through the adapter's
 * child-click listener instead of here.
 */
package com.zero.tingba.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.common.model.InviteInfo;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.user.UserInfoManager;

import java.util.List;

public class InviteFriendAdapter extends BaseQuickAdapter<InviteInfo.InviteeListBean, BaseViewHolder> {

    public InviteFriendAdapter(List<InviteInfo.InviteeListBean> data) {
        super(R.layout.item_invite_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteInfo.InviteeListBean item) {
        ImageView iv = helper.getView(R.id.iv_avatar);
        // A null or empty avatar URL falls back to the launcher icon.
        if (TextUtils.isEmpty(item.getAvatar())) {
            Picasso.with(mContext).load(R.mipmap.ic_launcher).into(iv);
        } else {
            Picasso.with(mContext).load(item.getAvatar()).into(iv);
        }
        int levelId;
        try {
            // A level such as "LV3" becomes 3 once "LV" is stripped; a null level or text that is
            // not an integer after stripping lands in the catch and uses level 1.
            levelId = Integer.parseInt(item.getLevel().replace("LV", ""));
        } catch (Exception e) {
            e.printStackTrace();
            levelId = 1;
        }

        TextView tvLevel = helper.getView(R.id.tv_level);
        // Badge text and background both come from the UserLevel for the parsed id.
        UserLevel userLevel = UserInfoManager.getUserLevel(levelId);
        tvLevel.setText(userLevel.getLevel());
        tvLevel.setBackgroundResource(userLevel.getBgResourceId());

        // The reward value is inserted into the format_send_you_scholarship string resource
        // through String.format.
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_scholarship, String.format(mContext.getString(R.string.format_send_you_scholarship), item.getReward()));

        helper.addOnClickListener(R.id.tv_call_him);
    }
}
