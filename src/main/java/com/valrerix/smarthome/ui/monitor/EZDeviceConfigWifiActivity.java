/*
 * Drives camera Wi-Fi provisioning as a four-step screen. The steps are fragments declared in the
 * layout and toggled by hide and show: 1 is the account form, 2 is connecting, 3 is failure and 4
 * is adding the camera. Credentials from the form start an EZOpenSDK configuration run, and its
 * status callback moves between steps; once the device registers with the platform, it hands
 * qrCodeInfo to the presenter. A connectivity receiver, live from onCreate to onDestroy, feeds the
 * account fragment the current network state and raises or clears the connect-Wi-Fi and 5 GHz
 * dialogs. currentStep, written only in switchFragment, decides what back does.
 */
package com.valrerix.smarthome.ui.monitor;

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
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityEzdeviceConfigWifiBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.model.dto.EZQrCodeInfo;
import com.valrerix.smarthome.presenter.CommandCode;
import com.valrerix.smarthome.ui.presenter.EZDeviceConfigWifiPresenter;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.EZLogUtil;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;

/**
 * The fail fragment casts its host to EZDeviceConfigWifiListener in onAttach and throws otherwise,
 * so this class must keep implementing that interface.
 */
public class EZDeviceConfigWifiActivity extends EZDeviceBaseActivity implements EZDeviceConfigWifiListener {

    /**
     * Passes the scanned QR info under the key Ez_Qr_Code_Info, the same key the other start
     * methods in this package use.
     */
    public static void start(Activity activity, EZQrCodeInfo qrCodeInfo) {
        Intent intent = new Intent(activity, EZDeviceConfigWifiActivity.class);
        intent.putExtra("Ez_Qr_Code_Info", qrCodeInfo);
        intent.putExtra("current_fragment", 1);
        activity.startActivity(intent);

    }

