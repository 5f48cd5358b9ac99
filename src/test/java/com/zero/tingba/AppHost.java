package com.zero.tingba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Robolectric as the app's host: the stub server, media the "device" can decode, and the steps of
 * launching the app and following the screens it opens.
 */
public final class AppHost {

    private static StubServer server;

    private AppHost() {
    }

    /** Starts the stub server once per class loader and points the app at it. */
    public static StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("tingba.host", server.baseUrl());
            String base = server.baseUrl().substring(0, server.baseUrl().length() - 1);
            System.setProperty("tingba.oss.endpoint", base);
            System.setProperty("tingba.oss.url", server.baseUrl() + "example-bucket/");
        }
        // What a phone's decoders supply: every video lasts 5 s, every clip or sound 300 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                ReflectionHelpers.<String>getField(source, "dataSource").endsWith(".mp4") ? 5000 : 300, 0));
        return server;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity with the launcher intent, as Android does. */
    public static Activity launch() {
        server();
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in on the login screen as the app opens it, and returns the home screen it goes on to. */
    public static Activity logIn(String phone, String password) {
        server();
        Activity login = start(new Intent(context(), com.zero.tingba.activity.LoginActivity.class));
        login.findViewById(R.id.tv_agree).performClick();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return next(10000);
    }

    /** The seeded user of the stub server (README). */
    public static Activity logInSeededUser() {
        return logIn("13800000000", "123456");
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

    /** Lets 'millis' of the app's time pass, with its background work (network, files) running meanwhile. */
    public static void pause(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to ten seconds of real time. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    /** The texts of the visible text views on an activity's screen. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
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
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Replaces the stub server with a new one in its seed's state, for a test that needs data no earlier test touched. */
    public static StubServer freshServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
        return server();
    }
}
