/*
 * Robolectric tests that walk the Wi-Fi set-up screens of a gateway, a water valve and an AC plug,
 * and check that a WifiDevice on the loopback address joins. phoneOnWifi fakes a connected 2.4 GHz
 * network in three places: on the application's WifiManager, on the WifiManager of each screen
 * passed in, and in ConnectivityManager. sendWifi repeats this for the set-up screen, checks the
 * SSID field and submits the password. device() must run before the send, because it writes the
 * device's port into the esptouch.port system property that Esptouch is pointed at. Each test then
 * waits for the set-up screen to finish, and the device is closed when its try block ends.
 */
package com.valrerix.smarthome;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.ui.activitys.AirCondPlugAddActivity;
import com.valrerix.smarthome.ui.activitys.CtrlPanelSelectActivity;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;
import com.valrerix.smarthome.ui.activitys.HydrovalveAddActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.aircondplug.AirCondPlugConfigWifiActivity;
import com.valrerix.smarthome.ui.gateway.GateWayConfigWifiActivity;
import com.valrerix.smarthome.ui.gateway.GateWayConfigWifiInitActivity;
import com.valrerix.smarthome.ui.hydrovalve.HydrovalveConfigWifiActivity;
import com.valrerix.smarthome.ui.hydrovalve.HydrovalveConfigWifiInitActivity;
import com.valrerix.standin.WifiDevice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wi-Fi set-up of devices: the phone is on the access point "HomeAP"; the app sends the Wi-Fi through
 * Esptouch to a device stand-in on 127.0.0.1 (WifiDevice), which joins, answers and announces itself by UDP.
 */
public class WifiSetupJobsTest extends AppTest {
    private static final String SSID = "HomeAP";
    /**
     * Typed into the password field by sendWifi and also given to every WifiDevice made by
     * device().
     */
    private static final String PASSWORD = "secret-8chars";

    /** The phone is on the 2.4 GHz access point SSID (seen from the app and from `screen`), with the Wi-Fi permissions. */
    static void phoneOnWifi(Context... screens) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the application, which the screens share, so the Wi-Fi state can be read and
        // changed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo s = Shadow.extract(info);
        s.setSSID(SSID);
        s.setBSSID("a0:b1:c2:d3:e4:f5");
        s.setNetworkId(1);
        // 2437 MHz is channel 6 of the 2.4 GHz band, matching the band the javadoc names.
        s.setFrequency(2437);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Each screen is set as well, since a screen may return its own WifiManager whose shadow
        // does not share the application's connection info.
        for (Context c : screens) {
            shadowOf((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        }
        // A connected Wi-Fi network, registered both per type and as the active network so either
        // kind of query finds it.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /** A device waiting for Wi-Fi near HomeAP; Esptouch is pointed at it. */
    private static WifiDevice device(WifiDevice.Kind kind, String serial) throws Exception {
        WifiDevice d = new WifiDevice(kind, "18fe34a1b2c3", serial, SSID, PASSWORD);
        // Written before the set-up screen sends, so Esptouch targets this device's port; each
        // call overwrites the port of the previous device.
        System.setProperty("esptouch.port", String.valueOf(d.port()));
        return d;
    }

    /** The account step: the SSID shows the phone's Wi-Fi; the password is typed and sent. */
    static void sendWifi(Activity config) {
        // Repeated with this screen so its own WifiManager also reports HomeAP.
        phoneOnWifi(config);
        // The SSID field must already show the phone's network; only the password is typed.
        assertEquals(SSID, config.<TextView>findViewById(R.id.ssid_et).getText().toString());
        config.<EditText>findViewById(R.id.pwd_et).setText(PASSWORD);
        config.findViewById(R.id.submit_btn).performClick();
    }

    /** Gateway list ▸ row 'Wi-Fi' ▸ first set-up ▸ password ▸ send: the gateway joins and the screen closes. */
    @Test
    public void gatewayWifi() throws Exception {
        phoneOnWifi();
        MainActivity main = FamilyJobsTest.signInMain(this);
        // A gateway id that changes between runs: 5,000,000 plus nanoTime mod 1,000,000, e.g. a
        // nanoTime ending in 123456 gives 5,123,456; a negative nanoTime gives a value below
        // 5,000,000.
        long id = 5_000_000L + System.nanoTime() % 1_000_000;
        main.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        // The more button opens a popup; its scan entry starts CaptureActivity.
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rqcode_scan).performClick();
        CaptureActivity capture = ApplianceJobsTest.open(main, CaptureActivity.class).get();
        // Posts a decode success straight to the capture handler, so no camera is involved; SN is
        // the fixed constant plus id, printed in decimal, and ID is id itself.
        capture.getHandler().obtainMessage(R.id.hy_decode_succeeded,
                "{\"SN\":\"" + (0x00124B0100000000L + id) + "\",\"ID\":" + id + "}").sendToTarget();
        // The capture screen finishing is the sign that the gateway was added.
        waitFor("gateway added", capture::isFinishing, 15000);
        GatewayListActivity list = ApplianceJobsTest.open(capture, GatewayListActivity.class).get();
        // Polls until the list shows exactly one row, which the next steps open as row 0.
        waitFor("gateway listed", () -> FamilyJobsTest.count(list, R.id.listView) == 1, 10000);
        // Opened before the set-up flow so the port is in place for the send, and closed when the
        // try block ends even if an assertion fails.
        try (WifiDevice gateway = device(WifiDevice.Kind.GATEWAY, null)) {
            FamilyJobsTest.row(list, R.id.listView, 0).findViewById(R.id.config_wifi_ll).performClick();
            GateWayConfigWifiInitActivity init = ApplianceJobsTest.open(list, GateWayConfigWifiInitActivity.class).get();
            init.findViewById(R.id.first_con_net_btn).performClick();
            GateWayConfigWifiActivity config = ApplianceJobsTest.open(init, GateWayConfigWifiActivity.class).get();
            sendWifi(config);
            // The set-up screen finishing marks a completed send; joined() then confirms the
            // device took the network.
            waitFor("gateway on Wi-Fi", config::isFinishing, 15000);
            assertTrue(gateway.joined());
        }
    }

    /** A new valve's set-up ▸ Wi-Fi ▸ first set-up ▸ password ▸ send: the valve joins and the screen closes. */
    @Test
    public void valveWifi() throws Exception {
        phoneOnWifi();
        DeviceJobsTest.Added a = DeviceJobsTest.add(this, 3329, HydrovalveAddActivity.class);
        // The add screen is built from the intent the helper returned in a.setup, so the test
        // holds its instance.
        HydrovalveAddActivity add = Robolectric.buildActivity(HydrovalveAddActivity.class, a.setup).setup().get();
        try (WifiDevice valve = device(WifiDevice.Kind.VALVE, null)) {
            add.findViewById(R.id.config_wifi_ll).performClick();
            HydrovalveConfigWifiInitActivity init = ApplianceJobsTest.open(add, HydrovalveConfigWifiInitActivity.class).get();
            init.findViewById(R.id.first_con_net_btn).performClick();
            HydrovalveConfigWifiActivity config = ApplianceJobsTest.open(init, HydrovalveConfigWifiActivity.class).get();
            sendWifi(config);
            waitFor("valve on Wi-Fi", config::isFinishing, 15000);
            assertTrue(valve.joined());
        }
    }

    /** With the phone's Wi-Fi on but joined to no network: send asks the user to connect Wi-Fi first. */
    @Test
    public void valveWifiAsksForWifiFirst() throws Exception {
        // Only the permissions are granted; with no connection info and no active network set, the
        // phone is on no network.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        DeviceJobsTest.Added a = DeviceJobsTest.add(this, 3329, HydrovalveAddActivity.class);
        HydrovalveAddActivity add = Robolectric.buildActivity(HydrovalveAddActivity.class, a.setup).setup().get();
        add.findViewById(R.id.config_wifi_ll).performClick();
        HydrovalveConfigWifiInitActivity init = ApplianceJobsTest.open(add, HydrovalveConfigWifiInitActivity.class).get();
        init.findViewById(R.id.first_con_net_btn).performClick();
        HydrovalveConfigWifiActivity config = ApplianceJobsTest.open(init, HydrovalveConfigWifiActivity.class).get();
        // sendWifi is not used here, since it asserts that the SSID field shows HomeAP.
        config.<EditText>findViewById(R.id.pwd_et).setText(PASSWORD);
        config.findViewById(R.id.submit_btn).performClick();
        // The refusal appears as a dialog, read as the latest one shown.
        assertEquals("请先连接Wi-Fi", ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.msg_tv).getText().toString());
    }

