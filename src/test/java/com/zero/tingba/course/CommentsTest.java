/*
 * Tests course comments end to end against the test server. The first test posts a comment from
 * the comment sheet, likes it, opens its reply screen, replies, likes again and reports it; the
 * second test checks that the comment list pages. The toasted helper waits for one toast text and
 * then clears the toast record, so each later wait can only match a toast shown after it.
 */
package com.zero.tingba.course;

import static com.zero.tingba.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.CommentActivity;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.common.widget.CommentDialog;
import com.zero.tingba.common.widget.InputCommentDialog;
import com.zero.tingba.user.UserInfoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CommentsTest extends AppTest {

    /**
     * The reset matters because the same success toast, 评论成功, is expected twice in the first test;
     * without it the second wait would pass on the first toast.
     */
    private static void toasted(String text) {
        AppHost.waitUntil(text, () -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    @Test
    public void commentsOnACourseThenRepliesLikesAndReports() {
        CourseSectionsActivity sections = Home.openCourse(AppHost.logIn("13800000000"), 2);
        sections.findViewById(R.id.iv_comment).performClick();
        Dialog sheet = AppHost.dialog(CommentDialog.class);
        RecyclerView comments = sheet.findViewById(R.id.recycler_view);

        sheet.findViewById(R.id.ll_comment_bar).performClick();
        Dialog input = AppHost.dialog(InputCommentDialog.class);
        ((EditText) input.findViewById(R.id.et_comment)).setText("讲得真清楚");
        input.findViewById(R.id.tv_send).performClick();
        toasted("评论成功");
        // The count is polled because the new comment arrives asynchronously. Waiting for exactly
        // one row only succeeds if course 2 had no comments before.
        AppHost.waitUntil("the new comment", () -> comments.getAdapter().getItemCount() == 1);
        View row = AppHost.row(comments, 0);
        assertEquals("讲得真清楚", text(row, R.id.tv_content));
        assertEquals("小听", text(row, R.id.tv_name));
        row.findViewById(R.id.iv_like).performClick();
        toasted("点赞成功");

        row.performClick();
        CommentActivity replies = AppHost.next(CommentActivity.class);
        assertNotNull(replies);
        assertEquals("讲得真清楚", text(replies.getWindow().getDecorView(), R.id.tv_content));
        EditText reply = replies.findViewById(R.id.et_comment);
        reply.setText("同意");
        // On the reply screen, sending is triggered through the editor's IME send action rather
        // than a button tap.
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        toasted("评论成功");
        RecyclerView list = replies.findViewById(R.id.recycler_view);
        AppHost.waitUntil("the reply", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("全部回复 1", text(replies.getWindow().getDecorView(), R.id.tv_comment_count));
        assertEquals("1条评论", text(replies.findViewById(R.id.layout_title), R.id.tv_title));
        assertEquals("同意", text(AppHost.row(list, 0), R.id.tv_content));
        // A second like on the same comment, this time from the reply screen, is refused with the
        // already-liked toast.
        replies.findViewById(R.id.iv_like).performClick();
        toasted("您已经点过赞了");
        replies.findViewById(R.id.tv_report).performClick();
        toasted("举报成功，我们会尽快处理");
    }

    @Test
    public void theCommentListPagesByTwentyUntilTheLastPage() {
        IndexActivity home = AppHost.logIn("13800000000");
        // Twenty-one comments are created directly through the API on course 3 before its screen
        // opens. That is one more than the first page of twenty the test waits for.
        for (int i = 1; i <= 21; i++) {
            AppHost.api(UserInfoManager.getToken(), "comment/create", "mode_id", "3", "mode", "0", "content", "c" + i);
        }
        CourseSectionsActivity sections = Home.openCourse(home, 3);
        sections.findViewById(R.id.iv_comment).performClick();
        RecyclerView list = AppHost.dialog(CommentDialog.class).findViewById(R.id.recycler_view);
        AppHost.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        // Scrolling to row 19, the last row of the first page, makes the list load its next page,
        // which brings the count to 21.
        list.scrollToPosition(19);
        AppHost.waitUntil("the second page", () -> list.getAdapter().getItemCount() == 21);
        View last = AppHost.row(list, 20);
        AppHost.landed();
        assertEquals(21, list.getAdapter().getItemCount());
        // The last row holds c1, the first comment created, so the oldest comment comes last in
        // the list.
        assertEquals("c1", text(last, R.id.tv_content));
    }
}
