/*
 * Connects four views of ChooseVipTypeDialog to its onViewClicked: the two option rows, the cancel
 * text and the close icon. unbind detaches them again. No view is stored on the dialog itself,
 * only in this binding.
 */
package com.zero.tingba.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class ChooseVipTypeDialog_ViewBinding implements Unbinder {
    private ChooseVipTypeDialog target;

    private View view2131296645;

    private View view2131296648;

    private View view2131296933;

    private View view2131296524;

    @UiThread
    public ChooseVipTypeDialog_ViewBinding(ChooseVipTypeDialog target) {
        // Searches from the window's decor view, so the dialog's content view must be set first,
        // as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseVipTypeDialog_ViewBinding(final ChooseVipTypeDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the id is missing; each view is kept
        // in its own field so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.ll_open_gamble, "method 'onViewClicked'");
        view2131296645 = view;
        // All four listeners forward to the same method, which tells the views apart by id;
        // debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_vip, "method 'onViewClicked'");
        view2131296648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131296933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131296524 = view;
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
        ChooseVipTypeDialog target = this.target;
        // Fails on a second call; target is cleared first, then every stored view loses its
        // listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131296645.setOnClickListener(null);
        view2131296645 = null;
        view2131296648.setOnClickListener(null);
        view2131296648 = null;
        view2131296933.setOnClickListener(null);
        view2131296933 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
    }
}
