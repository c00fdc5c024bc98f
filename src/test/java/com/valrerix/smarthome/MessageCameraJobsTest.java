package com.valrerix.smarthome;

import android.app.Dialog;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;

import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraMoreActivity;
import com.valrerix.smarthome.ui.devices.LiveDetectionActivity;
import com.valrerix.smarthome.ui.adapter.DeviceListAdapter2;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceAddedActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplyJoinFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyMembersRequest;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyMembersResponse;
import com.valrerix.smarthome.socket.entity.nano.InviteJoinFamilyRequest;
import com.valrerix.smarthome.ui.activitys.ApplyJoinActivity;
import com.valrerix.smarthome.ui.activitys.DeviceGuardStatusActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.MsgCenterActivity;
import com.valrerix.smarthome.ui.activitys.SecurityAlarmActivity;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.valrerix.smarthome.SceneJobsTest.device;
import static com.valrerix.smarthome.SceneJobsTest.open;
import static com.valrerix.smarthome.SceneJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Message centre, alarms and zones (J86–J90), against the stand-in cloud (which also plays the gateway). */
public class MessageCameraJobsTest extends AppTest {

    /** J86: title ▸ messages shows the apply and invite rows. J87: another user applied to my family and invited me to
     *  his; each row's list shows only its own kind, worded as such; agreeing to the application marks it agreed, and
     *  agreeing to the invitation takes me into his family. */
    @Test
    public void messageCentreAgreesToApplicationAndInvitation() throws Exception {
        MainActivity main = SceneJobsTest.signedIn(this);
        try (FamilyJobsTest.Peer bob = new FamilyJobsTest.Peer()) {
            bob.call(281, new ApplyJoinFamilyRequest().setFamilyId(UserPrefs.getInstance().getFamilyId()));
            bob.call(289, new InviteJoinFamilyRequest().setFamilyId(bob.familyId).setUserId(UserPrefs.getInstance().getUid()));
            main.findViewById(R.id.msg_btn).performClick();
            MsgCenterActivity centre = open(main, MsgCenterActivity.class);
            RecyclerView rows = centre.findViewById(R.id.listView);
            waitFor("rows", () -> rows.getAdapter().getItemCount() == 2, 10000);
            agree(centre, 1, 1, "Bob申请加入家庭(" + Session.HOME + ")");
            agree(centre, 0, 2, "Bob邀请您加入家庭(" + Session.HOME + ")");
            GetFamilyMembersResponse his = MessageNano.mergeFrom(new GetFamilyMembersResponse(),
                    bob.call(261, new GetFamilyMembersRequest().setFamilyId(bob.familyId)));
            assertTrue(Arrays.stream(his.members).anyMatch(m -> m.getUserId() == UserPrefs.getInstance().getUid()));
        }
    }

