/*
 * Exercises 成就 › 财富 for coins (听币) and cash. Coins are exchanged 100 to 1 yuan, and the cash is
 * withdrawn. Each rule page's 去提现 opens 我的收益 on the right tab, and the cash log lists both moves.
 * The second test checks the refusals when the balance cannot cover a choice, and that the last
 * tier in each list moves the whole balance. goWithdraw is shared by both entry links and returns
 * the MyProfitActivity it opened.
 */
package com.zero.tingba.wealth;

import static com.zero.tingba.AppHost.shown;
import static com.zero.tingba.AppHost.tap;
import static com.zero.tingba.AppHost.tapRow;
import static com.zero.tingba.AppHost.texts;
import static com.zero.tingba.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.GambleRuleActivity;
import com.zero.tingba.activity.MyProfitActivity;
import com.zero.tingba.activity.ProfitRuleActivity;
import com.zero.tingba.activity.WithdrawCashActivity;
import com.zero.tingba.activity.WithdrawSuccessActivity;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.user.UserInfoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 成就 › 财富, exchanging coins (听币) for cash and withdrawing it. */
public class WealthTest extends AppTest {

    @Test
    public void coinsBecomeCashThatIsWithdrawnAndLogged() {
        Activity home = AppHost.logIn("13800000001");
        // Coin is a float string such as "250.0", truncated here to whole coins.
        int coins = (int) Float.parseFloat(UserInfoManager.getUserInfo().getCoin());
        int cash = UserInfoManager.getUserInfo().getPk_amount();
        // At least 100 coins are needed for the 1-yuan tier exchanged below.
        assertTrue(coins >= 100);
        View wealth = AppHost.achievePage(home, 3);
        // Integer division then ".0": 250 coins shows as "¥2.0/250".
        AppHost.showsAll(wealth, "¥" + coins / 100 + ".0/" + coins);
        tap(shown(wealth, R.id.tv_gamble_rule));
        // The rule text shown must be the server's rule/pk text.
        AppHost.showsAll(AppHost.next(GambleRuleActivity.class), "笃局对赌规则", AppHost.api(UserInfoManager.getToken(), "rule/pk").get("data").getAsString());

        tap(shown(wealth, R.id.tv_withdraw_scholarship));
        // Tab 0 is the coins page.
        Activity profit = goWithdraw(0);
        View coinsPage = AppHost.page(profit.findViewById(R.id.view_pager), 0).getView();
        assertEquals(coins + ".0", text(coinsPage, R.id.tv_remain_coin));
        // Tier 0 costs 100 coins for 1 yuan, as the cached sums below show.
        tapRow((RecyclerView) shown(coinsPage, R.id.recycler_view), 0);
        tap(shown(coinsPage, R.id.tv_exchange));
        AppHost.waitForToast("兑换成功");
        // The success dialog's subtitle already counts the new yuan.
        assertEquals("现金余额" + (cash + 1) + "元", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_subtitle));
        UserInfo cached = UserInfoManager.getUserInfo();
        assertEquals((coins - 100) + ".0", cached.getCoin());
        assertEquals(cash + 1, cached.getPk_amount());

        // After the exchange the app moves on to the withdrawal screen itself.
        Activity withdraw = AppHost.next(WithdrawCashActivity.class);
        assertEquals("¥" + (cash + 1), text(withdraw, R.id.tv_money));
        // Amount row 0 is 1 yuan, which takes the balance back to its starting value.
        tapRow(withdraw.findViewById(R.id.recycler_view), 0);
        tap(withdraw, R.id.tv_withdraw);
        // A submitted withdrawal finishes 我的收益, which the exchange left open.
        AppHost.waitUntil("the withdrawal", () -> profit.isFinishing());
        assertEquals(cash, UserInfoManager.getUserInfo().getPk_amount());
        Activity success = AppHost.next(WithdrawSuccessActivity.class);
        assertTrue(withdraw.isFinishing());
        // "1" is the withdrawn amount in yuan.
        AppHost.showsAll(success, "申请提现", "1", "1元提现申请已提交", "提现审核(预计1~3个工作日到账)", "微信到账成功");

