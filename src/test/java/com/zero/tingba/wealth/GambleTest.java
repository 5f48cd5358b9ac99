/*
 * Drives the gamble (笃局) purchase end to end against the StubServer. A locked section's paywall
 * offers a gamble, and a simulated WeChat answer completes the payment. The staked sections are
 * then studied to three stars, and the finished gamble appears in two lists. The helper select
 * ties the steps together: it waits until the course screen's private mLastModuleStar field holds
 * a new object, which is how the test knows a tap's star fetch has landed. The second test reaches
 * the same offer from the gamble tile and shows that, without WeChat, an order is created but no
 * gamble is recorded.
 */
package com.zero.tingba.wealth;

import static com.zero.tingba.AppHost.tap;
import static com.zero.tingba.AppHost.tapRow;
import static com.zero.tingba.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.course.Home;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.activity.CompleteGambleActivity;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.activity.OpenGambleActivity;
import com.zero.tingba.activity.ParticipatedGambleActivity;
import com.zero.tingba.activity.ProfitRuleActivity;
import com.zero.tingba.adapter.CourseSectionAdapter;
import com.zero.tingba.common.model.SectionDetail;
import com.zero.tingba.common.widget.ChooseVipTypeDialog;
import com.zero.tingba.common.widget.CommonShareDialog;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import stubserver.StubServer;

/** Gamble (笃局) courses, opened at the paywall, paid through WeChat, studied to the end and listed. */
public class GambleTest extends AppTest {

    /** The one paid answer of the suite: WeChat says paid, and the server, told of it, decides what was bought. */
    @Test
    public void aGambleBoughtAtThePaywallIsStudiedToItsEndAndListed() {
        Activity home = AppHost.logIn("13800000002");
        // Three stars are set on the server before the course opens, so the first section loads as
        // passed.
        Home.threeStars(301);
        Activity course = Home.openCourse(home, 3);
        RecyclerView sections = course.findViewById(R.id.recycler_view);
        // The first section is free and has three stars, so it passes and the second opens to word modes.
        AppHost.waitUntil("the first section passes", () -> section(sections, 0).isIs_pass());
        // Section 1 is locked, so its word mode opens the paywall dialog instead of a lesson.
        select(course, sections, 1);
        tap(course, R.id.ll_distinguish_word);
        tap(AppHost.dialog(ChooseVipTypeDialog.class).findViewById(R.id.ll_open_gamble));
        Activity open = AppHost.next(OpenGambleActivity.class);
        // ¥99 is staked and ¥109.0 returned, and nobody has joined yet.
        AppHost.showsAll(open, "¥99", "30天超值套餐", "返 ¥109.0", "已有0人参与");

        // WeChat must be present, or the app stops at its "not installed" toast as in the second
        // test.
        AppHost.installWeChat();
        StubServer server = AppHost.server();
        // The last order id is kept so a new one can be told apart. Objects.equals handles a null
        // id from before any order.
        String before = server.lastOrderId();
        tap(open, R.id.ll_open_gamble);
        AppHost.waitUntil("an order", () -> !java.util.Objects.equals(server.lastOrderId(), before));
        String order = server.lastOrderId();
        // The order is marked paid first, so that when the app asks the server after WeChat's OK,
        // the server confirms the purchase.
        assertTrue(server.markPaid(order));
        // ERR_OK for this order closes the gamble screen, and the course shows its success view.
        AppHost.weChatAnswers(BaseResp.ErrCode.ERR_OK, order);
        assertTrue(open.isFinishing());
        AppHost.waitShown(course, R.id.ll_open_gamble_success);

        // Each staked section reaching three stars is reported; the last one completes the gamble.
        select(course, sections, 1);
        // Stars are set after a first select and read by a second select, so the screen fetches
        // them fresh and reports the section.
        Home.threeStars(302);
        select(course, sections, 1);
        // The server's gamble record must count one studied section before the next one starts.
        AppHost.waitUntil("the section counted", () -> AppHost.api(UserInfoManager.getToken(), "pk/get").get("data").toString().contains("\"pk_learn_num\":1"));
        select(course, sections, 2);
        Home.threeStars(303);
        select(course, sections, 2);
        // Passing the last staked section, 303, opens the completion screen.
        Activity complete = AppHost.next(CompleteGambleActivity.class);
        // The returned amount shown is the ¥109.0 offered at the start.
        assertEquals("返款 +109.0", ((TextView) complete.findViewById(R.id.tv_reward)).getText().toString());
        AppHost.waitUntil("the gamble complete", () -> AppHost.api(UserInfoManager.getToken(), "pk/get").get("data").toString().contains("\"is_complete\":1"));
        tap(complete, R.id.ll_share);
        tap(AppHost.dialog(CommonShareDialog.class).findViewById(R.id.ll_wechat));
        AppHost.waitForToast("分享成功");
        // tv_withdraw on the completion screen leads to the profit rule page.
        tap(complete, R.id.tv_withdraw);
        AppHost.next(ProfitRuleActivity.class);

        // The home page built at the next start lists it under 成就 › 笃局, and 财富 › 参与的笃局 too.
        home = AppHost.logIn("13800000002");
        // Page 1 of 成就 is the gamble list; page 3 is 财富, whose ll_participated_gamble opens the
        // second list.
        assertGambleListed((RecyclerView) AppHost.waitShown(AppHost.achievePage(home, 1), R.id.recycler_view));
        tap(AppHost.waitShown(AppHost.achievePage(home, 3), R.id.ll_participated_gamble));
        assertGambleListed(AppHost.next(ParticipatedGambleActivity.class).findViewById(R.id.recycler_view));
    }

