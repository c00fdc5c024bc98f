/*
 * Draws two overlapping sine waves rising from the bottom edge that scroll sideways at different
 * speeds. onSizeChanged stores one full sine period per wave, one sample per pixel column. Each
 * onDraw rotates those arrays by the current offsets, draws one vertical gradient line per column
 * for each wave, advances the offsets and posts itself again after 16 ms. onSizeChanged must run
 * before drawing, since it allocates the arrays.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.utils.DisplayUtil;

public class DynamicWave extends View {

    /**
     * Each column's gradient runs from the first colour at the wave's top to the second at the
     * view's bottom.
     */
    private static final int[] waveColors = new int[]{0x8879838D, 0x00ffffff};

    private int width;
    private int height;
    /**
     * Offsets index into the wave arrays and are reset to 0 once they reach the width.
     */
    private int offsetA;
    private int offsetB;
    private int waveHeight;//波形高度

    private int speedA;// 波形的偏移速度
    private int speedB;// 波形的偏移速度

    LinearGradient gradientA = null;
    LinearGradient gradientB = null;

    private Paint paint;
    private float[] waveA;
    private float[] waveB;
    private float[] shiftedWaveA;
    private float[] shiftedWaveB;
    private float angleStep;
    //PaintFlagsDrawFilter作用是对绘图进行抗锯齿操作
    private DrawFilter drawFilter;

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.hy_Wave_View);
            waveHeight = array.getDimensionPixelOffset(R.styleable.hy_Wave_View_waveHeight, DisplayUtil.dip2px(getContext(), 8));
            array.recycle();
        } else {
            waveHeight = DisplayUtil.dip2px(getContext(), 8);
        }

        // Different speeds in px per frame keep the two waves drifting apart.
        speedA = DisplayUtil.dip2px(context, 9);
        speedB = DisplayUtil.dip2px(context, 7);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x8879838D);
        //抗锯齿并过滤位图
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        shiftWaves();

        for (int i = 0; i < width; i++) {

            // Each line goes from the crest down to the bottom. Example: height 200, waveHeight 24
            // and a sample of 34 put the top at y 142.
            LinearGradient gradientA = new LinearGradient(i, height - shiftedWaveA[i] - waveHeight, i, height, waveColors, null, Shader.TileMode.CLAMP);
            paint.setShader(gradientA);
            canvas.drawLine(i, height - shiftedWaveA[i] - waveHeight, i, height, paint);

            LinearGradient gradientB = new LinearGradient(i, height - shiftedWaveB[i] - waveHeight, i, height, waveColors, null, Shader.TileMode.CLAMP);
            paint.setShader(gradientB);
            canvas.drawLine(i, height - shiftedWaveB[i] - waveHeight, i, height, paint);
        }
        paint.setShader(null);
        offsetA += speedA;
        offsetB += speedB;

        // shiftWaves needs offsetA below width and offsetB no more than width. An offset of
        // exactly width gives a zero-length first copy, which still fills the array.
        if (offsetA >= width) {
            offsetA = 0;
        }
        if (offsetB > width) {
            offsetB = 0;
        }
        postInvalidateDelayed(16);

    }

    private void shiftWaves() {
        //将波形数组按偏移量循环移位
        int len = waveA.length - offsetA;
        System.arraycopy(waveA, offsetA, shiftedWaveA, 0, len);
        System.arraycopy(waveA, 0, shiftedWaveA, len, offsetA);

        int lenB = waveB.length - offsetB;
        System.arraycopy(waveB, offsetB, shiftedWaveB, 0, lenB);
        System.arraycopy(waveB, 0, shiftedWaveB, lenB, offsetB);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        offsetA = 0;
        offsetB = 0;

        waveA = new float[width];
        waveB = new float[width];
        shiftedWaveA = new float[width];
        shiftedWaveB = new float[width];

        //计算 6.28 就算接近2π，也就是画2 π 弧度radian
        //这里angleStep就是每次递增的弧度
        angleStep = (float) (2f * Math.PI / width);
        for (int i = 0; i < width; i++) {
            //34表示振动幅度
            waveA[i] = (float) (0f + 34f * Math.sin(angleStep * i));
        }
        for (int i = 0; i < width; i++) {
            //32表示振动幅度
            waveB[i] = (float) (0f + 32f * Math.sin(angleStep * i));
        }
    }
}
