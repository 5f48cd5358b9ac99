/*
 * Checks the signed-in user's achievements tab end to end against the backend. It creates a fresh
 * user, records study of section 101 for it, then opens home on that user and switches to the
 * achievements tab. The test checks the header, the study history and its link to the score sheet,
 * then confirms that each remaining tab shows its own fragment.
 */
package com.zero.tingba;

import static com.zero.tingba.AppHost.page;
import static com.zero.tingba.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zero.tingba.activity.ScoreSheetActivity;
import com.zero.tingba.fragment.AchievementDetailFragment;
import com.zero.tingba.fragment.GambleFragment;
import com.zero.tingba.fragment.GroupFragment;
import com.zero.tingba.fragment.WealthFragment;

import org.junit.Test;

/** The user's own achievements tab; another user's is reached from the ranks (RankTest). */
public class AchieveTest extends AppTest {

    @Test
    public void achieveTabShowsTheUsersStudyAndItsTabs() {
        String[] user = AppHost.newUser();
        // Records study of section 101 before home opens, so the history the tab loads holds
        // exactly that one section.
        AppHost.api(user[1], "intensive/add?section_id=101");
        Activity home = AppHost.home(user[0]);
        View achieve = AppHost.homeTab(home, R.id.tab_ache).getView();
        assertEquals("学员" + user[2], text(achieve, R.id.tv_user));
        assertEquals("听霸号(邀请码)：" + user[2], text(achieve, R.id.tv_invite_code));

        View pager = achieve.findViewById(R.id.view_pager);
        Fragment results = page(pager);
        assertTrue(results instanceof AchievementDetailFragment);
        RecyclerView rows = results.getView().findViewById(R.id.recycler_view);
        // The history arrives asynchronously, so the test waits for its single row before reading
        // any text from it.
        AppHost.waitUntil("the study history", () -> rows.getChildCount() == 1);
        assertEquals("已学课程：1", text(results.getView(), R.id.tv_course_num));
        assertEquals("第一关 水果", text(rows.getChildAt(0), R.id.tv_section_name));
        // The counts come from the one intensive record added above and from nothing else.
        assertEquals("听:1 词:0 句:0", text(rows.getChildAt(0), R.id.tv_study_detail));
        // Tapping the score area should open the score sheet for that row's section.
        rows.getChildAt(0).findViewById(R.id.ll_score).performClick();
        Activity sheet = AppHost.next(1000);
        assertEquals(ScoreSheetActivity.class, sheet.getClass());
        assertEquals(101, sheet.getIntent().getIntExtra("sectionId", 0));
        // Besides the section id, the score sheet also receives the section's course id, which is
        // 1 for section 101.
        assertEquals(1, sheet.getIntent().getIntExtra("courseId", 0));

        TabLayout tabLayout = achieve.findViewById(R.id.tab_layout);
        Class<?>[] pages = {GambleFragment.class, GroupFragment.class, WealthFragment.class};
        // Tab 0 is the history page checked above, so tab i + 1 is paired with pages[i].
        for (int i = 0; i < pages.length; i++) {
            tabLayout.getTabAt(i + 1).select();
            // A page's view exists only after its tab is selected, so the test waits for it before
            // checking its class and visibility.
            AppHost.waitUntil("the tab's page", () -> page(pager).getView() != null);
            Fragment page = page(pager);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.getView().isShown());
        }
    }
}
