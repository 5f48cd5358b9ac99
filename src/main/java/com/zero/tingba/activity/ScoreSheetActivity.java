/*
 * Shows a section's score sheet. The course name and the careful-listening count load from two
 * independent requests. A tabbed ViewPager fed by ScoreSheetAdapter shows the sheet pages and
 * opens on page 2 for sentence study or page 1 otherwise. Going back can ask a subscriber through
 * EventBus to resume playback.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zero.tingba.R;
import com.zero.tingba.adapter.ScoreSheetAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.MsgResumePlayState;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：成绩单
 */
public class ScoreSheetActivity extends BaseActivity {

    /**
     * These fields are assigned by ButterKnife.bind in onCreate, before initView uses them.
     */
    TextView tvTitle;
    TextView tvListenNum;
    TabLayout tabLayout;
    ViewPager viewPager;

    private int mCourseId;
    private int mSectionId;

    public static void actionStart(Context context, int courseId, int sectionId, boolean needResumePlayState, boolean isStudySentence) {
        Intent intent = new Intent(context, ScoreSheetActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("needResumePlayState", needResumePlayState);
        intent.putExtra("isStudySentence", isStudySentence);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_sheet);
        ButterKnife.bind(this);
        // If an extra is missing, its id falls back to 0.
        mCourseId = getIntent().getIntExtra("courseId", 0);
        mSectionId = getIntent().getIntExtra("sectionId", 0);
        initView();
        loadData();
    }

    private void loadData() {
        // The two responses can arrive in either order, and each one fills only its own view.
        RetrofitUtl.getInstance().getCourseDetail(mCourseId, new ResultListener<BaseResponse<CourseDetail>>(this) {
            @Override
            public void onSuccess(BaseResponse<CourseDetail> data) {
                tvTitle.setText(data.data.getName());
            }
        });
        RetrofitUtl.getInstance().getCarefullyListenCount(mSectionId, new ResultListener<BaseResponse<Integer>>(this) {
            @Override
            public void onSuccess(BaseResponse<Integer> data) {
                tvListenNum.setText("精听" + String.valueOf(data.data) + "次");
            }
        });
    }

    private void initView() {
        ScoreSheetAdapter scoreSheetAdapter = new ScoreSheetAdapter(mSectionId, getSupportFragmentManager());
        viewPager.setAdapter(scoreSheetAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Page indexes start at zero, so 1 and 2 are the second and third tabs.
        viewPager.setCurrentItem(getIntent().getBooleanExtra("isStudySentence", false) ? 2 : 1);
    }

    /**
     * The binding also sends iv_menu clicks here, but only iv_back has a case in the switch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted only when the caller asked for it and a subscriber exists, and it is
        // sent before the activity finishes.
        if (getIntent().getBooleanExtra("needResumePlayState", false) && EventBus.getDefault().hasSubscriberForEvent(MsgResumePlayState.class)) {
            EventBus.getDefault().post(new MsgResumePlayState());
        }
        super.onBackPressed();
    }
}
