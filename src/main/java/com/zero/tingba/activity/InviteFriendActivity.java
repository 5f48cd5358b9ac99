/*
 * Shows the user's invite statistics and a list of invited friends, and lets the user share either
 * an invitation or a call-back message. onCreate sets up the list's layout manager and divider in
 * initView, then loadData requests InviteInfo through RetrofitUtl. On success, updateUi fills the
 * counters and installs a fresh InviteFriendAdapter. The activity itself handles clicks on the two
 * buttons and child clicks in the adapter rows. Each share path first fetches ShareContent from
 * the server and only then builds and shows a CommonShareDialog.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zero.tingba.R;
import com.zero.tingba.adapter.InviteFriendAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.InviteInfo;
import com.zero.tingba.common.model.ShareContent;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.widget.CommonShareDialog;
import com.zero.tingba.databinding.ActivityInviteFriendBinding;
import com.zero.tingba.utils.ToastUtil;

public class InviteFriendActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private ActivityInviteFriendBinding mViewBinding;
    /**
     * Null until the first InviteInfo request succeeds; updateUi replaces it with a new instance
     * each time.
     */
    private InviteFriendAdapter mAdapter;
    /**
     * Kept as a field so its own share listener can dismiss it; only the call-back path in share()
     * assigns it.
     */
    private CommonShareDialog mShareDialog;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, InviteFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityInviteFriendBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        initView();
        // Runs after initView, so the layout manager and divider are already in place when the
        // response attaches an adapter.
        loadData();
    }

    private void loadData() {
        // Only onSuccess is overridden, so on any other outcome this class leaves the counters and
        // list as the layout set them.
        RetrofitUtl.getInstance().getInviteInfo(new ResultListener<BaseResponse<InviteInfo>>(this) {
            @Override
            public void onSuccess(BaseResponse<InviteInfo> result) {
                updateUi(result.data);
            }
        });
    }

    private void updateUi(InviteInfo info) {
        // Counts get a unit suffix; for example, inviteTimes 3 shows as "3人".
        mViewBinding.tvInviteCount.setText(info.getInviteTimes() + "人");
        mViewBinding.tvLoginCount.setText(info.getInviteeLoginTimes() + "次");
        mViewBinding.tvFriendStudyScholarship.setText(String.valueOf(info.getFriendLearnCoin()));
        // Reward and income values get a leading plus sign; for example, 50 shows as "+50".
        mViewBinding.tvInviteReward.setText("+" + info.getInviteRewardCoin());
        mViewBinding.tvProfit.setText("+" + info.getYourIncome());
        // A new adapter is built from the invitee list, so the child-click listener must be
        // registered again on each new instance.
        mAdapter = new InviteFriendAdapter(info.getInviteeList());
        mAdapter.setOnItemChildClickListener(this);
        mViewBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.txt_invited_friend);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // Replaces the default divider with divider_gray, using the older getDrawable(int)
        // overload.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_gray));
        mViewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        mViewBinding.tvInviteNow.setOnClickListener(this);
        mViewBinding.tvActivityRule.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only tv_invite_now and tv_activity_rule register this listener in initView; other ids
        // fall through.
        switch (view.getId()) {
            case R.id.tv_invite_now:
                // Share content is fetched on every tap, and the dialog exists only once the
                // response arrives.
                RetrofitUtl.getInstance().getInviteShareContent(new ResultListener<BaseResponse<ShareContent>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<ShareContent> result) {
                        // This dialog is local and all its callbacks are empty, so unlike share()
                        // it is not dismissed and no toast appears when the share completes.
                        CommonShareDialog commonShareDialog = new CommonShareDialog(InviteFriendActivity.this, result.data, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        commonShareDialog.show();
                    }
                });
                break;
            case R.id.tv_activity_rule:
                InviteRuleActivity.actionStart(this);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tv_call_him child is handled, and position is ignored, so every row requests
        // the same call-back share content.
        switch (view.getId()) {
            case R.id.tv_call_him:
                share();
                break;
        }
    }

    private void share() {
        RetrofitUtl.getInstance().getCallbackShareContent(new ResultListener<BaseResponse<ShareContent>>(this) {
            @Override
            public void onSuccess(BaseResponse<ShareContent> result) {
                // Stored in mShareDialog before show() so that onResult can dismiss this same
                // dialog.
                mShareDialog = new CommonShareDialog(InviteFriendActivity.this, result.data, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // On a successful share the dialog closes and a success toast appears;
                        // errors and cancels do nothing.
                        mShareDialog.dismiss();
                        ToastUtil.showShortToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
                mShareDialog.show();
            }
        });
    }
}
