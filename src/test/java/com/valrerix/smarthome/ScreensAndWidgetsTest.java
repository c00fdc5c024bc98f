package com.valrerix.smarthome;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.ui.activitys.ApplianceAddActivity;
import com.valrerix.smarthome.ui.activitys.CtrlPanelSelectActivity;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.activitys.FamilyCreateActivity;
import com.valrerix.smarthome.ui.activitys.FamilyInfoActivity;
import com.valrerix.smarthome.ui.activitys.FamilyManagerActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.PermissionTransferActivity;
import com.valrerix.smarthome.ui.activitys.RoomManagerActivity;
import com.valrerix.smarthome.ui.activitys.XiaoBai2Activity;
import com.valrerix.smarthome.ui.adapter.DeviceListAdapter2;
import com.valrerix.smarthome.ui.devices.MonitorCameraActivity;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;
import com.valrerix.smarthome.ui.widget.SwipeItemLayout;
import com.valrerix.smarthome.ui.wifilist.WiFiListActivity;
import com.valrerix.smarthome.ui.wifilist.WiFiListFragment;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

import java.util.concurrent.TimeUnit;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens written after the first commit, each opened from the screen that starts it, doing its part there. */
public class ScreensAndWidgetsTest extends AppTest {

    /** Family details ▸ more ▸ transfer authority, on a family that is not the default one: the transfer screen lists members. */
    @Test
    public void familyInfoOpensPermissionTransfer() throws Exception {
        FamilyJobsTest f = new FamilyJobsTest();
        f.main = FamilyJobsTest.signInMain(this);
        ActivityController<FamilyManagerActivity> c = f.menu(0, FamilyManagerActivity.class);
        FamilyManagerActivity manager = c.get();
        waitFor("own family listed", () -> FamilyJobsTest.count(manager, R.id.listView) == 1, 10_000);
        manager.findViewById(R.id.create_family_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
        FamilyCreateActivity create = FamilyJobsTest.open(manager, FamilyCreateActivity.class);
        create.<EditText>findViewById(R.id.familyName).setText("Barn");
        create.<EditText>findViewById(R.id.familyLocation).setText("Lane 3");
        create.findViewById(R.id.finish_btn).performClick();
        waitFor("family created", create::isFinishing, 10_000);
        c.pause().resume();
        waitFor("two families", () -> FamilyJobsTest.count(manager, R.id.listView) == 2, 10_000);
        int barn = "Barn".equals(FamilyJobsTest.text(FamilyJobsTest.row(manager, R.id.listView, 0), R.id.name_tv)) ? 0 : 1;
        FamilyJobsTest.row(manager, R.id.listView, barn).performClick();
        FamilyInfoActivity info = FamilyJobsTest.open(manager, FamilyInfoActivity.class);
        info.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
        PermissionTransferActivity transfer = FamilyJobsTest.open(info, PermissionTransferActivity.class);
        waitFor("members listed", () -> FamilyJobsTest.count(transfer, R.id.listView) >= 1, 10_000);
    }

    /** Devices ▸ a camera's row: the live-view screen opens for that camera. */
    @Test
    public void cameraRowOpensMonitorCamera() throws Exception {
        String serial = MessageCameraJobsTest.serial();
        MainActivity main = FamilyJobsTest.signInMain(this);
        MessageCameraJobsTest.addCamera(main, serial);
        main.findViewById(R.id.device_ll).performClick();
        DeviceManagerActivity list = Robolectric.buildActivity(DeviceManagerActivity.class,
                DeviceJobsTest.started(main, DeviceManagerActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.listView);
        int[] at = {-1};
        waitFor("camera listed", () -> {
            DeviceListAdapter2 adapter = (DeviceListAdapter2) rows.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                DeviceInfoDto d = adapter.getItem(i);
                if (d.getSubType() == 255 && d.mEzDeviceInfo != null && serial.equals(d.mEzDeviceInfo.getSerial())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        }, 10_000);
        DeviceJobsTest.openRow(FamilyJobsTest.row(list, R.id.listView, at[0]));
        MonitorCameraActivity camera = Robolectric.buildActivity(MonitorCameraActivity.class,
                DeviceJobsTest.started(list, MonitorCameraActivity.class)).setup().get();
        assertTrue(!camera.isFinishing());
    }

    /** XiaoBai robot ▸ Wi-Fi ▸ network name: the Wi-Fi list (WiFiListFragment) shows the scan, and the picked network fills the name. */
    @Test
    public void xiaoBaiPicksNetworkFromWifiList() throws Exception {
        MainActivity main = FamilyJobsTest.signInMain(this);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Attic", "00:11:22:33:44:55", "[WPA2-PSK]", -50, 2412),
                ShadowScanResult.newInstance(" ", "00:11:22:33:44:56", "", -70, 2412)));
        main.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.add_appliance).performClick();
        CtrlPanelSelectActivity select = ApplianceJobsTest.open(main, CtrlPanelSelectActivity.class).get();
        RecyclerView types = select.findViewById(R.id.list_view);
        ApplianceJobsTest.click(select, R.id.list_view, ((GroupedRecyclerViewAdapter) types.getAdapter()).getPositionForChild(1, 0));
        ApplianceAddActivity add = Robolectric.buildActivity(ApplianceAddActivity.class,
                shadowOf(select).getNextStartedActivityForResult().intent).setup().get();
        add.<EditText>findViewById(R.id.appliance_name).setText("Robot");
        add.<EditText>findViewById(R.id.serial_num_et).setText("XB" + System.nanoTime());
        add.findViewById(R.id.save_btn).performClick();
        waitFor("robot added", add::isFinishing, 10000);
        RobotsInfoActivity info = ApplianceJobsTest.open(add, RobotsInfoActivity.class).get();
        info.findViewById(R.id.config_wifi_ll).performClick();
        XiaoBai2Activity config = ApplianceJobsTest.open(info, XiaoBai2Activity.class).get();
        config.findViewById(R.id.ssid_ll).performClick();
        android.content.Intent request = shadowOf(config).getNextStartedActivityForResult().intent;
        WiFiListActivity pick = Robolectric.buildActivity(WiFiListActivity.class, request).setup().get();
        WiFiListFragment listFragment = (WiFiListFragment) pick.getSupportFragmentManager().findFragmentById(R.id.wifi_list_frg);
        RecyclerView networks = (RecyclerView) ((android.view.ViewGroup) listFragment.getView()).getChildAt(0);
        assertEquals(1, networks.getAdapter().getItemCount());
        FamilyJobsTest.layout(networks);
        networks.getChildAt(0).performClick();
        assertTrue(pick.isFinishing());
        shadowOf(config).receiveResult(request, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("Attic", config.<TextView>findViewById(R.id.ssid_et).getText().toString());
    }

    /** Rooms: dragging a row left uncovers its delete button (SwipeItemLayout); a tap elsewhere closes it again. */
    @Test
    public void roomRowSwipesOpenItsMenu() throws Exception {
        MainActivity main = FamilyJobsTest.signInMain(this);
        main.findViewById(R.id.room_ll).performClick();
        RoomManagerActivity manager = FamilyJobsTest.open(main, RoomManagerActivity.class);
        RecyclerView rows = manager.findViewById(R.id.listView);
        waitFor("default room listed", () -> FamilyJobsTest.count(manager, R.id.listView) >= 1, 10_000);
        FamilyJobsTest.layout(rows);
        SwipeItemLayout row = (SwipeItemLayout) rows.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        touch(rows, MotionEvent.ACTION_DOWN, 650, y, 0);
        for (int i = 1; i <= 10; i++) {
            touch(rows, MotionEvent.ACTION_MOVE, 650 - 40 * i, y, 10 * i);
        }
        touch(rows, MotionEvent.ACTION_UP, 250, y, 110);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(row.isOpen());
        touch(rows, MotionEvent.ACTION_DOWN, 100, y, 500);
        touch(rows, MotionEvent.ACTION_UP, 100, y, 520);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(!row.isOpen());
    }

    private static void touch(View v, int action, float x, float y, long at) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, at, action, x, y, 0));
    }
}
