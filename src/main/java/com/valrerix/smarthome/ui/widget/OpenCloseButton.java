/*
 * Implements an image toggle with a rotating loading spinner in front of it. A click while not
 * loading shows the spinner, starts a timeout and then calls the listener given to
 * setOnClickListener. Loading ends either through setOpenOrClose with the confirmed state or when
 * the timeout fires, and the timeout keeps the toggle's current selected state. isLoading is
 * derived from the spinner's visibility rather than from a separate flag, and pending timeouts are
 * dropped on detach.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.WeakHandler;

public class OpenCloseButton extends FrameLayout {
    private ImageView loadingView;
    private ImageView toggleButton;
    private long loadingOutTime = 5000;
    Animation loadingAnimation;
    OnClickListener clickListener;
    public OpenCloseButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.hy_view_device_open_close_button,this);
        init();
    }
    public OpenCloseButton(Context context) {
        this(context,null);
    }

    public void init(){
        // The field initializer that sets timeoutHandler to null runs before the constructor body,
        // so this assignment is not overwritten.
        timeoutHandler = new TimeoutHandler(this);
         loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hy_anim_round_rotate);
        LinearInterpolator lirs=new LinearInterpolator();
        loadingAnimation.setInterpolator(lirs);

         loadingView = (ImageView) findViewById(R.id.open_close_loading_iv);
         toggleButton = (ImageView) findViewById(R.id.open_close_loading_btn);

        loadingView.startAnimation(loadingAnimation); // 开始动画.

        setLoadingStatus(false);



        // The internal guard is installed on the superclass; the override below only stores the
        // caller's listener, so callers cannot replace the guard.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果正在加载就不触发点击
                if (!isLoading()) {
                    startLoading();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            }
        });
    }
    public void setLoadingOutTime(long loadingOutTime) {
        this.loadingOutTime = loadingOutTime;
    }


    private void setLoadingStatus(boolean load) {
        loadingView.setVisibility(load?VISIBLE:INVISIBLE);
        toggleButton.setVisibility(load?INVISIBLE:VISIBLE);
    }

    public void startLoading(){
        setLoading(loadingOutTime);
    }

    public void setLoading(long outTime) {
        timeoutHandler.removeMessages(1);
        timeoutHandler.sendEmptyMessageDelayed(1,outTime);
        setLoadingStatus(true);

        // Restarts the spinner only when setOpenOrClose has cleared it.
        if (loadingView.getAnimation() == null) {
            loadingView.startAnimation(loadingAnimation);
        }
    }

    public void setOpenOrClose(boolean open) {
        setLoadingStatus(false);
        if (loadingView.getAnimation() != null) {
            loadingView.clearAnimation();
        }
        // Selected means open; the timeout path passes the current value back in.
        toggleButton.setSelected(open);
    }

    // ends loading and keeps the current open/close state
    public void toggleOpenClose(){
        setOpenOrClose(toggleButton.isSelected());
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }
    public boolean isLoading(){
        // Visibility is the single loading flag: setLoadingStatus sets it, and clicks are ignored
        // while it is VISIBLE.
        return loadingView.getVisibility()==View.VISIBLE;
    }

    Handler timeoutHandler=null;
    static class TimeoutHandler extends WeakHandler<OpenCloseButton> {
        public TimeoutHandler(OpenCloseButton host) {
            super(host);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference may already be gone, in which case the message is dropped.
            OpenCloseButton openCloseButton = getReference();
            if (openCloseButton != null) {
                if (1 == msg.what) {
                    openCloseButton.toggleOpenClose();
                }
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending timeout so it cannot change the button after it leaves the window.
        timeoutHandler.removeCallbacksAndMessages(null);
    }
}
