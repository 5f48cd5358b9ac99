package com.zero.tingba;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.activity.LoginActivity;
import com.zero.tingba.activity.LoginRewardActivity;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;
import com.zero.tingba.wxapi.WXPayEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Robolectric as the app's host: the stub server, and the steps of launching the app, following
 * the screens it opens, and finding and tapping what the user sees (AppTest keeps each test apart).
 */
public final class AppHost {

    private static StubServer server;
    private static int phones;
    /** The app's server calls on their way (on RxJava's io threads; AppTest counts them). */
    static final AtomicInteger CALLS = new AtomicInteger();
    /** The screens of this test, as their controllers, oldest first. */
    static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private AppHost() {
    }

    /** The stub server, started (and the app pointed at it) if there is none. */
    public static StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String base = server.baseUrl();
            System.setProperty("tingba.host", base);
            System.setProperty("tingba.oss.endpoint", base.substring(0, base.length() - 1));
            System.setProperty("tingba.oss.url", base + "example-bucket/");
        }
        return server;
    }

    /** Replaces the stub server with a new one in its seed's state. */
    public static StubServer freshServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
        return server();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity with the launcher intent, as Android does. */
    public static Activity launch() {
        return start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
            SCREENS.add(screen);
            return screen.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends a screen that has finished itself, as the system does. */
    public static void destroy(Activity activity) {
        assertTrue(activity.isFinishing());
        for (ActivityController<?> screen : SCREENS) {
            if (screen.get() == activity) {
                screen.close();
            }
        }
    }

    /** Back on a screen from one it opened: Android pauses and resumes it. */
    public static void backTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** Destroys every screen of the test that is still there, newest first. */
    static void closeScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            if (!SCREENS.get(i).get().isDestroyed()) {
                SCREENS.get(i).close();
            }
        }
        SCREENS.clear();
    }

    /** Logs in (password 123456) on the login screen and returns the home screen it goes on to. */
    public static IndexActivity logIn(String phone) {
        Activity login = start(new Intent(context(), LoginActivity.class));
        login.findViewById(R.id.tv_agree).performClick();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.tv_login).performClick();
        return next(IndexActivity.class);
    }

    /** Logs in and returns the home screen, past the daily reward screen it opens when one is waiting. */
    public static IndexActivity home(String phone) {
        IndexActivity home = logIn(phone);
        if (api(UserInfoManager.getToken(), "reward/checklogin").get("code").getAsInt() == 0) {
            next(LoginRewardActivity.class);
        }
        return home;
    }

    /** Runs the app for up to maxMillis of its time and starts the next activity it opens, or returns null. */
    public static Activity next(long maxMillis) {
        for (long t = 0; t <= maxMillis; t += 100) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return start(intent);
            }
            pause(100);
        }
        return null;
    }

    /** Like next(maxMillis) for a screen of this type: screens of other types the app opens meanwhile are left closed. */
    public static <T extends Activity> T next(Class<T> type, long maxMillis) {
        for (long t = 0; t <= maxMillis; t += 100) {
            Intent intent = opened(type);
            if (intent != null) {
                return type.cast(start(intent));
            }
            pause(100);
        }
        return null;
    }

    /** Runs the app until it opens a screen of this type (others are left closed), and starts it. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] intent = new Intent[1];
        waitUntil("the app to open " + type.getSimpleName(), () -> (intent[0] = opened(type)) != null);
        return type.cast(start(intent[0]));
    }

    private static Intent opened(Class<? extends Activity> type) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Lets 'millis' of the app's time pass, with its background work (network, files) running meanwhile. */
    public static void pause(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the app, its clock near real time, until the condition holds (for up to 20 s). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            pause(30);
        }
    }

    /** Waits until the app's server calls on their way have landed, their answers and toasts shown. */
    public static void landed() {
        waitUntil("the answers on their way", () -> {
            if (CALLS.get() > 0 || toastComing()) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return CALLS.get() == 0;
        });
    }

    /** A toast ToastUtil's own thread is still making (once shown, the thread loops for good). */
    private static boolean toastComing() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            boolean toast = false;
            boolean looping = false;
            for (StackTraceElement e : stack) {
                toast |= e.getClassName().startsWith(ToastUtil.class.getName());
                looping |= e.getClassName().equals(Looper.class.getName()) && e.getMethodName().contains("loop");
            }
            if (toast && !looping) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the latest toast shows this text. */
    public static void waitForToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The newest showing dialog of a type, once there is one (loading dialogs come and go around it). */
    public static <T extends Dialog> T dialog(Class<T> type) {
        Object[] found = new Object[1];
        waitUntil("a " + type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                found[0] = type.isInstance(d) && d.isShowing() && d.getWindow().getDecorView().isAttachedToWindow() ? d : found[0];
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The texts of the visible text views on a screen or under a view. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Waits until the screen shows all these texts. */
    public static void showsAll(View root, String... expected) {
        waitUntil("texts " + Arrays.toString(expected), () -> texts(root).containsAll(Arrays.asList(expected)));
    }

    public static void showsAll(Activity activity, String... expected) {
        showsAll(activity.getWindow().getDecorView(), expected);
    }

    /** The text of a text view; of the first visible one with this id under root (else the first at all). */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(View root, int id) {
        View view = shown(root, id);
        return text(view != null ? view : root.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first visible view with this id under root, or null. */
    public static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = shown(((ViewGroup) root).getChildAt(i), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    public static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /** The view with this id once the screen shows it. */
    public static View waitShown(View root, int id) {
        waitUntil("view " + id, () -> shown(root, id) != null);
        return shown(root, id);
    }

    public static View waitShown(Activity activity, int id) {
        return waitShown(activity.getWindow().getDecorView(), id);
    }

    /** The first shown view under root whose text is this one, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(text(root)) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a view the way a finger can: only when it is on screen, visible and enabled; the app then handles it. */
    public static void tap(View view) {
        pause(17);
        assertTrue(view.isAttachedToWindow() && view.isShown() && view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(shown(activity, id));
    }

    /** Taps the shown view under root with this text. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        assertNotNull(text, view);
        tap(view);
    }

    /** Taps row 'position' of a list, once loaded, after scrolling to it. */
    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** Row 'position' of a list, once loaded, scrolled onto the screen. */
    public static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil("row " + position + " on screen", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The page a pager of fragments shows, or its page 'index'. */
    public static Fragment page(View pager) {
        return page(pager, ((ViewPager) pager).getCurrentItem());
    }

    public static Fragment page(View pager, int index) {
        ViewPager p = (ViewPager) pager;
        return (Fragment) p.getAdapter().instantiateItem(p, index);
    }

    /** Taps a tab of the home screen once its pages are there, and returns the page it shows. */
    public static Fragment homeTab(Activity home, int tab) {
        ViewPager pages = home.findViewById(R.id.view_pager);
        waitUntil("the home pages", () -> pages.getAdapter() != null);
        tap(home.findViewById(tab));
        waitUntil("the tab's page", () -> page(pages).getView() != null);
        return page(pages);
    }

    /** Selects tab 'index' of the first tab strip under root and returns the page its pager then shows. */
    public static Fragment tab(View root, int index) {
        ((TabLayout) waitShown(root, R.id.tab_layout)).getTabAt(index).select();
        ViewPager pager = (ViewPager) shown(root, R.id.view_pager);
        waitUntil("tab " + index + "'s page", () -> pager.getCurrentItem() == index && page(pager).getView() != null);
        return page(pager);
    }

    /** Home's 成就 tab, then its page 'tab' (1 笃局, 2 群组, 3 财富). */
    public static View achievePage(Activity home, int tab) {
        return tab(homeTab(home, R.id.tab_ache).getView(), tab).getView();
    }

    /** A phone number that no other test of this run has used. */
    public static String newPhone() {
        return String.format("1370000%04d", ++phones);
    }

    /** Registers a new account (password 123456) on the server, as another phone would: {phone, token, id}. */
    public static String[] newUser() {
        return newUser(null);
    }

    /** The same, with an inviter's id as invite code. */
    public static String[] newUser(String inviter) {
        String phone = newPhone();
        api(null, "sms/send", "type", "register", "phone", phone);
        String code = server().smsCode(phone);
        JsonObject bean = (inviter == null
                ? api(null, "member/registermobile", "phone", phone, "password", "123456", "code", code)
                : api(null, "member/registermobile", "phone", phone, "password", "123456", "code", code, "inviter", inviter))
                .getAsJsonObject("data");
        return new String[]{phone, bean.get("token").getAsString(), bean.getAsJsonObject("user").get("id").getAsString()};
    }

    /** The token of a member (password 123456) who logs in on another phone. */
    public static String token(String phone) {
        return api(null, "member/login", "phone", phone, "password", "123456").getAsJsonObject("data").get("token").getAsString();
    }

    /** One call to the server's API, as another phone would make it: a form POST of name-value pairs, or a GET. */
    public static JsonObject api(String token, String path, String... form) {
        StringBuilder body = new StringBuilder();
        try {
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return call(token, path, form.length == 0 ? null : "application/x-www-form-urlencoded", body.toString());
    }

    /** A POST of a JSON body, as the app's study uploads make it. */
    public static JsonObject apiJson(String token, String path, String json) {
        return call(token, path, "application/json", json);
    }

    private static JsonObject call(String token, String path, String contentType, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "tingba/api/" + path).openConnection();
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (contentType != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeChat on the phone: a package with a signature of its own (not WeChat's, so the SDK hands it nothing). */
    public static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature("3082")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /**
     * Pays twice on a screen as WeChat leaves it unpaid: without WeChat an order is made and the
     * app's toast shows; with WeChat installed the next order is cancelled in WeChat.
     */
    public static void payUnpaid(Activity screen, int payButton) {
        String before = server().lastOrderId();
        tap(screen, payButton);
        waitForToast("您还未安装微信");
        String order = server().lastOrderId();
        assertNotEquals(before, order);

        installWeChat();
        tap(screen, payButton);
        waitUntil("an order", () -> !server().lastOrderId().equals(order));
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, server().lastOrderId());
    }

    /** WeChat answering a payment: it opens the app's pay callback screen with its result, as the SDK reads it. */
    public static void weChatAnswers(int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String pkg = "com.tencent.mm";
        int sdk = 0x27000D41;
        start(new Intent(context(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "")
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("", sdk, pkg)));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
