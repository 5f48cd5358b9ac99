/*
 * Has an inviter see a friend who registered with their code, and copy that code to the clipboard.
 * It also calls the friend back through the share dialog and opens the rules. newUser returns a
 * string array: index 0 is used to log in and index 2 as the invite code.
 */
package com.zero.tingba.wealth;

import static com.zero.tingba.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.InviteCodeActivity;
import com.zero.tingba.activity.InviteFriendActivity;
import com.zero.tingba.activity.InviteRuleActivity;
import com.zero.tingba.common.widget.CommonShareDialog;

import org.junit.Test;

/** Inviting friends from 成就 › 财富: who came, the invite code, and calling a friend back. */
public class InviteTest extends AppTest {

    @Test
    public void theInviterSeesTheFriendSharesTheCodeAndCallsTheFriendBack() {
        String[] me = AppHost.newUser();
        // The friend registers with the inviter's code; the friend's field at index 2 is what the
        // list shows after 学员.
        String friend = AppHost.newUser(me[2])[2];
        Activity home = AppHost.logIn(me[0]);
        tap(AppHost.waitShown(AppHost.achievePage(home, 3), R.id.tv_invite));
        Activity invite = AppHost.next(InviteFriendActivity.class);
        // One invitee, and the +50 credited for them.
        AppHost.showsAll(invite, "1人", "+50", "学员" + friend);

        tap(invite, R.id.tv_invite_now);
        Dialog inviteShare = AppHost.dialog(CommonShareDialog.class);
        // The share dialog's invite-code entry opens the code screen over the invite screen.
        tap(inviteShare.findViewById(R.id.ll_invite_code));
        Activity code = AppHost.next(InviteCodeActivity.class);
        assertEquals(me[2], ((TextView) code.findViewById(R.id.tv_invite_code)).getText().toString());
        tap(code, R.id.tv_copy_invite_code);
        AppHost.waitForToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) AppHost.context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the same code, read back from the system clipboard.
        assertEquals(me[2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Both the code screen and the share dialog are backed out of, so the invite list is in
        // front again.
        code.onBackPressed();
        inviteShare.onBackPressed();
        // Row 0 is the only invitee.
        View row = ((RecyclerView) invite.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        tap(row.findViewById(R.id.tv_call_him));
        Dialog share = AppHost.dialog(CommonShareDialog.class);
        tap(share.findViewById(R.id.ll_wechat));
        AppHost.waitForToast("分享成功");
        // Sharing closes the dialog once the success toast appears.
        assertFalse(share.isShowing());

        // The rule link opens InviteRuleActivity.
        tap(invite, R.id.tv_activity_rule);
        AppHost.next(InviteRuleActivity.class);
    }
}
