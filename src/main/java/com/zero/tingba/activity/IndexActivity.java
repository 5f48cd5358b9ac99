/*
 * Home screen: a ViewPager of four or five pages with a bottom bar of tab icons. A server setting,
 * fetched in loadData, decides whether an extra "dynamic" small-video page sits at index 0.
 * initView then builds the adapter for that layout and opens the listening page. Each page change
 * goes through changeSelectedState, which highlights one tab, sets the bar colour and starts or
 * pauses the small-video fragment. loadData also downloads the guide video into the cache that
 * GuideActivity reads. onResume checks for a login reward and refreshes the user info, and leaving
 * by Back needs two presses within three seconds.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.gyf.immersionbar.ImmersionBar;
import com.zero.tingba.R;
import com.zero.tingba.adapter.IndexAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.app.ActivityManager;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CheckLoginReward;
import com.zero.tingba.common.model.MsgCancelAutoPlay;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.retrofit.DownloadListener;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.SharePreferenceUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * App首页
 */
public class IndexActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Set to true only by showGide, and never reset in this class.
     */
    public boolean mIsAlreadyShowGuide = false;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, IndexActivity.class);
        context.startActivity(intent);
    }

    /**
     * Package-private so IndexActivity_ViewBinding can assign these views when ButterKnife.bind
     * runs.
     */
    ViewPager viewPager;
    LinearLayout llNavigationBar;
    ImageView tabDt;
    ImageView tabRank;
    ImageView tabTing;
    ImageView tabAche;
    ImageView tabMy;
    //引导页遮罩
    RelativeLayout rlGuide;

    private IndexAdapter mIndexAdapter;
    /**
     * Index of the last selected page. Its meaning depends on mShowSmallVideo: index 1 is the rank
     * page with five pages but the listening page with four.
     */
    private int mPageSelectedPosition = 0;
    //是否显示动态页面
    private boolean mShowSmallVideo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // A duplicate launcher start finishes at once; returning here skips binding and network
        // calls on an activity that is closing.
        if (avoidRenewLaunchActivity()) {
            return;
        }
        ButterKnife.bind(this);
        viewPager.addOnPageChangeListener(this);
        // With at most five pages, a limit of four keeps every page alive from any position, so
        // fragments such as the small-video page are not destroyed when far from view.
        viewPager.setOffscreenPageLimit(4);
        loadData();
    }

    private void loadData() {
        RetrofitUtl.getInstance().getVideoConfig(new ResultListener<BaseResponse<Integer>>(this) {
            @Override
            public void onSuccess(BaseResponse<Integer> result) {
                // Only a value of exactly 1 turns on the five-page layout with the dynamic page.
                mShowSmallVideo = result.data == 1 ? true : false;
                initView();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mShowSmallVideo = false;
                initView();
            }
        });
        // Pre-downloads the guide video so the next GuideActivity start can play it from disk.
        RetrofitUtl.getInstance().getGuideVideo(new ResultListener<BaseResponse<String>>(this) {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                String videoUrl = result.data;
                if (TextUtils.isEmpty(videoUrl)) {
                    return;
                }
                // The cached file is named after the last URL path segment, e.g.
                // ".../video/intro.mp4" gives "intro.mp4".
                String name = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
                File dir = new File(Constants.GUIDE_VIDEO_DIR);
                // Nothing to do when the cache already holds exactly this one non-empty file,
                // which matches the check GuideActivity makes.
                if (dir.exists() && dir.listFiles().length == 1 && dir.listFiles()[0].getName().equals(name) && dir.listFiles()[0].length() > 0) {
                    return;
                }
                // Old files are removed so the directory ends up with the single file that
                // GuideActivity requires.
                if (dir.exists()) {
                    for (File file : dir.listFiles()) {
                        file.delete();
                    }
                }
                File file = new File(Constants.GUIDE_VIDEO_DIR + File.separator + name);

                RetrofitUtl.getInstance().downloadFile(videoUrl, file.getAbsolutePath(), new DownloadListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFail() {
                        // Removing the failed file leaves the directory empty, so GuideActivity
                        // falls back to streaming from the server.
                        file.delete();
                    }
                });
            }
        });

    }

    /**
     * Called only from the config callbacks, because the adapter and the tab set depend on
     * mShowSmallVideo. Index 2 with five pages and index 1 with four are both the listening page.
     * The dynamic tab is hidden when its page does not exist.
     */
    private void initView() {
        mIndexAdapter = new IndexAdapter(mShowSmallVideo, getSupportFragmentManager());
        viewPager.setAdapter(mIndexAdapter);
        viewPager.setCurrentItem(mShowSmallVideo ? 2 : 1);
        tabDt.setVisibility(mShowSmallVideo ? View.VISIBLE : View.GONE);
        tabTing.setSelected(true);
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .init();
    }

    /**
     * Runs on each return to the screen, so the reward check and the user-info refresh repeat
     * every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkLoginReward();
        updateUserInfo();
    }

    private void checkLoginReward() {
        RetrofitUtl.getInstance().checkLoginReward(new ResultListener<CheckLoginReward>(this, false) {
            @Override
            public void onSuccess(CheckLoginReward result) {
                // A code of 0 opens the reward screen; any other code leaves the home screen
                // unchanged.
                if (result.code == 0) {
                    LoginRewardActivity.actionStart(IndexActivity.this);
                }
            }
        });
    }

    private void updateUserInfo() {
        RetrofitUtl.getInstance().getUserInfo(new ResultListener<BaseResponse<UserInfo>>(this, false) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> result) {
                UserInfoManager.updateUserInfo(result.data);
            }
        });
    }


    /**
     * 避免RenewSplashBug
     */
    private boolean avoidRenewLaunchActivity() {
        // Not being the task root, while launched with MAIN plus LAUNCHER, means an existing task
        // was relaunched from the launcher icon. This extra copy finishes and returns true so
        // onCreate stops.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * hasPressBack marks the three-second window after a first Back press; backHandler clears it
     * again.
     */
    private boolean hasPressBack = false;
    private Handler backHandler = new Handler();

    @Override
    public void onBackPressed() {
        // Lets the video player take the press first, for example to leave full screen, before the
        // exit logic runs.
        if (JzvdStd.backPress()) {
            return;
        }
        // A second press inside the window exits the whole app through ActivityManager.exit, not
        // just this activity.
        if (hasPressBack) {
            ActivityManager.exit();
        } else {
            Toast.makeText(this, "双击退出程序", Toast.LENGTH_SHORT).show();
            hasPressBack = true;
            backHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hasPressBack = false;
                }
            }, 3000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All player videos are released on pause so none keeps playing behind another screen.
        JzvdStd.releaseAllVideos();
    }


    /**
     * Clears every tab and then selects one, so exactly one tab is highlighted afterwards. Page
     * indices shift by one when the dynamic page exists. Only position 0 of the five-page layout
     * makes the bar transparent and starts small-video playback; every other page pauses it.
     */
    private void changeSelectedState(int position) {
        mPageSelectedPosition = position;
        tabDt.setSelected(false);
        tabRank.setSelected(false);
        tabTing.setSelected(false);
        tabAche.setSelected(false);
        tabMy.setSelected(false);
        if (mShowSmallVideo) {
            switch (position) {
                case 0:
                    tabDt.setSelected(true);
                    llNavigationBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    startPlaySmallVideo();
                    break;
                case 1:
                    tabRank.setSelected(true);
                    llNavigationBar.setBackgroundColor(getResources().getColor(R.color.white));
                    stopPlaySmallVideo();
                    break;
                case 2:
                    tabTing.setSelected(true);
                    llNavigationBar.setBackgroundColor(getResources().getColor(R.color.white));
                    stopPlaySmallVideo();
                    break;
                case 3:
                    tabAche.setSelected(true);
                    llNavigationBar.setBackgroundColor(getResources().getColor(R.color.white));
                    stopPlaySmallVideo();
                    break;
                case 4:
                    tabMy.setSelected(true);
                    llNavigationBar.setBackgroundColor(getResources().getColor(R.color.white));
                    stopPlaySmallVideo();
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    tabRank.setSelected(true);
                    llNavigationBar.setBackgroundColor(getResources().getColor(R.color.white));
                    stopPlaySmallVideo();
                    break;
                case 1:
                    tabTing.setSelected(true);
                    llNavigationBar.setBackgroundColor(getResources().getColor(R.color.white));
                    stopPlaySmallVideo();
                    break;
                case 2:
                    tabAche.setSelected(true);
                    llNavigationBar.setBackgroundColor(getResources().getColor(R.color.white));
                    stopPlaySmallVideo();
                    break;
                case 3:
                    tabMy.setSelected(true);
                    llNavigationBar.setBackgroundColor(getResources().getColor(R.color.white));
                    stopPlaySmallVideo();
                    break;
            }
        }
    }

    /**
     * The fragment may not exist yet, so start and pause are skipped when the adapter has none.
     */
    private void startPlaySmallVideo() {
        if (mIndexAdapter.getSmallVideoFragment() != null) {
            mIndexAdapter.getSmallVideoFragment().startOrResumePlay();
        }
    }

    private void stopPlaySmallVideo() {
        if (mIndexAdapter.getSmallVideoFragment() != null) {
            mIndexAdapter.getSmallVideoFragment().pausePlay();
        }
    }


    /**
     * Maps tab ids to page indices using the same offset as changeSelectedState. Highlighting
     * happens when the page change reaches onPageSelected, not here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_dynamic:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_rank:
                viewPager.setCurrentItem(mShowSmallVideo ? 1 : 0);
                break;
            case R.id.tab_ting:
                viewPager.setCurrentItem(mShowSmallVideo ? 2 : 1);
                break;
            case R.id.tab_ache:
                viewPager.setCurrentItem(mShowSmallVideo ? 3 : 2);
                break;
            case R.id.tab_my:
                viewPager.setCurrentItem(mShowSmallVideo ? 4 : 3);
                break;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        changeSelectedState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch anywhere on the screen posts a cancel-auto-play event before normal
        // dispatch, so subscribers can stop auto play on any interaction.
        EventBus.getDefault().post(new MsgCancelAutoPlay());
        return super.dispatchTouchEvent(ev);
    }


    public void showGide() {
        // && binds tighter than ||, so the overlay is shown only while the listening page (2 or 1)
        // is selected.
        if (mShowSmallVideo && mPageSelectedPosition != 2 || !mShowSmallVideo && mPageSelectedPosition != 1) {
            return;
        }
        mIsAlreadyShowGuide = true;
        rlGuide.setVisibility(View.VISIBLE);
        // Counts how many times the overlay has been shown by adding one to the stored value,
        // which starts at 0.
        SharePreferenceUtil.set("KEY_SHOW_GUIDE_COUNT_INDEX",
                (Integer) SharePreferenceUtil.get("KEY_SHOW_GUIDE_COUNT_INDEX", 0) + 1);
        // The overlay hides itself after 4000 ms.
        rlGuide.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlGuide.setVisibility(View.GONE);
            }
        }, 4000);
    }
}
