/*
 * Lists the gamble courses and opens a course's section screen when a row is tapped. onCreateView
 * inflates a data-binding layout, sets up the list and adapter, and then requests the courses. The
 * callback replaces the contents of mLstData, which the adapter shows directly, and a row click
 * reads the course id from that same list.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.adapter.GambleAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.GambleCourse;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.FragmentGambleBinding;

import java.util.ArrayList;
import java.util.List;

public class GambleFragment extends Fragment {

    private FragmentGambleBinding mViewBinding;
    private GambleAdapter mAdapter;
    /**
     * Shared with GambleAdapter and changed only in place, so adapter positions and list indices
     * always refer to the same course.
     */
    private List<GambleCourse> mLstData = new ArrayList<>();

    public static GambleFragment newInstance() {
        return new GambleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = FragmentGambleBinding.inflate(inflater);
        initView();
        // The list and adapter have to be set up before the request, because the callback calls
        // notifyDataSetChanged on mAdapter.
        loadData();
        return mViewBinding.getRoot();
    }

    private void loadData() {
        RetrofitUtl.getInstance().getGambleList(new ResultListener<BaseResponse<List<GambleCourse>>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<List<GambleCourse>> resp) {
                // Each reply replaces all earlier rows instead of appending to them.
                mLstData.clear();
                mLstData.addAll(resp.data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GambleAdapter(mLstData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The click position indexes mLstData directly, since the adapter is backed by
                // that same list; the row's course_id is passed to CourseSectionsActivity.
                CourseSectionsActivity.actionStart(getContext(), mLstData.get(i).getCourse_id());
            }
        });
        mViewBinding.recyclerView.setAdapter(mAdapter);
    }
}
