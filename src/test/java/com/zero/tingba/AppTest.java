package com.zero.tingba;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A test of the app on its host. Each ends by letting the answers still on their way reach the
 * app while its state (user, preferences) stands, so they don't land in the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void settle() {
        AppHost.pause(300);
        AppHost.pause(300);
    }
}
