/*
 * Drives the Me tab, the daily login reward screen and the user level screen. The tests check what
 * these screens show against the user cached by UserInfoManager, so they rely on that cache being
 * filled at login and refreshed when home resumes. Screen changes are read through AppHost.next.
 * As the null checks show, it returns the activity opened within the given milliseconds, or null
 * when none opens.
 */
package com.zero.tingba;

import static com.zero.tingba.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zero.tingba.activity.AboutAndFeedbackActivity;
import com.zero.tingba.activity.LoginActivity;
import com.zero.tingba.activity.LoginRewardActivity;
import com.zero.tingba.activity.OpenVipActivity;
import com.zero.tingba.activity.ProjectBuildTogetherActivity;
import com.zero.tingba.activity.SecretProtocolActivity;
import com.zero.tingba.activity.UseProtocolActivity;
import com.zero.tingba.activity.UserLevelActivity;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.fragment.MineFragment;
import com.zero.tingba.user.UserInfoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Me tab, the daily login reward and the user level. */
public class MeTest extends AppTest {

    @Test
    public void meTabShowsTheCachedUserAndOpensItsLinks() {
        View me = AppHost.homeTab(AppHost.home(AppHost.newUser()[0]), R.id.tab_my).getView();
        RecyclerView grid = me.findViewById(R.id.recycler_view);
        // The grid loads after the view appears, so the name, level and coins are read only once
        // its adapter holds all seven days.
        AppHost.waitUntil("the seven-day grid", () -> grid.getAdapter().getItemCount() == 7);
        UserInfo user = UserInfoManager.getUserInfo();
        assertEquals(user.getUsername(), text(me, R.id.tv_user));
        assertEquals("LV0", text(me, R.id.tv_level));
        assertEquals(user.getCoin(), text(me, R.id.tv_coin));

        // links and screens are parallel arrays: the link at index i must open the screen at index
        // i within one second, so both must keep the same order and length.
        int[] links = {R.id.ll_vip, R.id.fl_level, R.id.ll_setting, R.id.ll_about, R.id.ll_user_protocol,
                R.id.ll_secret_protocol};
        Class<?>[] screens = {OpenVipActivity.class, UserLevelActivity.class, ProjectBuildTogetherActivity.class,
                AboutAndFeedbackActivity.class, UseProtocolActivity.class, SecretProtocolActivity.class};
        for (int i = 0; i < links.length; i++) {
            me.findViewById(links[i]).performClick();
            assertEquals(screens[i], AppHost.next(1000).getClass());
        }
    }

    @Test
    public void meTabWithoutACachedUserOpensLogin() {
        FragmentActivity host = (FragmentActivity) AppHost.start(new Intent(AppHost.context(), FragmentActivity.class));
        // commitNow attaches the fragment synchronously, so MineFragment starts with no user
        // cached before the test looks for the screen it opens.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        assertEquals(LoginActivity.class, AppHost.next(1000).getClass());
    }

    @Test
    public void dailyRewardIsClaimedOnceAndReachesTheCachedUser() {
        Activity home = AppHost.logIn(AppHost.newUser()[0]);
        // A new user's first login opens the reward screen by itself, and it gets up to ten
        // seconds to appear.
        Activity reward = AppHost.next(10000);
        assertTrue(reward instanceof LoginRewardActivity);
        AppHost.waitUntil("the reward days", () -> AppHost.texts(reward).contains("今天"));
        assertTrue(AppHost.texts(reward).contains("+8听币"));
        // Coins cached before claiming: for example 20 here must become 28 once the claim has come
        // back.
        float coin = Float.parseFloat(UserInfoManager.getUserInfo().getCoin());

        reward.findViewById(R.id.tv_receive).performClick();
        AppHost.waitUntil("the reward screen to close", reward::isFinishing);
        assertEquals("领取+8听币 +0复活卡成功", ShadowToast.getTextOfLatestToast());

        // Back on the home screen, which refreshes the cached user on resume.
        AppHost.backTo(home);
        AppHost.waitUntil("the cached coins", () -> Float.parseFloat(UserInfoManager.getUserInfo().getCoin()) == coin + 8);
        assertNull(AppHost.next(1000));

        View me = AppHost.homeTab(home, R.id.tab_my).getView();
        RecyclerView grid = me.findViewById(R.id.recycler_view);
        // After the claim the first day cell reads 今天 and the next one reads 2天, which shows day 1
        // as taken.
        AppHost.waitUntil("day 1 taken", () -> grid.getChildCount() == 7
                && "今天".equals(text(grid.getChildAt(0), R.id.tv_date)));
        assertEquals("2天", text(grid.getChildAt(1), R.id.tv_date));
    }

    @Test
    public void userLevelDrawsTheUsersExpOverTheLevels() {
        Activity home = AppHost.home("13800000000");
        AppHost.homeTab(home, R.id.tab_my).getView().findViewById(R.id.fl_level).performClick();
        Activity levels = AppHost.next(1000);
        assertEquals(UserLevelActivity.class, levels.getClass());

        int exp = UserInfoManager.getUserInfo().getExp();
        assertEquals(String.valueOf(exp), text(levels, R.id.tv_current_exp));
        ViewGroup rows = levels.findViewById(R.id.ll_container);
        assertEquals(21, rows.getChildCount());
        // The red line is checked only away from each threshold: with exp 37, LV1 to LV3 (37 ≥ 35)
        // must show it, LV5 and up (37 ≤ 45) must hide it, and LV4 (between 35 and 45) is not
        // asserted.
        for (int level = 1; level <= 21; level++) {
            View row = rows.getChildAt(level - 1);
            assertEquals("LV" + level, text(row, R.id.tv_level));
            int shown = row.findViewById(R.id.red_line).getVisibility();
            if (exp >= level * 10 + 5) {
                assertEquals("level " + level, View.VISIBLE, shown);
            } else if (exp <= level * 10 - 5) {
                assertEquals("level " + level, View.GONE, shown);
            }
        }
    }
}
