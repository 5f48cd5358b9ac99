/*
 * Shows the latest withdrawal record. getExchangeLog is called with 1, and only the first entry of
 * the result is displayed as an amount, a status label and a three-step timeline: submitted, under
 * review, paid. updateUI rebuilds the timeline from scratch on each call. The final step counts as
 * done only when exchange_status is exactly 2.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.ExchangeLog;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityWithdrawSuccessBinding;
import com.zero.tingba.databinding.ItemWithdrawProgressBinding;

import java.util.List;

public class WithdrawSuccessActivity extends BaseActivity {

    private ActivityWithdrawSuccessBinding mViewBinding;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, WithdrawSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityWithdrawSuccessBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到邀请朋友界面
                InviteFriendActivity.actionStart(WithdrawSuccessActivity.this);
                // Finishing here removes this screen from the back stack, so leaving the invite
                // screen does not return to it.
                finish();
            }
        });

        loadData();
    }

    private void loadData() {
        RetrofitUtl.getInstance().getExchangeLog(1, new ResultListener<BaseResponse<List<ExchangeLog>>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<ExchangeLog>> listBaseResponse) {
                // With no records the layout keeps its default content.
                if (listBaseResponse.data.size() == 0) {
                    return;
                }
                updateUI(listBaseResponse.data.get(0));
            }
        });
    }

    private void updateUI(ExchangeLog data) {
        mViewBinding.tvMoney.setText(String.valueOf(data.getAmount()));
        // 0 and 1 have their own labels. Any other value, not only 2, is shown as withdrawal
        // successful, while the timeline styling needs exactly 2.
        if (data.getExchange_status() == 0) {
            mViewBinding.tvStatus.setText("申请提现");
        } else if (data.getExchange_status() == 1) {
            mViewBinding.tvStatus.setText("审核通过");
        } else {
            mViewBinding.tvStatus.setText("提现成功");
        }
        // Every later styling choice branches on this flag, never on the raw status.
        final boolean finished = data.getExchange_status() == 2;
        // 更新进度
        mViewBinding.llContainer.removeAllViews();
        //提现申请
        ItemWithdrawProgressBinding itemBinding0 = ItemWithdrawProgressBinding.inflate(getLayoutInflater());
        // The first step has no connector above it, just as the last step hides line2 below it.
        itemBinding0.line1.setVisibility(View.GONE);
        itemBinding0.tvProgress.setText(data.getAmount() + "元提现申请已提交");
        itemBinding0.tvTime.setText(data.getCreate_at());
        mViewBinding.llContainer.addView(itemBinding0.getRoot());

        //提现审核
        ItemWithdrawProgressBinding itemBinding1 = ItemWithdrawProgressBinding.inflate(getLayoutInflater());
        // The step title is blue while the withdrawal is pending and black once finished. The
        // estimate text after it keeps the default color.
        String timeSpace = "<font color='"
                + (finished ? "#000000" : "#23A0F0")
                + "'>提现审核</font>(预计1~3个工作日到账)";
        itemBinding1.tvProgress.setText(Html.fromHtml(timeSpace));
        itemBinding1.tvTime.setText(data.getCheck_at());
        // While unfinished, both halves of the connector into the final step are greyed: this
        // step's lower line here and the next step's upper line below.
        if (!finished) {
            itemBinding1.line2.setBackgroundColor(Color.parseColor("#B2B2B2"));
        }
        mViewBinding.llContainer.addView(itemBinding1.getRoot());


        // 提现到账
        ItemWithdrawProgressBinding itemBinding2 = ItemWithdrawProgressBinding.inflate(getLayoutInflater());
        if (!finished) {
            itemBinding2.line1.setBackgroundColor(Color.parseColor("#B2B2B2"));
        }
        itemBinding2.tvProgress.setText("微信到账成功");
        // A finished step gets the success icon and blue text, otherwise the pending icon and gray
        // text.
        if (finished) {
            itemBinding2.ivProgress.setImageResource(R.drawable.icon_withdraw_successed);
            itemBinding2.tvProgress.setTextColor(Color.parseColor("#23A0F0"));
        } else {
            itemBinding2.ivProgress.setImageResource(R.drawable.icon_withdraw_without_success);
            itemBinding2.tvProgress.setTextColor(getResources().getColor(R.color.gray));
        }
        itemBinding2.tvTime.setText(data.getPay_at());
        itemBinding2.line2.setVisibility(View.GONE);
        mViewBinding.llContainer.addView(itemBinding2.getRoot());

        // The header repeats the pay_at time shown on the last step.
        mViewBinding.tvTime.setText(data.getPay_at());
    }

}
