package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.utils.DisplayUtil;
import com.valrerix.smarthome.utils.EZLogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * a custom view for a time ruler
 */
public class RulerView extends View {

    /**
     * rectangle represent ruler bounds
     */
    Rect rulerBounds = new Rect();

    /**
     * ruler separated into 16 ticks, this represent tick width
     */
    int tickUnit = 1;

    /**
     * rule listener callback object
     */
    RulerViewChangedListener rulerListener;

    /**
     * temp value used to record down state
     */
    int downScrollX = 0;
    /**
     * Down x, compared with the release x to set scrollRight.
     */
    int downX = 0;

    /**
     * x of the previous event; each move scrolls by the difference.
     */
    int lastX = 0;

    /**
     * used to scroll view smoothly
     */
    private OverScroller scroller;

    /**
     * velocity tracker user for record fling speed
     */
    private VelocityTracker velocityTracker;

    /**
     * the min valid fling speed
     */
    private int minFlingVelocity;
    /**
     * Upper cap passed to computeCurrentVelocity.
     */
    private int maxFlingVelocity;

    /**
     * indicator color
     */
    private Paint pathPaint;

    /**
     * text and tick paint
     */
    private Paint textPainter;
    /**
     * Fill for the ranges in pointList.
     */
    private Paint rangePainter;

    /**
     * height of big tick, which indicate hour in ruler
     */
    int bigTickHeight = 0;

    /**
     * height of small tick, which indicate 15 minute
     */
    int smallTickHeight = 0;

    /**
     * pointer id recorded on touch down, used to read the fling velocity
     */
    private int activePointerId;

    /**
     * the initial scroll x set when the view size is known
     */
    private int originX;


    /**
     * whether the scroll was triggered by user
     */
    private boolean userDriven = false;

    /**
     * whether the ruler was dragging by user
     */
    private boolean dragging = false;

    /**
     * indicate the drag direction
     */
    private boolean scrollRight = false;

    /**
     * whether the ruler was fling by user
     */
    private boolean flinging;

    /**
     * whether a scroller run has moved the view and its end is not yet reported
     */
    private boolean scrollPending = false;

    /**
     * the list of ranges user want to display in ruler, every range time start/end value are seconds ranges from [0,86400]
     */
    private List<Point> pointList = new ArrayList<>();

    /**
     * Reused for every hour label so drawing allocates no new builder.
     */
    StringBuilder timeText = new StringBuilder();

    /**
     * the stroke width of tick line
     */
    private float tickStrokeLarge = 0;
    /**
     * Stroke for the 15-minute ticks; tickStrokeLarge is for the hour ticks.
     */
    private float tickStrokeSmall = 0;

    /**
     * tick line top/bottom margin
     */
    private float tickMargin = 0;

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    public void setRuleViewChangedListener(RulerViewChangedListener listener) {
        rulerListener = listener;
    }

    /**
     * constructor
     *
     * @param context
     */
    public RulerView(Context context) {
        this(context, null);
    }

    /**
     * constructor
     *
     * @param context
     * @param attrs
     */
    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints() {
        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setColor(Color.parseColor("#70C1FF"));
        textPainter = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPainter.setTextSize(DisplayUtil.sp2px(getContext(), 14f));
        textPainter.setTextAlign(Paint.Align.CENTER);
        textPainter.setColor(Color.parseColor("#9FA0A2"));
        rangePainter = new Paint(Paint.ANTI_ALIAS_FLAG);
        rangePainter.setColor(Color.parseColor("#3382C8FE"));
        bigTickHeight = DisplayUtil.dip2px(getContext(), 16f);
        smallTickHeight = DisplayUtil.dip2px(getContext(), 8f);
        scroller = new OverScroller(getContext());
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        tickStrokeLarge = getContext().getResources().getDimension(R.dimen.hy_x2);
        tickStrokeSmall = getContext().getResources().getDimension(R.dimen.hy_x1);
        tickMargin = getContext().getResources().getDimension(R.dimen.hy_x8);
        pointList = new ArrayList<>();
    }

