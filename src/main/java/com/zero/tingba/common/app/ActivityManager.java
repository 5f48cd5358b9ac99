/*
 * Keeps live screens in a static list so any code can reach the newest one or close them all. exit
 * finishes each screen from a snapshot, then empties the list.
 */
package com.zero.tingba.common.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every open screen, in the order they were opened; BaseActivity adds and removes them.
 */
public class ActivityManager {

    /**
     * Not synchronized, and duplicates are kept if the same activity is added twice.
     */
    private static final List<Activity> mActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public static List<Activity> getAllActivity() {
        return new ArrayList<>(mActivities);
    }

    public static Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public static void exit() {
        // Walks a copy, so removals made while screens finish cannot disturb the loop.
        for (Activity activity : getAllActivity()) {
            activity.finish();
        }
        mActivities.clear();
    }
}
