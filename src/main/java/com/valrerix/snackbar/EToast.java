package com.valrerix.snackbar;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Toast drawn inside the activity's own window, so it shows even where system toasts are
 * blocked. show() places the view over the content view and removes it after the duration
 * (0 short, otherwise long); showing again restarts the time.
 */
public class EToast {
    private static final int SHORT_MS = 2000;
    private static final int LONG_MS = 3500;

    private final ViewGroup container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int duration;
    private View view;
    private int gravity;
    private int xOffset;
    private int yOffset;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };

    private EToast(Activity activity, View view, int duration) {
        this.container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        this.view = view;
        this.duration = duration;
    }

    public static EToast makeText(Context context, String text, int duration) {
        TextView textView = new TextView(context);
        textView.setText(text);
        return new EToast((Activity) context, textView, duration);
    }

    public void setView(View view) {
        cancel();
        this.view = view;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public void show() {
        handler.removeCallbacks(hide);
        if (view.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            int absolute = Gravity.getAbsoluteGravity(gravity, container.getLayoutDirection());
            if ((absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                params.rightMargin = xOffset;
            } else {
                params.leftMargin = xOffset;
            }
            if ((absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                params.bottomMargin = yOffset;
            } else {
                params.topMargin = yOffset;
            }
            container.addView(view, params);
        }
        view.bringToFront();
        handler.postDelayed(hide, duration == 0 ? SHORT_MS : LONG_MS);
    }

    public void cancel() {
        handler.removeCallbacks(hide);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
