/*
 * Caps a ScrollView's height at a maximum read from layout attributes and otherwise leaves
 * measurement to ScrollView.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.valrerix.smarthome.R;

public class MaxHeightScrollView extends ScrollView {

    int maxHeight = -1;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.hy_scroller_view);
        // The value is converted to pixels and truncated. When the attribute is absent it defaults
        // to -1, which means no cap.
        maxHeight = (int) ta.getDimension(R.styleable.hy_scroller_view_hy_maxHeight, -1);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (height > maxHeight && maxHeight != -1) {
            // Keeps the parent's mode but lowers the size. For example, AT_MOST 800 with a cap of
            // 500 becomes AT_MOST 500, so the view is at most 500 tall.
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
