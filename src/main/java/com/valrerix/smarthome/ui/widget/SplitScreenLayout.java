/*
 * Shows up to four camera panes either one at a time or in a 2x2 grid, where a pane can be tapped
 * to select it or dragged onto another pane to swap places. The outer layout owns the panes,
 * measures and lays them out by their quadrant, and routes touches. Each ScreenItem loads its
 * device on a background thread, then adds a SurfaceView, and starts an EZOpenSDK player once that
 * surface exists. Player messages come back through ScreenHandler to update the pane's status text
 * or retry button. Each pane keeps its grid state in view tags, so inflation must finish before
 * any lookup.
 */
package com.valrerix.smarthome.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.ezopensdk.utils.EZUtils;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.ui.WeakHandler;
import com.valrerix.smarthome.utils.DisplayUtil;
import com.valrerix.smarthome.utils.EZLogUtil;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Treats every inflated child as one pane; each child must contain the surface container, status
 * text and refresh button ids that ScreenItem looks up.
 */
public class SplitScreenLayout extends RelativeLayout {

    /**
     * This overloads rather than replaces View.setOnClickListener, since the parameter type
     * differs; the listener is called only from the tap branch of onTouchEvent.
     */
    public void setOnClickListener(OnScreenClickListener l) {
        clickListener = l;
    }

    public interface OnScreenClickListener {
        void onScreenClick(SplitScreenLayout parent, ScreenItem view);
    }

