/*
 * Makes an image button that the user drags around its parent and that snaps to the nearest side
 * edge. Its position is the left and top margins of its MarginLayoutParams. onTouchEvent cancels
 * animations and un-hides on press, follows the finger once movement passes the touch slop, and
 * snaps on release. A release without a drag calls the listener stored by setOnClickListener. Each
 * snap schedules a slide half off the edge after 3 s, and isDocked reads that translation. The
 * position is saved to FloatSearchButtonPref on detach and restored on the first global layout.
 */
package com.valrerix.smarthome.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.presenter.FloatSearchButtonPref;

public class FloatingSearchBtn extends AppCompatImageView {

    private int width = 0;
    private int height = 0;
    /**
     * True when the current press began while the button was half hidden; the click then fires
     * with no delay.
     */
    boolean wasDocked = false;
    /**
     * Stays true until the finger moves past the touch slop.
     */
    boolean isTap = true;
    private int downX = 0;
    private int downY = 0;
    /**
     * Allows one vibration per gesture, on its first move event.
     */
    private boolean vibratePending = false;

    private ValueAnimator moveAnimator;
    AnimatorSet animatorSet;
    private Runnable hideRunnable;

    Vibrator vibrator;
    ViewConfiguration viewConfig;
    int edgeMargin;
    /**
     * Compared with a squared distance to avoid a square root. Example: slop 8 gives 64.
     */
    int touchSlopSquared;
    /**
     * Taps are delivered here through notifyClick, not through View's own click handling.
     */
    private OnClickListener clickListener;

    public FloatingSearchBtn(Context context) {
        this(context, null);
    }

    public FloatingSearchBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingSearchBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //设置为可点击
        setClickable(true);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        viewConfig = ViewConfiguration.get(context);
        edgeMargin = (int) getResources().getDimensionPixelOffset(R.dimen.hy_x8);
        touchSlopSquared = viewConfig.getScaledTouchSlop() * viewConfig.getScaledTouchSlop();

        // Registers an empty listener on View directly, because the overriding setOnClickListener
        // below only stores its argument.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //监听整个布局创建完成
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself so the restore runs once, on the first layout, when the parent's
                // size is known.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //获取 parent 的宽高
                int[] parentSizeArray = getParentSize();
                int[] floatBtnPositionArray = FloatSearchButtonPref.getInstance().getFloatSearchButtonPosition();
                // A value of -1 means nothing is saved; moveTo clamps the parent's width and
                // height to the bottom-right corner.
                if (floatBtnPositionArray[0] == -1 || floatBtnPositionArray[1] == -1) {

                    moveTo(parentSizeArray[0], parentSizeArray[1]);
                } else {
                    // A saved x of 0 means the left edge and any other value the right; the saved
                    // y is used as the centre.
                    int resultX = floatBtnPositionArray[0] == 0 ? 0 : parentSizeArray[0];
                    moveTo(resultX, floatBtnPositionArray[1]);
                }

