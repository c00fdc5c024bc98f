package com.valrerix.smarthome.ui.widget;

import android.support.v7.app.AlertDialog;

/**
 * Holder of an app dialog: shows it, hides it and reports whether it is up. A non-zero
 * animStyle is used as the window animation style.
 */
public class DialogHelper {
    private final AlertDialog dialog;

    public DialogHelper(AlertDialog dialog, int animStyle) {
        this.dialog = dialog;
        if (animStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animStyle);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }
}
