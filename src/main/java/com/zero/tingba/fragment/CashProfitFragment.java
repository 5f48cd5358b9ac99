/*
 * Lists the user's cash profit records and opens the withdraw screen. onCreateView inflates a
 * data-binding layout, sets up the list, and then requests the records. The adapter shows mLstData
 * directly, so the network callback updates the list by changing that shared list and notifying
 * the adapter.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zero.tingba.R;
import com.zero.tingba.activity.WithdrawCashActivity;
import com.zero.tingba.adapter.CashProfitAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.PkAmountLog;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.FragmentCashProfitBinding;

import java.util.ArrayList;
import java.util.List;

public class CashProfitFragment extends Fragment {

    private FragmentCashProfitBinding mViewBinding;
    private CashProfitAdapter mAdapter;
    /**
     * The adapter receives this list instance, so it has to be changed in place (clear and
     * addAll), never replaced, or the adapter would keep showing the old list.
     */
    private List<PkAmountLog> mLstData = new ArrayList<>();

    public static CashProfitFragment newInstance() {
        return new CashProfitFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mViewBinding = FragmentCashProfitBinding.inflate(inflater);
        initView();
        // initView must run before loadData so mAdapter exists before the callback can call
        // notifyDataSetChanged.
        loadData();
        return mViewBinding.getRoot();
    }

    private void loadData(){
        RetrofitUtl.getInstance().getPkAmoutLog(new ResultListener<BaseResponse<List<PkAmountLog>>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<List<PkAmountLog>> resp) {
                // A null or empty reply leaves the records already shown in place rather than
                // clearing the list.
                if (resp.data != null && resp.data.size() > 0) {
                    mLstData.clear();
                    mLstData.addAll(resp.data);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        // The divider drawable replaces the default divider between vertical rows.
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_gray));
        mViewBinding.recyclerView.addItemDecoration(itemDecoration);

        mAdapter = new CashProfitAdapter(mLstData);
        mViewBinding.recyclerView.setAdapter(mAdapter);

        // The withdraw button opens WithdrawCashActivity from this fragment's context.
        mViewBinding.tvWithdraw.setOnClickListener(view -> WithdrawCashActivity.actionStart(getContext()));
    }
}
