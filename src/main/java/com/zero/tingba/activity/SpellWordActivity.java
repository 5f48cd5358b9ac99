/*
 * Spell-word study screen: it builds on BaseStudyActivity and differs from the sentence version
 * only in its mode, its layout and a larger set of answer views. The static starter puts the
 * course and section ids into the intent, and the base class asks the three overrides for their
 * values.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zero.tingba.R;
import com.zero.tingba.common.StudyMode;

import java.util.ArrayList;
import java.util.List;

public class SpellWordActivity extends BaseStudyActivity {

    /**
     * Starts the screen with the same upper-case extra keys as the other study screens in this
     * package; a caller must pass both ids.
     */
    public static void actionStart(Context context, int courseId, int sectionId) {
        Intent intent = new Intent(context, SpellWordActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        intent.putExtra("SECTION_ID", sectionId);
        context.startActivity(intent);
    }

    /**
     * Picks SPELL_WORD, which selects word-spelling behaviour in the shared study flow and is
     * later shown and shared on the result screen.
     */
    @Override
    protected StudyMode setStudyMode() {
        return StudyMode.SPELL_WORD;
    }

    /**
     * Collects twelve answer views, tv_word1 to tv_word12, in that order, so list index 0 is
     * tv_word1. The layout must define all twelve ids; a missing one adds a null entry instead of
     * failing here.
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
        alternativeAnswerViews.add(findViewById(R.id.tv_word7));
        alternativeAnswerViews.add(findViewById(R.id.tv_word8));
        alternativeAnswerViews.add(findViewById(R.id.tv_word9));
        alternativeAnswerViews.add(findViewById(R.id.tv_word10));
        alternativeAnswerViews.add(findViewById(R.id.tv_word11));
        alternativeAnswerViews.add(findViewById(R.id.tv_word12));
        return alternativeAnswerViews;
    }

    /**
     * Layout holding the twelve tv_wordN views looked up above.
     */
    @Override
    protected int setContentViewId() {
        return R.layout.activity_spell_word;
    }
}
