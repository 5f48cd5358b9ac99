/*
 * Follows a first visit to the home screen after login. It checks the daily reward screen and its
 * claim, the tab layout, the caching of the guide video, the guide overlay on the 影视 category and
 * the two-press back exit. Each step waits for what the app fetches or writes asynchronously
 * before it asserts.
 */
package com.zero.tingba.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.activity.LoginRewardActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.fragment.CourseFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class HomeTest extends AppTest {

    @Test
    public void homeOpensOnTheListenTabOffersTheDailyRewardCachesTheGuideAndLeavesOnASecondBack() {
        Activity home = AppHost.logIn("13800000000");
        assertTrue(home instanceof IndexActivity);
        // The daily reward screen: the seven-day grid (day 6 twice, one of them hidden), then 领取.
        LoginRewardActivity reward = AppHost.next(LoginRewardActivity.class);
        assertNotNull(reward);
        RecyclerView grid = reward.findViewById(R.id.recycler_view);
        AppHost.waitUntil("the seven days", () -> grid.getAdapter() != null);
        assertEquals(8, grid.getAdapter().getItemCount());
        reward.findViewById(R.id.tv_receive).performClick();
        AppHost.waitUntil("the reward", reward::isFinishing);
        // The toast is matched by a pattern with any numbers in place of the two reward amounts,
        // so the check does not depend on the day's exact reward.
        AppHost.waitUntil("the toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("领取\\+\\d+听币 \\+\\d+复活卡成功"));

        // sysconf/video answers 1: five tabs, the small videos first, opened on 听.
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab_dynamic).getVisibility());
        // The pager has five pages, one for each tab. Even with the small-video tab present, the 听
        // tab is the one selected at start.
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(AppHost.page(pager) instanceof CourseFragment);
        assertTrue(home.findViewById(R.id.tab_ting).isSelected());

        // The guide video is kept for the next start.
        File guide = new File(Constants.GUIDE_VIDEO_DIR, "guide.mp4");
        // A non-zero length is polled because the file is written in the background. File.length
        // also returns 0 while the file is absent, so the same check covers both cases.
        AppHost.waitUntil("the guide video", () -> guide.length() > 0);

        // The 影视 category shows the guide overlay over the home screen for four seconds.
        Home.courses(home);
        AppHost.tap(home.getWindow().getDecorView(), "影视");
        View overlay = home.findViewById(R.id.rl_guide);
        AppHost.waitUntil("the guide overlay", () -> overlay.getVisibility() == View.VISIBLE);
        AppHost.pause(4000);
        assertEquals(View.GONE, overlay.getVisibility());

        // The first back press only shows a warning toast and keeps the activity open. The second
        // press, straight after, finishes it.
        home.onBackPressed();
        assertEquals("双击退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
