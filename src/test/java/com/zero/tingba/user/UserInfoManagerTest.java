/*
 * Checks UserInfoManager's level table, the reward sums it adds onto the cached user, and the
 * upgrade dialog shown when a cached level rises. Every test works through the static manager and
 * its one cached user. rewardsAddToTheCachedUser first asserts that a reward given with no cached
 * user leaves the cache empty, so it depends on starting with nothing cached.
 */
package com.zero.tingba.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.AboutAndFeedbackActivity;
import com.zero.tingba.common.model.Reward;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.widget.UpgradeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The level table, the reward arithmetic on the cached user and the level-up banner. */
public class UserInfoManagerTest extends AppTest {

    /**
     * Indexed by badge tier. Index 0 is for level 0, and LV n uses (n - 1) / 5 + 1. So LV1–LV5 map
     * to 1, LV6–LV10 to 2, and LV16–LV20 to 4.
     */
    private static final int[] BADGES = {R.drawable.bg_grade_0, R.drawable.bg_grade_1, R.drawable.bg_grade_2,
            R.drawable.bg_grade_3, R.drawable.bg_grade_4, R.drawable.bg_grade_5};

    @Test
    public void levelsNeedTenExpEachAndChangeBadgeEveryFiveLevels() {
        // The table is 21 entries in order, so entry id - 1 is LV id.
        List<UserLevel> levels = UserInfoManager.getAllVipLevel();
        assertEquals(21, levels.size());
        for (int id = 1; id <= 21; id++) {
            UserLevel level = levels.get(id - 1);
            assertEquals("LV" + id, level.getLevel());
            // Each level's minimum is ten times its number; for example, LV13 starts at 130 exp.
            assertEquals(id * 10, level.getMinExp());
            // For LV21 the ternary gives index 5. The formula would give the same: (21 - 1) / 5 +
            // 1 = 5.
            assertEquals("LV" + id, BADGES[id == 21 ? 5 : (id - 1) / 5 + 1], level.getBgResourceId());
        }
        assertEquals("听渣学徒", levels.get(0).getDescription());
        assertEquals("新晋翻译", levels.get(5).getDescription());
        assertEquals("谛听皇者", levels.get(20).getDescription());
        // An experience of 0 is below LV1's minimum of 10 and falls to the bottom badge.
        assertEquals(BADGES[0], UserInfoManager.getUserLevel(0).getBgResourceId());
    }

    @Test
    public void rewardsAddToTheCachedUser() {
        // With no cached user the reward is dropped rather than creating one.
        UserInfoManager.updateReward(reward(5, 1, 5));
        assertEquals(null, UserInfoManager.getUserInfo());

        UserInfoManager.updateUserInfo(user(12, "200"));
        // Card can go down: -1 takes the fixture's 3 cards to 2.
        UserInfoManager.updateReward(reward(10, -1, 20));
        // A null reward must leave the totals untouched.
        UserInfoManager.updateReward(null);
        UserInfo user = UserInfoManager.getUserInfo();
        // Coin is kept as a string, so it is parsed. 200 + 10 = 210.
        assertEquals(210f, Float.parseFloat(user.getCoin()), 0f);
        assertEquals(2, user.getCard());
        // 120 + 20 = 140, which is LV14's minimum, yet the level id is not recomputed.
        assertEquals(140, user.getExp());
        // The level stays the server's until member/info brings the new one.
        assertEquals(12, user.getLevel_id());
    }

    @Test
    public void onlyAHigherLevelShowsTheUpgradeBanner() {
        // An activity is started so the dialog has a foreground screen to appear over.
        AppHost.start(new Intent(AppHost.context(), AboutAndFeedbackActivity.class));
        UserInfoManager.updateUserInfo(user(12, "200"));
        // Same level, different coins: a plain update, no banner.
        UserInfoManager.updateUserInfo(user(12, "300"));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // 12 to 13 is a rise, so the upgrade dialog appears with the new level's name.
        UserInfoManager.updateUserInfo(user(13, "300"));
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner instanceof UpgradeDialog);
        assertEquals("LV13", ((TextView) banner.findViewById(R.id.tv_level)).getText().toString());
        // After three seconds of scheduler time the banner must have dismissed itself.
        AppHost.pause(3000);
        assertFalse(banner.isShowing());
        assertEquals(13, UserInfoManager.getUserInfo().getLevel_id());
    }

    private static UserInfo user(int level, String coin) {
        // Built through Gson from JSON, as a server reply would be. Coin is a string; card 3 and
        // exp 120 are the fixed starting values the reward sums build on.
        return new Gson().fromJson("{\"id\":1,\"coin\":\"" + coin + "\",\"card\":3,\"exp\":120,\"level_id\":" + level + "}",
                UserInfo.class);
    }

    private static Reward.RewardBean reward(int coin, int card, int exp) {
        Reward.RewardBean bean = new Reward.RewardBean();
        bean.setCoin(coin);
        bean.setCard(card);
        bean.setExp(exp);
        return bean;
    }
}
