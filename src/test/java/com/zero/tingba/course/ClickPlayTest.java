/*
 * Drives a logged-in user through course 1, which the sections screen shows as a click-play
 * course: the comment bar is shown, the study-mode bar is hidden and the type label reads 点播. The
 * test then lets the first section's video run to its end. It checks that the section passes with
 * a reward toast, shows the unlock overlay with its click-play text and opens a share dialog.
 */
package com.zero.tingba.course;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.common.video.JzListVideoPlayer;
import com.zero.tingba.common.widget.CommonShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ClickPlayTest extends AppTest {

    @Test
    public void aClickPlaySectionPassesWhenItsVideoEndsAndOffersASharing() {
        CourseSectionsActivity sections = Home.openCourse(AppHost.logIn("13800000000"), 1);
        assertEquals(View.VISIBLE, sections.findViewById(R.id.ll_comment_bar).getVisibility());
        assertEquals(View.GONE, sections.findViewById(R.id.ll_choose_study_mode_bar).getVisibility());
        assertEquals("点播", ((TextView) sections.findViewById(R.id.tv_type)).getText().toString());

        // The first section's video starts by itself and plays to its end (5 s).
        JzListVideoPlayer video = sections.findViewById(R.id.video_view);
        // Home.play feeds the fake decoder and surface until the player reaches STATE_PLAYING.
        // playFor then moves the app's clock 5000 ms so the video can complete.
        Home.play(video);
        Home.playFor(video, 5000);

        AppHost.waitUntil("the pass", () -> "听币+10    经验+20".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitUntil("the unlock", () -> sections.findViewById(R.id.rl_unlock).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, sections.findViewById(R.id.tv_unlock_click_play).getVisibility());
        AppHost.dialog(CommonShareDialog.class);
    }
}
