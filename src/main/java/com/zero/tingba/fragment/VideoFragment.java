/*
 * Lists video courses of one category in a pull-to-refresh list, pages through them from the
 * server, and plays the next video automatically after one finishes. getCourseList fills the
 * adapter and caches each non-empty page per category in shared preferences; it falls back to that
 * cache when a refresh fails. When a video completes, a delayed message on MyHandler asks autoPlay
 * to scroll to and start the next item. That message is dropped when the view is destroyed or a
 * MsgCancelAutoPlay event arrives. The fragment registers with EventBus in onCreateView and
 * unregisters in onDestroyView.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zero.tingba.R;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.adapter.VideoAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.CourseList;
import com.zero.tingba.common.model.MsgCancelAutoPlay;
import com.zero.tingba.common.model.PageBean;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.video.OnPlayCompleteListener;
import com.zero.tingba.utils.SharePreferenceUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends Fragment {

    /**
     * Message code for a pending auto-play; its arg1 holds the adapter position to play.
     */
    private static final int HANDLER_AUTO_PLAY = 1;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private VideoAdapter mAdapter;
    private Gson mGson = new Gson();
    /**
     * Last requested page: a refresh sets it to 1 and each load-more adds 1.
     */
    private int mCurrentPage = 0;
    private LinearLayoutManager mLayoutManager;
    private MyHandler mHandler = new MyHandler(this);
    private int mClassifyId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // Binding must come before initView, which uses the recyclerView and refreshLayout fields
        // set by the generated binding class.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // Without arguments, mClassifyId stays 0.
            mClassifyId = getArguments().getInt("classify_id");
        }
        initView();
        return view;
    }

    private void initView() {
        mAdapter = new VideoAdapter();
        mAdapter.setOnPlayCompleteListener(new OnPlayCompleteListener() {
            @Override
            public void onComplete(int position) {
                // The position wraps around: with 5 items, finishing position 4 queues position 0,
                // and finishing position 2 queues 3. The next item starts 5000 ms later unless the
                // message is removed first.
                int next = position == mAdapter.getData().size() - 1 ? 0 : position + 1;
                Message msg = Message.obtain();
                msg.what = HANDLER_AUTO_PLAY;
                msg.arg1 = next;
                mHandler.sendMessageDelayed(msg, 5000);
            }
        });
        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.video_player);
                // When the detached row's player holds the URL of the video now playing, all
                // playback is released so it does not continue off screen. A full-screen player is
                // left running.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCourseList(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCourseList(true);
            }
        });
        // Starts the first load, which goes through onRefresh and so calls getCourseList(false).
        refreshLayout.autoRefresh();
    }

    private void autoPlay(int position) {
        recyclerView.smoothScrollToPosition(position);
        // Playback starts 100 ms after the scroll is requested, not when the scroll ends.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.autoPlay(position);
            }
        }, 100);
    }

    private void getCourseList(final boolean isLoadMore) {
        if (isLoadMore) {
            mCurrentPage++;
        } else {
            mCurrentPage = 1;
        }
        RetrofitUtl.getInstance().getCourseList(mClassifyId, mCurrentPage, new ResultListener<BaseResponse<CourseList>>(getContext(), false) {
            @Override
            public void onSuccess(BaseResponse<CourseList> result) {
                List<CourseDetail> lstCourse = result.data.getList();
                // Only a non-empty page is cached, and each success overwrites the same key. The
                // cache therefore holds the latest non-empty page, whether it came from a refresh
                // or a load-more.
                if (lstCourse != null && lstCourse.size() > 0) {
                    // 存起来
                    SharePreferenceUtil.set("KEY_COURSE_LIST:" + mClassifyId, mGson.toJson(result.data.getList()));
                }
                if (isLoadMore) {
                    mAdapter.addData(lstCourse);
                    refreshLayout.finishLoadMore();
                } else {
                    mAdapter.replaceData(lstCourse);
                    refreshLayout.finishRefresh();
                }
                PageBean page = result.data.getPage();
                // Load-more is turned off on the last page (for example, current 3 of 3 pages) and
                // back on otherwise.
                if (page.getCurrent() >= page.getPages()) {
                    // 没有更多数据了
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                // Runs after every successful load, not only the first.
                showGuideDialog();
            }

            @Override
            public void onFail() {
                // On a failed refresh the cached list replaces what is shown, and the next load-more
                // asks for page 2. A failed load-more steps the page back so it is requested again.
                if (isLoadMore) {
                    mCurrentPage--;
                    refreshLayout.finishLoadMore();
                } else {
                    mCurrentPage = 1;
                    mAdapter.replaceData(loadCacheData());
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private List<CourseDetail> loadCacheData() {
        // A missing or empty cache gives an empty list, so a failed refresh with nothing cached
        // clears the list.
        String cacheJson = (String) SharePreferenceUtil.get("KEY_COURSE_LIST:" + mClassifyId, "");
        if (!TextUtils.isEmpty(cacheJson)) {
            Type type = new TypeToken<List<CourseDetail>>(){}.getType();
            return mGson.fromJson(cacheJson, type);
        } else {
            return new ArrayList<>();
        }
    }

    private void showGuideDialog() {
        FragmentActivity activity = this.getActivity();
        // The guide shows only for category id 5 inside IndexActivity, when that activity has not
        // shown it yet and the stored show count is below 2. It then appears 1000 ms later.
        if (mClassifyId == 5 && activity instanceof IndexActivity) {
            IndexActivity indexActivity = (IndexActivity)activity;
            if (!indexActivity.mIsAlreadyShowGuide) {
                // 显示引导黑板
                int count = (int)SharePreferenceUtil.get("KEY_SHOW_GUIDE_COUNT_INDEX", 0);
                if (count >= 2) {
                    return;
                }
                recyclerView.postDelayed(indexActivity::showGide, 1000);
            }
        }
    }

    /**
     * Holds the fragment through a WeakReference, so a queued message does not keep it reachable;
     * once the reference is cleared, messages are ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<VideoFragment> weakReference;

        private MyHandler(VideoFragment videoFragment) {
            weakReference = new WeakReference<>(videoFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference.get() == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_AUTO_PLAY:
                    // Drops any other queued auto-play request so only this one plays.
                    if (hasMessages(HANDLER_AUTO_PLAY)) {
                        removeMessages(HANDLER_AUTO_PLAY);
                    }
                    weakReference.get().autoPlay(msg.arg1);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Drops a queued auto-play so autoPlay never runs against views that are gone.
        mHandler.removeMessages(HANDLER_AUTO_PLAY);
    }

    /**
     * Runs on a background thread; removing messages from a Handler is allowed from any thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void EventBusEvent(MsgCancelAutoPlay event) {
        if (mHandler.hasMessages(HANDLER_AUTO_PLAY)) {
            mHandler.removeMessages(HANDLER_AUTO_PLAY);
        }
    }
}
