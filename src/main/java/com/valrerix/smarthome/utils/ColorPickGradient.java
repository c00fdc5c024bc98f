/*
 * Maps a fraction between 0 and 1 to a colour along a multi-stop gradient. The constructor stores
 * the colours and fills evenly spaced stops; getColorAt finds the first stop at or above the
 * fraction and blends the two colours around it via fraction and blendColor. The no-argument
 * constructor leaves both arrays unset, so getColorAt needs an array constructor.
 */
package com.valrerix.smarthome.utils;

import android.graphics.Color;

public class ColorPickGradient {
    private int[] colors;
    private float[] positions;

    public ColorPickGradient(int[] mColors, float[] positions) {
        if (mColors != null)
            colors = mColors;
        if (colors.length < 2)
            throw new IllegalArgumentException("mColorArr Incorrect length");
        this.positions = positions;
        if (positions == null) {
            this.positions = new float[colors.length];
        }
        // Every position ends as i * step, including in any array the caller passed, e.g. three
        // colours give 0, 0.5, 1.
        float step = 1f / (colors.length - 1);
        for (int i = 0; i < colors.length; i++) {
            if (i == 0)
                this.positions[i] = 0f;
            else if (i == colors.length -  1)
                this.positions[i] = 1f;
            this.positions[i] = i*step;
        }
    }

    public ColorPickGradient(int[] mColorArr) {
        this(mColorArr, null);
    }

    public float[] getPositions(){
        return positions;
    }

    public ColorPickGradient(){

    }

    public int getColorAt(float fraction){
        if (fraction >= 1f)
            return colors[colors.length - 1];
        for (int i = 0; i < positions.length; i++) {
            if (fraction <= positions[i]){
                // With stops 0, 0.5, 1, fraction 0.75 hits i = 2 and blends colours 1 and 2 at
                // 0.5; a fraction at or below 0 returns the first colour.
                return i==0 ? colors[0] : blendColor(colors[i-1],colors[i],fraction(fraction,positions[i-1],positions[i]));
            }
        }
        // Reached only when no stop is at or above the fraction, such as for NaN.
        return -1;
    }

    /**
     * t 在 ta 与 tb 之间所处的比例
     */
    public float fraction(float t,float ta, float tb){
        return (t-ta)/(tb-ta);
    }

    /**
     * 计算取中间色
     * @param a
     * @param b
     * @param fraction
     * @return
     */
    public int blendColor(int a, int b, float fraction) {
        int alphaA = Color.alpha(a);
        int alphaB = Color.alpha(b);
        int redA = Color.red(a);
        int blueA = Color.blue(a);
        int greenA = Color.green(a);
        int redB = Color.red(b);
        int blueB = Color.blue(b);
        // Each channel is interpolated linearly and rounded by adding 0.5 before truncation, e.g.
        // alpha 0 to 255 at 0.5 gives 128.
        return Color.argb((int) ((alphaB - alphaA) * fraction + 0.5 + alphaA),
                (int) (redA + ((redB - redA) * fraction + 0.5)),
                (int) ((Color.green(b) - greenA) * fraction + 0.5 + greenA),
                (int) (blueA + ((blueB - blueA) * fraction + 0.5)));
    }

}
