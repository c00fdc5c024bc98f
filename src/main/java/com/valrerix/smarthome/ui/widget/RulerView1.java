/*
 * Draws a horizontally scrolling ruler. Its tick marks and labels sit at fixed content positions,
 * while its red pointer stays at the centre of the visible area. onSizeChanged derives the tick
 * spacing from the padded width, and onDraw paints the frame lines, the ticks and the pointer,
 * shifting each by getScrollX() where needed. A drag sets the scroll offset directly, clamped to
 * 0..96 spacings, and a fast release hands the offset to an OverScroller whose frames
 * computeScroll applies. With no padding, the pointer reads label 0 at scroll 0 and label 24 at
 * the far end.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.valrerix.smarthome.utils.DisplayUtil;

public class RulerView1 extends View {
    /**
     * Padded drawing area, set in onSizeChanged; its width drives tickSpacing and both scroll
     * limits.
     */
    Rect contentRect = new Rect();
    int zeroOffset = 0;
    /**
     * One sixteenth of the content width, so sixteen spacings fit on screen; e.g. 800 px gives 50
     * px. It stays 0 until the first size change, and the modulo steps in drawTicks need it above
     * 0.
     */
    int tickSpacing = 0;

    int targetScrollX = 0;
    /**
     * Scroll offset and finger x captured on ACTION_DOWN; each move is measured from them rather
     * than from the previous event.
     */
    int startScrollX = 0;

    int downX = 0;
    private int activePointerId;

    private OverScroller scroller;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    private int halfWidth;

    int textMargin = 0;
    int tickLength = 0;

    public RulerView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens();
    }

    private void initDimens() {
        textMargin = DisplayUtil.dp2px(getContext(), 16.0F);
        tickLength = DisplayUtil.dp2px(getContext(), 8.0F);

        scroller = new OverScroller(getContext());
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public RulerView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int left = getPaddingLeft();
        int right = w - getPaddingRight();
        int top = getPaddingTop();
        int bottom = h - getPaddingBottom();
        contentRect.set(left, top, right, bottom);
        tickSpacing = contentRect.width() / 16;
        halfWidth = contentRect.width() / 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTopLine(canvas);
        drawBottomLine(canvas);
        drawTicks(canvas);
        drawPointer(canvas);
    }

    public void drawPointer(Canvas canvas) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);


        // Adding getScrollX() cancels the canvas translation that scrolling applies, so the
        // pointer stays at the visible centre.
        int startX = getScrollX() + contentRect.left + contentRect.width() / 2;
        int startTopY = contentRect.top;
        int startBottomY = contentRect.top + contentRect.height();

        Path path = new Path();
        // Filled triangle hanging from the top edge, mirrored at the bottom by path1, with a 2 px
        // bar joining the two.
        path.moveTo(startX - 8, startTopY);
        path.lineTo(startX + 8, startTopY);
        path.lineTo(startX, (float) (startTopY + 8 * Math.atan(60)));
        path.close();
        canvas.drawPath(path, paint);

        Path path1 = new Path();
        path1.moveTo(startX - 8, startBottomY);
        path1.lineTo(startX + 8, startBottomY);
        path1.lineTo(startX, (float) (startBottomY - 8 * Math.atan(60)));
        path1.close();
        canvas.drawPath(path1, paint);

        canvas.drawRect(startX - 1, startTopY, startX + 1, startBottomY, paint);
    }

    public void drawTopLine(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);

        // Inset by the stroke width; like the pointer, the line is offset by the scroll so it
        // spans only the visible width.
        float lineY = contentRect.top + paint.getStrokeWidth();
        canvas.drawLine(getScrollX() + contentRect.left, lineY, getScrollX() + contentRect.left + contentRect.width(), lineY, paint);
    }

    public void drawBottomLine(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);

        float lineY = contentRect.bottom - paint.getStrokeWidth();
        canvas.drawLine(getScrollX() + contentRect.left, lineY, getScrollX() + contentRect.left + contentRect.width(), lineY, paint);
    }

    public void drawTicks(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setTextSize(DisplayUtil.sp2px(getContext(), 14.0F));
        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        // From here scrollX is the x of the tick being drawn, starting at the left edge of the
        // visible area.
        int scrollX = getScrollX();
        int endX = scrollX + contentRect.width();

        // Nothing is drawn left of half the content width, which is where label 0 sits when the
        // view is unscrolled.
        int minScrollX = contentRect.width() / 2;
        if (scrollX <= minScrollX) {
            scrollX = minScrollX;
        }

        // Right end of the scale, 96 spacings past the start, which is 24 major ticks of four
        // spacings each.
        int maxScrollX = (contentRect.width() / 2) + tickSpacing * 96;
        if (endX >= maxScrollX) {
            endX = maxScrollX;
        }

        // Rounds the start up to the next multiple of tickSpacing one pixel at a time; e.g.
        // spacing 50 and start 430 moves to 450.
        int yStep = scrollX % tickSpacing;
        while (yStep != 0) {
            scrollX += 1;
            yStep = scrollX % tickSpacing;
        }

        while (scrollX <= endX) {
            yStep = scrollX % tickSpacing;
            // Every fourth tick (multiples of 4 * tickSpacing) is major, with textMargin-long
            // lines at both edges and a label. The others get short tickLength marks.
            int down = scrollX % (tickSpacing * 4);

            // Distance from the ruler origin; e.g. with width 800 and spacing 50, x = 600 gives dd
            // = 200 and label 200 / 200 = 1.
            int dd = scrollX - getWidth() / 2;
            if (down == 0) {
                canvas.drawLine(scrollX, contentRect.top, scrollX, contentRect.top + textMargin, paint);
                // The top label baseline sits one ascent below textMargin, so the text's top lines
                // up with textMargin. The bottom label sits one descent above getHeight() -
                // textMargin.
                canvas.drawText(String.valueOf(dd / (tickSpacing * 4)), scrollX, textMargin + Math.abs(fontMetrics.ascent), paint);
                canvas.drawText(String.valueOf(dd / (tickSpacing * 4)), scrollX, getHeight() - textMargin - fontMetrics.descent, paint);
                canvas.drawLine(scrollX, contentRect.bottom - textMargin, scrollX, contentRect.bottom, paint);
            } else {
                if (yStep == 0) {
                    canvas.drawLine(scrollX, 1, scrollX, tickLength, paint);
                    canvas.drawLine(scrollX, contentRect.bottom - tickLength, scrollX, contentRect.bottom, paint);
                }
            }
            // Steps straight from tick to tick now that x is aligned to the spacing.
            scrollX += tickSpacing;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // scrollTo redraws only when the offset changes, so a redraw is requested each frame
            // to call computeScroll again for the next fling frame.
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    private VelocityTracker velocityTracker;

    private void obtainVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event feeds the tracker, so the velocity measured on release covers the whole
        // gesture.
        obtainVelocityTracker();
        velocityTracker.addMovement(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // A new touch stops any running fling, so the drag starts from where the ruler
                // actually is.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                startScrollX = getScrollX();
                downX = (int) event.getX();
                activePointerId = event.getPointerId(0);
                // Returning true claims the gesture so that MOVE and UP keep reaching this view.
                return true;
            case MotionEvent.ACTION_MOVE:

                int currentX = (int) event.getX();
                // Moving the finger left increases the scroll; e.g. start 100, down at 300, now at
                // 250 gives 150.
                targetScrollX = downX - currentX + startScrollX;

                if (targetScrollX <= 0) {
                    targetScrollX = 0;
                }

                // Uses the same 96-spacing limit as drawTicks, so the pointer never passes the
                // last label.
                int maxScrollX = tickSpacing * 96;
                if (targetScrollX >= maxScrollX) {
                    targetScrollX = maxScrollX;
                }

                scrollTo(targetScrollX, 0);

                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the system maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int vX = (int) velocityTracker.getXVelocity(activePointerId);
                if (Math.abs(vX) > minFlingVelocity) {
                    // Negated because a rightward finger speed must scroll toward smaller x.
                    fling(-vX);
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void fling(int velocityX) {

        // Flings along x only, bounded to the same 0..96 spacings as dragging; postInvalidate
        // brings computeScroll in to pull the frames.
        scroller.fling(getScrollX(), getScrollY(), velocityX, 0, 0, tickSpacing * 96, 0, 0);
        postInvalidate();
    }
}
