/*
 * Checks the rank tab of the seeded user's home screen: the country and city user ranks, the group
 * rank by tag, and the merit rank with its promo video and supporters. Each test reaches the tab
 * through rankTab and waits for lazily loaded pages with rows or waitUntil. It finds rows by their
 * shown name through row, then checks each tap by the activity AppHost.next returns and its intent
 * extras.
 */
package com.zero.tingba;

import static com.zero.tingba.AppHost.page;
import static com.zero.tingba.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zero.tingba.activity.AchieveActivity;
import com.zero.tingba.activity.GroupInfoActivity;
import com.zero.tingba.activity.OpenVipActivity;
import com.zero.tingba.common.video.CommonJzVideoPlayer;
import com.zero.tingba.fragment.MeritoriousRankFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.Jzvd;

/** The rank tab: country and province ranks, group rank and merit rank, and other users' achievements. */
public class RankTest extends AppTest {

    @Test
    public void userRanksPutTheFirstInTheHeaderAndOpenAUsersAchievements() {
        View rank = rankTab();
        TabLayout tabs = rank.findViewById(R.id.tab_layout);
        View pager = rank.findViewById(R.id.view_pager);

        // 贵州榜: the users of the seeded user's city (贵阳), by experience.
        tabs.getTabAt(1).select();
        // rows waits until the page shows at least two rows, since both the first and the second
        // are read.
        RecyclerView city = rows(pager);
        assertEquals("1.班长老王", text(city.getChildAt(0), R.id.tv_name));
        assertEquals("2.小听", text(city.getChildAt(1), R.id.tv_name));
        city.getChildAt(0).findViewById(R.id.iv_user).performClick();
        Activity first = AppHost.next(1000);
        assertEquals(AchieveActivity.class, first.getClass());
        // The first row's avatar passes that user's id as the id extra, and 1002 is the id
        // expected for the first city user.
        assertEquals(1002, first.getIntent().getIntExtra("id", 0));

        // 全国榜: a row opens that user's achievements.
        tabs.getTabAt(0).select();
        RecyclerView country = rows(pager);
        assertEquals("1.学霸", text(country.getChildAt(0), R.id.tv_name));
        // This entry is not fixed, so its shown name is kept. substring(2) strips the rank prefix
        // (2.Name becomes Name) to match the profile title.
        String second = text(country.getChildAt(1), R.id.tv_name);
        assertTrue(second, second.startsWith("2."));
        country.getChildAt(1).findViewById(R.id.iv_user).performClick();
        Activity other = AppHost.next(1000);
        assertEquals(AchieveActivity.class, other.getClass());
        AppHost.waitUntil("the other user's profile", () -> text(other, R.id.tv_user).equals(second.substring(2)));
        RecyclerView results = other.findViewById(R.id.recycler_view);
        assertTrue(results.isShown());
        other.findViewById(R.id.iv_back).performClick();
        AppHost.waitUntil("the screen to close", other::isFinishing);
    }

    @Test
    public void groupRankListsTheGroupsOfEachTagAndOpensOne() {
        View rank = rankTab();
        View groupRank = AppHost.tab(rank, 2).getView();
        TabLayout tags = groupRank.findViewById(R.id.tab_layout);
        View pager = groupRank.findViewById(R.id.view_pager);
        assertEquals(6, tags.getTabCount());

        // 社会 (tag 4) holds the seeded group; 小学 (tag 1) does not.
        AppHost.tab(groupRank, 1);
        AppHost.landed();
        // A null row means the seeded group is not listed under tag 1.
        assertEquals(null, row((ViewGroup) page(pager).getView(), "贵阳英语角"));
        tags.getTabAt(4).select();
        AppHost.waitUntil("the 社会 groups", () -> row((ViewGroup) page(pager).getView(), "贵阳英语角") != null);
        View group = row((ViewGroup) page(pager).getView(), "贵阳英语角");
        group.findViewById(R.id.iv_avatar).performClick();
        Activity info = AppHost.next(1000);
        assertEquals(GroupInfoActivity.class, info.getClass());
        assertEquals(1, info.getIntent().getIntExtra("id", 0));
        assertTrue(info.getIntent().getBooleanExtra("isAdd", false));
    }

