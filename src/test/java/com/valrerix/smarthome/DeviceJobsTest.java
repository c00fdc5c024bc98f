package com.valrerix.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.DeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.devices.DeviceMoreActivity;
import com.valrerix.smarthome.ui.devices.OffOnLightActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Devices (J25–J54): add by QR code, switch, delete, against the stand-in cloud (pairDevice plays the gateway). */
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

    /** The next activity `from` started of class cls (others started meanwhile are skipped), or null. */
    static Intent started(Activity from, Class<?> cls) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    static DeviceInfoEntity stored(int deviceId, int subId) {
        return ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder().where(
                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId), DeviceInfoEntityDao.Properties.Sub_id.eq(subId)).unique();
    }

    /** J29: a device code scanned after its gateway reported it; opens the set-up screen `next` and returns the id. */
    static int addByQr(AppTest test, int type, Class<? extends Activity> next) throws Exception {
        int id = SEQ.incrementAndGet();
        long ieee = 0x00124B0000000000L + id;
        cloud.pairDevice(String.valueOf(ieee), type);
        MainActivity main = scan(test, "{\"SN\":\"" + ieee + "\",\"ID\":" + id + ",\"TYPE\":" + type + "}");
        Intent[] opened = new Intent[1];
        waitFor(next.getSimpleName(), () -> (opened[0] = started(main, next)) != null, 15000);
        waitFor("device stored", () -> stored(id, 1) != null, 10000);
        return id;
    }

    @Test
    public void j29ScanAddsMultiChannelLight() throws Exception {
        int id = addByQr(this, 0x0102, DeviceAddActivity.class);
        waitFor("second channel stored", () -> stored(id, 2) != null, 10000);
    }

    @Test
    public void j29UnknownCodeIsRefused() throws Exception {
        scan(this, "not a device code");
        waitFor("toast", () -> "无法识别的二维码".equals(ShadowToast.getTextOfLatestToast()), 15000);
    }

    /** J31: a single device opens its own set-up screen. J40: its light screen's button switches it at the cloud. */
    @Test
    public void j40SwitchOnOffLight() throws Exception {
        int id = addByQr(this, 0x0101, DeviceSingleSettingActivity.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OffOnLightActivity.start(from, stored(id, 1));
        Activity light = Robolectric.buildActivity(OffOnLightActivity.class, started(from, OffOnLightActivity.class)).setup().get();
        light.findViewById(R.id.open_close_btn).performClick();
        waitFor("light on", () -> stored(id, 1).value != 0, 10000);
    }

    /** J34: device ▸ more ▸ delete ▸ OK removes it. */
    @Test
    public void j34DeleteDevice() throws Exception {
        int id = addByQr(this, 0x0101, DeviceSingleSettingActivity.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceMoreActivity.start(from, stored(id, 1));
        Activity more = Robolectric.buildActivity(DeviceMoreActivity.class, started(from, DeviceMoreActivity.class)).setup().get();
        more.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("device removed", () -> stored(id, 1) == null, 10000);
        assertEquals(0, ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder()
                .where(DeviceInfoEntityDao.Properties.Device_id.eq(id)).count());
    }

    /** J32: rename a device; an empty name is refused, a new one is saved at the cloud and locally. */
    @Test
    public void j32RenameDevice() throws Exception {
        int id = addByQr(this, 0x0101, DeviceSingleSettingActivity.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceEditorActivity.startWithDevice(from, stored(id, 1), null);
        Activity editor = Robolectric.buildActivity(DeviceEditorActivity.class, started(from, DeviceEditorActivity.class)).setup().get();
        EditText name = editor.findViewById(R.id.device_name_tv);
        name.setText(" ");
        editor.findViewById(R.id.more_btn).performClick();
        assertEquals(editor.getString(R.string.hy_device_name_empty_tip), ShadowToast.getTextOfLatestToast());
        name.setText("Desk lamp");
        editor.findViewById(R.id.more_btn).performClick();
        waitFor("renamed", () -> "Desk lamp".equals(stored(id, 1).name), 10000);
    }

    /** J27: the device list shows each channel of a new device; tapping a light opens its screen. */
    @Test
    public void j27DeviceListOpensLight() throws Exception {
        addByQr(this, 0x0102, DeviceAddActivity.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceManagerActivity.start(from);
        Activity list = Robolectric.buildActivity(DeviceManagerActivity.class, started(from, DeviceManagerActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.listView);
        waitFor("two channels listed", () -> rows.getAdapter().getItemCount() >= 2, 10000);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(0).findViewById(R.id.item_root).performClick();
        assertEquals(OffOnLightActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
