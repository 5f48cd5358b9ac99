/*
 * Checks the rules beneath the study screens: how RetrofitUtl turns stored word and sentence
 * records into a 0/1/2 upload body, how the falling score decides the period a right answer is
 * stored under, how a timeout costs a revive card, how dictation builds and grades a line, and how
 * FileUtil reads dictionary files and cleans a course script. The upload checks never reach the
 * network, because upload swaps the service for a proxy that keeps the request body. The screen
 * checks drive real activities through StudyHost and poll the clock with waitUntil and
 * AppHost.pause.
 */
package com.zero.tingba.activity;

import static com.zero.tingba.activity.StudyHost.choose;
import static com.zero.tingba.activity.StudyHost.piece;
import static com.zero.tingba.AppHost.text;
import static com.zero.tingba.AppHost.waitUntil;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.common.StudyState;
import com.zero.tingba.common.model.LocalCourse;
import com.zero.tingba.common.model.StudySentenceRecord;
import com.zero.tingba.common.model.StudyWordRecord;
import com.zero.tingba.common.model.Word;
import com.zero.tingba.common.retrofit.ApiService;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.utils.FileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.litepal.LitePal;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;
import okio.Buffer;
import rx.Observable;

/** The rules the study jobs rest on. */
public class StudyRulesTest extends AppTest {

    /**
     * Each test gets fresh files that are removed after it; dictionaryFile writes its input files
     * here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * word/batch and sentence/batch: unstudied is 0; a word right at once (first period) or
     * grasped is 2, a sentence also when right in the second period; everything else is 1. Each
     * skill is read from its own column.
     */
    @Test
    public void recordsAreUploadedAsZeroOneTwo() throws Exception {
        // Record a puts one state of each kind on the four skills (recite, translate, spell,
        // distinguish), expected below as remember 2, translate 1, spell 0, guess 2.
        StudyWordRecord a = word(StudyState.FIRST_PERIOD, StudyState.WRONG, StudyState.UNSTUDY, StudyState.GRASP);
        // For a word, SECOND_PERIOD and THIRD_PERIOD both upload as 1, because only first period
        // or grasp makes 2.
        StudyWordRecord b = word(StudyState.SECOND_PERIOD, StudyState.THIRD_PERIOD, StudyState.FIRST_PERIOD, StudyState.UNSTUDY);
        JsonArray words = upload(u -> u.addWordsStudyRecord(Arrays.asList(a, b), listener()));
        assertEquals("[2,1,0,2]", skills(words.get(0), "remember", "translate", "spell", "guess"));
        assertEquals("[1,1,2,0]", skills(words.get(1), "remember", "translate", "spell", "guess"));
        // The section id passes into the body unchanged.
        assertEquals(201, words.get(0).getAsJsonObject().get("section_id").getAsInt());

        // The dictation column is never set, and its upload is expected as 0.
        StudySentenceRecord s = new StudySentenceRecord();
        s.setSection_id(201);
        s.setSentence("It is near the park.");
        // For a sentence, SECOND_PERIOD uploads as 2, unlike record b's recite column, which
        // uploads as 1.
        s.setDistinguish_sentence(StudyState.SECOND_PERIOD.ordinal());
        s.setEng_to_chs(StudyState.THIRD_PERIOD.ordinal());
        s.setSpell_sentence(StudyState.GRASP.ordinal());
        s.setChs_to_eng(StudyState.WRONG.ordinal());
        JsonArray sentences = upload(u -> u.addSentenceStudyRecord(Arrays.asList(s), listener()));
        // The keys follow the setters above: distinguish_sentence to guess (2), eng_to_chs to
        // entocn (1), spell_sentence to pieces (2), chs_to_eng to cntoen (1), and the unset
        // dictation to dictation (0).
        assertEquals("[2,1,2,1,0]", skills(sentences.get(0), "guess", "entocn", "pieces", "cntoen", "dictation"));
        assertEquals("It is near the park.", sentences.get(0).getAsJsonObject().get("sentence").getAsString());
    }

