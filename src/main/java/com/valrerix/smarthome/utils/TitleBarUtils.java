/*
 * Sets up a shared title bar binding for an activity. The title text is set, the more button is
 * hidden, and the back button finishes the activity. setTitleByResId first resolves a string
 * resource, then delegates.
 */
package com.valrerix.smarthome.utils;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.view.View;

import com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding;

public class TitleBarUtils {
    public static void setTitleByResId(final Activity activity, HyPartialCommonTitleBar2Binding titleBarBinding, @StringRes int resId){
        setTitle(activity, titleBarBinding, activity.getString(resId));
    }

    public static void setTitle(final Activity activity, HyPartialCommonTitleBar2Binding titleBarBinding, String title){
        titleBarBinding.nameTv.setText(title);
        titleBarBinding.moreBtn.setVisibility(View.GONE);
        // setOnClickListener replaces any listener set earlier on the back button, so calling
        // setTitle twice leaves one handler.
        titleBarBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                activity.finish();
            }
        });
    }
}
