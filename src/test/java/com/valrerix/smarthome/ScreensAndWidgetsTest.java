/*
 * Drives single screens end to end under Robolectric, so each test opens the screen that starts
 * the one under test, then builds the started activity from its recorded intent and checks what it
 * shows or what the cloud stored. Several tests sign a user in through helpers of other test
 * classes. Asynchronous outcomes are awaited with waitFor, which polls a condition until a
 * timeout, instead of being assumed after a click. The two private helpers write a small real
 * image file in a given format and dispatch synthetic touch events at chosen coordinates and
 * times.
 */
package com.valrerix.smarthome;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import android.support.v4.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.ui.activitys.ApplianceAddActivity;
import com.valrerix.smarthome.ui.activitys.CtrlPanelSelectActivity;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.RoomManagerActivity;
import com.valrerix.smarthome.ui.activitys.UserAuthActivity;
import com.valrerix.smarthome.ui.activitys.XiaoBai2Activity;
import com.valrerix.smarthome.ui.adapter.DeviceListAdapter2;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelActivity;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelSettingActivity;
import com.valrerix.smarthome.ui.ctrlpanel.NetBoxFragment;
import com.valrerix.smarthome.ui.ctrlpanel.ProjectorFragment;
import com.valrerix.smarthome.ui.devices.MonitorCameraActivity;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;
import com.valrerix.smarthome.ui.devices.SmartPlugActivity;
import com.valrerix.smarthome.ui.widget.ChartMarkerView;
import com.valrerix.smarthome.ui.widget.SwipeItemLayout;
import com.valrerix.smarthome.ui.wifilist.WiFiListActivity;
import com.valrerix.smarthome.ui.wifilist.WiFiListFragment;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowScanResult;

import java.util.concurrent.TimeUnit;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens written after the first commit, each opened from the screen that starts it, doing its part there. */
public class ScreensAndWidgetsTest extends AppTest {