    /**
     * Builds a record for "near" in section 201, storing each state as its ordinal, the way the
     * app's columns hold it.
     */
    private static StudyWordRecord word(StudyState recite, StudyState translate, StudyState spell, StudyState distinguish) {
        StudyWordRecord r = new StudyWordRecord();
        r.setSection_id(201);
        r.setWord("near");
        r.setRecite_word(recite.ordinal());
        r.setTranslate_word(translate.ordinal());
        r.setSpell_word(spell.ordinal());
        r.setDistinguish_word(distinguish.ordinal());
        return r;
    }

    /**
     * Reads the named keys in the given order and drops the spaces List.toString puts after
     * commas, so one record compares as a single string such as "[2,1,0,2]".
     */
    private static String skills(Object record, String... names) {
        List<Integer> values = new ArrayList<>();
        for (String name : names) {
            values.add(((JsonObject) record).get(name).getAsInt());
        }
        return values.toString().replace(" ", "");
    }

    /**
     * Its callbacks do nothing, because the tests read the request body and never a reply.
     */
    private static ResultListener<Object> listener() {
        return new ResultListener<Object>(null) {
            @Override
            public void onSuccess(Object o) {
            }
        };
    }

    /** The JSON body RetrofitUtl sends, taken from the service call instead of the network. */
    private static JsonArray upload(java.util.function.Consumer<RetrofitUtl> call) throws Exception {
        // A one-element array lets the proxy's lambda hand the captured body back out.
        RequestBody[] body = new RequestBody[1];
        // A fresh RetrofitUtl built by reflection, so its service field can be replaced before any
        // call.
        RetrofitUtl util = ReflectionHelpers.callConstructor(RetrofitUtl.class);
        // Every ApiService method lands in this handler, which takes its first argument as the
        // JSON body and returns an empty Observable, so nothing is sent.
        ReflectionHelpers.setField(util, "mApiService", Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    body[0] = (RequestBody) args[0];
                    return Observable.empty();
                }));
        call.accept(util);
        Buffer buffer = new Buffer();
        // If the call never reached the service, body[0] is still null and this line throws.
        body[0].writeTo(buffer);
        // The body is read as UTF-8 and parsed as a JSON array with one element per record.
        return new Gson().fromJson(buffer.readUtf8(), JsonArray.class);
    }

    /**
     * A right answer is stored by the period it came in: once the score is down to 12 it is a
     * second-period answer, once it is down to 6 a third-period one. The answer time running out
     * costs a card like a wrong answer, and the question stays open.
     */
    @Test
    public void periodsAndCards() {
        BaseStudyActivity study = StudyHost.study("13800000001", R.id.ll_distinguish_word, DistinguishWordActivity.class);
        // Waits until the score is 12, so the first right answer counts in the second period.
        untilScore(study, 12);
        choose(study, true);
        StudyHost.refuseSuper(study);
        // The card count is read after the offer is refused; the second question is then left
        // unanswered until its time runs out.
        int cards = Integer.parseInt(text(study, R.id.tv_card_count));
        // Each check pauses half a second and passes only when the count has dropped by exactly
        // one.
        waitUntil("the timeout", () -> {
            AppHost.pause(500);
            return String.valueOf(cards - 1).equals(text(study, R.id.tv_card_count));
        });
        waitUntil("the card used on the server", () -> StudyHost.cards() == cards - 1);
        // The timed-out question stays open, and waiting until the score is 6 puts its right
        // answer in the third period.
        untilScore(study, 6);
        choose(study, true);
        StudyResultActivity result = AppHost.next(StudyResultActivity.class);
        // Neither answer came in the first period, so the first count is 0; the timeout spent a
        // card, yet the wrong count stays 0.
        assertEquals("0个", text(result, R.id.tv_first_count));
        assertEquals("1个", text(result, R.id.tv_second_count));
        assertEquals("0个", text(result, R.id.tv_wrong_count));
        assertEquals(StudyState.SECOND_PERIOD.ordinal(), distinguished("Where"));
        assertEquals(StudyState.THIRD_PERIOD.ordinal(), distinguished("near"));
    }

    /** Lets the score count down to the given value. */
    private static void untilScore(BaseStudyActivity study, int value) {
        // Polls in 1 s steps while the score is more than 20 above the target and in 50 ms steps
        // after that, so an exact value is not skipped: with a target of 12, a score of 40 waits 1
        // s and a score of 30 waits 50 ms.
        waitUntil("score " + value, () -> {
            int score = score(study);
            AppHost.pause(score > value + 20 ? 1000 : 50);
            return score(study) == value;
        });
    }

    private static int score(BaseStudyActivity study) {
        String score = text(study, R.id.tv_score);
        // "得分 " is three characters, so "得分 17" gives 17; any other text counts as 180, which is
        // far above the targets and keeps the 1 s steps.
        return score.startsWith("得分 ") ? Integer.parseInt(score.substring(3)) : 180;
    }

    /**
     * get(0) throws when the word has no record in the test section.
     */
    private static int distinguished(String word) {
        return LitePal.where("section_id = ? and word = ?", StudyHost.SECTION, word).find(StudyWordRecord.class).get(0).getDistinguish_word();
    }

    /**
     * Dictation: single taps add pieces in the order tapped, a double tap takes one back, and 交答案
     * grades slot by slot, so one wrong word makes the sentence wrong and costs a card.
     */
    @Test
    public void dictationGrading() {
        DictationActivity study = StudyHost.study("13800000000", R.id.ll_dictation, DictationActivity.class);
        TextView line = study.findViewById(R.id.tv_srt);
        // A copy taken before any tap, so the indexes refer to the group as it was first shown.
        List<Word> group = new ArrayList<>(study.lstComposeWord);
        // Tapping piece 1 before piece 0 yields "ereWh", which shows that pieces are appended in
        // the order they are tapped.
        StudyHost.touch(study.lstVisibleWordView.get(piece(group, true, 1)));
        AppHost.pause(400);
        StudyHost.touch(study.lstVisibleWordView.get(piece(group, true, 0)));
        AppHost.pause(400);
        assertEquals("ereWh", line.getText().toString().trim());
        // Two touches with no pause between them make a double tap, which takes that piece back
        // out and leaves "Wh".
        StudyHost.touch(study.lstVisibleWordView.get(piece(group, true, 1)));
        StudyHost.touch(study.lstVisibleWordView.get(piece(group, true, 1)));
        AppHost.pause(400);
        assertEquals("Wh", line.getText().toString().trim());
        StudyHost.touch(study.lstVisibleWordView.get(piece(group, true, 1)));
        AppHost.pause(400);
        assertEquals("Where", line.getText().toString().trim());
        // Groups 1 and 2 get their right pieces and group 3 its wrong ones, so only the last word
        // should be graded wrong.
        for (int g = 1; g < 4; g++) {
            study.findViewById(R.id.tv_next).performClick();
            group = new ArrayList<>(study.lstComposeWord);
            boolean right = g < 3;
            // piece returns a negative index once the group has no piece for that order, which
            // ends the group.
            for (int order = 0; piece(group, right, order) >= 0; order++) {
                StudyHost.touch(study.lstVisibleWordView.get(piece(group, right, order)));
                AppHost.pause(400);
            }
        }
        // Committing grades the whole line and spends one card for the wrong word.
        study.findViewById(R.id.tv_commit).performClick();
        assertEquals("2", text(study, R.id.tv_card_count));
        // Every colour span covers one word; green marks it right (+), and any other colour marks
        // it wrong (-).
        Spanned graded = (Spanned) line.getText();
        List<String> colours = new ArrayList<>();
        for (ForegroundColorSpan span : graded.getSpans(0, graded.length(), ForegroundColorSpan.class)) {
            colours.add(graded.subSequence(graded.getSpanStart(span), graded.getSpanEnd(span)).toString().trim()
                    + (span.getForegroundColor() == Color.GREEN ? "+" : "-"));
        }
        assertEquals("[Where+, is+, the+, nation-]", colours.toString());
    }

    /**
     * dic.txt: the charset comes from the byte-order mark (none means GBK); lines split on two
     * spaces, the Chinese-only read keeps the first run of Chinese; at most 200 lines are read,
     * 100 for the Chinese-only read.
     */
    @Test
    public void dictionaryFile() throws Exception {
        // No byte-order mark, so the file is read as GBK; "bad" has no two-space separator and is
        // dropped, which leaves 2 words.
        File gbk = folder.newFile("gbk.txt");
        Files.write(gbk.toPath(), "apple  n.苹果；水果\r\nbad\r\nrun  跑\r\n".getBytes(Charset.forName("GBK")));
        List<Word> words = FileUtil.readAllWordsFromFile(gbk.getPath(), false);
        assertEquals(2, words.size());
        assertEquals("apple", words.get(0).text);
        assertEquals("n.苹果；水果", words.get(0).trans_chs);
        // The Chinese-only read keeps "苹果" from "n.苹果；水果", since the first run of Chinese ends at
        // the full-width semicolon.
        assertEquals("苹果", FileUtil.readAllWordsFromFile(gbk.getPath(), true).get(0).trans_chs);

        File utf16 = folder.newFile("utf16.txt");
        // The mark U+FEFF, written in UTF-16LE, tells the reader the charset; 250 lines go past
        // both limits.
        StringBuilder lines = new StringBuilder("\uFEFF");
        for (int i = 0; i < 250; i++) {
            lines.append("w").append(i).append("  词").append(i).append("\n");
        }
        Files.write(utf16.toPath(), lines.toString().getBytes("UTF-16LE"));
        List<Word> many = FileUtil.readAllWordsFromFile(utf16.getPath(), false);
        // The limit keeps the first 200 lines in file order.
        assertEquals(200, many.size());
        assertEquals("w0", many.get(0).text);
        assertEquals(100, FileUtil.readAllWordsFromFile(utf16.getPath(), true).size());
    }

    /**
     * 1.json: the script's keys map onto LocalCourse, and formatCourse strips the part of speech
     * from word translations and the stops and commas from sentence translations.
     */
    @Test
    public void courseScript() {
        // Eng_SenAnalysis is escaped for both Java and JSON, so the parsed value holds single
        // backslashes.
        String json = "{\"Sentences\":[{\"StartTime\":\"00:00:00,500\",\"EndTime\":\"00:00:02,800\","
                + "\"Eng_sentense\":\"Well, I like it.\",\"Translation\":\"嗯，我喜欢它。\","
                + "\"Eng_SenAnalysis\":\"Well\\\\I\\\\li,ke;la,ik\\\\it\",\"Words\":[{\"Text\":\"like\","
                + "\"Trans_Chs\":\"v.喜欢\",\"Trans_Eng\":\"like\",\"Image_One\":\"dc_like.jpg\"}]}]}";
        LocalCourse course = FileUtil.formatCourse(new Gson().fromJson(json, LocalCourse.class));
        LocalCourse.SentencesBean sentence = course.getSentences().get(0);
        assertEquals("Well, I like it.", sentence.getEng_sentense());
        // The full-width comma and full stop are removed from the sentence translation.
        assertEquals("嗯我喜欢它", sentence.getTranslation());
        assertEquals("Well\\I\\li,ke;la,ik\\it", sentence.getEng_SenAnalysis());
        // The "v." part of speech is stripped from the word translation.
        assertEquals("喜欢", sentence.getWords().get(0).getTrans_Chs());
        assertEquals("dc_like.jpg", sentence.getWords().get(0).getImage_One());
    }
}
