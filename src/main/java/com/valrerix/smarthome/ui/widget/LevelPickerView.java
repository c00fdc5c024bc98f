/*
 * Draws a horizontal strip of numbered items, three per view width, that the user drags sideways
 * and that snaps to an item on release. itemWidth is set in onMeasure, and every offset
 * calculation and the drawing depend on it. Dragging sets scrollX directly, while the snap is
 * animated by an OverScroller that computeScroll reads each frame.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.valrerix.smarthome.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分等
 */

public class LevelPickerView extends View {
    List<Integer> levels = new ArrayList<>();
    int itemWidth;
    Paint paint;
    int selectedIndex = 0;
    private OverScroller scroller;
    int lastIndex = 0;
    int scrollState = 0;

    public LevelPickerView(Context context) {
        this(context, null);
    }

    public LevelPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scroller = new OverScroller(getContext());
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtil.sp2px(context, 16));

        for (int i = 0; i < 16; i++) {
            levels.add(i + 16);
        }
    }

    /**
     * Maps a scroll offset to the item whose span contains it. A value on a boundary, such as 200
     * with itemWidth 100, matches the lower index 1 first, and an offset outside every span gives
     * 0.
     */
    public int indexAt(int x) {

        for (int i = 0; i < levels.size(); i++) {
            int startOffset = itemWidth * i;
            int endOffset = startOffset + itemWidth;
            if (x >= startOffset && x <= endOffset) {
                return i;
            }
        }
        return 0;
    }

    public int offsetForIndex(int index) {
        return itemWidth * index;
    }


    /**
     * touchDownX 按下开始的坐标
     */
    float touchDownX = 0;
    /**
     * scrollStartX 按下时当前滚动的距离
     */
    float scrollStartX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                // Saved so that a drag continues from the current scroll position instead of
                // jumping back to zero.
                scrollStartX = getScrollX();
                //强制停止
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                //滚动的距离 = 按下距离 - 当前距离 + 剩余距离
                float x = event.getX();
                // Example: finger down at 400 with scrollStartX 100, finger now at 350, gives 150.
                // The result is then kept between 0 and maxScrollX().
                int distance = (int) (touchDownX - x + scrollStartX);
                if (distance < 0) {
                    distance = 0;
                }
                if (distance > maxScrollX()) {
                    distance = maxScrollX();
                }
                scrollTo(distance, 0);
                break;

            case MotionEvent.ACTION_UP:
                int currentScrollX = getScrollX();
                int selectedIndex = indexAt(currentScrollX);
                Log.e("LevelPickerView", "nearItem" + selectedIndex);
                int itemX = offsetForIndex(selectedIndex);
                // Snaps to the left edge of the item that contains the current offset. With
                // itemWidth 100 and scrollX 250 the item is 2 and its offset is 200, so the
                // scroller moves by -50. invalidate starts the frames that drive computeScroll.
                scroller.startScroll(currentScrollX, 0, itemX - currentScrollX, 0);
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }


    public int maxScrollX() {
        return itemWidth * 16;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame scrolls to the scroller's current position and invalidates again, so the
        // animation continues until computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        final Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int scrollX = getScrollX();
        paint.setColor(Color.WHITE);
        // Canvas coordinates include the scroll, so adding scrollX keeps the top and bottom lines
        // fixed on screen while the items move.
        canvas.drawLine(scrollX, 0, getWidth() + scrollX, 0, paint);
        canvas.drawLine(scrollX, getHeight(), getWidth() + scrollX, getHeight(), paint);

        for (int i = 0; i < levels.size(); i++) {
            int leftX = itemWidth * i + 2;
            int centerX = itemWidth * i + itemWidth / 2;
            int rightX = leftX + itemWidth - 2;
            int centerY = height / 2;
            //绘制线
            paint.setColor(Color.RED);
            canvas.drawLine(leftX, centerY, rightX, centerY, paint);
            // top is negative and bottom is positive, so subtracting their mean from centerY
            // centres the text vertically.
            float baseline = (float) (centerY - (fontMetrics.bottom / 2.0 + fontMetrics.top / 2.0));
            paint.setColor(Color.WHITE);
            canvas.drawText("" + levels.get(i), centerX, baseline, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured width of 300 gives items 100 wide, so three fit on screen.
        itemWidth = getMeasuredWidth() / 3;
    }
}