                // The restored position is then aligned to a side edge and to the vertical limits.
                snapToEdge();

            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        int[] parentsSizeArray = getParentSize();
        int[] leftTop = getLeftTop();
        // Saves the side as true when the left margin is left of the parent's middle. It saves y
        // as the centre, matching what moveTo expects on restore.
        boolean isDocked = (parentsSizeArray[0] / 2) > leftTop[0] ? true : false;
        FloatSearchButtonPref.getInstance().saveFloatSearchButtonPosition(isDocked, leftTop[1] + height / 2);
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 消耗所有触摸事件，自行处理拖动与点击
     *
     * */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The superclass result is ignored; this method always returns true.
        super.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            //不让父控件拦截事件，当有事件来时，该悬浮球先消耗，不让事件丢失
            getParent().requestDisallowInterceptTouchEvent(true);
            isTap = true;
            vibratePending = true;
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
            // Stops a running snap so it does not pull the button away from the finger.
            if (moveAnimator != null && moveAnimator.isRunning()) {
                moveAnimator.cancel();
            }
            // This runs after the cancel above, which also fires onAnimationEnd, so the hide
            // scheduled there is removed too.
            removeHideCallback();
            // A half-hidden button slides back, and any running hide animation is ended.
            if (isDocked()) {
                wasDocked = true;
                restoreTranslation();
                if (animatorSet!=null) {
                    animatorSet.end();
                }

            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            // Squared distance from the press point. Example: a move of (3, 4) gives 25, below a
            // slop² of 64, so it is still a tap.
            int distance = Math.abs(x - downX) * Math.abs(x - downX) + Math.abs(y - downY) * Math.abs(y - downY);
            if (distance > touchSlopSquared) {
                isTap = false;
            }
            if (!isTap) {
                // Once past the slop, every move puts the button's centre at the finger's raw
                // coordinates.
                moveTo(x, y);
            }
            if (vibratePending) {
                vibratePending = false;
                vibrateOnce();
            }

        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Snapping runs on every release, taps included.
            snapToEdge();
            if (isTap) {
                // The click is delayed 250 ms, or runs at once if the press started half hidden.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyClick();
                    }
                }, (wasDocked ? 0 : 250));
            }
            wasDocked = false;
        }

        //消耗掉所有事件
        return true;
    }

    /**
     * 模拟点击结束
     *
     */
    public void notifyClick() {
        if (null != clickListener) {
            clickListener.onClick(this);
        }
    }

    /**
     * 判断是否贴边
     */
    public boolean isDocked() {
        // Any non-zero translation counts as docked; slideToEdge sets it, and restoreTranslation
        // brings it back to 0.
        return FloatingSearchBtn.this.getTranslationX() != 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * 获取 parent 的宽高
     */
    public int[] getParentSize() {
        // Needs the parent to be a View; the returned values are 0 before the parent is laid out.
        View parentView = ((View) getParent());
        return new int[]{parentView.getWidth(), parentView.getHeight()};
    }

    /**
     * 获取左上角的xy坐标
     */
    public int[] getLeftTop() {

        // The layout params must be MarginLayoutParams, because the margins hold the position.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        return new int[]{lp.leftMargin, lp.topMargin};
    }

    /**
     * 获取上限
     */
    public int getTopLimit() {
        // Needs content_ll under the parent; its window y, made relative to the parent, is
        // compared with topMargin in snapToEdge.
        View mainContainer = ((View) getParent()).findViewById(R.id.content_ll);
        int[] location = new int[2];
        mainContainer.getLocationInWindow(location);
        return location[1];
    }

    /**
     * 获取下限
     */
    public int getBottomLimit() {
        // Returns the window y of bottom_bar_rg's top edge, which must be under the parent.
        View bottomBar = ((View) getParent()).findViewById(R.id.bottom_bar_rg);
        int[] location = new int[2];
        bottomBar.getLocationInWindow(location);
        return location[1];
    }

    public void removeHideCallback() {
        if (hideRunnable != null) {
            removeCallbacks(hideRunnable);
            hideRunnable = null;
        }
    }

    /**
     * 悬浮球延迟消失
     *
     */
    public void scheduleHide() {
        // Clears any earlier pending hide, so only one can be queued.
        removeHideCallback();
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                slideToEdge();
            }
        };
        postDelayed(hideRunnable, 3000);
    }

    /***
     * 移动到某个点
     *
     */
    public void moveTo(int desX, int desY) {
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        int[] parentSizeArray = getParentSize();
        int centerX = desX;
        // Clamps the centre so the whole button stays inside the parent. Example: parent 1080 wide
        // and button 120 keep centreX in 60..1020, so 1100 becomes 1020.
        if (centerX - halfWidth <= 0) {

            centerX = halfWidth;
        }
        if (centerX + halfWidth >= parentSizeArray[0]) {

            centerX = parentSizeArray[0] - halfWidth;
        }
        int centerY = desY;
        if (centerY - halfHeight <= 0) {
            centerY = halfHeight;

        }
        if (centerY + halfHeight >= parentSizeArray[1]) {
            centerY = parentSizeArray[1] - halfHeight;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        lp.leftMargin = centerX - halfWidth;
        lp.topMargin = centerY - halfHeight;

        // Setting the params again triggers a layout that applies the new margins.
        setLayoutParams(lp);
    }

    /**
     * 通用的移动动画
     *
     */
    public void animateMove(final int startX, final int startY, final int endX, final int endY) {
        if (moveAnimator != null && moveAnimator.isRunning()) {
            moveAnimator.cancel();
        }

        // Animates progress from 0 to 1 over 250 ms and moves the centre by that fraction.
        // Example: from 300 to 60 at progress 0.5 gives 180.
        moveAnimator = ValueAnimator.ofFloat(0, 1f).setDuration(250);
        moveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                int desX = (int) (startX + (endX - startX) * progress);
                int desY = (int) (startY + ((endY - startY) * progress));
                moveTo(desX, desY);
            }
        });
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Every snap ends by scheduling the half-hide 3 s later.
                scheduleHide();
            }
        });
        moveAnimator.start();
    }

    /**
     * 回到正常位置的动画
     *
     */
    public void restoreTranslation() {
        // Animates translationX back to 0 over 150 ms.
        ValueAnimator restoreAnimator = ValueAnimator.ofFloat(getTranslationX(), 0).setDuration(150);
        restoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                FloatingSearchBtn.this.setTranslationX(progress);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(restoreAnimator);
        set.start();
    }

    /**
     * 滑动到边缘
     *
     */
    public void slideToEdge() {

        int[] leftTopArray = getLeftTop();
        int[] parentSizeArray = getParentSize();
        ValueAnimator slide = null;
        // In the right half the button shifts half its width off the right edge; otherwise it
        // shifts half off the left edge.
        if (leftTopArray[0] > (parentSizeArray[0] / 2)) {
            slide = ValueAnimator.ofFloat(getTranslationX(), (width / 2)).setDuration(150);
        } else {
            slide = ValueAnimator.ofFloat(getTranslationX(), -(width / 2)).setDuration(150);
        }
        slide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                FloatingSearchBtn.this.setTranslationX(progress);
            }
        });
        // Kept in a field so ACTION_DOWN can end it.
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(slide);
        animatorSet.start();

    }

    /**
     * 归于边缘
     *
     */
    public void snapToEdge() {

        int[] leftTopArray = getLeftTop();
        int[] parentSizeArray = getParentSize();
        int[] parentLocation = new int[2];
        ((View) getParent()).getLocationInWindow(parentLocation);
        // Converts the limits from window to parent coordinates so they can be compared with
        // topMargin.
        int bottomLimit = getBottomLimit() - parentLocation[1];
        int topLimit = getTopLimit() - parentLocation[1];
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        int desCenterX = leftTopArray[0] + halfWidth;
        int desCenterY = leftTopArray[1] + halfHeight;
        // The top clamp runs first, so the bottom clamp wins when both apply.
        if (leftTopArray[1] <= topLimit) {
            desCenterY = topLimit + halfHeight;
        }
        if ((leftTopArray[1] + height) >= bottomLimit) {

            desCenterY = bottomLimit - halfHeight;
        }
        // The side follows the current centre. Example: parent 1080, button 120 and centre 600 is
        // at least 540, so the target is 1020.
        if ((leftTopArray[0] + halfWidth) >= (parentSizeArray[0] / 2)) {

            desCenterX = parentSizeArray[0] - halfWidth;
        } else {

            desCenterX = halfWidth;
        }

        // Animates from the current centre to the snapped target.
        animateMove(leftTopArray[0] + halfWidth, leftTopArray[1] + halfHeight, desCenterX, desCenterY);


    }

    public void vibrateOnce() {
        Vibrator systemService = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (systemService != null) {

            // A 10 ms pulse, skipped when there is no vibrator service.
            systemService.vibrate(10);
        }
    }
}
