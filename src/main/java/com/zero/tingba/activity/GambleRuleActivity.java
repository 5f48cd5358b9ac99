/*
 * Shows the rules text for the bet feature: the title is set at once, then the rules are fetched
 * from the server and the returned string is placed in the text view as is. Until the response
 * arrives the rules area shows whatever the layout holds.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityGambleRuleBinding;

public class GambleRuleActivity extends BaseActivity {

    private ActivityGambleRuleBinding mViewBinding;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, GambleRuleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityGambleRuleBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.layoutTitle.tvTitle.setText("笃局对赌规则");
        loadData();
    }

    private void loadData() {
        // The rules arrive as the response's data string; no failure handling is added here, so
        // the text view keeps its layout text on failure.
        RetrofitUtl.getInstance().getGambleRule(new ResultListener<BaseResponse<String>>(this) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                mViewBinding.tvRule.setText(response.data);
            }
        });
    }
}
