package com.zero.tingba.activity;

import static com.zero.tingba.activity.StudyHost.choose;
import static com.zero.tingba.activity.StudyHost.spell;
import static com.zero.tingba.AppHost.text;
import static com.zero.tingba.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.common.StudyState;
import com.zero.tingba.common.model.StudySentenceRecord;
import com.zero.tingba.common.model.StudyWordRecord;
import com.zero.tingba.common.model.Word;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Each study mode from the sections screen: the first question answered right, the halfway super
 * offer refused, the second answered wrong (a wrong pick, or a slip in the piece modes), then the
 * result and the records the session stored.
 */
public class StudyModesTest extends AppTest {

    private static final String PHONE = "13800000000";
    private static final int RIGHT = StudyState.FIRST_PERIOD.ordinal();
    private static final int WRONG = StudyState.WRONG.ordinal();

    @Test
    public void reciteWord() {
        BaseStudyActivity study = StudyHost.study(PHONE, R.id.ll_recite_word, ReciteWordActivity.class);
        choose(study, true);
        StudyHost.refuseSuper(study);
        choose(study, false);
        end(study, "1个", word(StudyWordRecord::getRecite_word), RIGHT, WRONG);
    }

    @Test
    public void distinguishWord() {
        BaseStudyActivity study = StudyHost.study(PHONE, R.id.ll_distinguish_word, DistinguishWordActivity.class);
        choose(study, true);
        StudyHost.refuseSuper(study);
        choose(study, false);
        end(study, "1个", word(StudyWordRecord::getDistinguish_word), RIGHT, WRONG);
    }

    @Test
    public void translateWord() {
        BaseStudyActivity study = StudyHost.study(PHONE, R.id.ll_translate_word, TranslateWordActivity.class);
        assertEquals("在哪里", study.lstComposeWord.get(StudyHost.piece(study.lstComposeWord, true, 0)).text);
        choose(study, true);
        StudyHost.refuseSuper(study);
        choose(study, false);
        end(study, "1个", word(StudyWordRecord::getTranslate_word), RIGHT, WRONG);
    }

    /** A word answered in the end after a slip still counts as answered right. */
    @Test
    public void spellWord() {
        BaseStudyActivity study = StudyHost.study(PHONE, R.id.ll_spell_word, SpellWordActivity.class);
        spell(study, false);
        StudyHost.refuseSuper(study);
        spell(study, true);
        end(study, "2个", word(StudyWordRecord::getSpell_word), RIGHT, RIGHT);
    }

    @Test
    public void distinguishSentence() {
        BaseStudyActivity study = StudyHost.study(PHONE, R.id.ll_distinguish_sentence, DistinguishSentenceActivity.class);
        choose(study, true);
        StudyHost.refuseSuper(study);
        choose(study, false);
        end(study, "1个", sentence(StudySentenceRecord::getDistinguish_sentence), RIGHT, WRONG);
    }

    /** A sentence with a slip in its pieces is stored as wrong. */
    @Test
    public void engToChs() {
        BaseStudyActivity study = StudyHost.study(PHONE, R.id.ll_eng_to_chs, EngToChsActivity.class);
        spell(study, false);
        StudyHost.refuseSuper(study);
        spell(study, true);
        end(study, "2个", sentence(StudySentenceRecord::getEng_to_chs), RIGHT, WRONG);
    }

    @Test
    public void chsToEng() {
        BaseStudyActivity study = StudyHost.study(PHONE, R.id.ll_chs_to_eng, ChsToEngActivity.class);
        spell(study, false);
        StudyHost.refuseSuper(study);
        spell(study, true);
        end(study, "2个", sentence(StudySentenceRecord::getChs_to_eng), RIGHT, WRONG);
    }

    @Test
    public void spellSentence() {
        BaseStudyActivity study = StudyHost.study(PHONE, R.id.ll_spell_sentence, SpellSentenceActivity.class);
        spell(study, false);
        StudyHost.refuseSuper(study);
        spell(study, true);
        end(study, "2个", sentence(StudySentenceRecord::getSpell_sentence), RIGHT, WRONG);
    }

    /** Dictation: single taps pick the pieces group by group, 交答案 grades the whole line. */
    @Test
    public void dictation() {
        DictationActivity study = StudyHost.study(PHONE, R.id.ll_dictation, DictationActivity.class);
        for (int g = 0; g < study.lstAllComposeWord.size(); g++) {
            List<Word> group = new ArrayList<>(study.lstComposeWord);
            for (int order = 0; StudyHost.piece(group, true, order) >= 0; order++) {
                StudyHost.touch(study.lstVisibleWordView.get(StudyHost.piece(group, true, order)));
                AppHost.pause(400);
            }
            study.findViewById(g < study.lstAllComposeWord.size() - 1 ? R.id.tv_next : R.id.tv_commit).performClick();
        }
        StudyHost.refuseSuper(study);
        StudyHost.touch(study.lstVisibleWordView.get(StudyHost.piece(study.lstComposeWord, false, 0)));
        AppHost.pause(400);
        study.findViewById(R.id.tv_commit).performClick();
        end(study, "1个", sentence(StudySentenceRecord::getDictation), RIGHT, WRONG);
    }

    /**
     * The wrong answer or slip took a revive card, on screen and on the server; the session ends
     * in the result screen and the records hold the two answers.
     */
    private void end(BaseStudyActivity study, String firstCount, Function<Integer, Integer> record, int first, int second) {
        assertEquals("2", text(study, R.id.tv_card_count));
        waitUntil("the card used on the server", () -> StudyHost.cards() == 2);
        StudyResultActivity result = AppHost.next(StudyResultActivity.class);
        assertEquals(firstCount, text(result, R.id.tv_first_count));
        assertEquals("1个", text(result, R.id.tv_wrong_count));
        assertEquals(first, (int) record.apply(0));
        assertEquals(second, (int) record.apply(1));
    }

    /** A word field of the record of the first word of sentence 1 (0) or of sentence 2 (1). */
    private static Function<Integer, Integer> word(Function<StudyWordRecord, Integer> field) {
        return i -> field.apply(LitePal.where("section_id = ? and word = ?", StudyHost.SECTION, i == 0 ? "Where" : "near")
                .find(StudyWordRecord.class).get(0));
    }

    private static Function<Integer, Integer> sentence(Function<StudySentenceRecord, Integer> field) {
        return i -> field.apply(LitePal.where("section_id = ? and sentence = ?", StudyHost.SECTION,
                i == 0 ? "Where is the station?" : "It is near the park.").find(StudySentenceRecord.class).get(0));
    }
}