    @Test
    public void meritRankPlaysItsVideoAndListsTheSupporters() {
        // A large sum puts the new supporter at the top of the list, above others' payments.
        String[] payer = AppHost.newUser();
        // newUser returns phone, token and id at indices 0 to 2, as their uses here show. The
        // token authorises pay/create, and the id names the supporter row and fills the
        // achievements intent.
        String order = AppHost.api(payer[1], "pay/create", "amount", "5000", "remark", "support").getAsJsonObject("data")
                .get("prepayid").getAsString();
        // The order is marked paid on the test server directly, so the supporter exists before the
        // merit page loads.
        assertTrue(AppHost.server().markPaid(order));

        View rank = rankTab();
        Fragment merit = page(rank.findViewById(R.id.view_pager));
        assertTrue(merit instanceof MeritoriousRankFragment);
        ViewGroup supporters = merit.getView().findViewById(R.id.recycler_view);
        // A supporter shows as 学员 followed by the user id, for example 学员57 for id 57.
        AppHost.waitUntil("the supporter", () -> row(supporters, "学员" + payer[2]) != null);
        View row = row(supporters, "学员" + payer[2]);
        assertEquals("¥ 5000", text(row, R.id.tv_money));
        row.findViewById(R.id.iv_user).performClick();
        Activity other = AppHost.next(1000);
        assertEquals(AchieveActivity.class, other.getClass());
        assertEquals(Integer.parseInt(payer[2]), other.getIntent().getIntExtra("id", 0));

        CommonJzVideoPlayer video = merit.getView().findViewById(R.id.video_view);
        assertTrue(video.jzDataSource.getCurrentUrl().toString().endsWith("promo.mp4"));
        video.startButton.performClick();
        // The start button may or may not raise a confirmation dialog. Only a showing AlertDialog
        // is answered, after which the player's media interface is awaited.
        Dialog wifi = ShadowDialog.getLatestDialog();
        if (wifi instanceof AlertDialog && wifi.isShowing()) {
            // Not on Wi-Fi: the player asks first.
            ((AlertDialog) wifi).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.waitUntil("the player to start", () -> video.mediaInterface != null);
        }
        // The device gives the player its surface.
        video.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 200);
        AppHost.waitUntil("the video to play", () -> video.state == Jzvd.STATE_PREPARED && video.mediaInterface.isPlaying());
        // 5.5 s of app time must carry the clip to its end, because the state has to be
        // auto-complete afterwards and a longer clip would fail here.
        AppHost.pause(5500);
        assertEquals(Jzvd.STATE_AUTO_COMPLETE, video.state);

        merit.getView().findViewById(R.id.tv_invest).performClick();
        assertEquals(OpenVipActivity.class, AppHost.next(1000).getClass());
    }

    /** The rank tab of the seeded user's home screen. */
    private static View rankTab() {
        // 13800000000 is the seeded user whose city, group and ranks these tests expect.
        return AppHost.homeTab(AppHost.home("13800000000"), R.id.tab_rank).getView();
    }

    /** The list of the rank page a pager shows, once loaded. */
    private static RecyclerView rows(View pager) {
        // Right after a tab change the pager's current page may have no view yet, so the view is
        // awaited before the list is looked up.
        AppHost.waitUntil("the rank page", () -> page(pager).getView() != null);
        RecyclerView list = page(pager).getView().findViewById(R.id.recycler_view);
        AppHost.waitUntil("the rank", () -> list.getChildCount() > 1);
        return list;
    }

    /** The row of a list whose name reads 'name', or null. */
    private static View row(ViewGroup list, String name) {
        // Scans only the children the list currently has attached and returns the first whose
        // tv_name equals name exactly. An empty list or no match gives null, which the tests use
        // to show absence.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_name).equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
