/*
 * A button that reports press and release to one listener while keeping the button's own touch
 * handling and return value.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterComBottom extends AppCompatButton{

    private TouchListener touchListener;
    public InterComBottom(Context context) {
        super(context);
    }

    public InterComBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterComBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds one listener; a later call replaces it and null turns the callbacks off.
     */
    public void setTouchListListener(TouchListener touchListenerList){
        this.touchListener = touchListenerList;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super runs first, so pressed state and click handling happen before the listener hears
        // of the event.
        boolean rs = super.onTouchEvent(event);
        int action = event.getAction();
        // ACTION_CANCEL counts as a release, so the listener is told to stop even when the gesture
        // is taken away.
        if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
            if(touchListener !=null)
                touchListener.onTouchUp();
        }else if(action==MotionEvent.ACTION_DOWN){
            if(touchListener !=null)
                touchListener.onTouchDown();
        }
        return rs;
    }

    public interface TouchListener{
        void onTouchUp();
        void onTouchDown();
    }
}
