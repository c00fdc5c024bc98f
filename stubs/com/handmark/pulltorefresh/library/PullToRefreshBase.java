// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library): wraps a scrolling view; pulling past its start (or end) refreshes.
package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final float FRICTION = 2.0f;

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LinearLayout header;
    private final LinearLayout footer;
    private final TextView headerText;
    private final TextView footerText;
    private final int loadingSize;
    private final int touchSlop;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private boolean beingDragged;
    /** +1 while pulling down from the start, -1 while pulling up from the end. */
    private int pullDirection;
    private float initialX, initialY;
    private ValueAnimator animator;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This one size serves as the header and footer height and as the release distance; the
        // library measures its loading layouts instead.
        loadingSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());

        header = loadingLayout(context);
        headerText = (TextView) header.getChildAt(1);
        footer = loadingLayout(context);
        footerText = (TextView) footer.getChildAt(1);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
        // Header and footer sit just outside the visible area until the view is pulled.
        setPadding(0, -loadingSize, 0, -loadingSize);
    }

    private static LinearLayout loadingLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(INVISIBLE);
        layout.addView(progress);
        TextView text = new TextView(context);
        text.setPadding(16, 0, 0, 0);
        layout.addView(text);
        return layout;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** Children declared inside this view in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    /** With this listener both pulling down from the start and up from the end refresh. */
    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            setLoading(header, false);
            setLoading(footer, false);
            smoothScrollTo(0);
        }
    }

    private boolean canPullStart() {
        return (onRefreshListener != null || onRefreshListener2 != null) && isReadyForPullStart();
    }

    private boolean canPullEnd() {
        // Pulling up is on whenever an OnRefreshListener2 is set, while the library also needs a
        // mode that allows pulling from the end, and its default mode allows pulling only from the
        // start.
        return onRefreshListener2 != null && isReadyForPullEnd();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                float dx = event.getX() - initialX;
                if (!beingDragged && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && canPullStart()) {
                        pullDirection = 1;
                        beingDragged = true;
                    } else if (dy < 0 && canPullEnd()) {
                        pullDirection = -1;
                        beingDragged = true;
                    }
                    if (beingDragged) {
                        initialY = event.getY();
                    }
                }
                break;
            default:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                initialY = event.getY();
                return canPullStart() || canPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    return onInterceptTouchEvent(event);
                }
                float pull = Math.max(0, (event.getY() - initialY) * pullDirection / FRICTION);
                scrollTo(0, (int) (-pull * pullDirection));
                TextView text = pullDirection > 0 ? headerText : footerText;
                text.setText(pull >= loadingSize ? "松开刷新" : pullDirection > 0 ? "下拉刷新" : "上拉加载");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // Only ACTION_UP starts a refresh here, while the library also refreshes when
                    // ACTION_CANCEL comes after the view has been pulled past the release point.
                    if (Math.abs(getScrollY()) >= loadingSize && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        smoothScrollTo(0);
                    }
                    return true;
                }
                return false;
            default:
                return beingDragged;
        }
    }

    private void startRefresh() {
        refreshing = true;
        boolean start = pullDirection > 0;
        setLoading(start ? header : footer, true);
        smoothScrollTo(start ? -loadingSize : loadingSize);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (start) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private static void setLoading(LinearLayout layout, boolean loading) {
        layout.getChildAt(0).setVisibility(loading ? VISIBLE : INVISIBLE);
        ((TextView) layout.getChildAt(1)).setText(loading ? "正在加载…" : "");
    }

    private void smoothScrollTo(int y) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), y);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
