/*
 * Hosts four camera tiles that are shown either as one full-size tile (screenMode 1) or as a 2x2
 * grid (screenMode 2). Each tile is inflated once in the constructor, stored in surfaceViews under
 * its id, and given a quadrant that drag-and-drop can later swap. The single tile is whichever one
 * has its single-screen flag set. Most public methods find it through getSingleScreenView and
 * forward playback, recording, talk and capture calls to it, or repeat such calls over every tile.
 * onTouchEvent turns gestures into tile dragging and swapping, tap selection, delayed click and
 * double-tap messages through GridEventHandler, and zoom callbacks.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.WeakHandler;
import com.valrerix.smarthome.ui.monitor.EZDeviceInfoDto;
import com.valrerix.smarthome.utils.EZLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Runnable only so that run can forward to each tile's own run.
 */
public class MonitorGridLayout extends RelativeLayout implements Runnable {

    /**
     * Only switchToSingleScreen and switchToMultiScreen change this. Starting at 1 makes the first
     * global layout choose the single-screen arrangement.
     */
    private int screenMode = 1; // 1-单屏, 2-分屏
    public interface ClickListener {
        void onClick(MonitorGridLayout eZGridLayout, SurfaceItemView selectedRect);
    }

    public interface DoubleTapListener {
        void onDoubleTap(MonitorGridLayout eZGridLayout, SurfaceItemView selectedRect);
    }

    public interface DragListener {
        void onDragStart();

        // 矩形框拖出上方后松手
        void onDragDrop(SurfaceItemView selectedRect);

        // 拖动状态变化
        void onDragMove();

        // 拖动到上方状态栏
        void onDragOutTop();

        // 拖动出状态栏此时回到原来位置
        void onDragBackInside();
    }

    public interface ZoomListener {
        // 单个手指放大缩小
        void onZoom(int newX, int newY);

        // 2个手指放大缩小
        void onZoomPair(int x1, int y1, int x2, int y2);
    }

    /**
     * Extends the tile-level listener so the same object can be handed to every tile in
     * setOnStatusChangedListener and also receive grid-wide single/split changes.
     */
    public interface StatusChangedListener extends SurfaceItemView.StatusChangedListener {
        // 状态改变，单个或全部
        void onStatusChanged(boolean isSingle);
    }

    private DoubleTapListener doubleTapListener;
    private DragListener dragListener;
    private ClickListener clickListener;
    private ZoomListener zoomListener;
    private StatusChangedListener statusListener;

    /**
     * Holds the previous accepted down time. The up handler compares it with downTime to decide
     * whether this tap is the second half of a double tap.
     */
    private long prevDownTime = 0;
    private long downTime;
    private long lastTapTime = 0;
    /**
     * Cleared once a move arrives after the tap timeout. Reset to true on up and on cancel so each
     * gesture starts as a possible tap.
     */
    private boolean isTapGesture = true;
    /**
     * The selected tile's margins at touch-down. They are the base that the finger offset is added
     * to while dragging.
     */
    private int startLeftMargin = 0;
    private int startTopMargin = 0;
    /**
     * Down coordinates. The up handler reuses them to find which quadrant was tapped.
     */
    private int touchDownX;
    private int touchDownY;

    /**
     * The tile under the finger in split mode. It is set on down and cleared on up or cancel. In
     * single mode the down returns before setting it, so the drag logic is skipped.
     */
    private SurfaceItemView selectedItem;
    /**
     * Set to 1 on down, moved up and down by pointer down/up events, and zeroed on up. A value
     * above 1 makes moves report onZoomPair instead of onZoom.
     */
    private int pointerCount;
    /**
     * Keys 0 to 3 are the tiles' surface view ids and never change. A tile's quadrant can change
     * through swaps, so lookups by position must use getItemByQuadrant rather than the key.
     */
    HashMap<Integer, SurfaceItemView> surfaceViews = new HashMap<>();

