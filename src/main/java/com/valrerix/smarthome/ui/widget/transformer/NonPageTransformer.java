/*
 * Transformer that only sets each page's horizontal scale to 0.999; its shared IDENTITY instance
 * is BasePageTransformer's default delegate.
 */
package com.valrerix.smarthome.ui.widget.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class NonPageTransformer implements ViewPager.PageTransformer {
    public static final ViewPager.PageTransformer IDENTITY = new NonPageTransformer();

    public NonPageTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.999F);
    }
}
