/*
 * Shows a ranking screen: a video, an amount with a percentage progress bar toward a target, a
 * user count and a list of MeritoriousUser rows. ButterKnife binds the views in onCreateView,
 * which also attaches the adapter over mLstData. Each onResume requests getMeritoriousRank, and
 * updateUI refills the views and that same list. The tv_invest click, wired by the binding class,
 * opens OpenVipActivity.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zero.tingba.R;
import com.zero.tingba.activity.OpenVipActivity;
import com.zero.tingba.adapter.MeritoriousRankAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.MeritoriousRank;
import com.zero.tingba.common.model.MeritoriousUser;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.video.CommonJzVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class MeritoriousRankFragment extends Fragment {
    CommonJzVideoPlayer videoView;
    TextView tvTotalMoney;
    ProgressBar pbInvest;
    TextView tvProgress;
    TextView tvTargetMoney;
    TextView tvInvestorNum;
    RecyclerView recyclerView;
    private MeritoriousRankAdapter mAdapter;
    /**
     * The adapter holds this exact list instance, so updateUI changes it in place instead of
     * replacing it.
     */
    private List<MeritoriousUser> mLstData = new ArrayList<>();

    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which nulls the bound view
     * fields.
     */
    Unbinder unbinder;

    public MeritoriousRankFragment() {
    }

    public static MeritoriousRankFragment newInstance() {
        return new MeritoriousRankFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_meritorious_rank, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Must run after bind, because recyclerView is null until the binding fills it.
        initView();
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        RetrofitUtl.getInstance().getMeritoriousRank(new ResultListener<BaseResponse<MeritoriousRank>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<MeritoriousRank> result) {
                // The view fields are null after unbind, so a response arriving after
                // onDestroyView is dropped here.
                if (videoView == null) return;
                updateUI(result.data);
            }
        });
    }

    private void updateUI(MeritoriousRank meritoriousRank) {
        videoView.setUp(meritoriousRank.getMkv(), "");
        tvTotalMoney.setText(String.valueOf(meritoriousRank.getAmount()));
        pbInvest.setProgress(meritoriousRank.getPercent());
        // The same percent drives both the bar and its label. For example, 40 sets the progress to
        // 40 and shows "40%".
        tvProgress.setText(meritoriousRank.getPercent() + "%");
        tvTargetMoney.setText("目标 ¥ " + meritoriousRank.getTarget() + "元");
        tvInvestorNum.setText(String.valueOf(meritoriousRank.getUserNum()));
        // Clearing and then adding keeps the list shared with the adapter. notifyDataSetChanged
        // then redraws every row.
        mLstData.clear();
        mLstData.addAll(meritoriousRank.getList());
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MeritoriousRankAdapter(mLstData);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Public because the generated binding's click listener calls it directly.
     */
    public void onViewClicked() {
        OpenVipActivity.actionStart(getContext());
    }
}
