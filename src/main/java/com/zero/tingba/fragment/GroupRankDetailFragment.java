/*
 * Shows one ranking list, for the tab index passed as "tag". onCreateView inflates through the
 * generated view binding, sets up the list, and asks the server for that tab's ranking. The
 * adapter holds mLstData itself, so each answer is copied into that list and the adapter is then
 * told that the whole data set changed. There is no separate refresh path: a new fragment instance
 * or a new view is what triggers another request.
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
import com.zero.tingba.adapter.GroupRankDetailAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.GroupRankInfo;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.FragmentGroupRankDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the group ranking; tag is the tab index of GroupRankAdapter (0 is 全部).
 */
public class GroupRankDetailFragment extends Fragment {

    private FragmentGroupRankDetailBinding mViewBinding;
    private GroupRankDetailAdapter mAdapter;
    /**
     * The adapter is given this same list, which is updated in place.
     */
    private List<GroupRankInfo> mLstData = new ArrayList<>();

    public static GroupRankDetailFragment newInstance(int tag) {
        GroupRankDetailFragment fragment = new GroupRankDetailFragment();
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the layout's root gets no layout params from a parent
        // at this point.
        mViewBinding = FragmentGroupRankDetailBinding.inflate(inflater);
        initView();
        loadData();
        return mViewBinding.getRoot();
    }

    private void loadData() {
        // The tag read from the arguments is sent to the request unchanged. A fragment built
        // without newInstance has no arguments, and this line throws.
        RetrofitUtl.getInstance().getGroupRank(getArguments().getInt("tag"), new ResultListener<BaseResponse<List<GroupRankInfo>>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<List<GroupRankInfo>> resp) {
                // clear and addAll keep the same list object that the adapter holds. Assigning a
                // new list to mLstData would leave the adapter showing the old rows. resp.data
                // must not be null, or addAll throws.
                mLstData.clear();
                mLstData.addAll(resp.data);
                // A full refresh, because the new answer can differ from the old one in both size
                // and order.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_gray));
        mViewBinding.recyclerView.addItemDecoration(itemDecoration);

        // Built before loadData runs, so the answer always finds an adapter to notify.
        mAdapter = new GroupRankDetailAdapter(mLstData);
        mViewBinding.recyclerView.setAdapter(mAdapter);
    }
}
