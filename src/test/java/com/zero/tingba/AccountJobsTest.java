/*
 * Drives the account flows end to end through AppHost. Each test launches the app or starts a
 * screen, taps and types into real views, and then checks which screen opens next along with the
 * toasts, dialogs, stored token and stored user. throughGuide carries a test from launch past the
 * splash and the skipped guide to the first real screen, and openRegister and fillRegister go on
 * from there to a filled registration form. SMS codes are read from AppHost's server once it holds
 * one for the phone. Third-party sign-ins take their account from the system properties that
 * signIn sets.
 */
package com.zero.tingba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zero.tingba.activity.BindThirdAccountActivity;
import com.zero.tingba.activity.ForgetPasswordActivity;
import com.zero.tingba.activity.GuideActivity;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.activity.LoginActivity;
import com.zero.tingba.activity.RegisterActivity;
import com.zero.tingba.activity.SecretProtocolActivity;
import com.zero.tingba.activity.UseProtocolActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.user.UserInfoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The start and account jobs, from the launcher through the screens the app opens. */
public class AccountJobsTest extends AppTest {

    /**
     * A logged-in user with the guide video already cached. The guide must play the cached file
     * and must not move to home within 4000 ms of appearing, but must do so in the 2000 ms after
     * that.
     */
    @Test
    public void guidePlaysTheVideoHomeCachedThenGoesHomeForALoggedInUser() {
        AppHost.logIn("13800000000");
        File dir = new File(Constants.GUIDE_VIDEO_DIR);
        // Waits until the cache directory holds exactly one file, so the path compared below can
        // only be that file.
        AppHost.waitUntil("the guide video cached", () -> dir.listFiles() != null && dir.listFiles().length == 1);
        AppHost.launch();
        Activity guide = AppHost.next(GuideActivity.class, 3000);
        // The player is read from the video view by field name, and its data source from the
        // player's shadow, because neither is public.
        MediaPlayer player = ReflectionHelpers.getField(guide.findViewById(R.id.video_view), "mMediaPlayer");
        assertEquals(dir.listFiles()[0].getAbsolutePath(),
                ReflectionHelpers.getField(shadowOf(player).getDataSource(), "dataSource"));
        assertNull(AppHost.next(IndexActivity.class, 4000));
        assertNotNull(AppHost.next(IndexActivity.class, 2000));
    }

    /**
     * Until tv_agree is tapped, the protocol overlay keeps returning. tv_no_use only hides it, and
     * a later login tap shows it again and opens no screen.
     */
    @Test
    public void loginShowsTheProtocolsUntilTheUserAgrees() {
        Activity login = throughGuide();
        View overlay = login.findViewById(R.id.rl_protocol);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        AppHost.tap(login, R.id.tv_no_use);
        assertEquals(View.GONE, overlay.getVisibility());
        AppHost.type(login, R.id.et_phone, "13800000000");
        AppHost.type(login, R.id.et_password, "123456");
        AppHost.tap(login, R.id.tv_login);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertNull(AppHost.next(1000));

        TextView content = login.findViewById(R.id.tv_protocol_content);
        Spanned text = (Spanned) content.getText();
        // The test expects the first two clickable spans to be the two protocol titles, in that
        // order, each opening its own protocol screen.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(content);
        Activity use = AppHost.next(500);
        assertTrue(use instanceof UseProtocolActivity);
        assertTrue(AppHost.texts(use).contains(use.getString(R.string.use_protocol_content_6)));
        links[1].onClick(content);
        Activity secret = AppHost.next(500);
        assertTrue(secret instanceof SecretProtocolActivity);
        assertTrue(AppHost.texts(secret).contains(secret.getString(R.string.secret_protocol)));

        AppHost.tap(login, R.id.tv_agree);
        assertEquals(View.GONE, overlay.getVisibility());
        // A fresh start from the same login intent keeps the overlay hidden, so the agreement
        // outlives this activity.
        Activity again = AppHost.start(login.getIntent());
        assertEquals(View.GONE, again.findViewById(R.id.rl_protocol).getVisibility());
    }

    /**
     * A wrong password shows the server's reason, keeps the login screen open and stores no token,
     * which reads back as "". The right one opens home within 5000 ms, finishes login, and stores
     * the token and a user with that phone.
     */
    @Test
    public void logsInWithPhoneAndPassword() {
        Activity login = throughGuide();
        AppHost.tap(login, R.id.tv_agree);
        AppHost.type(login, R.id.et_phone, "13800000000");
        AppHost.type(login, R.id.et_password, "654321");
        AppHost.tap(login, R.id.tv_login);
        AppHost.waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertEquals("", UserInfoManager.getToken());

        AppHost.type(login, R.id.et_password, "123456");
        AppHost.tap(login, R.id.tv_login);
        assertTrue(AppHost.next(5000) instanceof IndexActivity);
        assertTrue(login.isFinishing());
        assertFalse(UserInfoManager.getToken().isEmpty());
        assertEquals("13800000000", UserInfoManager.getUserInfo().getPhone());
    }

