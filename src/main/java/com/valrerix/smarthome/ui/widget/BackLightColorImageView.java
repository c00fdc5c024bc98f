/*
 * Circular slider drawn over bitmaps. Progress 0..100 becomes a clockwise arc of up to about 360
 * degrees from startAngle, with a dot at the arc's start, a handle bitmap at its end and the
 * number with a percent sign in the center. onSizeChanged computes the layout rectangles and the
 * shader from the bitmap proportions and must run before onDraw. drawHandle also refreshes
 * touchRect, which onTouchEvent uses to decide whether a press grabs the handle. While dragging,
 * each move turns the touch point into an angle and then into progress, redraws and notifies the
 * listener.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.utils.DisplayUtil;

public class BackLightColorImageView extends AppCompatImageView {
    public interface OnProgressChangeListener {
        /**
         * Called on every drag step with the new progress value.
         */
        void onProgressChanged(BackLightColorImageView BackLightColorImageView, int progress);
    }

    private Paint arcPaint;
    private Paint dotPaint;
    private Paint textPaint;

    private int viewWidth;
    private int viewHeight;

    private float handleSize;

    private boolean dragging = false;
    private SweepGradient sweepGradient;
    private float circleDiameter;

    private int startAngle;
    private int endAngle;
    /**
     * Last angle set by dragging, 1..360 degrees; getProgress reads it.
     */
    private int angle;

    private int progress;

    private float arcWidth;
    private Bitmap backgroundBitmap;
    private Bitmap circleBitmap;
    private Bitmap handlerBitmap;

    Rect rect;
    RectF arcRect;
    RectF touchRect;
    RectF handleRect;
    Scroller scroller = null;



    private float percentTextSize;
    private float progressTextSize;

    private OnProgressChangeListener progressListener;
    public void setOnProgressChangeListener(OnProgressChangeListener progressListener){
        this.progressListener =progressListener;
    }

    public BackLightColorImageView(Context context) {
        this(context, null);
    }


    public BackLightColorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackLightColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultSize = getResources().getDimensionPixelOffset(R.dimen.hy_x2);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.hy_Back_Light_Image_View);

            progress = typedArray.getInt(R.styleable.hy_Back_Light_Image_View_hy_progress, 0);

            startAngle = typedArray.getInt(R.styleable.hy_Back_Light_Image_View_hy_startAngle, 0);

            endAngle = startAngle + 180;

            arcWidth =typedArray.getDimension(R.styleable.hy_Back_Light_Image_View_arcWidth, defaultSize);

            percentTextSize=(int)typedArray.getDimension(R.styleable.hy_Back_Light_Image_View_percentSize, DisplayUtil.b(context, 16));

            progressTextSize=(int)typedArray.getDimension(R.styleable.hy_Back_Light_Image_View_progressSize, DisplayUtil.b(context, 50));

            typedArray.recycle();

        }else{
            startAngle = 0;

            endAngle = startAngle + 180;

            progress = 0;

            arcWidth =defaultSize;

            percentTextSize=DisplayUtil.b(context, 16);

            progressTextSize=DisplayUtil.b(context, 50);
        }

        initPaints();
    }

    /**
     * Clamps to 0..100. It does not request a redraw, so callers invalidate to show the new value.
     */
    public void setProgress(int progress) {
        if (progress > 100) {
            this.progress = 100;
        } else if (progress < 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
    }

    public int getProgress() {
        // Derived from the dragged angle, not from the progress field; 90 degrees gives 25.
        return Math.round(angle * 100 / 360);
    }

    public int progressToAngle(int progress) {
        // 0.2777778 is about 100 / 360, so each progress unit spans roughly 3.6 degrees and 100
        // covers about the full circle.
        return (int) (progress / 0.2777778f);
    }

    public int angleToProgress(float angle) {
        // Inverse of progressToAngle, truncating: 90 gives 25 and 360 gives 100.
        int progress = (int) (angle * 100 / 360);
        return progress;
    }

    private void initPaints() {

        scroller = new Scroller(getContext());

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        arcPaint.setColor(Color.WHITE);

        arcPaint.setStrokeWidth(arcWidth);

        arcPaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dotPaint.setColor(getResources().getColor(R.color.hy_alpha_80_6f));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint.setColor(getResources().getColor(R.color.hy_alpha_80_6f));

        Typeface typeface = AppPreferences.getInstance().getTypeface();

        textPaint.setTypeface(typeface);

        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_back_light_trans_bg);

        circleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_light_circle_bg);

        handlerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_back_light_handler_point_icon);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;

        viewHeight = h;

        rect = new Rect();

        rect.left = getPaddingLeft();

        rect.top = getPaddingTop();

        rect.right = viewWidth - getPaddingRight();

        rect.bottom = viewHeight - getPaddingBottom();

        handleRect = new RectF();

        touchRect = new RectF();

        // Scales the background bitmap's width by the factor that would fit the circle bitmap into
        // the smaller padded side, so the arc diameter keeps the artwork's proportions; handleSize
        // uses the same factor.
        circleDiameter = Math.min(rect.width(), rect.height()) * 1f / circleBitmap.getWidth() * backgroundBitmap.getWidth();

        handleSize = Math.min(rect.width(), rect.height()) * 1f / circleBitmap.getWidth() * handlerBitmap.getWidth();

        float padding =circleDiameter/2;

        arcRect = new RectF(rect.centerX() - padding, rect.centerY() - padding, rect.centerX() + padding, rect.centerY() + padding);

        // White fading to 0xFFFFFF, which has zero alpha, so the arc fades out along its sweep;
        // the rotation makes the fade begin at startAngle rather than at 3 o'clock.
        sweepGradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), new int[]{Color.WHITE, 0xFFFFFF}, null);

        Matrix matrix = new Matrix();

        matrix.setRotate(startAngle, arcRect.centerX(), arcRect.centerY());

        sweepGradient.setLocalMatrix(matrix);

        arcPaint.setShader(sweepGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawArcBackground(canvas);

        drawHandle(canvas);

        drawProgressText(canvas);
    }

    private void drawProgressText(Canvas canvas) {



        //绘制进度
        textPaint.setTextSize(progressTextSize);
        // ascent is negative, so subtracting half of ascent plus descent from the center puts the
        // baseline where the digits sit vertically centered.
        float progressTextH = textPaint.ascent() + textPaint.descent();
        float progressTextY = rect.centerY() - progressTextH / 2;
        float widthProgress = textPaint.measureText(String.valueOf(progress));
        canvas.drawText(String.valueOf(progress), rect.centerX() - widthProgress / 2, progressTextY, textPaint);


        //绘制百分比
        textPaint.setTextSize(percentTextSize);



        float percentH= textPaint.ascent() + textPaint.descent();
        // The percent sign shares the number's baseline and starts at the number's right edge.
        float percentY=  rect.centerY() - progressTextH / 2;

        float percenttWidth = textPaint.measureText("%");
        canvas.drawText("%", rect.centerX() + widthProgress / 2, percentY, textPaint);




    }

    private void drawHandle(Canvas canvas) {
        //设置进度手柄的位置
        int angle = progressToAngle(progress);
        // With y growing downward, angles run clockwise from 3 o'clock as in drawArc, so the
        // handle sits at the arc's end.
        float x = (float) (rect.centerX() + arcRect.width() / 2 * Math.cos(3.14 * (startAngle + angle) / 180));
        float y = (float) (rect.centerY() + arcRect.height() / 2 * Math.sin(3.14 * (angle + startAngle) / 180));
        float left = x - handleSize / 2;
        float top = y - handleSize / 2;
        float right = x + handleSize / 2;
        float bottom = y + handleSize / 2;
        handleRect.left = left;
        handleRect.top = top;
        handleRect.right = right;
        handleRect.bottom = bottom;
        //设置触摸区域
        touchRect.left=left;
        touchRect.top=top;
        touchRect.right=right;
        touchRect.bottom=bottom;
        int hotArea=getResources().getDimensionPixelOffset(R.dimen.hy_x56);
        //触摸区域小于热区时扩大到热区大小
        if(touchRect.width()<hotArea){
            float hotSize=hotArea/2;
            touchRect.left=x-hotSize;
            touchRect.top=y-hotSize;
            touchRect.right=x+hotSize;
            touchRect.bottom=y+hotSize;
        }

        canvas.drawBitmap(handlerBitmap, null, handleRect, arcPaint);
    }

    private void drawArcBackground(Canvas canvas) {

        //绘制画布起始位置的圆
        float startX = (float) (rect.centerX() + arcRect.width() / 2 * Math.cos(3.14 * (startAngle) / 180));
        float startY = (float) (rect.centerY() + arcRect.height() / 2 * Math.sin(3.14 * (startAngle) / 180));

        // A dot as wide as the arc stroke marks where the arc starts.
        canvas.drawCircle(startX, startY, arcWidth / 2, dotPaint);
        //画弧线
        int angle = progressToAngle(progress);

        canvas.drawArc(arcRect, startAngle, angle, false, arcPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {

            float x = event.getX();

            float y = event.getY();

            // Dragging only begins when the press lands inside the handle's touch area from the
            // last draw.
            dragging =touchRect.contains(x,y);

        } else if (action == MotionEvent.ACTION_MOVE) {

            if (dragging) {

                float x = event.getX();

                float y = event.getY();

                // Center of the whole view, with padding not subtracted.
                float querterW = getWidth() / 2;

                float querterH = getHeight() / 2;

                int angle = angleFromTouch(startAngle, x, y, querterW, querterH);

                int progress = angleToProgress(angle);

                this.angle = angle;

                this.progress = progress;

                invalidate();

                if (progressListener != null) {

                    progressListener.onProgressChanged(this, progress);
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {

            dragging = false;

            invalidate();

        } else if (action == MotionEvent.ACTION_CANCEL) {

            dragging = false;

            invalidate();

        }
        // Always consumes the event, so this view receives the rest of the gesture.
        return true;
    }

    public int angleFromTouch(int startAngle, float x, float y, float querterW, float querterH) {

        // calcAngle measures from straight down: 0 below the center, 90 level with it, 180 above.
        // Mirroring by side gives a clockwise angle from 12 o'clock: right 90, below 180, left
        // 270, above 0 or 360.
        int angle = x > querterW ? (180 - calcAngle(x, y, querterW, querterH)) : (calcAngle(x, y, querterW, querterH) + 180);

        // Subtracting startAngle + 90 moves the origin to the arc start in drawArc terms, and zero
        // or negative values wrap by 360 to give 1..360. Example with startAngle 0: a touch below
        // the center gives 180 - 90 = 90, which is progress 25.
        int adjustAngle = startAngle + 90;

        int fixedAngle = angle - adjustAngle;

        return fixedAngle <= 0 ? fixedAngle + 360 : fixedAngle;
    }

    public int calcAngle(float x, float y, float querterW, float querterH) {

        float xDiff = Math.abs(x - querterW);

        float yDiff = Math.abs(y - querterH);

        float diff = (float) Math.sqrt(Math.pow(yDiff, 2) + Math.pow(xDiff, 2));

        // Cosine of the angle from straight down; a touch exactly at the center gives 0 / 0, which
        // is NaN, and the int cast turns it into 0.
        float rate = (y - querterH) / diff;

        float radians = (float) Math.acos(rate);

        // Converts radians to degrees.
        double angle = 180 / (Math.PI / radians);

        return (int) angle;
    }

}