    /**
     * 模式1：单屏显示
     * 其他：2*2显示
     */
    private int mode;
    /**
     * Keyed by child index, which doubles as the item id and never changes; the quadrant is kept
     * separately in a tag and changes when panes are swapped.
     */
    HashMap<Integer, ScreenItem> items = new HashMap<>();
    int position;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each child's quadrant starts equal to its index, so child 0 sits top-left, 1 top-right,
        // 2 bottom-left and 3 bottom-right.
        for (int i = 0; i < getChildCount(); i++) {
            View itemView = getChildAt(i);
            ScreenItem screenItem = new ScreenItem(itemView);
            screenItem.setQuadrant(i);
            screenItem.setItemId(i);
            items.put(i, screenItem);
        }
        // Marks item 0 as the single screen, which also gives every item a boolean tag so
        // isSingleScreen can unbox it later; this throws if the layout has no children.
        setSingleScreenView(items.get(0).getItemId());
    }


    private OnScreenClickListener clickListener;

    private long downTime;

    private ScreenItem selectedItem;

    /**
     * Stays true from ACTION_DOWN unless a move clears it; ACTION_UP needs it to count the gesture
     * as a tap, and both UP and CANCEL reset it.
     */
    private boolean tapped;
    private int downX;
    private int downY;
    /**
     * Margins at touch-down; each move adds the finger's offset from downX and downY to these, so
     * the pane tracks the finger from its start position.
     */
    private int startLeftMargin;
    private int startTopMargin;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;
        // In single-screen mode, touches go to the default RelativeLayout handling, with no drag
        // or tap selection.
        if (mode == 1) {
            result = super.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = System.currentTimeMillis();
                    tapped = true;
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    // A touch outside every quadrant, for example below the view's bottom edge,
                    // returns false, so this gesture's later events are not delivered here.
                    int selected = getQuadrant(downX, downY);
                    if (selected == -1) {
                        result = false;
                        break;
                    }
                    selectedItem = findItemByQuadrant(selected);
                    if (selectedItem == null) {
                        result = false;
                        break;
                    }
                    // Raises the pane so it is drawn above the others while it is being dragged.
                    bringChildToFront(selectedItem.itemView);
                    ViewGroup.MarginLayoutParams layoutParams = selectedItem.getMarginParams();
                    startLeftMargin = layoutParams.leftMargin;
                    startTopMargin = layoutParams.topMargin;
                    layoutParams.width = getWidth() / 2;
                    layoutParams.height = getHeight() / 2;
                    selectedItem.updateLayoutParams(layoutParams);
                    selectedItem.bringToFront();
                    // Returning true claims the gesture so MOVE and UP reach this view.
                    result = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    long time = System.currentTimeMillis() - downTime;
                    if (time < ViewConfiguration.getTapTimeout()) {
                        tapped = false;
                    }
                    int currentX = (int) event.getX();
                    int currentY = (int) event.getY();
                    if (selectedItem != null) {
                        ViewGroup.MarginLayoutParams param = selectedItem.getMarginParams();
                        // With a touch-down at (100,100) and a move to (160,130), a pane that
                        // started at margins (0,0) gets left 60 and top 30.
                        param.topMargin = startTopMargin + (currentY - downY);
                        param.leftMargin = startLeftMargin + (currentX - downX);
                        param.width = getWidth() / 2;
                        param.height = getHeight() / 2;
                        selectedItem.updateLayoutParams(param);
                    }
                    result = super.onTouchEvent(event);
                    break;
                case MotionEvent.ACTION_UP:
                    long timeUser = System.currentTimeMillis() - downTime;
                    // A tap needs an UP sooner than the jump-tap timeout and the tapped flag still
                    // set; a drag can also take the drop branch below within the same UP.
                    if (timeUser < ViewConfiguration.getJumpTapTimeout() && tapped) {
                        int quadrant = getQuadrant(downX, downY);//quadrant of the ACTION_DOWN point, treated as a click
                        // The old single-screen pane loses its highlight before the tapped pane
                        // becomes the single screen and gets the selected background.
                        getSingleScreenView().unhighlight();
                        ScreenItem itemView = findItemByQuadrant(quadrant);
                        setSingleScreenView(itemView.getItemId());
                        itemView.highlight();
                        if (clickListener != null) {
                            clickListener.onScreenClick(this, itemView);
                        }
                    }
                    if (selectedItem != null) {
                        Rect rect = selectedItem.getBounds();
                        // The drop target is the quadrant holding the centre of the pane's margin
                        // box; a centre outside the view gives -1, and the pane returns to its own
                        // quadrant.
                        int targetQuadrant = getQuadrant(rect.centerX(), rect.centerY());
                        if (targetQuadrant != -1) {
                            ScreenItem targetView = findItemByQuadrant(targetQuadrant);
                            // Dropping a pane back onto its own quadrant snaps it to that
                            // quadrant's exact margins.
                            if (selectedItem.equals(targetView)) {
                                int quadrant = selectedItem.getQuadrant();
                                placeItem(selectedItem, quadrant);
                            } else {
                                // Both quadrants are read before either placeItem call, because
                                // placeItem overwrites the quadrant tag; a pane from 0 dropped on
                                // 3 goes to 3, and the pane at 3 goes to 0.
                                int selectedQuadrant = selectedItem.getQuadrant();
                                int sourceQuadrant = targetView.getQuadrant();
                                placeItem(selectedItem, sourceQuadrant);
                                placeItem(targetView, selectedQuadrant);
                            }
                        } else {
                            int quadrant = selectedItem.getQuadrant();
                            placeItem(selectedItem, quadrant);
                        }
                    }
                    tapped = true;
                    selectedItem = null;
                    result = super.onTouchEvent(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture puts a dragged pane back in its own quadrant, with no
                    // swap and no click.
                    if (selectedItem != null) {
                        int quadrant = selectedItem.getQuadrant();
                        placeItem(selectedItem, quadrant);
                    }
                    tapped = true;
                    selectedItem = null;
                    result = super.onTouchEvent(event);
                    break;
                default:
                    result = super.onTouchEvent(event);
                    break;
            }
        }
        return result;
    }

    //set the item with the given id to single mode
    public void setSingleScreenView(int position) {
        for (Map.Entry<Integer, ScreenItem> entry : items.entrySet()) {
            ScreenItem item = entry.getValue();
            item.setSingleScreen(false);
        }
        ScreenItem item = items.get(position);
        item.setSingleScreen(true);
    }

    //get current working single screen item
    public ScreenItem getSingleScreenView() {
        ScreenItem target = null;
        for (Map.Entry<Integer, ScreenItem> entry : items.entrySet()) {
            ScreenItem item = entry.getValue();
            if (item.isSingleScreen()) {
                target = item;
                break;
            }
        }
        return target;
    }

    /**
     * Returns null when no item holds the quadrant, which includes the -1 from getQuadrant.
     */
    public ScreenItem findItemByQuadrant(int quadrant) {
        ScreenItem target = null;
        for (Map.Entry<Integer, ScreenItem> entry : items.entrySet()) {
            ScreenItem item = entry.getValue();
            if (item.getQuadrant() == quadrant) {
                target = item;
                break;
            }
        }
        return target;
    }

    /**
     * For a 1000x600 view, quadrant 2 gets left 0, top 300 and size 500x300; quadrant 3 gets left
     * 500 and top 300. The quadrant tag is updated last.
     */
    public void placeItem(ScreenItem item, int quadrant) {
        ViewGroup.MarginLayoutParams layoutParams = item.getMarginParams();
        if (quadrant == 1 || quadrant == 3) {
            layoutParams.leftMargin = getWidth() / 2;
        } else {
            layoutParams.leftMargin = 0;
        }
        if (quadrant == 2 || quadrant == 3) {
            layoutParams.topMargin = getHeight() / 2;
        } else {
            layoutParams.topMargin = 0;
        }
        layoutParams.width = getWidth() / 2;
        layoutParams.height = getHeight() / 2;
        item.updateLayoutParams(layoutParams);
        item.setQuadrant(quadrant);
    }

    /**
     * Only single-screen mode has a selected pane; in the grid this returns null.
     */
    public ScreenItem getSelectItemView() {
        return mode == 1 ? getSingleScreenView() : null;
    }

    /**
     * Collects ids in HashMap iteration order from panes that have had loadDevice called; the same
     * device in two panes gives its id twice.
     */
    public List<Long> getAllUseDeviceId() {
        List<Long> deviceIds = new ArrayList<>();
        for (HashMap.Entry<Integer, ScreenItem> entry : items.entrySet()) {
            ScreenItem item = entry.getValue();
            if (item.deviceEntity != null) {
                deviceIds.add(item.deviceEntity.id);
            }
        }
        return deviceIds;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // In single-screen mode every child is measured with the parent's own specs.
        if (mode == 1) {
            for (Map.Entry<Integer, ScreenItem> entry : items.entrySet()) {
                ScreenItem item = entry.getValue();
                item.itemView.measure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            // Grid children are measured at exactly half the parent's size with integer division,
            // so 1001x601 gives 500x300 panes.
            int height = getMeasuredHeight();
            int width = getMeasuredWidth();
            for (Map.Entry<Integer, ScreenItem> entry : items.entrySet()) {
                ScreenItem item = entry.getValue();
                item.itemView.measure(MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height / 2, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the single-screen pane gets bounds, covering the whole view; the other children
        // keep whatever bounds they had.
        if (mode == 1) {
            // only layout selected item view
            ScreenItem screenItem = getSingleScreenView();
            screenItem.itemView.layout(0, 0, getWidth(), getHeight());
        } else {
            // Grid placement uses each pane's quadrant tag, not its margins, so a layout pass puts
            // panes back in their cells.
            for (Map.Entry<Integer, ScreenItem> entry : items.entrySet()) {
                ScreenItem item = entry.getValue();
                int quadrant = item.getQuadrant();
                int left = 0;
                if (quadrant == 1 || quadrant == 3) {
                    left = getWidth() / 2;
                }
                int top = 0;
                if (quadrant == 2 || quadrant == 3) {
                    top = getHeight() / 2;
                }
                int right = left + getWidth() / 2;
                int bottom = top + getHeight() / 2;
                item.itemView.layout(left, top, right, bottom);
            }
        }
    }


    /**
     * Rect.contains excludes the right and bottom edges, so in a 1000x600 view (700,100) is
     * quadrant 1, (500,300) is quadrant 3, and x=1000 gives -1.
     */
    public int getQuadrant(int x, int y) {
        int quadrant = -1;

        int width = getWidth();
        int height = getHeight();

        Rect firstQuadrantRect = new Rect(0, 0, width / 2, height / 2);
        Rect secondQuadrantRect = new Rect(width / 2, 0, width, height / 2);
        Rect thirdQuadrantRect = new Rect(0, height / 2, width / 2, height);
        Rect fourthQuadrantRect = new Rect(width / 2, height / 2, width, height);

        if (firstQuadrantRect.contains(x, y)) {
            quadrant = 0;
        } else if (secondQuadrantRect.contains(x, y)) {
            quadrant = 1;
        } else if (thirdQuadrantRect.contains(x, y)) {
            quadrant = 2;
        } else if (fourthQuadrantRect.contains(x, y)) {
            quadrant = 3;
        }

        return quadrant;
    }

    protected SplitScreenLayout() {
        super(null);
    }

    public SplitScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One pane: its views, the device looked up for it, and the player drawing into its
     * SurfaceView; it is its own surface callback, so the surface's lifetime controls the
     * player's.
     */
    public class ScreenItem implements SurfaceHolder.Callback {
        public EZDeviceInfo deviceInfo;
        public EzDeviceInfoEntity deviceEntity;
        EZPlayer player;
        private View itemView;
        SurfaceHolder surfaceHolder;
        /**
         * Highlight padding: 1dp converted to pixels in the constructor.
         */
        int margin = 0;

        private RelativeLayout surfaceContainer;
        private TextView statusText;
        private Button refreshButton;
        Disposable subscription;
        ScreenHandler handler;

        public ScreenItem(View view) {
            this.itemView = view;
            surfaceContainer = (RelativeLayout) view.findViewById(R.id.surfaceView_rl);
            statusText = (TextView) view.findViewById(R.id.status_tv);
            refreshButton = (Button) view.findViewById(R.id.refresh_btn);
            margin = DisplayUtil.dip2px(view.getContext(), 1.0F);
            // The refresh button reloads whatever entity was last passed to loadDevice, which must
            // have been called first.
            refreshButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadDevice(deviceEntity);
                }
            });
            // Player messages for this pane go to this handler, which startPlay attaches to the
            // player.
            handler = new ScreenHandler(this);
        }

        public void bringToFront() {
            itemView.bringToFront();
        }

        public ViewGroup.MarginLayoutParams getMarginParams() {
            return (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        }

        /**
         * Both highlight states use the same padding and differ only in background drawable.
         */
        public void highlight() {
            surfaceContainer.setPadding(margin, margin, margin, margin);
            surfaceContainer.setBackgroundResource(R.drawable.hy_item_monitor_camera_surface_view_selected_bg);
        }

        public void unhighlight() {
            surfaceContainer.setPadding(margin, margin, margin, margin);
            surfaceContainer.setBackgroundResource(R.drawable.hy_item_monitor_camera_surface_view_bg);
        }

        /**
         * Setting the params again is what requests a new layout for the pane; the same params
         * object can be edited and passed back.
         */
        public void updateLayoutParams(ViewGroup.MarginLayoutParams params) {
            itemView.setLayoutParams(params);
            EZLogUtil.logInfo("setLayoutParams width=" + params.width + ",height=" + params.height);

        }

        /**
         * Unboxes the tag, so it throws if setSingleScreen was never called; onFinishInflate sets
         * it for every item.
         */
        public boolean isSingleScreen() {
            return (boolean) itemView.getTag(R.integer.hy_single_screen_flag);
        }

        public void setSingleScreen(boolean b) {
            itemView.setTag(R.integer.hy_single_screen_flag, b);
        }

        /**
         * Also unboxes a tag, which setQuadrant in onFinishInflate provides.
         */
        public int getQuadrant() {
            return (int) itemView.getTag(R.integer.hy_surface_view_quadrant);
        }

        public void setQuadrant(int quadrant) {
            itemView.setTag(R.integer.hy_surface_view_quadrant, quadrant);
        }

        public void setItemId(int itemId) {
            itemView.setTag(R.integer.hy_surface_view_item_id, itemId);
        }

        public int getItemId() {
            return (int) itemView.getTag(R.integer.hy_surface_view_item_id);
        }

        public int getViewWidth() {
            return itemView.getWidth();
        }

        public int getViewHeight() {
            return itemView.getHeight();
        }

        /**
         * Combines margins with the view's current measured size, so during a drag the box follows
         * the margins set by ACTION_MOVE.
         */
        public Rect getBounds() {
            ViewGroup.MarginLayoutParams lp = getMarginParams();
            return new Rect(lp.leftMargin, lp.topMargin, lp.leftMargin + getViewWidth(), lp.topMargin + getViewHeight());
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ScreenItem that = (ScreenItem) o;

            return itemView.equals(that.itemView);

        }

        @Override
        public int hashCode() {
            return itemView.hashCode();
        }


        //surface
        SurfaceView surfaceView = null;

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            EZLogUtil.logInfo("surfaceCreated mPosition=" + position);
            surfaceHolder = holder;
            startPlay();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            EZLogUtil.logInfo("surfaceChanged width=" + width + ",height=" + height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceHolder = null;
            releasePlayer();
            EZLogUtil.logInfo("surfaceDestroyed mPosition=" + position);
        }

        /**
         * After stopping and releasing, the field is set to null so startPlay creates a new player
         * next time.
         */
        private void releasePlayer() {
            if (player != null) {
                player.stopRealPlay();
                player.release();
                player = null;
            }
        }

        /**
         * open voice
         */
        public void openSound() {
            if (player != null) {
                player.openSound();
            }
        }

        /**
         * The entity must not be null, because its serial is read at once; it is kept for the
         * refresh button and the verify code.
         */
        public void loadDevice(EzDeviceInfoEntity camera) {
            deviceEntity = camera;
            EZLogUtil.logInfo("serial=" + camera.serial + ",veryCode=" + camera.vcode);
            // The blocking device lookup runs on a new thread, and results are observed on the
            // main thread because they update views.
            Observable.just(camera.serial)
                    .flatMap(new Function<String, ObservableSource<EZDeviceInfo>>() {
                        @Override
                        public ObservableSource<EZDeviceInfo> apply(String deviceSerial) throws Exception {
                            EZDeviceInfo deviceInfo = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
                            EZLogUtil.logInfo("EZDeviceInfo=" + deviceInfo.getStatus());
                            return Observable.just(deviceInfo);
                        }
                    }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EZDeviceInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The disposable is held while the lookup runs, and each terminal
                            // callback clears it.
                            subscription = d;
                        }

                        @Override
                        public void onNext(EZDeviceInfo ezDeviceInfo) {
                            deviceInfo = ezDeviceInfo;
                            // A status of 2 shows the error text; any other status goes on to
                            // showSurface, whose surface callback starts playback.
                            if (ezDeviceInfo.getStatus() == 2) {
                                showError("设备不在线");
                            } else {
                                showSurface();
                            }
                            subscription = null;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Code 120018 shows the permission message; every other error
                            // offers the retry button.
                            if (e instanceof BaseException) {
                                BaseException exception = (BaseException) e;
                                if (exception.getErrorCode() == 120018) {
                                    showError("没有权限查看");
                                } else {
                                    showRetry();
                                }
                            } else {
                                showRetry();
                            }
                            subscription = null;
                        }

                        @Override
                        public void onComplete() {
                            subscription = null;
                        }
                    });
        }

        public void showError(String message) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(message);
            refreshButton.setVisibility(View.GONE);
        }

        public void showRetry() {
            statusText.setVisibility(View.GONE);
            refreshButton.setVisibility(View.VISIBLE);
        }

        /**
         * Removes the old surface and releases its player first, so a pane never has two surfaces
         * or players at once.
         */
        public void showSurface() {
            if (surfaceView != null) {
                surfaceContainer.removeView(surfaceView);
            }
            releasePlayer();
            surfaceView = new SurfaceView(getContext());
            surfaceView.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
            surfaceView.setId(R.id.hy_surface_view_id);
            surfaceView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            surfaceView.setLayoutParams(layoutParams);
            // Registering this item as callback is what starts playback: surfaceCreated fires once
            // the view is attached and calls startPlay.
            surfaceView.getHolder().addCallback(this);
            surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
            surfaceContainer.addView(surfaceView);
        }

        /**
         * This needs deviceInfo from a successful lookup and uses camera index 0. The player is
         * created when none exists and released when the surface goes away.
         */
        public void startPlay() {
            if (deviceInfo == null) {
                EZLogUtil.logInfo("eZDeviceInfo is empty");
                return;
            }
            // Takes camera index 0 of the device; a device without one logs and returns without a
            // player.
            EZCameraInfo cameraInfo = EZUtils.getCameraInfoFromDevice(deviceInfo, 0);
            if (cameraInfo == null) {
                EZLogUtil.logInfo("cameraInfo is empty");
                return;
            }
            if (player == null) {
                player = EZOpenSDK.getInstance().createPlayer(deviceInfo.getDeviceSerial(), cameraInfo.getCameraNo());
            }
            // When the encrypt flag is 1, the verify code comes from the entity passed to
            // loadDevice.
            if (deviceInfo.getIsEncrypt() == 1) {
                player.setPlayVerifyCode(deviceEntity.vcode);
            }
            // Handler and holder are set on every call, even when an existing player is reused.
            player.setHandler(handler);
            player.setSurfaceHold(surfaceHolder);
            player.startRealPlay();
        }
    }

    /**
     * As a static nested class it keeps no reference to the outer layout and reaches the pane only
     * through getReference.
     */
    static class ScreenHandler extends WeakHandler<ScreenItem> {
        public ScreenHandler(ScreenItem screenItem) {
            super(screenItem);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When getReference gives null, the message is dropped.
            ScreenItem item = getReference();
            if (item != null) {
                // An ErrorInfo payload shows its description as the pane's status text, whatever
                // the message code.
                if (msg.obj != null && msg.obj instanceof ErrorInfo) {
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    int errorCode = errorInfo.errorCode;
                    EZLogUtil.logInfo("what=" + msg.what + ",errorCode=" + errorCode + ",description=" + errorInfo.description);
                    item.showError(errorInfo.description);
                } else {
                    EZLogUtil.logInfo("what=" + msg.what);
                    // Without an error payload, code 102 opens sound and 103 shows the retry
                    // button; other codes are only logged.
                    switch (msg.what) {
                        case 102:
                            item.openSound();
                            break;
                        case 103:
                            item.showRetry();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
