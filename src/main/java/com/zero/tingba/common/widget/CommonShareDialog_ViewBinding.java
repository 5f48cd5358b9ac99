/*
 * Wires six clickable items of the share dialog's layout to CommonShareDialog.onViewClicked and
 * later detaches them. Each item is looked up by id, kept in its own field, and given a debouncing
 * listener that passes the clicked view on, so onViewClicked can switch on its id. unbind clears
 * the listeners and every held reference.
 */
package com.zero.tingba.common.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class CommonShareDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the sign that the bindings were cleared.
     */
    private CommonShareDialog target;

    /**
     * Each of these fields keeps one bound item so that unbind can remove its listener.
     */
    private View view2131296682;
    private View view2131296613;
    private View view2131296637;
    private View view2131296651;
    private View view2131296653;
    private View view2131296669;

    /**
     * Uses the dialog's window decor view as the search root, so the items are found only once the
     * content view is set, which onCreate does before binding.
     */
    public CommonShareDialog_ViewBinding(CommonShareDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommonShareDialog_ViewBinding(final CommonShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, naming the method in its
        // message; the debouncing listener drops repeat clicks that arrive too quickly.
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
        view2131296682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_circle_of_friend, "method 'onViewClicked'");
        view2131296613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_invite_code, "method 'onViewClicked'");
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClicked'");
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qzone, "method 'onViewClicked'");
        view2131296653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sina, "method 'onViewClicked'");
        view2131296669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here instead of reaching the fields that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296682.setOnClickListener(null);
        view2131296682 = null;
        view2131296613.setOnClickListener(null);
        view2131296613 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
        view2131296653.setOnClickListener(null);
        view2131296653 = null;
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
    }
}
