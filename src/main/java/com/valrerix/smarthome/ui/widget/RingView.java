/*
 * Draws one expanding ring at the view's centre; its radius grows and its alpha fades on a
 * background thread. startRing interrupts any earlier thread and starts a new one. run steps the
 * radius every 300 ms and calls postInvalidate so onDraw redraws. stopRing interrupts the thread
 * and clears the radius.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.videogo.util.Utils;

public class RingView extends View implements Runnable {
    private final Paint paint;
    private final Context context;
    private float radius;
    private float ringStep;
    private float maxRadius;
    Thread animThread;

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.dip2px(this.context, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius,  paint);
        }
        super.onDraw(canvas);
    }

    /**
     * radius takes the step in place before this call (0 on the first call), then the step becomes
     * startAlpha, which run adds to the radius as pixels.
     */
    public void startRing(float maxRadius, int startAlpha) {
        this.maxRadius = maxRadius;
        this.radius = this.maxRadius + ringStep;
        ringStep = startAlpha;
        if (animThread != null) {
            animThread.interrupt();
        }
        animThread = new Thread(this);
        animThread.start();
    }

    public void stopRing() {
        if (animThread != null) {
            animThread.interrupt();
        }
        animThread = null;
        // A zero radius makes onDraw skip the circle.
        radius = 0;
        invalidate();
    }

    @Override
    public void run() {
        while (maxRadius > 0 && !Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(300);
            } catch (Exception e) {
                // Restores the interrupt flag and leaves the loop at once.
                Thread.currentThread().interrupt();
                break;
            }
            int canvasR = getHeight() / 2;
            // Grows until the next step would reach half the height, then wraps back. E.g. height
            // 200, maxRadius 20, step 10: 30, 40 … 90, then 100 is not under 100, so radius
            // returns to 30.
            if (radius + ringStep < canvasR) {
                radius += ringStep;
            } else {
                radius = maxRadius + ringStep;
            }
            // Alpha falls as the ring widens: with canvasR 100 and step 10, radius 30 gives
            // 255*80/100 = 204 and radius 90 gives 51.
            int currentAlpha = (int) ( 255 * (canvasR - radius + ringStep) / canvasR);
            paint.setARGB(currentAlpha, 0xD1, 0xD8, 0xDB);
            postInvalidate();
        }
    }
}
