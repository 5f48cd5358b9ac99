/*
 * Covers a course's sections screen. It checks each section's stars, lock and progress, and
 * passing a section with three stars along with the reward and level-up that follow. It also
 * checks that a download unpacks the courseware into files and LitePal records, and that sharing
 * earns a revive card. Study done elsewhere is posted through Home.studied and Home.threeStars,
 * which send word, sentence and listen records to the server before the screen shows them.
 */
package com.zero.tingba.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.SoundPool;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.activity.ReciteWordActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.model.StudySentenceRecord;
import com.zero.tingba.common.model.StudyWordRecord;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.widget.CommonShareDialog;
import com.zero.tingba.common.widget.UpgradeDialog;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.SoundUtil;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class SectionsTest extends AppTest {

    /**
     * Returns the resource id that the image view's drawable was created from under Robolectric,
     * so icons can be compared with R.drawable constants.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aCoursesSectionsShowTheirStarsLocksAndProgress() {
        CourseSectionsActivity sections = Home.openCourse(AppHost.logIn("13800000000"), 2);
        RecyclerView list = sections.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // None of the three sections is passed yet. The first row shows the arrow icon and the
        // second shows the lock.
        assertEquals("完成关卡 0/3", ((TextView) sections.findViewById(R.id.tv_progress)).getText().toString());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.第一关 问路", ((TextView) first.findViewById(R.id.tv_chs_title)).getText().toString());
        assertEquals(0f, ((RatingBar) first.findViewById(R.id.rating_bar)).getRating(), 0);
        assertEquals(R.drawable.icon_arrow_right, icon(first.findViewById(R.id.iv_right)));
        assertEquals(R.drawable.icon_section_lock, icon(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_right)));

        // Back from studying: listened once, two word skills grasped; three of ten flags, half a
        // star each, and the studied modes marked. The first fetch of the stars lands before.
        AppHost.landed();
        Home.studied(201, "remember", "translate");
        AppHost.backTo(sections);
        // The rating is polled because it only changes after the screen comes back into view.
        AppHost.waitUntil("the stars", () -> ((RatingBar) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rating_bar)).getRating() == 1.5f);
        assertEquals(R.drawable.icon_repeater_studied, icon(sections.findViewById(R.id.iv_repeater)));
        assertEquals(R.drawable.icon_recite_word_studied, icon(sections.findViewById(R.id.iv_recite_word)));
        // The sentence mode keeps its plain icon, because Home.studied sends only word and listen
        // records, with no sentence skill.
        assertEquals(R.drawable.icon_distinguish_sentence, icon(sections.findViewById(R.id.iv_distinguish_sentence)));
    }

    @Test
    public void threeStarsPassTheSectionWithItsRewardAndTheHomeScreenShowsTheLevelUp() {
        Activity home = AppHost.logIn("13800000000");
        AppHost.landed();
        // Every skill of section 201 is posted before the course opens, so the pass shows up as
        // soon as the screen loads.
        Home.threeStars(201);
        CourseSectionsActivity sections = Home.openCourse(home, 2);
        AppHost.waitUntil("the reward", () -> "听币+10    经验+20".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitUntil("the unlock", () -> sections.findViewById(R.id.rl_unlock).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, sections.findViewById(R.id.tv_unlock_section).getVisibility());
        SoundPool sounds = ReflectionHelpers.getField(SoundUtil.getInstance(), "soundPool");
        // The unlock sound is checked through the SoundPool kept in SoundUtil's private soundPool
        // field.
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.unlock));
        UserInfo user = UserInfoManager.getUserInfo();
        // The reward adds 10 coins and 20 experience to the user kept by UserInfoManager. Totals
        // of 210 and 140 therefore mean the account started at 200 coins and 120 experience.
        assertEquals(210f, Float.parseFloat(user.getCoin()), 0);
        assertEquals(140, user.getExp());
        // Within 1.5 s the unlock overlay hides, and row 1 switches from the lock icon to the
        // arrow.
        AppHost.pause(1500);
        assertEquals(View.GONE, sections.findViewById(R.id.rl_unlock).getVisibility());
        RecyclerView list = sections.findViewById(R.id.recycler_view);
        assertEquals(R.drawable.icon_arrow_right, icon(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_right)));

        // Back on the home screen, member/info tells of the higher level.
        sections.finish();
        AppHost.backTo(home);
        assertEquals("LV14", ((TextView) AppHost.dialog(UpgradeDialog.class).findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void downloadsASectionsCoursewareThenOpensTheChosenMode() {
        Activity home = AppHost.logIn("13800000000");
        // 推荐's second course, 走进美国生活; its first section (201) is selected.
        CourseSectionsActivity sections = Home.openCourse(home, 2);
        // The download bar shows right after the tap. The checks below look at what the download
        // left in the section's folder and database.
        sections.findViewById(R.id.ll_recite_word).performClick();
        assertEquals(View.VISIBLE, sections.findViewById(R.id.rl_download).getVisibility());
        assertNotNull(AppHost.next(ReciteWordActivity.class));

        // The folder 2/201 under LOCAL_FILE_PATH holds the unpacked files, and the zip 2-201.zip
        // is not left there.
        List<String> files = Arrays.asList(new File(Constants.LOCAL_FILE_PATH + "2/201").list());
        assertTrue(files.containsAll(Arrays.asList("1.json", "3.mp4", "dic.txt", "dc_where.jpg")));
        assertFalse(files.contains("2-201.zip"));
        // Sentences and words from the courseware are stored as LitePal records keyed by
        // section_id. Section 201 has two sentences, and the first is the station question.
        List<StudySentenceRecord> sentences = LitePal.where("section_id = ?", "201").find(StudySentenceRecord.class);
        assertEquals(2, sentences.size());
        assertEquals("Where is the station?", sentences.get(0).getSentence());
        assertFalse(LitePal.where("word = ? and section_id = ?", "station", "201").find(StudyWordRecord.class).isEmpty());
        AppHost.waitUntil("the download bar to hide", () -> sections.findViewById(R.id.rl_download).getVisibility() == View.GONE);
    }

    @Test
    public void sharesASectionForAReviveCard() {
        CourseSectionsActivity sections = Home.openCourse(AppHost.logIn("13800000000"), 2);
        // Tapping the ll_wechat entry ends with the revive-card toast and closes the sheet. A card
        // count of 4 afterwards means the account had 3 before.
        sections.findViewById(R.id.tv_share).performClick();
        Dialog sheet = AppHost.dialog(CommonShareDialog.class);
        sheet.findViewById(R.id.ll_wechat).performClick();
        AppHost.waitUntil("the reward", () -> ShadowToast.showedToast("  复活卡+1  "));
        assertFalse(sheet.isShowing());
        assertEquals(4, UserInfoManager.getUserInfo().getCard());
    }
}