    /** Message centre ▸ row: its list (view type) shows the one message the cloud lists (with the sender's mobile),
     *  worded so; its accept button marks it agreed. */
    private static void agree(MsgCenterActivity centre, int row, int viewType, String wording) throws Exception {
        row(centre.findViewById(R.id.listView), row).performClick();
        ApplyJoinActivity apply = open(centre, ApplyJoinActivity.class);
        assertEquals(viewType, apply.getIntent().getIntExtra("view_type", 0));
        ListView list = apply.<PullToRefreshListView>findViewById(R.id.listView).getRefreshableView();
        waitFor("message listed", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                && ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.mobile_tv)).length() > 0, 10000);
        assertEquals(wording, ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.name_tv)).getText().toString());
        list.getAdapter().getView(0, null, list).findViewById(R.id.accept_tv).performClick();
        String agreed = apply.getString(R.string.hy_agreed);
        waitFor("agreed", () -> agreed.equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.proc_tv)).getText().toString()), 10000);
    }

    /** The alarm dialog AuthBaseActivity shows (release / disarm), when showing. */
    private static Dialog alarmPopup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.ok_tv) != null) {
                return d;
            }
        }
        return null;
    }

    /** Ids of the door/window sensors these tests pair (SceneJobsTest's lights use 7,000,000 up). */
    private static int nextId() {
        return 8_000_000 + (int) (System.nanoTime() % 1_000_000);
    }

    /** J89: main ▸ alarm ▸ zone status lists the sensor; its switch arms it. J90: a tripped sensor pops the alarm; disarm turns it off. */
    @Test
    public void armSensorThenDisarmFromAlarmPopup() throws Exception {
        int id = nextId();
        MainActivity main = SceneJobsTest.withDevice(this, id, 0x0B01);
        main.findViewById(R.id.alarm_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rqcode_scan).performClick();
        DeviceGuardStatusActivity zones = open(main, DeviceGuardStatusActivity.class);
        RecyclerView rows = zones.findViewById(R.id.listView);
        waitFor("sensor listed", () -> rows.getAdapter().getItemCount() == 1, 10000);
        row(rows, 0).<CompoundButton>findViewById(R.id.switch_btn).setChecked(true);
        waitFor("armed", () -> device(id).protectionStatus == 1, 10000);
        cloud.alarm(id, 1, 6);
        waitFor("alarm popup", () -> alarmPopup() != null, 10000);
        assertTrue(alarmPopup().<TextView>findViewById(R.id.msg_tv).getText().toString().endsWith("打开"));
        alarmPopup().findViewById(R.id.ok_tv).performClick();
        waitFor("disarmed", () -> device(id).protectionStatus == 0, 10000);
    }

    /** J88: main ▸ left menu ▸ security lists the sensor's alarm; its delete button removes the record at the cloud. */
    @Test
    public void alarmRecordListedAndDeleted() throws Exception {
        int id = nextId();
        MainActivity main = SceneJobsTest.withDevice(this, id, 0x0B01);
        cloud.alarm(id, 1, 6);
        row(main.findViewById(R.id.left_menu_listview), 3).performClick();
        SecurityAlarmActivity records = open(main, SecurityAlarmActivity.class);
        ListView list = records.<PullToRefreshListView>findViewById(R.id.listView).getRefreshableView();
        waitFor("record listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount(), 10000);
        int first = list.getHeaderViewsCount();
        list.getAdapter().getView(first, null, list).findViewById(R.id.btnDelete).performClick();
        waitFor("record deleted", () -> SceneJobsTest.later(list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount()), 10000);
        row(main.findViewById(R.id.left_menu_listview), 3).performClick();
        SecurityAlarmActivity again = open(main, SecurityAlarmActivity.class);
        waitFor("no record at the cloud", () -> again.findViewById(R.id.listView).getVisibility() == View.GONE, 10000);
    }

    static EzDeviceInfoEntity camera(String serial) {
        return ValreRixAppManager.getAppComponent().ezDeviceInfoEntityDao().queryBuilder()
                .where(EzDeviceInfoEntityDao.Properties.Serial.eq(serial)).unique();
    }

    /** J91: Title ▸ More ▸ scan decodes a camera code. Without an EZ token the scan asks for one (socket 1550) and
     *  says to retry; the next scan adds the camera, opens its added screen, and the camera is stored. */
    static Intent addCamera(MainActivity main, String serial) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        main.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rqcode_scan).performClick();
        CaptureActivity capture = launch(main, CaptureActivity.class);
        String code = "YS\n" + serial + "\nABCDEF\nCS-C6C";
        if (AppPreferences.getInstance().getToken() == null) {
            capture.getHandler().obtainMessage(R.id.hy_decode_succeeded, code).sendToTarget();
            waitFor("retry asked", () -> "无法加载摄像头资源，請重試".equals(toast(capture)), 10000);
            waitFor("token kept", () -> AppPreferences.getInstance().getToken() != null, 10000);
        }
        capture.getHandler().obtainMessage(R.id.hy_decode_succeeded, code).sendToTarget();
        Intent[] added = new Intent[1];
        waitFor("added screen", () -> (added[0] = started(capture, EZDeviceAddedActivity.class)) != null, 10000);
        waitFor("camera stored", () -> camera(serial) != null, 10000);
        return added[0];
    }

    private static <T extends Activity> T launch(Activity from, Class<T> cls) {
        Intent next = started(from, cls);
        assertTrue(cls.getSimpleName() + " started", next != null);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static String serial() {
        return "C" + (System.nanoTime() % 100_000_000);
    }

    @Test
    public void j91AddCameraByScan() throws Exception {
        String serial = serial();
        Intent added = addCamera(FamilyJobsTest.signInMain(this), serial);
        assertEquals(serial, camera(serial).getSerial());
        assertEquals("CS-C6C", camera(serial).getModel());
        assertEquals(255, camera(serial).getSubType());
        assertTrue(added.hasExtra("Ez_Qr_Code_Info"));
    }

    /** J96: the added screen's 'more' link opens the camera settings; the name row renames it, delete removes it. */
    /** A camera just added by scan; its added screen's 'more' link opens the camera settings. */
    private MonitorCameraMoreActivity settings(String serial) throws Exception {
        EZDeviceAddedActivity added = Robolectric.buildActivity(EZDeviceAddedActivity.class,
                addCamera(FamilyJobsTest.signInMain(this), serial)).setup().get();
        TextView more = added.findViewById(R.id.setting_more_tv);
        waitFor("camera looked up", () -> !added.isFinishing() && SceneJobsTest.later(true), 2000);
        ((Spanned) more.getText()).getSpans(0, more.length(), ClickableSpan.class)[0].onClick(more);
        return launch(added, MonitorCameraMoreActivity.class);
    }

    @Test
    public void j96RenameThenDeleteCamera() throws Exception {
        String serial = serial();
        MonitorCameraMoreActivity settings = settings(serial);
        settings.findViewById(R.id.name_ll).performClick();
        Activity editor = launch(settings, DeviceEditorActivity.class);
        editor.<EditText>findViewById(R.id.device_name_tv).setText("Porch");
        editor.findViewById(R.id.more_btn).performClick();
        waitFor("renamed", () -> "Porch".equals(camera(serial).getName()), 10000);
        settings.findViewById(R.id.more_btn).performClick();
        alarmPopupLike().findViewById(R.id.ok_tv).performClick();
        waitFor("deleted", () -> camera(serial) == null && settings.isFinishing(), 10000);
    }

    /** J96 firmware: devices ▸ the camera (the phone-state grant hands the EZ token to the SDK) ▸ more; the version row
     *  shows the camera's firmware from the cloud with an upgrade offered, and upgrading starts it at the cloud. */
    @Test
    public void j96FirmwareShownAndUpgraded() throws Exception {
        String serial = serial();
        MainActivity main = FamilyJobsTest.signInMain(this);
        addCamera(main, serial);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        main.findViewById(R.id.device_ll).performClick();
        DeviceManagerActivity list = launch(main, DeviceManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.listView);
        int[] at = {-1};
        waitFor("camera listed", () -> {
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                EzDeviceInfoEntity c = ((DeviceListAdapter2) rows.getAdapter()).getItem(i).mEzDeviceInfo;
                at[0] = c != null && serial.equals(c.getSerial()) ? i : at[0];
            }
            return at[0] >= 0;
        }, 10000);
        DeviceJobsTest.openRow(FamilyJobsTest.row(list, R.id.listView, at[0]));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        list.onRequestPermissionsResult(shadowOf(list).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        Activity camera = launch(list, com.valrerix.smarthome.ui.devices.MonitorCameraActivity.class);
        camera.findViewById(R.id.more_btn).performClick();
        MonitorCameraMoreActivity settings = launch(camera, MonitorCameraMoreActivity.class);
        TextView version = settings.findViewById(R.id.version_name_tv);
        waitFor("version shown", () -> "V5.2.7 build 191120".equals(version.getText().toString()), 10000);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.version_hit).getVisibility());
        settings.findViewById(R.id.version_ll).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("upgrading", () -> "正在升级中".equals(toast(settings)), 10000);
    }

    /** The shown dialog holding an ok button (the delete confirmation). */
    private static Dialog alarmPopupLike() {
        Dialog d = alarmPopup();
        if (d == null) {
            throw new AssertionError("no confirmation shown");
        }
        return d;
    }

    /** J97: settings ▸ activity detection; the alarm-sound row sets the mode at the cloud (EZ OpenAPI), and the
     *  screen opened again reads it back with the defence the cloud keeps (off: sound options hidden). */
    @Test
    public void j97AlarmSoundKeptAtCloud() throws Exception {
        MonitorCameraMoreActivity settings = settings(serial());
        settings.findViewById(R.id.activity_tip_ll).performClick();
        LiveDetectionActivity detection = launch(settings, LiveDetectionActivity.class);
        detection.findViewById(R.id.alarm_sound_ll).performClick();
        waitFor("alarm sound set", () -> "设置成功".equals(toast(detection)), 10000);
        settings.findViewById(R.id.activity_tip_ll).performClick();
        LiveDetectionActivity again = launch(settings, LiveDetectionActivity.class);
        waitFor("mode read back", () -> again.findViewById(R.id.alarm_sound_iv).isSelected(), 10000);
        assertEquals(View.GONE, again.findViewById(R.id.sound_ll).getVisibility());
        assertTrue(!again.<CompoundButton>findViewById(R.id.activity_btn).isChecked());
    }

    /** Cameras at sign-in: a camera added on one phone is listed in the device list after signing in on a fresh one. */
    @Test
    public void cameraListedAtNextSignIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Session s = Session.signIn(this);
        String serial = serial();
        MainActivity first = s.openMain().get();
        waitFor("socket auth", () -> UserPrefs.getInstance().isSupported(), 15000);
        addCamera(first, serial);
        clearProcessState();
        RuntimeEnvironment.getApplication().onCreate();
        ValreRixAppManager.getAppComponent().ezDeviceInfoEntityDao().deleteAll();
        s.logIn();
        MainActivity main = s.openMain().get();
        waitFor("camera synced", () -> camera(serial) != null, 10000);
        main.findViewById(R.id.device_ll).performClick();
        DeviceManagerActivity list = launch(main, DeviceManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.listView);
        waitFor("camera listed", () -> {
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                EzDeviceInfoEntity c = ((DeviceListAdapter2) rows.getAdapter()).getItem(i).mEzDeviceInfo;
                if (c != null && serial.equals(c.getSerial())) {
                    return true;
                }
            }
            return false;
        }, 10000);
    }
}
