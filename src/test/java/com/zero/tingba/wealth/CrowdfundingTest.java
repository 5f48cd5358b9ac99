/*
 * Walks from the 我的 tab to the build-together project. It checks the tier texts and that the promo
 * video is served from the test server and starts playing. It then supports the project with a
 * chosen amount and remark; WeChat comes back without payment, and the app toasts the failed
 * result.
 */
package com.zero.tingba.wealth;

import static com.zero.tingba.AppHost.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zero.tingba.AppHost;
import com.zero.tingba.AppTest;
import com.zero.tingba.R;
import com.zero.tingba.activity.PayToBuildActivity;
import com.zero.tingba.activity.ProjectBuildTogetherActivity;
import com.zero.tingba.common.video.CommonJzVideoPlayer;

import org.junit.Test;

import cn.jzvd.Jzvd;

/** The build-together project (共建项目) from 我的, its video, and supporting it through WeChat. */
public class CrowdfundingTest extends AppTest {

    @Test
    public void theProjectPlaysItsVideoAndASupportWeChatLeavesUnpaidIsReported() {
        Activity home = AppHost.logIn("13800000001");
        tap(home.findViewById(R.id.tab_my));
        // On the 我的 tab, the ll_setting row is what opens ProjectBuildTogetherActivity.
        tap(AppHost.waitShown(home, R.id.ll_setting));
        Activity project = AppHost.next(ProjectBuildTogetherActivity.class);
        AppHost.showsAll(project, "共建者", "¥10", "获得共建者称号", "合伙人", "¥100");
        CommonJzVideoPlayer player = project.findViewById(R.id.video_view);
        // The video URL is built on the running test server's base URL, so it changes with each
        // server.
        assertEquals(AppHost.server().baseUrl() + "files/promo.mp4", player.jzDataSource.getCurrentUrl());
        player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        // Robolectric draws no surface: the player gets one as a screen would give it, and then plays.
        AppHost.waitUntil("the video plays", () -> player.state == Jzvd.STATE_PREPARED && player.mediaInterface.isPlaying());

        // tv_support on the project leads to PayToBuildActivity, where the amount is picked.
        tap(project, R.id.tv_support);
        Activity pay = AppHost.next(PayToBuildActivity.class);
        AppHost.showsAll(pay, "10元", "100元", "1000元");
        RecyclerView amounts = pay.findViewById(R.id.recycler_view);
        // Row 1 of the amounts list is picked, that is the second option shown.
        tap(amounts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_money));
        ((EditText) pay.findViewById(R.id.et_remark)).setText("加油");
        // The support button is tapped and WeChat answers with the order unpaid. The app reports
        // it as a toast carrying the boolean result.
        AppHost.payUnpaid(pay, R.id.tv_support);
        AppHost.waitForToast("支付结果：false");
    }
}
