// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): draws line data sets, straight or as cubic curves, optionally filled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private static final float CUBIC_INTENSITY = 0.2f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        // The defStyle argument is dropped here, while the library's LineChart passes it on to its
        // super constructor.
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            LineDataSet set = (LineDataSet) mData.getDataSets().get(i);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path line = linePath(set, values);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // The fill always reaches the bottom of the content rect here, while the library's
                // default fill formatter stops at zero when the data crosses zero.
                fill.lineTo(px(values.get(values.size() - 1).getX()), r.bottom);
                fill.lineTo(px(values.get(0).getX()), r.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < values.size(); j++) {
                Entry e = values.get(j);
                float x = px(e.getX());
                float y = py(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    // Circles take the data set's colours here, while the library's LineDataSet
                    // keeps separate circle colours that setColors does not change.
                    mPaint.setColor(set.getColor(j));
                    canvas.drawCircle(x, y, set.getCircleRadius(), mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(x, y, set.getCircleRadius() / 2, mPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler)
                            : new DecimalFormat("###,###,##0.0").format(e.getY());
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(set.getValueTextSize());
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, x, y - set.getCircleRadius() - Utils.convertDpToPixel(3f), mPaint);
                }
            }
        }
    }

    private Path linePath(LineDataSet set, List<Entry> values) {
        Path path = new Path();
        path.moveTo(px(values.get(0).getX()), py(values.get(0).getY()));
        for (int j = 1; j < values.size(); j++) {
            Entry cur = values.get(j);
            if (set.getMode() != LineDataSet.Mode.CUBIC_BEZIER) {
                path.lineTo(px(cur.getX()), py(cur.getY()));
                continue;
            }
            Entry prevPrev = values.get(Math.max(j - 2, 0));
            Entry prev = values.get(j - 1);
            Entry next = values.get(Math.min(j + 1, values.size() - 1));
            float prevDx = (px(cur.getX()) - px(prevPrev.getX())) * CUBIC_INTENSITY;
            float prevDy = (py(cur.getY()) - py(prevPrev.getY())) * CUBIC_INTENSITY;
            float curDx = (px(next.getX()) - px(prev.getX())) * CUBIC_INTENSITY;
            float curDy = (py(next.getY()) - py(prev.getY())) * CUBIC_INTENSITY;
            path.cubicTo(px(prev.getX()) + prevDx, py(prev.getY()) + prevDy,
                    px(cur.getX()) - curDx, py(cur.getY()) - curDy, px(cur.getX()), py(cur.getY()));
        }
        return path;
    }

    @Override
    protected void drawHighlight(Canvas canvas, Highlight highlight, Entry e) {
        LineDataSet set = (LineDataSet) mData.getDataSets().get(highlight.getDataSetIndex());
        RectF r = mViewPortHandler.getContentRect();
        float x = px(e.getX());
        float y = py(e.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mPaint.setColor(set.getHighLightColor());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, r.top, x, r.bottom, mPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(r.left, y, r.right, y, mPaint);
        }
    }
}