    /**
     * Filled once by the one-shot global layout listener. Until then both stay 0.
     */
    int viewWidth = 0;
    int viewHeight = 0;
    /**
     * Guards onDragStart so it fires at most once per gesture. Each accepted down re-arms it.
     */
    boolean dragAllowed = true;
    /**
     * True while a double-tap message is queued. Downs are declined during that time. Handler case
     * 2 and onDetachedFromWindow clear it.
     */
    boolean doubleTapPending = false;


    /**
     * Records whether the last move left the tile more than half its height above the top. This
     * lets onDragBackInside fire only on the transition back, and again after release.
     */
    boolean outOfBounds = false;

    /**
     * What 1 means: a delayed single click. What 2 means: an immediate double tap. Both are
     * dispatched by processMessage below.
     */
    GridEventHandler eventHandler = new GridEventHandler(this);

    int deviceType;

    DisplayMetrics displayMetrics = new DisplayMetrics();
    ViewConfiguration viewConfig;

    public void setOnDoubleListener(DoubleTapListener listener) {
        this.doubleTapListener = listener;
    }

    public void setOnDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    public void setOnClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnZoomListener(ZoomListener listener) {
        this.zoomListener = listener;
    }

    /**
     * These constructors are private, so the only public way to build the grid is the (Context,
     * int) constructor, which chains through all of them.
     */
    private MonitorGridLayout(Context context) {
        this(context, null);
    }

    private MonitorGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private MonitorGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // get the screen info
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(displayMetrics);

        viewConfig = ViewConfiguration.get(context);

