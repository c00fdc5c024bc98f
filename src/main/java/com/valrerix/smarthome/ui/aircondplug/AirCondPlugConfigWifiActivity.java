/*
 * Runs the Wi-Fi provisioning flow for a plug device, moving between three pages (account entry,
 * searching, failed) that are tracked in currentStep. startConfig starts two AsyncTasks on a
 * shared thread pool. EsptouchConfigTask broadcasts the SSID and password and records the device's
 * IP. UdpSnListenerTask waits for a UDP packet from that IP that carries a JSON serial number.
 * When the serial arrives, onConfigSuccess opens the add screen, returns RESULT_OK and posts
 * success events. A connectivity receiver, active only between onResume and onPause, keeps the
 * account page and the Wi-Fi prompts in step with the current network.
 */
package com.valrerix.smarthome.ui.aircondplug;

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
import android.provider.Settings;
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
import com.valrerix.smarthome.databinding.HyActivityAriCondPlugConfigWifiBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.message.event.ConfigWiFiSuccessEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.activitys.AirCondPlugAddActivity;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Serves as the view that AirCondPlugConfigWifiPresenter drives, and as the listener that
 * EsptouchConfigTask registers on the ESPTouch task.
 */
public class AirCondPlugConfigWifiActivity extends AuthBaseActivity implements IEsptouchListener, AirCondPlugView {
    HyActivityAriCondPlugConfigWifiBinding binding;
    /**
     * Each dialog is kept in a field so its show method can dismiss the earlier copy first, and so
     * onDestroy and beforeShowDialog can close it.
     */
    Dialog wifiDialog;
    Dialog fiveGDialog;
    /**
     * A new receiver is made on every onResume and set back to null once it is unregistered in
     * onPause, so at most one is registered at a time.
     */
    NetWorkBoradCastReceiver networkReceiver;


    FragmentManager fragmentManager;
    AirCondPlugConfigWifiAccountFragment accountFragment;
    AirCondPlugConfigWifiConnectFragment connectFragment;
    AirCondPlugConfigWifiFailFragment failFragment;
    /**
     * 1 is the account page, 2 is searching and 3 is failed. Only showFragment changes it, and
     * onBackPressed reads it to choose what Back does.
     */
    private int currentStep = 1;
    Dialog sendingDialog;

