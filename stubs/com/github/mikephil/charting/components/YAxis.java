// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components): a vertical axis and the value range it shows.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpacePercentTop = 10f;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    /** Space above the largest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    /** {min, max} shown for data between dataMin and dataMax. */
    public float[] range(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = Math.max(dataMax, min);
        float range = max - min;
        if (range == 0) {
            range = Math.max(1f, Math.abs(max));
        }
        return new float[]{min, max + range * mSpacePercentTop / 100f};
    }
}
