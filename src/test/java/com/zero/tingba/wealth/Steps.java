package com.zero.tingba.wealth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.activity.LoginActivity;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** The steps the wealth tests share: finding what the user sees and taps, WeChat's side, and the backend's. */
final class Steps {

    private Steps() {
    }

    /** The first visible view with this id under root, or null. */
    static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static View shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    /** Taps a view the way a finger can: only when it is on screen, visible and enabled. */
    static void tap(View v) {
        AppHost.pause(17);
        assertTrue(v.isAttachedToWindow() && v.isShown() && v.isEnabled());
        v.performClick();
    }

    static void tap(Activity a, int id) {
        tap(shown(a, id));
    }

    /** Taps row 'position' of a list, once loaded, after scrolling to it. */
    static void tapRow(RecyclerView list, int position) {
        until("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        until("row " + position + " on screen", () -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Runs the app (in real time, up to ten seconds) until the condition holds. */
    static void until(String what, BooleanSupplier condition) {
        AppHost.waitUntil(what, condition);
    }

    /** The view with this id once the screen shows it. */
    static View waitShown(View root, int id) {
        until("view " + id, () -> shown(root, id) != null);
        return shown(root, id);
    }

    static View waitShown(Activity a, int id) {
        return waitShown(a.getWindow().getDecorView(), id);
    }

    /** Waits until the screen shows all these texts. */
    static void showsAll(View root, String... expected) {
        until("texts " + Arrays.toString(expected), () -> texts(root).containsAll(Arrays.asList(expected)));
    }

    static void showsAll(Activity a, String... expected) {
        showsAll(a.getWindow().getDecorView(), expected);
    }

    /**
     * The next screen the app opens, letting the app's clock run meanwhile; the login reward
     * screen, which may open over home at any time after logging in, is passed over.
     */
    static <T extends Activity> T next(Class<T> type) {
        Intent[] next = new Intent[1];
        until("the app to open " + type.getSimpleName(), () -> {
            AppHost.pause(100);
            do {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (next[0] != null && next[0].getComponent().getClassName().endsWith(".LoginRewardActivity"));
            return next[0] != null;
        });
        Activity opened = AppHost.start(next[0]);
        assertTrue(type.getSimpleName() + " expected, " + opened + " opened", type.isInstance(opened));
        return type.cast(opened);
    }

    /** Waits for this toast to be the latest. */
    static void toast(String expected) {
        until("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The newest dialog of this type, once it is on screen. */
    static Dialog dialog(Class<? extends Dialog> type) {
        Dialog[] found = new Dialog[1];
        until(type.getSimpleName() + " on screen", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                found[0] = type.isInstance(d) && d.isShowing() ? d : found[0];
            }
            return found[0] != null && found[0].getWindow().getDecorView().isAttachedToWindow();
        });
        return found[0];
    }

    /** The view of page 'index' of a pager of fragments. */
    static View page(ViewPager pager, int index) {
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    static List<String> texts(View view) {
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
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Library statics as at a fresh start of the app: screens left open by earlier tests of this
     * JVM would still answer the event bus, and a click whose re-enabling was dropped with the
     * last test's looper would keep ButterKnife's clicks off.
     */
    static void freshStart() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Logs in on the login screen as AppHost.logIn does, passing over a login reward screen still due from before. */
    static Activity logIn(String phone) {
        AppHost.server();
        Activity login = AppHost.start(new Intent(AppHost.context(), LoginActivity.class));
        login.findViewById(R.id.tv_agree).performClick();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        return next(IndexActivity.class);
    }

    /** Home's 听 tab: scrolls the course feed to the course and taps its 学 button. */
    static Activity openCourse(Activity home, int courseId) {
        tap(home.findViewById(R.id.tab_ting));
        View v = waitShown(home, R.id.iv_study);
        while (!(v instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        RecyclerView feed = (RecyclerView) v;
        List<?> courses = ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData();
        for (int i = 0; i < courses.size(); i++) {
            if (((CourseDetail) courses.get(i)).getId() == courseId) {
                int row = i;
                feed.scrollToPosition(row);
                until("the course in the feed", () -> feed.findViewHolderForAdapterPosition(row) != null);
                tap(feed.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_study));
                CourseSectionsActivity course = next(CourseSectionsActivity.class);
                RecyclerView sections = course.findViewById(R.id.recycler_view);
                until("the sections", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
                return course;
            }
        }
        throw new AssertionError("course " + courseId + " is not in the feed");
    }

    /** Home's 成就 tab, then its page 'tab' (1 笃局, 3 财富). */
    static View achievePage(Activity home, int tab) {
        tap(home.findViewById(R.id.tab_ache));
        ViewPager pager = home.findViewById(R.id.view_pager);
        View ache = page(pager, pager.getCurrentItem());
        ((TabLayout) waitShown(ache, R.id.tab_layout)).getTabAt(tab).select();
        ViewPager tabs = (ViewPager) shown(ache, R.id.view_pager);
        until("the tab's page", () -> tabs.getCurrentItem() == tab && page(tabs, tab) != null);
        return page(tabs, tab);
    }

    /** WeChat on the phone: a package with a signature of its own (not WeChat's, so the SDK hands it nothing). */
    static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature("3082")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** WeChat answering a payment: it opens the app's pay callback screen with its result, as the SDK reads it. */
    static void weChatAnswers(int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String pkg = "com.tencent.mm";
        int sdk = 0x27000D41;
        Intent intent = new Intent(AppHost.context(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "")
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("", sdk, pkg));
        AppHost.start(intent);
    }

    /** A call to the backend as the logged-in user, from elsewhere than this app (another phone, a study upload). */
    static String api(String path, String contentType, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + "tingba/api/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            c.setRequestProperty("Authorization", "Bearer " + UserInfoManager.getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    answer.write(buf, 0, n);
                }
            }
            return answer.toString("UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String form(String path, String form) {
        return api(path, "application/x-www-form-urlencoded", form);
    }

    /** The data of a backend answer to a call without parameters. */
    static JsonElement data(String path) {
        return new Gson().fromJson(form(path, ""), JsonObject.class).get("data");
    }

    /**
     * Study results for a section worth exactly three stars (careful listening, four word skills and
     * one sentence skill grasped), uploaded as the study screens upload them (J13, J18).
     */
    static void studyToThreeStars(int sectionId) {
        form("intensive/add", "section_id=" + sectionId);
        api("word/batch", "application/json", "[{\"section_id\":" + sectionId
                + ",\"word\":\"news\",\"remember\":2,\"translate\":2,\"spell\":2,\"guess\":2}]");
        api("sentence/batch", "application/json", "[{\"section_id\":" + sectionId
                + ",\"sentence\":\"It is sunny.\",\"guess\":2}]");
    }

    /** Someone registers on another phone, with the inviter's code or none; answers the new user's id. */
    static int registers(String phone, Integer inviter) {
        form("sms/send", "type=register&phone=" + phone);
        String answer = form("member/registermobile", "phone=" + phone + "&password=123456&code="
                + AppHost.server().smsCode(phone) + (inviter == null ? "" : "&inviter=" + inviter));
        return new Gson().fromJson(answer, JsonObject.class)
                .getAsJsonObject("data").getAsJsonObject("user").get("id").getAsInt();
    }
}
