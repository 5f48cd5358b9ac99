package com.zero.tingba.wealth;

import static com.zero.tingba.wealth.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zero.tingba.AppHost;
import com.zero.tingba.R;
import com.zero.tingba.activity.InviteCodeActivity;
import com.zero.tingba.activity.InviteFriendActivity;
import com.zero.tingba.activity.InviteRuleActivity;
import com.zero.tingba.common.widget.CommonShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J27: inviting friends from 成就 › 财富: who came, the invite code, and calling a friend back. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: on the default small one the lists below the video get no height.
@Config(qualifiers = "w360dp-h800dp")
public class InviteTest {

    @Before
    public void freshStart() {
        Steps.freshStart();
    }

    @Test
    public void theInviterSeesTheFriendSharesTheCodeAndCallsTheFriendBack() {
        String phone = "13910200001";
        int me = Steps.registers(phone, null);
        int friend = Steps.registers("13910200002", me);
        Activity home = Steps.logIn(phone);
        tap(Steps.waitShown(Steps.achievePage(home, 3), R.id.tv_invite));
        Activity invite = Steps.next(InviteFriendActivity.class);
        Steps.showsAll(invite, "1人", "+50", "学员" + friend);

        tap(invite, R.id.tv_invite_now);
        Dialog inviteShare = Steps.dialog(CommonShareDialog.class);
        tap(inviteShare.findViewById(R.id.ll_invite_code));
        Activity code = Steps.next(InviteCodeActivity.class);
        assertEquals(String.valueOf(me), ((TextView) code.findViewById(R.id.tv_invite_code)).getText().toString());
        tap(code, R.id.tv_copy_invite_code);
        Steps.toast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) AppHost.context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(me), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        code.onBackPressed();
        inviteShare.onBackPressed();
        View row = ((RecyclerView) invite.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        tap(row.findViewById(R.id.tv_call_him));
        Dialog share = Steps.dialog(CommonShareDialog.class);
        tap(share.findViewById(R.id.ll_wechat));
        Steps.toast("分享成功");
        assertFalse(share.isShowing());

        tap(invite, R.id.tv_activity_rule);
        Steps.next(InviteRuleActivity.class);
    }
}
