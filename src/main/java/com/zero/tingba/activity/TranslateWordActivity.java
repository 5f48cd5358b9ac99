/*
 * Translate-word study screen: it builds on BaseStudyActivity and supplies the TRANSLATE_WORD
 * mode, its layout and three answer views.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zero.tingba.R;
import com.zero.tingba.common.StudyMode;

import java.util.ArrayList;
import java.util.List;

public class TranslateWordActivity extends BaseStudyActivity {

    /**
     * Same upper-case extra keys as the spell screens; both ids are needed to load the section.
     */
    public static void actionStart(Context context, int courseId, int sectionId) {
        Intent intent = new Intent(context, TranslateWordActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        intent.putExtra("SECTION_ID", sectionId);
        context.startActivity(intent);
    }


    /**
     * Three answer views, tv_word1 to tv_word3, in that order, the smallest set among the study
     * screens here.
     */
    @Override
    protected List<View> getAlternativeAnswerView() {
        List<View> alternativeAnswerViews = new ArrayList<>();
        alternativeAnswerViews.add(findViewById(R.id.tv_word1));
        alternativeAnswerViews.add(findViewById(R.id.tv_word2));
        alternativeAnswerViews.add(findViewById(R.id.tv_word3));
        return alternativeAnswerViews;
    }

    @Override
    protected StudyMode setStudyMode() {
        return StudyMode.TRANSLATE_WORD;
    }

    /**
     * Layout that must define tv_word1 to tv_word3.
     */
    @Override
    protected int setContentViewId() {
        return R.layout.activity_translate_word;
    }
}
