/*
 * Binds AskForHelpDialog's views by resource id into its package-visible fields and routes clicks
 * on the ask button to onViewClicked; unbind undoes both and may run only once.
 */
package com.zero.tingba.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class AskForHelpDialog_ViewBinding implements Unbinder {
    private AskForHelpDialog target;

    private View view2131296924;

    @UiThread
    public AskForHelpDialog_ViewBinding(AskForHelpDialog target) {
        // A dialog has no root view of its own, so the window's decor view is the search root; the
        // window must already hold the content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AskForHelpDialog_ViewBinding(final AskForHelpDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout, and the quoted description goes
        // into the error message.
        target.tvCoinAddCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_add_count, "field 'tvCoinAddCount'", TextView.class);
        target.tvCardAddCount = Utils.findRequiredViewAsType(source, R.id.tv_card_add_count, "field 'tvCardAddCount'", TextView.class);
        target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
        target.tvCoinTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_total_count, "field 'tvCoinTotalCount'", TextView.class);
        target.tvCardTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_card_total_count, "field 'tvCardTotalCount'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tv_ask_for_help, "field 'tvAskForHelp' and method 'onViewClicked'");
        target.tvAskForHelp = Utils.castView(view, R.id.tv_ask_for_help, "field 'tvAskForHelp'", TextView.class);
        // Kept so that unbind can remove the click listener from this same view.
        view2131296924 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap sends only one
        // share-content request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AskForHelpDialog target = this.target;
        // A second unbind throws instead of clearing the fields twice; target is cleared first to
        // mark the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCoinAddCount = null;
        target.tvCardAddCount = null;
        target.llSuccess = null;
        target.tvCoinTotalCount = null;
        target.tvCardTotalCount = null;
        target.progressBar = null;
        target.tvAskForHelp = null;

        view2131296924.setOnClickListener(null);
        view2131296924 = null;
    }
}
