/*
 * Keeps the signed-in user's profile and login token in shared preferences, with the profile
 * stored as Gson JSON, and maps numeric level ids to display data. Every profile write goes
 * through updateUserInfo. It first compares the incoming level id with the stored one and, when
 * the level rises, shows an upgrade dialog over the top activity that closes itself after three
 * seconds. updateReward reads the stored profile, adds a reward's coin, card and exp, and writes
 * it back the same way. getAllVipLevel builds its list from getUserLevel.
 */
package com.zero.tingba.user;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zero.tingba.R;
import com.zero.tingba.common.app.ActivityManager;
import com.zero.tingba.common.model.Reward;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.widget.UpgradeDialog;
import com.zero.tingba.utils.SharePreferenceUtil;
import com.zero.tingba.utils.TimingUtils;

import java.util.ArrayList;
import java.util.List;

public class UserInfoManager {

    /**
     * Background drawables indexed by tier, as assigned in getUserLevel: index 0 for level 0, 1
     * for levels 1 to 5, 2 for 6 to 10, 3 for 11 to 15, 4 for 16 to 20 and 5 for level 21.
     */
    private static int[] gradeBg = new int[]{
            R.drawable.bg_grade_0,
            R.drawable.bg_grade_1,
            R.drawable.bg_grade_2,
            R.drawable.bg_grade_3,
            R.drawable.bg_grade_4,
            R.drawable.bg_grade_5
    };

    /**
     * The upgrade check must run before the write because it reads the stored profile as the old
     * state; saving first would make both level ids equal, and no dialog would show.
     */
    public static void updateUserInfo(UserInfo info) {
        checkUpgrade(info);
        SharePreferenceUtil.set("KEY_USER_INFO", new Gson().toJson(info));
    }

    private static void checkUpgrade(UserInfo newInfo) {
        UserInfo info = getUserInfo();
        // No dialog appears when nothing is stored yet, as on the first save, or when the level
        // stays the same or drops.
        if (info != null && newInfo.getLevel_id() > info.getLevel_id()) {
            final Activity activity = ActivityManager.getTopActivity();
            final UpgradeDialog upgradeDialog = new UpgradeDialog(activity, newInfo.getLevel_id());
            upgradeDialog.show();
            // Only the end callback is used: after 3000 ms, overTime dismisses the dialog, while
            // the per-tick callback is left empty.
            new TimingUtils(activity).startTiming(3000, new TimingUtils.TimeListener() {
                @Override
                public void getRemainTime(int remainTime) {
                }

                @Override
                public void overTime() {
                    upgradeDialog.dismiss();
                }
            });
        }
    }

    public static void updateReward(Reward.RewardBean rewardBean) {
        UserInfo info = getUserInfo();
        // Does nothing when no profile is stored or the reward is null.
        if (info != null && rewardBean != null) {
            // Coin is kept as a string, so it is parsed as a float, summed and turned back into a
            // string; for example, "10" plus 2 gives "12.0", not "12".
            info.setCoin(String.valueOf(Float.valueOf(info.getCoin()) + rewardBean.getCoin()));
            info.setCard(info.getCard() + rewardBean.getCard());
            info.setExp(info.getExp() + rewardBean.getExp());
            updateUserInfo(info);
        }
    }

    /**
     * Returns null when no profile has been saved, since the preference default is an empty
     * string. Each call parses a fresh object, so edits to it only persist after updateUserInfo.
     */
    public static UserInfo getUserInfo() {
        String string = (String) SharePreferenceUtil.get("KEY_USER_INFO", "");
        if (!TextUtils.isEmpty(string)) {
            return new Gson().fromJson(string, UserInfo.class);
        }
        return null;
    }

    public static void setToken(String token) {
        SharePreferenceUtil.set("KEY_LOGIN_TOKEN", token);
    }

    public static String getToken() {
        // Gives an empty string when no token has been stored.
        return (String) SharePreferenceUtil.get("KEY_LOGIN_TOKEN", "");
    }

    /**
     * Builds a new level object on each call. The name is "LV" plus the id and the minimum exp is
     * the id times 10, so id 7 gives "LV7" with 70. Ids outside 0 to 21 match no case and keep
     * whatever description and background UserLevel starts with.
     */
    public static UserLevel getUserLevel(int id) {
        UserLevel userLevel = new UserLevel();
        userLevel.setLevel("LV" + id);
        userLevel.setMinExp(id * 10);
        switch (id) {
            case 0:
                userLevel.setDescription("");
                userLevel.setBgResourceId(gradeBg[0]);
                break;
            case 1:
                userLevel.setDescription("听渣学徒");
                userLevel.setBgResourceId(gradeBg[1]);
                break;
            case 2:
                userLevel.setDescription("初级学徒");
                userLevel.setBgResourceId(gradeBg[1]);
                break;
            case 3:
                userLevel.setDescription("中级学徒");
                userLevel.setBgResourceId(gradeBg[1]);
                break;
            case 4:
                userLevel.setDescription("高级学徒");
                userLevel.setBgResourceId(gradeBg[1]);
                break;
            case 5:
                userLevel.setDescription("特级学徒");
                userLevel.setBgResourceId(gradeBg[1]);
                break;
            case 6:
                userLevel.setDescription("新晋翻译");
                userLevel.setBgResourceId(gradeBg[2]);
                break;
            case 7:
                userLevel.setDescription("初级翻译");
                userLevel.setBgResourceId(gradeBg[2]);
                break;
            case 8:
                userLevel.setDescription("中阶翻译");
                userLevel.setBgResourceId(gradeBg[2]);
                break;
            case 9:
                userLevel.setDescription("高级翻译");
                userLevel.setBgResourceId(gradeBg[2]);
                break;
            case 10:
                userLevel.setDescription("特级翻译");
                userLevel.setBgResourceId(gradeBg[2]);
                break;
            case 11:
                userLevel.setDescription("新晋大师");
                userLevel.setBgResourceId(gradeBg[3]);
                break;
            case 12:
                userLevel.setDescription("初级大师");
                userLevel.setBgResourceId(gradeBg[3]);
                break;
            case 13:
                userLevel.setDescription("中级大师");
                userLevel.setBgResourceId(gradeBg[3]);
                break;
            case 14:
                userLevel.setDescription("高级大师");
                userLevel.setBgResourceId(gradeBg[3]);
                break;
            case 15:
                userLevel.setDescription("特级大师");
                userLevel.setBgResourceId(gradeBg[3]);
                break;
            case 16:
                userLevel.setDescription("谛听子爵");
                userLevel.setBgResourceId(gradeBg[4]);
                break;
            case 17:
                userLevel.setDescription("谛听伯爵");
                userLevel.setBgResourceId(gradeBg[4]);
                break;
            case 18:
                userLevel.setDescription("谛听侯爵");
                userLevel.setBgResourceId(gradeBg[4]);
                break;
            case 19:
                userLevel.setDescription("谛听公爵");
                userLevel.setBgResourceId(gradeBg[4]);
                break;
            case 20:
                userLevel.setDescription("谛听王者");
                userLevel.setBgResourceId(gradeBg[4]);
                break;
            case 21:
                userLevel.setDescription("谛听皇者");
                userLevel.setBgResourceId(gradeBg[5]);
                break;
        }
        return userLevel;
    }


    /**
     * Returns levels 1 through 21 in order, 21 entries in all; level 0 is left out.
     */
    public static List<UserLevel> getAllVipLevel() {
        List<UserLevel> list = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            list.add(getUserLevel(i));
        }
        return list;
    }

}
