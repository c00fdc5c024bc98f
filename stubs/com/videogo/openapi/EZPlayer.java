// Stand-in for the EZVIZ camera SDK's EZPlayer (com.videogo.openapi): no camera stream reaches this app, so each start is answered through the Handler with a failure.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    private void fail(int what, int errorCode, String description) {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(what, new ErrorInfo(errorCode, description)));
        }
    }

    public boolean startRealPlay() {
        fail(MSG_REALPLAY_PLAY_FAIL, 120008, "设备响应超时");
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        fail(MSG_REMOTEPLAYBACK_PLAY_FAIL, 120008, "设备响应超时");
        return true;
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        return startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean stopPlayback() {
        return true;
    }

    public boolean pausePlayback() {
        return false;
    }

    public boolean resumePlayback() {
        return false;
    }

    /** Time shown in the stream; null while nothing plays. */
    public Calendar getOSDTime() {
        return null;
    }

    public boolean openSound() {
        return false;
    }

    public boolean closeSound() {
        return true;
    }

    public long getStreamFlow() {
        return 0;
    }

    public boolean startVoiceTalk() {
        fail(MSG_REALPLAY_VOICETALK_FAIL, 360001, "对讲请求超时");
        return true;
    }

    public boolean stopVoiceTalk() {
        return true;
    }

    public void setVoiceTalkStatus(boolean isPressed) {
    }

    /** No frame has been decoded, so there is no picture. */
    public Bitmap capturePicture() {
        return null;
    }

    public boolean startLocalRecordWithFile(String recordFile) {
        return false;
    }

    public boolean stopLocalRecord() {
        return false;
    }

    public boolean release() {
        handler = null;
        return true;
    }
}
