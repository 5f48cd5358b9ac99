/*
 * Lists the courses returned by getGambleList in a vertical RecyclerView, and opens the course
 * sections screen for the course that is tapped. initView has to run before loadData, because the
 * load callback notifies mAdapter. The activity and the adapter share mLstData: the callback
 * refills it in place and then notifies the adapter.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zero.tingba.R;
import com.zero.tingba.adapter.GambleAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.GambleCourse;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityParticipatedGambleBinding;

import java.util.ArrayList;
import java.util.List;

public class ParticipatedGambleActivity extends BaseActivity {
    /**
     * This same list instance is given to GambleAdapter, so it must be changed in place and never
     * reassigned.
     */
    private List<GambleCourse> mLstData = new ArrayList<>();
    private GambleAdapter mAdapter;

    private ActivityParticipatedGambleBinding mViewBinding;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ParticipatedGambleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityParticipatedGambleBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.layoutTitle.tvTitle.setText(R.string.txt_participated_gamble);
        initView();
        loadData();
    }

    private void loadData() {
        RetrofitUtl.getInstance().getGambleList(new ResultListener<BaseResponse<List<GambleCourse>>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<GambleCourse>> baseResponse) {
                mLstData.clear();
                // The list is cleared first, so a reload replaces the old items instead of adding
                // duplicates.
                mLstData.addAll(baseResponse.data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GambleAdapter(mLstData);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mLstData directly, which works because the adapter is backed by
                // that list.
                CourseSectionsActivity.actionStart(ParticipatedGambleActivity.this, mLstData.get(position).getCourse_id());
            }
        });
        mViewBinding.recyclerView.setAdapter(mAdapter);
    }
}
