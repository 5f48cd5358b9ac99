/*
 * Gives screens shared lifecycle behaviour. onCreate adds the activity to ActivityManager and
 * onDestroy removes it. Each setContentView overload styles the status bar after inflating.
 * EventBus registration is opt-in through registerEventBus but is always undone on destroy.
 * Subclasses must call super in onCreate and onDestroy for the registry to stay right.
 */
package com.zero.tingba.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.zero.tingba.common.app.ActivityManager;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after super, so a subclass override of setStatusBar applies each time a layout is
        // set.
        setStatusBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setStatusBar();
    }

    /**
     * The base status bar setup; screens with their own colours override it.
     */
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .fitsSystemWindows(true)
                .autoStatusBarDarkModeEnable(true)
                .init();
    }

    protected void registerEventBus() {
        // The check makes repeated calls harmless, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The title bar's back arrow (android:onClick in layout_title).
     */
    public void back(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded, so screens that never called registerEventBus pass through.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManager.removeActivity(this);
    }
}
