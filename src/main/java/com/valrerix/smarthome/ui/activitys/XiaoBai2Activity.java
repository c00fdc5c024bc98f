/*
 * Screen where the user picks a WiFi network and types its password before moving on to
 * XiaoBai3Activity with an XBConfigWiFiInfoDto. On create it wires the title bar and buttons and
 * asks XiaoBai2Presenter for the current WiFi. Between onStart and onStop, a connectivity receiver
 * repeats that request when WiFi connects and the SSID field is still empty. Tapping the SSID row
 * opens WiFiListActivity with request code 20, whose result fills wifiInfo and the SSID field. If
 * WiFi is off, it instead shows a dialog that leads to the system WiFi settings.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityXiaoBai2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.model.dto.WifiInfoDto;
import com.valrerix.smarthome.model.dto.XBConfigWiFiInfoDto;
import com.valrerix.smarthome.ui.presenter.XiaoBai2Presenter;
import com.valrerix.smarthome.ui.widget.DialogHelper;
import com.valrerix.smarthome.ui.wifilist.WiFiListActivity;
import com.valrerix.smarthome.utils.NetWorkUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 智能小白配置WiFi设备
 */
public class XiaoBai2Activity extends AuthBaseActivity {

    /**
     * Data-binding object for the layout. It is set in onCreate and used by every listener and
     * view method, so none of them may run before onCreate.
     */
    HyActivityXiaoBai2Binding binding;
    /**
     * Network chosen in the list screen or set through setWifiInfo; it may be null, which
     * showWifiName treats as no name.
     */
    WifiInfoDto wifiInfo;
    Dialog wifiOpenDialog;
    /**
     * Replaced each time the permission-fail dialog is shown.
     */
    DialogHelper dialogHelper;

    public XiaoBai2Activity() {

    }

    XiaoBai2Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built before setContentView, so binding is still null while its
        // constructor runs.
        presenter = new XiaoBai2Presenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_xiao_bai2);
        StatusBarUtil.a(this, 0);
        binding.titleBar.nameTv.setText("配置WiFi");
        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ssid = binding.ssidEt.getText().toString();
                String pwd = binding.pwdEt.getText().toString();
                // Only the SSID is checked; one made only of spaces, such as "  ", counts as empty
                // and shows the toast. The untrimmed SSID and the possibly empty password are
                // passed on as typed.
                if (ssid.trim().length() == 0) {
                    showToast("请选择WiFi");
                } else {
                    // The fixed first argument is passed as is. The next screen is started without
                    // finishing this one, so going back returns here.
                    XBConfigWiFiInfoDto wifiInfoDto = new XBConfigWiFiInfoDto("hwellyi", ssid, pwd);
                    XiaoBai3Activity.start(XiaoBai2Activity.this, wifiInfoDto);
                }
            }
        });
        binding.ssidLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NetWorkUtils.isWifiEnabled2 decides between the settings dialog and the list
                // screen; 20 is the request code that onActivityResult matches.
                if (!NetWorkUtils.isWifiEnabled2(XiaoBai2Activity.this)) {
                    showOpenWifiDialog();
                } else {
                    WiFiListActivity.start(XiaoBai2Activity.this, 20);
                }
            }
        });
        // Initial lookup of the connected WiFi; the receiver repeats it later if the SSID field is
        // still blank.
        presenter.getConnectWiFiInfo();
    }



    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so the receiver runs only while the screen
        // is visible; each start creates a new receiver instance.
        registerNetworkReceiver();
    }

    @Override
    protected void onStop() {
        unregisterNetworkReceiver();
        super.onStop();
    }

    private NetworkBroadCastReceiver networkReceiver;

    private void registerNetworkReceiver() {
        networkReceiver = new NetworkBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    private void unregisterNetworkReceiver() {
        // The null check makes a second unregister a no-op, since unregisterReceiver throws for a
        // receiver that is not registered.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /**
     * An inner class, so it can reach the enclosing activity's binding and presenter.
     */
    public class NetworkBroadCastReceiver extends BroadcastReceiver {
        private NetworkInfo networkInfo;
        private ConnectivityManager connectivityManager;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, and then nothing
                // happens.
                if (null != networkInfo) {
                    int type = networkInfo.getType();
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        // Refills only when the field is blank, so a network the user already
                        // picked or typed is not overwritten by the connected one.
                        if (binding.ssidEt.getText().toString().trim().length() == 0) {
                            presenter.getConnectWiFiInfo();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK and 20 matches the code used to start WiFiListActivity; any
        // other result only goes to super.
        if (-1 == resultCode && requestCode == 20) {
            //请求选择wifi
            if (null != data && data.hasExtra("data")) {
                // Replaces any earlier choice and shows its name in the SSID field right away.
                WifiInfoDto wifiInfoDto = data.getParcelableExtra("data");
                wifiInfo = wifiInfoDto;
                showWifiName();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method annotated with the matching
        // request code, 12 here, for success or failure.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 12)
    public void requestOpenWiFiSuc() {
        // Opens the system WiFi settings. When the user comes back, the receiver can pick up the
        // new connection.
        Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @PermissionFail(requestCode = 12)
    public void requestOpenWiFiFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must press one of the two buttons; agree opens WiFi settings
        // just as the success path does.
        AlertDialog alertDialog = builder.setCancelable(false).setMessage("没有\"打开WiFi权限 \"，请到设置里手动打开WiFi").
                setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent1 = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent1);
                    }
                }).create();
        dialogHelper = new DialogHelper(alertDialog, 0);
        dialogHelper.show();
    }

    public void showOpenWifiDialog() {
        HyDialogCommonLayout2Binding dialogCommonLayout2Binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.hy_dialog_common_layout_2, null, false);
        dialogCommonLayout2Binding.titleTv.setText(R.string.hy_prompt);
        dialogCommonLayout2Binding.msgTv.setText("配置WiFi要先打开WiFi");
        dialogCommonLayout2Binding.cancelTv.setText(R.string.hy_cancel);
        dialogCommonLayout2Binding.okTv.setText(R.string.hy_ok);

        // The window is centered, full width and as tall as its content, using the fullscreen
        // dialog style.
        wifiOpenDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = wifiOpenDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        wifiOpenDialog.setContentView(dialogCommonLayout2Binding.getRoot());
        // Back and taps outside close the dialog with no further action.
        wifiOpenDialog.setCancelable(true);
        wifiOpenDialog.setCanceledOnTouchOutside(true);


        dialogCommonLayout2Binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifiOpenDialog.dismiss();
            }
        });

        dialogCommonLayout2Binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then opens WiFi settings directly through requestOpenWiFiSuc,
                // with no permission request in between.
                wifiOpenDialog.dismiss();
                requestOpenWiFiSuc();
            }
        });
        wifiOpenDialog.show();
    }


    /**
     * Starts with no extras; this screen gets its data from the presenter and the list screen.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, XiaoBai2Activity.class);
        activity.startActivity(intent);
    }


    /**
     * Only stores the value; showWifiName must be called afterward for the SSID field to change.
     */
    public void setWifiInfo(WifiInfoDto wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public void showWifiName() {
        // A null wifiInfo or a null name both yield an empty field. For example, a null wifiInfo
        // gives "", which the save button then rejects.
        String wifiName = wifiInfo == null ? "" : wifiInfo.getWifiName();
        if (wifiName == null) {
            wifiName = "";
        }
        binding.ssidEt.setText(wifiName);
    }
}
