package com.valrerix.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.ui.activitys.GasArmDeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.GasArmBindingGasListActivity;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeAddActivity;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeEditActivity;
import com.valrerix.smarthome.ui.activitys.LeakNodeBindingHydrovalveActivity;
import com.valrerix.smarthome.model.entity.GasArmBindingEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.ui.adapter.DeviceListAdapter2;
import com.valrerix.smarthome.ui.fragment.MainDeviceFragment;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.DeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.activitys.DeviceMultiSettingActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSearchActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.HydrovalveAddActivity;
import com.valrerix.smarthome.ui.activitys.GasAddGasArmDeviceActivity;
import com.valrerix.smarthome.ui.activitys.GasBindingGasArmListActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.SceneAddActivity;
import com.valrerix.smarthome.ui.activitys.SceneListActivity;
import com.valrerix.smarthome.ui.activitys.SceneSelectActivity;
import com.valrerix.smarthome.ui.devices.BackLightActivity;
import com.valrerix.smarthome.ui.devices.ClothesHangerActivity;
import com.valrerix.smarthome.ui.devices.CurtainActivity;
import com.valrerix.smarthome.ui.devices.ComGasActivity;
import com.valrerix.smarthome.ui.devices.DeviceMoreActivity;
import com.valrerix.smarthome.ui.devices.DeviceVersionInfoActivity;
import com.valrerix.smarthome.ui.devices.DimmingLightActivity;
import com.valrerix.smarthome.ui.devices.HydrovalveActivity;
import com.valrerix.smarthome.ui.devices.DoorWinDetectorActivity;
import com.valrerix.smarthome.ui.devices.IRDetectorActivity;
import com.valrerix.smarthome.ui.devices.LinkScreenActivity;
import com.valrerix.smarthome.ui.devices.SmartPlugActivity;
import com.valrerix.smarthome.ui.devices.SmokeDetectorActivity;
import com.valrerix.smarthome.ui.devices.OffOnLightActivity;

