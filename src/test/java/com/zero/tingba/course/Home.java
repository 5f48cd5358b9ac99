package com.zero.tingba.course;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.activity.BaseStudyActivity;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.activity.LoginActivity;
import com.zero.tingba.activity.RepeaterActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.app.ActivityManager;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.FileUtil;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Steps from the home screen to the course screens, as the user takes them. */
final class Home {

    private Home() {
    }

    /** Logs a seeded user (password 123456) in on the login screen and returns the home screen. */
    static IndexActivity logIn(String phone) {
        Activity login = AppHost.start(new Intent(AppHost.context(), LoginActivity.class));
        login.findViewById(R.id.tv_agree).performClick();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        return opened(IndexActivity.class, 10000);
    }

    /**
     * Like AppHost.next, for a screen of the given type: screens of other types that the app opens
     * meanwhile (the daily reward, whenever the network answers) are left closed, as the user would.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Class<T> type, long maxMillis) {
        for (long t = 0; t <= maxMillis; t += 100) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                return (T) AppHost.start(intent);
            }
            if (intent == null) {
                AppHost.pause(100);
            }
        }
        return null;
    }

    /**
     * What earlier tests leave in the JVM: screens they never destroyed stay listed by
     * ActivityManager, subscribed on the EventBus and running their timers, a player stays current
     * (and Wi-Fi confirmed), and the server keeps what they did (the client is made again for the
     * new server), as do the phone's files. Called first.
     */
    static void fresh() {
        // Study screens an earlier test left open are closed as the system would, which stops
        // their question timers: those would otherwise go on calling the server.
        for (Activity activity : ActivityManager.getAllActivity()) {
            if (activity instanceof BaseStudyActivity || activity instanceof RepeaterActivity) {
                try {
                    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
                } catch (RuntimeException e) {
                    // Its test's application is gone; what could stop has stopped.
                }
            }
        }
        AppHost.freshServer();
        ReflectionHelpers.setStaticField(RetrofitUtl.class, "mInstance", null);
        ActivityManager.exit();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Jzvd.CURRENT_JZVD = null;
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        JZMediaInterface.SAVED_SURFACE = null;
        FileUtil.deleteFolderOrFile(Constants.LOCAL_FILE_PATH);
    }

    /**
     * The device's part of playing a started video: the phone's decoders report the first frame
     * (AppHost's durations: .mp4 5 s, others 300 ms) and the screen gives the player its surface.
     * Returns once the player plays.
     */
    static void play(Jzvd player) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(
                    ReflectionHelpers.<String>getField(source, "dataSource").endsWith(".mp4") ? 5000 : 300, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
        player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        JZMediaSystem media = (JZMediaSystem) player.mediaInterface;
        AppHost.waitUntil("the video to play", () -> {
            shadowOf(media.mMediaHandlerThread.getLooper()).idle();
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            return player.state == Jzvd.STATE_PLAYING;
        });
    }

    /**
     * Calls the stub server as the logged-in user, for what happened elsewhere (another phone,
     * earlier study); a body starting with '[' goes as JSON, any other as a form.
     */
    static String api(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + "tingba/api/" + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + UserInfoManager.getToken());
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", body.startsWith("[") ? "application/json" : "application/x-www-form-urlencoded");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app in steps of 100 ms of its time until the condition holds, for up to maxMillis. */
    static void until(String what, long maxMillis, BooleanSupplier condition) {
        for (long t = 0; !condition.getAsBoolean(); t += 100) {
            if (t > maxMillis) {
                throw new AssertionError("not within " + maxMillis + " ms: " + what);
            }
            AppHost.pause(100);
        }
    }

    /** Lets a playing video run for the given time of the app's, its player's events included. */
    static void playFor(Jzvd player, long millis) {
        JZMediaSystem media = (JZMediaSystem) player.mediaInterface;
        AppHost.pause(millis);
        if (media.mMediaHandlerThread != null && media.mMediaHandlerThread.isAlive()) {
            shadowOf(media.mMediaHandlerThread.getLooper()).idle();
        }
        AppHost.pause(10);
    }

    /** The newest showing dialog of a type, once there is one (loading dialogs come and go around it). */
    static <T extends Dialog> T shown(Class<T> type) {
        AppHost.waitUntil("a " + type.getSimpleName(), () -> find(type) != null);
        return find(type);
    }

    private static <T extends Dialog> T find(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    /** Clicks the first shown view under root whose text is the given one. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page a ViewPager shows. */
    static Fragment page(ViewPager pager) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** The course list of the category the 听 tab shows, once it has its first page. */
    static RecyclerView courses(Activity home) {
        AppHost.waitUntil("the home pages", () -> ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        Fragment course = page(home.findViewById(R.id.view_pager));
        ViewPager categories = course.getView().findViewById(R.id.view_pager);
        AppHost.waitUntil("the categories", () -> categories.getAdapter() != null);
        RecyclerView list = page(categories).getView().findViewById(R.id.recycler_view);
        AppHost.waitUntil("the courses", () -> list.getAdapter().getItemCount() > 0);
        AppHost.pause(100);
        return list;
    }

    /** Taps a course row's study icon and returns the sections screen it opens. */
    static CourseSectionsActivity openCourse(Activity home, int row) {
        courses(home).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_study).performClick();
        return sections();
    }

    /** The sections screen the app opened, once its list is there. */
    static CourseSectionsActivity sections() {
        CourseSectionsActivity sections = opened(CourseSectionsActivity.class, 3000);
        assertNotNull(sections);
        RecyclerView list = sections.findViewById(R.id.recycler_view);
        AppHost.waitUntil("the sections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppHost.pause(100);
        return sections;
    }
}
