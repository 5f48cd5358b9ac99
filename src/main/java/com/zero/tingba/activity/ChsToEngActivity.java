/*
 * Chinese-to-English study screen that fills in the BaseStudyActivity hooks: its study mode, its
 * layout id and the twelve answer-word views, plus a start helper carrying course and section ids
 * as extras.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zero.tingba.R;
import com.zero.tingba.common.StudyMode;

import java.util.ArrayList;
import java.util.List;

public class ChsToEngActivity extends BaseStudyActivity {

    /**
     * courseId is stored under "COURSE_ID" and sectionId under "SECTION_ID". Code reading these
     * extras must use the same keys.
     */
    public static void actionStart(Context context, int courseId, int sectionId) {
        Intent intent = new Intent(context, ChsToEngActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        intent.putExtra("SECTION_ID", sectionId);
        context.startActivity(intent);
    }

    @Override
    protected StudyMode setStudyMode() {
        // Fixes this screen's mode to CHS_TO_ENG; other study screens return their own value from
        // the same hook.
        return StudyMode.CHS_TO_ENG;
    }

    @Override
    protected List<View> getAlternativeAnswerView() {
        // List order tv_word1 to tv_word12 fixes each word view's index. findViewById returns null
        // for an id not in the current layout, so this must run after the content view is set or
        // the list holds nulls.
        List<View> alternativeAnswerView = new ArrayList<>();
        alternativeAnswerView.add(findViewById(R.id.tv_word1));
        alternativeAnswerView.add(findViewById(R.id.tv_word2));
        alternativeAnswerView.add(findViewById(R.id.tv_word3));
        alternativeAnswerView.add(findViewById(R.id.tv_word4));
        alternativeAnswerView.add(findViewById(R.id.tv_word5));
        alternativeAnswerView.add(findViewById(R.id.tv_word6));
        alternativeAnswerView.add(findViewById(R.id.tv_word7));
        alternativeAnswerView.add(findViewById(R.id.tv_word8));
        alternativeAnswerView.add(findViewById(R.id.tv_word9));
        alternativeAnswerView.add(findViewById(R.id.tv_word10));
        alternativeAnswerView.add(findViewById(R.id.tv_word11));
        alternativeAnswerView.add(findViewById(R.id.tv_word12));
        return alternativeAnswerView;
    }

    @Override
    protected int setContentViewId() {
        // This layout must contain tv_word1 through tv_word12 for getAlternativeAnswerView to
        // return real views.
        return R.layout.activity_chs_to_english;
    }
}
