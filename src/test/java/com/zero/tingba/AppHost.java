package com.zero.tingba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
    private static int phones;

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
        // ButterKnife ignores clicks until the main looper re-enables them; a test that ended right
        // after a click took that step with it.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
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

    /** Waits until the latest toast shows this text. */
    public static void waitForToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A phone number that no other test of this run has used. */
    public static String newPhone() {
        return String.format("1370000%04d", ++phones);
    }

    /** Registers a new account (password 123456) on the stub server, as another phone would: {phone, token, id}. */
    public static String[] newUser() {
        String phone = newPhone();
        api(null, "sms/send", "type", "register", "phone", phone);
        JsonObject bean = api(null, "member/registermobile", "phone", phone, "password", "123456",
                "code", server().smsCode(phone)).getAsJsonObject("data");
        return new String[]{phone, bean.get("token").getAsString(), bean.getAsJsonObject("user").get("id").getAsString()};
    }

    /** One call to the stub server's API, as another phone would make it: a form POST of name-value pairs, or a GET. */
    public static JsonObject api(String token, String path, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "tingba/api/" + path).openConnection();
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (form.length > 0) {
                StringBuilder body = new StringBuilder();
                for (int i = 0; i < form.length; i += 2) {
                    body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
                }
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
