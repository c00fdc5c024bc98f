/*
 * Untitled dialog whose content is built in code: a dark rounded panel with a spinner above a
 * white message. show() starts a main-thread timer when timeout is positive. Every dismiss,
 * whether from the timer or a caller, cancels that timer first, so a later show never inherits an
 * old countdown.
 */
package com.valrerix.smarthome.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Spinner with a message. With a timeout (milliseconds) set, it closes itself that long after
 * show().
 */
public class LoadingDialog2 extends Dialog {
    private final TextView messageTv;
    /**
     * The handler is bound to the main looper, so the timed dismissal runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Timeout in milliseconds; 0 or less means the dialog stays up until dismissed.
     */
    private int timeout;
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public LoadingDialog2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 20 dp converted to pixels (60 px at density 3); half of it is reused as the corner
        // radius and as the gap above the message.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad / 2f);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        messageTv = new TextView(context);
        messageTv.setTextColor(0xFFFFFFFF);
        messageTv.setPadding(0, pad / 2, 0, 0);
        content.addView(messageTv);
        setContentView(content);
        // A transparent window background leaves only the rounded panel visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }

    public void setMessage(int resId) {
        messageTv.setText(resId);
    }

    /**
     * Takes effect at the next show(); a countdown already running keeps its old delay.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void show() {
        super.show();
        // Pending dismissals are removed before posting, so a second show restarts the countdown
        // instead of adding a second one.
        handler.removeCallbacks(timeoutTask);
        if (timeout > 0) {
            handler.postDelayed(timeoutTask, timeout);
        }
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(timeoutTask);
        super.dismiss();
    }
}
