/*
 * Looks up each view field of MeritoriousRankFragment in the inflated layout and routes the
 * tv_invest click to onViewClicked. unbind undoes both. ButterKnife.bind constructs it with the
 * fragment and its root view. findRequiredView and findRequiredViewAsType throw when an id is
 * absent from the layout, and the quoted text names the field or method in that error.
 */
package com.zero.tingba.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;
import com.zero.tingba.common.video.CommonJzVideoPlayer;

public class MeritoriousRankFragment_ViewBinding implements Unbinder {
  private MeritoriousRankFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view2131297016;

  public MeritoriousRankFragment_ViewBinding(final MeritoriousRankFragment target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", CommonJzVideoPlayer.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.pbInvest = Utils.findRequiredViewAsType(source, R.id.pb_invest, "field 'pbInvest'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvTargetMoney = Utils.findRequiredViewAsType(source, R.id.tv_target_money, "field 'tvTargetMoney'", TextView.class);
    target.tvInvestorNum = Utils.findRequiredViewAsType(source, R.id.tv_investor_num, "field 'tvInvestorNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invest, "method 'onViewClicked'");
    view2131297016 = view;
    // The debouncing listener ignores clicks that follow in quick succession, so one rapid double
    // tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeritoriousRankFragment target = this.target;
    // Clearing target first makes a second unbind call fail instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the fragment's network callback see that its view is gone.
    target.videoView = null;
    target.tvTotalMoney = null;
    target.pbInvest = null;
    target.tvProgress = null;
    target.tvTargetMoney = null;
    target.tvInvestorNum = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
  }
}
