/*
 * Looks up MineFragment's eleven view fields and wires seven click targets: tv_achievement,
 * fl_level, ll_vip, ll_user_protocol, ll_secret_protocol, ll_about and ll_setting. All seven call
 * onViewClicked(View), and unbind reverses all of it. ButterKnife.bind builds it in onCreateView,
 * and a missing required id throws there, with the quoted text naming the field or method in the
 * error.
 */
package com.zero.tingba.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each view field below keeps one click target so unbind can clear its listener.
   */
  private View view2131296917;

  private View view2131296463;

  private View view2131296681;

  private View view2131296680;

  private View view2131296662;

  private View view2131296608;

  private View view2131296666;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each click target lookup before it is stored in its own field.
    View view;
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.ivSuper = Utils.findRequiredViewAsType(source, R.id.iv_super, "field 'ivSuper'", ImageView.class);
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", TextView.class);
    target.tvWordVip = Utils.findRequiredViewAsType(source, R.id.tv_word_vip, "field 'tvWordVip'", TextView.class);
    target.tvListenVip = Utils.findRequiredViewAsType(source, R.id.tv_listen_vip, "field 'tvListenVip'", TextView.class);
    target.tvSvip = Utils.findRequiredViewAsType(source, R.id.tv_svip, "field 'tvSvip'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_achievement, "method 'onViewClicked'");
    view2131296917 = view;
    // The clicked view is passed on because a single method serves all seven targets and switches
    // on the view id. The debouncing base class ignores clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_level, "method 'onViewClicked'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_protocol, "method 'onViewClicked'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secret_protocol, "method 'onViewClicked'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds views from the destroyed layout.
    target.ivUser = null;
    target.tvUser = null;
    target.tvLevel = null;
    target.ivSuper = null;
    target.tvSuper = null;
    target.tvWordVip = null;
    target.tvListenVip = null;
    target.tvSvip = null;
    target.tvCoin = null;
    target.tvCard = null;
    target.recyclerView = null;

    // Each anonymous listener captured the fragment, so removing the listeners releases those
    // references along with the views.
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
  }
}
