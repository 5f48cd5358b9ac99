/*
 * Shows course categories as pager pages with a tab strip, and a notice banner of unread messages.
 * onCreateView binds views, puts up a loading layout, and requests the category list. A non-empty
 * reply is cached as JSON in SharePreferenceUtil, and an empty reply or a failure falls back to
 * that cache. showMediaClassify then builds the pager and showNavigator builds the tab titles,
 * with an extra first tab before the categories. Unread notices are fetched on every onResume,
 * shown for a minute, and each one is marked read. Videos are released on page change and on
 * pause.
 */
package com.zero.tingba.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zero.tingba.R;
import com.zero.tingba.adapter.CourseAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CourseClassify;
import com.zero.tingba.common.model.NoticeMessage;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.utils.SharePreferenceUtil;
import com.zero.tingba.utils.SwitchViewUtil;

import java.lang.reflect.Type;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CourseFragment extends Fragment {

    /**
     * Preference key under which the last non-empty category list is stored as JSON.
     */
    private static final String KEY_COURSE_CLASSIFY = "KEY_COURSE_CLASSIFY";

    LinearLayout llContent;
    MagicIndicator indicator;
    ViewPager viewPager;
    ImageView imgPlus;
    TextView tvNotice;

    private CommonNavigator commonNavigator;
    private SwitchViewUtil switchViewUtil;
    /**
     * The same Gson instance writes the cache in initDate and reads it back in loadClassifyCache.
     */
    private Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        ButterKnife.bind(this, view);
        initView();
        initDate();
        return view;
    }

    private void initView() {
        // The loading layout covers llContent until showMediaClassify or showNavigator calls
        // showMainView.
        switchViewUtil = new SwitchViewUtil(getActivity(), llContent);
        switchViewUtil.showCustomView(R.layout.common_layout_loading);
        // Only one page on each side of the current one is kept alive off screen.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int viewpagerIndex) {
                // Any video still playing on the page that was left is stopped when another page
                // is selected.
                Jzvd.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initDate() {
        RetrofitUtl.getInstance().getCourseClassify(new ResultListener<BaseResponse<List<CourseClassify>>>(getContext(), false) {
            @Override
            public void onSuccess(BaseResponse<List<CourseClassify>> resp) {
                List<CourseClassify> lstClassify = resp.data;
                // An empty reply does not overwrite the cache; the last stored list is shown
                // instead, and with no cache the result is null.
                if (lstClassify == null || lstClassify.size() == 0) {
                    lstClassify = loadClassifyCache();
                } else
                    SharePreferenceUtil.set(KEY_COURSE_CLASSIFY, gson.toJson(lstClassify));
                showMediaClassify(lstClassify);
            }

            @Override
            public void onFail() {
                // On a network failure the cached list is shown; with no cache, showMediaClassify
                // gets null and simply removes the loading layout.
                showMediaClassify(loadClassifyCache());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notices are requested again on every resume, not only when the view is created.
        getUnreadMessage();
    }

    private void getUnreadMessage() {
        RetrofitUtl.getInstance().getUnreadMessage(new ResultListener<BaseResponse<List<NoticeMessage>>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<List<NoticeMessage>> resp) {
                if (resp.data != null && resp.data.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("公告：");
                    // A single notice is appended as is; several are numbered with no separator in
                    // between, for example two notices "A" and "B" give "公告：1、A2、B".
                    if (resp.data.size() == 1) {
                        builder.append(resp.data.get(0).getContent());
                    } else {
                        for (int i = 0; i < resp.data.size(); i++) {
                            builder.append(i + 1).append("、")
                                    .append(resp.data.get(i).getContent());
                        }
                    }
                    tvNotice.setText(builder.toString());
                    tvNotice.setVisibility(View.VISIBLE);
                    // The banner hides itself after 60000 ms, that is 60 seconds after it is
                    // shown.
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 60000);

                    // Each notice shown is reported as read, one request per notice; the replies
                    // are ignored.
                    for (NoticeMessage item : resp.data) {
                        RetrofitUtl.getInstance()
                                .messageDoRead(item.getId(),
                                        new ResultListener<BaseResponse>(CourseFragment.this.getContext()) {
                                            @Override
                                            public void onSuccess(BaseResponse resp) {

                                            }
                                        });
                    }
                }
            }
        });
    }

    private void showMediaClassify(final List<CourseClassify> lstData) {
        // With no categories the loading layout is still removed, leaving an empty pager.
        if (lstData == null || lstData.size() == 0) {
            switchViewUtil.showMainView();
            return;
        }
        CourseAdapter adapter = new CourseAdapter(lstData, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        showNavigator(lstData);
        // Page 0 is the extra "我的" tab, so list index i is pager page i + 1. If "推荐" is at index
        // 1, page 2 is selected; the first match wins.
        for (int i = 0; i < lstData.size(); i++) {
            if ("推荐".equals(lstData.get(i).getName())) {
                viewPager.setCurrentItem(i + 1);
                break;
            }
        }
    }

    /**
     * Returns null when nothing has been cached yet; otherwise it parses the stored JSON back into
     * the category list.
     */
    private List<CourseClassify> loadClassifyCache() {
        String json = (String) SharePreferenceUtil.get(KEY_COURSE_CLASSIFY, "");
        if (!TextUtils.isEmpty(json)) {
            Type classifyListType = new TypeToken<List<CourseClassify>>() {
            }.getType();
            return gson.fromJson(json, classifyListType);
        }
        return null;
    }

    private void showNavigator(final List<CourseClassify> lstData) {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title more than the list holds, for the fixed first tab.
                return lstData == null ? 0 : lstData.size() + 1;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int pos) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(CourseFragment.this.getContext());
                titleView.setNormalColor(Color.BLACK);
                titleView.setSelectedColor(Color.RED);
                // Position 0 gets the fixed "我的" title; any other position pos shows the name of
                // list entry pos - 1.
                titleView.setText(pos == 0 ? "我的" : lstData.get(pos - 1).getName());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A title click jumps to the page at the same position.
                        viewPager.setCurrentItem(pos);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles; only the title
                // colours mark the selected tab.
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Links the title strip to the pager so scrolling and selection move together.
        ViewPagerHelper.bind(indicator, viewPager);
        switchViewUtil.showMainView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_plus:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the fragment leaves the foreground, in addition to the stop on page
        // change.
        Jzvd.releaseAllVideos();
    }
}
