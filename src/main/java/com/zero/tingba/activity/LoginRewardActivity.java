/*
 * Shows the login reward screen: on creation it loads the seven-day reward status and shows it in
 * a three-column grid, and a tap on the receive button claims the reward. Both are separate
 * asynchronous requests, and the screen closes itself once a claim succeeds.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.zero.tingba.adapter.LoginRewardAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.LoginReward;
import com.zero.tingba.common.model.SevenDaysReward;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityLoginRewardBinding;
import com.zero.tingba.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录奖励界面
 */
public class LoginRewardActivity extends BaseActivity {

    private ActivityLoginRewardBinding mViewBinding;
    private SevenDaysReward sevenDaysReward;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, LoginRewardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityLoginRewardBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // The grid has three columns, so the day entries wrap into rows of three.
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Sent once per creation. The grid has no adapter, and so shows nothing, until this
        // request succeeds.
        RetrofitUtl.getInstance().sevenDaysReward(new ResultListener<BaseResponse<SevenDaysReward>>(this) {
            @Override
            public void onSuccess(BaseResponse<SevenDaysReward> response) {
                // Collects the per-day flags from the response in the order added below, and the
                // adapter receives them in that order.
                List<Boolean> booleanList = new ArrayList<>();

                sevenDaysReward = response.data;
                booleanList.add(sevenDaysReward.is_$1());
                booleanList.add(sevenDaysReward.is_$2());
                booleanList.add(sevenDaysReward.is_$3());
                booleanList.add(sevenDaysReward.is_$4());
                booleanList.add(sevenDaysReward.is_$5());
                booleanList.add(sevenDaysReward.is_$6());
                booleanList.add(sevenDaysReward.is_$6());
                booleanList.add(sevenDaysReward.is_$7());
                mViewBinding.recyclerView.setAdapter(new LoginRewardAdapter(booleanList));
            }
        });

        // The claim request is sent on every tap, independent of whether the day flags have
        // loaded.
        mViewBinding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetrofitUtl.getInstance().receiveLoginReward(new ResultListener<BaseResponse<LoginReward>>(LoginRewardActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<LoginReward> response) {
                        LoginReward loginReward = response.data;
                        // The toast reports the coin and card amounts returned by the claim
                        // response.
                        ToastUtil.showShortToast("领取+" + loginReward.coin + "听币 +" + loginReward.card + "复活卡成功");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Overrides the base status bar setup with ImmersionBar's default initialisation for this
        // screen.
        ImmersionBar.with(this).init();
    }

}
