/*
 * Bottom-sheet dialog with two options, one starting OpenGambleActivity with the course and one
 * starting OpenVipActivity, plus close and cancel. Every tap it handles starts the matching
 * activity, if there is one, and then dismisses the dialog. The course must be set through
 * setCourseInfo before the first option is tapped, because it is passed on as stored.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.zero.tingba.R;
import com.zero.tingba.activity.OpenGambleActivity;
import com.zero.tingba.activity.OpenVipActivity;
import com.zero.tingba.common.model.CourseDetail;

/**
 * 选择开通会员类型的 Dialog
 */

public class ChooseVipTypeDialog extends BottomSheetDialog {
    private CourseDetail mCourseDetail;

    public ChooseVipTypeDialog(@NonNull Context context) {
        super(context);
    }

    public void setCourseInfo(CourseDetail courseDetail) {
        mCourseDetail = courseDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_vip_type, null));
        ButterKnife.bind(this);
        // The window fills the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // The container id comes from the design library's bottom-sheet layout; its default
        // background is cleared so only the layout's own background shows, and the null check lets
        // onCreate continue if the container is absent.
        FrameLayout bottomSheet = (FrameLayout) findViewById(android.support.design.R.id.design_bottom_sheet);
        if (null != bottomSheet) {
            bottomSheet.setBackgroundResource(android.R.color.transparent); // 设置背景
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                ChooseVipTypeDialog.this.dismiss();
                break;
            // Passes mCourseDetail as stored, which is null if setCourseInfo was never called.
            case R.id.ll_open_gamble:
                //进入赌博的购买流程
                OpenGambleActivity.actionStart(getContext(), mCourseDetail);
                ChooseVipTypeDialog.this.dismiss();
                break;
            case R.id.ll_open_vip:
                //进入开通会员的参团购流程
                OpenVipActivity.actionStart(getContext());
                ChooseVipTypeDialog.this.dismiss();
                break;
            case R.id.tv_cancel:
                ChooseVipTypeDialog.this.dismiss();
                break;
        }
    }
}
