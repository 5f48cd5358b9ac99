/*
 * Study screen for the sentence-distinguishing mode, offering three answer choices. The base study
 * screen receives its layout, mode and answer views from the three overrides.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zero.tingba.R;
import com.zero.tingba.common.StudyMode;

import java.util.ArrayList;
import java.util.List;

public class DistinguishSentenceActivity extends BaseStudyActivity {

    /**
     * Passes the course and section ids as int extras under the same keys the other study screens
     * in this package use.
     */
    public static void actionStart(Context context, int courseId, int sectionId) {
        Intent intent = new Intent(context, DistinguishSentenceActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        intent.putExtra("SECTION_ID", sectionId);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_distinguish_sentence;
    }

    @Override
    protected StudyMode setStudyMode() {
        return StudyMode.DISTINGUISH_SENTENCE;
    }

    @Override
    protected List<View> getAlternativeAnswerView() {
        List<View> lst = new ArrayList<>();
        lst.add(findViewById(R.id.tv_word1));
        lst.add(findViewById(R.id.tv_word2));
        lst.add(findViewById(R.id.tv_word3));
        return lst;
    }

}
