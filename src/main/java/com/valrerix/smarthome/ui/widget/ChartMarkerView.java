/*
 * Chart marker that asks its MarkerFormatter for text built from the highlighted entry's x and y,
 * then writes that text into the layout's content text view before the chart places the marker.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import com.valrerix.smarthome.R;

/**
 * Chart marker: shows the formatter's text for the highlighted entry in R.id.content_tv of its
 * layout.
 */
public class ChartMarkerView extends MarkerView {
    private final TextView contentTv;
    private final MarkerFormatter formatter;

    public ChartMarkerView(Context context, MarkerFormatter formatter, int layoutResource) {
        super(context, layoutResource);
        this.formatter = formatter;
        // The layout passed to the constructor must contain R.id.content_tv; otherwise
        // findViewById gives null and refreshContent fails.
        contentTv = (TextView) findViewById(R.id.content_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, which measures and lays out the marker, so
        // the size fits the new text.
        contentTv.setText(formatter.formatValue(e.getX(), e.getY()));
        super.refreshContent(e, highlight);
    }

    public interface MarkerFormatter {
        String formatValue(float x, float y);
    }
}
