/*
 * Binds SecretProtocolActivity's introduction text field and sends back-button clicks to its
 * onViewClicked method, which takes no argument. Unbind may be called only once; it clears the
 * field and detaches that listener.
 */
package com.zero.tingba.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;

public class SecretProtocolActivity_ViewBinding implements Unbinder {
    private SecretProtocolActivity target;

    private View ivBackView;

    @UiThread
    public SecretProtocolActivity_ViewBinding(SecretProtocolActivity target) {
        // The decor view is the search root when no source view is passed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecretProtocolActivity_ViewBinding(final SecretProtocolActivity target, View source) {
        this.target = target;

        // Throws with the field name if the id is missing or the view is not a TextView.
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener ignores rapid repeat taps on the back view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecretProtocolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIntroduce = null;

        // Detaching the listener stops later taps from reaching a target whose fields are already
        // null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
