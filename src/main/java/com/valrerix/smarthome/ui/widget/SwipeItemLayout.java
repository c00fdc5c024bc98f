/*
 * Row view that lays its children side by side, the first filling the row and the rest past its
 * right edge, and reveals them by scrolling its own content horizontally. SwipeTouchListener on
 * the RecyclerView finds the row under a press, calls dragBy while the finger moves and settle on
 * release. open, close and settle animate through a Scroller that computeScroll advances each
 * frame. The listener tracks one open row and closes it on the next press elsewhere.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row whose first child is the content and whose other children are a menu laid out to
 * its right. Swiping left (driven by SwipeTouchListener on the RecyclerView) scrolls the menu
 * into view; open() and close() animate it.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Animates scrollX for open and close; computeScroll reads it each frame.
     */
    private final Scroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children, the row measures like a plain view group.
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The content child decides the row size and is then measured again at exactly that size,
        // so it fills the row.
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight(), heightMeasureSpec);
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menu children get exactly the row height and at most the row width: a 400x80 row
            // lets a button be up to 400 wide and exactly 80 high.
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed left to right from 0, so the menu starts at the row's right edge and
        // stays hidden until scrollX moves past it; GONE children take no space.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), b - t);
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Total width of the visible menu children, which is the furthest scrollX that a drag or
     * open() can reach; two 100 px buttons give 200.
     */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        // Any positive scroll counts as open, including a row that is only partly dragged.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    /**
     * Stops any running animation and starts a 250 ms scroll from the current position; invalidate
     * leads to computeScroll, which drives the animation.
     */
    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    /**
     * dx is positive when the finger moves left, because the listener passes lastX minus the new
     * x. The result is clamped to 0..menu width, and any animation is cancelled so the finger
     * takes over.
     */
    void dragBy(int dx) {
        scroller.forceFinished(true);
        scrollTo(Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx)), 0);
    }

    /**
     * Ends a drag: a fling left or more than half the menu shown opens, anything else closes.
     * Returns whether it opens.
     */
    boolean settle(float velocityX) {
        // Velocity is in pixels per second: -800 opens, +800 closes, and between -500 and 500 the
        // position decides, so scrollX 120 with a 200 px menu opens because 120 > 100.
        boolean open = velocityX < -500 || velocityX <= 500 && getScrollX() > getMenuWidth() / 2;
        if (open) {
            open();
        } else {
            close();
        }
        return open;
    }

    /**
     * Whether x (from this view's left edge on screen) falls on the uncovered menu.
     */
    boolean isOnMenu(float x) {
        // With width 400 and scrollX 150, the uncovered menu spans x 250..400.
        return x >= getWidth() - getScrollX();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's current x and posts another redraw until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    /**
     * Drives the SwipeItemLayout rows of a RecyclerView: a horizontal drag on a row moves its
     * menu, a press elsewhere closes the row left open.
     */
    public static class SwipeTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Minimum horizontal movement before a gesture becomes a row drag.
         */
        private final int touchSlop;
        private VelocityTracker velocityTracker;
        /**
         * Row under the current press, or null; openItem is the row left open by the last settle.
         */
        private SwipeItemLayout captured;
        private SwipeItemLayout openItem;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;

        public SwipeTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /**
         * Depth-first search for the first SwipeItemLayout in the item view, which can be one
         * itself or contain one.
         */
        private static SwipeItemLayout find(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = find(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * Adds up the left positions and translations of each view up the parent chain until root,
         * giving view's left edge in root coordinates; root must be an ancestor of view.
         */
        private static float leftIn(View view, View root) {
            float left = 0;
            while (view != null && view != root) {
                left += view.getLeft() + view.getTranslationX();
                view = (View) view.getParent();
            }
            return left;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture clears the drag flag and records where it began.
                    dragging = false;
                    downX = lastX = x;
                    downY = y;
                    View child = rv.findChildViewUnder(x, y);
                    captured = child == null ? null : find(child);
                    if (velocityTracker != null) {
                        velocityTracker.clear();
                    }
                    // A press on any other row, or on empty space, only closes the open row and is
                    // consumed; captured is cleared so the rest of the gesture neither drags nor
                    // clicks.
                    if (openItem != null && openItem != captured) {
                        openItem.close();
                        openItem = null;
                        captured = null;
                        return true;
                    }
                    // A press on an open row outside its menu closes that row and is consumed,
                    // while a press on the menu falls through so the menu buttons get the click.
                    // Subtracting the row's left edge converts x to row coordinates for isOnMenu.
                    if (captured != null && captured.isOpen()
                            && !captured.isOnMenu(x - leftIn(captured, rv))) {
                        captured.close();
                        openItem = null;
                        captured = null;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag starts only once the finger passes touchSlop horizontally and moves
                    // more sideways than vertically, so vertical list scrolling still wins; lastX
                    // is reset so the row does not jump by the slop distance.
                    if (captured != null && !dragging && Math.abs(x - downX) > touchSlop
                            && Math.abs(x - downX) > Math.abs(y - downY)) {
                        dragging = true;
                        lastX = x;
                        // Stops the RecyclerView's ancestors from intercepting the rest of the
                        // gesture.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            // Every event seen here, including the down, goes to the velocity tracker, so the
            // release velocity covers the whole gesture.
            track(e);
            // Returning true once dragging sends the rest of the gesture to onTouchEvent instead
            // of the row's children.
            return dragging;
        }

        private void track(MotionEvent e) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(e);
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Events reach here only after interception, which happens only once a drag has
            // started.
            if (!dragging || captured == null) {
                return;
            }
            track(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // lastX minus the current x is positive for leftward movement, which reveals
                    // the menu.
                    captured.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Cancel is treated like up. The velocity is computed in pixels per second,
                    // the unit of settle's 500 threshold, and the row left open is remembered so
                    // the next press elsewhere closes it.
                    velocityTracker.computeCurrentVelocity(1000);
                    openItem = captured.settle(velocityTracker.getXVelocity()) ? captured : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        /**
         * Ignored: the drag state is not reset when a child disallows interception.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
