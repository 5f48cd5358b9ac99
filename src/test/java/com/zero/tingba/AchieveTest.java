package com.zero.tingba;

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

/** The user's own achievements tab (J30); another user's is reached from the ranks (RankTest). */
public class AchieveTest extends AppTest {

    @Test
    public void achieveTabShowsTheUsersStudyAndItsTabs() {
        String[] user = AppHost.newUser();
        AppHost.api(user[1], "intensive/add?section_id=101");
        Activity home = MeTest.home(user[0]);
        home.findViewById(R.id.tab_ache).performClick();
        AppHost.pause(100);
        View achieve = MeTest.page(home.findViewById(R.id.view_pager)).getView();
        assertEquals("学员" + user[2], MeTest.text(achieve, R.id.tv_user));
        assertEquals("听霸号(邀请码)：" + user[2], MeTest.text(achieve, R.id.tv_invite_code));

        View tabs = achieve.findViewById(R.id.view_pager);
        Fragment results = MeTest.page(tabs);
        assertTrue(results instanceof AchievementDetailFragment);
        RecyclerView rows = results.getView().findViewById(R.id.recycler_view);
        AppHost.waitUntil("the study history", () -> rows.getChildCount() == 1);
        assertEquals("已学课程：1", MeTest.text(results.getView(), R.id.tv_course_num));
        assertEquals("第一关 水果", MeTest.text(rows.getChildAt(0), R.id.tv_section_name));
        assertEquals("听:1 词:0 句:0", MeTest.text(rows.getChildAt(0), R.id.tv_study_detail));
        rows.getChildAt(0).findViewById(R.id.ll_score).performClick();
        Activity sheet = AppHost.next(1000);
        assertEquals(ScoreSheetActivity.class, sheet.getClass());
        assertEquals(101, sheet.getIntent().getIntExtra("sectionId", 0));
        assertEquals(1, sheet.getIntent().getIntExtra("courseId", 0));

        TabLayout tabLayout = achieve.findViewById(R.id.tab_layout);
        Class<?>[] pages = {GambleFragment.class, GroupFragment.class, WealthFragment.class};
        for (int i = 0; i < pages.length; i++) {
            tabLayout.getTabAt(i + 1).select();
            AppHost.pause(300);
            Fragment page = MeTest.page(tabs);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.getView().isShown());
        }
    }
}
