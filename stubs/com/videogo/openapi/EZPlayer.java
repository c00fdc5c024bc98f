// Stand-in for the EZVIZ camera SDK's EZPlayer (com.videogo.openapi): no video reaches this app, so a start asks the
// stand-in cloud whether the camera is online (playback: whether it holds a recording there), then reports the result
// through the Handler and shows a plain picture, a solid frame, on the surface; capture gives that frame, a local
// record writes it to the file; the time shown (OSD) runs on from the start, and playback ends at the recording's stop.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_VOICETALK_SUCCESS = 113;
    private static final int MSG_REALPLAY_VOICETALK_FAIL = 114;
    private static final int MSG_REALPLAY_VOICETALK_STOP = 115;
    /** The first picture is on the surface. */
    private static final int MSG_VIDEO_SHOWN = 134;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FINISH = 201;
    private static final int MSG_REMOTEPLAYBACK_PLAY_SUCCESS = 205;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    /** Error codes of this stand-in: the camera is not online; it holds no recording in the asked span. */
    private static final int ERROR_OFFLINE = 120007, ERROR_NO_RECORD = 395410;

    private final String deviceSerial;
    private final int cameraNo;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable playbackEnd = new Runnable() {
        @Override
        public void run() {
            send(MSG_REMOTEPLAYBACK_PLAY_FINISH, null);
        }
    };
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private Bitmap frame;
    private volatile boolean realPlaying, playingBack, talking;
    private boolean paused;
    /** Playback: the recording's stop (ms), and the OSD time at osdSince (SystemClock.uptimeMillis). */
    private long playbackStop, osdAt, osdSince;
    private OutputStream record;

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

    private void send(int what, Object obj) {
        Handler h = handler;
        if (h != null) {
            h.sendMessage(h.obtainMessage(what, obj));
        }
    }

    /** The camera's picture: a solid frame (the stand-in has no lens), drawn on the surface when it gives a canvas. */
    private synchronized Bitmap frame() {
        if (frame == null) {
            frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
        }
        return frame;
    }

    private void show() {
        SurfaceHolder holder = surfaceHolder;
        Canvas canvas = holder == null ? null : holder.lockCanvas();
        if (canvas != null) {
            canvas.drawBitmap(frame(), null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /** Runs the cloud check off the main thread; its outcome is reported on the main thread. */
    private void start(final Check check, final int failWhat) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ErrorInfo error;
                try {
                    error = check.run();
                } catch (BaseException e) {
                    error = e.getObject();
                }
                final ErrorInfo failed = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failed != null) {
                            send(failWhat, failed);
                        } else {
                            check.started();
                            show();
                            send(MSG_VIDEO_SHOWN, null);
                        }
                    }
                });
            }
        }, "ez-player-" + deviceSerial).start();
    }

    private interface Check {
        /** The error that stops the start, or null. */
        ErrorInfo run() throws BaseException;

        void started();
    }

    public boolean startRealPlay() {
        start(new Check() {
            @Override
            public ErrorInfo run() throws BaseException {
                return EZOpenSDK.getInstance().getDeviceInfo(deviceSerial).getStatus() == 1 ? null : new ErrorInfo(ERROR_OFFLINE, "设备不在线");
            }

            @Override
            public void started() {
                playingBack = false;
                realPlaying = true;
                send(MSG_REALPLAY_PLAY_SUCCESS, null);
            }
        }, MSG_REALPLAY_PLAY_FAIL);
        return true;
    }

    public boolean stopRealPlay() {
        realPlaying = false;
        talking = false;
        return true;
    }

    public boolean startPlayback(final Calendar startTime, final Calendar stopTime) {
        stopPlayback();
        start(new Check() {
            @Override
            public ErrorInfo run() throws BaseException {
                return EZOpenSDK.getInstance().searchRecordFileFromDevice(deviceSerial, cameraNo, startTime, stopTime).isEmpty()
                        ? new ErrorInfo(ERROR_NO_RECORD, "该时间段没有录像") : null;
            }

            @Override
            public void started() {
                realPlaying = false;
                playingBack = true;
                paused = false;
                playbackStop = stopTime.getTimeInMillis();
                osdAt = startTime.getTimeInMillis();
                osdSince = SystemClock.uptimeMillis();
                main.postDelayed(playbackEnd, Math.max(0, playbackStop - osdAt));
                send(MSG_REMOTEPLAYBACK_PLAY_SUCCESS, null);
            }
        }, MSG_REMOTEPLAYBACK_PLAY_FAIL);
        return true;
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        return startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean stopPlayback() {
        main.removeCallbacks(playbackEnd);
        playingBack = false;
        return true;
    }

    public boolean pausePlayback() {
        if (!playingBack || paused) {
            return false;
        }
        osdAt = osd();
        paused = true;
        main.removeCallbacks(playbackEnd);
        return true;
    }

    public boolean resumePlayback() {
        if (!playingBack || !paused) {
            return false;
        }
        paused = false;
        osdSince = SystemClock.uptimeMillis();
        main.postDelayed(playbackEnd, Math.max(0, playbackStop - osdAt));
        return true;
    }

    private long osd() {
        return paused ? osdAt : Math.min(playbackStop, osdAt + SystemClock.uptimeMillis() - osdSince);
    }

    /** Time shown in the stream: now in live view, the recording's time in playback; null while nothing plays. */
    public Calendar getOSDTime() {
        if (!realPlaying && !playingBack) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        if (playingBack) {
            c.setTimeInMillis(osd());
        }
        return c;
    }

    public boolean openSound() {
        return realPlaying || playingBack;
    }

    public boolean closeSound() {
        return true;
    }

    /** No stream, no bytes. */
    public long getStreamFlow() {
        return 0;
    }

    /** Talk goes to a camera in live view. */
    public boolean startVoiceTalk() {
        if (!realPlaying) {
            send(MSG_REALPLAY_VOICETALK_FAIL, new ErrorInfo(ERROR_OFFLINE, "设备不在线"));
            return false;
        }
        talking = true;
        send(MSG_REALPLAY_VOICETALK_SUCCESS, null);
        return true;
    }

    public boolean stopVoiceTalk() {
        if (!talking) {
            return false;
        }
        talking = false;
        send(MSG_REALPLAY_VOICETALK_STOP, null);
        return true;
    }

    /** Half duplex: whether the phone's side speaks; the camera plays no sound here. */
    public void setVoiceTalkStatus(boolean isPressed) {
    }

    /** The frame on show, or null while nothing plays. */
    public Bitmap capturePicture() {
        return realPlaying || playingBack ? frame().copy(Bitmap.Config.ARGB_8888, false) : null;
    }

    /** Writes the frame on show to the file (JPEG: the stand-in has no video encoder) until stopLocalRecord. */
    public boolean startLocalRecordWithFile(String recordFile) {
        if (!(realPlaying || playingBack) || record != null) {
            return false;
        }
        try {
            File file = new File(recordFile);
            file.getParentFile().mkdirs();
            record = new FileOutputStream(file);
            frame().compress(Bitmap.CompressFormat.JPEG, 90, record);
            return true;
        } catch (IOException e) {
            record = null;
            return false;
        }
    }

    public boolean stopLocalRecord() {
        if (record == null) {
            return false;
        }
        try {
            record.close();
        } catch (IOException ignored) {
        }
        record = null;
        return true;
    }

    public boolean release() {
        stopLocalRecord();
        stopRealPlay();
        stopPlayback();
        handler = null;
        return true;
    }
}
