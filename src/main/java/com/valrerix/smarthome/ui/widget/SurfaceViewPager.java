/*
 * A ViewPager that hands each touch event straight to the current page when that page is a
 * MonitorGridLayout not in single mode, consuming it so the pager cannot swipe. Otherwise it keeps
 * normal paging.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valrerix.smarthome.R;

public class SurfaceViewPager extends ViewPager {

    public SurfaceViewPager(final Context context) {
        this(context, null);
    }

    public SurfaceViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int currentItem = this.getCurrentItem();
        // Children are matched to the current item by an index tag, not by child position.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // Assumes every child carries an integer tag under this key and that the matching
            // child is a MonitorGridLayout; otherwise the unboxing or cast fails.
            if ((int) (childAt.getTag(R.integer.hy_surface_view_adapter_id)) == currentItem) {
                MonitorGridLayout monitorGridLayout = (MonitorGridLayout) childAt;
                if (!monitorGridLayout.isSingleMode()) {
                    monitorGridLayout.dispatchTouchEvent(event);
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }


}
