/*
 * Shows a group's profile and member list from the server, and optionally lets the user apply to
 * join it or report it. The intent supplies the group id and whether the screen opens in join
 * mode. initView reads those extras before loadData uses the id, and a successful fetch rebuilds
 * the header and member rows. Joining goes through an in-layout confirm panel and then a result
 * panel whose button behaves differently for success and failure.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.GroupInfo;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityGroupInfoBinding;
import com.zero.tingba.databinding.ItemClassMemberBinding;
import com.zero.tingba.user.UserInfoManager;

public class GroupInfoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityGroupInfoBinding mViewBinding;

    /**
     * Group id from the intent; 0 when the extra is absent.
     */
    private int mId;
    /**
     * True when the screen is opened to join the group, which keeps the apply button visible.
     */
    private boolean mIsAdd;

    public static void actionStart(Context context, int id, boolean isAdd) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isAdd", isAdd);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityGroupInfoBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        initView();
        loadData();
    }

    private void loadData() {
        // Called only after initView, so mId already holds the intent's id.
        RetrofitUtl.getInstance().getGroupInfo(mId, new ResultListener<BaseResponse<GroupInfo>>(this) {
            @Override
            public void onSuccess(BaseResponse<GroupInfo> response) {
                updateUI(response.data);
            }
        });
    }

    private void updateUI(GroupInfo groupInfo) {
        // Once data arrives this title replaces the one initView set, in either mode.
        mViewBinding.layoutTitle.tvTitle.setText("加入“" + groupInfo.getTitle() + "”");
        if (TextUtils.isEmpty(groupInfo.getCover())) {
            Picasso.with(this).load(R.mipmap.ic_launcher).into(mViewBinding.ivCover);
        } else {
            Picasso.with(this).load(groupInfo.getCover()).into(mViewBinding.ivCover);
        }
        mViewBinding.tvTitle.setText(groupInfo.getTitle());
        mViewBinding.tvInviteCode.setText("邀请码：" + groupInfo.getOwner_id());
        // Shows current members over the maximum, for example 8 of 20 as "8/20", followed by the
        // activity value.
        mViewBinding.tvDetailInfo.setText(groupInfo.getMembers().size() + "/" + groupInfo.getMaxMember() + "  当前活跃度 " + groupInfo.getAct_val());
        mViewBinding.tvIntroduce.setText(groupInfo.getDesc());
        mViewBinding.tvLocation.setText(groupInfo.getCity());
        mViewBinding.tvMemberNumber.setText(groupInfo.getMembers().size() + "/" + groupInfo.getMaxMember());

        // Clears old rows so a later update does not add members twice.
        mViewBinding.llContainer.removeAllViews();
        for (GroupInfo.MembersBean member : groupInfo.getMembers()) {
            ItemClassMemberBinding classMemberBinding = ItemClassMemberBinding.inflate(getLayoutInflater(), null, false);
            // Members without an avatar get the app icon instead.
            if (TextUtils.isEmpty(member.getAvatar())) {
                Picasso.with(this).load(R.mipmap.ic_launcher).into(classMemberBinding.ivUser);
            } else {
                Picasso.with(this).load(member.getAvatar()).into(classMemberBinding.ivUser);
            }
            classMemberBinding.ivUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an avatar opens that member's achievement screen by member id.
                    AchieveActivity.actionStart(GroupInfoActivity.this, member.getId());
                }
            });
            classMemberBinding.tvName.setText(member.getNickname());
            // The level id maps to a level label and its badge background.
            UserLevel userLevel = UserInfoManager.getUserLevel(member.getLevel_id());
            classMemberBinding.tvLevel.setText(userLevel.getLevel());
            classMemberBinding.tvLevel.setBackgroundResource(userLevel.getBgResourceId());
            classMemberBinding.tvIntroduce.setText("周活跃度 " + member.getWeekActivityNum());
            mViewBinding.llContainer.addView(classMemberBinding.getRoot());
        }
    }

    private void initView() {
        mId = getIntent().getIntExtra("id", 0);
        mIsAdd = getIntent().getBooleanExtra("isAdd", false);
        // Outside join mode the apply button is hidden and a fixed title is shown until data
        // loads.
        if (!mIsAdd) {
            mViewBinding.tvApplyJoin.setVisibility(View.GONE);
            mViewBinding.layoutTitle.tvTitle.setText("班组资料");
        } else {
            mViewBinding.layoutTitle.tvTitle.setText("");
        }

        mViewBinding.llReport.setOnClickListener(this);
        mViewBinding.tvApplyJoin.setOnClickListener(this);
        mViewBinding.tvEnsureJoin.setOnClickListener(this);
        mViewBinding.tvCancelJoin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_report:// 举报
                report();
                break;
            case R.id.tv_apply_join:// 报名
                // Apply only shows the confirm panel; nothing is sent until the confirm button is
                // tapped.
                mViewBinding.rlJoinDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel_join:// 取消加入
                mViewBinding.rlJoinDialog.setVisibility(View.GONE);
                break;
            case R.id.tv_ensure_join:// 确认加入
                mViewBinding.rlJoinDialog.setVisibility(View.GONE);
                join();
                break;
        }
    }

    private void join() {
        RetrofitUtl.getInstance().joinGroup(mId, new ResultListener<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only code 1 counts as joined; any other code in a success response is treated as
                // a failure.
                joinResult(response.code == 1);
            }
        });
    }

    private void report() {
        // Reports the group with the fixed reason text "无" and shows the server's reply.
        RetrofitUtl.getInstance().reportGroup(mId, "无", new ResultListener<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                Toast.makeText(GroupInfoActivity.this, response.info, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void joinResult(boolean isSuccess) {
        mViewBinding.rlJoinResultDialog.setVisibility(View.VISIBLE);
        if (isSuccess) {
            // The cached user is updated with the new group id only when one is present; without
            // it the UI still shows success.
            UserInfo userInfo = UserInfoManager.getUserInfo();
            if (userInfo != null) {
                userInfo.setJoin_gid(mId);
                UserInfoManager.updateUserInfo(userInfo);
            }
            mViewBinding.ivJoinResult.setImageResource(R.drawable.icon_join_success);
            mViewBinding.tvJoinResult.setText("成功加入");
            mViewBinding.tvEnsureJoinResult.setText("确认");
            // The result button's listener is replaced on each call: on success it closes the
            // screen, and on failure it only hides the result panel.
            mViewBinding.tvEnsureJoinResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupInfoActivity.this.finish();
                }
            });
        } else {
            mViewBinding.ivJoinResult.setImageResource(R.drawable.icon_join_fail);
            mViewBinding.tvJoinResult.setText("不成功，你已加入其他班组");
            mViewBinding.tvEnsureJoinResult.setText("取消");
            mViewBinding.tvEnsureJoinResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewBinding.rlJoinResultDialog.setVisibility(View.GONE);
                }
            });
        }
    }
}
