package com.zero.tingba.wealth;

import static com.zero.tingba.wealth.Steps.tap;
import static com.zero.tingba.wealth.Steps.tapRow;
import static com.zero.tingba.wealth.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.activity.CompleteGambleActivity;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.activity.OpenGambleActivity;
import com.zero.tingba.activity.ParticipatedGambleActivity;
import com.zero.tingba.activity.ProfitRuleActivity;
import com.zero.tingba.adapter.CourseSectionAdapter;
import com.zero.tingba.common.model.SectionDetail;
import com.zero.tingba.common.widget.ChooseVipTypeDialog;
import com.zero.tingba.common.widget.CommonShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import stubserver.StubServer;

/** J25: gamble (笃局) courses, opened at the paywall, paid through WeChat, studied to the end and listed. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: on the default small one the lists below the video get no height.
@Config(qualifiers = "w360dp-h800dp")
public class GambleTest {

    @Before
    public void freshStart() {
        Steps.freshStart();
    }

    /** The one paid answer of the suite: WeChat says paid, and the server, told of it, decides what was bought. */
    @Test
    public void aGambleBoughtAtThePaywallIsStudiedToItsEndAndListed() {
        Activity home = Steps.logIn("13800000002");
        Steps.studyToThreeStars(301);
        Activity course = Steps.openCourse(home, 3);
        RecyclerView sections = course.findViewById(R.id.recycler_view);
        // The first section is free and has three stars, so it passes and the second opens to word modes.
        Steps.until("the first section passes", () -> section(sections, 0).isIs_pass());
        select(course, sections, 1);
        tap(course, R.id.ll_distinguish_word);
        tap(Steps.dialog(ChooseVipTypeDialog.class).findViewById(R.id.ll_open_gamble));
        Activity open = Steps.next(OpenGambleActivity.class);
        Steps.showsAll(open, "¥99", "30天超值套餐", "返 ¥109.0", "已有0人参与");

        Steps.installWeChat();
        StubServer server = AppHost.server();
        String before = server.lastOrderId();
        tap(open, R.id.ll_open_gamble);
        Steps.until("an order", () -> !java.util.Objects.equals(server.lastOrderId(), before));
        String order = server.lastOrderId();
        assertTrue(server.markPaid(order));
        Steps.weChatAnswers(0, order);
        assertTrue(open.isFinishing());
        Steps.waitShown(course, R.id.ll_open_gamble_success);

        // Each staked section reaching three stars is reported; the last one completes the gamble.
        select(course, sections, 1);
        Steps.studyToThreeStars(302);
        select(course, sections, 1);
        Steps.until("the section counted", () -> Steps.data("pk/get").toString().contains("\"pk_learn_num\":1"));
        select(course, sections, 2);
        Steps.studyToThreeStars(303);
        select(course, sections, 2);
        Activity complete = Steps.next(CompleteGambleActivity.class);
        assertEquals("返款 +109.0", ((TextView) complete.findViewById(R.id.tv_reward)).getText().toString());
        Steps.until("the gamble complete", () -> Steps.data("pk/get").toString().contains("\"is_complete\":1"));
        tap(complete, R.id.ll_share);
        tap(Steps.dialog(CommonShareDialog.class).findViewById(R.id.ll_wechat));
        Steps.toast("分享成功");
        tap(complete, R.id.tv_withdraw);
        Steps.next(ProfitRuleActivity.class);

        // The home page built at the next start lists it under 成就 › 笃局, and 财富 › 参与的笃局 too.
        home = Steps.logIn("13800000002");
        assertGambleListed((RecyclerView) Steps.waitShown(Steps.achievePage(home, 1), R.id.recycler_view));
        tap(Steps.waitShown(Steps.achievePage(home, 3), R.id.ll_participated_gamble));
        assertGambleListed(Steps.next(ParticipatedGambleActivity.class).findViewById(R.id.recycler_view));
    }

    @Test
    public void theGambleTileOffersTheCourseAndWithoutWeChatNothingIsBought() {
        Activity course = Steps.openCourse(Steps.logIn("13800000001"), 3);
        select(course, course.findViewById(R.id.recycler_view), 1);
        tap(Steps.waitShown(course, R.id.ll_gamble_study_1));
        Activity open = Steps.next(OpenGambleActivity.class);
        Steps.showsAll(open, "¥99");
        String before = AppHost.server().lastOrderId();
        tap(open, R.id.ll_open_gamble);
        Steps.toast("您还未安装微信");
        assertNotEquals(before, AppHost.server().lastOrderId());
        assertFalse(open.isFinishing());
        assertEquals(0, Steps.data("pk/get").getAsJsonArray().size());
    }

    /** Taps a section and waits for the screen to have fetched its stars. */
    private static void select(Activity course, RecyclerView sections, int position) {
        Object last = ReflectionHelpers.getField(course, "mLastModuleStar");
        tapRow(sections, position);
        Steps.until("the section's stars", () -> ReflectionHelpers.getField(course, "mLastModuleStar") != last);
    }

    private static SectionDetail section(RecyclerView sections, int position) {
        return ((CourseSectionAdapter) sections.getAdapter()).getData().get(position);
    }

    private static void assertGambleListed(RecyclerView list) {
        Steps.until("the gamble listed", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).containsAll(Arrays.asList("30天听懂新闻", "已结束", "已完成/总 2/2", "可兑换/笃金：¥109/99")));
        tap(row);
        Steps.next(CourseSectionsActivity.class);
    }
}
