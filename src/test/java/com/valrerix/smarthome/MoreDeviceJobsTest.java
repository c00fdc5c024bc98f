/*
 * Robolectric tests that drive device and appliance screens through the app's own views and check
 * what those screens show. Each device test adds a device through the DeviceJobsTest helpers,
 * opens its screen, pushes a gateway report through the inherited cloud fixture, and waits until
 * the views reflect it. The robot test stubs the phone's current Wi-Fi network, walks the
 * add-appliance flow in addXiaoBai, fills in a password, then reads the rendered QR bitmap back
 * with ZXing and checks the JSON it carries.
 */
package com.valrerix.smarthome;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.valrerix.smarthome.ui.activitys.ApplianceAddActivity;
import com.valrerix.smarthome.ui.activitys.CtrlPanelSelectActivity;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.XiaoBai2Activity;
import com.valrerix.smarthome.ui.activitys.XiaoBai3Activity;
import com.valrerix.smarthome.ui.devices.EnvMonitorActivity;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;
import com.valrerix.smarthome.ui.devices.WaterOutActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sensors read from their gateway's reports and a XiaoBai robot's Wi-Fi QR code. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MoreDeviceJobsTest extends AppTest {

    /** An environment monitor's screen shows the readings its gateway reports. */
    @Test
    public void readEnvironmentMonitor() throws Exception {
        // The device is added with a type code, and the returned Added carries both the main
        // activity and the new device's id, which later steps use to locate its row and address
        // its reports.
        DeviceJobsTest.Added a = DeviceJobsTest.add(this, 0x0C01, DeviceSingleSettingActivity.class);
        DeviceManagerActivity list = DeviceJobsTest.deviceList(a.main, a.id);
        DeviceJobsTest.openRow(FamilyJobsTest.row(list, R.id.listView, DeviceJobsTest.rowOf(list, a.id)));
        // The environment screen is built from the intent the device list actually started, so it
        // receives whatever extras the list put there.
        ActivityController<EnvMonitorActivity> screen = Robolectric.buildActivity(EnvMonitorActivity.class,
                DeviceJobsTest.started(list, EnvMonitorActivity.class)).setup();
        EnvMonitorActivity env = screen.get();
        // The values 23, 56, 300 and 35 in this report are the ones the assertions below expect to
        // see on screen.
        cloud.report(a.id, 1, 11, 23, 12, 56, 13, 300, 14, 35, 15, 1);
        TextView air = env.findViewById(R.id.air_tv);
        // The report is handled asynchronously, so the test polls on the air field first; the
        // assertions that follow only hold once that update has been applied.
        waitFor("readings shown", () -> "良".equals(air.getText().toString()), 10000);
        // The large temperature view is formatted through a string resource, so the expected text
        // is built with that same resource rather than compared with a bare "23".
        assertEquals(env.getString(R.string.hy_env_temp_placeholder, "23"), text(env.findViewById(R.id.temp_big_tv)));
        assertEquals("56", text(env.findViewById(R.id.temp_tv)));
        assertEquals("300", text(env.findViewById(R.id.shine_tv)));
        assertEquals("35", text(env.findViewById(R.id.pm25_tv)));
        screen.pause(); // leaving the screen stops its signal bars' timer thread
    }

    /** A dry water-leak sensor shows safe, with the battery level its gateway reported; when its gateway reports
     *  water it shows the alarm, animated. */
    @Test
    public void waterLeakSensorAlarm() throws Exception {
        // The trailing 65 is the battery level that is checked below as "65%".
        DeviceJobsTest.Added a = DeviceJobsTest.add(this, 0x0A01, DeviceSingleSettingActivity.class, 4, 65);
        WaterOutActivity leak = DeviceJobsTest.open(a.main, a.id, WaterOutActivity.class);
        // Running the queued main-looper work lets the screen apply its initial state before the
        // safe and battery views are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(leak.findViewById(R.id.security_rb).isSelected());
        assertEquals("65%", text(leak.findViewById(R.id.battery_level_tv)));
        // After this report the screen must switch from the safe state to the alarm state, which
        // the assertions below check.
        cloud.report(a.id, 1, 1, 1);
        waitFor("leak shown", () -> leak.findViewById(R.id.alarm_rb).isSelected(), 10000);
        assertFalse(leak.findViewById(R.id.security_rb).isSelected());
        // The cast fails if the detector image is not an AnimationDrawable, so the check covers
        // both the drawable's type and whether its animation is running.
        assertTrue(((AnimationDrawable) leak.<ImageView>findViewById(R.id.water_detector_iv).getDrawable()).isRunning());
    }

    /** Title ▸ More ▸ add appliance ▸ XiaoBai robot, named and with a serial: its info screen opens. */
    static RobotsInfoActivity addXiaoBai(MainActivity main) throws Exception {
        // The More button opens a popup, and getLatestPopupWindow reads the most recent one, so
        // this click has to come before the lookup below.
        main.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.add_appliance).performClick();
        CtrlPanelSelectActivity select = ApplianceJobsTest.open(main, CtrlPanelSelectActivity.class).get();
        RecyclerView types = select.findViewById(R.id.list_view);
        // The type list is grouped, so group 1, child 0 is converted into a flat adapter position;
        // a plain index would count the group header rows.
        ApplianceJobsTest.click(select, R.id.list_view, ((GroupedRecyclerViewAdapter) types.getAdapter()).getPositionForChild(1, 0));
        // The add screen is built from the intent that the select screen started for a result.
        ApplianceAddActivity add = Robolectric.buildActivity(ApplianceAddActivity.class,
                shadowOf(select).getNextStartedActivityForResult().intent).setup().get();
        add.<EditText>findViewById(R.id.appliance_name).setText("Robot");
        // The nanoTime suffix gives each run a different serial number.
        add.<EditText>findViewById(R.id.serial_num_et).setText("XB" + System.nanoTime());
        add.findViewById(R.id.save_btn).performClick();
        // The test waits until saving finishes the add screen before opening the robot info screen
        // that follows it.
        waitFor("robot added", add::isFinishing, 10000);
        RobotsInfoActivity info = ApplianceJobsTest.open(add, RobotsInfoActivity.class).get();
        return info;
    }

    /** A XiaoBai robot's info ▸ Wi-Fi takes the phone's network; with a password, the next screen's QR code
     *  carries both for the robot to scan. */
    @Test
    public void xiaoBaiWifiQrCode() throws Exception {
        MainActivity main = FamilyJobsTest.signInMain(this);
        // The connection info is stubbed before the robot is added, so the Wi-Fi screen that opens
        // later finds "HomeNet" already set.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE);
        WifiInfo connected = ShadowWifiInfo.newInstance();
        shadowOf(connected).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(connected);
        RobotsInfoActivity info = addXiaoBai(main);
        info.findViewById(R.id.config_wifi_ll).performClick();
        XiaoBai2Activity config = ApplianceJobsTest.open(info, XiaoBai2Activity.class).get();
        TextView ssid = config.findViewById(R.id.ssid_et);
        // The network name is filled in asynchronously, so the test polls for it instead of
        // reading the field straight away.
        waitFor("phone's network filled in", () -> "HomeNet".equals(ssid.getText().toString()), 10000);
        config.<EditText>findViewById(R.id.pwd_et).setText("p@ss 1234");
        config.findViewById(R.id.save_btn).performClick();
        XiaoBai3Activity qr = ApplianceJobsTest.open(config, XiaoBai3Activity.class).get();
        Bitmap code = ((BitmapDrawable) qr.<ImageView>findViewById(R.id.qrcode_iv).getDrawable()).getBitmap();
        // The QR image's ARGB pixels are copied into an array so that ZXing can read them through
        // RGBLuminanceSource and HybridBinarizer; the decoded text is then parsed as JSON.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        JSONObject read = new JSONObject(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
        assertEquals("HomeNet", read.getString("ssid"));
        assertEquals("p@ss 1234", read.getString("pwd"));
    }

    /**
     * Reads a view's current text as a String for the assertions above.
     */
    private static String text(TextView v) {
        return v.getText().toString();
    }
}
