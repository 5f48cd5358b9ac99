package com.zero.tingba.activity;

import static com.zero.tingba.AppHost.dialog;
import static com.zero.tingba.AppHost.text;
import static com.zero.tingba.AppHost.waitUntil;
import static com.zero.tingba.activity.StudyHost.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.model.ShareContent;
import com.zero.tingba.common.widget.AskForHelpDialog;
import com.zero.tingba.common.widget.CommonShareDialog;
import com.zero.tingba.common.widget.InputCommentDialog;
import com.zero.tingba.common.widget.OpenSuperDialog;
import com.zero.tingba.common.widget.OpenSuperSuccessDialog;
import com.zero.tingba.user.UserInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

/** The jobs around a study session: repeater, help, super, score sheet and study result. */
public class StudyJobsTest extends AppTest {

    /**
     * The repeater plays sentence after sentence with its subtitles, the default setting's dub
     * clips and loops; left mid-loop its practice ends, and back it goes on with that sentence; a
     * changed setting starts the sentence's clips over, ending its loops; power-save hides the
     * video; leaving shows the seconds, counts a listen and brings no upgrade prompt later. A
     * section without its video says so and closes.
     */
    @Test
    public void repeater() {
        CourseSectionsActivity sections = StudyHost.sections("13800000002");
        sections.findViewById(R.id.ll_repeater).performClick();
        RepeaterActivity repeater = AppHost.next(RepeaterActivity.class);
        assertEquals("车站在哪里？", text(repeater, R.id.tv_chs_srt));
        waitUntil("the second sentence", () -> text(repeater, R.id.tv_srt).equals("It is near the park."));
        waitUntil("its loops", StudyJobsTest::looping);
        Instrumentation phone = InstrumentationRegistry.getInstrumentation();
        phone.callActivityOnPause(repeater);
        phone.callActivityOnStop(repeater);
        waitUntil("the loops to end", () -> !looping());
        phone.callActivityOnRestart(repeater);
        phone.callActivityOnStart(repeater);
        phone.callActivityOnResume(repeater);
        waitUntil("its loops again", StudyJobsTest::looping);
        assertEquals("It is near the park.", text(repeater, R.id.tv_srt));
        repeater.findViewById(R.id.dsb_word_accent).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("6", text(repeater, R.id.tv_word_accent));
        waitUntil("the old loops to end", () -> !looping());
        repeater.findViewById(R.id.rl_switch_visibility).performClick();
        assertEquals(View.INVISIBLE, repeater.findViewById(R.id.video_view).getVisibility());
        assertEquals(View.VISIBLE, repeater.findViewById(R.id.tv_srt).getVisibility());
        repeater.findViewById(R.id.rl_switch_visibility).performClick();
        repeater.findViewById(R.id.iv_exit).performClick();
        StudyResultActivity result = AppHost.next(StudyResultActivity.class);
        assertEquals("秒", text(result, R.id.tv_unit));
        assertEquals(View.GONE, result.findViewById(R.id.ll_study_result).getVisibility());
        waitUntil("the listen counted", () -> AppHost.api(UserInfoManager.getToken(), "intensive/get?section_id=201").get("data").getAsInt() > 0);
        AppHost.destroy(repeater);
        AppHost.pause(5 * 60 * 1000);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(OpenSuperDialog.class::isInstance));

        assertTrue(new File(Constants.LOCAL_FILE_PATH + "2/201/3.mp4").delete());
        sections.findViewById(R.id.ll_repeater).performClick();
        Intent[] noVideo = new Intent[1];
        waitUntil("the repeater again", () -> (noVideo[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Android ends a screen that finishes in onCreate with onDestroy alone.
        ActivityController<RepeaterActivity> screen = Robolectric.buildActivity(RepeaterActivity.class, noVideo[0]).create();
        assertTrue(screen.get().isFinishing());
        assertEquals(screen.get().getString(R.string.empty_video), ShadowToast.getTextOfLatestToast());
        screen.destroy();
    }

    /** A thread of the app's is in the repeater's practice loops. */
    private static boolean looping() {
        return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getMethodName().startsWith("loopPlay")));
    }

