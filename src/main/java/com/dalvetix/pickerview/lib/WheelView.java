/*
 * Draws a vertical list from a WheelAdapter and tracks a float scroll position measured in items.
 * Touch moves change the position directly. On release a Scroller either flings to an item
 * boundary or snaps to the nearest item, and computeScroll feeds the scroller's pixel offsets back
 * into the position. When scrolling ends, settle rounds the position and notifies the listener
 * only if the index differs from the last one reported. In cyclic mode the position is unbounded
 * and wraps onto the list by modulo; otherwise clamp keeps it between 0 and count minus one.
 */
package com.dalvetix.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.dalvetix.pickerview.adapter.WheelAdapter;
import com.dalvetix.pickerview.listener.OnItemSelectedListener;

/**
 * Vertical wheel of items: dragged or flung, it settles on the item nearest the centre lines and
 * reports that item to the OnItemSelectedListener.
 */
public class WheelView extends View {
    /**
     * Height is measured for this many rows; drawing covers one extra row above and below so
     * partly scrolled rows appear at the edges.
     */
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private String label;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    // Scroll position in items: 0 puts the first item on the centre line.
    private float position;
    private float lastY;
    /**
     * Last index reported; setCurrentItem also updates it, so a programmatic change does not fire
     * the listener.
     */
    private int selectedItem = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Rounds to a whole item and re-clamps, since the new adapter may be shorter: position 9.4
        // with 5 non-cyclic items becomes 4.
        position = clamp(Math.round(position));
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        // Stops a running fling first, otherwise computeScroll would overwrite the new position.
        position = clamp(currentItem);
        selectedItem = getCurrentItem();
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        // Java's % keeps the dividend's sign, so negative cyclic positions are shifted up: -1 with
        // 5 items gives -1, then 4.
        int index = Math.round(position) % count;
        return index < 0 ? index + count : index;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = clamp(Math.round(position));
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextSize(float size) {
        // Size is in scaled pixels, so the row height (textSize * lineSpacingMultiplier) follows
        // the user's font scale.
        textSize = getResources().getDisplayMetrics().scaledDensity * size;
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private float clamp(float pos) {
        int count = count();
        // Cyclic or empty wheels are unbounded; otherwise, with 5 items, 7.2 becomes 4 and -0.5
        // becomes 0.
        if (cyclic || count == 0) {
            return pos;
        }
        return Math.max(0, Math.min(count - 1, pos));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintLine);
        if (count == 0) {
            return;
        }
        int first = Math.round(position);
        // Offset from a row's centre to the text baseline, so each label is vertically centred on
        // its y.
        float baseline = -(paintCenter.descent() + paintCenter.ascent()) / 2;
        // With 7 visible rows, i runs from -4 to 4: nine rows around the rounded position.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = first + i;
            if (!cyclic && (index < 0 || index >= count)) {
                continue;
            }
            // Maps any index, negative ones included, into 0..count-1: -1 with 5 items gives 4.
            int item = ((index % count) + count) % count;
            // At position 2.3, index 2 sits 0.3 rows above the centre.
            float y = centerY + (index - position) * itemHeight;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            canvas.drawText(String.valueOf(adapter.getItem(item)), centerX, y + baseline, center ? paintCenter : paintOuter);
        }
        if (label != null) {
            canvas.drawText(label, centerX + textSize * 2, centerY + baseline, paintCenter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up (y decreasing) advances the position; pixels become items by
                // dividing by itemHeight.
                position = clamp(position + (lastY - event.getY()) / itemHeight);
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Negated so that an upward fling increases the position, as the move handling
                // does.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                // Nulled here; computeScroll reads null as meaning no finger is down.
                velocityTracker = null;
                // The Scroller works in whole pixels; computeScroll divides back into items.
                int start = (int) (position * itemHeight);
                if (Math.abs(velocity) > 300) {
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * itemHeight);
                    scroller.fling(0, start, 0, velocity, 0, 0, min, max);
                    // The fling ends on an item boundary so it settles without a second snap.
                    scroller.setFinalY(Math.round(Math.round(scroller.getFinalY() / itemHeight) * itemHeight));
                } else {
                    snap();
                }
                invalidate();
                break;
        }
        return true;
    }

    private void snap() {
        float itemHeight = itemHeight();
        int start = (int) (position * itemHeight);
        // At position 2.6 with 40 px rows, this scrolls from 104 to 120 over 200 ms.
        int end = Math.round(Math.round(position) * itemHeight);
        scroller.startScroll(0, start, 0, end - start, 200);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamping stops a non-cyclic fling from leaving the list.
            position = clamp(scroller.getCurrY() / itemHeight());
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        } else if (position != Math.round(position) && velocityTracker == null) {
            position = Math.round(position);
            settle();
            invalidate();
        }
    }

    private void settle() {
        position = Math.round(position);
        int current = getCurrentItem();
        // Only a change of index notifies, so a drag that returns to the same item stays silent.
        if (current != selectedItem) {
            selectedItem = current;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(current);
            }
        }
    }
}
