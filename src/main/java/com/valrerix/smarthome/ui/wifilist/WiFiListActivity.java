/*
 * Lets the user pick a Wi-Fi network and hands it back to the activity that started it for a
 * result. On create it looks up the two fragments declared in its layout, shows the list one, and
 * acts as WiFiListCallback for its fragments. While started, a broadcast receiver listens for
 * Wi-Fi state, connection and scan-result changes. Connection and scan events call
 * requestWifiPermission, and a grant of ACCESS_FINE_LOCATION makes the list fragment reload.
 * getWifiList turns system scan results into WifiInfoDto entries, and returnResult sends the
 * chosen one back with RESULT_OK and closes.
 */
package com.valrerix.smarthome.ui.wifilist;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityWiFiListBinding;
import com.valrerix.smarthome.model.dto.WifiInfoDto;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.NetWorkUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * WiFi列表Activity
 */
public class WiFiListActivity extends AuthBaseActivity implements WiFiListCallback {
    /**
     * Generated layout binding, set in onCreate and used to reach the title bar views.
     */
    private HyActivityWiFiListBinding binding;//绑定

    private WiFiOpenFragment openFragment;
    private WiFiListFragment listFragment;//wifi列表fragment
    private FragmentManager fragmentManager;
    /**
     * Last index passed to showFragment: 0 for the open fragment, 1 for the list.
     */
    private int currentIndex = 0;//当前index

    /**
     * Replaced with a new instance on each onStart and unregistered in onStop, so it only receives
     * broadcasts while the activity is started.
     */
    private WifiBroadcastReceiver wifiReceiver;//wifi广播接收者

    /**
     * The caller gets RESULT_OK and the chosen WifiInfoDto under the "data" extra in
     * onActivityResult with the same request code; the title bar back button finishes without
     * setting a result, so the caller then sees RESULT_CANCELED.
     */
    public static void start(Activity activity, int reqeustCode) {
        Intent intent = new Intent(activity, WiFiListActivity.class);
        activity.startActivityForResult(intent, reqeustCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout that declares both fragments, which must happen before the fragment
        // lookups below.
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_wi_fi_list);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        binding.titleBar.nameTv.setText("WiFi列表");
        // INVISIBLE keeps the button's space in the title bar layout.
        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragmentManager = getSupportFragmentManager();
        // Both fragments come from the layout by id, not from a transaction; showFragment later
        // hides and shows these same instances.
        openFragment = (WiFiOpenFragment) fragmentManager.findFragmentById(R.id.wifi_open_frg);
        listFragment = (WiFiListFragment) fragmentManager.findFragmentById(R.id.wifi_list_frg);
        // The list is the first screen shown.
        showWifiList();
    }

