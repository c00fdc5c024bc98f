/*
 * Draws a pulsing disc for the plug pairing screen: a fixed inner circle in the progress color,
 * with a halo behind it. Over each 1200 ms cycle the halo grows from 70% of the radius to the full
 * radius, and its color moves along the gradient from the start color to the end color. Each
 * onDraw posts another redraw 15 ms later, so the animation keeps running for as long as the view
 * is drawn. onMeasure makes the view square, so the width alone sets the radius.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.valrerix.smarthome.utils.ColorPickGradient;

/**
 * Description:空调插座  配网时使用的圆环view
 */
public class AirCondPlugSearchView extends View {

    private float ratio = 0.7f;         //半径比例
    private int progressColor = Color.parseColor("#009DD9");
    private int gradientStartColor = Color.parseColor("#33000000"); //渐变色起始色
    private int gradientEndColor = Color.parseColor("#00000000");  //渐变色结束色
    private int currentColor;
    private int duration = 1200; //动画时长
    private long startTime = 0;
    private Paint paint = new Paint();
    ColorPickGradient gradient;     //颜色渐变器

    public AirCondPlugSearchView(Context context) {
        this(context, null);
    }

    public AirCondPlugSearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirCondPlugSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setColor(progressColor);
        startTime = System.currentTimeMillis();
        gradient = new ColorPickGradient(new int[]{gradientStartColor, gradientEndColor});
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth() - getPaddingLeft() - getPaddingRight();
        int height = this.getHeight() - getPaddingTop() - getPaddingBottom();
        int radius = width / 2;

        // Halo growth per millisecond. Example: radius 100 gives 0.3 * 100 / 1200 = 0.025 px/ms,
        // so at t = 600 the halo is 15 px thick and its color fraction is 15 / 30 = 0.5.
        float gradientRadio = (1 - ratio) * (radius) / (duration);
        // Time since construction folded into one cycle of 0..1199 ms, so the halo restarts from
        // the inner edge on every cycle.
        int t = (int) (System.currentTimeMillis() - startTime) % duration;
        canvas.save();
        //PaddingLeft,PaddingTop
        canvas.translate(getPaddingLeft(), getPaddingTop());

        float shadowSize = t * gradientRadio;
        // A zero radius, as on a zero-width view, would divide by zero, so the start color is used
        // instead.
        if (radius != 0) {
            currentColor = gradient.getColorAt(shadowSize / (radius * (1 - ratio)));
        } else {
            currentColor = gradientStartColor;
        }

        paint.setColor(currentColor);

        //绘制渐变色
        canvas.drawCircle(radius, radius, shadowSize + (radius) * ratio, paint);

        paint.setColor(progressColor);
        //绘制内圆
        canvas.drawCircle(radius, radius, (radius) * ratio, paint);
        canvas.restore();
        // 间隔 15 毫秒持续刷新界面
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                AirCondPlugSearchView.this.postInvalidate();
            }
        }, 15);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The height spec is ignored and the measured height equals the width, so both circles
        // fit.
        setMeasuredDimension(width, width);
    }
}