    /**
     * Null until EsptouchConfigTask reports an address. UdpSnListenerTask reads it from its worker
     * thread and drops every packet while it is null.
     */
    String deviceIp;
    /**
     * Set by ConnectResultObserver.onSubscribe and disposed in cancelTasks.
     */
    Disposable disposable = null;
    EspWifiAdminSimple espWifiAdmin;
    AirCondPlugConfigWifiActivity.EsptouchConfigTask configTask = null;
    AirCondPlugConfigWifiActivity.UdpSnListenerTask listenTask = null;
    /**
     * Three threads let the config task and the UDP listener run at the same time. With
     * AsyncTask's default serial executor, the listener would wait behind the config task's 180000
     * ms broadcast. The pool is shut down in onDestroy.
     */
    ScheduledExecutorService executor = Executors.newScheduledThreadPool(3);
    private AirCondPlugConfigWifiPresenter presenter;
    private DeviceInfoEntity deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Provisioning can take up to 180000 ms, so the screen is kept on for that long.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("device_info_key")) {
            deviceInfo = intent.getParcelableExtra("device_info_key");
        }
        // A saved bundle takes priority over the launch intent, so deviceInfo survives the
        // activity being recreated.
        if (savedInstanceState != null && savedInstanceState.containsKey(("device_info_key"))) {
            deviceInfo = savedInstanceState.getParcelable("device_info_key");
        }
        espWifiAdmin = new EspWifiAdminSimple(this);
        presenter = new AirCondPlugConfigWifiPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_ari_cond_plug_config_wifi);
        StatusBarUtil.setStatusBarColor(this, 0);
        fragmentManager = getSupportFragmentManager();
        // The three fragments are created once and reused, so showFragment always swaps between
        // the same instances.
        accountFragment = AirCondPlugConfigWifiAccountFragment.newInstance("", "");
        connectFragment = AirCondPlugConfigWifiConnectFragment.newInstance("", "");
        failFragment = AirCondPlugConfigWifiFailFragment.newInstance("", "");
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A new instance starts with currentStep at 1, so this branch opens the account page.
        if (1 == currentStep) {
            showSearchPage();
        } else if (2 == currentStep) {
            showSearchingPage();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only deviceInfo is saved, under the same key that onCreate reads back.
        if (deviceInfo != null) {
            outState.putParcelable("device_info_key", deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setDeviceIp(String ip) {
        deviceIp = ip;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered here and unregistered in onPause, so Wi-Fi state is tracked
        // only while the screen is in the foreground.
        registerNetworkReceiver();
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // The pending CODE_36 result is removed before the loop so it is handled only once. The
        // activity closes when any IndexedValueEvent in it matches this device's device_id.
        PendingResult result = getEvent(CommandCodes.CODE_36);
        if (result != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object obj : result.items) {
                if (obj instanceof IndexedValueEvent) {
                    IndexedValueEvent event = (IndexedValueEvent) obj;
                    // Events are skipped when there is no deviceInfo to compare or when the index
                    // names another device.
                    if (deviceInfo == null || event.index != deviceInfo.device_id) continue;
                    finish();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterNetworkReceiver();
    }

    private void registerNetworkReceiver() {
        networkReceiver = new NetWorkBoradCastReceiver();
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, networkFilter);
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (1 == currentStep)
            super.onBackPressed();
        else if (2 == currentStep) {
            showSendingDialog();
        } else if (3 == currentStep) {
            showSearchPage();
        }
    }

    @Override
    public void showSearchFailedPage() {
        setTitle("搜索设备失败");
        showFragment(3);
    }

    @Override
    public void showSearchPage() {
        setTitle("搜索设备");
        showFragment(1);
    }

    @Override
    public void showSearchingPage() {
        setTitle("正在搜索设备");
        showFragment(2);
    }

    @Override
    public void startConfig(final String ssid, final String pwd) {
        // The BSSID comes from the network the phone is connected to now, not from the caller.
        String bssid = espWifiAdmin.getWifiConnectedBssid();
        // AsyncTask params are String varargs, so the expected result count of 1 is passed as text
        // and parsed again in doInBackground.
        String taskResultCountStr = Integer.toString(1);
        // Earlier tasks must stop first. Closing the old listener's socket frees UDP port 60002 so
        // the new listener can bind it.
        cancelTasks();
        configTask = new EsptouchConfigTask(this);
        // The order of the arguments is fixed: doInBackground reads params[0] as the SSID, [1] as
        // the BSSID, [2] as the password and [3] as the count.
        configTask.executeOnExecutor(executor, ssid, bssid, pwd, taskResultCountStr);
        listenTask = new UdpSnListenerTask(this);
        listenTask.executeOnExecutor(executor);
    }

    public void setTitle(String title) {
        binding.nameTv.setText(title);
    }

    private void showFragment(int fragmentType) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // currentStep is updated even when fragmentType is not 1, 2 or 3, and in that case the
        // container is left unchanged.
        currentStep = fragmentType;
        if (fragmentType == 1) {
            transaction.replace(R.id.fragment_contain, accountFragment);
        } else if (fragmentType == 2) {
            transaction.replace(R.id.fragment_contain, connectFragment);
        } else if (fragmentType == 3) {
            transaction.replace(R.id.fragment_contain, failFragment);
        }
        // commitAllowingStateLoss lets async callbacks such as onPreExecute switch pages after the
        // state is saved, without throwing IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void cancelTasks() {
        if (configTask != null) {
            configTask.cancelTask();
        }
        configTask = null;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (listenTask != null) {
            listenTask.stopListening();
        }
        listenTask = null;
    }

    @Override
    public void onDestroy() {
        cancelTasks();
        if (executor != null) {
            // shutdownNow interrupts any task that is still running. The dialogs are then
            // dismissed so no dialog window outlives the activity.
            executor.shutdownNow();
        }
        dismissWifiDialog();
        dismiss5GDialog();
        dismissSendingDialog();
        super.onDestroy();
    }

    @Override
    public void onEsptouchResultAdded(final IEsptouchResult result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Reached from UdpSnListenerTask.onSnReceived on the UI thread with a non-null serial.
     * cancelTasks stops the broadcast, which may still be running.
     */
    public void onConfigSuccess(String sn) {
        cancelTasks();
        AirCondPlugAddActivity.start(AirCondPlugConfigWifiActivity.this, sn, -1);
        // The caller gets RESULT_OK only if it used startActivityForResult, that is, a requestCode
        // other than -1.
        setResult(Activity.RESULT_OK);
        finish();
        EventBus.getDefault().post(new ConfigWiFiSuccessEvent());
        EventBus.getDefault().post(new ToastMessageEvent("配置WiFi成功"));

    }

    public static void start(Activity activity, DeviceInfoEntity deviceInfo, int requestCode) {
        Intent intent = new Intent(activity, AirCondPlugConfigWifiActivity.class);
        intent.putExtra("current_fragment", 1);
        if (deviceInfo != null) {
            intent.putExtra("device_info_key", deviceInfo);
        }
        // -1 means no result is wanted, so the activity is started normally.
        if (requestCode == -1) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void beforeShowDialog(int errorCode) {
        super.beforeShowDialog(errorCode);
        // For these eight codes, all three of this screen's dialogs are closed after the base
        // handling runs.
        if (errorCode == CommandCodes.CODE_31.shortValue() ||
                errorCode == CommandCodes.CODE_44.shortValue() ||
                errorCode == CommandCodes.CODE_45.shortValue() ||
                errorCode == CommandCodes.CODE_12.shortValue() ||
                errorCode == CommandCodes.CODE_11.shortValue() ||
                errorCode == CommandCodes.CODE_6.shortValue() ||
                errorCode == CommandCodes.CODE_1.shortValue() ||
                errorCode == CommandCodes.CODE_5.shortValue()) {
            dismissWifiDialog();
            dismiss5GDialog();
            dismissSendingDialog();
        }
    }

    public void dismissSendingDialog() {
        // Each dismiss helper tolerates a dialog that was never created. The field keeps its
        // reference, so a later show call replaces it.
        if (sendingDialog != null) {
            sendingDialog.dismiss();
        }
    }

    public void dismiss5GDialog() {
        if (fiveGDialog != null) {
            fiveGDialog.dismiss();
        }
    }

    public void dismissWifiDialog() {
        if (wifiDialog != null) {
            wifiDialog.dismiss();
        }
    }

    @Override
    public void showWifiDisconnectedDialog() {
        // The old dialog is closed first so repeated connectivity changes never stack copies.
        dismissWifiDialog();
        HyDialogCommonLayout2Binding binding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        binding2.titleTv.setText(R.string.hy_prompt);
        binding2.msgTv.setText("请先连接Wi-Fi");
        binding2.cancelTv.setText(R.string.hy_cancel);
        binding2.okTv.setText(R.string.hy_ok);
        wifiDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = wifiDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        wifiDialog.setContentView(binding2.getRoot());
        wifiDialog.setCancelable(true);
        wifiDialog.setCanceledOnTouchOutside(true);
        // Only the OK button is offered, and it opens the system Wi-Fi settings.
        binding2.cancelTv.setVisibility(View.GONE);
        binding2.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifiDialog.dismiss();
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        wifiDialog.show();
    }

    @Override
    public void show5GNotSupportedDialog() {
        // Follows the same pattern as the Wi-Fi dialog: it replaces any earlier copy and offers
        // only a button that opens Wi-Fi settings.
        dismiss5GDialog();
        HyDialogCommonLayout2Binding binding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        binding2.titleTv.setText(R.string.hy_prompt);
        binding2.msgTv.setText("该设备不支持5G频段的Wi-Fi,请切换Wi-Fi");
        binding2.cancelTv.setText(R.string.hy_cancel);
        binding2.okTv.setText(R.string.hy_ok);
        fiveGDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = fiveGDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        fiveGDialog.setContentView(binding2.getRoot());
        fiveGDialog.setCancelable(true);
        fiveGDialog.setCanceledOnTouchOutside(true);
        binding2.cancelTv.setVisibility(View.GONE);
        binding2.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fiveGDialog.dismiss();
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        fiveGDialog.show();
    }

    /**
     * Shown when Back is pressed during searching. okTv only closes the dialog and the tasks keep
     * running. cancelTv stops both tasks and returns to the account page.
     */
    public void showSendingDialog() {
        dismissSendingDialog();
        HyDialogCommonLayout2Binding binding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        binding2.titleTv.setText(R.string.hy_prompt);
        binding2.msgTv.setText("正在发送WIFI信息，请耐心等待");
        binding2.cancelTv.setText("退出");
        binding2.okTv.setText("继续");
        // The colors are parsed from hex strings at runtime. cancelTv takes its color from a
        // resource instead.
        int titleMsgColor = Color.parseColor("#38393A");
        int okBtnColor = Color.parseColor("#4595F3");
        binding2.titleTv.setTextColor(titleMsgColor);
        binding2.msgTv.setTextColor(titleMsgColor);
        binding2.okTv.setTextColor(okBtnColor);
        binding2.cancelTv.setTextColor(getResources().getColor(R.color.hy_common_66));
        sendingDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = sendingDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        sendingDialog.setContentView(binding2.getRoot());
        sendingDialog.setCancelable(true);
        sendingDialog.setCanceledOnTouchOutside(true);
        binding2.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendingDialog.dismiss();

            }
        });
        binding2.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendingDialog.dismiss();
                cancelTasks();
                showSearchPage();
            }
        });
        sendingDialog.show();
    }

    /**
     * Sorts each connectivity change into one of three cases and passes a matching triple to
     * accountFragment.updateWifiState: (true, true, is5GHz) for Wi-Fi, (true, false, false) for
     * another available network, and (false, false, false) for no network.
     */
    public class NetWorkBoradCastReceiver extends BroadcastReceiver {
        private ConnectivityManager connectivityManager;
        private NetworkInfo networkInfo;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Looks the service up through the enclosing activity rather than the broadcast's
                // context.
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        dismissWifiDialog();
                        boolean is5GHz = AppUtils.isWifi5GHz(context);
                        // A 5 GHz network leaves any open 5G dialog in place. Only a 2.4 GHz
                        // connection closes it.
                        if (!is5GHz) {
                            dismiss5GDialog();
                        }
                        accountFragment.updateWifiState(true, true, is5GHz);
                    } else {
                        showWifiDisconnectedDialog();
                        accountFragment.updateWifiState(true, false, false);
                    }
                } else {
                    showWifiDisconnectedDialog();
                    accountFragment.updateWifiState(false, false, false);
                }
            } else {
                dismissWifiDialog();
            }
        }
    }

    /**
     * Called from EsptouchConfigTask.doInBackground on an executor thread.
     */
    public String getConnectedSsid(String ssid) {
        return espWifiAdmin.getWifiConnectedSsidAscii(ssid);
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    /**
     * The task is a static class that holds a WeakReference, so a running broadcast does not keep
     * a destroyed activity alive. Each activityRef.get() may return null.
     */
    private static class EsptouchConfigTask extends AsyncTask<String, Object, List<IEsptouchResult>> {

        private final Object lock = new Object();
        WeakReference<AirCondPlugConfigWifiActivity> activityRef = null;
        private IEsptouchTask esptouchTask;

        public EsptouchConfigTask(AirCondPlugConfigWifiActivity activity) {
            this.activityRef = new WeakReference<AirCondPlugConfigWifiActivity>(activity);
        }

        @Override
        protected void onPreExecute() {
            AirCondPlugConfigWifiActivity activity = activityRef.get();
            if (activity != null) {
                activity.showSearchingPage();
            }
        }

        @Override
        protected List<IEsptouchResult> doInBackground(String... params) {
            Log.e("udp", "开始配网");
            int taskResultCount;
            // The lock covers reading the activity and building the task. executeForResults runs
            // outside it and blocks this executor thread while the broadcast runs, for up to
            // 180000 ms.
            synchronized (lock) {
                AirCondPlugConfigWifiActivity activity = activityRef.get();
                // If the activity is gone, null is returned, and handleResults then does nothing.
                if (activity == null) return null;
                String apSsid = activity.getConnectedSsid(params[0]);
                String apBssid = params[1];
                String apPassword = params[2];

                taskResultCount = Integer.parseInt(params[3]);
                esptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, 180000, activity);
                esptouchTask.setEsptouchListener(activity);
            }
            return esptouchTask.executeForResults(taskResultCount);
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            handleResults(result);
        }

        void cancelTask() {
            // The ESPTouch task is interrupted to stop broadcasting. cancel(true) also interrupts
            // the thread, and AsyncTask then calls onCancelled instead of onPostExecute.
            if (esptouchTask != null) esptouchTask.interrupt();
            cancel(true);

        }

        /**
         * Runs on the UI thread. On success, it passes each result's address to setDeviceIp, and
         * the last non-null address wins. That address is the one UdpSnListenerTask accepts
         * packets from.
         */
        protected void handleResults(List<IEsptouchResult> result) {
            Log.e("udp", "连接wifi成功");
            if (result != null) {
                IEsptouchResult firstResult = result.get(0);
                // only a successful, uncancelled task delivers the device addresses
                if (!firstResult.isCancelled() && firstResult.isSuc()) {
                    StringBuilder sb = new StringBuilder();
                    int count = 0;

                    for (IEsptouchResult resultInList : result) {
                        sb.append("Esptouch success, bssid = "
                                + resultInList.getBssid()
                                + ",InetAddress = "
                                + resultInList.getInetAddress()
                                .getHostAddress() + "\n");

                        count++;
                        AirCondPlugConfigWifiActivity activity = activityRef.get();
                        InetAddress address = resultInList.getInetAddress();

                        if (activity != null && address != null) {
                            activity.setDeviceIp(address.getHostAddress());
                        }
                        // With 7 results, the loop stops after the fifth, count is 5, and the text
                        // notes 2 more.
                        if (count >= 5) {
                            break;
                        }
                    }
                    if (count < result.size()) {
                        sb.append("\nthere's " + (result.size() - count) + " more result(s) without showing\n");
                    }
                }
                // cancelLoadingDialog runs whenever a list came back, whether or not it reported
                // success.
                AirCondPlugConfigWifiActivity activity = activityRef.get();
                if (activity != null)
                    activity.cancelLoadingDialog();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (esptouchTask != null) {
                esptouchTask.interrupt();
            }
        }
    }

    // Waits on UDP port 60002 for a JSON reply from the configured device that carries its serial number.
    private static class UdpSnListenerTask extends AsyncTask<String, Object, String> {
        /**
         * The same buffer is reused for every packet. Datagrams longer than 4086 bytes are cut to
         * that size.
         */
        byte[] buffer = new byte[4086];
        private final Object lock = new Object();
        WeakReference<AirCondPlugConfigWifiActivity> activityRef = null;
        DatagramSocket socket = null;
        /**
         * Set by stopListening on the UI thread. The socket.close() in stopListening is what
         * unblocks a receive() that is waiting.
         */
        boolean stopped = false;


        public UdpSnListenerTask(AirCondPlugConfigWifiActivity activity) {
            this.activityRef = new WeakReference<AirCondPlugConfigWifiActivity>(activity);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            return listenForDevice(params);
        }

        @Override
        protected void onPostExecute(String result) {
            onSnReceived(result);
        }

        /**
         * Binds port 60002 with a 180000 ms timeout and loops until a JSON payload with "sn"
         * arrives from deviceIp. A timeout, or a socket closed by stopListening, throws an
         * IOException, which closes the socket and returns null.
         */
        protected String listenForDevice(String... params) {
            synchronized (lock) {
                stopped = false;
                String sn = null;
                try {
                    socket = new DatagramSocket(60002);
                    socket.setSoTimeout(180000);
                    while (!stopped) {
                        DatagramPacket datagramPacket = new DatagramPacket(buffer, buffer.length);
                        socket.receive(datagramPacket);
                        InetAddress address = datagramPacket.getAddress();
                        Log.e("udp", "address=" + address.getHostAddress());
                        AirCondPlugConfigWifiActivity activity = activityRef.get();
                        if (activity == null) {
                            stopped = true;
                            continue;
                        }
                        // Packets that arrive before EsptouchConfigTask has reported an address
                        // are dropped.
                        if (activity.getDeviceIp() == null || datagramPacket.getData().length <= 0) {
                            continue;
                        }
                        int packetLength = datagramPacket.getLength();
                        if (address != null && address.getHostAddress().equals(activity.getDeviceIp()) && packetLength > 12) {
                            // The first 12 bytes of each payload are skipped. A 40-byte packet
                            // therefore decodes bytes 12 to 39, which is 28 bytes of UTF-8 text.
                            String msg = new String(datagramPacket.getData(), datagramPacket.getOffset() + 12, packetLength - 12, "utf-8");
                            Log.e("udp", msg);
                            try {
                                JSONObject jsonObject = new JSONObject(msg);
                                if (jsonObject.has("sn")) {
                                    stopped = true;
                                    sn = jsonObject.get("sn").toString();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    closeSocket();
                } catch (IOException e) {
                    e.printStackTrace();
                    closeSocket();
                }
                return sn;
            }
        }

        /**
         * May run on either thread. The field is cleared so a second call does nothing.
         */
        private void closeSocket() {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            socket = null;
        }

        public void stopListening() {
            // After cancel(true), onPostExecute is not called, so a stopped listener never reaches
            // onConfigSuccess.
            cancel(true);
            stopped = true;
            closeSocket();
        }

        protected void onSnReceived(String sn) {
            AirCondPlugConfigWifiActivity activity = activityRef.get();
            // A null serial (timeout, stop or missing activity) makes no page change here.
            if (activity != null && sn != null) {
                activity.onConfigSuccess(sn);
            }
        }
    }
}