    /** Add appliance ▸ AC plug (its sheet offers Wi-Fi add and plug-in add) ▸ Wi-Fi add ▸ password ▸ send: the
     *  plug joins and announces its serial, which the add form shows; naming it adds it. */
    @Test
    public void airCondPlugWifi() throws Exception {
        phoneOnWifi();
        MainActivity main = FamilyJobsTest.signInMain(this);
        // A serial unique to this run, handed to the plug, which announces it back.
        String serial = "ACP" + System.nanoTime();
        try (WifiDevice plug = device(WifiDevice.Kind.AC_PLUG, serial)) {
            main.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
            shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.add_appliance).performClick();
            CtrlPanelSelectActivity select = ApplianceJobsTest.open(main, CtrlPanelSelectActivity.class).get();
            RecyclerView types = select.findViewById(R.id.list_view);
            ApplianceJobsTest.click(select, R.id.list_view,
                    ((GroupedRecyclerViewAdapter) types.getAdapter()).getPositionForChild(1, 2));
            FamilyJobsTest.later();
            // The AC plug entry opens a sheet of two items; one_item is the Wi-Fi add.
            assertEquals("Wi-Fi配网添加", ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.one_item).getText().toString());
            assertEquals("插件添加", ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.two_item).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.one_item).performClick();
            // The Wi-Fi item starts the set-up screen for a result from the select screen, so the
            // screen is built from that recorded intent.
            AirCondPlugConfigWifiActivity config = Robolectric.buildActivity(AirCondPlugConfigWifiActivity.class,
                    shadowOf(select).getNextStartedActivityForResult().intent).setup().get();
            sendWifi(config);
            // The set-up screen finishes once the plug has joined and announced itself, and it
            // opens the add form.
            waitFor("plug found", config::isFinishing, 15000);
            AirCondPlugAddActivity add = ApplianceJobsTest.open(config, AirCondPlugAddActivity.class).get();
            // The serial field is filled with the serial the plug announced.
            assertEquals(serial, add.<TextView>findViewById(R.id.serial_num_et).getText().toString());
            add.<EditText>findViewById(R.id.appliance_name).setText("Den AC");
            // The title bar's more button submits the named plug.
            add.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
            waitFor("AC plug added", add::isFinishing, 10000);
            // The plug now exists as an appliance named Den AC.
            assertTrue(ApplianceJobsTest.appliance("Den AC") != null);
        }
    }
}