    /** Out of cards, a wrong answer asks friends for help; the share earns a card and answering goes on. */
    @Test
    public void askForHelp() {
        AppHost.api(AppHost.token("13800000002"), "learn/card", "section_id", "201");
        BaseStudyActivity study = StudyHost.study("13800000002", R.id.ll_distinguish_word, DistinguishWordActivity.class);
        choose(study, false);
        AskForHelpDialog help = dialog(AskForHelpDialog.class);
        help.findViewById(R.id.tv_ask_for_help).performClick();
        CommonShareDialog share = dialog(CommonShareDialog.class);
        assertTrue(((ShareContent) ReflectionHelpers.getField(share, "mShareContent")).getDesc().contains("辨单词里卡住了"));
        share.findViewById(R.id.ll_wechat).performClick();
        waitUntil("the reward", () -> help.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals("+1", text(help.findViewById(R.id.tv_card_add_count)));
        assertEquals("1", text(help.findViewById(R.id.tv_card_total_count)));
        waitUntil("the help closes", () -> !help.isShowing());
        assertEquals("1", text(study, R.id.tv_card_count));
        StudyHost.refuseSuper(study);
        choose(study, true);
        StudyResultActivity result = AppHost.next(StudyResultActivity.class);
        assertEquals("1个", text(result, R.id.tv_wrong_count));
    }

    /**
     * The halfway offer: without WeChat the order can't be paid here (toast); a paid answer coming
     * back through WXPayEntryActivity makes the member super, the study goes on with its defaults
     * (every word, the last sentence's too) and from then on a changed accent is kept for the next
     * session of the mode, whose dub clips follow it.
     */
    @Test
    public void openSuper() throws Exception {
        BaseStudyActivity study = StudyHost.study("13800000001", R.id.ll_distinguish_word, DistinguishWordActivity.class);
        choose(study, true);
        OpenSuperDialog offer = dialog(OpenSuperDialog.class);
        assertEquals("30", text(offer.findViewById(R.id.tv_price)));
        offer.findViewById(R.id.ll_open).performClick();
        waitUntil("the order", () -> "您还未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        String order = AppHost.server().lastOrderId();
        assertTrue(AppHost.server().markPaid(order));
        AppHost.weChatAnswers(BaseResp.ErrCode.ERR_OK, order);
        dialog(OpenSuperSuccessDialog.class);
        assertFalse(offer.isShowing());
        assertEquals("题目10", text(study, R.id.tv_question_count));
        for (String word : new String[]{"station", "near", "park"}) {
            if (!word.equals("station")) {
                choose(study, true);
            }
            waitUntil(word, () -> study.lstComposeWord.get(StudyHost.piece(study.lstComposeWord, true, 0)).text.equals(word));
        }

        study.findViewById(R.id.ll_eng_accent).performClick();
        PopupWindow accents = ReflectionHelpers.getField(study, "mPwEngAccent");
        ((RadioGroup) accents.getContentView().findViewById(R.id.rg_choose_eng_accent)).check(R.id.rb_america);
        assertEquals("ENG美", text(study, R.id.tv_eng_accent));
        study.findViewById(R.id.iv_back).performClick();
        AppHost.destroy(study);
        StudyHost.sections.findViewById(R.id.ll_distinguish_word).performClick();
        BaseStudyActivity again = AppHost.next(DistinguishWordActivity.class);
        assertEquals("ENG美", text(again, R.id.tv_eng_accent));
        DataSource american = DataSource.toDataSource(Constants.LOCAL_FILE_PATH + "2/201/0-EAF1.wav");
        waitUntil("the sentence's American dub", () -> {
            MediaPlayer dub = ReflectionHelpers.getField(again.videoPlayerUtils, "mAudioPlayer");
            return dub != null && american.equals(shadowOf(dub).getDataSource());
        });
    }

    /**
     * The graph button pauses answering for the score sheet and back resumes it; after the
     * session the sheet's tabs count the uploaded skills: near studied, Where grasped.
     */
    @Test
    public void scoreSheet() {
        BaseStudyActivity study = StudyHost.study("13800000001", R.id.ll_distinguish_word, DistinguishWordActivity.class);
        waitUntil("the score counting down", () -> text(study, R.id.tv_score).startsWith("得分 17"));
        study.findViewById(R.id.iv_graph).performClick();
        ScoreSheetActivity sheet = AppHost.next(ScoreSheetActivity.class);
        String paused = text(study, R.id.tv_score);
        AppHost.pause(1000);
        assertEquals(paused, text(study, R.id.tv_score));
        assertEquals("走进美国生活", text(sheet, R.id.tv_title));
        sheet.onBackPressed();
        AppHost.pause(1000);
        assertFalse(paused.equals(text(study, R.id.tv_score)));

        choose(study, true);
        StudyHost.refuseSuper(study);
        choose(study, false);
        StudyResultActivity result = AppHost.next(StudyResultActivity.class);
        waitUntil("the upload", () -> StudyHost.guessed("near") >= 0);
        result.findViewById(R.id.tv_score_sheet).performClick();
        ScoreSheetActivity after = AppHost.next(ScoreSheetActivity.class);
        ViewPager pager = after.findViewById(R.id.view_pager);
        waitUntil("the grasped words", () -> AppHost.texts(after).contains("Where"));
        assertEquals(1, pager.getCurrentItem());
        View grasped = pager.getChildAt(0);
        assertEquals("辩单词1", text(grasped.findViewById(R.id.tv_distinguish_count)));
        pager.setCurrentItem(0);
        waitUntil("the studied words", () -> AppHost.texts(after).contains("near"));
    }

    /**
     * The result of a session: score and counts, the records uploaded as 2 (right at once) and 1
     * (wrong), a share for a reward, and "release experience" opening the course's comment input.
     */
    @Test
    public void studyResult() {
        BaseStudyActivity study = StudyHost.study("13800000000", R.id.ll_distinguish_word, DistinguishWordActivity.class);
        choose(study, true);
        StudyHost.refuseSuper(study);
        choose(study, false);
        StudyResultActivity result = AppHost.next(StudyResultActivity.class);
        assertEquals("1", text(result, R.id.tv_hundred));
        assertEquals("8", text(result, R.id.tv_ten));
        assertEquals("1个", text(result, R.id.tv_first_count));
        assertEquals("0个", text(result, R.id.tv_second_count));
        waitUntil("the upload", () -> StudyHost.guessed("near") == 1);
        assertEquals(2, StudyHost.guessed("Where"));

        result.findViewById(R.id.ll_share).performClick();
        CommonShareDialog share = dialog(CommonShareDialog.class);
        assertTrue(((ShareContent) ReflectionHelpers.getField(share, "mShareContent")).getDesc().endsWith("辨单词中一次答对1题，二次答对0题，答错1题"));
        share.findViewById(R.id.ll_wechat).performClick();
        waitUntil("the reward", () -> "听币+5    经验+5".equals(String.valueOf(ShadowToast.getTextOfLatestToast()).trim()));

        result.findViewById(R.id.ll_release_experience).performClick();
        dialog(InputCommentDialog.class);
    }
}
