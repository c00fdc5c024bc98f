/*
 * Scans codes with the camera and also from an image picked from the gallery. Once the activity is
 * resumed and a surface exists, initCamera opens the camera, starts DecodeThread, whose handler
 * receives preview frames, and requests the first frame. Results return to CaptureHandler on the
 * main thread: a success goes to handleDecode and a failure requests the next frame, so decoding
 * runs one frame at a time. The launch intent decides whether the text goes back to the caller or
 * to the presenter; onPause stops the loop, tells the decode thread to quit and closes the camera.
 */
package com.google.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.zxing.camera.CameraManager;
import com.google.zxing.decode.DecodeHandler;
import com.google.zxing_custom.DecodeHintType;
import com.google.zxing_custom.ResultPoint;
import com.google.zxing_custom.qrcode.QrCodeListener;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityCaptureBinding;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 扫一扫：相机预览帧交给解码线程，也可从相册选图识别
 */
public class CaptureActivity extends AuthBaseActivity implements SurfaceHolder.Callback, QrCodeListener {
    /**
     * Each static starter puts exactly one of these three extras.
     */
    private static final String SCAN_TYPE = "scan_type";
    private static final String FAMILY_INFO = "family_info";
    private static final String DEVICE_INFO = "device_info";
    private static final int TYPE_SCAN_BAR_CODE = 1;
    private static final int TYPE_APPLY_JOIN = 2;
    /**
     * Request codes: one for the gallery pick, one for the phone-state permission.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_READ_PHONE_STATE = 105;

    HyActivityCaptureBinding binding;
    QrCodeScanPresenter presenter;

    private CameraManager cameraManager;
    private CaptureHandler handler;
    private DecodeThread decodeThread;
    private Rect mCropRect;
    private boolean isHasSurface;
    /**
     * Written by the QrCodeListener callbacks and read through isFindQrCode; volatile makes a
     * write on one thread visible to readers on another.
     */
    private volatile boolean mFindQrCode;
    private int scanType;
    private FamilyInfoEntity familyInfo;
    private DeviceInfoEntity deviceInfo;

    /**
     * Kept as a field so restartPreviewAfterDelay can remove a pending copy before posting it
     * again.
     */
    private final Runnable restartPreview = new Runnable() {
        @Override
        public void run() {
            requestDecodeFrame();
        }
    };

    /**
     * 扫描结果以 "data" 返回给 requestCode
     */
    public static void startScanBarCodeActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(SCAN_TYPE, TYPE_SCAN_BAR_CODE);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startApplyJoinActivity(Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(SCAN_TYPE, TYPE_APPLY_JOIN);
        activity.startActivity(intent);
    }

