/*
 * Shows short videos in a vertical list that snaps one item at a time, loads them page by page,
 * and plays whichever item settles in the snap position. initView sets up the PagerSnapHelper, the
 * adapter over mLstData, a scroll listener and refresh/load-more handling, and then calls
 * autoRefresh, which makes the first getSmallVideoList(false) request. mCurrentPage and
 * mCurrentPosition hold state shared across these callbacks. A MsgRefreshComment event reloads
 * from page 1, and startOrResumePlay and pausePlay let other classes control the snapped player.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JzvdStd;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zero.tingba.R;
import com.zero.tingba.adapter.SmallVideoAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.CourseList;
import com.zero.tingba.common.model.MsgRefreshComment;
import com.zero.tingba.common.model.PageBean;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.video.JZSmallVideoPlayer;
import com.zero.tingba.databinding.FragmentSmallVideoBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallVideoFragment extends Fragment {

    private FragmentSmallVideoBinding mViewBinding;
    /**
     * Given to the adapter at creation; later changes go through the adapter's addData and
     * replaceData.
     */
    private List<CourseDetail> mLstData;
    private SmallVideoAdapter mAdapter;
    /**
     * Page number of the last request; it is 0 until the first refresh sets it to 1.
     */
    private int mCurrentPage = 0;
    /**
     * Adapter position of the item whose player was started last. Starting at -1 means the first
     * idle stop, even at position 0, counts as a change and starts playback.
     */
    private int mCurrentPosition = -1;
    private PagerSnapHelper mPagerSnapHelper;
    private LinearLayoutManager mLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mViewBinding = FragmentSmallVideoBinding.inflate(inflater);
        // onCreateView can run again for the same instance while registration lasts until
        // onDestroy, and EventBus throws if one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return mViewBinding.getRoot();
    }

    private void initView() {
        mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(mViewBinding.recyclerView);

        mLayoutManager = new LinearLayoutManager(getContext());
        mViewBinding.recyclerView.setLayoutManager(mLayoutManager);

        mLstData = new ArrayList<>();
        mAdapter = new SmallVideoAdapter(getActivity(), mLstData);
        mAdapter.bindToRecyclerView(mViewBinding.recyclerView);
        mViewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acting only when scrolling has stopped and the snapped position has changed
                // avoids restarting the same video. Releasing all players first stops the previous
                // video before the new one starts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = getCurrentPosition();
                    if (mCurrentPosition != position) {
                        mCurrentPosition = position;
                        JzvdStd.releaseAllVideos();
                        JZSmallVideoPlayer player = getCurrentVideoPlayer();
                        if (player != null) {
                            player.startVideo();
                        }
                    }
                }
            }
        });

        mViewBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mViewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSmallVideoList(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSmallVideoList(false);
            }
        });
        // autoRefresh fires onRefresh, so the first page is loaded the same way as a pull-down.
        mViewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Load-more moves to the next page before the request, and refresh resets to page 1. For
     * example, on page 2 a load-more asks for page 3; if it fails, onFail steps back to 2 so the
     * next attempt asks for 3 again.
     */
    private void getSmallVideoList(final boolean isLoadMore) {
        if (isLoadMore) {
            mCurrentPage++;
        } else {
            mCurrentPage = 1;
        }
        RetrofitUtl.getInstance().getSmallVideoList(mCurrentPage,
                new ResultListener<BaseResponse<CourseList>>(getContext(), false) {
                    @Override
                    public void onSuccess(BaseResponse<CourseList> response) {
                        List<CourseDetail> lstData = response.data.getList();
                        if (isLoadMore) {
                            mAdapter.addData(lstData);
                            mViewBinding.refreshLayout.finishLoadMore();
                        } else {
                            mAdapter.replaceData(lstData);
                            mViewBinding.refreshLayout.finishRefresh();
                            // Refresh turns load-more back on, since an earlier last page may have
                            // turned it off.
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        }
                        PageBean pageBean = response.data.getPage();
                        // For example, current 3 of 3 pages turns load-more off, while current 2
                        // of 3 leaves it as it was.
                        if (pageBean.getCurrent() >= pageBean.getPages()) {
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onFail() {
                        if (isLoadMore) {
                            mCurrentPage--;
                            mViewBinding.refreshLayout.finishLoadMore();
                        } else {
                            mViewBinding.refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Returns -1 before initView has created the snap helper and layout manager; otherwise it
     * gives the adapter position of the view the helper would snap to.
     */
    private int getCurrentPosition() {
        if (mPagerSnapHelper != null && mLayoutManager != null) {
            View snapView = mPagerSnapHelper.findSnapView(mLayoutManager);
            return mViewBinding.recyclerView.getChildAdapterPosition(snapView);
        }
        return -1;
    }

    /**
     * The cast assumes the view with id video_view in each item is a JZSmallVideoPlayer; with no
     * snap view, null is returned and callers do nothing.
     */
    private JZSmallVideoPlayer getCurrentVideoPlayer() {
        if (mPagerSnapHelper != null && mLayoutManager != null) {
            View snapView = mPagerSnapHelper.findSnapView(mLayoutManager);
            if (snapView == null) {
                return null;
            }
            RecyclerView.ViewHolder viewHolder = mViewBinding.recyclerView.getChildViewHolder(snapView);
            return (JZSmallVideoPlayer) viewHolder.itemView.findViewById(R.id.video_view);
        }
        return null;
    }

    /**
     * When paused, the start button's own click handling is reused. In any other state, all players
     * are released and the snapped one starts over.
     */
    public void startOrResumePlay() {
        JZSmallVideoPlayer player = getCurrentVideoPlayer();
        if (player == null) {
            return;
        }
        if (player.state == JzvdStd.STATE_PAUSE) {
            player.startButton.performClick();
        } else {
            JzvdStd.releaseAllVideos();
            player.startVideo();
        }
    }

    /**
     * Only the playing state is acted on, through the same start button click; every other state
     * is left unchanged.
     */
    public void pausePlay() {
        JZSmallVideoPlayer player = getCurrentVideoPlayer();
        if (player == null) {
            return;
        }
        if (player.state == JzvdStd.STATE_PLAYING) {
            player.startButton.performClick();
        }
    }

    /**
     * Delivered on the main thread because it drives the refresh layout, which reloads the list
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgRefreshComment msgRefreshComment) {
        mViewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call guarded in onCreateView, so the subscription lasts as long as
        // the fragment instance.
        EventBus.getDefault().unregister(this);
    }
}
