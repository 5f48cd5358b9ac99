package com.zero.tingba;

import android.app.Activity;

import org.junit.Test;

/**
 * The app's start (README: mvn -B test -Dtest=StartApp): launches the manifest's launcher activity
 * on Robolectric, follows each activity the app opens by itself and prints each screen it reaches.
 * It ends when the app opens no further screen for 30 s of its time.
 */
public class StartApp extends AppTest {

    @Test
    public void run() {
        System.out.println("[start] server at " + AppHost.server().baseUrl());
        Activity activity = AppHost.launch();
        while (activity != null) {
            AppHost.pause(1000);
            System.out.println("[start] " + activity.getClass().getSimpleName() + ": " + AppHost.texts(activity));
            activity = AppHost.next(30000);
        }
        System.out.println("[start] no further screen opens; done");
    }
}
