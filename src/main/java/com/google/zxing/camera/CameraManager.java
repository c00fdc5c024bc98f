/*
 * Opens the first back camera, shows its preview on a SurfaceHolder and sends single preview
 * frames to a Handler on request. openDriver must come first: startPreview and requestPreviewFrame
 * do nothing while no camera is open, and closeDriver makes a later reopen possible.
 */
package com.google.zxing.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 打开后置摄像头，预览并按需取一帧交给解码线程
 */
public class CameraManager {
    private Camera camera;
    private Camera.Size previewSize;
    private int rotate;

    /**
     * @param displayRotation Display.getRotation()
     */
    public synchronized void openDriver(SurfaceHolder holder, int displayRotation) throws IOException {
        // A repeat call keeps the open camera and ignores the new holder.
        if (camera != null) {
            return;
        }
        // Stays 0 if no camera faces back, so the first camera is used.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        camera = Camera.open(cameraId);
        if (camera == null) {
            throw new IOException("camera unavailable");
        }
        Camera.getCameraInfo(cameraId, info);
        // Sensor angle minus screen rotation in degrees; e.g. orientation 90 with displayRotation
        // 1 gives (90 - 90 + 360) % 360 = 0, and displayRotation 0 gives 90.
        rotate = (info.orientation - displayRotation * 90 + 360) % 360;
        camera.setDisplayOrientation(rotate);
        previewSize = camera.getParameters().getPreviewSize();
        camera.setPreviewDisplay(holder);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Cleared first so that no frame is delivered after release.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 下一帧预览数据以 message(what, 宽, 高, data) 发给 handler
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera == null) {
            return;
        }
        // One-shot, so each call yields at most one frame: width in arg1, height in arg2, the
        // frame bytes in obj.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                handler.obtainMessage(what, previewSize.width, previewSize.height, data).sendToTarget();
            }
        });
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public int getRotate() {
        return rotate;
    }
}