    /**
     * With an invite code, tapping register first shows a panel repeating the code. Only
     * tv_ensure_register leads to the success dialog, whose reward line names the bonus before the
     * app moves on to linking a third-party account.
     */
    @Test
    public void registersWithTheSmsCodeAndAnInviteCode() {
        Activity register = openRegister();
        fillRegister(register, "13900000005", "1001");
        AppHost.tap(register, R.id.tv_register);
        assertEquals(View.VISIBLE, register.findViewById(R.id.rl_invite).getVisibility());
        assertEquals("1001", ((TextView) register.findViewById(R.id.tv_invite_code)).getText().toString());
        AppHost.tap(register, R.id.tv_ensure_register);
        Dialog dialog = waitForSuccessDialog();
        assertEquals("手机注册成功", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        TextView reward = dialog.findViewById(R.id.tv_subtitle);
        assertEquals(View.VISIBLE, reward.getVisibility());
        assertTrue(reward.getText().toString().contains("+200听币+200复活卡"));
        assertTrue(AppHost.next(4000) instanceof BindThirdAccountActivity);
        UserInfo user = UserInfoManager.getUserInfo();
        assertEquals("13900000005", user.getPhone());
        // coin is compared as the String "200" and card as the int 200, matching the two getters'
        // types.
        assertEquals("200", user.getCoin());
        assertEquals(200, user.getCard());
        assertFalse(UserInfoManager.getToken().isEmpty());
    }

    /**
     * Without an invite code, tapping register goes straight to the success dialog with its reward
     * line gone. Closing that dialog opens the bind screen.
     */
    @Test
    public void registersWithoutInviteCodeThenLinksAQqAccountThatThenLogsIn() {
        Activity register = openRegister();
        fillRegister(register, "13900000006", "");
        AppHost.tap(register, R.id.tv_register);
        Dialog dialog = waitForSuccessDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_subtitle).getVisibility());
        dialog.findViewById(R.id.iv_close).performClick();
        Activity bind = AppHost.next(500);
        assertTrue(bind instanceof BindThirdAccountActivity);

        signIn("qq", "qq-openid-6");
        AppHost.tap(bind, R.id.tv_login_by_qq);
        AppHost.waitForToast("绑定成功");
        assertTrue(AppHost.next(1000) instanceof IndexActivity);