    /** Devices ▸ a camera's row: the live-view screen opens for that camera. */
    @Test
    public void cameraRowOpensMonitorCamera() throws Exception {
        // The serial is made first because the same value both adds the camera and later picks out
        // its row in the list.
        String serial = MessageCameraJobsTest.serial();
        MainActivity main = FamilyJobsTest.signInMain(this);
        MessageCameraJobsTest.addCamera(main, serial);
        main.findViewById(R.id.device_ll).performClick();
        // The click only records a start request, so the list screen is built from that recorded
        // intent, as the main screen launched it.
        DeviceManagerActivity list = Robolectric.buildActivity(DeviceManagerActivity.class,
                DeviceJobsTest.started(main, DeviceManagerActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.listView);
        // A one-element array lets the lambda given to waitFor write the found position; it stays
        // -1 until a matching row appears.
        int[] at = {-1};
        waitFor("camera listed", () -> {
            DeviceListAdapter2 adapter = (DeviceListAdapter2) rows.getAdapter();
            // The adapter is read again on each poll because it may not be set when the screen
            // first opens; null just means no match this round.
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                DeviceInfoDto d = adapter.getItem(i);
                // A row matches only with subtype 255, camera info present and the same serial; if
                // several match, the last one found is used.
                if (d.getSubType() == 255 && d.mEzDeviceInfo != null && serial.equals(d.mEzDeviceInfo.getSerial())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        }, 10_000);
        DeviceJobsTest.openRow(FamilyJobsTest.row(list, R.id.listView, at[0]));
        MonitorCameraActivity camera = Robolectric.buildActivity(MonitorCameraActivity.class,
                DeviceJobsTest.started(list, MonitorCameraActivity.class)).setup().get();
        // The camera screen counts as opened when setup did not leave it finishing.
        assertTrue(!camera.isFinishing());
    }

    /** XiaoBai robot ▸ Wi-Fi ▸ network name: the Wi-Fi list (WiFiListFragment) shows the scan, and the picked network fills the name. */
    @Test
    public void xiaoBaiPicksNetworkFromWifiList() throws Exception {
        MainActivity main = FamilyJobsTest.signInMain(this);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // The scan holds two networks, one with a blank name; the single row expected below shows
        // that only the named one is listed.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Attic", "00:11:22:33:44:55", "[WPA2-PSK]", -50, 2412),
                ShadowScanResult.newInstance(" ", "00:11:22:33:44:56", "", -70, 2412)));
        RobotsInfoActivity info = MoreDeviceJobsTest.addXiaoBai(main);
        info.findViewById(R.id.config_wifi_ll).performClick();
        XiaoBai2Activity config = ApplianceJobsTest.open(info, XiaoBai2Activity.class).get();
        config.findViewById(R.id.ssid_ll).performClick();
        // The request is kept because the picker's result must later be delivered to the config
        // screen against this same intent.
        android.content.Intent request = shadowOf(config).getNextStartedActivityForResult().intent;
        WiFiListActivity pick = Robolectric.buildActivity(WiFiListActivity.class, request).setup().get();
        WiFiListFragment listFragment = (WiFiListFragment) pick.getSupportFragmentManager().findFragmentById(R.id.wifi_list_frg);
        // The list is taken as the first child of the fragment's root view, so this depends on the
        // RecyclerView coming first in that layout.
        RecyclerView networks = (RecyclerView) ((android.view.ViewGroup) listFragment.getView()).getChildAt(0);
        assertEquals(1, networks.getAdapter().getItemCount());
        // Laying out the list creates its row views, so the first one can be clicked.
        FamilyJobsTest.layout(networks);
        networks.getChildAt(0).performClick();
        // Picking a row finishes the picker at once, with its result code and intent already set
        // for the caller.
        assertTrue(pick.isFinishing());
        // Robolectric does not route the result back by itself, so it is handed to the config
        // screen using the picker's code and data.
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
        // The gesture runs along the vertical middle of the first row so every event lands on that
        // row.
        float y = row.getTop() + row.getHeight() / 2f;
        // Down at x 650, then ten moves of 40 px left every 10 ms reach x 250 at time 100; the up
        // at time 110 ends a 400 px leftward drag.
        touch(rows, MotionEvent.ACTION_DOWN, 650, y, 0);
        for (int i = 1; i <= 10; i++) {
            touch(rows, MotionEvent.ACTION_MOVE, 650 - 40 * i, y, 10 * i);
        }
        touch(rows, MotionEvent.ACTION_UP, 250, y, 110);
        assertTrue(row.isOpen());
        // A tap at x 100, timed well after the swipe, is the tap elsewhere that starts the row
        // closing.
        touch(rows, MotionEvent.ACTION_DOWN, 100, y, 500);
        touch(rows, MotionEvent.ACTION_UP, 100, y, 520);
        // An off-screen 720x1280 bitmap gives draw a target, and drawing the list is what moves
        // the row's scroll along.
        Canvas screen = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 10; frame++) { // the row scrolls back as it is drawn
            // Each frame lets 50 ms of main-looper time pass before drawing, so ten frames cover
            // half a second.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            rows.draw(screen);
        }
        // A horizontal scroll of 0 means the row is back in its closed position.
        assertEquals(0, row.getScrollX());
    }


    /** Add appliance ▸ IR net box, then IR projector: leaving each one's key setup opens its panel, whose own fragment
     *  shows the keys; a key not learned yet is refused by the IR device's server. */
    @Test
    public void irNetBoxAndProjectorPanelsShowTheirKeys() throws Exception {
        ApplianceJobsTest app = new ApplianceJobsTest();
        app.main = FamilyJobsTest.signInMain(this);
        // The id is a fixed base plus a clock remainder; for example a remainder of 1234 gives
        // 7501234.
        int ir = 7_500_000 + (int) (System.nanoTime() % 100_000);
        // The address is the fixed high part plus the id, so each id gets its own address.
        long ieee = 0x00124B0200000000L + ir;
        cloud.pairDevice(String.valueOf(ieee), 0x0701);
        // The QR text carries the address, the id and type 0x0701 as JSON, the same values just
        // paired at the cloud.
        CaptureActivity capture = app.scan("{\"SN\":\"" + ieee + "\",\"ID\":" + ir + ",\"TYPE\":" + 0x0701 + "}");
        // Adding counts as done only once the scanner closed and DeviceJobsTest.stored finds a
        // record for the id.
        waitFor("IR device added", () -> capture.isFinishing() && DeviceJobsTest.stored(ir, 1) != null, 15000);
        // Each pair gives the child index inside group 2 of the type list and the fragment class
        // the panel must show for that type.
        Object[][] kinds = {{3, NetBoxFragment.class}, {7, ProjectorFragment.class}};
        for (Object[] kind : kinds) {
            app.more(R.id.add_appliance);
            CtrlPanelSelectActivity select = ApplianceJobsTest.open(app.main, CtrlPanelSelectActivity.class).get();
            RecyclerView types = select.findViewById(R.id.list_view);
            ApplianceJobsTest.click(select, R.id.list_view,
                    ((GroupedRecyclerViewAdapter) types.getAdapter()).getPositionForChild(2, (Integer) kind[0]));
            ApplianceAddActivity add = Robolectric.buildActivity(ApplianceAddActivity.class,
                    shadowOf(select).getNextStartedActivityForResult().intent).setup().get();
            // Each pass gets its own name, "Box 3" or "Box 7", so the two appliances differ.
            add.<EditText>findViewById(R.id.remote_control_name).setText("Box " + kind[0]);
            add.findViewById(R.id.ir_select_ll).performClick();
            ApplianceJobsTest.pick(add, ir);
            add.findViewById(R.id.next_btn).performClick();
            waitFor("appliance added", add::isFinishing, 10000);
            CtrlPanelSettingActivity keys = ApplianceJobsTest.open(add, CtrlPanelSettingActivity.class).get();
            // Leaving key setup by back is the step that starts the panel screen, which is then
            // built from that started intent.
            keys.onBackPressed();
            CtrlPanelActivity panel = ApplianceJobsTest.open(keys, CtrlPanelActivity.class).get();
            Fragment shown = null;
            // Several fragments may be attached; only a visible one of the expected class counts,
            // so a hidden one cannot pass the check. If several match, the last is used.
            for (Fragment f : panel.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getClass() == kind[1]) {
                    shown = f;
                }
            }
            assertTrue(kind[1] + " shown", shown != null);
            // Power is a key not learned yet, so the expected toast text is the server's refusal.
            shown.getView().findViewById(R.id.power_btn).performClick();
            waitFor("refusal shown", () -> "该指令还未学习".equals(toast(panel)), 10000);
        }
    }

    /** Devices ▸ a dimming light's row (at 50%, stored as 150) opens its inline panel below it, which shows 50%; its +
     *  button raises the level at the cloud to 60%, sent as 160 (DimmingLightCmd). */
    @Test
    public void dimmingLightInlinePanelRaisesLevel() throws Exception {
        DeviceJobsTest.Added a = DeviceJobsTest.add(this, 0x0301, DeviceSingleSettingActivity.class, 1, 150);
        DeviceManagerActivity list = DeviceJobsTest.deviceList(a.main, a.id);
        DeviceJobsTest.tap(FamilyJobsTest.row(list, R.id.listView, DeviceJobsTest.rowOf(list, a.id)).findViewById(R.id.item_root));
        RecyclerView rows = list.findViewById(R.id.listView);
        DeviceListAdapter2 adapter = (DeviceListAdapter2) rows.getAdapter();
        // The inline panel is found by view type 100 instead of by position because it is inserted
        // below the tapped row; the last such item is used.
        int panel = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 100) {
                panel = i;
            }
        }
        assertTrue("inline panel shown", panel >= 0);
        View row = FamilyJobsTest.row(list, R.id.listView, panel);
        TextView level = row.findViewById(R.id.progress_tv);
        // The level text is read fresh on each poll because the panel fills it in asynchronously.
        waitFor("50% shown", () -> FamilyJobsTest.later() && "50%".equals(level.getText().toString()), 10000);
        DeviceJobsTest.tap(row.findViewById(R.id.plus_btn));
        // Success is judged from the value stored at the cloud, not from the screen, so the
        // command must really have been sent.
        waitFor("160 at the cloud", () -> DeviceJobsTest.stored(a.id, 1).value == 160, 10000);
    }

    /** The host app's login entry signs its user in and starts the auth screen, which hands the host's QR text to
     *  the main screen and closes. */
    @Test
    public void hostEntryOpensUserAuthThenMain() throws Exception {
        // This path never calls Session.logIn, which normally binds the service, so it is bound
        // here; a second call returns at once.
        Session.bindMinaService();
        android.content.Intent host = new android.content.Intent(RuntimeEnvironment.getApplication(), com.dorrobex.moduleDemo.LoginActivity.class)
                .putExtra("token", "host-token-2").putExtra("nick_name", "Host user")
                .putExtra("mobile", "13800000002").putExtra("avatar", "").putExtra("qr_code_text", "QR-42");
        com.dorrobex.moduleDemo.LoginActivity entry = Robolectric.buildActivity(com.dorrobex.moduleDemo.LoginActivity.class, host).setup().get();
        // The entry screen finishing marks the end of the host login and the start of the auth
        // screen.
        waitFor("host login", entry::isFinishing, 15000);
        UserAuthActivity auth = Robolectric.buildActivity(UserAuthActivity.class,
                ApplianceJobsTest.started(entry, UserAuthActivity.class)).setup().get();
        // The auth screen finishes during setup itself, having already started the main screen.
        assertTrue(auth.isFinishing());
        // The QR text given in the host intent must reach the main screen's intent unchanged.
        assertEquals("QR-42", ApplianceJobsTest.started(auth, MainActivity.class).getStringExtra("qr_code_text"));
    }

    /** Smart plug ▸ month chart: tapping a day's point shows its marker (ChartMarkerView) with that day's power. */
    @Test
    public void smartPlugChartTapShowsDayMarker() throws Exception {
        DeviceJobsTest.Added a = DeviceJobsTest.add(this, 0x0501, DeviceSingleSettingActivity.class);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The day key packs year, month and day as yyyymmdd, with 1 added because Calendar months
        // start at 0; it stores 1500 for day 2 of the current month.
        cloud.power(a.id, 1, now.get(java.util.Calendar.YEAR) * 10000 + (now.get(java.util.Calendar.MONTH) + 1) * 100 + 2, 1500);
        SmartPlugActivity plug = DeviceJobsTest.open(a.main, a.id, SmartPlugActivity.class);
        LineChart chart = plug.findViewById(R.id.month_chart);
        waitFor("month drawn", () -> chart.getData() != null && chart.getData().getEntryCount() > 0, 10000);
        // The chart needs a real size before touches can map to points; 720x440 matches the canvas
        // drawn into below.
        chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 720, 440);
        // The field is looked up on the Chart base class, where mMarker is declared.
        java.lang.reflect.Field set = com.github.mikephil.charting.charts.Chart.class.getDeclaredField("mMarker");
        set.setAccessible(true); // the marker the fragment gave the chart (the chart stand-in has no getter)
        TextView marker = ((ChartMarkerView) set.get(chart)).findViewById(R.id.content_tv);
        Canvas screen = new Canvas(Bitmap.createBitmap(720, 440, Bitmap.Config.ARGB_8888));
        // Taps sweep the vertical middle in 4 px steps until the marker shows day 2, so at most
        // 180 taps are tried.
        for (int x = 0; x < 720 && !marker.getText().toString().startsWith("2日"); x += 4) { // the finger moves right
            // The x value is reused as the event time, so every tap pair has later times than the
            // one before.
            touch(chart, MotionEvent.ACTION_DOWN, x, 220, x);
            touch(chart, MotionEvent.ACTION_UP, x, 220, x + 1);
            // Drawing after each tap runs the chart's marker drawing, which updates the marker
            // text for the highlighted point.
            chart.draw(screen);
        }
        assertEquals("2日 1.5kW·h", marker.getText().toString());
    }

    /** Menu avatar ▸ profile ▸ avatar ▸ album: the picked photo (a file Uri, resolved by GetImagePath) goes to the crop
     *  screen, and the cropped picture is uploaded as the user's avatar at the cloud; the left menu then shows that picture
     *  (40 px square, loaded from the cloud's image URL) instead of the default icon. */
    @Test
    public void galleryAvatarIsCroppedAndUploaded() throws Exception {
        MainActivity main = FamilyJobsTest.signInMain(this);
        // Read permission is granted first so the album path may read the picked file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.leftNavUserIconLl).performClick();
        com.valrerix.smarthome.ui.activitys.UserInfoActivity info =
                ApplianceJobsTest.open(main, com.valrerix.smarthome.ui.activitys.UserInfoActivity.class).get();
        info.findViewById(R.id.user_icon_iv).performClick();
        // The dialog's second item is the album choice, and it starts a gallery request for a
        // result.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
        android.content.Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        // A real JPEG on external storage is needed because the picked file Uri is resolved to a
        // path and handed on to cropping.
        java.io.File photo = image(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/me.jpg"), "jpg");
        shadowOf(info).receiveResult(gallery, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        android.content.Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertTrue(crop.getData().toString().endsWith("/DCIM/me.jpg"));
        // The crop output file is written beforehand, as a crop app would, so the upload has a
        // real picture to send.
        image(new java.io.File(((android.net.Uri) crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath()), "jpg");
        shadowOf(info).receiveResult(crop, android.app.Activity.RESULT_OK, new android.content.Intent());
        // Upload is confirmed by asking the cloud for the user's info with the saved token until
        // the avatar value contains /avatar.
        waitFor("avatar at the cloud", () -> {
            String avatar = com.valrerix.smarthome.ValreRixAppManager.getAppComponent().getValreRixHttpsApi()
                    .getUserInfo(com.valrerix.smarthome.presenter.UserPrefs.getInstance().getAccessToken()).blockingFirst().getUser().getAvatar();
            return avatar != null && avatar.contains("/avatar");
        }, 10_000);
        android.widget.ImageView menuAvatar = main.findViewById(R.id.left_nav_user_icon);
        waitFor("menu avatar shown", () -> FamilyJobsTest.later() && menuAvatar.getDrawable() != null
                && menuAvatar.getDrawable().getIntrinsicWidth() == 40, 10_000);
    }

    /** Scan ▸ album: a picture the scanner cannot read locally and whose type (GIF) has no mime type (MineTypeUtils)
     *  is refused as an unsupported file, without asking the server. */
    @Test
    public void scannedGifPictureIsRefusedAsUnsupported() throws Exception {
        ApplianceJobsTest app = new ApplianceJobsTest();
        app.main = FamilyJobsTest.signInMain(this);
        app.more(R.id.rqcode_scan);
        CaptureActivity capture = ApplianceJobsTest.open(app.main, CaptureActivity.class).get();
        // The file is a real GIF in the scanner's cache directory, so the refusal comes from its
        // type and not from an unreadable file.
        java.io.File gif = image(new java.io.File(capture.getCacheDir(), "blank.gif"), "gif");
        FamilyJobsTest.scanPicture(capture, android.net.Uri.fromFile(gif));
        // The latest dialog is checked on each poll; no dialog, a hidden one or one without a
        // message view means not refused yet.
        waitFor("refused", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView msg = d == null ? null : d.findViewById(android.R.id.message);
            return d != null && d.isShowing() && msg != null && "不支持的文件类型".contentEquals(msg.getText());
        }, 15_000);
    }

    /** A real small picture (a plain grey square) written as the given image format. */
    private static java.io.File image(java.io.File f, String format) throws Exception {
        // Parent directories are made first because a path such as DCIM under external storage may
        // not exist yet.
        f.getParentFile().mkdirs();
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.GRAY);
        g.fillRect(0, 0, 40, 40);
        g.dispose();
        // ImageIO.write returns false when no writer exists for the format, so an unknown format
        // fails the test here.
        assertTrue(javax.imageio.ImageIO.write(img, format, f));
        return f;
    }

    /**
     * Every event has down time 0 and takes at as its event time, so callers order a gesture by
     * giving increasing at values; the last argument is meta state 0.
     */
    private static void touch(View v, int action, float x, float y, long at) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, at, action, x, y, 0));
    }
}
