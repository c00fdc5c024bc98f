/*
 * Runs the Wi-Fi provisioning flow for the one device passed in the intent, switching between
 * three layout fragments: the form (step 1), the connecting page (step 2) and the failure page
 * (step 3). When the form submits, onConfigResult starts two AsyncTasks on a shared executor: an
 * Esptouch broadcast of SSID, BSSID and password, and a UDP listener waiting for a reply. A result
 * from the Esptouch listener, a UDP reply containing "mac", or a matching status notification in
 * onResumeUpdate all lead to onEsptouchResultAdded. That method stops both tasks, posts a success
 * event and finishes the screen. A connectivity receiver, registered only between onResume and
 * onPause, keeps the form's SSID current and raises the no-Wi-Fi or 5 GHz dialogs. onStop cancels
 * any running tasks.
 */
package com.valrerix.smarthome.ui.hydrovalve;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.espressif.iot.esptouch.EspWifiAdminSimple;
import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchListener;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityHydrovalveConfigWifiBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.message.event.ConfigWiFiSuccessEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;

/**
 * 配置wifi
 */
public class HydrovalveConfigWifiActivity
        extends AuthBaseActivity
        implements IEsptouchListener, WifiConfigListener {

    private HydrovalveConfigWifiPresenter presenter;

    HyActivityHydrovalveConfigWifiBinding binding;

    /**
     * A new instance is created on every onResume and released on onPause, so at most one is
     * registered at a time.
     */
    IntenterBoradCastReceiver networkReceiver;

    FragmentManager fragmentManager;
    HydrovalveConfigWifiAccountFragment accountFragment;           //第1页
    HydrovalveConfigWifiConnectFragment connectFragment;    //第2页
    HydrovalveConfigWifiFailFragment failFragment;       //第3页

    /**
     * Tracks which of the three pages is shown and is changed only by switchPage. onBackPressed
     * and onResumeUpdate branch on it.
     */
    private int currentStep = 1;

    /**
     * Each of these three dialogs is replaced, not stacked: its show method dismisses the old one
     * before building a new one. onDestroy and beforeShowDialog close all three.
     */
    Dialog wifiDialog;
    Dialog sendingDialog;
    Dialog fiveGDialog;

    private DeviceInfoEntity deviceInfo;

    /**
     * Both task fields are non-null only while a configuration attempt runs. onConfigStarted
     * cancels and nulls them.
     */
    EsptouchConfigTask configTask = null;
    UdpListenTask udpTask = null;

    /**
     * Three threads let the Esptouch task and the UDP listener run at the same time instead of
     * queueing behind each other.
     */
    ScheduledExecutorService executor = Executors.newScheduledThreadPool(3);

    EspWifiAdminSimple espWifiAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra("device_info_key")) {
            deviceInfo = intent.getParcelableExtra("device_info_key");
        }
        // A saved bundle takes precedence over the intent, so the device survives recreation even
        // if the intent lacked it.
        if (savedInstanceState != null && savedInstanceState.containsKey("device_info_key")) {
            deviceInfo = savedInstanceState.getParcelable("device_info_key");
        }
        // Every later step reads deviceInfo.device_id, so without a device the screen closes
        // before any view is set up.
        if (deviceInfo == null) {
            finish();
            return;
        }

        espWifiAdmin = new EspWifiAdminSimple(this);
        presenter = new HydrovalveConfigWifiPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_hydrovalve_config_wifi);
        StatusBarUtil.a(this, 0);

        fragmentManager = getSupportFragmentManager();
        // The three pages are fragments declared in the layout, so they already exist once
        // setContentView returns. switchPage only hides and shows them.
        accountFragment = (HydrovalveConfigWifiAccountFragment) fragmentManager.findFragmentById(R.id.account_fragment);
        connectFragment = (HydrovalveConfigWifiConnectFragment) fragmentManager.findFragmentById(R.id.wifi_connecting_fragment);
        failFragment = (HydrovalveConfigWifiFailFragment) fragmentManager.findFragmentById(R.id.wifi_connect_fail_fragment);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A new instance starts with currentStep 1, so this opens on the form page.
        if (currentStep == 1) {
            onRestartConfig();
        } else if (currentStep == 2) {
            showConnectingPage();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (deviceInfo != null) {
            // Stores the device so onCreate can restore it after the activity is recreated.
            outState.putParcelable("device_info_key", deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering here also delivers the current
        // network state at once and refreshes the form on every resume.
        registerNetworkReceiver();
    }

    @Override
    public void onResumeUpdate() {
        // The pending results are removed when read, so each one is handled once.
        super.onResumeUpdate();

        //配网过程中，设备状态变化通知
        PendingResult devStatusResult = getEvent(CommandCodes.CODE_39);
        if (devStatusResult != null) {
            removeEvent(CommandCodes.CODE_39);
            // A CODE_39 result is consumed even off step 2, but it only counts while the
            // connecting page is shown.
            if (currentStep != 2) {
                return;
            }


            for (Object event : devStatusResult.items) {
                if (event instanceof DeviceStatusChangedNotification) {
                    DeviceStatusChangedNotification nt = (DeviceStatusChangedNotification) event;
                    // Only this device's notification with status 1 is treated as success. It
                    // takes the same path as an Esptouch result, passing null because there is no
                    // Esptouch data.
                    if (nt.getDeviceId() == deviceInfo.device_id
                            && nt.getStatus() == 1) {
                        onEsptouchResultAdded(null);
                    }
                }
            }
        }


        // 收到此设备的事件时关闭界面
        PendingResult updateResult = getEvent(CommandCodes.CODE_36);
        if (updateResult != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object obj : updateResult.items) {
                if (obj instanceof IndexedValueEvent) {
                    IndexedValueEvent event = (IndexedValueEvent) obj;
                    // Any CODE_36 event indexed with this device's id closes the screen, whatever
                    // step is shown.
                    if (event.index.intValue() == deviceInfo.device_id) {
                        finish();   // 关闭此界面
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so the receiver never outlives the visible screen and is never
        // registered twice.
        unregisterNetworkReceiver();
    }

    private void registerNetworkReceiver() {
        networkReceiver = new IntenterBoradCastReceiver();
        IntentFilter fl = new IntentFilter();
        fl.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, fl);
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    @Override
    public void onRestartConfig() {
        setTitleText("配置WiFi");
        switchPage(1);
    }

    public void showConnectingPage() {
        setTitleText("正在配置WiFi");
        switchPage(2);
    }


    @Override
    public void onConfigResult(String wifiSSID, String password) {
        // The BSSID is read here, on the UI thread, from the current connection and passed to the
        // task as its second parameter.
        String apBssid = espWifiAdmin.getWifiConnectedBssid();
        // A count of "1" makes executeForResults return once a single device has answered.
        String taskResultCountStr = Integer.toString(1);
        // Cancels any attempt still running before a new pair of tasks replaces the fields.
        onConfigStarted();

        configTask = new EsptouchConfigTask(this);

        // The argument order must match the params[0]..params[3] indices read in
        // EsptouchConfigTask.doInBackground.
        configTask.executeOnExecutor(executor, wifiSSID, apBssid, password, taskResultCountStr);
        udpTask = new UdpListenTask(this);
        udpTask.executeOnExecutor(executor);
    }

    @Override
    public void onConfigFailed() {
        setTitleText("配置WiFi失败");
        switchPage(3);
    }

    @Override
    public void onConfigStarted() {
        // Despite the name, this stops both background tasks and clears them. It is the common
        // cancel path for onStop, success, and the "退出" button of the sending dialog.
        if (configTask != null) {
            configTask.cancelEsptouch();
        }
        configTask = null;
        if (udpTask != null) {
            udpTask.cancelListening();
        }
        udpTask = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen, including opening Wi-Fi settings from a dialog, aborts any running
        // configuration.
        onConfigStarted();
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            // shutdownNow interrupts whatever task threads are still running. The field is then
            // nulled so it is not shut down twice.
            executor.shutdownNow();
            executor = null;
        }
        // Dismissing the dialogs before the activity is destroyed avoids leaking their windows.
        dismissWifiDialog();
        dismissFiveGDialog();
        dismissSendingDialog();
        super.onDestroy();
    }

    /**
     * Listens on UDP port 4001 for a reply from the device. It returns true once a datagram whose
     * text contains "mac" in any letter case arrives, for example "MAC". That true value becomes a
     * success via onPostExecute.
     */
    private static class UdpListenTask extends AsyncTask<String, String, Boolean> {
        private final Object lock = new Object();
        /**
         * A weak reference keeps the task from holding the activity alive after it finishes.
         */
        WeakReference<HydrovalveConfigWifiActivity> activityRef = null;
        DatagramSocket socket = null;
        boolean cancelled = false;
        /**
         * Received datagrams longer than 128 bytes are truncated to this buffer.
         */
        byte[] buf = new byte[128];

        public UdpListenTask(HydrovalveConfigWifiActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        protected Boolean doInBackground(String... args) {
            synchronized (lock) {
                cancelled = false;
                try {
                    socket = new DatagramSocket(4001);
                    // Each receive waits at most 65 seconds. A timeout throws
                    // SocketTimeoutException, an IOException, which is caught below with cancelled
                    // still false, so the task returns false and nothing happens.
                    socket.setSoTimeout(65000);

                    Log.e("udp", "等待发送数据");
                    while (!cancelled) {
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        socket.receive(packet);
                        if (packet.getData().length > 0) {
                            // Only the received length is decoded as UTF-8, so bytes left in the
                            // buffer from an earlier, longer packet are ignored.
                            String data = new String(packet.getData(), 0, packet.getLength(), "utf-8");
                            cancelled = data.toLowerCase().contains("mac");
                        }
                    }

                    closeSocket();
                } catch (IOException e) {
                    e.printStackTrace();
                    closeSocket();
                }
            }
            return cancelled;
        }

        private void closeSocket() {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Nulling the socket after closing makes repeated calls from both cancelListening and
            // doInBackground harmless.
            socket = null;
        }

        public void cancelListening() {
            // cancel(true) runs first, so AsyncTask delivers onCancelled instead of onPostExecute.
            // Even if doInBackground then returns true, no success is reported.
            cancel(true);
            cancelled = true;
            // Closing the socket wakes a blocked receive with an exception. This is what actually
            // ends the loop, since the flag is only checked between packets.
            closeSocket();
        }

        protected void onPostExecute(Boolean result) {
            handleResult(result);
        }

        protected void handleResult(Boolean result) {
            HydrovalveConfigWifiActivity activity = activityRef.get();
            // Returns if the activity is gone or no "mac" reply was seen. Otherwise it reports
            // success the same way as an Esptouch result.
            if (activity == null
                    || !result
                    ) {
                return;
            }
            activity.onEsptouchResultAdded(null);
        }
    }

    @Override
    public void onEsptouchResultAdded(IEsptouchResult result) {
        // Some callers, such as the Esptouch listener while executeForResults runs on an executor
        // thread, may be off the main thread. Posting makes the UI work and finish() run on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops both tasks before finishing so neither reports a second success.
                onConfigStarted();
                EventBus.getDefault().post(new ConfigWiFiSuccessEvent());
                finish();
                EventBus.getDefault().post(new ToastMessageEvent("配置WiFi成功"));
            }
        });
    }

    /**
     * Runs one Esptouch broadcast of the network credentials. onPreExecute switches to the
     * connecting page. The background work blocks in executeForResults until a device answers, the
     * count is reached, or the task is interrupted.
     */
    private static class EsptouchConfigTask extends AsyncTask<String, Void, List<IEsptouchResult>> {
        private final Object lock = new Object();
        WeakReference<HydrovalveConfigWifiActivity> activityRef = null;
        /**
         * Shared between the executor thread and cancelEsptouch on the UI thread, so it is read
         * and written only under lock.
         */
        private IEsptouchTask espTask;

        public EsptouchConfigTask(HydrovalveConfigWifiActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void onPreExecute() {
            HydrovalveConfigWifiActivity activity = activityRef.get();
            if (activity != null) {
                activity.showConnectingPage();
            }

        }

        @Override
        protected List<IEsptouchResult> doInBackground(String... params) {
            int taskResultCount = 0;
            IEsptouchTask localTask;
            synchronized (lock) {
                HydrovalveConfigWifiActivity activity = activityRef.get();
                // If the activity is gone or the task was cancelled before starting, the task
                // returns null, which showEsptouchResult treats as nothing to do.
                if(activity == null || isCancelled()){
                    return null;
                }
                // The SSID is converted by the activity's Esptouch helper, getSsidAscii, before it
                // is broadcast.
                String apSsid = activity.getSsidAscii(params[0]);
                String apBssid = params[1];
                String apPassword = params[2];
                String taskResultCountStr = params[3];
                taskResultCount = Integer.parseInt(taskResultCountStr);
                espTask = new EsptouchTask(apSsid, apBssid, apPassword, activity);
                // Each device result is also pushed to the activity's onEsptouchResultAdded, which
                // is how success is reported before this method returns.
                espTask.setEsptouchListener(activity);
                localTask = espTask;
            }
            // The long blocking call runs outside the lock. That lets cancelEsptouch take the lock
            // and interrupt the task while it is running.
            return localTask.executeForResults(taskResultCount);
        }

        public void cancelEsptouch() {
            // Marking the AsyncTask cancelled stops onPostExecute. Interrupting the Esptouch task
            // ends the blocking executeForResults.
            cancel(true);
            synchronized (lock) {
                if (espTask != null) {
                    espTask.interrupt();
                }
                espTask = null;
            }
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {

            showEsptouchResult(result);
        }

        protected void showEsptouchResult(List<IEsptouchResult> result) {
            if (result == null) {

                return;
            }

            // Reads the first entry without a size check, so it relies on a non-null list always
            // having at least one element.
            IEsptouchResult firstResult = result.get(0);
            // check whether the task is cancelled and no results received
            if (!firstResult.isCancelled()) {
                // Formats at most five successful results and notes the rest. For example, 7
                // results give 5 lines plus "there's 2 more result(s)".
                int count = 0;
                // max results to be displayed, if it is more than maxDisplayCount,
                // just show the count of redundant ones
                final int maxDisplayCount = 5;
                // the task received some results including cancelled while
                // executing before receiving enough results
                if (firstResult.isSuc()) {
                    StringBuilder sb = new StringBuilder();
                    for (IEsptouchResult resultInList : result) {
                        sb.append("Esptouch success, bssid = "
                                + resultInList.getBssid()
                                + ",InetAddress = "
                                + resultInList.getInetAddress()
                                .getHostAddress() + "\n");
                        count++;
                        if (count >= maxDisplayCount) {
                            break;
                        }
                    }
                    if (count < result.size()) {
                        sb.append("\nthere's " + (result.size() - count)
                                + " more result(s) without showing\n");
                    }

                }
            }
            // Whenever a non-null list arrives, this ends by closing the base class's loading
            // dialog.
            HydrovalveConfigWifiActivity activity = activityRef.get();
            if(activity != null){
                activity.cancelLoadingDialog();
            }
        }
    }

    @Override
    public void onConfigPaused() {
        //检查wifi
        dismissWifiDialog();

        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.hy_dialog_common_layout_2,
                null,
                false
        );

        dialogBinding.titleTv.setText(R.string.hy_prompt);
        dialogBinding.msgTv.setText("请先连接Wi-Fi");
        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);

        wifiDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
        Window dialogWindow = wifiDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        // Makes the dialog full width and as tall as its content, centered on screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        wifiDialog.setContentView(dialogBinding.getRoot());
        wifiDialog.setCancelable(true);
        wifiDialog.setCanceledOnTouchOutside(true);

        // Only the OK button is shown. It closes the dialog and opens system Wi-Fi settings, which
        // also stops this activity and so cancels any running tasks.
        dialogBinding.cancelTv.setVisibility(View.GONE);

        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifiDialog.dismiss();
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));

            }
        });

        wifiDialog.show();

    }



    @Override
    public void onConfigResumed() {
        //5G
        dismissFiveGDialog();

        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.hy_dialog_common_layout_2,
                null,
                false
        );

        dialogBinding.titleTv.setText(R.string.hy_prompt);
        dialogBinding.msgTv.setText("摄像头不支持5G频段的Wi-Fi,请切换Wi-Fi");
        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);
        fiveGDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
        Window dialogWindow = fiveGDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        fiveGDialog.setContentView(dialogBinding.getRoot());
        fiveGDialog.setCancelable(true);
        fiveGDialog.setCanceledOnTouchOutside(true);

        dialogBinding.cancelTv.setVisibility(View.GONE);

        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fiveGDialog.dismiss();
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));

            }
        });

        fiveGDialog.show();


    }

    @Override
    public void beforeShowDialog(int commandId) {
        super.beforeShowDialog(commandId);

        // Before the base class shows a dialog for any of these command codes, this screen's own
        // three dialogs are closed so they do not stay open under it.
        if (commandId == CommandCodes.CODE_31.shortValue()
                || commandId == CommandCodes.CODE_44.shortValue()
                || commandId == CommandCodes.CODE_45.shortValue()
                ||commandId == CommandCodes.CODE_12.shortValue()
                ||commandId == CommandCodes.CODE_11.shortValue()
                ||commandId == CommandCodes.CODE_6.shortValue()
                ||commandId == CommandCodes.CODE_1.shortValue()
                ||commandId == CommandCodes.CODE_5.shortValue()

        ) {    //关闭其它弹窗
            dismissWifiDialog();
            dismissFiveGDialog();
            dismissSendingDialog();

        }

    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitleText(String title) {
        binding.nameTv.setText(title);

    }

    public void dismissWifiDialog() {
        if (wifiDialog != null) {
            wifiDialog.dismiss();
        }

    }

    public void dismissFiveGDialog() {
        if (fiveGDialog != null) {
            fiveGDialog.dismiss();
        }
    }

    public void dismissSendingDialog() {
        if (sendingDialog != null) {
            sendingDialog.dismiss();
        }
    }

    public class IntenterBoradCastReceiver extends BroadcastReceiver {

        private ConnectivityManager connectivityManager;
        private NetworkInfo info;

        @Override
        public void onReceive(Context context, Intent intent) {


            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                connectivityManager = (ConnectivityManager) HydrovalveConfigWifiActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                info = connectivityManager.getActiveNetworkInfo();
                // On Wi-Fi, the no-Wi-Fi dialog and the old 5G dialog close, and on 5 GHz
                // refreshWifiState may show a fresh one. No network, or a non-Wi-Fi network, shows
                // the connect-Wi-Fi dialog.
                if (info != null && info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        // Being on Wi-Fi makes the connect-Wi-Fi prompt obsolete.
                        dismissWifiDialog();
                        boolean wifi5GHz = AppUtils.isWifi5GHz(context);
                        dismissFiveGDialog();

                        // The fragment ignores this unless it is visible, so while steps 2 or 3
                        // are shown only the dialogs react.
                        accountFragment.refreshWifiState(true, true, wifi5GHz);
                    } else {
                        onConfigPaused();
                        accountFragment.refreshWifiState(true, false, false);
                    }
                } else {
                    onConfigPaused();
                    accountFragment.refreshWifiState(false, false, false);
                }

            } else {
                dismissWifiDialog();
            }
        }

    }

    /**
     * * 获取wifi ssid 的ascii
     */
    public String getSsidAscii(String wifiSsid) {

        return espWifiAdmin.getWifiConnectedSsidAscii(wifiSsid);
    }


    /**
     * 切换页面（账号，发送，失败）
     *
     * @param step
     */
    private void switchPage(int step) {

        // The new step is recorded before committing, so currentStep changes even though the
        // transaction is applied later.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        currentStep = step;
        if (step == 1) {
            transaction.hide(connectFragment);
            transaction.hide(failFragment);
            transaction.show(accountFragment);
        } else if (step == 2) {
            transaction.hide(accountFragment);
            transaction.hide(failFragment);
            transaction.show(connectFragment);
        } else if (step == 3) {
            transaction.hide(connectFragment);
            transaction.hide(accountFragment);
            transaction.show(failFragment);
        }

        // Allows the switch after onSaveInstanceState, for example from a task callback while the
        // activity is stopping. An ordinary commit would throw then, at the cost of the change
        // possibly not being restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shown when Back is pressed during sending. "继续" just closes the dialog and the attempt keeps
     * running. "退出" cancels both tasks and returns to the form.
     */
    public void showSendingDialog() {
        dismissSendingDialog();

        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.hy_dialog_common_layout_2,
                null,
                false
        );

        dialogBinding.titleTv.setText(R.string.hy_prompt);
        dialogBinding.msgTv.setText("正在发送WIFI信息，请耐心等待");
        dialogBinding.cancelTv.setText("退出");
        dialogBinding.okTv.setText("继续");

        // Colours are set in code, overriding the shared dialog layout for this dialog only.
        int primaryColor = Color.parseColor("#38393A");
        int bleColor = Color.parseColor("#4595F3");
        dialogBinding.titleTv.setTextColor(primaryColor);
        dialogBinding.msgTv.setTextColor(primaryColor);
        dialogBinding.okTv.setTextColor(bleColor);
        dialogBinding.cancelTv.setTextColor(getResources().getColor(R.color.hy_common_66));

        sendingDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window dialogWindow = sendingDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        sendingDialog.setContentView(dialogBinding.getRoot());
        sendingDialog.setCancelable(true);
        sendingDialog.setCanceledOnTouchOutside(true);

        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendingDialog.dismiss();

            }
        });

        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendingDialog.dismiss();
                onConfigStarted();
                onRestartConfig();

            }
        });

        sendingDialog.show();
    }

    @Override
    public void onBackPressed() {

        // Back leaves the screen only from the form. On the connecting page it asks for
        // confirmation, and on the failure page it returns to the form.
        if (1 == currentStep) {
            super.onBackPressed();
        } else if (2 == currentStep) {
            showSendingDialog();
        } else if (3 == currentStep) {
            onRestartConfig();
        }
    }

    public static void start(Activity from, DeviceInfoEntity deviceInfo) {

        Intent intent = new Intent(from, HydrovalveConfigWifiActivity.class);
        intent.putExtra("current_fragment", 1);
        // onCreate finishes at once unless this key holds a device.
        intent.putExtra("device_info_key", deviceInfo);
        from.startActivity(intent);

    }


}
