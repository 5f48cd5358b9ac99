/*
 * Spell-sentence study screen: it builds on BaseStudyActivity and supplies that base with its
 * study mode, its layout and the views that hold the candidate answers.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zero.tingba.R;
import com.zero.tingba.common.StudyMode;

import java.util.ArrayList;
import java.util.List;

public class SpellSentenceActivity extends BaseStudyActivity {

    /**
     * Opens this screen for one section. The extra keys are upper-case "COURSE_ID" and
     * "SECTION_ID", unlike the camel-case keys in StudyResultActivity, so a caller must use this
     * method or exactly these keys.
     */
    public static void actionStart(Context context, int courseId, int sectionId) {
        Intent intent = new Intent(context, SpellSentenceActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        intent.putExtra("SECTION_ID", sectionId);
        context.startActivity(intent);
    }


    /**
     * Tells the base class which StudyMode this screen runs; the same value goes on to
     * StudyResultActivity when a result is reported.
     */
    @Override
    protected StudyMode setStudyMode() {
        return StudyMode.SPELL_SENTENCE;
    }

    /**
     * Returns six answer views, tv_word1 to tv_word6, in layout order. The list is rebuilt on each
     * call, and findViewById returns null for an id missing from activity_spell_sentence.
     */
    @Override
    protected List<View> getAlternativeAnswerView() {
        List<View> alternativeAnswerViews = new ArrayList<>();
        alternativeAnswerViews.add(findViewById(R.id.tv_word1));
        alternativeAnswerViews.add(findViewById(R.id.tv_word2));
        alternativeAnswerViews.add(findViewById(R.id.tv_word3));
        alternativeAnswerViews.add(findViewById(R.id.tv_word4));
        alternativeAnswerViews.add(findViewById(R.id.tv_word5));
        alternativeAnswerViews.add(findViewById(R.id.tv_word6));
        return alternativeAnswerViews;
    }

    /**
     * Layout whose ids must include tv_word1 through tv_word6 for the answer list above.
     */
    @Override
    protected int setContentViewId() {
        return R.layout.activity_spell_sentence;
    }

}
