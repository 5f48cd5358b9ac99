/*
 * Shows the co-building screen, with a video and a list of funding rules loaded from the server in
 * one request. ButterKnife binds the video player, the list and the click handlers after
 * setContentView. The back button closes the screen, the support button opens PayToBuildActivity,
 * and all videos are released when the activity pauses.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.gyf.immersionbar.ImmersionBar;
import com.zero.tingba.R;
import com.zero.tingba.adapter.ProjectBuildTogetherAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.FundRules;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.video.CommonJzVideoPlayer;

//出资共建
public class ProjectBuildTogetherActivity extends BaseActivity {


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ProjectBuildTogetherActivity.class);
        context.startActivity(intent);
    }

    /**
     * Applies ImmersionBar's default status bar setup instead of the base activity's.
     */
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).init();
    }

    @BindView(R.id.video_view)
    CommonJzVideoPlayer videoView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_build_together);
        // The bind must come before initView, because the fields it sets are null until then.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The video and list stay empty until this request succeeds, and then updateUI fills both.
        RetrofitUtl.getInstance().fundRules(new ResultListener<BaseResponse<FundRules>>(this) {
            @Override
            public void onSuccess(BaseResponse<FundRules> baseResponse) {
                ProjectBuildTogetherActivity.this.updateUI(baseResponse.data);
            }
        });
    }

    /**
     * Sets the video URL with an empty title and starts playback at once; a new adapter is built
     * from each response's list.
     */
    private void updateUI(FundRules fundRules) {
        videoView.setUp(fundRules.getMkv(), "");
        videoView.startVideo();
        ProjectBuildTogetherAdapter buildTogetherAdapter = new ProjectBuildTogetherAdapter(fundRules.getList());
        recyclerView.setAdapter(buildTogetherAdapter);
    }

    private void initView() {
        // The layout manager is set here so the RecyclerView can show the adapter as soon as
        // updateUI attaches it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * iv_back closes the screen and tv_support opens PayToBuildActivity.
     */
    @OnClick({R.id.iv_back, R.id.iv_trophy, R.id.tv_support})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_support:
                PayToBuildActivity.actionStart(this);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every video on pause stops playback when the user leaves the screen.
        JzvdStd.releaseAllVideos();
    }
}
