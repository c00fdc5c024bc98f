/*
 * Keeps the offsets reserved by DividerItemDecoration but overrides onDraw to paint nothing, so
 * the gap shows whatever lies behind the list.
 */
package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

/**
 * Empty gap of the given dimension between items.
 */
public class TransparentSpacerDecoration extends DividerItemDecoration {
    public TransparentSpacerDecoration(Context context, int dimenId) {
        super(context, dimenId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
}
