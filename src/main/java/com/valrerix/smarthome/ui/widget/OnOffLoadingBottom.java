/*
 * Wraps a SwitchButton together with a progress image that takes its place while a toggle is
 * pending. A user toggle, or a call to setLoadingStatus, shows the progress image and posts
 * message 1 to a main-looper handler after loadingOutTime. When that message is handled,
 * showSwitch brings the switch back. setCheckedImmediatelyNoEvent sets the confirmed state,
 * cancels the pending timeout and shows the switch at once.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.WeakHandler;
import com.kyleduo.switchbutton.SwitchButton;

public class OnOffLoadingBottom extends FrameLayout{

    private long defaultLoadingOutTime = 5000;
    /**
     * Timeout in milliseconds for the handler's delayed message; defaults to 5000.
     */
    private long loadingOutTime = defaultLoadingOutTime;
    boolean loading=false;

    SwitchButton switchButton;
    ImageView progressBar;
    public OnOffLoadingBottom(@NonNull Context context) {
        this(context,null);
    }

    public OnOffLoadingBottom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.hy_view_on_off_loading_button,this);
        switchButton = (SwitchButton)findViewById(R.id.off_on_btn);
        progressBar = (ImageView)findViewById(R.id.progress_bar);
        // The progress animation starts once here and keeps running, and only visibility decides
        // whether it shows; the cast needs the image's drawable to be an AnimationDrawable.
        progressBar.setVisibility(INVISIBLE);
        AnimationDrawable anim = (AnimationDrawable)progressBar.getDrawable();
        anim.start();
    }
    public void setLoadingOutTime(long loadingOutTime) {
        this.loadingOutTime = loadingOutTime;
    }

    public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener listener) {

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                //取消超时handler
                handler.removeMessages(1);
                setLoadingStatus(b);
                handler.sendEmptyMessageDelayed(1,loadingOutTime);

                if (listener != null) {
                    // The caller's listener runs after the loading state and timeout are already
                    // set up.
                    listener.onCheckedChanged(compoundButton, b);
                }
            }
        });
    }

    private void setStatus(boolean loading) {
        switchButton.setVisibility(loading?INVISIBLE:VISIBLE);
        progressBar.setVisibility(loading?VISIBLE:INVISIBLE);
    }

    public void showSwitch() {
        setStatus(false);
    }

    public void setLoadingStatus(boolean checked) {
        setStatus(true);
        // Setting the state without an event keeps the wrapped listener from firing again.
        switchButton.setCheckedImmediatelyNoEvent(checked);
        // Removing before sending leaves only one pending timeout, so repeated calls restart the
        // countdown.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1,loadingOutTime);
    }

    public void setCheckedImmediatelyNoEvent(boolean checked) {
        switchButton.setCheckedImmediatelyNoEvent(checked);
        handler.removeMessages(1);
        showSwitch();
    }

    public boolean isSwitchChecked(){
        return switchButton.isChecked();
    }

    public boolean isSwitchOn(){
        return isSwitchChecked();
    }
    /**
     * Field initializers run before the constructor body, so the handler already exists when a
     * toggle posts to it.
     */
    LoadingHandler handler = new LoadingHandler(Looper.getMainLooper(),this);
    static class LoadingHandler extends WeakHandler<OnOffLoadingBottom> {
        public LoadingHandler(Looper mainLooper, OnOffLoadingBottom host) {
            super(mainLooper, host);
        }

        @Override
        public void processMessage(OnOffLoadingBottom bottom, Message msg) {
            super.processMessage(bottom, msg);
            // Any message reaching the handler shows the switch; msg.what is not checked.
            bottom.showSwitch();
        }
    }
}