    public static int toSeconds(Calendar cal) {
        // Seconds since midnight, 0 to 86399; the date is ignored.
        return cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 + cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND);
    }

    public void setCurrentTime(Calendar cal) {
        int seconds = toSeconds(cal);
        if (seconds != getCurrentTime()) {
            // timeToPosition gives the canvas x of the time; subtracting left and half the width puts it
            // under the centre indicator. E.g. width 320, left 0: tickUnit 20, originX 160, 9000 s
            // gives 520, so scroll to 360, and positionToTime(360) is 9000 again.
            float scrollX = timeToPosition(seconds) - rulerBounds.width() / 2 - rulerBounds.left;

            // Never scrolls to before midnight.
            if (scrollX < originX) {
                scrollX = originX;
            }

            // Any running fling or snap is cut off, and the move is marked as not user driven, so
            // the listener sees userDriven false.
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            userDriven = false;
            scrollRight = false;
            dragging = false;
            int currentScrollX = getScrollX();
            // Animated. computeScroll moves the view frame by frame and reports the time once the
            // scroller stops.
            scroller.startScroll(currentScrollX, 0, (int) (scrollX - currentScrollX), 0);
            postInvalidate();
        }
    }

    public void setPointList(List<Point> list) {
        // The elements are copied into this view's own list; null or empty just clears the ranges.
        pointList.clear();
        if (list != null && !list.isEmpty()) {
            pointList.addAll(list);
        }
        postInvalidate();
    }

    /**
     * used to track fling speed
     */
    private void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * used to track fling speed
     */
    private void releaseVelocityTracker() {
        if (null != velocityTracker) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    /**
     * @param w       Current width of this view.
     * @param h       Current height of this view.
     * @param oldw    Old width of this view.
     * @param oldh    Old height of this view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int sx1 = getPaddingLeft();
        int sx2 = w - getPaddingRight();

        int sy1 = getPaddingTop();
        int sy2 = h - getPaddingBottom();

        rulerBounds.set(sx1, sy1, sx2, sy2);

        // 16 ticks of 15 minutes fill the width, so the view shows 4 hours. A width under 16 px
        // gives tickUnit 0, which makes positionToTime divide by zero and stops the tick loops in
        // drawTicks from advancing.
        tickUnit = rulerBounds.width() / 16;

        originX = rulerBounds.width() / 2;

        // Every size change resets the scroll to originX, which is time 0.
        scrollTo(originX, 0);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int scrollX = getScrollX();
        // The canvas is in scrolled coordinates, so the clip moves with scrollX to keep drawing
        // inside the padded ruler area.
        canvas.clipRect(rulerBounds.left + scrollX, rulerBounds.top, scrollX + rulerBounds.left + rulerBounds.width(), rulerBounds.top + rulerBounds.height());
        // Ranges are drawn first, under the ticks, and the indicator last, on top.
        drawRanges(canvas);
        drawTicks(canvas);
        drawIndicator(canvas);
    }

    /**
     * convert view scroll x position to seconds in ruler time value
     *
     * @return seconds from [0,86400]
     */
    public int getCurrentTime() {

        int currentScrollX = getScrollX();
        return positionToTime(currentScrollX);
    }

    /**
     * convert view scroll x position to seconds in ruler time value
     *
     * @param position view scroll x position
     * @return seconds from [0,86400]
     */
    public int positionToTime(int position) {

        // E.g. tickUnit 20, originX 160: position 360 gives 200 * 900 / 20 = 9000 s (02:30).
        // Multiplying before dividing keeps sub-tick precision in integer math.
        int valueWithOffset = (position - originX);

        return valueWithOffset * 15 * 60 / tickUnit;
    }

    /**
     * convert ruler time to view scroll x position
     *
     * @param time in ruler time value,seconds from [0,86400]
     * @return view scroll x position
     */
    public float timeToPosition(int time) {

        // The result is the canvas x where the time is drawn, not a scroll value: the scroll
        // position plus left plus half the width.
        float timePosition = time * tickUnit * 1f / (15 * 60);
        return timePosition + originX + rulerBounds.width() / 2 + rulerBounds.left;
    }

    /**
     * draw the range rectangle on canvas
     *
     * @param canvas
     */
    public void drawRanges(Canvas canvas) {
        int scrollX = getScrollX();
        for (Point point : pointList) {

            float st = timeToPosition(point.x);
            float et = timeToPosition(point.y);
            int exceedingX = rulerBounds.width() + scrollX;
            // Ranges ending left of the visible area are skipped; the others are clipped to it.
            if (et > scrollX) {
                if (st < scrollX) {
                    st = scrollX;
                }
                if (et > exceedingX) {
                    et = exceedingX;
                }
                canvas.drawRect(st, rulerBounds.top, et, rulerBounds.bottom, rangePainter);
            }
        }
    }

    /**
     * draw color indicator on canvas
     *
     * @param canvas
     */
    public void drawIndicator(Canvas canvas) {
        int currentScrollX = getScrollX();
        int indicatorX = currentScrollX + rulerBounds.left + rulerBounds.width() / 2;
        int indicatorYTop = rulerBounds.top;
        int indicatorYBottom = rulerBounds.top + rulerBounds.height();
        Path topPath = new Path();
        // Triangles are 16 px wide. Math.atan(60) is about 1.554, so the top apex sits about
        // 12.4 px below the top and the bottom apex about 12.4 px above the bottom.
        topPath.moveTo(indicatorX - 8, indicatorYTop);
        topPath.lineTo(indicatorX + 8, indicatorYTop);
        topPath.lineTo(indicatorX, (float) (indicatorYTop + Math.atan(60) * 8));
        topPath.close();
        canvas.drawPath(topPath, pathPaint);
        Path bottomPath = new Path();
        bottomPath.moveTo(indicatorX - 8, indicatorYBottom);
        bottomPath.lineTo(indicatorX + 8, indicatorYBottom);
        bottomPath.lineTo(indicatorX, (float) (indicatorYBottom - Math.atan(60) * 8));
        bottomPath.close();
        canvas.drawPath(bottomPath, pathPaint);
        canvas.drawRect(indicatorX - 1, indicatorYTop, indicatorX + 1, indicatorYBottom, pathPaint);
    }

    /**
     * draw ticks and scale value on canvas
     *
     * @param canvas
     */
    public void drawTicks(Canvas canvas) {
        Paint.FontMetrics fontMetrics = textPainter.getFontMetrics();
        int currentScrollX = getScrollX();
        int currentScrollX1 = currentScrollX + rulerBounds.width();
        // Canvas x of 00:00; originFinalX is 24:00, 96 ticks further on.
        int originMiddleX = originX + rulerBounds.left + rulerBounds.width() / 2;
        int originFinalX = originMiddleX + tickUnit * 24 * 4;

        // first tick at or after the visible left edge
        int lineX = originMiddleX;
        // Starts at 00:00 when that is already visible, so no ticks are drawn before midnight.
        while (lineX < currentScrollX) {
            lineX += tickUnit;
        }

        // last tick at or after the visible right edge, limited to the end of the day
        int endX = lineX;
        while (endX < currentScrollX1) {
            endX += tickUnit;
        }
        // Nothing is drawn past 24:00.
        if (endX > originFinalX) {
            endX = originFinalX;
        }

        while (lineX <= endX) {
            // lineX always moves in whole tickUnit steps from originMiddleX, so remdinerStart is
            // always 0 and every non-hour tick gets the short lines.
            int remdinerStart = (lineX - originMiddleX) % tickUnit;
            int remdinerEnd = (lineX - originMiddleX) % (tickUnit * 4);
            // Every 4th tick is an hour: long lines top and bottom, with the label between them.
            if (remdinerEnd == 0) {
                textPainter.setStrokeWidth(tickStrokeLarge);
                canvas.drawLine(lineX, rulerBounds.top + tickMargin, lineX, rulerBounds.top + tickMargin + bigTickHeight, textPainter);
                timeText.delete(0, timeText.length());
                // Zero-padded hour index: 9 gives "09:00", and the last tick reads "24:00".
                int currentTimeValue = (lineX - originMiddleX) / (tickUnit * 4);
                if (currentTimeValue < 10) {
                    timeText.append("0");
                }
                timeText.append(currentTimeValue).append(":").append("00");
                // Baseline at the vertical middle plus the font descent.
                float textY = rulerBounds.top + rulerBounds.height() / 2 + fontMetrics.descent;
                canvas.drawText(timeText.toString(), lineX, textY, textPainter);
                canvas.drawLine(lineX, rulerBounds.bottom - tickMargin - bigTickHeight, lineX, rulerBounds.bottom - tickMargin, textPainter);
            } else if (remdinerStart == 0) {
                textPainter.setStrokeWidth(tickStrokeSmall);
                canvas.drawLine(lineX, rulerBounds.top + tickMargin, lineX, rulerBounds.top + tickMargin + smallTickHeight, textPainter);
                canvas.drawLine(lineX, rulerBounds.bottom - smallTickHeight - tickMargin, lineX, rulerBounds.bottom - tickMargin, textPainter);
            }
            lineX += tickUnit;
        }
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the scroller runs, each step moves the view and requests another frame.
        if (scroller.computeScrollOffset()) {

            int currentScrollX = scroller.getCurrX();
            scrollTo(currentScrollX, 0);
            scrollPending = true;

            invalidate();
        } else if (!dragging && scrollPending) {
            scrollPending = false;
            int currentScrollX = getScrollX();
            EZLogUtil.logInfo("computeScroll scrollX=" + currentScrollX);
            notifyScrollChanged(currentScrollX);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;
        // Every event is tracked for fling speed and marks the scroll as user driven.
        initVelocityTracker();
        velocityTracker.addMovement(event);
        userDriven = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                scrollPending = false;
                // A new touch stops any fling or snap in progress.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                notifyTouchDown();
                downScrollX = getScrollX();
                downX = (int) event.getX();
                lastX = downX;
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int curX = (int) event.getX();
                // A finger moving right gives a negative offset, scrolling toward earlier times.
                int offsetX = lastX - curX;
                lastX = curX;
                int lastScrollX = getScrollX();
                // The day spans originX to originX + 96 ticks (tickUnit * 16 * 6); live updates
                // happen only inside it.
                if (lastScrollX >= originX && (lastScrollX < originX + tickUnit * 16 * 6)) {
                    notifyScrolling();
                }
                // A drag may pass the day ends by up to originX on the left and half the width on
                // the right, and release snaps back. E.g. width 320: day span 160 to 2080, drag
                // limits 0 and 2240.
                if (lastScrollX + offsetX <= 0) {
                    offsetX = 0 - lastScrollX;
                }
                int rightLimit = tickUnit * 16 * 6 + originX + rulerBounds.width() / 2;
                if (lastScrollX + offsetX >= rightLimit) {
                    offsetX = rightLimit - lastScrollX;
                }
                scrollBy(offsetX, 0);
                ret = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Direction comes from the down point and the release point, not from the
                // velocity.
                scrollRight = event.getX() > downX;
                // Pixels per second, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int xVelocity = (int) velocityTracker.getXVelocity(activePointerId);
                int endScrollX = getScrollX();
                flinging = false;
                // Inside the day, a fast release flings and a slow one reports at once. Velocity
                // is negated because content moves opposite to scrollX. overX of originX lets a
                // fling overshoot before settling inside the bounds.
                if (endScrollX > originX && endScrollX < tickUnit * 16 * 6 + originX) {
                    if (Math.abs(xVelocity) > minFlingVelocity) {
                        scroller.fling(endScrollX, 0, -xVelocity, 0, originX, originX + tickUnit * 16 * 6, 0, 0, originX, 0);
                        invalidate();
                        flinging = true;
                    } else {
                        notifyScrollFinished();
                    }
                }
                // At or past an end, snap back to that end; computeScroll reports the time when
                // the snap stops.
                if (flinging == false) {
                    if (endScrollX <= originX) {
                        scroller.startScroll(endScrollX, 0, originX - endScrollX, 0);
                        invalidate();
                    } else if (endScrollX >= originX + tickUnit * 16 * 6) {
                        scroller.startScroll(endScrollX, 0, originX + tickUnit * 16 * 6 - endScrollX, 0);
                        invalidate();
                    }
                }
                // The tracker is recycled after each gesture, and the next event obtains a new
                // one.
                releaseVelocityTracker();
                ret = super.onTouchEvent(event);
                break;
            default:
                ret = super.onTouchEvent(event);
                break;
        }
        return ret;
    }

    public void notifyScrollFinished() {
        if (rulerListener != null) {
            int currentTime = getCurrentTime();
            rulerListener.onScrollFinished(userDriven, scrollRight, currentTime);

        }
    }

    public void notifyScrollChanged(int scrollX) {
        // Reports through onScrollFinished, with the time at the given scroll position.
        if (rulerListener != null) {
            int currentTime = positionToTime(scrollX);
            rulerListener.onScrollFinished(userDriven, scrollRight, currentTime);
        }
    }

    public void notifyTouchDown() {
        if (rulerListener != null) {
            rulerListener.onTouchDown();
        }
    }

    public void notifyScrolling() {
        if (rulerListener != null) {
            int currentTime = getCurrentTime();
            rulerListener.onScrolling(currentTime);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY,
                                  boolean clampedX, boolean clampedY) {
        scrollTo(scrollX, 0);
        EZLogUtil.logInfo("onOverScrolled scrollX=" + scrollX);
    }

    public interface RulerViewChangedListener {
        public void onTouchDown();

        /**
         * Called with the time under the indicator, in seconds.
         */
        public void onScrolling(int isRightScroll);

        /**
         * The last argument is a time in seconds from positionToTime.
         */
        public void onScrollFinished(boolean userDriven, boolean scrollRight, int srollX);
    }

}
