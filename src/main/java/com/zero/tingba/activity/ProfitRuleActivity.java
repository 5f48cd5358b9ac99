/*
 * Shows the earnings-rule text fetched from the server, with a button that opens MyProfitActivity
 * and closes this screen. The position this activity was started with is passed on unchanged to
 * MyProfitActivity.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityProfitRuleBinding;

/**
 * Describe: 收益说明
 */
public class ProfitRuleActivity extends BaseActivity {

    /**
     * The position is stored under "position" and is read back only when the withdraw button
     * forwards it.
     */
    public static void actionStart(Context context, int position) {
        Intent intent = new Intent(context, ProfitRuleActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
    private ActivityProfitRuleBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityProfitRuleBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.layoutTitle.tvTitle.setText("收益说明");
        mViewBinding.tvGoWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the extra is missing, 0 is passed on.
                MyProfitActivity.actionStart(ProfitRuleActivity.this,getIntent().getIntExtra("position",0));
                // Finishing here means Back from MyProfitActivity does not return to this screen.
                finish();
            }
        });
        loadData();
    }

    /**
     * 获取收益说明
     */
    private void loadData() {
        // The rule text replaces tvRule only on success; on failure the view keeps its layout
        // text.
        RetrofitUtl.getInstance().getProfitRule(new ResultListener<BaseResponse<String>>(this) {
            @Override
            public void onSuccess(BaseResponse<String> entiy) {
                mViewBinding.tvRule.setText(entiy.data);
            }
        });
    }
}
