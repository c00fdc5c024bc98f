/*
 * Draws a square radar-style dial with three concentric rings, a diagonal cross, short tick marks
 * along four axes, a centre dot and a gradient disc rotated by sweepAngle. onMeasure and
 * onSizeChanged fix the centre and radius, and the gradient is rebuilt whenever the centre or the
 * alarm flag changes. Each onDraw ends with advanceSweep, which in the normal state turns the
 * sweep 5 degrees and schedules the next frame 16 ms later, giving a continuous rotation. setAlarm
 * swaps the gradient colours and stops the rotation at angle 0.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.valrerix.smarthome.R;

public class SmokeDetectorView extends View {

    private int colorWeak;

    private int colorStrong;

    private int ringStrokeWidth;

    private int spokeWidth;

    private int halfStrokeWidth;

    /**
     * Shared by the rings, cross, spokes and dot; each draw method sets its own style, width and
     * colour first, since the previous one leaves them changed.
     */
    Paint paint = null;

    Paint shaderPaint = null;

    private SweepGradient sweepShader;

    private RectF viewBounds;

    private RectF ringBounds;

    private float centerX = 0;

    private float centerY = 0;

    private float viewWidth = 0;

    private float viewHeight = 0;

    private float radius = 0;

    private int sweepAngle = 0;

    public boolean alarmed = false;

    public SmokeDetectorView(Context context) {
        this(context, null);
    }

    public SmokeDetectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmokeDetectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    private void initResources() {
        colorStrong = getResources().getColor(R.color.hy_alpha_60_6f);
        colorWeak = getResources().getColor(R.color.hy_alpha_30_6f);
        ringStrokeWidth = getResources().getDimensionPixelOffset(R.dimen.hy_x1);
        spokeWidth = getResources().getDimensionPixelOffset(R.dimen.hy_x3);

        halfStrokeWidth = ringStrokeWidth / 2;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setAlarm() {
        alarmed = true;
        updateShader();
    }

    public void reset() {
        alarmed = false;
        updateShader();
        invalidate();
    }

    /**
     * The gradient is centred on centerX/centerY, so it must be rebuilt after a size change;
     * before the first change it is centred at 0,0.
     */
    private void updateShader() {
        if (alarmed) {
            sweepShader = new SweepGradient(centerX, centerY, new int[]{0x7fcccccc, 0x19cccccc}, null);
        } else {
            sweepShader = new SweepGradient(centerX, centerY, new int[]{0x00ffffff, 0xcc66a398}, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the size of these bounds is used: their width and height equal w and h, and the
        // centre is taken relative to the view itself.
        viewBounds = new RectF(getLeft(), getTop(), getRight(), getBottom());

        viewWidth = viewBounds.right - viewBounds.left;
        viewHeight = viewBounds.bottom - viewBounds.top;

        // The radius is half the shorter side less one hy_x1, the same dimension used for the ring
        // stroke width.
        if (viewWidth < viewHeight) {
            radius = viewWidth / 2 - getResources().getDimensionPixelSize(R.dimen.hy_x1);
        } else {
            radius = viewHeight / 2 - getResources().getDimensionPixelSize(R.dimen.hy_x1);
        }

        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        updateShader();
        ringBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawRings(canvas);

        drawCross(canvas);

        drawSpokes(canvas);

        drawCenterDot(canvas);

        drawSweep(canvas);

        // Runs after the frame is painted and schedules the next one, so drawing itself drives the
        // animation.
        advanceSweep();
    }

    public void advanceSweep() {
        if (alarmed) {
            // Posts a single further frame to repaint at 0, then stops requesting redraws while
            // alarmed.
            if (sweepAngle != 0) {
                sweepAngle = 0;
                postInvalidateDelayed(16);
            }
        } else {
            sweepAngle += 5;

            if (sweepAngle >= 360) {
                // Keeps the angle within 0..359; steps of 5 land exactly on 360 and wrap to 0.
                sweepAngle = sweepAngle % 360;
            }

            postInvalidateDelayed(16);
        }
    }

    private void drawSweep(Canvas canvas) {

        shaderPaint.setShader(sweepShader);
        canvas.save();
        canvas.rotate(sweepAngle, centerX, centerY);
        // shaderPaint keeps the default fill style, so a full 360 degree arc without the centre
        // fills the whole disc inside ringBounds with the gradient.
        canvas.drawArc(ringBounds, 100, 360, false, shaderPaint);
        canvas.restore();
    }

    private void drawCenterDot(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorWeak);
        // E.g. a radius of 88 gives a 2 px dot.
        float dotRadius = radius / 44;

        canvas.drawCircle(centerX, centerY, dotRadius, paint);
    }

    public void drawRings(Canvas canvas) {
        paint.setStrokeWidth(ringStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(colorStrong);

        // Rings at the full radius, two thirds of it and one third.
        float step = radius / 3;
        canvas.drawCircle(centerX, centerY, 3 * step, paint);
        canvas.drawCircle(centerX, centerY, 2 * step, paint);
        canvas.drawCircle(centerX, centerY, 1 * step, paint);
    }

    public void drawCross(Canvas canvas) {

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(halfStrokeWidth);
        paint.setColor(colorStrong);

        canvas.save();
        canvas.rotate(45, centerX, centerY);

        // Each diameter is rotated 45 degrees, one each way, forming an X through the centre.
        canvas.drawLine(centerX, centerY - radius, centerX, centerY + radius, paint);
        canvas.restore();

        canvas.save();
        canvas.rotate(-45, centerX, centerY);
        canvas.drawLine(centerX, centerY - radius, centerX, centerY + radius, paint);
        canvas.restore();
    }

    public void drawSpokes(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spokeWidth);
        paint.setColor(colorStrong);

        // Ticks are an eighth of the radius long and an eighth apart. When count is 8, i runs 1..7
        // and each arm gets ticks from radius/8 inside the edge to radius/8 from the centre; e.g.
        // radius 80 puts them 10 to 70 px in from the edge.
        float spokeLength = radius / 8f;
        float step = radius / 8f;
        int count = (int) (radius / step);
        for (int j = 0; j < 4; j++) {
            canvas.save();
            canvas.rotate(j * 90, centerX, centerY);
            for (int i = 1; i < count; i++) {
                canvas.drawLine(centerX - spokeLength / 2, i * step + centerY - radius, centerX + spokeLength / 2, i * step + centerY - radius, paint);
            }
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller offered size for both sides, whatever the spec modes, so the view is
        // always square.
        int size = Math.min(width, height);

        setMeasuredDimension(size, size);
    }
}
