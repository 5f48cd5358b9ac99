/*
 * Lets the user withdraw from the pk_amount balance. Preset options are fetched into a two-column
 * grid, with a trailing {0, 0} entry standing for withdrawing everything. Tapping an option
 * compares it with the cached balance and enables or disables the withdraw button. The button
 * submits the selected amount; on success the balance is reduced locally, an event is posted and a
 * dialog leads to WithdrawSuccessActivity.
 */
package com.zero.tingba.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hss01248.dialog.StyledDialog;
import com.zero.tingba.adapter.WithdrawCashAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.MsgWithdrawCashSuccess;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityWithdrawCashBinding;
import com.zero.tingba.databinding.DialogWithdrawSuccessBinding;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WithdrawCashActivity extends BaseActivity {

    /**
     * Each entry is an int pair whose index 1 is the cash amount. The adapter holds this same
     * list, so it is cleared and refilled in place, never replaced.
     */
    private List<int[]> mLstData = new ArrayList<>();

    private ActivityWithdrawCashBinding mViewBinding;
    private WithdrawCashAdapter mAdapter;
    /**
     * Read from the stored user info at startup and lowered after each successful withdrawal.
     */
    private int mPkAmount;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, WithdrawCashActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityWithdrawCashBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        initView();
        loadData();
    }

    private void loadData() {
        RetrofitUtl.getInstance().getGambleRate(new ResultListener<BaseResponse<List<int[]>>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<int[]>> baseResponse) {
                mLstData.clear();
                mLstData.addAll(baseResponse.data);
                // 全部提现
                mLstData.add(new int[]{0, 0});

                // Until this runs the list is empty, so no option can be picked.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mPkAmount = UserInfoManager.getUserInfo().getPk_amount();
        mViewBinding.tvMoney.setText("¥" + mPkAmount);
        mViewBinding.layoutTitle.tvTitle.setText("余额申请提现");

        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mViewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Offsets are in pixels. The left column (even position) gets 0 on the left and 8
                // on the right, and the right column gets 8 on both sides, leaving a 16 px gap
                // between columns.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    // 偶数
                    outRect.set(0, 8, 8, 8);
                } else {
                    outRect.set(8, 8, 8, 8);
                }
            }
        });

        mAdapter = new WithdrawCashAdapter(mLstData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 这里检测一下是否满足提现条件
                int cash = mLstData.get(position)[1];
                if (cash > mPkAmount) {
                    // 不满足
                    mViewBinding.tvWithdraw.setEnabled(false);
                    mViewBinding.tvWithdraw.setText("你的余额不足");
                } else {
                    mViewBinding.tvWithdraw.setEnabled(true);
                    mViewBinding.tvWithdraw.setText("余额申请提现");
                }
                // The adapter tracks the selection, and withdraw() reads it back.
                mAdapter.setSelectedPosition(position);
            }
        });
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mViewBinding.tvWithdraw.setOnClickListener(v -> withdraw());
        mViewBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteFriendActivity.actionStart(WithdrawCashActivity.this);
            }
        });
    }

    private void withdraw() {
        // 提现操作
        final int position = mAdapter.getSelectedPosition();
        // -1 means no option has been selected yet.
        if (position == -1) {
            ToastUtil.showShortToast("请选择要提现的金额");
            return;
        }
        // 申请提现的金额
        final int curAmount;
        if (position == mLstData.size() - 1) {
            // 全部提现
            curAmount = mPkAmount;
        } else {
            curAmount = mLstData.get(position)[1];
        }
        // Reached when withdraw-all is chosen with a zero balance, or a preset of 0 is picked. No
        // request is sent, and the success screen opens directly.
        if (curAmount == 0) {
            ToastUtil.showShortToast("您暂无余额");
            WithdrawSuccessActivity.actionStart(this);
            return;
        }

        RetrofitUtl.getInstance().withdrawBalance(curAmount, new ResultListener<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // 如果有订阅者，要通知余额更新
                if (EventBus.getDefault().hasSubscriberForEvent(MsgWithdrawCashSuccess.class)) {
                    EventBus.getDefault().post(new MsgWithdrawCashSuccess());
                }
                UserInfo user = UserInfoManager.getUserInfo();
                // Keeps the cached balance and the stored user info in step: a balance of 50 minus
                // a 20 withdrawal leaves 30. tvMoney is not refreshed because the screen finishes
                // after the dialog.
                mPkAmount -= curAmount;
                user.setPk_amount(mPkAmount);
                UserInfoManager.updateUserInfo(user);
                DialogWithdrawSuccessBinding binding = DialogWithdrawSuccessBinding.inflate(WithdrawCashActivity.this.getLayoutInflater());
                binding.tvAuto.setText("3S后自动跳转");
                binding.tvTitle.setText("现金提现申请成功");
                binding.tvSubtitle.setText("提现申请成功，耐心等待后台批准，\n约三天后再查询");
                final Dialog dialog = StyledDialog.buildCustom(binding.getRoot(), Gravity.CENTER).show();
                final Runnable autoJump = new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        WithdrawSuccessActivity.actionStart(WithdrawCashActivity.this);
                        WithdrawCashActivity.this.finish();
                    }
                };
                // The dialog leaves on its own after 3000 ms unless the close icon is tapped
                // first.
                binding.tvAuto.postDelayed(autoJump, 3000);
                binding.ivClose.setOnClickListener(view -> {
                    // Cancels the pending jump so a manual close does not open the success screen
                    // a second time.
                    binding.tvAuto.removeCallbacks(autoJump);
                    dialog.dismiss();
                    WithdrawSuccessActivity.actionStart(WithdrawCashActivity.this);
                    WithdrawCashActivity.this.finish();
                });
            }
        });
    }

}