    @Override
    public void onStart() {
        super.onStart();
        wifiReceiver = new WifiBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//监听wifi是关闭还是打开的状态
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//监听wifi连接网络状态广播
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);//监听获取wifi列表广播：如果wifi的网络列表变化了，则扫描到新的结果发送广播
        // Paired with unregisterReceiver in onStop; the three actions above are the only ones
        // onReceive handles.
        registerReceiver(wifiReceiver, filter);//注册广播接收者
    }

    @Override
    protected void onStop() {
        if (wifiReceiver != null) {
            // Unregistered before super.onStop so no broadcast reaches the receiver once the
            // activity stops.
            unregisterReceiver(wifiReceiver);//解绑广播接收者
        }
        super.onStop();
    }

    /**
     * wifi权限
     */
    @Override
    public void requestWifiPermission() {
        // Request code 99 ties this request to the @PermissionSuccess and @PermissionFail handlers
        // below, which PermissionGen calls with the outcome; changing it means changing all three.
        PermissionGen.needPermission(this, 99, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * wifi权限申请失败
     */
    @PermissionFail(requestCode = 99)
    public void requestWiFiScanResultFailure() {
        // Not cancelable, so the dialog closes only through one of its two buttons; the positive
        // one opens the app's permission settings via AppUtils.
        new AlertDialog.Builder(this).setCancelable(false).setMessage("没有访问WiFi权限，请到应用权限管理里允许WiFi相关权限")
                .setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppUtils.openPermissionSettings(WiFiListActivity.this);
                    }
                })
                .show();
    }

    /**
     * wifi权限申请成功
     */
    @PermissionSuccess(requestCode = 99)
    public void requestWiFiScanResultSuc() {
        // A grant, including one that follows a connection or scan broadcast, is what refreshes
        // the list.
        listFragment.loadWifiList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding PermissionGen never learns the result and neither annotated
        // handler runs.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * wifi列表
     */
    public void showWifiList() {
        showFragment(1);
    }

    /**
     * 切换Fragment
     *
     * @param showIndex 0-WiFiOpenFragment
     *                  1-wifi列表Fragment
     */
    private void showFragment(int showIndex) {
        // Hides one fragment and shows the other in a single transaction; an index other than 0 or
        // 1 commits an empty transaction but still updates currentIndex.
        FragmentTransaction trans = fragmentManager.beginTransaction();
        currentIndex = showIndex;
        if (showIndex == 0) {
            trans.hide(listFragment);
            trans.show(openFragment);
        } else if (showIndex == 1) {
            trans.hide(openFragment);
            trans.show(listFragment);
        }
        // commitAllowingStateLoss lets the switch commit even after the activity state was saved,
        // at the cost that it may be lost if the activity is restored.
        trans.commitAllowingStateLoss();
    }

    /**
     * wifi广播接收者类
     */
    public class WifiBroadcastReceiver extends BroadcastReceiver {
        //重写onReceive方法
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //监听WiFi的打开与关闭，与WiFi的连接无关
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                // A missing extra reads as 0, which is the value of WIFI_STATE_DISABLING.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLED:  //wifi处于关闭状态
                        Log.d("FragmentActivity", "已经关闭");
                        // Only the disabled state is shown to the user; the other states are just
                        // logged.
                        Toast.makeText(WiFiListActivity.this, "WIFI处于关闭状态", Toast.LENGTH_SHORT).show();
                        break;
                    case WifiManager.WIFI_STATE_ENABLING: //wifi处于打开过程中
                        Log.d("FragmentActivity", "正在打开");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:  //wifi处于打开状态
                        Log.d("FragmentActivity", "已经打开");
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:  //wifi处于关闭过程中
                        Log.d("FragmentActivity", "正在关闭");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:  //wifi处于未知状态
                        Log.d("FragmentActivity", "未知状态");
                        break;
                    default:
                        break;
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                //监听wifi连接网络状态
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                Log.d("FragmentActivity", "--NetworkInfo--" + info.toString());

                // These state checks only log; every connection change, whatever its state, goes
                // on to requestWifiPermission.
                if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                    Log.d("FragmentActivity", "wifi没连接上");
                } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                    Log.d("FragmentActivity", "wifi连接上了");
                } else if (NetworkInfo.State.CONNECTING == info.getState()) {
                    Log.d("FragmentActivity", "wifi正在连接");
                }
                //重新申请wifi权限，成功后刷新列表
                requestWifiPermission();
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                //监听wifi扫描完成，成功
                Log.d("FragmentActivity", "网络列表变化了");
                // A new scan result refreshes the list only by way of the permission grant.
                requestWifiPermission();
            }
        }
    }

    /**
     * 返回扫描到的wifi列表
     *
     * @param context
     */
    @Override
    public List<WifiInfoDto> getWifiList(Context context) {
        //获取网络列表
        List<ScanResult> results = NetWorkUtils.getScanResults2(context);
        // Built fresh on each call and never null: it is empty when the scan results are null or
        // every entry is filtered out.
        List<WifiInfoDto> wifiList = new ArrayList<>();
        //去除无用的网络
        if (results != null) {
            for (int i = 0; i < results.size(); i++) {
                // Skips entries whose SSID is null or only whitespace; entries sharing an SSID are
                // all kept.
                if (results.get(i).SSID == null || "".equals(results.get(i).SSID.trim())) {
                    continue;
                }
                WifiInfoDto wifi = new WifiInfoDto();
                wifi.setWifiName(results.get(i).SSID);
                // Every entry starts with state 0.
                wifi.setState(0);
                wifi.setCapabilities(results.get(i).capabilities);
                // Converts the dBm RSSI to a level from 1 (strongest) to 4, e.g. -60 becomes level
                // 2.
                wifi.setLevel(NetWorkUtils.rssiToLevel(results.get(i).level));
                wifiList.add(wifi);
            }
        }
        return wifiList;
    }

    /**
     * 返回选择的wifi给调用方
     *
     * @param wifiInfoDto 选择的wifi
     */
    @Override
    public void returnResult(WifiInfoDto wifiInfoDto) {
        Intent intent = new Intent();
        // The "data" key must match what the caller reads in onActivityResult.
        intent.putExtra("data", wifiInfoDto);
        setResult(RESULT_OK, intent);
        // Closing right after setResult delivers the result to the caller.
        finish();
    }
}
