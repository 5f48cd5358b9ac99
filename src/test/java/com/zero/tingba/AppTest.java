package com.zero.tingba;

import android.database.sqlite.SQLiteOpenHelper;

import com.zero.tingba.base.Constants;
import com.zero.tingba.common.app.ActivityManager;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.utils.FileUtil;
import com.zero.tingba.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;
import rx.plugins.RxJavaHooks;

/**
 * A test of the app on a phone-sized host, kept apart from the others: each starts on a clean
 * host and ends with the answers on their way landed and its screens destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public abstract class AppTest {

    /**
     * A new stub server in its seed state; the statics the app and its libraries keep across
     * tests as they would not across app starts (the API client made for the old server, event
     * bus subscribers, ButterKnife's click lock, the current player and its Wi-Fi consent, the open
     * database, the toasts' context, the screen list, signed-in third accounts); the phone's
     * files for the app emptied; every video 5 s long and every other sound 300 ms.
     */
    @Before
    public void cleanHost() {
        AppHost.freshServer();
        ReflectionHelpers.setStaticField(RetrofitUtl.class, "mInstance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        SQLiteOpenHelper db = ReflectionHelpers.getStaticField(LitePal.class, "sHelper");
        if (db != null) {
            db.close();
            ReflectionHelpers.setStaticField(LitePal.class, "sHelper", null);
        }
        new ToastUtil(AppHost.context());
        ActivityManager.exit();
        Jzvd.CURRENT_JZVD = null;
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        Jzvd.CONTAINER_LIST.clear();
        JZMediaInterface.SAVED_SURFACE = null;
        System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("umeng.account."))
                .forEach(System::clearProperty);
        FileUtil.deleteFolderOrFile(Constants.LOCAL_FILE_PATH);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                ReflectionHelpers.<String>getField(source, "dataSource").endsWith(".mp4") ? 5000 : 300, 0));
        RxJavaHooks.setOnScheduleAction(action -> {
            AppHost.CALLS.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    AppHost.CALLS.decrementAndGet();
                }
            };
        });
    }

    /** The answers on their way land while the test's state stands, then its screens are destroyed (their timers stop) and its files go. */
    @After
    public void settle() {
        AppHost.landed();
        AppHost.closeScreens();
        AppHost.landed();
        FileUtil.deleteFolderOrFile(Constants.LOCAL_FILE_PATH);
    }
}
