package com.valrerix.smarthome.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring. setColor/a only colour the bar; setStatusBarColor, setStatusBar,
 * setTranslucent and setTranslucentStatusBar also let the content run under it (the screens'
 * title bars leave room for it).
 */
public class StatusBarUtil {
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void a(Activity activity, int color) {
        setColor(activity, color);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setStatusBar(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * alpha (0..255) is the darkness of the bar over the content.
     */
    public static void setTranslucent(Activity activity, int alpha) {
        setStatusBarColor(activity, Color.argb(alpha, 0, 0, 0));
    }

    public static void setTranslucentStatusBar(Activity activity, int alpha) {
        setTranslucent(activity, alpha);
    }
}
