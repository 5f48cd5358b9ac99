/*
 * Shows the logged-in user's profile: avatar, name, level badge, VIP tier values, coin and card
 * counts, and a seven-column grid of daily login reward flags. onCreateView binds the views and
 * calls updateUI, which fills them from UserInfoManager and creates the grid adapter over an empty
 * list. Becoming visible triggers sevenDaysReward, which fills that adapter's list from the
 * server. With no logged-in user, LoginActivity is opened and the views keep their layout
 * defaults. Clicks on the listed rows arrive through onViewClicked.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.activity.AboutAndFeedbackActivity;
import com.zero.tingba.activity.LoginActivity;
import com.zero.tingba.activity.OpenVipActivity;
import com.zero.tingba.activity.ProjectBuildTogetherActivity;
import com.zero.tingba.activity.SecretProtocolActivity;
import com.zero.tingba.activity.UseProtocolActivity;
import com.zero.tingba.activity.UserLevelActivity;
import com.zero.tingba.adapter.MineLoginRewardAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.SevenDaysReward;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.widget.CircleImageView;
import com.zero.tingba.user.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends Fragment {
    CircleImageView ivUser;
    TextView tvUser;
    TextView tvLevel;
    ImageView ivSuper;
    TextView tvSuper;
    TextView tvWordVip;
    TextView tvListenVip;
    TextView tvSvip;
    TextView tvCoin;
    TextView tvCard;
    RecyclerView recyclerView;

    /**
     * Null until updateUI runs for a logged-in user; sevenDaysReward ignores responses while it is
     * null.
     */
    private MineLoginRewardAdapter mAdapter;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        updateUI();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            sevenDaysReward();
        }
    }

    private void sevenDaysReward() {
        RetrofitUtl.getInstance().sevenDaysReward(new ResultListener<BaseResponse<SevenDaysReward>>
                (getContext()) {
            @Override
            public void onSuccess(BaseResponse<SevenDaysReward> result) {
                SevenDaysReward sevenDaysReward = result.data;
                if (mAdapter == null) {
                    return;
                }
                // The adapter's own list is rewritten in place with exactly seven flags, for days
                // 1 to 7 in order, matching the seven grid columns.
                List<Boolean> lstData = mAdapter.getData();
                lstData.clear();
                lstData.add(sevenDaysReward.is_$1());
                lstData.add(sevenDaysReward.is_$2());
                lstData.add(sevenDaysReward.is_$3());
                lstData.add(sevenDaysReward.is_$4());
                lstData.add(sevenDaysReward.is_$5());
                lstData.add(sevenDaysReward.is_$6());
                lstData.add(sevenDaysReward.is_$7());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void updateUI() {
        UserInfo userInfo = UserInfoManager.getUserInfo();
        // Without user info the login screen opens and the method returns early. The views stay
        // unfilled and no adapter is created.
        if (userInfo == null) {
            LoginActivity.actionStart(getContext());
            return;
        }
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            Picasso.with(getContext()).load(userInfo.getAvatar()).into(ivUser);
        } else {
            Picasso.with(getContext()).load(R.mipmap.ic_launcher).into(ivUser);
        }
        tvUser.setText(userInfo.getUsername());
        // The level id is resolved to a UserLevel that supplies both the badge text and its
        // background.
        UserLevel userLevel = UserInfoManager.getUserLevel(userInfo.getLevel_id());
        tvLevel.setText(userLevel.getLevel());
        tvLevel.setBackgroundResource(userLevel.getBgResourceId());
        // Shows the raw value after "V". For example, 2 gives "V2" with the yellow icon, and 0 or
        // less picks the white one.
        tvSuper.setText("V" + userInfo.getSuper());
        if (userInfo.getSuper() > 0) {
            ivSuper.setImageResource(R.drawable.icon_super_yellow);
        } else {
            ivSuper.setImageResource(R.drawable.icon_super_white);
        }
        tvWordVip.setText("V" + userInfo.getWord_vip());
        tvListenVip.setText("V" + userInfo.getListen_vip());
        tvSvip.setText("V" + userInfo.getSVip());
        tvCoin.setText(String.valueOf(userInfo.getCoin()));
        tvCard.setText(String.valueOf(userInfo.getCard()));
        // Seven columns lay the seven reward flags out as one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        List<Boolean> rewardDays = new ArrayList<>();
        // Starts empty; sevenDaysReward supplies the entries once its request succeeds.
        mAdapter = new MineLoginRewardAdapter(rewardDays);
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Every click target in the binding class calls this method with the clicked view, and the id
     * chooses the activity to open with this fragment's context.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_level:
                UserLevelActivity.actionStart(getContext());
                break;
            case R.id.ll_vip:
                OpenVipActivity.actionStart(getContext());
                break;
            case R.id.ll_user_protocol:
                UseProtocolActivity.actionStart(getContext());
                break;
            case R.id.ll_secret_protocol:
                SecretProtocolActivity.actionStart(getContext());
                break;
            case R.id.ll_about:
                AboutAndFeedbackActivity.actionStart(getContext());
                break;
            case R.id.ll_setting:
                ProjectBuildTogetherActivity.actionStart(getContext());
                break;
        }
    }
}
