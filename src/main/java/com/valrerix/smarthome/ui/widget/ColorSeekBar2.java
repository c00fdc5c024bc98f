/*
 * Draws a rounded gradient track through the COLORS stops and a white thumb with an inner disc in
 * the colour under it. progress is the only changing state: setProcess and touches write it,
 * onDraw places the thumb from it, and getColor reads the gradient at progress / MAX.
 * onSizeChanged must run before drawing or touch handling, because it fills barRect and the
 * shader; until then barRect is empty and touches are refused.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valrerix.smarthome.utils.ColorPickGradient;
import com.valrerix.smarthome.utils.HsvUtils;

/**
 * Horizontal hue bar with a thumb. Dragging reports the progress (0..MAX); getColor() is the
 * colour under the thumb, and colorToProgress finds the progress whose colour is nearest a given
 * one.
 */
public class ColorSeekBar2 extends View {
    /**
     * Progress runs from 0 to 360 inclusive, and progress / MAX is the fraction along both the
     * gradient and the track.
     */
    private static final int MAX = 360;
    /**
     * The first and last stops are the same colour, so the hue wraps around from one end of the
     * track to the other.
     */
    private static final int[] COLORS = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF,
            0xFFFF00FF, 0xFFFF0000};

    private final ColorPickGradient gradient = new ColorPickGradient(COLORS);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private int progress;
    private OnSeekBarChangeListener onSeekBarChangeListener;

    public ColorSeekBar2(Context context) {
        this(context, null);
    }

    public ColorSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(4, 0, 1, 0x40000000);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.onSeekBarChangeListener = listener;
    }

    /**
     * Clamps to 0..MAX (400 becomes 360, -5 becomes 0) and redraws without calling the listener.
     */
    public void setProcess(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getColor() {
        return gradient.getColorAt(progress / (float) MAX);
    }

    /**
     * Tries every progress from 0 to MAX (361 candidates) and keeps the one with the smallest
     * HsvUtils.colorDistance; the strict comparison means that on a tie the lowest progress wins.
     */
    public int colorToProgress(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        HsvUtils.HsvColor target = new HsvUtils.HsvColor(hsv);
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int p = 0; p <= MAX; p++) {
            Color.colorToHSV(gradient.getColorAt(p / (float) MAX), hsv);
            double distance = HsvUtils.colorDistance(target, new HsvUtils.HsvColor(hsv));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = p;
            }
        }
        return best;
    }

    /**
     * Thumb radius is half the height minus the top padding; for example, height 60 with padding 6
     * gives 24.
     */
    private float radius() {
        return getHeight() / 2f - getPaddingTop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float r = radius();
        // The track is half the thumb radius high and inset by one radius on each side, so a thumb
        // at 0 or MAX stays inside the view. With width 400, no padding and r 24, the track spans
        // x 24..376 and is 12 high.
        float barHeight = r / 2;
        barRect.set(getPaddingLeft() + r, h / 2f - barHeight / 2, w - getPaddingRight() - r, h / 2f + barHeight / 2);
        // The shader covers only the track's x range and uses ColorPickGradient's positions, so
        // the drawn track and getColor share the same stops.
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, COLORS, gradient.getPositions(),
                Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(barRect, barRect.height() / 2, barRect.height() / 2, barPaint);
        // The thumb moves linearly along the track: progress 180 on a track 352 wide starting at
        // 24 gives 24 + 176 = 200.
        float cx = barRect.left + barRect.width() * progress / MAX;
        float r = radius();
        canvas.drawCircle(cx, getHeight() / 2f, r, thumbPaint);
        // One paint serves both circles: white for the outer one, the current colour for the inner
        // disc at 70% radius, then back to white so the next frame starts from white.
        thumbPaint.setColor(getColor());
        canvas.drawCircle(cx, getHeight() / 2f, r * 0.7f, thumbPaint);
        thumbPaint.setColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before onSizeChanged the track has zero width, and dividing by it below would give no
        // valid progress, so touches are refused.
        if (!isEnabled() || barRect.width() <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as pagers or scroll views from taking the drag, then falls
                // through so the down itself also sets progress.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Maps x through the track: with left 24 and width 352, x 200 gives round(176 /
                // 352 * 360) = 180, and presses beyond either end clamp to 0 or MAX.
                int p = Math.round((event.getX() - barRect.left) / barRect.width() * MAX);
                p = Math.max(0, Math.min(MAX, p));
                // The listener hears only real changes, and only those made by touch.
                if (p != progress) {
                    progress = p;
                    invalidate();
                    if (onSeekBarChangeListener != null) {
                        onSeekBarChangeListener.onProgressChanged(this, progress);
                    }
                }
                return true;
            default:
                // Other actions, such as cancel, are consumed without changing progress.
                return true;
        }
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(ColorSeekBar2 seekBar, int progress);
    }
}
