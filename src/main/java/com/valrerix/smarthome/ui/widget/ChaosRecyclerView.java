/*
 * RecyclerView with swipe-to-reveal menus: a horizontal drag scrolls the touched item's content
 * view between 0 and the delete view's width, and on release a Scroller animates it fully open or
 * shut. menuState tracks the menu as 0 closed, 1 closing, 2 opening and 3 open, and computeScroll
 * turns 1 into 0 and 2 into 3 once an animation ends. Items must use ChaosViewHolder, and
 * ACTION_DOWN must pick an item before UP or MOVE touch contentView.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

public class ChaosRecyclerView extends RecyclerView {

    private ChaosItemListener itemClickListener;

    private View contentView;
    private View deleteView;
    private TextView editView;
    private int lastX, lastY;
    private Scroller scroller;
    /**
     * Set when an animation starts, so computeScroll advances menuState once after it finishes.
     */
    private boolean pendingSettle;
    private int clickedPosition;
    private int menuState;
    private int menuWidth;
    private boolean isScrolling;
    private boolean isHorizontalSwipe;
    private VelocityTracker velocityTracker;
    private Context context;

    public ChaosRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaosRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.scroller = new Scroller(context, new LinearInterpolator());
        // One tracker while attached, fed every event, recycled on detach and obtained again on attach.
        this.velocityTracker = VelocityTracker.obtain();
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean result = false;
        velocityTracker.addMovement(e);
        int dx, dy;
        int x = (int) e.getX();
        int y = (int) e.getY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new item is picked only while the menu is closed. A press in state 3 animates
                // the open row shut over 200 ms, and in states 1 and 2 the press is ignored.
                if (menuState == 0) {
                    View itemView = findChildViewUnder(x, y);
                    if (itemView != null) {
                        ChaosViewHolder holder = (ChaosViewHolder) getChildViewHolder(itemView);
                        contentView = holder.getContentView();
                        clickedPosition = holder.getAdapterPosition();
                        deleteView = holder.getDeleteView();
                        editView = holder.getEditView();

                        // The delete view's width is the swipe limit for opening.
                        menuWidth = deleteView.getWidth();

                        deleteView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both buttons report the position captured on press, then snap
                                // the row shut without animation.
                                itemClickListener.onDelete(clickedPosition);
                                contentView.scrollTo(0, 0);
                                menuState = 0;
                            }
                        });

                        if (editView != null) {
                            editView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    itemClickListener.onEdit(clickedPosition);
                                    contentView.scrollTo(0, 0);
                                    menuState = 0;
                                }
                            });
                        }
                        break;
                    }

                } else if (menuState == 3) {
                    scroller.startScroll(contentView.getScrollX(), 0, -menuWidth, 0, 200);
                    pendingSettle = true;
                    invalidate();
                    menuState = 1;
                }
                // 未选中条目或正在收起菜单时不交给父类处理
                return result;

            case MotionEvent.ACTION_UP:
                isHorizontalSwipe = false;
                // Units of 1000 give velocities in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                int currentScrollX = contentView.getScrollX();
                int disX = 0;

                // A mostly horizontal fling faster than 100 px/s decides by direction: leftward
                // opens and rightward closes. Otherwise the row snaps to the nearer end: with
                // menuWidth 200, scrollX 150 is at least 100, so the row scrolls the remaining 50
                // open.
                if (Math.abs(xVelocity) > 100 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    if (xVelocity <= -100) {
                        disX = menuWidth - currentScrollX;
                        menuState = 2;
                    } else if (xVelocity > 100) {
                        disX = 0 - currentScrollX;
                        menuState = 1;
                    }
                } else if (currentScrollX >= menuWidth / 2) {
                    disX = menuWidth - currentScrollX;
                    menuState = 2;
                } else if (currentScrollX < menuWidth / 2) {
                    disX = 0 - currentScrollX;
                    menuState = 1;
                }

                scroller.startScroll(currentScrollX, 0, disX, 0, 200);
                pendingSettle = true;
                invalidate();
                velocityTracker.clear();
                break;


            case MotionEvent.ACTION_MOVE:
                // A positive dx means the finger moved left, which scrolls the content right and
                // reveals more of the menu.
                dx = lastX - x;
                dy = lastY - y;
                int scrollX = contentView.getScrollX();

                if (Math.abs(dx) > Math.abs(dy)) {
                    isHorizontalSwipe = true;

                    // Clamps the scroll to 0..menuWidth and consumes the event without passing it
                    // to RecyclerView.
                    if (scrollX + dx <= 0) {
                        contentView.scrollTo(0, 0);
                        return true;
                    } else if (scrollX + dx >= menuWidth) {
                        contentView.scrollTo(menuWidth, 0);
                        return true;
                    }
                    contentView.scrollBy(dx, 0);
                }
                break;
        }

        lastX = x;
        lastY = y;
        // Events that were not returned above still reach RecyclerView for its own scrolling and
        // clicks.
        result = super.onTouchEvent(e);
        return result;
    }


    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (pendingSettle) {
            pendingSettle = false;
            if (menuState == 1) {
                menuState = 0;
            }
            if (menuState == 2) {
                menuState = 3;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        velocityTracker.recycle();
        velocityTracker = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // True only while the user is dragging the list.
        isScrolling = state == RecyclerView.SCROLL_STATE_DRAGGING;
    }

    public void setOnItemClickListener(ChaosItemListener listener) {
        this.itemClickListener = listener;
    }

}
