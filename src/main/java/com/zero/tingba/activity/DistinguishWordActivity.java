/*
 * Study screen for the listen-then-pick-word mode, with three candidate answer views. The base
 * study screen takes its layout, its mode and its views from the three overrides.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zero.tingba.R;
import com.zero.tingba.common.StudyMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 听后看词
 */
public class DistinguishWordActivity extends BaseStudyActivity {

    /**
     * Starts the screen with the course and section ids as int extras under the same keys the
     * other study screens use.
     */
    public static void actionStart(Context context, int courseId, int sectionId) {
        Intent intent = new Intent(context, DistinguishWordActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        intent.putExtra("SECTION_ID", sectionId);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_distinguish_word;
    }

    @Override
    protected StudyMode setStudyMode() {
        return StudyMode.DISTINGUISH_WORD;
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
