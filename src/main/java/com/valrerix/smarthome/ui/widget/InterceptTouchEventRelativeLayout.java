/*
 * Lets outside code decide, event by event, whether this RelativeLayout takes a touch gesture away
 * from its children. Each event offered to onInterceptTouchEvent goes to the registered listener
 * first. The normal RelativeLayout decision applies only when there is no listener or the listener
 * answers false.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Describe:由监听器决定是否拦截触摸事件
 */
public class InterceptTouchEventRelativeLayout extends RelativeLayout {
    private OnInterceptTouchListener listener;


    public void setListener(OnInterceptTouchListener listener) {
        this.listener = listener;
    }

    public InterceptTouchEventRelativeLayout(Context context) {
        super(context);
    }

    public InterceptTouchEventRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchEventRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean b = false;
        if (listener != null) {
            b = listener.intercept(ev);
            //如果接管事件，则直接返回true.
            if (b) {
                // Returning true makes this layout take over the rest of the gesture, and the
                // touched child receives ACTION_CANCEL.
                return b;
            }
        }
        //确认不是自己接管事件 则将事件分发系统处理
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnInterceptTouchListener {
        boolean intercept(MotionEvent event);
    }
}