        tap(shown(wealth, R.id.tv_withdraw_gamble));
        // tv_withdraw_gamble opens the rule page again, and this time 去提现 lands on tab 1, the cash
        // log.
        View cashPage = AppHost.page(goWithdraw(1).findViewById(R.id.view_pager), 1).getView();
        RecyclerView log = (RecyclerView) shown(cashPage, R.id.recycler_view);
        AppHost.waitUntil("the cash log", () -> log.getChildCount() >= 2);
        // Newest first: the withdrawal (-1元) sits above the exchange (+1元).
        assertTrue(texts(log.getChildAt(0)).contains("-1元"));
        assertTrue(text(log.getChildAt(0), R.id.tv_detail).startsWith("余额提现"));
        assertTrue(texts(log.getChildAt(1)).contains("+1元"));
        assertTrue(text(log.getChildAt(1), R.id.tv_detail).startsWith("听币兑换"));
    }

    /** On the rule page the wealth page opened: 去提现 opens 我的收益 on the given tab and closes the rule page. */
    private static Activity goWithdraw(int tab) {
        // The rule page must show the server's rule/reward text.
        Activity rule = AppHost.next(ProfitRuleActivity.class);
        AppHost.showsAll(rule, AppHost.api(UserInfoManager.getToken(), "rule/reward").get("data").getAsString());
        tap(rule, R.id.tv_go_withdraw);
        // 去提现 closes the rule page as it opens 我的收益.
        assertTrue(rule.isFinishing());
        Activity profit = AppHost.next(MyProfitActivity.class);
        assertEquals(tab, ((ViewPager) profit.findViewById(R.id.view_pager)).getCurrentItem());
        return profit;
    }

    @Test
    public void choicesTheBalanceCannotCoverAreRefusedAndAllMeansTheWholeBalance() {
        String[] me = AppHost.newUser();
        AppHost.logIn(me[0]);
        Activity profit = AppHost.start(new Intent(AppHost.context(), MyProfitActivity.class));
        View coinsPage = AppHost.page(profit.findViewById(R.id.view_pager), 0).getView();
        RecyclerView tiers = (RecyclerView) shown(coinsPage, R.id.recycler_view);
        TextView exchange = (TextView) shown(coinsPage, R.id.tv_exchange);
        // Six rows in each list; row 5 is the whole-balance choice.
        AppHost.waitUntil("the tiers", () -> tiers.getAdapter().getItemCount() == 6);
        tap(exchange);
        // Tapping exchange with no tier chosen only prompts.
        AppHost.waitForToast("请选择要兑换的听币数量");
        tapRow(tiers, 0);
        // A tier above the balance disables the button and relabels it.
        assertFalse(exchange.isEnabled());
        assertEquals("你的听币余额不足", exchange.getText().toString());
        // The all tier stays enabled with zero coins, but asking for it is refused with 您暂无听币.
        tapRow(tiers, 5);
        tap(exchange);
        AppHost.waitForToast("您暂无听币");

        Activity withdraw = AppHost.start(new Intent(AppHost.context(), WithdrawCashActivity.class));
        RecyclerView amounts = withdraw.findViewById(R.id.recycler_view);
        TextView apply = withdraw.findViewById(R.id.tv_withdraw);
        AppHost.waitUntil("the amounts", () -> amounts.getAdapter().getItemCount() == 6);
        tap(apply);
        AppHost.waitForToast("请选择要提现的金额");
        tapRow(amounts, 0);
        assertFalse(apply.isEnabled());
        assertEquals("你的余额不足", apply.getText().toString());
        tapRow(amounts, 5);
        tap(apply);
        // The same rules hold for withdrawal amounts.
        AppHost.waitForToast("您暂无余额");
        AppHost.next(WithdrawSuccessActivity.class);

        // Two friends register with the code: 100 coins, and 全部兑换 / 全部提现 move all of them.
        AppHost.newUser(me[2]);
        // Each registration with the code adds 50 coins, making 100.
        AppHost.newUser(me[2]);
        Activity home = AppHost.logIn(me[0]);
        profit = AppHost.start(new Intent(AppHost.context(), MyProfitActivity.class));
        coinsPage = AppHost.page(profit.findViewById(R.id.view_pager), 0).getView();
        tapRow((RecyclerView) shown(coinsPage, R.id.recycler_view), 5);
        tap(shown(coinsPage, R.id.tv_exchange));
        AppHost.waitForToast("兑换成功");
        // The all tier exchanges exactly the 100 coins: coin "0.0" and 1 yuan.
        assertEquals("0.0", UserInfoManager.getUserInfo().getCoin());
        assertEquals(1, UserInfoManager.getUserInfo().getPk_amount());
        withdraw = AppHost.next(WithdrawCashActivity.class);
        assertEquals("¥1", text(withdraw, R.id.tv_money));
        tapRow(withdraw.findViewById(R.id.recycler_view), 5);
        tap(withdraw, R.id.tv_withdraw);
        // The all amount withdraws the whole yuan.
        AppHost.waitUntil("the withdrawal", () -> UserInfoManager.getUserInfo().getPk_amount() == 0);
        // Both wealth figures read zero afterwards.
        AppHost.showsAll(AppHost.achievePage(home, 3), "¥0.0/0", "¥0.0/0.0");
    }

}
