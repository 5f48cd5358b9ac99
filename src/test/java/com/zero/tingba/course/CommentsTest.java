package com.zero.tingba.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.activity.CommentActivity;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.common.widget.CommentDialog;
import com.zero.tingba.common.widget.InputCommentDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CommentsTest {

    @Before
    public void fresh() {
        Home.fresh();
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void toasted(String text) {
        AppHost.waitUntil(text, () -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    @Test
    public void commentsOnACourseThenRepliesLikesAndReports() {
        CourseSectionsActivity sections = Home.openCourse(Home.logIn("13800000000"), 1);
        sections.findViewById(R.id.iv_comment).performClick();
        Dialog sheet = Home.shown(CommentDialog.class);
        RecyclerView comments = sheet.findViewById(R.id.recycler_view);

        sheet.findViewById(R.id.ll_comment_bar).performClick();
        Dialog input = Home.shown(InputCommentDialog.class);
        ((EditText) input.findViewById(R.id.et_comment)).setText("讲得真清楚");
        input.findViewById(R.id.tv_send).performClick();
        toasted("评论成功");
        AppHost.waitUntil("the new comment", () -> comments.getAdapter().getItemCount() == 1);
        AppHost.pause(100);
        android.view.View row = comments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("讲得真清楚", text(row, R.id.tv_content));
        assertEquals("小听", text(row, R.id.tv_name));
        row.findViewById(R.id.iv_like).performClick();
        toasted("点赞成功");

        row.performClick();
        CommentActivity replies = Home.opened(CommentActivity.class, 1000);
        assertNotNull(replies);
        assertEquals("讲得真清楚", text(replies.getWindow().getDecorView(), R.id.tv_content));
        EditText reply = replies.findViewById(R.id.et_comment);
        reply.setText("同意");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        toasted("评论成功");
        RecyclerView list = replies.findViewById(R.id.recycler_view);
        AppHost.waitUntil("the reply", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("全部回复 1", text(replies.getWindow().getDecorView(), R.id.tv_comment_count));
        assertEquals("1条评论", text(replies.findViewById(R.id.layout_title), R.id.tv_title));
        AppHost.pause(100);
        assertEquals("同意", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
        replies.findViewById(R.id.iv_like).performClick();
        toasted("您已经点过赞了");
        replies.findViewById(R.id.tv_report).performClick();
        toasted("举报成功，我们会尽快处理");
    }

    @Test
    public void theCommentListPagesByTwentyUntilTheLastPage() {
        IndexActivity home = Home.logIn("13800000000");
        for (int i = 1; i <= 21; i++) {
            Home.api("comment/create", "mode_id=3&mode=0&content=c" + i);
        }
        CourseSectionsActivity sections = Home.openCourse(home, 2);
        sections.findViewById(R.id.iv_comment).performClick();
        RecyclerView list = Home.shown(CommentDialog.class).findViewById(R.id.recycler_view);
        AppHost.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        AppHost.waitUntil("the second page", () -> list.getAdapter().getItemCount() == 21);
        AppHost.pause(100);
        list.scrollToPosition(20);
        AppHost.pause(1000);
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("c1", text(list.findViewHolderForAdapterPosition(20).itemView, R.id.tv_content));
    }
}