    @Test
    public void theGambleTileOffersTheCourseAndWithoutWeChatNothingIsBought() {
        // User 13800000001 has no gamble, so section 1 of course 3 is still locked.
        Activity course = Home.openCourse(AppHost.logIn("13800000001"), 3);
        select(course, course.findViewById(R.id.recycler_view), 1);
        // ll_gamble_study_1 is the gamble tile shown on the locked section.
        tap(AppHost.waitShown(course, R.id.ll_gamble_study_1));
        Activity open = AppHost.next(OpenGambleActivity.class);
        AppHost.showsAll(open, "¥99");
        String before = AppHost.server().lastOrderId();
        tap(open, R.id.ll_open_gamble);
        AppHost.waitForToast("您还未安装微信");
        // An order is still created on the server even though WeChat is missing.
        assertNotEquals(before, AppHost.server().lastOrderId());
        // The gamble screen stays open and the server lists no gamble, so nothing was bought.
        assertFalse(open.isFinishing());
        assertEquals(0, AppHost.api(UserInfoManager.getToken(), "pk/get").get("data").getAsJsonArray().size());
    }

    /** Taps a section and waits for the screen to have fetched its stars. */
    private static void select(Activity course, RecyclerView sections, int position) {
        AppHost.landed();
        // The field is compared by reference, so even stars equal to the old ones count once they
        // are fetched anew.
        Object last = ReflectionHelpers.getField(course, "mLastModuleStar");
        tapRow(sections, position);
        AppHost.waitUntil("the section's stars", () -> ReflectionHelpers.getField(course, "mLastModuleStar") != last);
    }

    private static SectionDetail section(RecyclerView sections, int position) {
        // Reads the section's data from the adapter rather than from the row views, so it works
        // for rows not laid out.
        return ((CourseSectionAdapter) sections.getAdapter()).getData().get(position);
    }

    private static void assertGambleListed(RecyclerView list) {
        // Waits for row 0 to be bound before reading its texts; the list holds exactly this one
        // gamble.
        AppHost.waitUntil("the gamble listed", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Expected texts: the course title, ended, 2 of 2 sections done, and ¥109 to exchange
        // against ¥99 staked.
        assertTrue(texts(row).containsAll(Arrays.asList("30天听懂新闻", "已结束", "已完成/总 2/2", "可兑换/笃金：¥109/99")));
        // A listed gamble opens its course's sections.
        tap(row);
        AppHost.next(CourseSectionsActivity.class);
    }
}