        // 创建4个画面矩形框，每个占一个象限
        for (int i = 0; i < 4; i++) {

            // Inflated without attaching, then added with MATCH_PARENT params. Quadrant and
            // surface view id are both set to i, so key, id and quadrant start out equal.
            SurfaceItemView surfaceItemView = (SurfaceItemView) LayoutInflater.from(context).inflate(R.layout.hy_item_monitor_camera_layout, this, false);
            addView(surfaceItemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            surfaceItemView.setQuadrant(i);
            surfaceItemView.setSurfaceViewId(i);
            surfaceViews.put(i, surfaceItemView);
        }

        // Marks tile 0 as the single-screen tile from the start, so the first layout pass has a
        // tile to enlarge.
        setSingleScreenView(surfaceViews.get(0).getSurfaceViewId());

        // Width and height are 0 during construction. This listener waits for the first layout,
        // removes itself so it runs once, then lays the tiles out for the current mode.
        ViewTreeObserver viewObserver = getViewTreeObserver();
        // 获取GridLayoutView初始大小
        viewObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeGlobalOnLayoutListener was deprecated in API level 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                viewWidth = getMeasuredWidth();
                viewHeight = getMeasuredHeight();


                if (screenMode == 1) {
                    switchToSingleScreen(viewWidth, viewHeight);
                } else {
                    switchToMultiScreen(viewWidth, viewHeight);
                }
            }
        });
    }

    /**
     * 单全屏切换监听
     */
    public void setOnStatusChangedListener(StatusChangedListener listener) {
        // Keeps the listener for grid-wide notifications and also passes it to every tile, so
        // tile-level and grid-level status changes reach one object.
        this.statusListener = listener;

        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            sv.setStatusChangedListener(listener);
        }
    }

    /**
     * The two switch methods call this last, with true after going to single screen and false
     * after going to split screen.
     */
    public void notifyStatusChanged(boolean isSingle) {
        if (statusListener != null) {
            statusListener.onStatusChanged(isSingle);
        }
    }

    /**
     * The only public constructor. It runs the full constructor chain and then records the device
     * type.
     */
    public MonitorGridLayout(Context context, int type) {
        this(context);
        deviceType = type;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index bits, so a second finger's down or up matches
        // ACTION_POINTER_DOWN or ACTION_POINTER_UP whichever finger it is.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        int rx = 0;
        int ry = 0;

        if (action == MotionEvent.ACTION_DOWN) {
            // keep touch points
            // if doubleTap triggered by the secondTapup, ignore the secondTapDown

            //DownTime：记录按下的时间；
            //prevDownTime：记录上一次按下的时间；
            //lastTapTime：双击时清零；
            //isTapGesture：默认是否是点击的，true，是；
            //touchDownX：按下的X坐标；
            //touchDownY：按下的Y坐标；
            //pointerCount：默认指外界按下的手指数量，1。
            if (!doubleTapPending) {
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                pointerCount = 1;
                dragAllowed = true; // 移动后会改变是否仍然允许拖动

                outOfBounds = false; // 拖动中会改变
                // Shifts the previous down time. For example, downs at 1000 ms and then 1200 ms
                // leave prevDownTime 1000 and downTime 1200, and the 200 ms gap is checked against
                // the double-tap timeout on up.
                prevDownTime = downTime;
                downTime = System.currentTimeMillis();

                //====================================用于单指事件============================开始=====
                if (screenMode == 1) {    // 单屏模式
                    // Returning true keeps move and up events coming for tap and zoom handling,
                    // even though no tile is selected for dragging.
                    return true;
                }

                // The result is -1 when the point lies outside the grid. Returning false then
                // drops the rest of the gesture.
                int quadrant = getQuadrantAt(touchDownX, touchDownY);
                if (quadrant == -1) return false;


                selectedItem = getItemByQuadrant(quadrant);
                if (selectedItem == null) {
                    return false;
                }

                // Ends any animation first so the margins read next are the tile's settled
                // position.
                if (!selectedItem.isScrollFinished()) {
                    selectedItem.finishScroll();
                }

                ViewGroup.MarginLayoutParams mlp = selectedItem.getRlLayoutParams();
                startLeftMargin = mlp.leftMargin;
                startTopMargin = mlp.topMargin;


                // move to front
                bringChildToFront(selectedItem);
                //=====================================用于单指事件============================终了=====
                return true;
            }
            // Reached while a double tap is still queued. Declining the down with false stops this
            // view from receiving the rest of that gesture.
            return false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // need to determine if it's a tap, or if click, or if double tap

            //ViewConfiguration.getTapTimeout()获取TAP点击事件的超时时长。
            long curTime = System.currentTimeMillis();
            // A move arriving later than the tap timeout ends tap handling. In split mode it also
            // announces the drag start once.
            if (curTime - downTime > ViewConfiguration.getTapTimeout()) {
                isTapGesture = false;
                //curTime - downTime，这个值是按下至今所用的时长，如果大于TapTimeout，那么就取消点击事件。
                if (dragListener != null && dragAllowed && screenMode == 2) {
                    dragListener.onDragStart();
                    dragAllowed = false;
                }
            }
            //获取手指移动过程中的坐标。
            int x2 = (int) event.getX();
            int y2 = (int) event.getY();


            //selectedItem是用户点击的改变的矩形框
            if (selectedItem != null) {
                // no span, translate absolute position
                rx = x2 + startLeftMargin - touchDownX;
                // The finger's offset from its down point is added to the starting margins. For a
                // tile at leftMargin 500, with a down at x 700 and a move to 650, rx is 650 + 500
                // - 700 = 450.
                ry = y2 + startTopMargin - touchDownY;

                Point targetPt = new Point(rx, ry);

                // 跟随用户移动
                selectedItem.placeAt(targetPt, getWidth(), getHeight());

                // 移动到窗口外部区域时，当前显示状态是分屏
                if (ry < 0 && Math.abs(ry) > (selectedItem.getHeight() / 2)) {
                    // The test is more than half the tile's height above the top. With a tile
                    // height of 400, ry -250 passes and ry -150 does not. onDragOutTop fires on
                    // every such move, but onDragBackInside fires only when crossing back.
                    if (dragListener != null) {
                        dragListener.onDragOutTop();
                    }

                    outOfBounds = true;
                } else {
                    // 拖动过程中被拉回界内
                    if (outOfBounds && dragListener != null) {
                        dragListener.onDragBackInside();
                    }

                    outOfBounds = false;
                }
            }

            //getDoubleTapTimeout() 用于获取 双击 事件的时间间隔
            //ViewConfiguration.getDoubleTapTimeout() + 20用于获取 双击 事件的时间间隔 + 20ms；
            if (curTime - downTime > ViewConfiguration.getDoubleTapTimeout() + 20 && zoomListener != null) {
                //从事件的第一个手指接触屏幕后开始计时，并且事件的时间大于双击的时间间隔 + 20（ms），并且回调不为空；

                int firstX = (int) event.getX(0);
                // Zoom callbacks start once the gesture is longer than the double-tap timeout plus
                // 20 ms. Pointer 0 is always reported, and pointer 1 only when more than one
                // finger is down.
                int firstY = (int) event.getY(0);
                //返回的是事件发生时的坐标序号为0的手指的坐标；
                if (pointerCount > 1) {
                    int secondX = (int) event.getX(1);
                    int secondY = (int) event.getY(1);
                    //如果手指数>1；
                    zoomListener.onZoomPair(firstX, firstY, secondX, secondY);

                } else {
                    zoomListener.onZoom(firstX, firstY);
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {

            pointerCount = 0;
            //这个事件是最后完成的事件，松手事件。
            // check if tap pending, send the tap message, and revert state
            // if no tap pending, check if we need to send drag message
            long curTime = System.currentTimeMillis();
            // A release within the jump-tap timeout with no late move counts as a tap. In split
            // mode the tapped tile becomes the single-screen tile and gets the selected
            // background, while the mode stays split.
            if (curTime - downTime < ViewConfiguration.getJumpTapTimeout() && isTapGesture) {
                //如果：松手时，手指按下至今的时间小于JumpTap超时时长 && isTapGesture == true；
                //表明一定是点击，分屏模式下将点中的矩形框设为单屏画面，并更新点击后的背景框 ；
                if(screenMode == 2) {
                    SurfaceItemView surfaceItemView = getItemByQuadrant(getQuadrantAt(touchDownX, touchDownY));

                    setSingleScreenView(surfaceItemView.getSurfaceViewId());
                    setSingleSelectStatus(surfaceItemView.getSurfaceViewId());
                }


                // A double tap is two downs closer together than the double-tap timeout. The first
                // tap's delayed click is removed and the double-tap message is sent at once.
                // Otherwise the click is delayed by the timeout plus 10 ms so a second tap can
                // still cancel it.
                if (downTime - prevDownTime < ViewConfiguration.getDoubleTapTimeout()) {
                    //本次按下的时间 - 上次按下的时间 < 双击事件的时间间隔；
                    // pass all the times to revert to initial state
                    lastTapTime = 0;
                    prevDownTime = 0;
                    doubleTapPending = true;
                    eventHandler.removeMessages(1); // 单击消息
                    eventHandler.sendEmptyMessage(2); // 双击消息
                } else {
                    // set up click to check if we need to fire click
                    eventHandler.sendEmptyMessageDelayed(1, ViewConfiguration.getDoubleTapTimeout() + 10);
                }
            }

            //若是拖拽释放：寻找矩形框中心落在哪个象限curQuadrant；
            // finish scrolling if needed
            if (selectedItem != null) {
                // The drop target is chosen from the dragged tile's center, not from the finger
                // position.
                Rect rect = selectedItem.getRect();
                int curQuadrant = getQuadrantAt(rect.centerX(), rect.centerY());
                //计算出矩形中心的坐标，然后判断是在哪一个象限；
                if (curQuadrant != -1) {
                    SurfaceItemView droppedOnView = getItemByQuadrant(curQuadrant);

                    // no span, translate absolute position
                    rx = (int) (startLeftMargin + event.getX() - touchDownX);
                    ry = (int) (startTopMargin + event.getY() - touchDownY);

                    // 拖拽矩形框是自身结束处理
                    if (selectedItem.equals(droppedOnView)) {
                        // Dropped on its own quadrant: the tile animates from where it was
                        // released back to its own quadrant origin.
                        int origItemQuadrant = selectedItem.getQuadrant();
                        Point curPt = new Point(rx, ry);
                        Point dropPt = getQuadrantOrigin(origItemQuadrant, getWidth(), getHeight());
                        selectedItem.placeAndScroll(curPt, dropPt, getWidth(), getHeight());
                    } else { // 拖拽矩形框碰到别的矩形框，交换位置
                        // finish dropped on quadrant
                        if (!droppedOnView.isScrollFinished()) {
                            // Ends the other tile's animation before it is given a new one.
                            droppedOnView.finishScroll();
                        }

                        // switch quadrants
                        int origItemQuadrant = selectedItem.getQuadrant();
                        // Swaps quadrants. originalDropPt and nextItemPt are both the target
                        // quadrant's origin. For example, in a 1000x800 grid, dragging quadrant 0
                        // onto 3 sends the dragged tile to (500,400) and animates the other from
                        // (500,400) to (0,0).
                        int droppedOnQuadrant = droppedOnView.getQuadrant();

                        Point curPt = new Point(rx, ry);
                        Point originalDropPt = getQuadrantOrigin(droppedOnQuadrant, getWidth(), getHeight());
                        Point originalItemPt = getQuadrantOrigin(origItemQuadrant, getWidth(), getHeight());
                        Point nextItemPt = getQuadrantOrigin(droppedOnQuadrant, getWidth(), getHeight());

                        selectedItem.setQuadrant(droppedOnQuadrant);
                        droppedOnView.setQuadrant(origItemQuadrant);

                        selectedItem.placeAndScroll(curPt, nextItemPt, getWidth(), getHeight());
                        droppedOnView.placeAndScroll(originalDropPt, originalItemPt, getWidth(), getHeight());
                    }
                } else { // 拖拽矩形框移出窗口
                    // The center is outside the grid, so the tile snaps back to its own quadrant
                    // origin without animation.
                    Point curPt = getQuadrantOrigin(selectedItem.getQuadrant(), getWidth(), getHeight());
                    selectedItem.placeAt(curPt, getWidth(), getHeight());
                }

                if (dragListener != null) {
                    // Repeats the move handler's above-the-top test on the release point. It
                    // reports onDragDrop when the tile is released there, and always reports
                    // onDragMove after a drag release.
                    ry = (int) event.getY() + startTopMargin - touchDownY;
                    EZLogUtil.logInfo("marginTop=" + ry + ",getHeight=" + (getHeight() / 2));
                    // 移动到窗口外部区域时，当前状态是分屏
                    if (ry < 0 && Math.abs(ry) > (selectedItem.getHeight() / 2)) {
                        dragListener.onDragDrop(selectedItem);
                    }

                    // 通知拖动状态变化
                    dragListener.onDragMove();
                }
            }

            // If the last move left the tile out of bounds, the listener is told it is back inside
            // after release.
            if (dragListener != null && outOfBounds) {
                dragListener.onDragBackInside();
            }

            // Resets per-gesture state so the next down starts clean.
            outOfBounds = false;
            isTapGesture = true;
            selectedItem = null; // 进行下次判断
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // short event, show as dropped on quadrant
            if (selectedItem != null) {
                // On cancel the tile always animates back to its own quadrant and never swaps.
                int origItemQuadrant = selectedItem.getQuadrant();

                // no span, translate absolute position
                rx = (int) (startLeftMargin + event.getX() - touchDownX);
                ry = (int) (startTopMargin + event.getY() - touchDownY);

                Point curPt = new Point(rx, ry);
                Point nextItemPt = getQuadrantOrigin(origItemQuadrant, getWidth(), getHeight());
                selectedItem.placeAndScroll(curPt, nextItemPt, getWidth(), getHeight());

                if (dragListener != null) {
                    ry = (int) event.getY() + startTopMargin - touchDownY;

                    if (ry < 0 && Math.abs(ry) > (selectedItem.getHeight() / 2)) {
                        dragListener.onDragDrop(selectedItem);
                    }

                    dragListener.onDragMove();
                }
            }

            if (dragListener != null && outOfBounds) {
                dragListener.onDragBackInside();
            }

            // outOfBounds is not reset here. The next accepted down clears it.
            isTapGesture = true;
            selectedItem = null;
        } else if (action == MotionEvent.ACTION_POINTER_UP) { // 多个手指抬起时
            // Counts fingers so moves can choose between single-finger and two-finger zoom.
            pointerCount = pointerCount - 1;
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) { // 当屏幕上已经有一个手指按住的时候，在按下另一个手指，该触点的索引放在高八位
            pointerCount = pointerCount + 1;
        }

        return super.onTouchEvent(event);
    }

    /**
     * set single screen view
     */
    public void setSingleScreenView(int svId) {
        // Clears the single-screen flag on every tile, then sets it on the tile keyed by svId.
        // svId is a surface view id, not a quadrant.
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            sv.setSingleScreenView(false);
        }

        SurfaceItemView sv = surfaceViews.get(svId);
        sv.setSingleScreenView(true);
    }

    /**
     * Same pattern for backgrounds: every tile is reset to normal, then the svId tile gets the
     * selected background.
     */
    public void setSingleSelectStatus(int svId){
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            sv.setNormalBackground();
        }

        SurfaceItemView sv = surfaceViews.get(svId);
        sv.setSelectedBackground();
    }

    public boolean isSingleMode() {
        return screenMode == 1;
    }

    /**
     * Returns the first flagged tile in map order, or null if none is flagged.
     */
    public SurfaceItemView getSingleScreenView() {
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            if (sv.isSingleScreen()) return sv;
        }

        return null;
    }

    /**
     * Collects tiles that are not loading. The single-screen tile, if among them, is inserted at
     * index 0 so it comes first.
     */
    public List<SurfaceItemView> getEmptySurfaceView() {
        List<SurfaceItemView> emptyView = new ArrayList<SurfaceItemView>();
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            if (sv.isLoading()) continue;

            if (sv.isSingleScreen()) {
                emptyView.add(0, sv);
            } else {
                emptyView.add(sv);
            }
        }

        return emptyView;
    }

    /**
     * Linear scan by current quadrant. It returns null when no tile matches, for example for -1.
     */
    public SurfaceItemView getItemByQuadrant(int quadrant) {
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            if (sv.getQuadrant() == quadrant) return sv;
        }

        return null;
    }

    /**
     * Splits the grid at integer halves. Rect.contains excludes the right and bottom edges, so on
     * a 1001-wide grid x 500 falls in quadrant 1. The order is top-left 0, top-right 1,
     * bottom-left 2, bottom-right 3. A point outside, or a zero-size grid, gives -1.
     */
    public int getQuadrantAt(int x, int y) {
        final int totalGridWidth = getWidth();
        final int totalGridHeight = getHeight();

        Rect quad1 = new Rect(0, 0, totalGridWidth / 2, totalGridHeight / 2);
        Rect quad2 = new Rect(totalGridWidth / 2, 0, totalGridWidth, totalGridHeight / 2);
        Rect quad3 = new Rect(0, totalGridHeight / 2, totalGridWidth / 2, totalGridHeight);
        Rect quad4 = new Rect(totalGridWidth / 2, totalGridHeight / 2, totalGridWidth, totalGridHeight);

        if (quad1.contains(x, y)) return 0;
        if (quad2.contains(x, y)) return 1;
        if (quad3.contains(x, y)) return 2;
        if (quad4.contains(x, y)) return 3;

        return -1;
    }

    /**
     * 单全屏切换
     */
    public void switchToSingleScreen(final int displayWidth, final int displayHeight) {
        // Every tile other than the single one is hidden, after its play is paused if it is
        // loading or after a reset if not. All animations are ended. The single tile is then
        // brought to the front with zero margins and the full given size.
        screenMode = 1;

        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            if (!sv.isSingleScreen()) {
                if (sv.isLoading()) {
                    sv.pauseRealPlay();
                    sv.hideAllViews();
                } else {
                    sv.reset();
                    sv.hideAllViews();
                }
            }
            if (!sv.isScrollFinished()) {
                sv.finishScroll();
            }
        }

        SurfaceItemView sv = getSingleScreenView();
        sv.clearBackground();
        // 单全屏切换移动到最上层
        bringChildToFront(sv);

        // rlLayoutParams
        ViewGroup.MarginLayoutParams mlp = sv.getRlLayoutParams();
        mlp.leftMargin = 0;
        mlp.topMargin = 0;
        mlp.width = displayWidth;
        mlp.height = displayHeight;

        sv.setLayoutParams(mlp);
        sv.adjustForOrientation(true);

        // 全局状态更新
        notifyStatusChanged(true);
    }

    /**
     * Lays every tile at its quadrant origin. Loading tiles that are paused show a play button,
     * and tiles with nothing loaded show the add-device view. Finally the single tile is marked
     * with the selected background.
     */
    public void switchToMultiScreen(final int totalGridWidth, final int totalGridHeight) {
        screenMode = 2;

        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();

            sv.setNormalBackground();
            sv.adjustForOrientation(false);

            if (!sv.isSingleScreen()) {
                if (sv.isLoading()) {
                    if (sv.paused) {
                        sv.showPlayButton();
                    }
                } else {
                    sv.showAddDevice();
                }
            }

            if (!sv.isScrollFinished()) sv.finishScroll();

            Point offset = getQuadrantOrigin(sv.getQuadrant(), totalGridWidth, totalGridHeight);
            sv.placeAt(offset, totalGridWidth, totalGridHeight);
        }

        SurfaceItemView sv = getSingleScreenView();
        sv.setSelectedBackground();

        // 全局状态更新
        notifyStatusChanged(false);
    }

    /**
     * Maps a quadrant to its top-left corner. In a 1000x800 grid, 0 gives (0,0), 1 gives (500,0),
     * 2 gives (0,400) and 3 gives (500,400). Other values give (0,0).
     */
    public Point getQuadrantOrigin(int quadrant, int totalGridWidth, int totalGridHeight) {
        int x = 0;
        int y = 0;

        if (quadrant == 1 || quadrant == 3) {
            x = totalGridWidth / 2;
        }

        if (quadrant == 2 || quadrant == 3) {
            y = totalGridHeight / 2;
        }

        return new Point(x, y);
    }

    /**
     * Loads the device into the single tile only in single mode. In split mode the call has no
     * effect.
     */
    public void bindDevice(EZDeviceInfoDto groupInfo) {
        if (screenMode == 1) {
            getSingleScreenView().loadDeviceInfo(groupInfo);
        }
    }


    /**
     * 重置所有矩形框
     */
    public void resetViews() {
        // 遍历当前每个矩形框状态
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            // 录像
            sv.stopRecord();
            // 停止
            sv.pauseRealPlay();
            // 清空
            sv.reset();
        }
    }

    /**
     * Click and double-tap callbacks use this. Because a split-mode tap first makes the tapped
     * tile the single one, the callbacks receive that tile.
     */
    public SurfaceItemView getSelectItemView() {

        return getSingleScreenView();

    }

    /**
     * Forwards the flag to the single tile's setVoiceTalk and returns its result.
     */
    public boolean setSingleAudio(boolean paused) {
        return getSingleScreenView().setVoiceTalk(paused);
    }

    /**
     * Returns the single tile's captured picture, or null when no tile is flagged.
     */
    public Bitmap captureSingleScreen() {
        SurfaceItemView sv = getSingleScreenView();
        if (sv != null) {
            return sv.capturePicture();
        }

        return null;
    }

    /**
     * Returns the single tile's startVoiceTalk result.
     */
    public boolean isSingleScreenRecording() {
        return getSingleScreenView().startVoiceTalk();
    }

    /**
     * Returns the single tile's stopVoiceTalk result.
     */
    public boolean isSingleScreenSound() {
        return getSingleScreenView().stopVoiceTalk();
    }

    /**
     * Collects the entity id of every loading tile, in map iteration order.
     */
    public List<Long> getAllUseDeviceId() {
        List<Long> mLastDevice = new ArrayList<>();
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            if (sv.isLoading()) {
                mLastDevice.add(sv.deviceInfoDto.entity.id);
            }
        }
        return mLastDevice;
    }


    /**
     * Calls resumeRealPlay on each loading tile.
     */
    public void stopActiveViews() {
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            if (sv.isLoading()) {

                sv.resumeRealPlay();
            }
        }
    }

    /**
     * Calls pauseRealPlay on every tile, loading or not.
     */
    public void stopAll() {
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            sv.pauseRealPlay();
        }
    }

    /**
     * 单全屏录像
     */
    public boolean isSingleScreenActive() {
        // Returns false when no tile is flagged, otherwise the single tile's startRecord result.
        SurfaceItemView singleView = getSingleScreenView();
        if (singleView == null) {
            return false;
        }

        return singleView.startRecord();
    }

    /**
     * Calls stopRecord on every tile.
     */
    public void clearAll() {
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            sv.stopRecord();
        }
    }

    /**
     * Returns the string from the single tile's stopRecord, or null when no tile is flagged.
     */
    public String getSingleScreenSerial() {
        SurfaceItemView ssv = getSingleScreenView();
        if (ssv != null) {
            return ssv.stopRecord();
        }

        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clears the pending flag and every queued click or double-tap message, so no callback
        // runs after detach and later downs are accepted.
        doubleTapPending = false;
        eventHandler.removeCallbacksAndMessages(null);
    }

    /**
     * WeakHandler delivers the owning grid as a parameter to processMessage.
     */
    static class GridEventHandler extends WeakHandler<MonitorGridLayout> {

        public GridEventHandler(MonitorGridLayout handler) {
            super(handler);
        }

        @Override
        public void processMessage(MonitorGridLayout owner, Message msg) {
            SurfaceItemView svSelected;

            switch (msg.what) {
                case 1: // 单击
                    if (owner.clickListener != null) {
                        svSelected = owner.getSelectItemView();
                        owner.clickListener.onClick(owner, svSelected);
                    }
                    break;
                case 2: // 双击
                    // Cleared before the listener runs, so the next down is accepted again.
                    owner.doubleTapPending = false;
                    if (owner.doubleTapListener != null) {
                        svSelected = owner.getSelectItemView();
                        owner.doubleTapListener.onDoubleTap(owner, svSelected);
                    }
                    break;
            }
        }
    }

    /**
     * Calls run on each tile in map order.
     */
    @Override
    public void run() {
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            SurfaceItemView sv = entry.getValue();
            sv.run();
        }
    }

    /**
     * Calls switchDefinition on every tile.
     */
    public void pauseAll() {
        SurfaceItemView sv;
        for (Map.Entry<Integer, SurfaceItemView> entry : surfaceViews.entrySet()) {
            sv = entry.getValue();
            sv.switchDefinition();
        }
    }
}
