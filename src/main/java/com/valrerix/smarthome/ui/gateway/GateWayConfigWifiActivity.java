/*
 * Hosts gateway Wi-Fi provisioning as three screens swapped in one container: the account form
 * (1), a configuring screen (2) and a failure screen (3). Submitting the form calls startConfig,
 * which runs an Esptouch broadcast on a background executor through EsptouchConfigTask. Success
 * arrives either through onEsptouchResultAdded or through a matching gateway status notification
 * read in onResumeUpdate; both post a success event and close the activity. A connectivity
 * receiver, registered between onResume and onPause, refreshes the form's SSID and shows or hides
 * a dialog asking for Wi-Fi. The running task is cancelled in onStop and the executor is shut down
 * in onDestroy.
 */
package com.valrerix.smarthome.ui.gateway;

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
import com.valrerix.smarthome.databinding.HyActivityGatewayConfigWifiBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.message.event.ConfigWiFiSuccessEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.GatewayStatusChangedNotification;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;

public class GateWayConfigWifiActivity extends AuthBaseActivity implements IEsptouchListener,
        ConfigWifiListener{

    GateWayConfigWifiAccountFragment accountFragment;
    GateWayConfigWifiConnectFragment connectFragment;
    GateWayConfigWifiFailFragment failFragment;
    FragmentManager fragmentManager;
    Dialog promptDialog;
    Dialog wifiRequiredDialog;
    Dialog sendingDialog;
    GatewayInfoEntity gatewayInfo;
    HyActivityGatewayConfigWifiBinding binding;
    IntenterBoradCastReceiver receiver;
    private GateWayConfigWifiPresenter presenter;
    /**
     * Index of the screen on show, 1 to 3, set only by switchFragment. onBackPressed and
     * onResumeUpdate branch on it.
     */
    private int currentFragment = 1;
    private EspWifiAdminSimple espWifiAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the screen on matters because onStop cancels the running configuration task.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("gateway_info")) {
            gatewayInfo = intent.getParcelableExtra("gateway_info");
        }

        // A saved instance state takes precedence over the launch extra, so the gateway survives
        // activity recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("gateway_info")) {
            gatewayInfo = savedInstanceState.getParcelable("gateway_info");
        }

        // Without gateway info nothing else is set up: binding, presenter and the fragments stay
        // null and the activity finishes.
        if (gatewayInfo == null) {
            finish();
        } else {
            espWifiAdmin = new EspWifiAdminSimple(this);
            presenter = new GateWayConfigWifiPresenter(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_gateway_config_wifi);
            StatusBarUtil.setStatusBarColor(this, 0);

            fragmentManager = getSupportFragmentManager();
            // Each fragment is created once and reused; switchFragment only swaps which one
            // occupies container_frag.
            accountFragment = GateWayConfigWifiAccountFragment.newInstance("", "");
            connectFragment = GateWayConfigWifiConnectFragment.newInstance("", "");
            failFragment = GateWayConfigWifiFailFragment.newInstance("", "");

            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            // currentFragment still holds its initial 1 here, so the account form is always the
            // first screen.
            if (currentFragment == 1) {
                showConfigWifi();
            } else if (currentFragment == 2) {
                showConfiguringWifi();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (gatewayInfo != null) {
            outState.putParcelable("gateway_info", gatewayInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // The code-82 event is removed even when the configuring screen is not showing, so such
        // notifications are dropped on the other screens. On screen 2, a notification for this
        // gatewayId whose status type and value are both 1 is treated like an Esptouch success.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_82);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_82);
            if (currentFragment != 2) return;
            PendingResult result = pendingResult;
            for (int i = 0; i < result.items.size(); i++) {
                Object o = result.items.get(i);
                if (o instanceof GatewayStatusChangedNotification) {
                    GatewayStatusChangedNotification notification = (GatewayStatusChangedNotification) o;
                    if (notification.getStatusType() == 1 && notification.getValue() == 1) {
                        if (notification.getGatewayId() == gatewayInfo.gatewayId) {
                            onEsptouchResultAdded(null);
                        }
                    }
                }
            }
        }

        // Any Long item equal to this gateway's id finishes the activity, whatever screen is
        // showing.
        PendingResult pendingResult1 = getEvent(CommandCodes.CODE_81);
        if (pendingResult1 != null) {
            removeEvent(CommandCodes.CODE_81);
            for (int i = 0; i < pendingResult1.items.size(); i++) {
                Object o = pendingResult1.items.get(i);
                if (o instanceof Long && ((Long) o).longValue() == gatewayInfo.gatewayId) {
                    finish();
                }
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh receiver is registered on every resume. CONNECTIVITY_ACTION is a sticky
        // broadcast, so registering usually delivers the current network state at once and
        // refreshes the dialog and SSID.
        registerNetworkReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with registerNetworkReceiver, so connectivity changes are handled only while the
        // activity is in the foreground.
        unregisterNetworkReceiver();
    }

    @Override
    public void beforeShowDialog(int id) {
        super.beforeShowDialog(id);
        // For any of the listed command codes, all three local dialogs are closed before the base
        // class shows its own dialog.
        if (id == CommandCodes.CODE_31.shortValue() || id == CommandCodes.CODE_44.shortValue() || id == CommandCodes.CODE_45.shortValue() || id == CommandCodes.CODE_12.shortValue() ||
                id == CommandCodes.CODE_11.shortValue() || id == CommandCodes.CODE_6.shortValue() || id == CommandCodes.CODE_1.shortValue() || id == CommandCodes.CODE_5.shortValue()) {
            dismissWifiRequiredDialog();
            dismissPromptDialog();
            dismissSendingDialog();
        }
    }

    @Override
    public boolean isGatewayOnline() {
        // A status of 1 is the only value counted as online. The form uses this to allow
        // configuration without phone Wi-Fi.
        return gatewayInfo.status == 1;
    }



    private void registerNetworkReceiver() {
        receiver = new GateWayConfigWifiActivity.IntenterBoradCastReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, mFilter);
    }

    private void unregisterNetworkReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves only from the form. During configuration it asks through the sending dialog,
        // and from the failure screen it returns to the form.
        if (1 == currentFragment) {
            super.onBackPressed();
        } else if (2 == currentFragment) {
            showSendingDialog();
        } else if (3 == currentFragment) {
            showConfigWifi();
        }
    }

    @Override
    public void showConfigFailed() {
        setTitle("配置WIFI失败");
        switchFragment(3);
    }

    @Override
    public void showConfigWifi() {
        setTitle("配置WiFi");
        switchFragment(1);
    }

    @Override
    public void showConfiguringWifi() {
        setTitle("正在配置WiFi");
        switchFragment(2);
    }

    @Override
    public void startConfig(final String ssid, final String password, boolean isGatewayOnline) {
        // The BSSID is read from the phone's current connection at call time. A single result is
        // requested ("1"), so executeForResults returns after the first device answers.
        String bssid = espWifiAdmin.getWifiConnectedBssid();
        // Cancelling any previous task first keeps at most one Esptouch run active.
        stopConfigTask();
        String count = Integer.toString(1);
        // The task's onPreExecute switches to the configuring screen.
        configTask = new EsptouchConfigTask(GateWayConfigWifiActivity.this);
        configTask.executeOnExecutor(executor, new String[]{ssid, password, bssid, count});
    }

    public void setTitle(String title) {
        binding.nameTv.setText(title);
    }

    /**
     * Pool of worker threads for EsptouchConfigTask; executeOnExecutor uses it instead of
     * AsyncTask's default serial executor.
     */
    ScheduledExecutorService executor = Executors.newScheduledThreadPool(3);
    EsptouchConfigTask configTask = null;

    /**
     * commitAllowingStateLoss lets the screen change even after onSaveInstanceState, for example
     * when a result arrives in the background. Such a change may be lost if the activity is
     * recreated.
     */
    private void switchFragment(int index) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        this.currentFragment = index;
        if (index == 1) {
            ft.replace(R.id.container_frag, accountFragment);
        } else if (index == 2) {
            ft.replace(R.id.container_frag, connectFragment);
        } else if (index == 3) {
            ft.replace(R.id.container_frag, failFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void stopConfigTask() {
        // Clearing configTask also lets a later startConfig create a new task without touching the
        // cancelled one.
        if (configTask != null) {
            configTask.cancelTask();
        }
        configTask = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground cancels provisioning, so a broadcast never keeps running while
        // the activity is stopped.
        stopConfigTask();
    }

    @Override
    public void onDestroy() {
        // shutdownNow also interrupts any thread still inside executeForResults.
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        dismissWifiRequiredDialog();
        dismissSendingDialog();
        super.onDestroy();
    }

    @Override
    public void onEsptouchResultAdded(final IEsptouchResult result) {
        // Esptouch calls this listener on its worker thread, so the work is moved to the UI
        // thread. onResumeUpdate also calls it directly with null; the result is not read, so null
        // is accepted. The task is stopped before finish, and both events are posted around finish
        // for other screens to react to.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopConfigTask();
                EventBus.getDefault().post(new ConfigWiFiSuccessEvent());
                finish();
                EventBus.getDefault().post(new ToastMessageEvent("配置WiFi成功"));
            }
        });
    }

    /**
     * Static, with only a WeakReference to the activity, so pending background work does not keep
     * a finished activity alive.
     */
    private static class EsptouchConfigTask extends AsyncTask {
        /**
         * Guards task between runEsptouch on the worker thread and cancelTask on the UI thread.
         */
        private final Object lock = new Object();
        private IEsptouchTask task;
        WeakReference<GateWayConfigWifiActivity> activityRef = null;

        public EsptouchConfigTask(GateWayConfigWifiActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Before the background computation starts.
         */
        @Override
        protected void onPreExecute() {
            GateWayConfigWifiActivity activity = activityRef.get();
            if (activity != null)
                activity.showConfiguringWifi();
        }

        /**
         * Cancels this task and interrupts the running Esptouch task.
         */
        public void cancelTask() {
            // cancel(true) comes first, so a runEsptouch that has not yet entered the lock sees
            // isCancelled and creates no task. A task that already exists is interrupted under the
            // lock.
            cancel(true);
            synchronized (lock) {
                if (task != null) {
                    task.interrupt();
                }
                task = null;
            }
        }


        /**
         * Runs the Esptouch configuration in the background.
         */
        @Override
        protected Object doInBackground(Object[] strings) {
            // The array arrives from startConfig in the order ssid, password, bssid, result count.
            return runEsptouch((String[]) strings);
        }

        /**
         * Starts Esptouch with the SSID, password, BSSID and expected result count.
         */
        protected List<IEsptouchResult> runEsptouch(String... params) {
            int taskResultCount;
            IEsptouchTask localTask;
            synchronized (lock) {
                GateWayConfigWifiActivity activity = activityRef.get();
                // Returns null when the activity is already gone or this task was cancelled, so no
                // task is created.
                if (activity == null || isCancelled()) return null;
                // The SSID is replaced by the ASCII form of the network the phone is connected to.
                String apSsid = activity.getConnectedSsidAscii(params[0]);
                String apPassword = params[1];
                String apBssid = params[2];
                taskResultCount = Integer.parseInt(params[3]);
                task = new EsptouchTask(apSsid, apBssid, apPassword, activity);
                task.setEsptouchListener(activity);
                // The task is copied so the blocking executeForResults runs outside the lock.
                // Meanwhile cancelTask can still take the lock and interrupt it.
                localTask = task;
            }
            return localTask.executeForResults(taskResultCount);
        }

        /**
         * When this method is called, it signals the completion of the background computation.
         */
        @Override
        protected void onPostExecute(Object o) {
            // AsyncTask skips onPostExecute after cancel, so this runs only for a task that was
            // not cancelled.
            handleResults((List) o);
        }

        /**
         * Builds a summary of the results and dismisses the loading dialog.
         */
        protected void handleResults(List<IEsptouchResult> result) {
            // A null result, from a missing activity or an early cancel, skips the dialog
            // dismissal as well. A non-null list is read from index 0, so an empty list would
            // throw.
            if (result != null) {
                IEsptouchResult firstResult = result.get(0);

                // check whether the task is cancelled and no results received
                if (!firstResult.isCancelled()) {
                    int count = 0;
                    // max results to be displayed, if it is more than maxDisplayCount,
                    // just show the count of redundant ones
                    final int maxDisplayCount = 5;
                    // At most five results are appended. With seven results, for example, five
                    // lines are written and then a note about the 2 remaining.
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
                GateWayConfigWifiActivity activity = activityRef.get();
                if (activity != null)
                    activity.cancelLoadingDialog();

            }
        }

    }

    /**
     * Puts in the gateway_info extra that onCreate requires; without it the activity finishes at
     * once.
     */
    public static void start(Activity activity, GatewayInfoEntity gatewayInfoEntity) {
        Intent intent = new Intent(activity, GateWayConfigWifiActivity.class);
        intent.putExtra("current_fragment", 1);
        intent.putExtra("gateway_info", gatewayInfoEntity);
        activity.startActivity(intent);
    }


    /**
     * An inner class rather than a static one, so it can reach the activity's dialogs and
     * accountFragment directly.
     */
    public class IntenterBoradCastReceiver extends BroadcastReceiver {
        private NetworkInfo networkInfo;
        private ConnectivityManager connectivityManager;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                // With no active network, the Wi-Fi dialog is shown. refreshSsid is passed false
                // flags, so it leaves the SSID alone.
                if (networkInfo == null || !networkInfo.isAvailable()) {
                    //网络不可用，提示要连接WIFI
                    showWifiNotConnectedDialog();
                    accountFragment.refreshSsid(false, false, false);
                } else if (networkInfo != null) {
                    // On Wi-Fi, the Wi-Fi dialog closes and the SSID refreshes. The prompt dialog
                    // is dismissed only when the network is 5 GHz.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        //WIFI可用，刷新WiFi名称
                        dismissWifiRequiredDialog();
                        boolean is5GHz = AppUtils.isWifi5GHz(context);
                        if (is5GHz) {
                            dismissPromptDialog();
                        }
                        accountFragment.refreshSsid(true, true, is5GHz);
                    } else {
                        //提示要连接WIFI
                        showWifiNotConnectedDialog();
                        // A non-Wi-Fi network, such as mobile data, shows the dialog. refreshSsid
                        // receives false for isNetworkConnected and so keeps the old SSID.
                        accountFragment.refreshSsid(true, false, false);
                    }
                }
            }
        }
    }

    @Override
    public void showWifiNotConnectedDialog() {
        // Closing any earlier dialog first prevents repeated broadcasts from stacking copies,
        // since the field keeps only the newest one.
        dismissWifiRequiredDialog();

        HyDialogCommonLayout2Binding bindingCompoent =
                DataBindingUtil.inflate(LayoutInflater.from(GateWayConfigWifiActivity.this), R.layout.hy_dialog_common_layout_2, null, false);
        bindingCompoent.titleTv.setText(R.string.hy_prompt);
        bindingCompoent.msgTv.setText("请先连接Wi-Fi");
        bindingCompoent.cancelTv.setText(R.string.hy_cancel);
        bindingCompoent.okTv.setText(R.string.hy_ok);

        wifiRequiredDialog = new Dialog(GateWayConfigWifiActivity.this, R.style.hy_Dialog_Fullscreen);
        Window window = wifiRequiredDialog.getWindow();
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;         //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        window.setAttributes(lp);

        wifiRequiredDialog.setContentView(bindingCompoent.getRoot());
        wifiRequiredDialog.setCancelable(true);           //用户可以点击后退键关闭Dialog
        wifiRequiredDialog.setCanceledOnTouchOutside(true); //用户可以点击外部来关闭Dialog
        // Only the OK button remains; it closes the dialog and opens the system Wi-Fi settings.
        bindingCompoent.cancelTv.setVisibility(View.GONE);
        bindingCompoent.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifiRequiredDialog.dismiss();
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        wifiRequiredDialog.show();
    }

    public void dismissSendingDialog() {
        if (sendingDialog != null) {
            sendingDialog.dismiss();
        }
        sendingDialog = null;
    }

    public void dismissPromptDialog() {
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
        promptDialog = null;
    }

    public void dismissWifiRequiredDialog() {
        if (wifiRequiredDialog != null) {
            wifiRequiredDialog.dismiss();
        }
        wifiRequiredDialog = null;
    }

    /**
     * Shown when back is pressed during configuration. "Continue" only closes the dialog and
     * leaves the task running. "Exit" stops the task and returns to the form.
     */
    public void showSendingDialog() {
        dismissSendingDialog();

        HyDialogCommonLayout2Binding bindingCompoent =
                DataBindingUtil.inflate(LayoutInflater.from(GateWayConfigWifiActivity.this), R.layout.hy_dialog_common_layout_2, null, false);
        bindingCompoent.titleTv.setText(R.string.hy_prompt);
        bindingCompoent.msgTv.setText("正在发送WIFI信息，请耐心等待");
        bindingCompoent.cancelTv.setText("退出");
        bindingCompoent.okTv.setText("继续");

        int textColor = Color.parseColor("#38393A");
        int okColor = Color.parseColor("#4595F3");
        bindingCompoent.titleTv.setTextColor(textColor);
        bindingCompoent.msgTv.setTextColor(textColor);
        bindingCompoent.okTv.setTextColor(okColor);
        bindingCompoent.cancelTv.setTextColor(getResources().getColor(R.color.hy_common_66));

        sendingDialog = new Dialog(GateWayConfigWifiActivity.this, R.style.hy_Dialog_Fullscreen);
        Window window = sendingDialog.getWindow();
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;         //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        window.setAttributes(lp);

        sendingDialog.setContentView(bindingCompoent.getRoot());
        sendingDialog.setCancelable(true);           //用户可以点击后退键关闭Dialog
        sendingDialog.setCanceledOnTouchOutside(true); //用户可以点击外部来关闭Dialog
        bindingCompoent.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendingDialog.dismiss();
            }
        });
        bindingCompoent.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendingDialog.dismiss();
                stopConfigTask();
                showConfigWifi();
            }
        });
        sendingDialog.show();
    }

    /**
     * Called from runEsptouch on the worker thread while it holds the task lock.
     */
    public String getConnectedSsidAscii(String ssid) {
        return espWifiAdmin.getWifiConnectedSsidAscii(ssid);
    }
}