    private EZDeviceConfigWifiPresenter presenter;
    HyActivityEzdeviceConfigWifiBinding binding;
    EZDeviceAddFragment addFragment;
    FragmentManager fragmentManager;
    EZDeviceConfigWifiAccountFragment accountFragment;
    EZDeviceWiFiConnectingFragment connectingFragment;
    EZDeviceWiFiConnectFailFragment connectFailFragment;
    /**
     * Non-null only while registered; unregisterWifiReceiver nulls it so a repeated call does
     * nothing.
     */
    IntenterBoradCastReceiver wifiReceiver;
    /**
     * Created on the first credential submission and reused, with its flags reset, for every later
     * one.
     */
    WifiConfigCallback wifiConfigCallback;
    /**
     * Each dialog field holds the most recent dialog of its kind; every show method dismisses the
     * old one before creating a new one.
     */
    Dialog cameraBandDialog;
    Dialog connectWifiDialog;
    Dialog sendingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on so the display does not sleep while the configuration runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Setup is skipped entirely if finish() has already been called by this point, so no
        // views, presenter or receiver are created.
        if (!isFinishing()) {
            presenter = new EZDeviceConfigWifiPresenter(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_ezdevice_config_wifi);
            StatusBarUtil.setStatusBarColor(this, 0);
            fragmentManager = getSupportFragmentManager();
            // The four step fragments come from the layout, so they exist once setContentView
            // returns; switchFragment and the receiver rely on all of them being non-null.
            accountFragment = (EZDeviceConfigWifiAccountFragment) fragmentManager.findFragmentById(R.id.account_fragment);
            connectingFragment = (EZDeviceWiFiConnectingFragment) fragmentManager.findFragmentById(R.id.wifi_connecting_fragment);
            connectFailFragment = (EZDeviceWiFiConnectFailFragment) fragmentManager.findFragmentById(R.id.wifi_connect_fail_fragment);
            addFragment = (EZDeviceAddFragment) fragmentManager.findFragmentById(R.id.wifi_connect_add_fragment);
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // On a fresh instance currentStep still holds its initial 1, so this shows the account
            // form and hides the other three fragments.
            if (1 == currentStep) {
                onConnectSucceeded();
            } else if (2 == currentStep) {
                onConnectRetry();
            }
            // Registered after the fragment lookups because onReceive calls accountFragment.
            registerWifiReceiver();


        }

    }

    //注册BriadCastReceiver
    private void registerWifiReceiver() {

        // 实例化过滤器并设置要过滤的广播
        wifiReceiver = new IntenterBoradCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(wifiReceiver, intentFilter);

    }


    /**
     * Unregistering and nulling together mean onDestroy can call this even if registration never
     * happened.
     */
    private void unregisterWifiReceiver() {
        // 注销广播
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }

    }

    /**
     * Step shown now, 1 to 4 as passed to switchFragment; starts at the account form.
     */
    private int currentStep = 1;


    /**
     * Back on the form leaves the screen, while connecting asks through the sending dialog, on the
     * failure page returns to the form, and on the add step (4) falls to the default.
     */
    @Override
    public void onBackPressed() {
        if (1 == currentStep) {
            super.onBackPressed();
        } else if (2 == currentStep) {
            showSendingDialog();
        } else if (3 == currentStep) {
            onConnectSucceeded();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCountdownTimeout() {
        setTitle("配置WiFi失败");
        switchFragment(3);
    }

    /**
     * Returns to the account form (step 1); the fail fragment's button and the sending dialog's
     * exit button both route here.
     */
    @Override
    public void onConnectSucceeded() {
        setTitle("配置WiFi");
        switchFragment(1);
    }

    /**
     * Shows the connecting step; the SDK callback calls this on every CONNECTING status.
     */
    @Override
    public void onConnectRetry() {
        setTitle("正在配置WiFi");
        switchFragment(2);
    }

    public void showAddCamera() {
        setTitle("添加摄像头");
        switchFragment(4);
    }

    /**
     * Registers the device through the presenter with the same qrCodeInfo that the
     * platform-registered status uses.
     */
    @Override
    public void onConfigCancelled() {
        presenter.addYSDevice(qrCodeInfo);
    }


    /**
     * Stops any earlier run first so only one configuration is active, then resets the shared
     * callback's once-only flags so the previous run's state does not suppress events of the new
     * run.
     */
    @Override
    public void onWifiCredentialsSubmitted(String ssid, String pwd) {

        EZOpenSDK.getInstance().stopConfigWiFi();
        // qrCodeInfo is inherited from the base class; the device is addressed by the serial
        // number carried in it.
        String serial = qrCodeInfo.getSerialNum();

        if (wifiConfigCallback == null) {
            wifiConfigCallback = new WifiConfigCallback();
        }
        wifiConfigCallback.reset();

        EZOpenSDK.getInstance().startConfigWifi(this, serial, ssid, pwd, wifiConfigCallback);
    }


    public void stopConfigWifi() {
        EZOpenSDK.getInstance().stopConfigWiFi();
    }

    /**
     * An overload rather than an override of Activity.setTitle(CharSequence): String arguments
     * resolve here and change the header text view, not the window title.
     */
    public void setTitle(String title) {
        binding.nameTv.setText(title);
    }

    /**
     * Records the step first, then in one transaction hides the other three fragments and shows
     * the chosen one; a position outside 1 to 4 still updates currentStep but commits an empty
     * transaction.
     */
    private void switchFragment(int position) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        currentStep = position;
        if (position == 1) {
            fragmentTransaction.hide(connectingFragment);
            fragmentTransaction.hide(connectFailFragment);
            fragmentTransaction.hide(addFragment);
            fragmentTransaction.show(accountFragment);

        } else if (position == 2) {
            fragmentTransaction.hide(accountFragment);
            fragmentTransaction.hide(connectFailFragment);
            fragmentTransaction.hide(addFragment);
            fragmentTransaction.show(connectingFragment);

        } else if (position == 3) {
            fragmentTransaction.hide(connectingFragment);
            fragmentTransaction.hide(accountFragment);
            fragmentTransaction.hide(addFragment);
            fragmentTransaction.show(connectFailFragment);
        } else if (position == 4) {
            fragmentTransaction.hide(connectingFragment);
            fragmentTransaction.hide(accountFragment);
            fragmentTransaction.hide(connectFailFragment);
            fragmentTransaction.show(addFragment);
        }
        // Lets the switch go through even after onSaveInstanceState, when commit would throw, at
        // the cost of the change possibly not surviving a state restore.
        fragmentTransaction.commitAllowingStateLoss();

    }


    /**
     * Runs before super so the receiver registration, any SDK run and any open dialog window do
     * not outlive the activity.
     */
    @Override
    public void onDestroy() {
        unregisterWifiReceiver();
        stopConfigWifi();
        dismissConnectWifiDialog();
        dismissCameraBandDialog();
        dismissSendingDialog();
        super.onDestroy();
    }

    @Override
    public void beforeShowDialog(int command) {
        super.beforeShowDialog(command);
        // For these command codes the three local dialogs are closed first, so they do not stay on
        // screen next to the dialog being prepared.
        if (command == CommandCode.CODE_31 || command == CommandCode.CODE_44 || command == CommandCode.CODE_45 || command == CommandCode.CODE_12 || command == CommandCode.CODE_11 || command == CommandCode.CODE_6 || command == CommandCode.CODE_1 || command == CommandCode.CODE_5) {
            dismissConnectWifiDialog();
            dismissCameraBandDialog();
            dismissSendingDialog();
        }

    }

    /**
     * Its two flags make the connected and registered reactions happen once per run; they are
     * touched only inside runOnUiThread, so all access is on the main thread.
     */
    class WifiConfigCallback implements EZOpenSDKListener.EZStartConfigWifiCallback {


        public boolean platformRegistered = false;

        public boolean wifiConnected = false;

        public void reset() {
            platformRegistered = false;
            wifiConnected = false;
        }


        @Override
        public void onStartConfigWifiCallback(String deviceSerial, final EZConstants.EZWifiConfigStatus status) {
            // Fragments and views may only be changed on the main thread, so each status is
            // handled inside runOnUiThread.
            EZDeviceConfigWifiActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (status == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING) {
                        onConnectRetry();
                    } else if (status == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED) {
                        EZLogUtil.logInfo("接收到设备连接上WIFI");
                        if (wifiConnected == false) {
                            wifiConnected = true;
                            connectingFragment.cancelCountdown();
                        }


                    } else if (status == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {
                        // Stopping happens before the flag check, so repeated registered events
                        // still stop the run.
                        EZOpenSDK.getInstance().stopConfigWiFi();
                        if (platformRegistered == false) {
                            platformRegistered = true;
                            showAddCamera();
                            presenter.addYSDevice(qrCodeInfo);

                        }

                    } else if (status == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {
                        showAddCamera();
                    }

                }
            });

        }
    }

    /**
     * Dismisses but keeps the reference; the next show call replaces it.
     */
    public void dismissSendingDialog() {
        if (sendingDialog != null) {
            sendingDialog.dismiss();
        }
    }

    public void dismissCameraBandDialog() {
        if (cameraBandDialog != null) {
            cameraBandDialog.dismiss();
        }
    }

    public void dismissConnectWifiDialog() {
        if (connectWifiDialog != null) {
            connectWifiDialog.dismiss();
        }
    }

    /**
     * Asks whether to keep waiting while credentials are sent: continue just closes the dialog,
     * exit stops the SDK run and returns to the form.
     */
    public void showSendingDialog() {
        // Dismissing the earlier one first keeps repeated back presses from stacking dialogs.
        dismissSendingDialog();
        HyDialogCommonLayout2Binding innerDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        innerDialogBinding.titleTv.setText(R.string.hy_prompt);
        innerDialogBinding.msgTv.setText("正在发送WIFI信息，请耐心等待");
        innerDialogBinding.cancelTv.setText("退出");
        innerDialogBinding.okTv.setText("继续");

        int colorHighLight34 = Color.parseColor("#38393A");
        int colorBlue = Color.parseColor("#4595F3");
        innerDialogBinding.titleTv.setTextColor(colorHighLight34);
        innerDialogBinding.msgTv.setTextColor(colorHighLight34);
        innerDialogBinding.okTv.setTextColor(colorBlue);
        innerDialogBinding.cancelTv.setTextColor(getResources().getColor(R.color.hy_common_66));
        sendingDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);

        Window window = sendingDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        sendingDialog.setContentView(innerDialogBinding.getRoot());
        sendingDialog.setCancelable(true);
        // Cancelling by back or an outside touch only closes the dialog, leaving step 2 and the
        // run active.
        sendingDialog.setCanceledOnTouchOutside(true);

        innerDialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendingDialog.dismiss();
            }
        });

        innerDialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendingDialog.dismiss();
                // Stops the run before switching to step 1 so the form is not shown with a
                // configuration still running.
                stopConfigWifi();
                onConnectSucceeded();

            }
        });

        sendingDialog.show();
    }

    /**
     * Shows a prompt to connect to Wi-Fi whose OK opens the system Wi-Fi settings; the receiver
     * calls this whenever the active network is not Wi-Fi or there is none.
     */
    @Override
    public void onDeviceOnline() {
        // Closing any earlier copy leaves only one on screen across repeated connectivity
        // broadcasts.
        dismissConnectWifiDialog();
        HyDialogCommonLayout2Binding innerDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        innerDialogBinding.titleTv.setText(R.string.hy_prompt);
        innerDialogBinding.msgTv.setText("请先连接Wi-Fi");
        innerDialogBinding.cancelTv.setVisibility(View.GONE);
        innerDialogBinding.okTv.setText(R.string.hy_ok);
        connectWifiDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);

        Window window = connectWifiDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        connectWifiDialog.setContentView(innerDialogBinding.getRoot());
        connectWifiDialog.setCancelable(true);
        connectWifiDialog.setCanceledOnTouchOutside(true);

        innerDialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectWifiDialog.dismiss();
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        connectWifiDialog.show();
    }

    /**
     * Shows the 5 GHz warning with an OK that opens Wi-Fi settings; the receiver closes it only
     * when Wi-Fi is active and not 5 GHz.
     */
    @Override
    public void onWifiSettingsOpened() {
        dismissCameraBandDialog();
        HyDialogCommonLayout2Binding innerDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        innerDialogBinding.titleTv.setText(R.string.hy_prompt);
        innerDialogBinding.msgTv.setText("摄像头不支持5G频段的Wi-Fi,请切换Wi-Fi");
        innerDialogBinding.cancelTv.setVisibility(View.GONE);
        innerDialogBinding.okTv.setText(R.string.hy_ok);
        cameraBandDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);

        Window window = cameraBandDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        cameraBandDialog.setContentView(innerDialogBinding.getRoot());
        cameraBandDialog.setCancelable(true);
        cameraBandDialog.setCanceledOnTouchOutside(true);

        innerDialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraBandDialog.dismiss();
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        cameraBandDialog.show();
    }


    /**
     * Wi-Fi active: clears the connect dialog, clears the band dialog unless 5 GHz, refreshes with
     * (true, true, is5GHz); other network: shows the connect dialog, refreshes with (true, false,
     * false); no usable network: same dialog, refreshes with (false, false, false).
     */
    public class IntenterBoradCastReceiver extends BroadcastReceiver {

        private ConnectivityManager connectivityManager;
        private NetworkInfo networkInfo;


        @Override
        public void onReceive(Context context, Intent intent) {

            // The filter registers only this action string, so this check passes for every
            // broadcast registered here.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Being an inner class, this calls the enclosing activity's getSystemService.
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {
                    networkInfo.getTypeName();

                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        dismissConnectWifiDialog();
                        boolean is5GHz = AppUtils.isWifi5GHz(context);
                        if (!is5GHz) {
                            dismissCameraBandDialog();
                        }
                        accountFragment.refreshSsidIfVisible(true, true, is5GHz);
                    } else {
                        onDeviceOnline();
                        accountFragment.refreshSsidIfVisible(true, false, false);
                    }
                } else {
                    onDeviceOnline();
                    accountFragment.refreshSsidIfVisible(false, false, false);
                }
            }
        }
    }
}
