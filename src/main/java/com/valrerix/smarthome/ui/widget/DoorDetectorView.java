/*
 * Draws an animated square detector graphic from decoded bitmaps: a fixed outer ring, a rotating
 * inner ring, a scan background and a moving band of scan points clipped to a mask icon. The
 * constructor decodes the bitmaps once. onSizeChanged derives the centred square bounds, the scan
 * range and a scan strip scaled to the view. Each onDraw paints the layers, then advanceFrame
 * steps the angle and offset and posts the next redraw after 16 ms, so the animation runs for as
 * long as the view is drawn.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.valrerix.smarthome.R;

public class DoorDetectorView extends View {


    private float scanRange;//扫描特效的动画滚动范围
    private float rotateAngle = 0;//内层圈旋转度数
    private float scanOffset = 0;//扫描特效的偏移

    public Bitmap outCircleBitmap;
    public Bitmap inCircleBitmap;
    public Bitmap scanBgBitmap;
    public Bitmap scanPointBitmap;
    public Bitmap maskIconBitmap;
    public Bitmap transIconBitmap;
    public float viewWidth;
    public float viewHeight;
    public float circleSize;
    public float centerX;
    public float centerY;
    private Paint bitmapPaint;

    private Paint redPaint;//红色画笔

    /**
     * A square of side circleSize centred in the view; the full-size layers are stretched into it.
     */
    RectF bounds;

    private Bitmap scanBitmap;//扫描的点图片

    private float pointHeight;//点图片的高度


    public DoorDetectorView(Context context) {
        this(context, null);
    }

    public DoorDetectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoorDetectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmaps();
    }

    private void initBitmaps() {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setColor(Color.RED);

        outCircleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_door_detector_out_circle);
        inCircleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_door_detector_in_circle);
        scanBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_door_detector_scan_bg);
        scanPointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_door_detector_scan_point);
        maskIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_door_detector_mask_icon);
        transIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hy_door_detector_trans_icon);

    }

    /**
     * 当前View改变大小的时候调用
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The smaller side sets the square size, so the rings keep their aspect ratio.
        circleSize = Math.min(viewWidth, viewHeight);
        centerX = viewWidth / 2f;
        centerY = viewHeight / 2f;
        float left = (viewWidth - circleSize) / 2;
        float top = (viewHeight - circleSize) / 2;
        float right = left + circleSize;
        float bottom = top + circleSize;
        bounds = new RectF(left, top, right, bottom);
        // Scales source-image sizes by circleSize divided by the outer ring's width, keeping their
        // proportion to the ring. Example: ring 400 px, circleSize 800 gives a scale of 2, so a
        // 100 px trans icon gives scanRange 200.
        scanRange = circleSize / outCircleBitmap.getWidth() * transIconBitmap.getWidth();
        pointHeight = circleSize / outCircleBitmap.getWidth() * scanPointBitmap.getHeight();
        // The scan starts at the top of its range and counts down in advanceFrame.
        scanOffset = scanRange;
        //初始化扫描点的bitmap
        scanBitmap = getScanPointBitmap();
    }

    /**
     * 将scanPointBitmap画在一个宽度与圆圈尺寸一样的bitmap上
     */
    public Bitmap getScanPointBitmap() {
        // Width and height are truncated to int; both must be at least 1, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap((int) this.circleSize, (int) this.pointHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A null source rect stretches the whole point image across the full strip width.
        canvas.drawBitmap(scanPointBitmap, null, bounds, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(outCircleBitmap, null, bounds, bitmapPaint);
        drawInnerCircle(canvas);
        canvas.drawBitmap(scanBgBitmap, null, bounds, bitmapPaint);
        drawScanEffect(canvas);
        // The state advances after drawing, so each frame shows the values set by the previous
        // one.
        advanceFrame();

    }

    /**
     * 刷新帧
     *
     */
    private void advanceFrame() {
        // Rotates 5 degrees per frame and wraps at 360, so one turn takes 72 frames.
        rotateAngle += 5;
        if (rotateAngle >= 360) {
            rotateAngle %= 360;
        }
        // The offset drops 5 px per frame and jumps back to scanRange at 0 or below. Example:
        // scanRange 200 loops every 40 frames.
        scanOffset -= 5;
        if (scanOffset <= 0) {
            scanOffset = scanRange;
        }
        //延时刷新
        postInvalidateDelayed(16);

    }

    /**
     * 画内层的圈圈
     *
     */
    private void drawInnerCircle(Canvas canvas) {
        // save/restore keeps the rotation to the inner ring only.
        canvas.save();
        canvas.rotate(rotateAngle, centerX, centerY);
        canvas.drawBitmap(inCircleBitmap, null, bounds, bitmapPaint);
        canvas.restore();
    }

    /**
     * 画扫描特效
     */
    private void drawScanEffect(Canvas canvas) {
        //保存当前的图层
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        /**
         * 1 画scanPoint
         * 2 使用maskIcon裁剪scanPoint，只保留图层重叠的区域
         */
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This runs inside the offscreen layer saved just above, so SRC_IN masks only the strip
        // and not the rings already drawn. As scanOffset shrinks, the source window moves up the
        // strip, so the points appear to move down.
        Rect src = new Rect(0, (int) scanOffset, (int) circleSize, (int) (circleSize + scanOffset));
        Rect bounds = new Rect(0, 0, (int) circleSize, (int) circleSize);
        //画scanPoint
        canvas.drawBitmap(scanBitmap, src, bounds, redPaint);
        //获取图层重叠的区域
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        //画 mask
        canvas.drawBitmap(maskIconBitmap, null, bounds, paint);

        paint.setXfermode(null);
        // Restoring composites the layer back, keeping only the strip pixels covered by the mask.
        canvas.restoreToCount(saveCount);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec modes are ignored and only the sizes are used. Example: limits 300x500 measure as
        // 300x300.
        int widthLimit = MeasureSpec.getSize(widthMeasureSpec);
        int heightLimit = MeasureSpec.getSize(heightMeasureSpec);
        int min = Math.min(widthLimit, heightLimit);
        //得到最小的尺寸，作为bitmap的正方形尺寸
        setMeasuredDimension(min, min);
    }
}
