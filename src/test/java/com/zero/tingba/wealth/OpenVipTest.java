/*
 * Opens the VIP plans from 我的, checks plan prices and the order bar, and buys a plan while WeChat
 * returns it unpaid. Afterwards the failure toast appears, the screen stays open without its
 * success view, and the server still shows no VIP of either kind.
 */
package com.zero.tingba.wealth;

import static com.zero.tingba.AppHost.tap;
import static com.zero.tingba.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.activity.OpenVipActivity;

import org.junit.Test;

import java.util.Arrays;

/** VIP plans from 我的, ordered and paid through WeChat. */
public class OpenVipTest extends AppTest {

    @Test
    public void plansArePricedAndAnOrderWeChatLeavesUnpaidChangesNothing() {
        Activity home = AppHost.logIn("13800000000");
        tap(home.findViewById(R.id.tab_my));
        tap(AppHost.waitShown(home, R.id.ll_vip));
        Activity vip = AppHost.next(OpenVipActivity.class);
        // Each plan shows what it saves on the full price; the last SVIP plan is chosen at first.
        AppHost.showsAll(vip, "单词达人", "¥68", "¥98", "省 ¥30", "SVIP1", "省 ¥68");
        // The order bar reads price, name and original price: ¥128 against 196 is the SVIP saving
        // of ¥68.
        assertEquals(Arrays.asList("¥128", "SVIP", "原价196"), orderBar(vip));
        // The first child of the word-person container is the 单词达人 plan.
        tap(((ViewGroup) vip.findViewById(R.id.ll_container_word_person)).getChildAt(0));
        // ¥68 against 98 matches the 省 ¥30 shown on its card.
        assertEquals(Arrays.asList("¥68", "单词达人", "原价98"), orderBar(vip));

        AppHost.payUnpaid(vip, R.id.tv_buy_now);
        AppHost.waitForToast("支付失败");
        // ll_open_success_dialog is a view inside the activity, not a dialog, so it is checked
        // with isShown.
        assertFalse(vip.findViewById(R.id.ll_open_success_dialog).isShown());
        assertFalse(vip.isFinishing());
        JsonObject me = AppHost.api(UserInfoManager.getToken(), "member/info").get("data").getAsJsonObject();
        // Both flags are summed, so the check fails if either became set.
        assertEquals(0, me.get("word_vip").getAsInt() + me.get("sVip").getAsInt());
    }

    private static java.util.List<String> orderBar(Activity vip) {
        // The three texts in the order the assertions list them: price, name, original price.
        return Arrays.asList(text(vip, R.id.tv_order_price), text(vip, R.id.tv_order_name), text(vip, R.id.tv_order_original_price));
    }
}
