/*
 * Checks what happens when a section's study-mode tile is tapped: the app refuses with a toast,
 * opens the VIP screen or gamble choice, or goes on to download the courseware. The @Before method
 * logs in fresh for each test. byId opens a course's sections screen directly, choose selects a
 * row and tap clears earlier toasts before tapping a tile. downloading treats a visible
 * rl_download bar as the sign that a download is running.
 */
package com.zero.tingba.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.activity.OpenVipActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.MsgOpenGambleSuccess;
import com.zero.tingba.common.widget.ChooseVipTypeDialog;
import com.zero.tingba.user.UserInfoManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SectionRulesTest extends AppTest {

    /**
     * logIn sets this before each test, and byId uses it as the context to start the sections
     * screen from.
     */
    private IndexActivity home;

    @Before
    public void logIn() {
        home = AppHost.logIn("13800000000");
    }

    private CourseSectionsActivity byId(int courseId) {
        CourseSectionsActivity.actionStart(home, courseId);
        return Home.sections();
    }

    private static void choose(CourseSectionsActivity sections, int row) {
        RecyclerView list = sections.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppHost.landed();
    }

    private static void tap(CourseSectionsActivity sections, int tile) {
        // Clearing the toasts first means toast() can only return a toast raised by this tap.
        ShadowToast.reset();
        sections.findViewById(tile).performClick();
    }

    private static boolean downloading(CourseSectionsActivity sections) {
        return sections.findViewById(R.id.rl_download).getVisibility() == View.VISIBLE;
    }

    /** The tap went on to fetch the courseware; waits until it is in place. */
    private static void downloads(CourseSectionsActivity sections) {
        // The bar is asserted visible straight after the tap, before any wait, to show that the
        // tap itself started the download.
        assertTrue(downloading(sections));
        AppHost.waitUntil("the courseware", () -> !downloading(sections));
    }

    private static String toast() {
        // Waits for any toast and returns the latest text. Callers clear the toasts first through
        // tap.
        AppHost.waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aSectionLocksUntilThePreviousPassesExceptForTheFreeModes() {
        CourseSectionsActivity sections = byId(2);
        choose(sections, 1);
        // Row 1 is locked until the previous section has three stars, so the word tile and the
        // dictation tile refuse with a toast. The distinguish-sentence mode is free, so it
        // downloads.
        tap(sections, R.id.ll_distinguish_word);
        assertEquals("请点亮上一关3个星星解锁", toast());
        tap(sections, R.id.ll_dictation);
        assertEquals("请点亮上一关3个星星解锁", toast());
        assertFalse(downloading(sections));
        tap(sections, R.id.ll_distinguish_sentence);
        downloads(sections);
    }

    @Test
    public void vipModesPastVipStartOpenTheVipScreenAndGambleCoursesOfferBoth() {
        AppHost.api(UserInfoManager.getToken(), "learn/add?section_id=201");
        CourseSectionsActivity sections = byId(2);
        // Before vip_start (section 2) the word modes are free.
        tap(sections, R.id.ll_translate_word);
        downloads(sections);
        // From row 1 on, the VIP-only modes open OpenVipActivity instead of downloading.
        choose(sections, 1);
        tap(sections, R.id.ll_spell_word);
        assertNotNull(AppHost.next(OpenVipActivity.class));
        tap(sections, R.id.ll_eng_to_chs);
        assertNotNull(AppHost.next(OpenVipActivity.class));

        // A VIP course that is also a gamble from section 2: the user chooses gamble or VIP, until
        // the gamble is bought.
        AppHost.api(UserInfoManager.getToken(), "learn/add?section_id=301");
        // Course 3 is fetched from the server and changed in memory to be a VIP course from
        // section 2. The whole detail is then passed to actionStart.
        JsonObject json = AppHost.api(UserInfoManager.getToken(), "course/get?id=3").getAsJsonObject("data");
        json.addProperty("is_vip", 1);
        json.addProperty("vip_start", 2);
        CourseSectionsActivity.actionStart(home, new Gson().fromJson(json, CourseDetail.class));
        CourseSectionsActivity gamble = Home.sections();
        choose(gamble, 1);
        tap(gamble, R.id.ll_distinguish_word);
        ChooseVipTypeDialog choice = AppHost.dialog(ChooseVipTypeDialog.class);
        assertFalse(downloading(gamble));
        choice.dismiss();
        // Posting MsgOpenGambleSuccess on the default EventBus marks the gamble as bought. After
        // that, the same tile downloads without showing the choice.
        EventBus.getDefault().post(new MsgOpenGambleSuccess());
        tap(gamble, R.id.ll_distinguish_word);
        downloads(gamble);
    }

    @Test
    public void aSectionWithoutCoursewareSaysSoAndAFailedDownloadLeavesNoFolder() {
        CourseSectionsActivity sections = byId(4);
        choose(sections, 1);
        tap(sections, R.id.ll_recite_word);
        // Row 1 of course 4 has no courseware, so the tile only gives the 课件制作中... toast and
        // starts no download.
        assertEquals("课件制作中...", toast());
        assertFalse(downloading(sections));

        choose(sections, 0);
        // The phone loses the server that made the zip URL.
        AppHost.freshServer();
        tap(sections, R.id.ll_repeater);
        AppHost.waitUntil("the failure", () -> ShadowToast.showedToast("下载失败，请稍后再试"));
        assertFalse(downloading(sections));
        // After the failed download, the section folder 4/401 is gone while the course folder 4
        // remains.
        assertFalse(new File(Constants.LOCAL_FILE_PATH + "4/401").exists());
        assertTrue(new File(Constants.LOCAL_FILE_PATH + "4").isDirectory());
    }
}
