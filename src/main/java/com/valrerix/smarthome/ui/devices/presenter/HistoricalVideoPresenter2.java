/*
 * Controls playback of recorded camera video for HistoricalVideoActivity through an EZOpenSDK
 * EZPlayer. openPlayer releases any earlier player, creates a new one for camera 0 of the device,
 * and binds the activity's surface and the shared PlaybackHandler; each start-playback method goes
 * through it, so every playback gets a fresh player. Seeking reads the activity's record file list
 * and converts record start and stop times to ruler seconds with RulerView.toSeconds to pick the
 * record that contains the time, the next one or the previous one. Player messages reach
 * PlaybackHandler, which moves to the next record after the OSD time on message 201 and stops
 * local recording and re-seeks or reports on message 206. The sound, pause, stop and recording
 * flags are pushed to the optional PlaybackListener after changes.
 */
package com.valrerix.smarthome.ui.devices.presenter;

import android.graphics.Bitmap;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import com.valrerix.ezopensdk.utils.EZUtils;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.ui.WeakHandler;
import com.valrerix.smarthome.ui.devices.HistoricalVideoActivity;
import com.valrerix.smarthome.ui.widget.RulerView;
import com.valrerix.smarthome.utils.EZLogUtil;
import com.valrerix.smarthome.utils.Tools;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoricalVideoPresenter2 {
    private HistoricalVideoActivity activity;

    private EZPlayer player;
    /**
     * Stays 0 while not recording; stopLocalRecord resets it and getRecordDuration measures from
     * it.
     */
    private long recordStartTime = 0;  // 录制开始时间
    String recordFilePath;             // 本地录像文件路径

    /**
     * Starts true, so message 205 opens sound on the first playback; openSound then overwrites it
     * with the player's result.
     */
    private boolean soundOn   = true;
    private boolean paused    = false;
    private boolean stopped   = false;
    private boolean recording = false;
    /**
     * Optional; every notify method checks it for null before calling it.
     */
    PlaybackListener listener;  // 状态监听
    private PlaybackHandler    handler;

    public HistoricalVideoPresenter2(HistoricalVideoActivity activity) {
        this.activity = activity;
        // A single handler is created here and passed to every player that openPlayer creates, so
        // messages from each player reach processMessage.
        this.handler = new PlaybackHandler(this);
    }

    /**
     *   设置状态监听，方便ui更新
     *
     * @param listener
     */
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    //region 状态通知
    //声音播放状态监听
    public void notifySoundChanged() {
        if (listener != null)
            listener.onSoundChanged(this.soundOn);
    }

    //暂停状态监听
    public void notifyPauseChanged() {
        if (listener != null)
            listener.onPauseChanged(this.paused);
    }

    //录制状态监听
    public void notifyRecordingChanged() {
        if (listener != null)
            listener.onRecordingChanged(this.recording);
    }

    //时间变化监听
    public void notifyTimeChanged(Calendar time) {
        if (listener != null)
            listener.onTimeChanged(time);
    }
    //endregion

    //region 控制动作
    private void showStatusToast(String message) {
        activity.showRefreshHint(message);
    }

    private void showErrorToast(String message) {
        activity.showRefreshButton(message);
    }

    /**
     * Returns false if the device info, surface or EZ device info is missing, if camera 0 is not
     * found, or if the SDK returns no player. The old player is released first, so repeated calls
     * never keep two players alive.
     */
    public boolean openPlayer() {
        boolean result = false;
        EzDeviceInfoEntity cameraInfo = activity.getDeviceInfo();  //获取摄像头基本信息
        SurfaceHolder sh = activity.getSurfaceHolder();  //获取surface用于播放摄像头
        EZDeviceInfo ezDeviceInfo = activity.getEzDeviceInfo();  //获取摄像头扩展设备内容
        if (cameraInfo != null && sh != null && ezDeviceInfo != null) {
            EZCameraInfo ezCameraInfo = EZUtils.getCameraInfoFromDevice(ezDeviceInfo, 0);  //取得摄像头
            if (ezCameraInfo == null) {
                EZLogUtil.logInfo("cameraInfo is empty");
            } else {
                releasePlayer();   // 释放播放对象
                player = EZOpenSDK.getInstance().createPlayer(cameraInfo.serial, ezCameraInfo.getCameraNo()); //创建一个对摄像头操作
                if (player != null) {
                    // The verification code is set only when the device reports encryption as 1.
                    if (ezDeviceInfo.getIsEncrypt() == 1) {
                        player.setPlayVerifyCode(cameraInfo.vcode);
                    }
                    player.setHandler(handler);
                    player.setSurfaceHold(sh);
                    result = true;
                }
            }
        }
        return result;
    }

    //释放播放对象
    public void releasePlayer() {
        // Local recording and playback are stopped before release, and the field is always
        // cleared, so hasPlayer returns false afterwards.
        if (player != null) {
            player.stopLocalRecord();
            player.stopPlayback();   // 停止所有播放
            player.release();
        }
        player = null;
    }

    public boolean hasPlayer() {
        return player != null;
    }

    //恢复回放
    public boolean resumePlayback() {
        boolean result = false;
        // paused changes only when the player reports success, but the listener is notified in
        // every case, even with no player, and receives the unchanged value.
        if (player != null) {
            result = player.resumePlayback();
            if (result)
                this.paused = false;
        }
        notifyPauseChanged();
        return result;
    }

    //暂停回放
    public boolean pausePlayback() {
        boolean result = false;
        if (player != null) {
            result = player.pausePlayback();
            if (result)
                this.paused = true;
        }
        notifyPauseChanged();
        return result;
    }

    //截图
    public boolean capturePicture(File path) {
        // Returns false when there is no player or no bitmap; otherwise it returns the result of
        // saving the bitmap as a JPEG at path.
        if (player != null) {
            Bitmap bmp = player.capturePicture();   // 获取摄像头截图
            if (bmp != null) {
                return Tools.saveBitmapAsJpeg(path, bmp);
            }
        }
        return false;
    }

    //录像
    public boolean startLocalRecord(String recordPath) {
        boolean result = false;
        if (player != null) {
            result = player.startLocalRecordWithFile(recordPath);
            if (result) {
                this.recordFilePath = recordPath;
                this.recording = true;
            }
        }
        this.recordStartTime = System.currentTimeMillis();
        notifyRecordingChanged();
        return result;
    }

    //停止录像
    public String stopLocalRecord() {
        // The path is returned only if a player exists, but the recording flag, path and start
        // time are cleared in every case.
        String recordPath = null;
        if (player != null) {
            player.stopLocalRecord();
            recordPath = recordFilePath;
        }
        this.recording = false;
        this.recordFilePath = null;
        this.recordStartTime = 0;
        notifyRecordingChanged();
        return recordPath;
    }

    public boolean isRecording() {
        return recording;
    }

    public int getRecordDuration() {
        long now = System.currentTimeMillis();
        // Whole seconds, truncated: a start 2500 ms ago gives 2.
        int result = (int) ((now - this.recordStartTime) / 1000);
        return result;
    }

    //打开声音
    public boolean openSound() {
        boolean result = false;
        if (player != null) {
            result = player.openSound();
            // Unlike closeSound, which changes the flag only on success, a failed open here sets
            // soundOn to false.
            this.soundOn = result;
        }
        notifySoundChanged();
        return result;
    }

    //关闭声音
    public boolean closeSound() {
        boolean result = false;
        if (player != null) {
            result = player.closeSound();
            if (result)
                this.soundOn = false;
        }
        notifySoundChanged();
        return result;
    }

    /*
     *  选择方法和主功能方法
     * */
    //查找下一个最近的 录像文件
    public EZDeviceRecordFile findNextRecordAfter(int seekTime) {
        // Returns the first record in list order whose start is strictly after seekTime. With
        // records 100–200 and 300–400, a seek of 250 gives the second one, and a seek of 100 also
        // gives the second, because the first does not start after 100.
        List<EZDeviceRecordFile> recordFileList = activity.getRecordFiles();
        if (recordFileList == null || recordFileList.isEmpty())
            return null;
        for (int i = 0; i < recordFileList.size(); i++) {
            EZDeviceRecordFile record = recordFileList.get(i);
            Calendar startTime = record.getStartTime();
            Calendar stopTime = record.getStopTime();
            int t1 = RulerView.toSeconds(startTime);
            int t2 = RulerView.toSeconds(stopTime);   // 转换为时间轴上的位置
            if (t1 > seekTime)
                return record;
        }
        return null;
    }

    //查找前一个 录像文件
    public EZDeviceRecordFile findPrevRecordBefore(int seekTime) {
        // Scans from the end of the list and returns the first record found whose stop is strictly
        // before seekTime. With records 100–200 and 300–400, a seek of 250 gives the first; a seek
        // of 200 finds none.
        List<EZDeviceRecordFile> recordFileList = activity.getRecordFiles();
        if (recordFileList == null || recordFileList.isEmpty())
            return null;
        for (int i = recordFileList.size() - 1; i >= 0; i--) {
            EZDeviceRecordFile record = recordFileList.get(i);
            Calendar startTime = record.getStartTime();
            Calendar stopTime = record.getStopTime();
            int t1 = RulerView.toSeconds(startTime);
            int t2 = RulerView.toSeconds(stopTime);
            if (seekTime > t2)
                return record;
        }
        return null;
    }

    //查找给定时间点的录像
    public EZDeviceRecordFile findRecordAt(int seekTime) {
        // The match is half-open, start included and stop excluded: a seek of 200 does not match a
        // record spanning 100–200.
        List<EZDeviceRecordFile> recordFileList = activity.getRecordFiles();
        if (recordFileList == null || recordFileList.isEmpty())
            return null;
        for (int i = 0; i < recordFileList.size(); i++) {
            EZDeviceRecordFile record = recordFileList.get(i);
            Calendar startTime = record.getStartTime();
            Calendar stopTime = record.getStopTime();
            int t1 = RulerView.toSeconds(startTime);
            int t2 = RulerView.toSeconds(stopTime);
            if (seekTime >= t1 && seekTime < t2)  // 包围当前时间
                return record;
        }
        return null;
    }

    //开始回放 输入 开始 结束时间
    public boolean startPlaybackRange(Calendar start, Calendar stop) {
        boolean result = false;
        // Flags are reset and the listener gets the start time before playback begins; the result
        // is whatever the player's startPlayback returns.
        if (openPlayer()) {
            paused = false;
            stopped = false;
            notifyPauseChanged();
            notifyTimeChanged(start);
            activity.hideRecordingUi();
            activity.showLoading();      // 显示载入菊花
            result = player.startPlayback(start, stop); //根据时间进行回放
        }
        return result;
    }

    // 停止回放
    public void stopPlayback() {
        // stopped is set only when a player exists to stop.
        if (player != null) {
            player.stopPlayback();
            stopped = true;
        }
    }

    // 根据文件播放
    public boolean startPlaybackFile(EZDeviceRecordFile record) {
        boolean result = false;
        if (openPlayer()) {
            paused = false;
            stopped = false;
            notifyPauseChanged();
            notifyTimeChanged(record.getStartTime());
            activity.hideRecordingUi();
            activity.showLoading();
            result = player.startPlayback(record);  // 使用 录像文件
        }
        return result;
    }

    // 播放OSD时间之后的下一个录像
    public boolean playRecordAtOsdTime() {
        List<EZDeviceRecordFile> recordFileList = activity.getRecordFiles();
        boolean result = false;
        if (recordFileList != null && !recordFileList.isEmpty()) {
            // player is used without a null check, so this needs an open player. When the OSD time
            // is unknown, the ruler position is used instead, and the chosen record plays from its
            // own start.
            Calendar osdTime = player.getOSDTime();
            int osdSeconds = (osdTime != null ? RulerView.toSeconds(osdTime)
                    : activity.getRulerCurrentTime());
            EZDeviceRecordFile record = findNextRecordAfter(osdSeconds);
            if (record != null) {
                result = startPlaybackFile(record);
            }
        }
        return result;
    }

    public void refreshPlaybackUi() {
        activity.hideRecordingUi();
    }

    // 显示菊花
    public void onPlaybackReset() {
        activity.showLoading();
    }

    /* 根据时间搜索录像 */

    // 跳转到指定时间; 该时间没有录像时, 播放下一个或前一个录像
    public boolean seekToTime(int seekTimeSeconds, boolean backward) {
        boolean result = false;
        // Converts ruler seconds into the real date to play from.
        Calendar seekTime = activity.secondsToCalendar(seekTimeSeconds);  // 转换为实际日期
        Log.e("rule", "time=" + seekTime.getTime().toLocaleString());
        List<EZDeviceRecordFile> recordFileList = activity.getRecordFiles();  // 所有录像文件
        if (recordFileList != null && !recordFileList.isEmpty()) {
            // Inside a record, playback runs from the seek time to that record's stop. Otherwise
            // the previous record (backward) or the next record (forward) is played from its
            // start. If none exists in that direction, index 0 is played when backward and the
            // last index when forward. Example: records 100–200 and 300–400; a seek of 150 plays
            // 150..200, 250 forward plays the second file, and 450 forward finds no next record
            // and plays the last.
            EZDeviceRecordFile current = findRecordAt(seekTimeSeconds);
            if (current != null) {
                result = startPlaybackRange(seekTime, current.getStopTime());
            } else {
                EZDeviceRecordFile previl = null;
                if (backward)
                    previl = findPrevRecordBefore(seekTimeSeconds);
                else
                    previl = findNextRecordAfter(seekTimeSeconds);

                if (previl != null)
                    result = startPlaybackFile(previl);
                else
                    result = startPlaybackFile(backward ? recordFileList.get(0)
                            : recordFileList.get(recordFileList.size() - 1));
            }
        } else {
            // With no records, only the listener's time moves, and false is returned.
            notifyTimeChanged(seekTime);
        }
        return result;
    }

    // 根据OSD时间跳转播放
    public boolean seekToOsdTime() {
        boolean result = false;
        if (player != null) {
            Calendar osdTime = player.getOSDTime();
            // Always seeks forward, from the OSD time if known, otherwise from the ruler position.
            int seekSeconds = osdTime != null ?
                    RulerView.toSeconds(osdTime)
                    : activity.getRulerCurrentTime();
            result = seekToTime(seekSeconds, false);
        }
        return result;
    }


    // 播放列表中的第一个录像
    public boolean playLatestRecord() {
        List<EZDeviceRecordFile> recordFileList = activity.getRecordFiles();  //可获取所有的录像
        if (recordFileList != null && !recordFileList.isEmpty()) {
            return startPlaybackFile(recordFileList.get(0));
        }
        return false;
    }

    //Surface设置
    public void setSurfaceHolder(SurfaceHolder sh) {
        // Reaches only an existing player; openPlayer binds the activity's surface itself when it
        // creates a new one.
        if (player != null) {
            player.setSurfaceHold(sh);
        }

    }

    //获取OSD时间
    public Calendar getOsdTime() {
        return player == null ? null : player.getOSDTime();
    }

    //回放状态获取
    public boolean isPaused() {
        return paused;
    }

    public boolean isStopped() {
        return stopped;
    }
    //endregion

    //region 消息处理
    //消息处理HANDLER
    static class PlaybackHandler extends WeakHandler<HistoricalVideoPresenter2> {

        public PlaybackHandler(HistoricalVideoPresenter2 presenter) {
            super(presenter);
        }

        @Override
        public void processMessage(HistoricalVideoPresenter2 presenter, Message msg) {
            // Every message is logged, with code and description when it carries an ErrorInfo.
            if (msg.obj != null && msg.obj instanceof ErrorInfo) {
                ErrorInfo info = (ErrorInfo) msg.obj;
                int errorCode = info.errorCode;
                EZLogUtil.logInfo("what1="+ msg.what +",errorCode="+errorCode+",description="+info.description);
            } else {
                EZLogUtil.logInfo("what1="+ msg.what);
            }
            switch (msg.what) {
                case 114:
                    // Relies on msg.obj being an ErrorInfo for this message.
                    presenter.handleTalkbackError((ErrorInfo) msg.obj);
                    break;
                case 134:
                    presenter.refreshPlaybackUi();
                    break;
                case 201:
                    presenter.refreshPlaybackUi();
                    // 查找下个录像, 没有更多录像时停止回放并提示用户
                    if (!presenter.playRecordAtOsdTime()) {
                        presenter.stopPlayback();
                        presenter.showStatusToast("没有更多录像了");
                    }
                    break;
                case 205:  // 打开声音
                    // Sound is reopened only if the user left it on.
                    if (presenter.soundOn)
                        presenter.openSound();
                    break;
                case 206: {
                    // Local recording is stopped and the UI refreshed before the error is
                    // inspected. Three codes re-seek to the OSD time, one shows a network hint,
                    // and any other code shows its description with the code.
                    presenter.stopLocalRecord();
                    presenter.refreshPlaybackUi();
                    if (msg.obj != null && msg.obj instanceof ErrorInfo) {
                        ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                        int errorCode = errorInfo.errorCode;
                        if (395454 == errorCode) {
                            presenter.seekToOsdTime();
                            break;
                        }
                        if (400034 == errorCode) {
                            presenter.seekToOsdTime();
                            break;
                        }
                        if (390001 == errorCode) {
                            presenter.showErrorToast("回播失败，请检查网络连接(" + errorCode + ")");
                            break;
                        }
                        if (400037 == errorCode) {
                            presenter.seekToOsdTime();
                            break;
                        }
                        presenter.showErrorToast(errorInfo.description + "(" + errorCode + ")");
                    } else {
                        presenter.showErrorToast("未知错误");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    }

    /**
     * Maps groups of error codes to string resources and posts each as a ToastMessageEvent
     * addressed to HistoricalVideoActivity; codes not listed get the generic talkback failure
     * text.
     */
    private void handleTalkbackError(ErrorInfo errorInfo) {

        EZLogUtil.logInfo("Talkback failed. " + errorInfo.toString());

        switch (errorInfo.errorCode) {
            case 361001:
            case 361002:
            case 360001:
            case 360002:
                EventBus.getDefault().post(new ToastMessageEvent(HistoricalVideoActivity.class,R.string.hy_realplay_play_talkback_request_timeout));
                break;
            case 382101:
            case 382102:
            case 382103:
                EventBus.getDefault().post(new ToastMessageEvent(HistoricalVideoActivity.class,R.string.hy_realplay_play_talkback_network_exception));
                break;
            case 400901:
                EventBus.getDefault().post(new ToastMessageEvent(HistoricalVideoActivity.class,R.string.hy_realplay_fail_device_not_exist));
                break;
            case 400904:
                EventBus.getDefault().post(new ToastMessageEvent(HistoricalVideoActivity.class,R.string.hy_realplay_play_talkback_fail_ison));
                break;
            case 400905:
                EventBus.getDefault().post(new ToastMessageEvent(HistoricalVideoActivity.class,R.string.hy_realplay_play_talkback_fail_privacy));
                break;
            default:
                EventBus.getDefault().post(new ToastMessageEvent(HistoricalVideoActivity.class,R.string.hy_realplay_play_talkback_fail));
                break;
        }
    }

    //endregion


    public interface PlaybackListener {

        /**
         * Receives the start time of a new playback, or the seek time when there are no records,
         * not only OSD times.
         */
        public void onTimeChanged(Calendar osdTime);

        public void onSoundChanged(boolean soundOn);

        public void onPauseChanged(boolean paused);

        public void onRecordingChanged(boolean isRecording);
    }
}
