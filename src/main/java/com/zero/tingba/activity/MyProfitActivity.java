/*
 * Shows the user's profit screen: a tabbed pager whose page can be preselected by the caller, a
 * link to the profit rules, and the cash amount taken from the cached user info. The screen also
 * listens on the event bus and closes itself when a withdrawal succeeds.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zero.tingba.adapter.MyProfitAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.MsgWithdrawCashSuccess;
import com.zero.tingba.databinding.ActivityMyProfitBinding;
import com.zero.tingba.user.UserInfoManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的分成
 */
public class MyProfitActivity extends BaseActivity {

    private ActivityMyProfitBinding mViewBinding;

    /**
     * position is the index of the pager page to open on; 0 keeps the first page.
     */
    public static void actionStart(Context context, int position) {
        Intent intent = new Intent(context, MyProfitActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityMyProfitBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        initView();
        // Registration lets onEventWithdrawCashSuccess receive MsgWithdrawCashSuccess events.
        registerEventBus();
    }

    private void initView() {
        MyProfitAdapter adapter = new MyProfitAdapter(getSupportFragmentManager());
        mViewBinding.viewPager.setAdapter(adapter);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
        int position = getIntent().getIntExtra("position",0);
        // Page 0 is the pager's initial page already, so only other indices need an explicit move.
        if (position!= 0){
            mViewBinding.viewPager.setCurrentItem(position);
        }
        mViewBinding.tvProfitRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfitRuleActivity.actionStart(MyProfitActivity.this, 1);
            }
        });
        // The amount comes from the locally cached user info, not from a fresh request.
        mViewBinding.tvCashProfit.setText("¥" + UserInfoManager.getUserInfo().getPk_amount());
    }

    /**
     * Runs on the main thread so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWithdrawCashSuccess(MsgWithdrawCashSuccess msgWithdrawCashSuccess) {
        finish();
    }
}