import com.dalvetix.pickerview.lib.WheelView;
import com.google.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Devices: add by QR code, switch, delete, against the stand-in cloud (pairDevice plays the gateway). */
public class DeviceJobsTest extends AppTest {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100_000) * 10);

    /** Signs in and opens the main screen with a scanned code, as MainActivity.startWithQrCode hands it in. */
    static MainActivity scan(AppTest test, String code) throws Exception {
        Session s = Session.signIn(test);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(s.next).putExtra("qr_code_text", code))
                .setup().get();
        waitFor("socket auth", () -> UserPrefs.getInstance().isSupported(), 15000);
        return main;
    }

    static DeviceInfoEntity stored(int deviceId, int subId) {
        return ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder().where(
                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId), DeviceInfoEntityDao.Properties.Sub_id.eq(subId)).unique();
    }

    /** A device code scanned after its gateway reported it; opens the set-up screen `next` and returns the id. */
    static int addByQr(AppTest test, int type, Class<? extends Activity> next) throws Exception {
        return add(test, type, next).id;
    }

    /** A device added by scanning its code: its id, the main screen opened again afterwards, and the set-up screen
     *  the scan opened. */
    static final class Added {
        int id;
        MainActivity main;
        Intent setup;
    }

    /** reported: (flag, value) pairs its gateway reported of it (channel 1) before the user adds it. */
    static Added add(AppTest test, int type, Class<? extends Activity> next, int... reported) throws Exception {
        Added a = new Added();
        a.id = SEQ.incrementAndGet();
        String code = paired(a.id, type);
        if (reported.length > 0) {
            cloud.report(a.id, 1, reported);
        }
        a.main = scan(test, code);
        waitFor(next.getSimpleName(), () -> (a.setup = started(a.main, next)) != null, 15000);
        waitFor("device stored", () -> stored(a.id, 1) != null, 10000);
        // The scan closed the main screen; the user comes back to the app's next start.
        a.main = Robolectric.buildActivity(MainActivity.class, new Intent(a.main, MainActivity.class)).setup().get();
        return a;
    }

    /** Left menu ▸ devices: the device list once it shows the device (channel 1). */
    static DeviceManagerActivity deviceList(MainActivity main, int id) throws Exception {
        main.findViewById(R.id.device_ll).performClick();
        DeviceManagerActivity list = Robolectric.buildActivity(DeviceManagerActivity.class,
                started(main, DeviceManagerActivity.class)).setup().get();
        waitFor("device listed", () -> rowOf(list, id) >= 0, 10000);
        return list;
    }

    /** A light's screen ▸ 'more': its settings screen. */
    static DeviceMoreActivity lightMore(Added a) throws Exception {
        OffOnLightActivity light = open(a.main, a.id, OffOnLightActivity.class);
        light.findViewById(R.id.more_btn).performClick();
        return Robolectric.buildActivity(DeviceMoreActivity.class, started(light, DeviceMoreActivity.class)).setup().get();
    }

    /** Taps a device row's 'more' button, or the row where it has none. */
    static void openRow(View row) {
        View more = row.findViewById(R.id.more_btn);
        tap(more.getVisibility() == View.VISIBLE ? more : row.findViewById(R.id.item_root));
    }

    /** A tap a moment after the last one (list rows ignore taps within 500 ms of another: RepeatClickUtils). */
    static void tap(View v) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        v.performClick();
    }

    static int rowOf(DeviceManagerActivity list, int id) {
        RecyclerView rows = list.findViewById(R.id.listView);
        DeviceListAdapter2 adapter = (DeviceListAdapter2) rows.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            DeviceInfoEntity d = adapter.getItem(i).mDeviceInfo;
            if (d != null && d.device_id == id && d.sub_id == 1) {
                return i;
            }
        }
        return -1;
    }

    /** DEV-OPEN: device list ▸ the device's row opens its type screen. */
    static <T extends Activity> T open(MainActivity main, int id, Class<T> screen) throws Exception {
        DeviceManagerActivity list = deviceList(main, id);
        openRow(FamilyJobsTest.row(list, R.id.listView, rowOf(list, id)));
        return Robolectric.buildActivity(screen, started(list, screen)).setup().get();
    }

    /** A two-channel light's code opens the channel list; a channel's settings switch it at the cloud. */
    @Test
    public void setUpMultiChannelLight() throws Exception {
        Added a = add(this, 0x0102, DeviceAddActivity.class);
        Activity channels = Robolectric.buildActivity(DeviceAddActivity.class, a.setup).setup().get();
        RecyclerView rows = channels.findViewById(R.id.listView);
        waitFor("two channels", () -> rows.getAdapter().getItemCount() == 2, 10000);
        FamilyJobsTest.row(channels, R.id.listView, 1).performClick();
        Activity channel = Robolectric.buildActivity(DeviceMultiSettingActivity.class,
                started(channels, DeviceMultiSettingActivity.class)).setup().get();
        channel.findViewById(R.id.switch_btn).performClick();
        waitFor("channel 2 on", () -> stored(a.id, 2).value != 0, 10000);
        assertEquals(0, stored(a.id, 1).value);
    }

    @Test
    public void unknownCodeIsRefused() throws Exception {
        MainActivity main = scan(this, "not a device code");
        waitFor("toast", () -> "无法识别的二维码".equals(toast(main)), 15000);
    }

    /** A gas arm's code whose serial is not a number is refused like any unreadable code. */
    @Test
    public void gasArmCodeWithUnreadableSerialIsRefused() throws Exception {
        MainActivity main = scan(this, "{\"SN\":\"GA-1\",\"ID\":1,\"TYPE\":3585}");
        waitFor("toast", () -> "无法识别的二维码".equals(toast(main)), 15000);
    }

    /** The device list opens a light's screen, whose button switches it on (the screen shows it lit)
     *  and then off; used, it shows on the home page, whose switch turns it on again, which the open screen shows. */
    @Test
    public void switchOnOffLightThenFromHomePage() throws Exception {
        Added a = add(this, 0x0101, DeviceSingleSettingActivity.class);
        OffOnLightActivity light = open(a.main, a.id, OffOnLightActivity.class);
        View lit = light.findViewById(R.id.light_iv);
        light.findViewById(R.id.open_close_btn).performClick();
        waitFor("light shown on", () -> stored(a.id, 1).value != 0 && lit.isSelected(), 10000);
        light.findViewById(R.id.open_close_btn).performClick();
        waitFor("light shown off", () -> stored(a.id, 1).value == 0 && !lit.isSelected(), 10000);
        RecyclerView home = a.main.findViewById(R.id.listView);
        waitFor("light on the home page", () -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0, 10000);
        FamilyJobsTest.row(a.main, R.id.listView, 0).findViewById(R.id.off_on_btn).performClick();
        waitFor("light shown on again", () -> stored(a.id, 1).value != 0 && lit.isSelected(), 10000);
    }

    /** The device tab's category grid opens the list of that category, holding the new light. */
    @Test
    public void browseByCategory() throws Exception {
        Added a = add(this, 0x0101, DeviceSingleSettingActivity.class);
        MainActivity main = a.main;
        main.findViewById(R.id.dynamic_rb).performClick();
        RecyclerView grid = fragment(main, MainDeviceFragment.class).getView().findViewById(R.id.listView);
        waitFor("categories", () -> grid.getAdapter().getItemCount() > 0, 10000);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.getChildAt(0).performClick();
        DeviceManagerActivity list = Robolectric.buildActivity(DeviceManagerActivity.class,
                started(main, DeviceManagerActivity.class)).setup().get();
        waitFor("light in its category", () -> rowOf(list, a.id) >= 0, 10000);
    }

    static <F> F fragment(MainActivity main, Class<F> cls) {
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && ((android.support.v4.app.Fragment) f).getView() != null) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** Light ▸ more ▸ delete ▸ OK removes the device. */
    @Test
    public void deleteDevice() throws Exception {
        Added a = add(this, 0x0101, DeviceSingleSettingActivity.class);
        Activity more = lightMore(a);
        more.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("device removed", () -> stored(a.id, 1) == null, 10000);
        assertEquals(0, ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder()
                .where(DeviceInfoEntityDao.Properties.Device_id.eq(a.id)).count());
    }

    /** The set-up screen's name row opens the editor; an empty name is refused; the catalogue's light
     *  icon picked in the pager names the device, both are saved and the set-up screen shows the icon's 'on' picture;
     *  the search screen finds the device by its name and opens its screen. */
    @Test
    public void renameDeviceThenSearch() throws Exception {
        cloud.icon(703, "lights", "Desk lamp", RoomJobsTest.picture(64), RoomJobsTest.picture(66));
        Added a = add(this, 0x0101, DeviceSingleSettingActivity.class);
        Activity setup = Robolectric.buildActivity(DeviceSingleSettingActivity.class, a.setup).setup().get();
        setup.findViewById(R.id.name_ll).performClick();
        Activity editor = Robolectric.buildActivity(DeviceEditorActivity.class, started(setup, DeviceEditorActivity.class)).setup().get();
        EditText name = editor.findViewById(R.id.device_name_tv);
        name.setText(" ");
        editor.findViewById(R.id.more_btn).performClick();
        assertEquals(editor.getString(R.string.hy_device_name_empty_tip), toast(editor));
        RoomJobsTest.pickIcon(editor, "Desk lamp").performClick();
        assertEquals(View.VISIBLE, RoomJobsTest.pickIcon(editor, "Desk lamp").findViewById(R.id.select_iv).getVisibility());
        assertEquals("Desk lamp", name.getText().toString());
        editor.findViewById(R.id.more_btn).performClick();
        waitFor("renamed", () -> "Desk lamp".equals(stored(a.id, 1).name), 10000);
        assertEquals(703, stored(a.id, 1).getIconId());
        RoomJobsTest.showsPicture(setup.findViewById(R.id.icon_iv), 66);
        a.main.findViewById(R.id.search_device_btn).performClick();
        Activity search = Robolectric.buildActivity(DeviceSearchActivity.class, started(a.main, DeviceSearchActivity.class)).setup().get();
        search.<EditText>findViewById(R.id.key_word_et).setText("Desk");
        RecyclerView found = search.findViewById(R.id.listView);
        waitFor("found", () -> found.getAdapter().getItemCount() == 1, 10000);
        openRow(FamilyJobsTest.row(search, R.id.listView, 0));
        assertNotNull(started(search, OffOnLightActivity.class));
    }
    /** A light renamed "Lamp 50%" is found by searching "50%". */
    @Test
    public void searchNameWithPercent() throws Exception {
        Added a = add(this, 0x0101, DeviceSingleSettingActivity.class);
        Activity setup = Robolectric.buildActivity(DeviceSingleSettingActivity.class, a.setup).setup().get();
        setup.findViewById(R.id.name_ll).performClick();
        Activity editor = Robolectric.buildActivity(DeviceEditorActivity.class, started(setup, DeviceEditorActivity.class)).setup().get();
        editor.<EditText>findViewById(R.id.device_name_tv).setText("Lamp 50%");
        editor.findViewById(R.id.more_btn).performClick();
        waitFor("renamed", () -> "Lamp 50%".equals(stored(a.id, 1).name), 10000);
        a.main.findViewById(R.id.search_device_btn).performClick();
        Activity search = Robolectric.buildActivity(DeviceSearchActivity.class, started(a.main, DeviceSearchActivity.class)).setup().get();
        search.<EditText>findViewById(R.id.key_word_et).setText("50%");
        RecyclerView found = search.findViewById(R.id.listView);
        waitFor("found", () -> found.getAdapter().getItemCount() == 1, 10000);
    }

    /** A dimming light's + button raises its brightness at the cloud, one step up from off stored as 101 (100 +
     *  percent) as the slider sends it; dragged to 37, it is stored as 137 and its screen, opened again, shows 37%. */
    @Test
    public void dimmingLightBrightness() throws Exception {
        Added a = add(this, 0x0301, DeviceSingleSettingActivity.class);
        DimmingLightActivity light = open(a.main, a.id, DimmingLightActivity.class);
        light.findViewById(R.id.plus_btn).performClick();
        waitFor("stored 101", () -> stored(a.id, 1).value == 101, 10000);
        View bar = light.findViewById(R.id.seek_bar);
        float x = bar.getPaddingLeft() + 0.37f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        waitFor("stored 137", () -> stored(a.id, 1).value == 137, 10000);
        DimmingLightActivity again = open(a.main, a.id, DimmingLightActivity.class);
        TextView shown = again.findViewById(R.id.progress_tv);
        waitFor("37% shown", () -> FamilyJobsTest.later() && "37%".equals(shown.getText().toString()), 10000);
    }

    /** The curtain's open/close button moves it at the cloud. */
    @Test
    public void openCurtain() throws Exception {
        Added a = add(this, 0x0401, DeviceSingleSettingActivity.class);
        CurtainActivity curtain = open(a.main, a.id, CurtainActivity.class);
        curtain.findViewById(R.id.open_close_btn).performClick();
        waitFor("curtain opened", () -> stored(a.id, 1).value != 0, 10000);
    }

    /** On a tablet (sw600dp): the curtain, used from the device list, shows on the home page, whose row opens the
     *  curtain's screen. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void curtainFromHomePageOnTablet() throws Exception {
        Added a = add(this, 0x0401, DeviceSingleSettingActivity.class);
        DeviceManagerActivity list = deviceList(a.main, a.id);
        tap(FamilyJobsTest.row(list, R.id.listView, rowOf(list, a.id)).findViewById(R.id.item_root));
        RecyclerView home = a.main.findViewById(R.id.listView);
        waitFor("curtain on the home page", () -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0, 10000);
        tap(FamilyJobsTest.row(a.main, R.id.listView, 0).findViewById(R.id.item_root));
        assertNotNull(started(a.main, CurtainActivity.class));
    }

    /** The smart plug's button switches it at the cloud; its month and year pages total the power its gateway
     *  reported for this month and year only. */
    @Test
    public void switchSmartPlugAndViewPower() throws Exception {
        Added a = add(this, 0x0501, DeviceSingleSettingActivity.class);
        java.util.Calendar now = java.util.Calendar.getInstance();
        int month = now.get(java.util.Calendar.YEAR) * 10000 + (now.get(java.util.Calendar.MONTH) + 1) * 100;
        cloud.power(a.id, 1, month + 1, 600);
        cloud.power(a.id, 1, month + 2, 900);
        cloud.power(a.id, 1, month - 10000 + 1, 5000);
        SmartPlugActivity plug = open(a.main, a.id, SmartPlugActivity.class);
        plug.findViewById(R.id.open_close_btn).performClick();
        waitFor("plug on", () -> stored(a.id, 1).value != 0, 10000);
        TextView monthTotal = plug.findViewById(R.id.month_total_tv), yearTotal = plug.findViewById(R.id.year_total_tv);
        waitFor("month total", () -> "月总计:1.5kW·h".equals(monthTotal.getText().toString()), 10000);
        waitFor("year total", () -> "年总计:1.5kW·h".equals(yearTotal.getText().toString()), 10000);
    }

    /** Arming an infrared detector is stored at the cloud. */
    @Test
    public void armIrDetector() throws Exception {
        Added a = add(this, 0x0801, DeviceSingleSettingActivity.class);
        IRDetectorActivity ir = open(a.main, a.id, IRDetectorActivity.class);
        ir.findViewById(R.id.protect_tv).performClick();
        waitFor("armed", () -> stored(a.id, 1).protectionStatus == 1, 10000);
    }

    /** A door/window sensor is armed from its own screen, then disarmed (its alarm released with it). */
    @Test
    public void armThenDisarmDoorSensor() throws Exception {
        Added a = add(this, 0x0B01, DeviceSingleSettingActivity.class);
        DoorWinDetectorActivity door = open(a.main, a.id, DoorWinDetectorActivity.class);
        door.findViewById(R.id.protect_tv).performClick();
        waitFor("armed", () -> stored(a.id, 1).protectionStatus == 1, 10000);
        door.findViewById(R.id.disarm_tv).performClick();
        waitFor("disarmed", () -> stored(a.id, 1).protectionStatus == 0, 10000);
    }

    /** Each of the clothes hanger's buttons (down, light, anion, pause) is applied by the hanger, and its screen
     *  shows the hanger going down, lit, with anion on, then stopped. */
    @Test
    public void operateClothesHanger() throws Exception {
        Added a = add(this, 0x1001, DeviceSingleSettingActivity.class);
        ClothesHangerActivity hanger = open(a.main, a.id, ClothesHangerActivity.class);
        for (int button : new int[] {R.id.down_arrow_iv, R.id.light_iv, R.id.anion_iv, R.id.pause_iv}) {
            hanger.findViewById(button).performClick();
            waitFor("shown selected", () -> hanger.findViewById(button).isSelected(), 10000);
        }
        assertFalse(hanger.findViewById(R.id.down_arrow_iv).isSelected());
        assertTrue(hanger.findViewById(R.id.light_iv).isSelected());
        assertTrue(hanger.findViewById(R.id.anion_iv).isSelected());
        assertFalse(hanger.findViewById(R.id.disinfection_iv).isSelected());
    }
    /** A water valve opens its own set-up screen; its screen's button opens the valve and its
     *  + raises the leak threshold, each shown once the valve applied it. */
    @Test
    public void openWaterValveAndRaiseThreshold() throws Exception {
        Added a = add(this, 3329, HydrovalveAddActivity.class);
        HydrovalveActivity valve = open(a.main, a.id, HydrovalveActivity.class);
        valve.findViewById(R.id.open_close_btn).performClick();
        TextView status = valve.findViewById(R.id.status_tv), threshold = valve.findViewById(R.id.set_value_tv);
        waitFor("valve shown open", () -> "已打开".equals(status.getText().toString()), 10000);
        int raised = valve.<SeekBar>findViewById(R.id.seek_bar).getProgress() + 1;
        valve.findViewById(R.id.plus_btn).performClick();
        waitFor("threshold shown", () -> valve.getString(R.string.hy_threshold_rise, raised).equals(threshold.getText().toString()), 10000);
        assertEquals("已打开", status.getText().toString());
    }
    /** Light ▸ more ▸ backlight: a colour picked on the bar is saved with 'finish' and comes back from the cloud. */
    @Test
    public void setBacklight() throws Exception {
        Added a = add(this, 0x0101, DeviceSingleSettingActivity.class);
        DeviceMoreActivity more = lightMore(a);
        more.findViewById(R.id.back_light_ll).performClick();
        Activity backlight = Robolectric.buildActivity(BackLightActivity.class, started(more, BackLightActivity.class)).setup().get();
        View bar = backlight.findViewById(R.id.open_color_seek_bar);
        ShadowLooper.idleMainLooper();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
        backlight.findViewById(R.id.more_btn).performClick();
        waitFor("colour stored", () -> ValreRixAppManager.getAppComponent().deviceEntityDao().queryBuilder()
                .where(DeviceEntityDao.Properties.DeviceId.eq(a.id)).unique().getRGBW() != 0, 10000);
    }
    /** An IR detector's 'more' ▸ induction time: 0:02:45 picked on the wheels is shown, still after the app synced
     *  its devices again; a dimming light's 'more' ▸ fade time: 12.5 s picked on the wheels is stored at the cloud and shown. */
    @Test
    public void setInductionAndFadeTime() throws Exception {
        Added a = add(this, 0x0301, DeviceSingleSettingActivity.class);
        int pir = scanAnother(a.main, 0x0801);
        IRDetectorActivity detector = open(a.main, pir, IRDetectorActivity.class);
        detector.findViewById(R.id.more_btn).performClick();
        DeviceMoreActivity pirMore = ApplianceJobsTest.open(detector, DeviceMoreActivity.class).get();
        pirMore.findViewById(R.id.induction_time_ll).performClick();
        ApplianceJobsTest.pickWheels(pirMore, 0, 2, 45);
        TextView induction = pirMore.findViewById(R.id.ir_dector_time_tv);
        // updated is set once the sync that follows the change stored the cloud's copy of the detector
        waitFor("induction time shown after the sync", () -> stored(pir, 1).updated != 0 && stored(pir, 1).dectectionTimeout == 165
                && "2分45秒".equals(induction.getText().toString()), 10000);
        assertEquals("感应时间：2分45秒", pirMore.<TextView>findViewById(R.id.ir_dector_desc_tv).getText().toString());
        DimmingLightActivity light = open(a.main, a.id, DimmingLightActivity.class);
        light.findViewById(R.id.more_btn).performClick();
        DeviceMoreActivity more = Robolectric.buildActivity(DeviceMoreActivity.class, started(light, DeviceMoreActivity.class)).setup().get();
        more.findViewById(R.id.gradual_time_ll).performClick();
        View picker = more.getWindow().getDecorView();
        picker.<WheelView>findViewById(R.id.second_wl).setCurrentItem(12);
        picker.<WheelView>findViewById(R.id.millisecond_wl).setCurrentItem(5);
        picker.findViewById(R.id.btnSubmit).performClick();
        TextView shown = more.findViewById(R.id.gradual_time_tv);
        waitFor("fade time shown", () -> "12.5s".equals(shown.getText().toString()), 10000);
        assertEquals(12500, stored(a.id, 1).duration);
    }

    /** A scene made in the scene list; light ▸ more ▸ linked scene ▸ the scene's row links the panel to it. */
    @Test
    public void bindPanelToScene() throws Exception {
        Added a = add(this, 0x0101, DeviceSingleSettingActivity.class);
        String name = "Party " + a.id;
        a.main.findViewById(R.id.scene_ll).performClick();
        Activity scenes = SceneJobsTest.open(a.main, SceneListActivity.class);
        scenes.findViewById(R.id.create_scene_btn).performClick();
        Activity add = SceneJobsTest.open(scenes, SceneAddActivity.class);
        add.<EditText>findViewById(R.id.scene_name_tv).setText(name);
        add.findViewById(R.id.more_btn).performClick();
        waitFor("scene stored", () -> SceneJobsTest.stored(name) != null, 10000);
        DeviceMoreActivity more = lightMore(a);
        more.findViewById(R.id.scene_ll).performClick();
        Activity select = Robolectric.buildActivity(SceneSelectActivity.class, started(more, SceneSelectActivity.class)).setup().get();
        SceneJobsTest.rowWith(select.findViewById(R.id.listView), name).performClick();
        long sceneId = SceneJobsTest.stored(name).getSceneId();
        waitFor("panel linked", () -> stored(a.id, 1).sceneId == sceneId, 10000);
        waitFor("picker closed", select::isFinishing, 10000);
    }

    /** Light ▸ more ▸ version shows the software version its gateway reported. */
    @Test
    public void viewFirmwareVersion() throws Exception {
        Added a = add(this, 0x0101, DeviceSingleSettingActivity.class);
        cloud.firmware(a.id, "2.4.1");
        waitFor("version stored", () -> "2.4.1".equals(ValreRixAppManager.getAppComponent().deviceEntityDao().queryBuilder()
                .where(DeviceEntityDao.Properties.DeviceId.eq(a.id)).unique().getSwVersion()), 10000);
        DeviceMoreActivity more = lightMore(a);
        more.findViewById(R.id.version_ll).performClick();
        Activity version = Robolectric.buildActivity(DeviceVersionInfoActivity.class, started(more, DeviceVersionInfoActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("2.4.1", version.<TextView>findViewById(R.id.sw_version_tv).getText().toString());
    }

    /** The label code of a new device (its id, and an IEEE made from it) of that type, which the stand-in gateway paired. */
    static String paired(int id, int type) {
        cloud.pairDevice(ieee(id), type);
        return "{\"SN\":\"" + ieee(id) + "\",\"ID\":" + id + ",\"TYPE\":" + type + "}";
    }

    static String ieee(int id) {
        return String.valueOf(0x00124B0000000000L + id);
    }

    /** From Title ▸ More ▸ scan: a second device's code decoded by the scanner; returns its id once stored. */
    static int scanAnother(MainActivity main, int type) throws Exception {
        int id = SEQ.incrementAndGet();
        scanCode(main, paired(id, type));
        waitFor("device stored", () -> stored(id, 1) != null, 15000);
        return id;
    }

    /** Title ▸ More ▸ scan: the scanner decodes code; returns the scanner. */
    static CaptureActivity scanCode(MainActivity main, String code) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        main.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rqcode_scan).performClick();
        CaptureActivity capture = ApplianceJobsTest.open(main, CaptureActivity.class).get();
        capture.getHandler().obtainMessage(R.id.hy_decode_succeeded, code).sendToTarget();
        return capture;
    }

    static GasArmBindingEntity gasArmBinding(int gasId, int armId) {
        return ValreRixAppManager.getAppComponent().gasArmBindingEntityDao().queryBuilder().where(
                GasArmBindingEntityDao.Properties.Gas_id.eq(gasId), GasArmBindingEntityDao.Properties.Arm_id.eq(armId)).unique();
    }

    /** Gas detector ▸ arm drawer ▸ add: the arm's row binds it to the detector (its box checked); tapped again,
     *  unbinds it. A new arm scanned from the list's add button opens its form; once the gateway announces the arm, the
     *  form binds it to the detector and names it; the list then shows it named and checked. */
    @Test
    public void bindGasArmToDetector() throws Exception {
        Added gas = add(this, 0x0601, DeviceSingleSettingActivity.class);
        int arm = scanAnother(gas.main, 3585);
        ComGasActivity screen = open(gas.main, gas.id, ComGasActivity.class);
        screen.findViewById(R.id.gas_arm_bar_ll).performClick();
        screen.findViewById(R.id.gas_arm_add_tv).performClick();
        ActivityController<GasBindingGasArmListActivity> list = ApplianceJobsTest.open(screen, GasBindingGasArmListActivity.class);
        Activity arms = list.get();
        waitFor("arm listed", () -> FamilyJobsTest.count(arms, R.id.listView) == 1, 10000);
        FamilyJobsTest.row(arms, R.id.listView, 0).performClick();
        waitFor("arm bound", () -> gasArmBinding(gas.id, arm) != null && checked(arms, 0), 10000);
        tap(FamilyJobsTest.row(arms, R.id.listView, 0));
        waitFor("arm unbound", () -> gasArmBinding(gas.id, arm) == null && !checked(arms, 0), 10000);
        int newArm = SEQ.incrementAndGet();
        arms.findViewById(R.id.add_btn).performClick();
        CaptureActivity capture = ApplianceJobsTest.open(arms, CaptureActivity.class).get();
        capture.getHandler().obtainMessage(R.id.hy_decode_succeeded, paired(newArm, 3585)).sendToTarget();
        waitFor("form started", capture::isFinishing, 15000);
        Activity form = ApplianceJobsTest.open(capture, GasAddGasArmDeviceActivity.class).get();
        cloud.joined(ieee(newArm));
        waitFor("new arm bound", () -> gasArmBinding(gas.id, newArm) != null, 10000);
        form.<EditText>findViewById(R.id.device_name_tv).setText("Hall arm");
        form.findViewById(R.id.more_btn).performClick();
        waitFor("named", form::isFinishing, 10000);
        list.pause().resume();
        RecyclerView rows = arms.findViewById(R.id.listView);
        waitFor("new arm listed, bound", () -> FamilyJobsTest.later() && RoomJobsTest.rowOf(rows, R.id.name_tv, "Hall arm") >= 0
                && checked(arms, RoomJobsTest.rowOf(rows, R.id.name_tv, "Hall arm")), 10000);
    }

    /** Whether the arm list's row shows its arm bound (its check box selected). */
    private static boolean checked(Activity arms, int row) {
        return FamilyJobsTest.row(arms, R.id.listView, row).findViewById(R.id.cb_iv).isSelected();
    }

    /** A smoke detector whose gateway reported its battery at 80% shows it safe, with that battery level. */
    @Test
    public void checkSmokeDetector() throws Exception {
        Added a = add(this, 0x0901, DeviceSingleSettingActivity.class, 4, 80);
        SmokeDetectorActivity smoke = open(a.main, a.id, SmokeDetectorActivity.class);
        ShadowLooper.idleMainLooper();
        assertTrue(smoke.findViewById(R.id.security_rb).isSelected());
        assertEquals("80%", smoke.<TextView>findViewById(R.id.battery_level_tv).getText().toString());
    }

    /** A scanned gas arm's set-up screen ▸ binding lists the gas detector, whose row binds the arm to it;
     *  the detector's arm drawer then shows the arm, whose switch opens it at the cloud. */
    @Test
    public void setUpGasArmThenOperateFromDetector() throws Exception {
        Added arm = add(this, 3585, GasArmDeviceAddActivity.class);
        int gas = scanAnother(arm.main, 0x0601);
        Activity setup = Robolectric.buildActivity(GasArmDeviceAddActivity.class, arm.setup).setup().get();
        setup.findViewById(R.id.binding_gas_ll).performClick();
        Activity gases = ApplianceJobsTest.open(setup, GasArmBindingGasListActivity.class).get();
        waitFor("detector listed", () -> FamilyJobsTest.count(gases, R.id.listView) == 1, 10000);
        FamilyJobsTest.row(gases, R.id.listView, 0).performClick();
        waitFor("arm bound", () -> gasArmBinding(gas, arm.id) != null, 10000);
        ComGasActivity screen = open(arm.main, gas, ComGasActivity.class);
        waitFor("arm in the drawer", () -> FamilyJobsTest.count(screen, R.id.gas_arm_list) == 1, 10000);
        FamilyJobsTest.row(screen, R.id.gas_arm_list, 0).findViewById(R.id.switch_btn).performClick();
        waitFor("arm opened", () -> stored(arm.id, 1).value != 0, 10000);
    }

    static LeakagePointEntity leakPoint(int leakId) {
        return ValreRixAppManager.getAppComponent().leakagePointEntityDao().queryBuilder()
                .where(LeakagePointEntityDao.Properties.LeakId.eq(leakId)).unique();
    }

    /** A leak node's code scanned from the title bar opens its form; the valve picked there and a name bind
     *  it at the cloud; the valve's screen lists the node, and its editor renames it. */
    @Test
    public void addLeakNodeThenRenameOnValve() throws Exception {
        Added valve = add(this, 3329, HydrovalveAddActivity.class);
        int leakId = SEQ.incrementAndGet();
        cloud.leakNode(leakId, "LK" + leakId);
        CaptureActivity capture = scanCode(valve.main, "{\"SN\":\"LK" + leakId + "\",\"ID\":" + leakId + ",\"TYPE\":3841}");
        Intent[] form = new Intent[1];
        waitFor("node form", () -> (form[0] = started(capture, LeakWaterNodeAddActivity.class)) != null, 10000);
        Activity add = Robolectric.buildActivity(LeakWaterNodeAddActivity.class, form[0]).setup().get();
        add.<EditText>findViewById(R.id.device_name_et).setText("Kitchen sink");
        add.findViewById(R.id.binding_hy_ll).performClick();
        Intent pick = started(add, LeakNodeBindingHydrovalveActivity.class);
        Activity valves = Robolectric.buildActivity(LeakNodeBindingHydrovalveActivity.class, pick).setup().get();
        waitFor("valve listed", () -> FamilyJobsTest.count(valves, R.id.listView) == 1, 10000);
        FamilyJobsTest.row(valves, R.id.listView, 0).performClick();
        shadowOf(add).receiveResult(pick, shadowOf(valves).getResultCode(), shadowOf(valves).getResultIntent());
        add.findViewById(R.id.more_btn).performClick();
        waitFor("node bound", () -> leakPoint(leakId) != null && leakPoint(leakId).deviceId == valve.id, 10000);
        HydrovalveActivity screen = open(valve.main, valve.id, HydrovalveActivity.class);
        waitFor("node listed", () -> FamilyJobsTest.count(screen, R.id.gas_arm_list) == 1, 10000);
        FamilyJobsTest.row(screen, R.id.gas_arm_list, 0).findViewById(R.id.tv_editor).performClick();
        Activity edit = ApplianceJobsTest.open(screen, LeakWaterNodeEditActivity.class).get();
        edit.<EditText>findViewById(R.id.device_name_et).setText("Bathroom");
        edit.findViewById(R.id.more_btn).performClick();
        waitFor("node renamed", () -> { ValreRixAppManager.getAppComponent().leakagePointEntityDao().detachAll();
            return "Bathroom".equals(leakPoint(leakId).name); }, 10000);
    }

    /** A second panel whose gateway reports a screen is listed by light ▸ more ▸ link screen; its row's button and
     *  the dialog's OK link the light to it at the cloud, and the row shows it linked, still when the screen is opened
     *  again after the app synced its devices again. */
    @Test
    public void linkPanelToScreenPanel() throws Exception {
        Added a = add(this, 0x0101, DeviceSingleSettingActivity.class);
        int screenId = SEQ.incrementAndGet();
        long ieee = 0x00124B0000000000L + screenId;
        cloud.pairScreenPanel(String.valueOf(ieee), 0x0101);
        scanCode(a.main, "{\"SN\":\"" + ieee + "\",\"ID\":" + screenId + ",\"TYPE\":257}");
        waitFor("screen panel stored", () -> stored(screenId, 1) != null, 15000);
        DeviceMoreActivity more = lightMore(a);
        more.findViewById(R.id.link_screen_ll).performClick();
        Activity link = ApplianceJobsTest.open(more, LinkScreenActivity.class).get();
        RecyclerView rows = link.findViewById(R.id.listView);
        waitFor("screen panel listed", () -> linkButton(rows) != null, 10000);
        linkButton(rows).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("shown linked", () -> linkButton(rows) != null && linkButton(rows).isSelected(), 10000);
        cloud.dropSockets();
        // updated is set once the sync after the reconnect stored the cloud's copy of the light
        waitFor("light synced again", () -> FamilyJobsTest.later() && stored(a.id, 1).updated != 0, 20000);
        more.findViewById(R.id.link_screen_ll).performClick();
        RecyclerView again = ApplianceJobsTest.open(more, LinkScreenActivity.class).get().findViewById(R.id.listView);
        waitFor("still shown linked", () -> linkButton(again) != null && linkButton(again).isSelected(), 10000);
    }

    /** The link button of the first screen panel the link-screen list shows, once laid out, or null. */
    private static View linkButton(RecyclerView rows) {
        ShadowLooper.idleMainLooper();
        FamilyJobsTest.layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.selectRb) != null) {
                return rows.getChildAt(i).findViewById(R.id.selectRb);
            }
        }
        return null;
    }
}
