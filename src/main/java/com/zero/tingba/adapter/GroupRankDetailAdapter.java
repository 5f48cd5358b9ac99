/*
 * Binds each group ranking entry to a row of item_group_rank_detail, showing its rank, cover,
 * title, description, member count against the maximum and activity value. Tapping the cover or
 * the join icon opens GroupInfoActivity for that group's id, with true as the third argument. The
 * join icon is hidden only when a signed-in user's joined group id equals the row's id.
 */
package com.zero.tingba.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.activity.GroupInfoActivity;
import com.zero.tingba.common.model.GroupRankInfo;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.user.UserInfoManager;

import java.util.List;

public class GroupRankDetailAdapter extends BaseQuickAdapter<GroupRankInfo, BaseViewHolder> {

    public GroupRankDetailAdapter(List<GroupRankInfo> data) {
        super(R.layout.item_group_rank_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupRankInfo item) {
        // Rank comes from the adapter position rather than the item, so the first row shows 1.
        helper.setText(R.id.tv_position, String.valueOf(helper.getAdapterPosition() + 1));
        ImageView iv = helper.getView(R.id.iv_avatar);

        // TextUtils.isEmpty is true for null or empty, so a missing cover falls back to the
        // launcher icon.
        if (TextUtils.isEmpty(item.getCover())) {
            Picasso.with(mContext).load(R.mipmap.ic_launcher).into(iv);
        } else {
            Picasso.with(mContext).load(item.getCover()).into(iv);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupInfoActivity.actionStart(mContext, item.getId(), true);
            }
        });

        // The detail line reads member count, a slash, the maximum, then the activity label and
        // value, e.g. 12, 50 and 300 give "12/50  当前活跃度 300".
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_introduce, item.getDesc())
                .setText(R.id.tv_detail_info, item.getMemberNum() + "/" + item.getMaxMember() + "  当前活跃度 " + item.getAct_val());
        View view = helper.getView(R.id.iv_join);
        UserInfo userInfo = UserInfoManager.getUserInfo();
        // With no signed-in user the icon stays visible; the else branch sets VISIBLE again
        // because a recycled holder may still be INVISIBLE from an earlier row.
        if (userInfo != null && item.getId() == userInfo.getJoin_gid()) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_join).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupInfoActivity.actionStart(mContext, item.getId(), true);
                }
            });
        }
    }
}
