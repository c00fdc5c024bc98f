/*
 * Base for ViewPager page transformers: transformPage first runs the delegate, by default
 * NonPageTransformer.IDENTITY, then the subclass's applyTransform with the same view and position.
 */
package com.valrerix.smarthome.ui.widget.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 该页面过渡效果处理抽象类
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    protected ViewPager.PageTransformer delegate = NonPageTransformer.IDENTITY;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View view, float position) {
        if (delegate != null) {
            delegate.transformPage(view, position);
        }

        // Running after the delegate lets applyTransform override any property the delegate set.
        applyTransform(view,position);
    }

    protected abstract void applyTransform(View view, float position);
}
