/*
 * Draws a circular direction pad and turns touches on it into up, down, left, right or center
 * events for a DirectionListener. onSizeChanged must run before drawing or touch handling, because
 * it sets the disc center, radius and icon scale that every other method reads. A press inside the
 * disc animates the white knob toward the finger with a Scroller. Dragging moves the knob
 * directly, and a release animates it back to the center; computeScroll feeds the animated
 * position into currentX/currentY. Knob travel is clamped to three quarters of the radius, and
 * touches within a quarter of the radius count as CENTER.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.utils.EZLogUtil;

public class SteeringWheelView extends View {
    Bitmap wheelBitmap;
    Bitmap upIcon;
    Bitmap downIcon;
    Bitmap leftIcon;
    Bitmap rightIcon;
    /**
     * Padded content area; its center is the disc center used by every draw method, distance check
     * and angle calculation.
     */
    Rect bounds = new Rect();
    /**
     * Half the smaller side of bounds, so the disc fits the padded area; the knob, the center dead
     * zone and the travel limit are all derived from it.
     */
    int radius;
    Paint bitmapPaint = null;
    Paint circlePaint = null;
    int margin = 0;
    /**
     * Disc diameter divided by the wheel bitmap width; arrow icons are multiplied by it so they
     * keep their size relative to that artwork at any view size.
     */
    float scale;
    Scroller scroller;
    DirectionListener listener;
    private int touchDownX;
    private int touchDownY;
    /**
     * Knob center in view pixels; it starts at the disc center and is written both by drag events
     * and by computeScroll while an animation runs.
     */
    private int currentX = 0;
    private int currentY = 0;
    /**
     * Last direction reported to the listener; ACTION_MOVE compares against it to fire changes
     * only when the sector differs, and release resets it to CENTER.
     */
    private Direction direction = Direction.CENTER;

    /**
     * The one- and two-argument constructors both chain here, so every construction path runs init
     * before the view is measured.
     */
    public SteeringWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setDirectionListener(DirectionListener listener) {
        this.listener = listener;
    }

    public SteeringWheelView(Context context) {
        this(context, null);
    }

    public SteeringWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Decodes every bitmap and creates both paints once, so drawing allocates no paint or bitmap;
     * the wheel bitmap's width sets the icon scale and the default measured size.
     */
    private void init() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setColor(Color.parseColor("#66333333"));
        wheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_montior_camera_handler_circle_pan);
        upIcon = BitmapFactory.decodeResource(getResources(), R.drawable.hy_ctrl_dir_up_icon);
        downIcon = BitmapFactory.decodeResource(getResources(), R.drawable.hy_ctrl_dir_down_icon);
        leftIcon = BitmapFactory.decodeResource(getResources(), R.drawable.hy_ctrl_dir_left_icon);
        rightIcon = BitmapFactory.decodeResource(getResources(), R.drawable.hy_ctrl_dir_right_icon);
        margin = getResources().getDimensionPixelOffset(R.dimen.hy_x10);
        scroller = new Scroller(getContext());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.bottom = h - getPaddingBottom();
        bounds.right = w - getPaddingRight();
        radius = Math.min(bounds.height(), bounds.width()) / 2;
        // Multiplying by 1.f forces float division: with radius 150 and a 300-pixel-wide wheel
        // bitmap, scale is 300 / 300 = 1.0.
        scale = radius * 2 * 1.f / wheelBitmap.getWidth();
        currentX = bounds.centerX();
        currentY = bounds.centerY();
    }


    /**
     * Draw order matters: the background goes first so the icons sit on it, and the knob goes last
     * so it covers an icon when dragged over one.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawLeft(canvas);
        drawRight(canvas);
        drawUp(canvas);
        drawDown(canvas);
        drawCenter(canvas);

    }


    /**
     * Returns degrees clockwise from the +X axis in screen coordinates, where y grows downward.
     * For a point directly right of center, acos(0) is 90, giving 180 - 90 - 90 = 0, which becomes
     * 360. Directly below gives acos(1) = 0, then 180 + 0 - 90 = 90. Directly above gives 180 +
     * 180 - 90 = 270, and directly left gives 180 + 90 - 90 = 180.
     */
    int calculateAngle(float x1, float y1, float x2, float y2) {//由触摸的位置与中心点坐标计算出当前角度
        float lengthX = Math.abs(x1 - x2);
        float lengthY = Math.abs(y1 - y2);
        float c = (float) Math.sqrt(Math.pow(lengthY, 2) + Math.pow(lengthX, 2));
        // The nested division is acos(...) * 180 / PI, turning the radian result into degrees.
        float angleSin = (float) (180.0 / (Math.PI / (float) Math.acos((y1 - y2) / c)));
        float angle = (x1 > x2) ? 180.0f - angleSin : 180.0f + angleSin;//如果X坐标更大说明在右侧，需要减去，否则在左侧需要加上
        angle -= 90;//计算的结果是从Y轴开始的，所以减掉90度算出从X轴开始的角度
        // Folds the result into the range (0, 360], so a point exactly to the right reports 360
        // rather than 0.
        angle = angle <= 0 ? 360f + angle : angle;
        return (int) angle;
    }

    /**
     * Inverse of calculateAngle: cos and sin with screen y pointing down place the point clockwise
     * from +X, length pixels from the disc center, truncated to int.
     */
    public Point getPointOnCircle(int angle,float length) {
        Point point = new Point();
        point.x = (int) (bounds.centerX() + (length * Math.cos(angle * 3.14 / 180)));
        point.y = (int) (bounds.centerY() + (length * Math.sin(angle * 3.14 / 180)));
        return point;
    }

    /**
     * Splits the circle into four 90-degree sectors centered on the axes; the boundary angles 45,
     * 135, 225 and 315 fall to RIGHT, DOWN, LEFT and UP respectively, and any value outside 0..360
     * stays CENTER.
     */
    public Direction getDirection(int currentAngle) {
        Direction direction = Direction.CENTER;
        if ((currentAngle >= 0 && currentAngle <= 45)) {
            direction = Direction.RIGHT;
        } else if (currentAngle > 45 && currentAngle <= 135) {
            direction = Direction.DOWN;
        } else if (currentAngle > 135 && currentAngle <= 225) {
            direction = Direction.LEFT;
        } else if (currentAngle > 225 && currentAngle <= 315) {
            direction = Direction.UP;
        } else if (currentAngle > 315 && currentAngle <= 360) {
            direction = Direction.RIGHT;
        }
        return direction;
    }

    /**
     * Euclidean distance to the disc center, truncated to an int.
     */
    public int getDistance(int currentX, int currentY) {//计算与中心点距离
        int lengthX = Math.abs(currentX - bounds.centerX());
        int lengthY = Math.abs(currentY - bounds.centerY());
        return (int) Math.sqrt(lengthX * lengthX + lengthY * lengthY);
    }

    /**
     * All three branches classify the point the same way: closer than radius/4 is CENTER;
     * otherwise the angle picks the sector, and points beyond 3/4 radius are pulled onto that
     * circle for the knob position only.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = (int) event.getX();
            touchDownY = (int) event.getY();
            int currentDistance = getDistance(touchDownX, touchDownY);
            //按下的位置距离中心点小于圆盘半径表示点在了圆盘上，否则不计算
            if (currentDistance < radius) {
                // Stops any running return animation so the new one starts from wherever the knob
                // currently is.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                int downAfterX = touchDownX;
                int downAfterY = touchDownY;

                // With radius 200, a press 40 px from center is CENTER, one 120 px away keeps its
                // point, and one 180 px away is clamped to 150 px at the same angle.
                if (currentDistance - radius / 4 < 0) {//位置离中心很近，为中心位置
                    direction = Direction.CENTER;
                } else {
                    float maxRadius = radius * 1.0f / 4 * 3;
                    int currentAngle = calculateAngle(touchDownX, touchDownY, bounds.centerX(), bounds.centerY());
                    if (currentDistance > maxRadius) {//超出活动圈半径就强制把位置调整在边缘为好
                        Point point = getPointOnCircle(currentAngle,maxRadius);
                        downAfterX = point.x;
                        downAfterY = point.y;
                    }
                    direction = getDirection(currentAngle);
                }
                if (listener != null) {
                    listener.onDirectionSelected(direction);
                }
                // Animates over 500 ms from the knob's current position to the target; in the
                // CENTER case the target is the raw touch point.
                scroller.startScroll(currentX, currentY, downAfterX - currentX, downAfterY - currentY, 500);
                invalidate();
                EZLogUtil.logInfo("选中了");
                // Returning true for ACTION_DOWN claims the gesture, so the following move and up
                // events are delivered to this view.
                return true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Dragging cancels the animation so the knob follows the finger directly instead of
            // fighting the scroller.
            if (!scroller.isFinished()) {
                scroller.forceFinished(true);
            }
            currentX = (int) event.getX();
            currentY = (int) event.getY();
            int currentDistance = getDistance(currentX, currentY);
            Direction currentDirection;
            if (currentDistance - radius / 4 < 0) {//位置离中心很近，为中心位置
                currentDirection = Direction.CENTER;
            } else {
                float maxRadius = radius * 1.0f / 4 * 3;
                int currentAngle = calculateAngle(currentX, currentY, bounds.centerX(), bounds.centerY());
                if (currentDistance > maxRadius) {//超出活动圈半径就强制把位置调整在边缘为好
                    Point point = getPointOnCircle(currentAngle,maxRadius);
                    currentX = point.x;
                    currentY = point.y;
                }
                currentDirection = getDirection(currentAngle);
            }
            invalidate();
            // The listener receives the previous stored direction as "from", before the field is
            // overwritten below.
            if (listener != null && currentDirection != direction) {
                listener.onDirectionChanged(direction, currentDirection);
            }
            direction = currentDirection;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The release direction is computed from the lift-off point, and the knob animates
            // back from the clamped version of that point.
            int cancelX = (int) event.getX();
            int cancelY = (int) event.getY();
            int currentDistance = getDistance(cancelX, cancelY);
            Direction releaseDirection;
            if (currentDistance - radius / 4 < 0) {//位置离中心很近，为中心位置
                releaseDirection = Direction.CENTER;
            } else {
                float maxRadius = radius * 1.0f / 4 * 3;
                int currentAngle = calculateAngle(cancelX, cancelY, bounds.centerX(), bounds.centerY());
                if (currentDistance > maxRadius) {//超出活动圈半径就强制把位置调整在边缘为好
                    Point point = getPointOnCircle(currentAngle,maxRadius);
                    cancelX = point.x;
                    cancelY = point.y;
                }
                releaseDirection = getDirection(currentAngle);
            }
            if (listener != null) {
                listener.onDirectionReleased(releaseDirection);
            }
            // Animates from the release point to the disc center over 500 ms; computeScroll moves
            // the knob along it.
            scroller.startScroll(cancelX, cancelY, bounds.centerX() - cancelX, bounds.centerY() - cancelY, 500);
            invalidate();
            direction = Direction.CENTER;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The color is set on every draw because drawBackground leaves the shared circlePaint set to
     * the darker outline color.
     */
    private void drawCenter(Canvas canvas) {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(getResources().getColor(R.color.hy_area_white));
        canvas.drawCircle(currentX, currentY, radius / 4, circlePaint);
    }

    /**
     * Each icon is scaled by scale and inset by margin from the disc edge on its side, centered on
     * the perpendicular axis.
     */
    private void drawLeft(Canvas canvas) {
        int width = (int) (leftIcon.getWidth() * scale);
        int height = (int) (leftIcon.getHeight() * scale);
        int left = bounds.centerX() - radius + margin;
        int top = bounds.centerY() - height / 2;
        int right = left + width;
        int bottom = bounds.centerY() + height / 2;
        Rect rect = new Rect(left, top, right, bottom);
        canvas.drawBitmap(leftIcon, null, rect, bitmapPaint);
    }

    private void drawRight(Canvas canvas) {
        int width = (int) (rightIcon.getWidth() * scale);
        int height = (int) (rightIcon.getHeight() * scale);
        int right = bounds.centerX() + radius - margin;
        int top = bounds.centerY() - height / 2;
        int left = right - width;
        int bottom = bounds.centerY() + height / 2;
        Rect rect = new Rect(left, top, right, bottom);
        canvas.drawBitmap(rightIcon, null, rect, bitmapPaint);
    }

    private void drawUp(Canvas canvas) {
        int width = (int) (upIcon.getWidth() * scale);
        int height = (int) (upIcon.getHeight() * scale);
        int left = bounds.centerX() - width / 2;
        int right = bounds.centerX() + width / 2;
        int top = bounds.centerY() - radius + margin;
        int bottom = top + height;
        Rect rect = new Rect(left, top, right, bottom);
        canvas.drawBitmap(upIcon, null, rect, bitmapPaint);
    }

    private void drawDown(Canvas canvas) {
        int width = (int) (downIcon.getWidth() * scale);
        int height = (int) (downIcon.getHeight() * scale);
        int left = bounds.centerX() - width / 2;
        int right = bounds.centerX() + width / 2;
        int bottom = bounds.centerY() + radius - margin;
        int top = bottom - height;
        Rect rect = new Rect(left, top, right, bottom);
        canvas.drawBitmap(downIcon, null, rect, bitmapPaint);
    }

    /**
     * Fills a translucent disc, then strokes a 2-pixel darker outline at the same radius with the
     * same paint, so the style and color must be reset in this order.
     */
    private void drawBackground(Canvas canvas) {
        circlePaint.setColor(Color.parseColor("#66333333"));
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, circlePaint);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2);
        circlePaint.setColor(Color.parseColor("#cc333333"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, circlePaint);
    }

    /**
     * Called during drawing; while the scroller is still running it copies the interpolated
     * position into the knob and invalidates again, producing one frame per pass until the
     * animation ends.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            currentY = scroller.getCurrY();
            currentX = scroller.getCurrX();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        width = measureWidth(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * AT_MOST and EXACTLY both take the offered size; only UNSPECIFIED falls back to the wheel
     * bitmap width, which measureWidth uses as well.
     */
    private int measureHeight(int heightMeasureSpec) {
        int specModel = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        int result = wheelBitmap.getWidth();
        if (specModel == MeasureSpec.AT_MOST || specModel == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    private int measureWidth(int widthMeasureSpec) {
        int specModel = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int result = wheelBitmap.getWidth();
        if (specModel == MeasureSpec.AT_MOST || specModel == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    public enum Direction {
        UP, DOWN, LEFT, RIGHT, CENTER
    }

    public interface DirectionListener {
        void onDirectionSelected(Direction direction);

        void onDirectionChanged(Direction from, Direction to);

        void onDirectionReleased(Direction to);
    }

}
