package com.zero.tingba.activity;

import static com.zero.tingba.AppHost.text;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.JsonElement;
import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.common.model.Word;
import com.zero.tingba.common.widget.OpenSuperDialog;
import com.zero.tingba.course.Home;
import com.zero.tingba.user.UserInfoManager;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A learner's steps from the home screen to a study screen of section 201 (course 2, two
 * sentences, open to every mode without VIP) and through its questions.
 */
final class StudyHost {

    static final String SECTION = "201";
    /** The sections screen the last study() went through. */
    static CourseSectionsActivity sections;

    private StudyHost() {
    }

    /** Logs in and taps course 2's study icon on the 听 tab: its sections screen. */
    static CourseSectionsActivity sections(String phone) {
        return Home.openCourse(AppHost.logIn(phone), 2);
    }

    /** A seeded member taps a mode tile of section 201 and gets its first question. */
    static <T extends BaseStudyActivity> T study(String phone, int tile, Class<T> type) {
        sections = sections(phone);
        sections.findViewById(tile).performClick();
        T study = AppHost.next(type);
        AppHost.waitUntil("the first question", () -> !study.lstComposeWord.isEmpty());
        return study;
    }

    /** The logged-in member's revive cards on the server. */
    static int cards() {
        return AppHost.api(UserInfoManager.getToken(), "member/info").getAsJsonObject("data").get("card").getAsInt();
    }

    /** How the logged-in member's record of this word of section 201 holds the guess skill (0, 1, 2), or -1 if none came. */
    static int guessed(String word) {
        for (int status = 0; status <= 2; status++) {
            for (JsonElement r : AppHost.api(UserInfoManager.getToken(), "word/list?section_id=" + SECTION + "&learn_status=" + status)
                    .getAsJsonArray("data")) {
                if (r.getAsJsonObject().get("word").getAsString().equals(word) && r.getAsJsonObject().get("guess").getAsInt() == 1) {
                    return status;
                }
            }
        }
        return -1;
    }

    /** Taps the option the learner knows to be right, or a wrong one. */
    static void choose(BaseStudyActivity study, boolean right) {
        for (int i = 0; i < study.lstComposeWord.size(); i++) {
            if (study.lstComposeWord.get(i).isRightAnswer == right) {
                study.lstVisibleWordView.get(i).performClick();
                return;
            }
        }
        throw new AssertionError("no such option");
    }

    /** Taps one wrong piece if asked (a slip), then the right pieces in order, group after group. */
    static void spell(BaseStudyActivity study, boolean slip) {
        if (slip) {
            choose(study, false);
        }
        for (int g = study.mCurrentComposeIndex; g < study.lstAllComposeWord.size(); g++) {
            List<Word> group = new ArrayList<>(study.lstComposeWord);
            List<View> views = new ArrayList<>(study.lstVisibleWordView);
            for (int order = 0; piece(group, true, order) >= 0; order++) {
                views.get(piece(group, true, order)).performClick();
            }
        }
    }

    /** The index in the group of the right (or wrong) piece of this order, or -1. */
    static int piece(List<Word> group, boolean right, int order) {
        for (int i = 0; i < group.size(); i++) {
            if (group.get(i).isRightAnswer == right && group.get(i).order == order) {
                return i;
            }
        }
        return -1;
    }

    /** A touch on a dictation piece; it counts as single once the double-tap time has passed. */
    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The sentence the session is on (1-based), from the course bar. */
    static int sentence(BaseStudyActivity study) {
        return ((ProgressBar) study.findViewById(R.id.pb_course)).getProgress();
    }

    /**
     * Waits for the super offer a non-super member gets halfway (after sentence 1), refuses it and
     * checks that the study drops to one question a sentence.
     */
    static void refuseSuper(BaseStudyActivity study) {
        AppHost.dialog(OpenSuperDialog.class).findViewById(R.id.ll_refuse).performClick();
        AppHost.waitUntil("the refusal toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("很遗憾，您已退出一句多题的超霸练习"));
        assertEquals("题目1", text(study, R.id.tv_question_count));
        AppHost.waitUntil("the second sentence", () -> sentence(study) == 2);
    }
}
