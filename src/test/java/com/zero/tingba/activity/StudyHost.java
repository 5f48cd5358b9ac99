package com.zero.tingba.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.adapter.VideoAdapter;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.Word;
import com.zero.tingba.common.widget.OpenSuperDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A learner's steps from the home screen to a study screen of section 201 (course 2, two
 * sentences, open to every mode without VIP) and through its questions.
 */
final class StudyHost {

    static final String SECTION = "201";
    private static final int COURSE = 2;
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();
    /** The sections screen the last study() went through. */
    static CourseSectionsActivity sections;

    private StudyHost() {
    }

    /** The fixture: a seeded member of the stub server with these revive cards and no super. */
    static void member(String phone, int cards) {
        ReflectionHelpers.setField(user(phone), "card", cards);
        ReflectionHelpers.setField(user(phone), "sup", 0);
    }

    static int cards(String phone) {
        return ReflectionHelpers.getField(user(phone), "card");
    }

    private static Object user(String phone) {
        Map<Integer, Object> users = ReflectionHelpers.getField(AppHost.server(), "users");
        for (Object u : users.values()) {
            if (phone.equals(ReflectionHelpers.getField(u, "phone"))) {
                return u;
            }
        }
        throw new AssertionError(phone);
    }

    /** A record word/batch or sentence/batch ("words", "sentences") stored for the member, or null. */
    static JsonObject uploaded(String store, String phone, String key) {
        Object study = ReflectionHelpers.getField(AppHost.server(), "study");
        Map<String, Map<String, JsonObject>> records = ReflectionHelpers.getField(study, store);
        Map<String, JsonObject> section = records.get(ReflectionHelpers.getField(user(phone), "id") + "/" + SECTION);
        return section == null ? null : section.get(key);
    }

    /** Logs in, opens the course tab and taps course 2's study icon: its sections screen. */
    static CourseSectionsActivity sections(String phone) {
        Activity home = AppHost.logIn(phone, "123456");
        AppHost.pause(1500);
        home.findViewById(R.id.tab_ting).performClick();
        AppHost.pause(500);
        RecyclerView list = courseList(home.getWindow().getDecorView());
        List<CourseDetail> courses = ((VideoAdapter) list.getAdapter()).getData();
        int position = 0;
        while (courses.get(position).getId() != COURSE) {
            position++;
        }
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_study).performClick();
        CourseSectionsActivity sections = next(CourseSectionsActivity.class);
        AppHost.pause(1000);
        return sections;
    }

    /** A member with these cards taps a mode tile of section 201 and gets its first question. */
    static <T extends BaseStudyActivity> T study(String phone, int cards, int tile, Class<T> type) {
        member(phone, cards);
        sections = sections(phone);
        sections.findViewById(tile).performClick();
        T study = next(type);
        until("the first question", () -> !study.lstComposeWord.isEmpty());
        return study;
    }

    /** Runs the app, in steps that keep its clock near real time, until the condition holds. */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            AppHost.pause(30);
        }
    }

    /** Runs the app until it opens a screen of this type (passing over others), and builds it. */
    static <T extends Activity> T next(Class<T> type) {
        Application app = (Application) AppHost.context();
        until(type.getSimpleName(), () -> {
            Intent intent = shadowOf(app).peekNextStartedActivity();
            if (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
                shadowOf(app).getNextStartedActivity();
                return false;
            }
            return intent != null;
        });
        ActivityController<T> controller = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Ends a screen that has finished itself, as the system does. */
    static void destroy(Activity activity) {
        assertTrue(activity.isFinishing());
        CONTROLLERS.remove(activity).pause().stop().destroy();
    }

    static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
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

    /** A tap on a dictation piece; it counts as single once the double-tap time has passed. */
    static void tap(View view) {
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
        until("the super offer", () -> shown(OpenSuperDialog.class) != null);
        shown(OpenSuperDialog.class).findViewById(R.id.ll_refuse).performClick();
        until("the refusal toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("很遗憾，您已退出一句多题的超霸练习"));
        assertEquals("题目1", text(study, R.id.tv_question_count));
        until("the second sentence", () -> sentence(study) == 2);
    }

    private static RecyclerView courseList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof VideoAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = courseList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
