/*
 * Hosts a hidden menu to the left of a content pane and slides both by scrolling this view to
 * negative x. Child 0 is the menu, laid out from -menuWidth to 0, and child 1 is the content, from
 * 0 to the measured width, so scrollX runs from -menuWidth (open) to 0 (closed).
 * onInterceptTouchEvent claims horizontal drags past the touch slop and any touch that starts on
 * handlerView. onTouchEvent follows the finger within those limits, and on release a Scroller
 * snaps to the nearer end while computeScroll applies its frames. A touch on the handler that
 * never leaves the slop is reported as a click, and open/closed changes go to the StatusListener.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.valrerix.smarthome.R;

public class SlidingMenu extends ViewGroup {

    ViewConfiguration viewConfiguration;
    private ViewGroup menuView;
    private ViewGroup contentView;
    private int menuWidth;
    private Scroller scroller;
    private int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private int lastX;
    private int lastY;
    private int downX;
    private int downY;
    /**
     * Squared slop, compared with squared distances so no square root is needed.
     */
    private int touchSlopSquare;
    /**
     * True while this view owns the gesture; it is what onInterceptTouchEvent returns.
     */
    private boolean dragging;
    private boolean menuOpen;

    /**
     * Fraction of this view's width given to the menu when menuRatioEnable is true; otherwise
     * menuWidth comes fixed from the attributes.
     */
    private float menuRatio;

    private boolean menuRatioEnable;
    private int measuredWidth;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取自定义属性
        TypedArray array =getContext().obtainStyledAttributes(attrs,R.styleable.hy_LeftMenuAttr);
        // Defaults are 30% of the width with ratio mode on; a fixed menuWidth (default 100 px) is
        // read only when ratio mode is off.
        menuRatio = array.getFloat(R.styleable.hy_LeftMenuAttr_menuRatio,0.3f);
        menuRatioEnable = array.getBoolean(R.styleable.hy_LeftMenuAttr_menuRatioEnable,true);
        if(!menuRatioEnable){
            menuWidth = array.getDimensionPixelOffset(R.styleable.hy_LeftMenuAttr_menuWidth,100);
        }

        array.recycle();

        viewConfiguration = ViewConfiguration.get(getContext());
        touchSlopSquare = viewConfiguration.getScaledTouchSlop() * viewConfiguration.getScaledTouchSlop();
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();

        scroller = new Scroller(context);
        menuOpen = false;
    }



    private VelocityTracker getVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        return velocityTracker;
    }

    View handlerView;
    View.OnClickListener handlerClickListener;
    /**
     * Called, with this SlidingMenu as the view, when a touch on the handler ends without moving
     * past the slop.
     */
    public void setOnHandlerClickListener(OnClickListener handlerClickListener) {
        this.handlerClickListener = handlerClickListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        handlerView = findViewById(R.id.menu_handler_ll);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are taken by position: 0 must be the menu and 1 the content, and both must be
        // ViewGroups.
        menuView = (ViewGroup) getChildAt(0);
        contentView = (ViewGroup) getChildAt(1);

        //当自身MeasureMode未确定时，内容区域也为包裹内容
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        measuredWidth = widthSize;

        // Under AT_MOST the content is measured with a zero (UNSPECIFIED) spec, and the view takes
        // that natural width instead of the offered size.
        if (mode == MeasureSpec.AT_MOST) {
            contentView.measure(0, 0);
            measuredWidth = contentView.getMeasuredWidth();
        }

        if(menuRatioEnable){
            // E.g. width 1080 at ratio 0.3 gives a 324 px menu.
            menuWidth = (int) (measuredWidth * menuRatio);
        }
        measureChild(menuView, MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(measuredWidth, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The menu sits just off the left edge, so it shows only when scrollX turns negative.
        menuView.layout(-menuWidth, 0, 0, getHeight());
        contentView.layout(0, 0, measuredWidth, getHeight());
    }

    boolean clickCandidate = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                clickCandidate = false;
                lastX = x;
                lastY = y;
                downX = x;
                downY = y;
                // getDrawingRect supplies only the handler's size. Its screen position comes from
                // getLocationOnScreen, so the rect can be tested against getRawX/getRawY, which
                // are screen coordinates too.
                Rect rect = new Rect();
                handlerView.getDrawingRect(rect);//获取控件作图相关数据

                int width = rect.width();
                int height = rect.height();

                int[] location = new int[2];
                handlerView.getLocationOnScreen(location);//获取控件位置
                rect.left = location[0];
                rect.top = location[1];
                rect.right = width + location[0];
                rect.bottom = height + location[1];

                // A touch on the handler is intercepted at once and may still turn out to be a
                // click.
                if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    clickCandidate = true;
                    dragging = true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                //按照action_down时刻记录的位置分析时候应该拦截事件
                int moveDeltaX = (int) ev.getX() - downX;
                int moveDeltaY = (int) ev.getY() - downY;
                int absDeltaX = Math.abs(moveDeltaX);
                int absDeltaY = Math.abs(moveDeltaY);
                // Once past the slop, a mostly horizontal move takes the gesture and a mostly
                // vertical one leaves it to the children; either way it is no longer a click.
                if (absDeltaX * absDeltaX + absDeltaY * absDeltaY > touchSlopSquare) {
                    if (absDeltaX > absDeltaY)
                        dragging = true;
                    else
                        dragging = false;
                    clickCandidate = false;
                }
                break;
        }
        return dragging;
    }

    //即时检测点击事件所作动作，根据具体动作（手势）及时返回动作处理结果
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                scroller.forceFinished(true);
                break;
            // After ruling out a click, this falls through into the UP handling, so a cancelled
            // gesture still snaps open or closed.
            case MotionEvent.ACTION_CANCEL:
                clickCandidate = false;
            case MotionEvent.ACTION_UP:
                int moveDeltaX = (int) event.getX() - downX;
                int moveDeltaY = (int) event.getY() - downY;
                int absDeltaX = Math.abs(moveDeltaX);
                int absDeltaY = Math.abs(moveDeltaY);
                if (absDeltaX * absDeltaX + absDeltaY * absDeltaY > touchSlopSquare) {
                    clickCandidate = false;
                }

                int currX = getScrollX();
                // Past halfway the menu opens: with menuWidth 324, scrollX -200 is below -162, so
                // it animates by -124 to -324. Otherwise it returns to 0.
                if (currX < -menuWidth / 2) {
                    scroller.startScroll(currX, 0, -menuWidth - currX, 0, 300);
                    invalidate();
                    // Only a real change of state is reported to the listener here.
                    if (!menuOpen) {
                        menuOpen = true;
                        notifyStatusChanged(menuOpen);
                    }
                } else {
                    scroller.startScroll(currX, 0, -currX, 0, 300);
                    invalidate();
                    if (menuOpen) {
                        menuOpen = false;
                        notifyStatusChanged(menuOpen);
                    }
                }

                if (clickCandidate) {
                    if (handlerClickListener != null) {
                        handlerClickListener.onClick(this);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int dx = x - lastX;

                // A leftward move raises scrollX toward 0 and a rightward one lowers it toward
                // -menuWidth. Each branch clamps at its end instead of overshooting.
                if (dx < 0) {
                    if (getScrollX() + Math.abs(dx) >= 0) {
                        scrollTo(0, 0);
                    } else {
                        scrollBy(-dx, 0);
                    }
                } else {
                    if (getScrollX() - dx <= -menuWidth) {
                        scrollTo(-menuWidth, 0);
                    } else {
                        scrollBy(-dx, 0);
                    }
                }
                // Moves are tracked step by step here, unlike the slop tests, which measure from
                // the down point.
                lastX = x;
                lastY = y;
                break;
        }
        // Always consumes the event, so every event of the gesture keeps coming here.
        return true;
    }

    public interface StatusListener {
        void onStatusChanged(boolean opened);
    }

    StatusListener statusListener;

    public void setOnStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    private void notifyStatusChanged(boolean opened) {
        if (statusListener != null) {
            statusListener.onStatusChanged(opened);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // invalidate schedules the next frame, so the animation runs until the Scroller
            // finishes.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    public void toggle() {
        if (menuOpen) {
            closeMenu();
        } else {
            openMenu();
        }
        // The state always flips in toggle, so the listener is told on every call.
        notifyStatusChanged(menuOpen);
    }

    public boolean isOpen() {
        return menuOpen;
    }

    /**
     * Animates back to 0 over 500 ms; menuOpen changes at once, before the slide ends.
     */
    private void closeMenu() {
        int currX = getScrollX();
        scroller.startScroll(currX, 0, -currX, 0, 500);
        invalidate();
        menuOpen = false;
    }

    private void openMenu() {
        int currX = getScrollX();
        scroller.startScroll(currX, 0, -menuWidth - currX, 0, 500);
        invalidate();
        menuOpen = true;
    }
}
