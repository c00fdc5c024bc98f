// Stand-in for MPAndroidChart's Chart and BarLineChartBase (com.github.mikephil.charting.charts): a chart view with x and y axes, touch selection and a marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Caches the value range on setData or notifyDataSetChanged; each draw and touch runs prepare,
 * which widens a zero-width x range by one each side, takes the y range from the left axis and
 * fits the content area to the extra offsets and label sizes, at least 15 dp per edge. px and py
 * map values linearly into it, larger y higher up. Drawing goes grid background, y axes, x axis,
 * subclass data, then highlight and marker. A tap within touch slop toggles the nearest entry's
 * highlight, by x distance first; a drag only moves the highlight and never pans, unlike the
 * library.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description mDescription;
    private final Legend mLegend;
    private final XAxis mXAxis;
    private final YAxis mAxisLeft;
    private final YAxis mAxisRight;
    private final float[] mExtraOffsets = new float[4];
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private IMarker mMarker;
    protected Highlight mHighlight;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mHighlightPerDrag = true;
    private boolean mHighlightPerTap = true;
    private boolean mDrawGridBackground = true;
    /** {xMin, xMax, yMin, yMax} of the data, null when there is none. */
    private float[] mMinMax;
    protected float mXMin, mXMax, mYMin, mYMax;
    private float mDownX, mDownY;
    private boolean mMoved;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The components convert their dp sizes when created, so this comes first.
        Utils.init(context);
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the value range after the data changed. */
    public void notifyDataSetChanged() {
        mMinMax = mData == null ? null : mData.getMinMax();
    }

    public void highlightValue(Highlight highlight) {
        mHighlight = highlight;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = Utils.convertDpToPixel(left);
        mExtraOffsets[1] = Utils.convertDpToPixel(top);
        mExtraOffsets[2] = Utils.convertDpToPixel(right);
        mExtraOffsets[3] = Utils.convertDpToPixel(bottom);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Zooming is not drawn by this chart; the flags are kept as given. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    protected float px(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXMin) / (mXMax - mXMin) * r.width();
    }

    protected float py(float y) {
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - mYMin) / (mYMax - mYMin) * r.height();
    }

    private boolean hasData() {
        return mData != null && mMinMax != null;
    }

    /** Sets the value ranges and the content area for the current size. */
    private void prepare() {
        mXMin = mMinMax[0];
        mXMax = mMinMax[1];
        if (mXMax == mXMin) {
            mXMin -= 1;
            mXMax += 1;
        }
        float[] y = mAxisLeft.range(mMinMax[2], mMinMax[3]);
        mYMin = y[0];
        mYMax = y[1];
        float minOffset = Utils.convertDpToPixel(15f);
        float pad = Utils.convertDpToPixel(5f);
        float left = mExtraOffsets[0] + yAxisSpace(mAxisLeft, pad);
        float right = mExtraOffsets[2] + yAxisSpace(mAxisRight, pad);
        float xLabels = mXAxis.isEnabled() ? labelHeight(mXAxis.getTextSize()) + pad : 0;
        boolean bottomX = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = mExtraOffsets[1] + (bottomX ? 0 : xLabels);
        float bottom = mExtraOffsets[3] + (bottomX ? xLabels : 0);
        mViewPortHandler.getContentRect().set(Math.max(minOffset, left), Math.max(minOffset, top),
                getWidth() - Math.max(minOffset, right), getHeight() - Math.max(minOffset, bottom));
    }

    private float yAxisSpace(YAxis axis, float pad) {
        if (!axis.isEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0;
        }
        mPaint.setTextSize(axis.getTextSize());
        float width = 0;
        for (float v : axis.computeLabels(mYMin, mYMax)) {
            width = Math.max(width, mPaint.measureText(axis.getFormattedLabel(v)));
        }
        return width + 2 * pad;
    }

    private float labelHeight(float textSize) {
        mPaint.setTextSize(textSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData() || mData.getEntryCount() == 0) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        prepare();
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        drawData(canvas);
        if (mHighlight != null && mData.isHighlightEnabled()) {
            Entry e = entryFor(mHighlight);
            if (e != null) {
                drawHighlight(canvas, mHighlight, e);
                if (mMarker != null) {
                    mMarker.refreshContent(e, mHighlight);
                    mMarker.draw(canvas, px(e.getX()), py(e.getY()));
                }
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF r = mViewPortHandler.getContentRect();
        float pad = Utils.convertDpToPixel(5f);
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float edge = left ? r.left : r.right;
        mPaint.setStrokeWidth(1f);
        for (float v : axis.computeLabels(mYMin, mYMax)) {
            float y = py(v);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(r.left, y, r.right, y, mPaint);
            }
            mPaint.setColor(axis.getTextColor());
            mPaint.setTextSize(axis.getTextSize());
            mPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left == outside ? edge - pad : edge + pad;
            canvas.drawText(axis.getFormattedLabel(v), x, y + labelHeight(axis.getTextSize()) / 3, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(edge, r.top, edge, r.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF r = mViewPortHandler.getContentRect();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? r.bottom : r.top;
        float pad = Utils.convertDpToPixel(5f);
        Paint.FontMetrics fm;
        mPaint.setStrokeWidth(1f);
        for (float v : mXAxis.computeLabels(mXMin, mXMax)) {
            float x = px(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, r.top, x, r.bottom, mPaint);
            }
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize());
            mPaint.setTextAlign(Paint.Align.CENTER);
            fm = mPaint.getFontMetrics();
            canvas.drawText(mXAxis.getFormattedLabel(v), x, bottom ? lineY + pad - fm.ascent : lineY - pad - fm.descent, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(r.left, lineY, r.right, lineY, mPaint);
        }
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the lines that mark the selected value. */
    protected abstract void drawHighlight(Canvas canvas, Highlight highlight, Entry e);

    private Entry entryFor(Highlight h) {
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSets().size()) {
            return null;
        }
        for (Entry e : mData.getDataSetByIndex(h.getDataSetIndex()).getValues()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }

    /** The entry nearest the touch, first by x then by y, over the data sets that allow highlighting. */
    private Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            DataSet<?> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                float dx = Math.abs(px(e.getX()) - x);
                float dy = Math.abs(py(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    private static boolean same(Highlight a, Highlight b) {
        return a != null && b != null && a.getX() == b.getX() && a.getY() == b.getY()
                && a.getDataSetIndex() == b.getDataSetIndex();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData() || mData.getEntryCount() == 0 || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        prepare();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) > slop || Math.abs(event.getY() - mDownY) > slop) {
                    mMoved = true;
                }
                if (mMoved && mDragEnabled && mHighlightPerDrag && mData.isHighlightEnabled()) {
                    highlightValue(highlightAt(event.getX(), event.getY()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    if (mHighlightPerTap && mData.isHighlightEnabled()) {
                        Highlight h = highlightAt(event.getX(), event.getY());
                        highlightValue(same(h, mHighlight) ? null : h);
                    }
                    performClick();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
    }
}
