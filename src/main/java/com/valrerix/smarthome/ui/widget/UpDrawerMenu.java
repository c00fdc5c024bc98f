/*
 * Slides a LinearLayout vertically by translationY, where 0 means fully shown and the view's
 * height means pushed down out of sight. Every position change goes through moveTo, which also
 * sets visibility and reports progress. animateTo runs a 250 ms ValueAnimator through moveTo and
 * commits the opened flag only when the animation ends. Touch handling lets the user pull an open
 * drawer down, and on release it hands the final position to animateTo. onLayout re-applies the
 * resting position only while neither an animation nor a drag owns it.
 */
package com.valrerix.smarthome.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Drawer that slides up from the bottom edge of its place: closed it is moved down out of
 * sight, open() slides it in and close() out; dragging it down closes it. Progress (0 closed,
 * 1 open) is reported while it moves, and the status when it stops.
 */
public class UpDrawerMenu extends LinearLayout {
    private final int touchSlop;
    /**
     * Set only when an open or close animation finishes, not when one starts.
     */
    private boolean opened;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator animator;
    private ProgressListener progressListener;
    private StatusListener statusListener;

    public UpDrawerMenu(Context context) {
        this(context, null);
    }

    public UpDrawerMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open() {
        animateTo(true);
    }

    public void close() {
        animateTo(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After a layout the height may have changed, so the resting offset is recomputed: a
        // height of 300 while closed gives translationY 300.
        if ((animator == null || !animator.isRunning()) && !dragging) {
            moveTo(opened ? 0 : getHeight());
        }
    }

    private void moveTo(float translationY) {
        setTranslationY(translationY);
        // Hidden once fully below; with a height of 0 it stays visible, as no size is known yet.
        setVisibility(translationY >= getHeight() && getHeight() > 0 ? INVISIBLE : VISIBLE);
        if (progressListener != null && getHeight() > 0) {
            // A height of 300 and translationY 100 give progress 0.667.
            progressListener.onProgress(1 - translationY / getHeight());
        }
    }

    private void animateTo(final boolean open) {
        if (animator != null) {
            // Listeners are removed first, because cancel ends the old animation and would
            // otherwise report its status.
            animator.removeAllListeners();
            animator.cancel();
        }
        setVisibility(VISIBLE);
        // Starts from the current offset, so an interrupted open or close turns round from where
        // the drawer is.
        animator = ValueAnimator.ofFloat(getTranslationY(), open ? 0 : getHeight());
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ignores the end of any animation that has since been replaced.
                if (animation != animator) {
                    return;
                }
                opened = open;
                if (statusListener != null) {
                    if (open) {
                        statusListener.onOpened();
                    } else {
                        statusListener.onClosed();
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay steady while the drawer itself moves under the
                // finger.
                downY = lastY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only an open drawer pulled downward past the slop takes the gesture from its
                // children.
                if (opened && ev.getRawY() - downY > touchSlop) {
                    dragging = true;
                    lastY = ev.getRawY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // Clamped between 0 and the height: an offset of 280 with height 300 plus a
                // 40-pixel pull gives 300.
                moveTo(Math.max(0, Math.min(getHeight(), getTranslationY() + ev.getRawY() - lastY)));
                lastY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With height 300, release at offset 90 opens it again and at offset 120 closes
                // it.
                if (dragging) {
                    dragging = false;
                    // Pulled down past a third of its height it closes, otherwise it opens again.
                    animateTo(getTranslationY() < getHeight() / 3f);
                }
                return true;
            default:
                return true;
        }
    }

    public interface ProgressListener {
        /**
         * Progress runs from 0 when closed to 1 when open.
         */
        void onProgress(float progress);
    }

    public interface StatusListener {
        void onOpened();

        void onClosed();
    }

    /** The same listeners under the names the hydrovalve screen uses. */
    public interface OnProgressListener extends ProgressListener {
    }

    public interface OnStatusListener extends StatusListener {
    }
}
