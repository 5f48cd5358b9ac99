/*
 * Checks the app's start from the launcher as it runs by itself, and checks the page a logged-in
 * user's home screen shows under each of its five tabs.
 */
package com.zero.tingba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zero.tingba.activity.GuideActivity;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.activity.LoginActivity;
import com.zero.tingba.activity.SplashActivity;
import com.zero.tingba.fragment.AchieveFragment;
import com.zero.tingba.fragment.CourseFragment;
import com.zero.tingba.fragment.MineFragment;
import com.zero.tingba.fragment.RankFragment;
import com.zero.tingba.fragment.SmallVideoFragment;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsSplashThenGuideVideoThenLogin() {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashActivity);
        Activity guide = AppHost.next(3000);
        assertTrue(guide instanceof GuideActivity);
        // The guide video (5 s) plays to its end before the login screen opens.
        assertNull(AppHost.next(3000));
        assertTrue(AppHost.next(5000) instanceof LoginActivity);
    }

    @Test
    public void everyHomeTabShowsItsPageForALoggedInUser() {
        Activity home = AppHost.logIn("13800000000");
        assertTrue(home instanceof IndexActivity);
        // tabs and pages are parallel arrays. Each tab must show a fragment of exactly the class
        // at the same index, and its view must be on screen.
        int[] tabs = {R.id.tab_dynamic, R.id.tab_rank, R.id.tab_ting, R.id.tab_ache, R.id.tab_my};
        Class<?>[] pages = {SmallVideoFragment.class, RankFragment.class, CourseFragment.class,
                AchieveFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Fragment page = AppHost.homeTab(home, tabs[i]);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.getView().isShown());
        }
    }
}
