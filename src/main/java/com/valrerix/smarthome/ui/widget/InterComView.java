/*
 * Shows a level from 0 to 100 as a filling icon: a translucent dark circle, an empty icon centred
 * in it, and a white copy of the icon revealed in a band that grows upward as the level rises.
 * setSoundSize turns the level into a band height in pixels and starts a Scroller. computeScroll
 * copies each step into scrollY and requests another frame, and drawFill reads scrollY to size the
 * band. Icons are drawn at their bitmap size, centred in the padded bounds set by onSizeChanged.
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
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.utils.DisplayUtil;

public class InterComView extends View {

    Bitmap fullBitmap;
    Bitmap emptyBitmap;
    Paint bgPaint,iconPaint,maskPaint;
    Rect bounds = new Rect();
    int defaultSize = 0;

    /**
     * Fractions of the empty icon's height: the band's fixed bottom sits fillRatio of it above the
     * icon bottom, and the band grows up by at most iconHeightRatio of it.
     */
    final float fillRatio = 0.36363637f;
    final float iconHeightRatio = 0.59090906f;

    /**
     * Band height in pixels; this field is separate from View's scroll offset, so the canvas is
     * never shifted.
     */
    int scrollY = 0;
    Scroller scroller;

    public InterComView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public InterComView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    private void initViews(){
        scroller = new Scroller(getContext());
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.hy_intercom_empty_status_icon);
        fullBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.hy_intercom_full_status_icon);

        defaultSize = DisplayUtil.dp2px(getContext(),150);
    }

    /**
     * Clamps to 0..100 and maps linearly: with a 110 px icon, 50 gives 0.5 * 110 * 0.5909 ≈ 32.5,
     * truncated to 32. A running scroll is stopped and the new one starts at the current scrollY,
     * so the band moves on from where it was drawn.
     */
    public void setSoundSize(int soundSize){
        if(soundSize > 100) soundSize = 100;
        if(soundSize < 0 ) soundSize = 0;
        int targetY = (int)((soundSize * 1f/100f)*(emptyBitmap.getHeight()*iconHeightRatio)) ;
        if(!scroller.isFinished()){
            scroller.forceFinished(true);
        }
        // The Scroller's Y axis carries the band height; X stays 0.
        scroller.startScroll(0,scrollY,0,targetY - scrollY);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        // The bounds exclude padding; the circle and both icons are centred on them.
        bounds.set(left,top,w - right,h - bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        bgPaint.setColor(Color.parseColor("#66000000"));
        // Radius is half the padded width, so the circle fits the bounds only when the padded area
        // is square.
        canvas.drawCircle(bounds.centerX(),bounds.centerY(), bounds.width()/2,bgPaint);
        //绘制图标
        drawEmptyIcon(canvas);
        drawFill(canvas);
    }

    /**
     * Draws the white band into an offscreen layer and then the full icon with SRC_IN, which keeps
     * icon pixels only where the band is; without the layer SRC_IN would also compose against the
     * circle and empty icon already drawn.
     */
    private void drawFill(Canvas canvas) {
        int centerX = bounds.centerX();
        int centerY = bounds.centerY();

        Rect iconRect = new Rect();
        iconRect.left = centerX-emptyBitmap.getWidth()/2;
        iconRect.top = centerY-emptyBitmap.getHeight()/2;
        iconRect.right = iconRect.left + emptyBitmap.getWidth();
        iconRect.bottom = iconRect.top + emptyBitmap.getHeight();

        int flag = canvas.saveLayer(0,0,getWidth(),getHeight(),null,Canvas.ALL_SAVE_FLAG);

        Paint fill_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill_paint.setColor(Color.WHITE);
        // With a 110 px icon fill_height is 40, so the band's bottom sits 40 px above the icon
        // bottom and its top rises scrollY above that, up to 65 px.
        int fill_height = (int)(emptyBitmap.getHeight()*fillRatio);

        int minH = iconRect.bottom - fill_height;//填充区域最低点
        int maxH = minH-scrollY;//填充区域最高点

        canvas.drawRect(iconRect.left,maxH,iconRect.right,minH,fill_paint);
        fill_paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Drawn into the empty icon's rect, so the full icon is scaled to match it.
        canvas.drawBitmap(fullBitmap,null,iconRect,fill_paint);
        fill_paint.setXfermode(null);

        canvas.restoreToCount(flag);
    }

    /**
     * Uses the same centred rect as drawFill, so the filled part lines up over this icon.
     */
    public void drawEmptyIcon(Canvas canvas){

        int centerX = bounds.centerX();
        int centerY = bounds.centerY();

        Rect rect = new Rect();
        rect.left = centerX-emptyBitmap.getWidth()/2;
        rect.top = centerY-emptyBitmap.getHeight()/2;
        rect.right = rect.left + emptyBitmap.getWidth();
        rect.bottom = rect.top + emptyBitmap.getHeight();

        canvas.drawBitmap(emptyBitmap,null,rect,iconPaint);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if(scroller.computeScrollOffset()){
            scrollY = scroller.getCurrY();
            postInvalidate();
        }
    }

    /**
     * EXACTLY and UNSPECIFIED take the spec's size and AT_MOST takes the 150 dp default; the
     * result is a square of the smaller side, so an UNSPECIFIED spec of size 0 measures 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if(widthMode == MeasureSpec.EXACTLY || widthMode==MeasureSpec.UNSPECIFIED){
            width = MeasureSpec.getSize(widthMeasureSpec);
        }else{
            width = defaultSize;
        }
        if(heightMode == MeasureSpec.EXACTLY || heightMode==MeasureSpec.UNSPECIFIED){
            height = MeasureSpec.getSize(heightMeasureSpec);
        }else{
            height = defaultSize;
        }
        width = Math.min(width,height);
        height = width;
        setMeasuredDimension(width,height);
    }
}
