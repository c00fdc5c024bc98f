// Stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu.lib): a menu behind the activity content that slides out by drag or toggle().
package com.jeremyfeinstein.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    /**
     * Unlike the library, there is no LEFT_RIGHT mode, and setMode stores any value; every value
     * but LEFT acts as RIGHT here, where the library throws for an unknown mode.
     */
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;

    private View menu;
    private View content;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int behindOffset;
    private float fadeDegree;
    private int shadowWidth;
    private Drawable shadow;
    /** 0 = closed, 1 = fully open. */
    private float openRatio;
    private ValueAnimator animator;

    private final int touchSlop;
    private final int margin;
    private float downX, downY, lastX;
    private boolean dragging, maybeDrag;
    private VelocityTracker velocityTracker;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setWillNotDraw(false);
    }

    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    public void setTouchModeAbove(int touchMode) {
        // The library also has TOUCHMODE_NONE and throws for other values; here any value but
        // TOUCHMODE_FULLSCREEN works as the margin mode.
        touchModeAbove = touchMode;
    }

    public void setBehindOffset(int offset) {
        behindOffset = offset;
        requestLayout();
    }

    public void setFadeDegree(float degree) {
        // The library rejects a degree outside 0 to 1, while this stub stores any value.
        fadeDegree = degree;
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
    }

    public void setShadowDrawable(int resId) {
        shadow = getResources().getDrawable(resId);
    }

    public void setMenu(View view) {
        if (menu != null) {
            removeView(menu);
        }
        menu = view;
        addView(menu, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        applyOffset();
    }

    public void setContent(View view) {
        if (content != null) {
            removeView(content);
        }
        content = view;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        applyOffset();
    }

    /** Puts this menu in place of the activity's content (SLIDING_CONTENT) or of the whole window (SLIDING_WINDOW). */
    public void attachToActivity(Activity activity, int slideStyle, boolean actionbarOverlay) {
        // Unlike the library, a slideStyle other than SLIDING_WINDOW acts as SLIDING_CONTENT
        // instead of throwing, a menu that already has a parent is not refused, actionbarOverlay
        // is ignored, and the moved content gets no background.
        ViewGroup parent;
        if (slideStyle == SLIDING_WINDOW) {
            parent = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            parent = (ViewGroup) activity.findViewById(android.R.id.content);
        }
        View above = parent.getChildAt(0);
        if (above != null) {
            parent.removeView(above);
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (above != null) {
            setContent(above);
        }
    }

    public boolean isMenuShowing() {
        return openRatio > 0.5f;
    }

    public void toggle() {
        animateTo(isMenuShowing() ? 0f : 1f);
    }

    private int menuWidth() {
        return Math.max(0, getWidth() - behindOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int h = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        if (menu != null) {
            menu.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - behindOffset), MeasureSpec.EXACTLY), h);
        }
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (menu != null) {
            // The menu stays in place here, while the library scrolls it by its behind scroll
            // scale as the content moves.
            int left = mode == LEFT ? 0 : behindOffset;
            menu.layout(left, 0, left + menu.getMeasuredWidth(), height);
        }
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        applyOffset();
    }

    private void applyOffset() {
        if (content != null) {
            content.setTranslationX((mode == LEFT ? 1 : -1) * openRatio * menuWidth());
        }
        if (menu != null) {
            menu.setVisibility(openRatio > 0 ? VISIBLE : INVISIBLE);
        }
        invalidate();
    }

    private void setOpenRatio(float ratio) {
        openRatio = Math.max(0f, Math.min(1f, ratio));
        applyOffset();
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(openRatio, target);
        animator.setDuration((long) (250 * Math.abs(target - openRatio)) + 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOpenRatio((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == menu && fadeDegree > 0 && openRatio < 1) {
            // The menu is dimmed while it is partly hidden.
            int alpha = (int) (fadeDegree * 255 * (1 - openRatio));
            canvas.save();
            canvas.clipRect(menu.getLeft(), menu.getTop(), menu.getRight(), menu.getBottom());
            canvas.drawColor(Color.argb(alpha, 0, 0, 0));
            canvas.restore();
        } else if (child == content && shadow != null && shadowWidth > 0 && openRatio > 0) {
            int edge = (int) (content.getLeft() + content.getTranslationX());
            if (mode == LEFT) {
                shadow.setBounds(edge - shadowWidth, 0, edge, getHeight());
            } else {
                edge += content.getWidth();
                shadow.setBounds(edge, 0, edge + shadowWidth, getHeight());
            }
            shadow.draw(canvas);
        }
        return result;
    }

    /** Whether a touch starting at x may move the menu: on the content when open, or at the edge (or anywhere, full-screen mode) when closed. */
    private boolean touchAllowed(float x) {
        int w = getWidth();
        if (isMenuShowing()) {
            return mode == LEFT ? x >= menuWidth() : x <= w - menuWidth();
        }
        if (touchModeAbove == TOUCHMODE_FULLSCREEN) {
            return true;
        }
        return mode == LEFT ? x <= margin : x >= w - margin;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                maybeDrag = touchAllowed(downX);
                // While the menu is open, the content under it takes no touches.
                return maybeDrag && isMenuShowing();
            case MotionEvent.ACTION_MOVE:
                if (maybeDrag && !dragging) {
                    float dx = Math.abs(ev.getX() - downX);
                    if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                        dragging = true;
                        lastX = ev.getX();
                    }
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!maybeDrag) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging && menuWidth() > 0) {
                    float dx = ev.getX() - lastX;
                    setOpenRatio(openRatio + (mode == LEFT ? dx : -dx) / menuWidth());
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float v = velocityTracker.getXVelocity() * (mode == LEFT ? 1 : -1);
                    animateTo(Math.abs(v) > 1000 ? (v > 0 ? 1f : 0f) : (openRatio > 0.5f ? 1f : 0f));
                } else if (isMenuShowing() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    animateTo(0f);
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }
}
