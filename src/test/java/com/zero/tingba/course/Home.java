package com.zero.tingba.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.user.UserInfoManager;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Steps from the home screen to the course screens, as the user takes them. */
public final class Home {

    private Home() {
    }

    /** The course list of the category the 听 tab shows, once its first rows are there. */
    public static RecyclerView courses(Activity home) {
        AppHost.waitUntil("the home pages", () -> ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter() != null);
        AppHost.waitUntil("the 听 page", () -> AppHost.page(home.findViewById(R.id.view_pager)).getView() != null);
        ViewPager categories = AppHost.page(home.findViewById(R.id.view_pager)).getView().findViewById(R.id.view_pager);
        AppHost.waitUntil("the categories", () -> categories.getAdapter() != null);
        RecyclerView list = AppHost.page(categories).getView().findViewById(R.id.recycler_view);
        AppHost.row(list, 0);
        return list;
    }

    /** On the 听 tab, taps the study icon of a course of the list and returns the sections screen it opens. */
    public static CourseSectionsActivity openCourse(Activity home, int courseId) {
        AppHost.homeTab(home, R.id.tab_ting);
        RecyclerView list = courses(home);
        List<?> courses = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int row = 0;
        while (((CourseDetail) courses.get(row)).getId() != courseId) {
            row++;
        }
        AppHost.tap(AppHost.row(list, row).findViewById(R.id.iv_study));
        return sections();
    }

    /** The sections screen the app opened, once its list is there. */
    public static CourseSectionsActivity sections() {
        CourseSectionsActivity sections = AppHost.next(CourseSectionsActivity.class);
        AppHost.row(sections.findViewById(R.id.recycler_view), 0);
        return sections;
    }

    /** The study of a section done on another phone: listened once, these word skills grasped. */
    public static void studied(int section, String... wordSkills) {
        StringBuilder skills = new StringBuilder();
        for (String skill : wordSkills) {
            skills.append(",\"").append(skill).append("\":2");
        }
        AppHost.apiJson(UserInfoManager.getToken(), "word/batch", "[{\"section_id\":" + section + ",\"word\":\"where\"" + skills + "}]");
        AppHost.api(UserInfoManager.getToken(), "intensive/add?section_id=" + section);
    }

    /** The same for exactly three stars: listened, the four word skills and the sentence skill grasped. */
    public static void threeStars(int section) {
        studied(section, "remember", "translate", "spell", "guess");
        AppHost.apiJson(UserInfoManager.getToken(), "sentence/batch", "[{\"section_id\":" + section
                + ",\"sentence\":\"Where is the station?\",\"guess\":2}]");
    }

    /**
     * The device's part of playing a started video: the phone's decoders report the first frame
     * (AppTest's durations: .mp4 5 s, others 300 ms) and the screen gives the player its surface.
     * Returns once the player plays.
     */
    public static void play(Jzvd player) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(
                    ReflectionHelpers.<String>getField(source, "dataSource").endsWith(".mp4") ? 5000 : 300, 0);
            // At 100 ms, not 1: the player's thread reads the clock twice as it starts, and the
            // test may move the clock between, which would pass over an earlier frame.
            info.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
        JZMediaSystem[] surfaced = new JZMediaSystem[1];
        AppHost.waitUntil("the video to play", () -> {
            // The feed may start the video again as it settles: each new media gets the surface.
            JZMediaSystem media = (JZMediaSystem) player.mediaInterface;
            if (media != null && media != surfaced[0]) {
                media.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
                surfaced[0] = media;
            }
            Looper looper = media == null || media.mMediaHandlerThread == null ? null : media.mMediaHandlerThread.getLooper();
            if (looper != null) {
                shadowOf(looper).idle();
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            return player.state == Jzvd.STATE_PLAYING;
        });
    }

    /** Lets a playing video run for the given time of the app's, its player's events included. */
    public static void playFor(Jzvd player, long millis) {
        JZMediaSystem media = (JZMediaSystem) player.mediaInterface;
        AppHost.pause(millis);
        if (media.mMediaHandlerThread != null && media.mMediaHandlerThread.isAlive()) {
            shadowOf(media.mMediaHandlerThread.getLooper()).idle();
        }
        AppHost.pause(10);
    }
}