    /**
     * No SCAN_TYPE is put, so scanType reads as 0 (neither bar code nor apply-join), and
     * handleDecode passes the text to the presenter.
     */
    public static void startInviteJoinActivity(Activity activity, FamilyInfoEntity familyInfo) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(FAMILY_INFO, familyInfo);
        activity.startActivity(intent);
    }

    public static void startAddGasArmDeviceActivity(Activity activity, DeviceInfoEntity deviceInfo) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(DEVICE_INFO, deviceInfo);
        activity.startActivity(intent);
    }

    /**
     * Shares the gas-arm launch, so both arrive with deviceInfo set and scan type 0.
     */
    public static void startAddLeakWaterNodeDeviceActivity(Activity activity, DeviceInfoEntity deviceInfo) {
        startAddGasArmDeviceActivity(activity, deviceInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_capture);
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
        Intent intent = getIntent();
        // 0 when absent; this class checks only for 1 and 2.
        scanType = intent.getIntExtra(SCAN_TYPE, 0);
        familyInfo = intent.getParcelableExtra(FAMILY_INFO);
        deviceInfo = intent.getParcelableExtra(DEVICE_INFO);
        presenter = new QrCodeScanPresenter(this);
        cameraManager = new CameraManager();
        // Created once and kept across pause and resume; onPause only clears its pending messages.
        handler = new CaptureHandler(this);

        binding.titleBar.nameTv.setText("扫一扫");
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.pictureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen image comes back through onActivityResult with REQUEST_PICK_IMAGE.
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = binding.capturePreview.getHolder();
        // If the surface survived a pause, the camera opens now; otherwise opening waits for
        // surfaceCreated.
        if (isHasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // Drops pending decode results and any delayed restart so nothing asks the closing camera
        // for frames.
        handler.removeCallbacksAndMessages(null);
        if (decodeThread != null) {
            // getHandler waits until the decode thread has created its handler, so this message
            // has a target.
            Message.obtain(decodeThread.getHandler(), R.id.hy_quit).sendToTarget();
            decodeThread = null;
        }
        cameraManager.closeDriver();
        // The callback is removed only when no surface exists; otherwise it stays so
        // surfaceDestroyed can clear isHasSurface.
        if (!isHasSurface) {
            binding.capturePreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        presenter.detachedFromActivity();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder holder) {
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder, getWindowManager().getDefaultDisplay().getRotation());
        } catch (Exception e) {
            e.printStackTrace();
            showToast("无法打开相机，可从相册选择二维码图片");
            return;
        }
        @SuppressWarnings("unchecked")
        Map<DecodeHintType, Object> hints = presenter.getHints();
        // The thread holds the activity only weakly, so it does not keep a finished activity
        // alive.
        decodeThread = new DecodeThread(new WeakReference<>(this), hints);
        decodeThread.start();
        // The preview runs and the crop rectangle is computed before the first frame is requested.
        cameraManager.startPreview();
        initCrop();
        requestDecodeFrame();
    }

    /**
     * 取景框在预览帧（竖屏）中的位置
     */
    private void initCrop() {
        Camera.Size size = cameraManager.getPreviewSize();
        // Preview sizes are given in landscape, so width and height are swapped for the portrait
        // screen.
        int cameraWidth = size.height;
        int cameraHeight = size.width;
        int containerWidth = binding.captureContainer.getWidth();
        int containerHeight = binding.captureContainer.getHeight();
        // Before layout the views have zero size, so the whole frame is used.
        if (containerWidth == 0 || containerHeight == 0) {
            mCropRect = new Rect(0, 0, cameraWidth, cameraHeight);
            return;
        }
        int[] cropLocation = new int[2];
        int[] containerLocation = new int[2];
        binding.captureCropView.getLocationInWindow(cropLocation);
        binding.captureContainer.getLocationInWindow(containerLocation);
        // Converts view pixels to preview pixels: with a container 1080 wide, a preview 720 wide
        // and the crop view at x 270, x becomes 180.
        int x = (cropLocation[0] - containerLocation[0]) * cameraWidth / containerWidth;
        int y = (cropLocation[1] - containerLocation[1]) * cameraHeight / containerHeight;
        int width = binding.captureCropView.getWidth() * cameraWidth / containerWidth;
        int height = binding.captureCropView.getHeight() * cameraHeight / containerHeight;
        mCropRect = new Rect(x, y, x + width, y + height);
    }

    private void requestDecodeFrame() {
        // No frame is requested once onPause has cleared decodeThread or closed the camera.
        if (decodeThread != null && cameraManager.isOpen()) {
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.hy_decode);
        }
    }

    /**
     * 识别出的文字：取条码的返回给调用方，其余交给 presenter 按类型处理
     */
    private void handleDecode(String qrCode) {
        // Only bar-code mode returns the text and finishes; every other launch, invite and device
        // ones included, goes to the presenter.
        if (scanType == TYPE_SCAN_BAR_CODE) {
            Intent data = new Intent();
            data.putExtra("data", qrCode);
            setResult(RESULT_OK, data);
            finish();
        } else {
            presenter.processQrCodeInfo(qrCode);
        }
    }

    /**
     * 相册图片的识别结果
     */
    public void imageDecode(String qrCode) {
        handleDecode(qrCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = getImagePath(data.getData());
            if (path == null) {
                showQrCodeDialog("不支持的文件类型");
            } else {
                presenter.parsePicQrCode(new String[]{path});
            }
        }
    }

    private String getImagePath(Uri uri) {
        // file URIs carry the path directly; other URIs are looked up in the media store's DATA
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // null when the query returns no row; the cursor is closed either way.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void restartPreviewAfterDelay() {
        // Removing first keeps at most one restart pending, so repeated calls do not request
        // several frames.
        handler.removeCallbacks(restartPreview);
        handler.postDelayed(restartPreview, 1000);
    }

    /**
     * 关闭对话框后继续扫描
     */
    public void showQrCodeDialog(String msg) {
        // However the dialog closes, by its button or by back, scanning restarts a second later.
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        restartPreviewAfterDelay();
                    }
                })
                .show();
    }

    public boolean hasReadPhoneStatePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestReadPhoneStatePermission() {
        // The outcome arrives at one of the two annotated methods below, which carry the same
        // request code.
        PermissionGen.needPermission(this, REQUEST_READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
    }

    @PermissionSuccess(requestCode = REQUEST_READ_PHONE_STATE)
    public void onReadPhoneStateGranted() {
        presenter.requestAgainAddEzDevice();
    }

    @PermissionFail(requestCode = REQUEST_READ_PHONE_STATE)
    public void onReadPhoneStateDenied() {
        // The dialog resumes scanning when it is closed.
        showQrCodeDialog("没有读取手机状态权限，无法添加摄像头");
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isFindQrCode() {
        return mFindQrCode;
    }

    public boolean isApplyJoinType() {
        return scanType == TYPE_APPLY_JOIN;
    }

    public FamilyInfoEntity getFamilyInfo() {
        return familyInfo;
    }

    public DeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public boolean findQrCode(ResultPoint[] resultPoints) {
        // Accepts any points and only records that a code is in view.
        mFindQrCode = true;
        return true;
    }

    @Override
    public void startFindQrCode() {
    }

    @Override
    public void noFindQrCode() {
        mFindQrCode = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation opens the camera; surfaceDestroyed clears the flag again.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }

    /**
     * 主线程上接收解码结果
     */
    private static class CaptureHandler extends Handler {
        private final WeakReference<CaptureActivity> activityWrf;

        CaptureHandler(CaptureActivity activity) {
            // Bound to the main looper whatever thread creates it.
            super(Looper.getMainLooper());
            activityWrf = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CaptureActivity activity = activityWrf.get();
            // If the activity has already been collected, the message is dropped.
            if (activity == null) {
                return;
            }
            if (msg.what == R.id.hy_decode_succeeded) {
                activity.handleDecode((String) msg.obj);
            } else if (msg.what == R.id.hy_decode_failed) {
                // A failed frame at once asks for the next, keeping one frame in flight.
                activity.requestDecodeFrame();
            }
        }
    }

    /**
     * DecodeHandler 运行在自己的 Looper 线程上
     */
    private static class DecodeThread extends Thread {
        private final WeakReference<CaptureActivity> activityWrf;
        private final Map<DecodeHintType, Object> hints;
        /**
         * Lets getHandler block until run has created the handler on the new thread.
         */
        private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
        private Handler handler;

        DecodeThread(WeakReference<CaptureActivity> activityWrf, Map<DecodeHintType, Object> hints) {
            this.activityWrf = activityWrf;
            this.hints = hints;
        }

        Handler getHandler() {
            try {
                // If interrupted, the flag is restored and the handler may still be null.
                handlerInitLatch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return handler;
        }

        @Override
        public void run() {
            // A Handler can be created on this thread only after its looper is prepared.
            Looper.prepare();
            handler = new DecodeHandler(activityWrf, hints);
            // Released only once the handler exists, so waiting callers then see it.
            handlerInitLatch.countDown();
            // Processes messages on this thread until the looper is quit.
            Looper.loop();
        }
    }
}
