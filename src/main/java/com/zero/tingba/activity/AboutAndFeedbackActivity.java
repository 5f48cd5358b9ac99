/*
 * Shows a static about-and-feedback screen whose only wired action is the back arrow, which
 * finishes the activity; ButterKnife.bind hooks up that click once the layout exists.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;

public class AboutAndFeedbackActivity extends BaseActivity {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, AboutAndFeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_and_feedback);
        // Binding has to follow setContentView, because the binder searches the window's decor
        // view for iv_back and would throw if the layout were not yet inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void setStatusBar() {
        // White status bar with automatic dark icons, and fitsSystemWindows keeps the content
        // below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoStatusBarDarkModeEnable(true)
                .init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