        // With the token cleared, a QQ login with the same account reaches home as the phone user
        // registered above, which shows that the link was stored on the server.
        UserInfoManager.setToken(null);
        Activity login = AppHost.start(new Intent(bind, LoginActivity.class));
        AppHost.tap(login, R.id.tv_login_by_qq);
        assertNotNull(AppHost.next(IndexActivity.class, 5000));
        assertEquals("13900000006", UserInfoManager.getUserInfo().getPhone());
    }

    /**
     * With no WeChat installed, the tap only toasts. Once it is installed but no account is set,
     * sign-in fails. With an account, the first WeChat login leads to binding a phone on the
     * register screen, and a later login goes straight home as that phone user.
     */
    @Test
    public void logsInWithWechatAndBindsAPhoneTheFirstTime() {
        Activity login = throughGuide();
        AppHost.tap(login, R.id.tv_agree);
        AppHost.tap(login, R.id.tv_login_by_wechat);
        AppHost.waitForToast(login.getString(R.string.unintall_wx));
        AppHost.installWeChat();
        AppHost.tap(login, R.id.tv_login_by_wechat);
        AppHost.waitForToast("授权失败");

        signIn("weixin", "wx-openid-8");
        AppHost.tap(login, R.id.tv_login_by_wechat);
        Activity register = AppHost.next(5000);
        assertTrue(register instanceof RegisterActivity);
        assertEquals("绑定手机，获取奖励", ((TextView) register.findViewById(R.id.tv_title)).getText().toString());
        fillRegister(register, "13900000008", "");
        AppHost.tap(register, R.id.tv_register);
        assertEquals("绑定手机成功", ((TextView) waitForSuccessDialog().findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppHost.next(4000) instanceof IndexActivity);

        UserInfoManager.setToken(null);
        login = AppHost.start(login.getIntent());
        AppHost.tap(login, R.id.tv_login_by_wechat);
        assertNotNull(AppHost.next(IndexActivity.class, 5000));
        assertEquals("13900000008", UserInfoManager.getUserInfo().getPhone());
    }

    @Test
    public void resetsAForgottenPassword() {
        // Index 0 of newUser is the phone of a fresh account, so this test does not depend on the
        // state of any other test.
        String phone = AppHost.newUser()[0];
        Activity login = throughGuide();
        AppHost.tap(login, R.id.tv_agree);
        AppHost.tap(login, R.id.tv_forget_password);
        Activity forget = AppHost.next(500);
        assertTrue(forget instanceof ForgetPasswordActivity);
        AppHost.type(forget, R.id.et_phone, phone);
        AppHost.tap(forget, R.id.tv_get_verify_code);
        AppHost.type(forget, R.id.et_verify_code, smsCode(phone));
        AppHost.type(forget, R.id.et_password, "new456");
        AppHost.tap(forget, R.id.tv_ensure);
        AppHost.waitForToast("密码已重置");
        // The reset screen finishes, and the login screen beneath it is used again. The test
        // expects 123456 to fail after the reset and the new password to work.
        assertTrue(forget.isFinishing());

        AppHost.type(login, R.id.et_phone, phone);
        AppHost.type(login, R.id.et_password, "123456");
        AppHost.tap(login, R.id.tv_login);
        AppHost.waitForToast("密码错误");
        AppHost.type(login, R.id.et_password, "new456");
        AppHost.tap(login, R.id.tv_login);
        assertTrue(AppHost.next(5000) instanceof IndexActivity);
    }

    /**
     * The launched home screen meets the ended token on its first request. Home finishes, login
     * opens within 5000 ms, the token is cleared to "", and the server's expiry text is toasted.
     */
    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() {
        AppHost.logIn("13800000000");
        // That home screen's calls land and it closes, so only the next one meets the ended session.
        AppHost.landed();
        AppHost.closeScreens();
        UserInfoManager.setToken("token-of-a-session-that-ended");
        AppHost.launch();
        AppHost.next(GuideActivity.class, 3000).findViewById(R.id.tv_skip).performClick();
        Activity home = AppHost.next(IndexActivity.class, 1000);
        Activity login = AppHost.next(LoginActivity.class, 5000);
        assertTrue(login instanceof LoginActivity);
        assertTrue(home.isFinishing());
        assertEquals("", UserInfoManager.getToken());
        assertTrue(ShadowToast.showedToast("登录验证失败"));
    }

    /** Launcher, splash, then the guide video skipped: the screen the app opens after it. */
    private static Activity throughGuide() {
        AppHost.launch();
        Activity guide = AppHost.next(3000);
        guide.findViewById(R.id.tv_skip).performClick();
        // Returns whatever screen opens next, which for a user who is not logged in is the login
        // screen the callers use.
        return AppHost.next(1000);
    }

    private static Activity openRegister() {
        Activity login = throughGuide();
        AppHost.tap(login, R.id.tv_agree);
        AppHost.tap(login, R.id.tv_register);
        Activity register = AppHost.next(500);
        assertTrue(register instanceof RegisterActivity);
        return register;
    }

    /** Fills the form as a user does, with the code the SMS brought. */
    private static void fillRegister(Activity register, String phone, String inviteCode) {
        AppHost.type(register, R.id.et_phone, phone);
        AppHost.tap(register, R.id.tv_get_verify_code);
        AppHost.type(register, R.id.et_verify_code, smsCode(phone));
        AppHost.type(register, R.id.et_name, "新同学");
        AppHost.type(register, R.id.et_password, "abc123");
        AppHost.type(register, R.id.et_confirm_password, "abc123");
        AppHost.type(register, R.id.et_invite_code, inviteCode);
    }

    /**
     * Waits until the server has recorded a code for this phone, so it must follow the tap on
     * tv_get_verify_code.
     */
    private static String smsCode(String phone) {
        AppHost.waitUntil("the SMS to " + phone, () -> AppHost.server().smsCode(phone) != null);
        return AppHost.server().smsCode(phone);
    }

    private static Dialog waitForSuccessDialog() {
        // The latest dialog counts only once it has a tv_subtitle view, which is how this helper
        // tells the success dialog from any dialog without one.
        AppHost.waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_subtitle) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The account the Umeng stand-in signs in with. */
    private static void signIn(String platform, String openid) {
        // Each platform gets an openid, a unionid of "union-" plus that openid, and a display
        // name. The tests set them before tapping that platform's button, and a later call
        // replaces the earlier values.
        System.setProperty("umeng.account." + platform + ".openid", openid);
        System.setProperty("umeng.account." + platform + ".unionid", "union-" + openid);
        System.setProperty("umeng.account." + platform + ".name", "同学" + openid);
    }
}
