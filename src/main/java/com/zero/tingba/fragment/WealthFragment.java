/*
 * Loads the user's wealth summary from the server, fills coin, invitation and gamble figures into
 * the view binding, and routes taps on six views to the matching screens. Click listeners are
 * attached only inside initView, which runs from the success callback. Until a response arrives,
 * tapping these views does nothing.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zero.tingba.R;
import com.zero.tingba.activity.GambleRuleActivity;
import com.zero.tingba.activity.InviteFriendActivity;
import com.zero.tingba.activity.InviteRuleActivity;
import com.zero.tingba.activity.ParticipatedGambleActivity;
import com.zero.tingba.activity.ProfitRuleActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.WealthInfo;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.FragmentWealthBinding;

public class WealthFragment extends Fragment implements View.OnClickListener {

    private FragmentWealthBinding mViewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the request starts at once and fills the views when it
        // succeeds.
        mViewBinding = FragmentWealthBinding.inflate(inflater);
        loadData();
        return mViewBinding.getRoot();
    }

    private void loadData() {
        RetrofitUtl.getInstance().getWealthInfo(new ResultListener<BaseResponse<WealthInfo>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<WealthInfo> result) {
                initView(result.data);
            }
        });
    }

    private void initView(WealthInfo info) {
        mViewBinding.tvScholarship.setText("¥"+info.getCoin_exchange());
        // Shown as exchangeable amount over total; for example, "¥" + 5 + "/" + 120 gives ¥5/120.
        mViewBinding.tvScholarshipCanExchangeCount.setText("¥"+info.getCan_coin_exchange()+"/"+info.getCoin());
        mViewBinding.tvInviteCount.setText(info.getInvite_num()+"人");
        mViewBinding.tvGambleProfit.setText("¥"+info.getPk_exchange());
        mViewBinding.tvGambleCanExchangeCount.setText("¥"+info.getCan_pk_exchange()+"/"+info.getPk_amount());
        mViewBinding.tvParticipatedGambleCount.setText(info.getPk_join_num()+"个");

        // The fragment itself handles every click, switching on the view id in onClick.
        mViewBinding.llParticipatedGamble.setOnClickListener(this);
        mViewBinding.llScholarshipRule.setOnClickListener(this);
        mViewBinding.tvInvite.setOnClickListener(this);
        mViewBinding.tvWithdrawScholarship.setOnClickListener(this);
        mViewBinding.tvGambleRule.setOnClickListener(this);
        mViewBinding.tvWithdrawGamble.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_participated_gamble:
                ParticipatedGambleActivity.actionStart(getContext());
                break;
            case R.id.ll_scholarship_rule:
                // The scholarship-rule row opens InviteRuleActivity.
                InviteRuleActivity.actionStart(getContext());
                break;
            case R.id.tv_gamble_rule:
                GambleRuleActivity.actionStart(getContext());
                break;
            case R.id.tv_invite:
                InviteFriendActivity.actionStart(getContext());
                break;
            case R.id.tv_withdraw_gamble:
                // Both withdraw buttons open ProfitRuleActivity, with 1 from the gamble section
                // and 0 from the scholarship section.
                ProfitRuleActivity.actionStart(getContext(), 1);
                break;
            case R.id.tv_withdraw_scholarship:
                ProfitRuleActivity.actionStart(getContext(), 0);
                break;
            default:
                break;
        }
    }
}
