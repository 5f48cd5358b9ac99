/*
 * Checks the 听 tab of the home screen. It covers the category strip and its course lists,
 * pull-to-refresh, and a preview that plays with two subtitle lines and then hands over to the
 * next row's preview. It also checks a notice that shows once and is then marked read on the
 * server. Home.courses is called before reading a category's list so that list already has its
 * first row.
 */
package com.zero.tingba.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.common.video.JzListVideoPlayer;
import com.zero.tingba.user.UserInfoManager;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class CoursesTest extends AppTest {

    @Test
    public void browsesTheCategoriesAndPlaysACoursePreviewWithItsSubtitles() {
        Activity home = AppHost.logIn("13800000000");
        RecyclerView list = Home.courses(home);
        View strip = home.findViewById(R.id.indicator);
        for (String title : new String[]{"我的", "推荐", "少儿", "影视"}) {
            assertNotNull(title, AppHost.withText(strip, title));
        }
        // The list shown first holds three courses. The texts checked next are the section-count
        // labels of two of its rows.
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.contains("点播 2"));
        assertTrue(texts.contains("听译 3"));

        AppHost.tap(strip, "少儿");
        RecyclerView children = Home.courses(home);
        assertEquals(1, children.getAdapter().getItemCount());
        assertEquals("听译 2", ((TextView) children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_section_count)).getText().toString());

        // Pulling the list down fetches it again: a comment made meanwhile shows in its row.
        AppHost.tap(strip, "推荐");
        AppHost.api(UserInfoManager.getToken(), "comment/create", "mode_id", "2", "mode", "0", "content", "好课");
        // The refresh layout is taken as the list's direct parent. A down, two moves and an up at
        // x 100 form a downward drag from y 100 to y 500, all with the same event time.
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
        }
        // Row 1's comment count becoming 1 shows the pull fetched the list again after the comment
        // was made through the API.
        AppHost.waitUntil("the refreshed list", () -> "1".equals(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_comment_count)).getText().toString()));

        JzListVideoPlayer player = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_player);
        player.startButton.performClick();
        // Not on Wi-Fi: the player asks before it streams.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Home.play(player);
        TextView eng = player.findViewById(R.id.tv_srt);
        TextView chs = player.findViewById(R.id.txt_ChsSrt);
        AppHost.waitUntil("the subtitles", () -> eng.getText().length() > 0 && chs.getText().length() > 0);
        assertEquals("I like apples.", eng.getText().toString());
        assertEquals("我喜欢苹果。", chs.getText().toString());
        // While the video keeps playing, the English line later changes to the next cue.
        AppHost.waitUntil("the next subtitle", () -> "The dog is happy.".equals(eng.getText().toString()));

        // Five seconds after a preview ends, the next row's plays.
        Home.playFor(player, 2500);
        // After 2500 ms more, the preview is in the auto-complete state. A 5200 ms pause, just
        // past five seconds, then makes row 1's player the current one.
        assertEquals(Jzvd.STATE_AUTO_COMPLETE, player.state);
        AppHost.pause(5200);
        assertTrue(Jzvd.CURRENT_JZVD == list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.video_player));
    }

    @Test
    public void aNoticeShowsOnceAndIsThenMarkedRead() {
        Activity home = AppHost.logIn("13800000000");
        Home.courses(home);
        TextView notice = home.findViewById(R.id.tv_notice);
        AppHost.waitUntil("the notice", () -> notice.getVisibility() == View.VISIBLE);
        assertEquals("公告：新课《30天听懂新闻》上线，参加笃局学完返笃金", notice.getText().toString());
        // The server's message/receive data is polled until it is an empty array, which shows the
        // app has reported the notice as read.
        AppHost.waitUntil("the notice read", () -> AppHost.api(UserInfoManager.getToken(), "message/receive").getAsJsonArray("data").size() == 0);
        // By the end of a 60 s pause, the notice has hidden by itself.
        AppHost.pause(60000);
        assertEquals(View.GONE, notice.getVisibility());

        // A second login shows no notice, because the message was already marked read on the
        // server.
        Activity again = AppHost.logIn("13800000000");
        Home.courses(again);
        AppHost.landed();
        assertEquals(View.GONE, again.findViewById(R.id.tv_notice).getVisibility());
    }
}
