/*
 * Rotates a view about the Y axis around a fixed pivot, pushing it farthest from the viewer at
 * mid-flip, over a default of 800 ms, and passes each frame's progress to an optional listener.
 */
package com.valrerix.smarthome.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {

    private final boolean reverse;
    private final float pivotX;
    private final float pivotY;
    /**
     * Created in initialize, which the animation framework runs before any frame, because
     * applyTransformation uses it.
     */
    private Camera camera;

    public FlipAnimation(float pivotX, float pivotY, boolean reverse) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.reverse = reverse;
        this.setDuration(800);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.camera = new Camera();
    }

    private ProgressListener listener;

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (this.listener != null) {
            this.listener.onProgress(interpolatedTime);
        }
        final float startAngle;
        final float endAngle;

        // With reverse set, the sweep runs from 0° up to 180°; otherwise it runs from 360° down to
        // 180°.
        if (reverse) {
            startAngle = 0;
            endAngle = 180;
        } else {
            if (!reverse) {
                startAngle = 360;
                endAngle = 180;
            } else {
                startAngle = 0;
                endAngle = 0;
            }
        }

        float degree = startAngle + ((endAngle - startAngle) * interpolatedTime);
        // Past the midpoint, while the view is edge-on, the angle drops by 180°: at 0.75, reverse
        // gives 135 − 180 = −45 and forward gives 225 − 180 = 45, and both directions end at 0°.
        if (interpolatedTime > 0.5f) {
            degree -= 180;
        }

        // Depth peaks at 155 at the midpoint and is 0 at both ends.
        final float centerZ = 310.0f * (0.5f - Math.abs(interpolatedTime - 0.5f));

        Matrix matrix = t.getMatrix();

        camera.save();
        camera.translate(0.0f, 0.0f, centerZ);
        camera.rotateY(degree);
        camera.getMatrix(matrix);
        camera.restore();

        // Shifting by minus the pivot before the camera matrix and back afterwards makes the
        // rotation turn about (pivotX, pivotY) instead of the view's origin.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

    public static interface ProgressListener {
        void onProgress(float progress);
    }
}
