/*
 * Draws a square gauge for a density from 0 to 15: an outer ring of coloured ticks, an inner ring
 * of ticks labelled 0, 5, 10 and 15, a needle with a hub bitmap, and a faint sweep that spins
 * behind them. setGasDensity maps the value to a needle offset of 0 to 270 degrees and hands it to
 * a Scroller. computeScroll copies each step into currentDegree and asks for another frame. Each
 * onDraw paints the layers in a fixed order and then calls advanceAnimation, which turns the sweep
 * and schedules the next frame, so the spin keeps itself going until stopAnimation. Radii are
 * taken from viewWidth alone, which works because onMeasure keeps the view square.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.utils.ColorPickGradient;
import com.valrerix.smarthome.utils.DisplayUtil;

public class GasClockDialView extends View{

    Bitmap dialBitmap;
    Bitmap centerBitmap;
    Bitmap pointerBitmap;

    /**
     * Set in onSizeChanged; every radius below is derived from viewWidth, relying on onMeasure
     * making width and height equal.
     */
    float viewWidth;
    float viewHeight;
    Paint dialPaint = null;
    Paint arcPaint = null;
    Paint circlePaint = null;
    Paint tickPaint = null;
    Paint textPaint = null;
    SweepGradient sweepGradient = null;
    ColorPickGradient colorGradient = null;

    /**
     * startAngle is the sweep's rest angle; rotateAngle is its current angle in degrees, kept in 0
     * to 359 while spinning and put back to startAngle once the animation stops.
     */
    public int startAngle = 0;
    public int rotateAngle = 0;
    /**
     * Shared by the needle and the hub in drawPointer; each use overwrites it before drawing.
     */
    Rect pointerRect = new Rect();
    ColorMatrix colorMatrix = new ColorMatrix();
    float centerX = 0,centerY = 0;

    /**
     * Starts true, so the sweep spins from the first draw without any call to startAnimation.
     */
    private boolean animating = true;
    private Scroller scroller;
    private int lastDegree = 0;
    /**
     * Needle offset from the zero mark in degrees, 0 to 270; only computeScroll changes it, as the
     * Scroller runs.
     */
    private int currentDegree = 0;

    /**
     * Radial offsets in pixels from the edge of the square, used by drawOuterTicks and
     * drawInnerTicks to place each tick's two ends; the inner suffix-1 pair also sizes the needle
     * and places the labels.
     */
    private float outerTickPadding1,outerTickLength1;
    private float outerTickPadding2,outerTickLength2;
    private float innerTickPadding1,innerTickLength1;
    private float innerTickPadding2,innerTickLength2;

    /**
     * Inset of the sweep ring from the view's edges.
     */
    private float scanPadding;
    private float pointPadding;
    private int textColor;
    private int pointDegree;
    /**
     * An unset colour reads as -1, and drawOuterArc then leaves that band untinted; since -1 is
     * also opaque white, a white attribute value acts the same as unset.
     */
    private int alarmColor,dangerColor;


    public GasClockDialView(Context context) {
        this(context,null);
    }

    public GasClockDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Without attributes the tick paddings and startAngle stay 0 and scanPadding falls back to 8
     * dp rather than the 48 dp attribute default; tick lengths are 8 dp in both paths.
     */
    public GasClockDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs!=null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.hy_GasClockDialView);
            outerTickPadding1 = ta.getDimension(R.styleable.hy_GasClockDialView_outKeDuPadding_1,0);
            outerTickLength1 = ta.getDimension(R.styleable.hy_GasClockDialView_outKeDuLength_1, DisplayUtil.dp2px(getContext(),8));

            outerTickPadding2 = ta.getDimension(R.styleable.hy_GasClockDialView_outKeDuPadding_2,0);
            outerTickLength2 = ta.getDimension(R.styleable.hy_GasClockDialView_outKeDuLength_2, DisplayUtil.dp2px(getContext(),8));

            innerTickPadding1 = ta.getDimension(R.styleable.hy_GasClockDialView_inKeDuPadding_1,0);
            innerTickLength1 = ta.getDimension(R.styleable.hy_GasClockDialView_inKeDuLength_1, DisplayUtil.dp2px(getContext(),8));

            innerTickPadding2 = ta.getDimension(R.styleable.hy_GasClockDialView_inKeDuPadding_2,0);
            innerTickLength2 = ta.getDimension(R.styleable.hy_GasClockDialView_inKeDuLength_2, DisplayUtil.dp2px(getContext(),8));

            scanPadding = ta.getDimension(R.styleable.hy_GasClockDialView_scanPadding, DisplayUtil.dp2px(getContext(),48));
            pointPadding = ta.getDimension(R.styleable.hy_GasClockDialView_pointPadding, DisplayUtil.dp2px(getContext(),8));

            pointDegree = ta.getInt(R.styleable.hy_GasClockDialView_pointDegree, 225);
            // Chained assignment so the sweep starts out at its rest angle.
            startAngle = rotateAngle = ta.getInt(R.styleable.hy_GasClockDialView_hy_startAngle,0);

            alarmColor = ta.getColor(R.styleable.hy_GasClockDialView_alarmColor,-1);
            dangerColor = ta.getColor(R.styleable.hy_GasClockDialView_dangerColor,-1);

            // The TypedArray must not be read after recycle.
            ta.recycle();
        }else{
            outerTickLength1 = DisplayUtil.dp2px(getContext(),8);

            outerTickLength2 = DisplayUtil.dp2px(getContext(),8);

            innerTickLength1 = DisplayUtil.dp2px(getContext(),8);

            innerTickLength2 = DisplayUtil.dp2px(getContext(),8);
            scanPadding = DisplayUtil.dp2px(getContext(),8);
            pointPadding = DisplayUtil.dp2px(getContext(),8);

            pointDegree = 225;
            rotateAngle = 0;
            alarmColor = dangerColor = -1;
        }
        initPaints();
    }



    /**
     * Creates the Scroller, paints, colour ramp and bitmaps once; later draws only change colour,
     * width, shader and filter on these objects.
     */
    private void initPaints() {
        scroller = new Scroller(getContext());

        textColor = getResources().getColor(R.color.hy_alpha_60_6f);

        dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dialPaint.setColor(0xAAB1B9);
        dialPaint.setAntiAlias(true);
        dialPaint.setDither(true);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setAntiAlias(true);
        tickPaint.setDither(true);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        // drawOuterTicks and drawInnerTicks each set their own stroke width, so this value is
        // replaced on the first draw.
        tickPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(),2));

        // Three-stop colour ramp sampled once per outer tick in drawOuterTicks.
        colorGradient = new ColorPickGradient(new int[]{0xffA4FFE8,0xffFEB17F,0xffF6746F},null);

        Typeface typeface = AppPreferences.getInstance().getTypeface();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(typeface);

        dialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_gas_clock_dial_zhan_pan_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.hy_gas_clock_dial_pointer_icon);
        centerBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.hy_gas_clock_dial_center_pan_icon);
    }



    /**
     * Posts a frame only when the loop has stopped, since a running loop already schedules its own
     * frames.
     */
    public void startAnimation(){
        if(!animating){
            animating = true;
            postInvalidate();
        }
    }

    /**
     * Only clears the flag; the next advanceAnimation resets the sweep to startAngle and ends the
     * frame chain.
     */
    public void stopAnimation(){
        animating = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        centerX  = w /2;
        centerY = h / 2;

        // The gradient is centred on the view, so it is rebuilt on every size change; drawOuterArc
        // uses it as the arc's shader.
        sweepGradient = new SweepGradient(centerX,centerY,new int[]{0x4CFFFFFF,0x00FFFFFF},null);
    }
    /**
     * Called at the end of every onDraw. While animating it adds 5 degrees, wrapping 355 + 5 = 360
     * to 0, and requests a frame 16 ms later that calls back here; once stopped it resets to
     * startAngle with one last frame and then posts nothing, ending the chain.
     */
    public void advanceAnimation(){
        if(animating){
            rotateAngle+=5;
            if(rotateAngle>=360) {
                rotateAngle%=360;
            }
            postInvalidateDelayed(16);
        }else{
            if(rotateAngle!=startAngle){
                rotateAngle = startAngle;
                postInvalidateDelayed(16);
            }
        }
    }

    /**
     * Clamps to 0..15 and maps linearly to 0..270 degrees, truncating: 7.5 gives 135, and 20
     * clamps to 15 and gives 270. A running scroll is stopped first and the new one starts at the
     * last computed currentDegree, so the needle moves on from where it was drawn.
     */
    public void setGasDensity(float density){
        if(!scroller.isFinished()){
            scroller.forceFinished(true);
        }
        if(density<0)density = 0;
        if(density>15)density = 15;
        int _current_degree =  (int)(density * 270/15);
        // The Scroller's X axis carries degrees; Y stays 0.
        scroller.startScroll(currentDegree,0, _current_degree-currentDegree,0);
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // currentDegree only advances while frames are being drawn; this method requests the next
        // frame while the scroll is running.
        if(scroller.computeScrollOffset()){
            currentDegree = scroller.getCurrX();
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order sets the layering: needle and hub come last so they sit above ticks and
        // labels.
        drawOuterArc(canvas);

        drawOuterTicks(canvas);

        drawInnerTicks(canvas);

        drawScaleText(canvas);

        drawPointer(canvas);

        advanceAnimation();
    }

    private void drawOuterArc(Canvas canvas){
        RectF rectF = new RectF();
        // Right and bottom both use viewWidth, so the ring is round only because the view is
        // square.
        rectF.set(scanPadding,scanPadding,viewWidth-scanPadding,viewWidth-scanPadding);
        // Bands follow the needle: 90 to 179 degrees (density 5 up to 10) takes alarmColor and 180
        // or more (density 10 to 15) takes dangerColor; below 90, or when that band's colour is
        // -1, the filter is cleared.
        if(currentDegree >= 90 && currentDegree < 180 && alarmColor!=-1){
            int redColor = Color.red(alarmColor);
            int greenColor = Color.green(alarmColor);
            int blueColor = Color.blue(alarmColor);
            // The matrix drops the source RGB, writes the chosen colour's channels as constants
            // and passes alpha through, so the sweep keeps its fade but takes a flat tint.
            colorMatrix.set(new float[]{
                    0f, 0f, 0f, 0f, redColor,
                    0f, 0f, 0f, 0f, greenColor,
                    0f, 0f, 0f, 0f, blueColor,
                    0f, 0f, 0f, 1f, 0f});
            arcPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }else if(currentDegree >= 180 && dangerColor!=-1){
            int redColor = Color.red(dangerColor);
            int greenColor = Color.green(dangerColor);
            int blueColor = Color.blue(dangerColor);
            colorMatrix.set(new float[]{
                    0f, 0f, 0f, 0f, redColor,
                    0f, 0f, 0f, 0f, greenColor,
                    0f, 0f, 0f, 0f, blueColor,
                    0f, 0f, 0f, 1f, 0f});
            arcPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }else {
            arcPaint.setColorFilter(null);
        }
        arcPaint.setShader(sweepGradient);
        canvas.save();
        // Rotating the canvas turns the gradient with the full-circle arc, which is what makes the
        // sweep appear to move.
        canvas.rotate(rotateAngle,centerX,centerY);
        //旋转画布

        canvas.drawArc(rectF,270,360,false,arcPaint);
        canvas.restore();
    }
    /**
     * The bitmaps are laid out pointing straight up from the centre, then the canvas turns
     * clockwise by 225 plus the offset: offset 0 points to the lower left at label 0, and offset
     * 270 gives 495, wrapped to 135, pointing to the lower right at label 15.
     */
    public void drawPointer(Canvas canvas){

        canvas.save();
        int degree = 225 + currentDegree;
        if(degree>=360){
            degree-=360;
        }
        canvas.rotate(degree,centerX,centerY);
        int height = pointerBitmap.getHeight();
        int width = pointerBitmap.getWidth();
        // Needle length is 4/7 of the radius inside the major inner ticks; with centerY 300, no
        // padding and a 24 px tick it is (300 - 24) * 4 / 7 ≈ 157.7 px.
        float p_length = (centerY-innerTickPadding1-innerTickLength1)*4/7;

        // Width keeps the bitmap's aspect ratio, and the rect runs from centerY - length down to
        // the centre, so the needle's base sits on the pivot.
        float _width = width*(p_length/height);
        int l = (int)(centerX-_width/2);
        int t = (int)(centerY-p_length);
        pointerRect.set(l,t,(int)(l+_width),(int)(t+p_length));

        canvas.drawBitmap(pointerBitmap,null,pointerRect,textPaint);

        // The hub uses the needle's scale (length over bitmap height) so both stay in proportion;
        // it is centred on the pivot, so the rotation does not move it.
        float c_length = centerBitmap.getWidth() * (p_length/height);
        int c_l = (int)(centerX-c_length/2);
        int c_t = (int)(centerY-c_length/2);

        pointerRect.set(c_l,c_t,(int)(c_l+c_length),(int)(c_t+c_length));

        canvas.drawBitmap(centerBitmap,null,pointerRect,textPaint);

        canvas.restore();
    }
    /**
     * Each label is drawn at the left or right end of the horizontal line through the centre, just
     * inside the major inner ticks, and the canvas rotation carries it to its mark: -45 moves the
     * left point to the lower left for 0, +46 to the upper left for 5, -46 moves the right point
     * to the upper right for 10, and +44 to the lower right for 15.
     */
    public void drawScaleText(Canvas canvas){
        textPaint.setColor(textColor);
        textPaint.setTextSize(DisplayUtil.sp2px(getContext(),16));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float fontHeight = fontMetrics.descent-fontMetrics.ascent;
        float fontWidth = textPaint.measureText("100");
        // The right-hand labels start at the right edge minus this width and the padding, so a
        // two-digit label ends just inside the ticks.
        float text_width_10 = textPaint.measureText("10");
        float text_padding = getResources().getDimensionPixelSize(R.dimen.hy_x4);
        canvas.save();
        canvas.rotate(-45,centerX,centerY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The baseline lies descent + bottom below the centre line, so each label sits a little
        // below the axis it is rotated about.
        canvas.drawText("0",innerTickPadding1+innerTickLength1+text_padding,centerY + fontMetrics.descent + fontMetrics.bottom,textPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(46,centerX,centerY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("5",innerTickPadding1+innerTickLength1+text_padding,centerY + fontMetrics.descent + fontMetrics.bottom,textPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(-46,centerX,centerY);//右上
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("10",viewWidth-innerTickPadding1-innerTickLength1-text_width_10-text_padding,centerY + fontMetrics.descent + fontMetrics.bottom,textPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(44,centerX,centerY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("15",viewWidth-innerTickPadding1-innerTickLength1-text_width_10-text_padding,centerY + fontMetrics.descent + fontMetrics.bottom,textPaint);
        canvas.restore();
    }
    /**
     * Draws a tick every 5 degrees from 135 to 405, 55 in all, with angles clockwise from 3
     * o'clock since canvas y grows downward; this is the needle's 270-degree span.
     */
    public void drawOuterTicks(Canvas canvas){
        // This local hides the startAngle field; the sweep's rest angle plays no part here.
        float startAngle = 135;
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.hy_x3));
        int step = 5;
        int degree = 0;
        for(degree = (int)startAngle;degree<=startAngle+270; degree+=step){
            // The fraction is the offset over 315, so it runs from 0 at the first tick to 270/315
            // ≈ 0.857 at the last.
            int currentColor = colorGradient.getColorAt((degree-startAngle)*1.0f/315f);
            tickPaint.setColor(currentColor);
            float radius;
            // Only the tick at 270 degrees, straight up at the scale's midpoint (density 7.5),
            // starts at outerTickPadding1; every tick ends at the same inner radius.
            if(degree==270)
                radius = viewWidth/2-outerTickPadding1;
            else
                radius = viewWidth/2-outerTickPadding2;
            // Degrees are turned into radians with 3.14 taken as pi.
            float startX = (float)(centerX + radius*Math.cos(degree*3.14/180));
            float startY = (float)(centerY + radius*Math.sin(degree*3.14/180));
            float endX = (float)(centerX + (viewWidth/2-outerTickPadding1-outerTickLength1)*Math.cos(degree*3.14/180));
            float endY = (float)(centerY + (viewWidth/2-outerTickPadding1-outerTickLength1)*Math.sin(degree*3.14/180));
            canvas.drawLine(startX,startY,endX,endY,tickPaint);
        }
    }
    /**
     * Same 135 to 405 span in 5-degree steps; the ticks at 135, 225, 315 and 405 line up with
     * labels 0, 5, 10 and 15 and reach in to innerTickPadding1 + innerTickLength1 from the edge,
     * while each tick ends innerTickPadding2 from the edge.
     */
    public void drawInnerTicks(Canvas canvas){

        // tickPaint is shared with drawOuterTicks, so colour and width are set again here.
        tickPaint.setColor(textColor);
        tickPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.hy_x2));
        int startAngle = 45;
        int step = 5;
        for(int degree=startAngle+90;degree<=startAngle+360; degree+=step){
            float radius;
            if(degree==225 || degree == 315 || degree == 135 || degree == 405)
                radius = viewWidth/2-innerTickPadding1-innerTickLength1;
            else
                radius = viewWidth/2-innerTickPadding2-innerTickLength2;
            float startX = (float)(centerX + radius*Math.cos(degree*3.14/180));
            float startY = (float)(centerY + radius*Math.sin(degree*3.14/180));
            float endX = (float)(centerX + (viewWidth/2-innerTickPadding2)*Math.cos(degree*3.14/180));
            float endY = (float)(centerY + (viewWidth/2-innerTickPadding2)*Math.sin(degree*3.14/180));
            canvas.drawLine(startX,startY,endX,endY,tickPaint);
        }
    }

    /**
     * Keeps the framework's measurement, then shrinks to a square of the smaller side, which the
     * drawing code needs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        int min = Math.min(height,width);
        setMeasuredDimension(min,min);
    }
}
