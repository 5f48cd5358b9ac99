/*
 * Walks through the small-video feed on the first home page. Two videos load, the first plays with
 * English and Chinese subtitles, and the feed moves on to the second when the first ends. The test
 * then tries the second video's progress bar, like, comment, share and author actions. Home.play
 * and Home.playFor drive the fake decoder and the clock so each video starts and ends.
 */
package com.zero.tingba.course;

import static com.zero.tingba.AppHost.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.AchieveActivity;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.common.video.JZSmallVideoPlayer;
import com.zero.tingba.common.widget.CommentDialog;
import com.zero.tingba.common.widget.CommonShareDialog;
import com.zero.tingba.fragment.SmallVideoFragment;

import cn.jzvd.Jzvd;

import org.junit.Test;

public class SmallVideoTest extends AppTest {

    @Test
    public void theFeedPlaysEachVideoWithSubtitlesMovesOnAndLikesCommentsSharesAndShowsTheAuthor() {
        IndexActivity home = AppHost.logIn("13800000000");
        ViewPager pages = home.findViewById(R.id.view_pager);
        // Page 0 of the home pager holds the SmallVideoFragment. Its list is waited on for two
        // rows before the small-video tab is selected.
        AppHost.waitUntil("the home pages", () -> pages.getAdapter() != null && AppHost.page(pages, 0).getView() != null);
        RecyclerView list = ((SmallVideoFragment) AppHost.page(pages, 0)).getView().findViewById(R.id.recycler_view);
        AppHost.waitUntil("the feed", () -> list.getAdapter().getItemCount() == 2);
        home.findViewById(R.id.tab_dynamic).performClick();
        View first = AppHost.row(list, 0);
        assertEquals("一分钟口语", text(first, R.id.tv_title));
        assertEquals("@教研组", text(first, R.id.tv_user));
        JZSmallVideoPlayer player = first.findViewById(R.id.video_view);
        Home.play(player);
        AppHost.waitUntil("the subtitles", () -> text(first, R.id.tv_eng_srt).length() > 0);
        assertEquals("Where is the station?", text(first, R.id.tv_eng_srt));
        assertEquals("车站在哪里？", text(first, R.id.tv_chs_srt));

        // At its end the feed moves to the next video, which plays.
        Home.playFor(player, 5000);
        View second = AppHost.row(list, 1);
        JZSmallVideoPlayer next = second.findViewById(R.id.video_view);
        AppHost.waitUntil("the next video", () -> Jzvd.CURRENT_JZVD == next);
        // The second video needs the same decoder and surface handling from Home.play to reach the
        // playing state.
        Home.play(next);
        assertEquals("每日一句", text(second, R.id.tv_title));

        // Dragging the progress bar clears the item's bars until the finger lifts.
        next.onStartTrackingTouch(next.progressBar);
        assertEquals(View.GONE, second.findViewById(R.id.ll_control_bar).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ll_info).getVisibility());
        next.onStopTrackingTouch(next.progressBar);
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_control_bar).getVisibility());

        // A like counts locally, and a second tap takes it back.
        int likes = Integer.parseInt(text(second, R.id.tv_dian_zan_count));
        second.findViewById(R.id.iv_dian_zan).performClick();
        assertEquals(String.valueOf(likes + 1), text(second, R.id.tv_dian_zan_count));
        second.findViewById(R.id.iv_dian_zan).performClick();
        assertEquals(String.valueOf(likes), text(second, R.id.tv_dian_zan_count));

        second.findViewById(R.id.iv_comment).performClick();
        AppHost.dialog(CommentDialog.class).dismiss();

        second.findViewById(R.id.iv_share).performClick();
        Dialog share = AppHost.dialog(CommonShareDialog.class);
        share.findViewById(R.id.ll_qq).performClick();
        // The sheet's closing is polled rather than asserted, because it can happen after the
        // click returns.
        AppHost.waitUntil("the sheet to close", () -> !share.isShowing());

        second.findViewById(R.id.rl_user_info).performClick();
        AchieveActivity author = AppHost.next(AchieveActivity.class);
        // The author's name is polled because the profile fills in asynchronously. The level label
        // is checked once the name is there.
        AppHost.waitUntil("the author's profile", () -> text(author, R.id.tv_user).equals("教研组"));
        assertEquals("LV10", text(author, R.id.tv_grade));
    }
}
