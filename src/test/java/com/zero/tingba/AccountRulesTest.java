/*
 * Checks the rules beneath the account screens. These are how ResultListener handles a success, a
 * failed answer, a lost network and the three expiry texts; how UserInfoManager merges stored user
 * data and rewards and reacts to a level change; and the checks on the login and register forms
 * that stop before any request is sent. The first two tests build BaseResponse objects by hand and
 * feed them straight to a listener, so no server is involved. Each listener records its callbacks
 * so that the order and count of calls can be compared as a whole.
 */
package com.zero.tingba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.zero.tingba.activity.ForgetPasswordActivity;
import com.zero.tingba.activity.LoginActivity;
import com.zero.tingba.activity.RegisterActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.Reward;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.widget.UpgradeDialog;
import com.zero.tingba.user.UserInfoManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the account jobs rest on: answers and expiry, the stored user, the forms' checks. */
public class AccountRulesTest extends AppTest {

    /** A screen's listener that notes what it was told. */
    private static class Listener extends ResultListener<BaseResponse<String>> {
        /**
         * Kept in call order, so the tests can compare the whole sequence in one assert.
         */
        final List<String> calls = new ArrayList<>();

        Listener(Activity screen) {
            super(screen, false);
        }

        @Override
        public void onSuccess(BaseResponse<String> response) {
            calls.add("success " + response.data);
        }

        @Override
        public void onFail() {
            calls.add("fail");
        }
    }

    /**
     * In these tests code 1 with data is a success and code 0 is a failure, with info carrying the
     * server's text.
     */
    private static BaseResponse<String> answer(int code, String info, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = code;
        response.info = info;
        response.data = data;
        return response;
    }

    /**
     * Starts a new screen on each call, so each pass of the expiry loop has its own activity that
     * can be finished.
     */
    private static Activity screen() {
        return AppHost.start(new Intent(AppHost.context(), ForgetPasswordActivity.class));
    }

    @Test
    public void aFailedAnswerOrALostNetworkShowsWhyAndKeepsTheSession() {
        Activity screen = screen();
        UserInfoManager.setToken("live");
        Listener listener = new Listener(screen);
        // Code 1 gives onSuccess with the data. Code 0 gives onFail and toasts info. A
        // ConnectException gives onFail with the network message. None of them clears the token or
        // starts a screen.
        listener.onNext(answer(1, "成功", "data"));
        listener.onNext(answer(0, "密码错误", null));
        AppHost.waitForToast("密码错误");
        listener.onError(new ConnectException("Connection refused"));
        assertTrue(ShadowToast.showedToast("网络中断，请检查您的网络状态"));
        assertEquals(Arrays.asList("success data", "fail", "fail"), listener.calls);
        assertEquals("live", UserInfoManager.getToken());
        assertFalse(screen.isFinishing());
        // null here means no activity was started by any of the three calls.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void eachExpiryTextEndsTheSessionAndOpensLogin() {
        // Each of the three texts, on its own, must clear the token to "", finish the current
        // screen and start LoginActivity. The first test shows that other failure texts do none of
        // this.
        for (String info : new String[]{"登录信息已过期", "登录状态已过期", "登录验证失败"}) {
            Activity screen = screen();
            UserInfoManager.setToken("ended");
            Listener listener = new Listener(screen);
            listener.onNext(answer(0, info, null));
            assertEquals(Collections.singletonList("fail"), listener.calls);
            assertEquals("", UserInfoManager.getToken());
            assertTrue(screen.isFinishing());
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // start.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theStoredUserTakesRewardsAndALevelUpShowsTheUpgradeDialog() {
        screen();
        Gson gson = new Gson();
        // Stored coin "10" and card 1 take the reward of coin 5, card 2 and exp 3, giving 15, 3
        // and 28. Coin is parsed as a float, so either "15" or "15.0" passes.
        UserInfoManager.updateUserInfo(gson.fromJson(
                "{\"id\":7,\"phone\":\"13900000009\",\"level_id\":2,\"exp\":25,\"coin\":\"10\",\"card\":1}", UserInfo.class));
        UserInfoManager.updateReward(gson.fromJson("{\"coin\":5,\"card\":2,\"exp\":3}", Reward.RewardBean.class));
        UserInfo user = UserInfoManager.getUserInfo();
        assertEquals("13900000009", user.getPhone());
        assertEquals(15f, Float.parseFloat(user.getCoin()), 0f);
        assertEquals(3, user.getCard());
        assertEquals(28, user.getExp());
        // level_id is unchanged so far, so no dialog may have appeared yet.
        assertNull(ShadowDialog.getLatestDialog());

        // This update carries only id, level_id and exp. Raising level_id from 2 to 3 is what must
        // show the UpgradeDialog.
        UserInfoManager.updateUserInfo(gson.fromJson("{\"id\":7,\"level_id\":3,\"exp\":30}", UserInfo.class));
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, UserInfoManager.getUserInfo().getLevel_id());
    }

    /**
     * Each wrong form shows one toast and stops. The cases are an empty login form, the code
     * button with no phone, a missing name, a phone of 10 digits, and passwords that differ.
     */
    @Test
    public void theAccountFormsStopAtTheFirstWrongFieldWithoutAsking() {
        Activity login = AppHost.start(new Intent(AppHost.context(), LoginActivity.class));
        login.findViewById(R.id.tv_agree).performClick();
        login.findViewById(R.id.tv_login).performClick();
        AppHost.waitForToast("请输入正确的手机号和密码");

        Activity register = AppHost.start(new Intent(AppHost.context(), RegisterActivity.class));
        register.findViewById(R.id.tv_get_verify_code).performClick();
        AppHost.waitForToast("请输入手机号");
        AppHost.type(register, R.id.et_phone, "1390000001");
        AppHost.type(register, R.id.et_verify_code, "123456");
        AppHost.type(register, R.id.et_password, "abc123");
        AppHost.type(register, R.id.et_confirm_password, "abc123");
        register.findViewById(R.id.tv_register).performClick();
        // Both the name and the phone are wrong here, and the toast shows that the empty-name
        // check runs before the phone format check.
        AppHost.waitForToast("请填入完整信息");
        AppHost.type(register, R.id.et_name, "新同学");
        register.findViewById(R.id.tv_register).performClick();
        AppHost.waitForToast("请填入正确的手机号");
        AppHost.type(register, R.id.et_phone, "13900000010");
        AppHost.type(register, R.id.et_confirm_password, "abc124");
        register.findViewById(R.id.tv_register).performClick();
        AppHost.waitForToast("两次密码不一致");
        // No dialog opened, and the code button is still enabled after the tap with no phone.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(register.findViewById(R.id.tv_get_verify_code).isEnabled());
    }
}
