// Stand-in for StyledDialog (com.hss01248.dialog, Maven coordinate unknown), not served: a built dialog waiting to be shown.
package com.hss01248.dialog.config;

import android.app.Dialog;

public abstract class ConfigBean {

    protected abstract Dialog create();

    /**
     * Creates the dialog, shows it and returns it so the caller can dismiss it.
     */
    public Dialog show() {
        Dialog dialog = create();
        dialog.show();
        return dialog;
    }
}
