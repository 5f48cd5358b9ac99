package com.zero.tingba.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.activity.ReciteWordActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.model.StudySentenceRecord;
import com.zero.tingba.common.model.StudyWordRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    @Before
    public void fresh() {
        Home.fresh();
    }

    @Test
    public void downloadsASectionsCoursewareThenOpensTheChosenMode() {
        Activity home = Home.logIn("13800000000");
        // 推荐's second course, 走进美国生活; its first section (201) is selected.
        CourseSectionsActivity sections = Home.openCourse(home, 1);
        sections.findViewById(R.id.ll_recite_word).performClick();
        assertEquals(View.VISIBLE, sections.findViewById(R.id.rl_download).getVisibility());
        assertNotNull(Home.opened(ReciteWordActivity.class, 10000));

        List<String> files = Arrays.asList(new File(Constants.LOCAL_FILE_PATH + "2/201").list());
        assertTrue(files.containsAll(Arrays.asList("1.json", "3.mp4", "dic.txt", "dc_where.jpg")));
        assertFalse(files.contains("2-201.zip"));
        List<StudySentenceRecord> sentences = LitePal.where("section_id = ?", "201").find(StudySentenceRecord.class);
        assertEquals(2, sentences.size());
        assertEquals("Where is the station?", sentences.get(0).getSentence());
        assertFalse(LitePal.where("word = ? and section_id = ?", "station", "201").find(StudyWordRecord.class).isEmpty());
        AppHost.pause(100);
        assertEquals(View.GONE, sections.findViewById(R.id.rl_download).getVisibility());
    }
}
