package com.valrerix.smarthome.ui.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing plus a marker under the cell whose detail row is open: callers return that cell
 * from getHeaderView(), or null when none is open or it is off screen.
 */
public abstract class StickyGridDecoration extends GridSpacingDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public StickyGridDecoration(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
    }

    public abstract View getHeaderView();

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View header = getHeaderView();
        if (header == null) {
            return;
        }
        float cx = (header.getLeft() + header.getRight()) / 2f;
        float top = header.getBottom() + header.getTranslationY();
        path.reset();
        path.moveTo(cx - spacing / 2f, top + spacing);
        path.lineTo(cx, top + spacing / 2f);
        path.lineTo(cx + spacing / 2f, top + spacing);
        path.close();
        c.drawPath(path, paint);
    }
}
