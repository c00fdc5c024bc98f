package com.valrerix.smarthome.ui.widget.transformer;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * Shrinks pages toward minScale as they leave the centre, pivoting on the edge nearest the centre
 * page.
 */
public class ScaleInTransformer extends BasePageTransformer {

    private float minScale = 0.85f;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void applyTransform(View view, float position) {
        int pageWidth = view.getWidth();
        // Integer division, so an odd height or width puts the pivot half a pixel low.
        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(pageWidth / 2);

        if (position < -1f) { // [-Infinity,-1)，页面滑动到左侧不可见
            // This page is way off-screen to the left.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);

        } else if (position <= 1f) { // [-1,1]，互相过渡状态

            // Modify the default slide transition to shrink the page as well
            if (position < 0) { // [-1,0)，页面逐渐从大的效果向小的效果变换
                // Position -0.5 gives 0.85 + 0.15 * 0.5 = 0.925, with the pivot at 0.75 of the
                // width.
                float scaleFactor = minScale + (1 - minScale) * (1 + position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f * (-position) + 0.5f));
            } else { // [0,1]，页面逐渐从小的效果向大的效果变换
                // Position 0.5 also gives 0.925, with the pivot at 0.25 of the width.
                float scaleFactor = minScale + (1 - minScale) * (1 - position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }

        } else { // (1,+Infinity]，页面滑动到右侧不可见
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
