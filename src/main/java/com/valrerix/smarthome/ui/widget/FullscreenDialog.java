package com.valrerix.smarthome.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/**
 * Dialog without a title bar in the given theme; callers size its window and set its content.
 */
public class FullscreenDialog extends Dialog {
    public FullscreenDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        setOwnerActivity(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
