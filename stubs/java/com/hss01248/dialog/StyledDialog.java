// Stand-in for StyledDialog (com.hss01248.dialog, Maven coordinate unknown), not served: builds a loading dialog and a custom-view dialog on android.app.Dialog.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hss01248.dialog.config.ConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of live activities through lifecycle callbacks that init registers, with the most
 * recently resumed one last; only activities created after init enter it. A repeated init with the
 * same application returns early, so callbacks are not registered twice. The loading dialog is
 * built on that last activity and throws IllegalStateException while the list is empty. The custom
 * dialog first detaches its view from any old parent, because a view can have only one parent.
 */
public class StyledDialog {

    /**
     * Live activities, the one in front last. Dialogs built without a context show on it.
     */
    private static final List<Activity> sActivities = new ArrayList<>();
    private static Application sApplication;

    /**
     * Must run once, from the Application, before a loading dialog is built.
     */
    public static void init(Context context) {
        if (sApplication == context.getApplicationContext()) {
            return;
        }
        sApplication = (Application) context.getApplicationContext();
        sActivities.clear();
        sApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sActivities.remove(activity);
                sActivities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivities.remove(activity);
            }
        });
    }

    private static Activity topActivity() {
        if (sActivities.isEmpty()) {
            throw new IllegalStateException("StyledDialog.init was not called, or no activity is open");
        }
        return sActivities.get(sActivities.size() - 1);
    }

    /**
     * A spinner with the message beside it, shown on the front activity.
     */
    public static ConfigBean buildLoading(final CharSequence msg) {
        return new ConfigBean() {
            @Override
            protected Dialog create() {
                Activity activity = topActivity();
                int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
                LinearLayout layout = new LinearLayout(activity);
                layout.setGravity(Gravity.CENTER_VERTICAL);
                layout.setPadding(padding, padding, padding, padding);
                layout.setBackgroundColor(Color.WHITE);
                layout.addView(new ProgressBar(activity));
                TextView text = new TextView(activity);
                text.setText(msg);
                text.setTextColor(Color.BLACK);
                text.setPadding(padding, 0, 0, 0);
                layout.addView(text);
                Dialog dialog = plainDialog(activity, layout, Gravity.CENTER);
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }
        };
    }

    /**
     * The view as the whole dialog, at the given gravity, on the view's own context.
     */
    public static ConfigBean buildCustom(final View contentView, final int gravity) {
        return new ConfigBean() {
            @Override
            protected Dialog create() {
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                return plainDialog(contentView.getContext(), contentView, gravity);
            }
        };
    }

    private static Dialog plainDialog(Context context, View content, int gravity) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
        }
        return dialog;
    }
}
