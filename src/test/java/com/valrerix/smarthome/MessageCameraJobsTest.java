package com.valrerix.smarthome;

import android.app.Dialog;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.valrerix.smarthome.socket.entity.nano.InviteJoinFamilyRequest;
import com.valrerix.smarthome.ui.activitys.ApplyJoinActivity;
import com.valrerix.smarthome.ui.activitys.DeviceGuardStatusActivity;
import com.valrerix.smarthome.ui.activitys.FamilyManagerActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.MsgCenterActivity;
import com.valrerix.smarthome.ui.activitys.SecurityAlarmActivity;

import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.valrerix.smarthome.ui.activitys.DeviceSearchActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.devices.HistoricalVideoActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraLargerScreenActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceConfigWifiActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceInitActivity;
import com.valrerix.smarthome.ui.widget.SurfaceItemView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import java.util.stream.IntStream;

import static com.valrerix.smarthome.SceneJobsTest.device;
import static com.valrerix.smarthome.SceneJobsTest.open;
import static com.valrerix.smarthome.SceneJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Message centre, alarms and zones and cameras, against the stand-in cloud (which also plays the
 *  gateway and the EZ platform). */
public class MessageCameraJobsTest extends AppTest {

    /** Title ▸ messages shows the apply and invite rows. Another user applied to my family and invited me to
     *  his; each row's list shows only its own kind, worded as such; agreeing to the application marks it agreed, and
     *  agreeing to the invitation takes me into his family, which family management then lists with his number. */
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
            FamilyJobsTest.row(main, R.id.left_menu_listview, 0).performClick();
            FamilyManagerActivity families = FamilyJobsTest.open(main, FamilyManagerActivity.class);
            String his = bob.mobile.substring(0, 3) + "****" + bob.mobile.substring(7);
            waitFor("his family listed", () -> FamilyJobsTest.count(families, R.id.listView) == 2 && IntStream.of(0, 1).anyMatch(
                    i -> his.equals(FamilyJobsTest.text(FamilyJobsTest.row(families, R.id.listView, i), R.id.mobile_tv))), 10000);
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

    /** Main ▸ alarm ▸ zone status lists the sensor; its switch arms it. A tripped sensor pops the alarm; disarm turns it off. */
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

    /** Main ▸ left menu ▸ security lists the sensor's alarm; its delete button removes the record at the cloud. */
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

    /** Title ▸ More ▸ scan decodes a camera code, with the EZ token the app fetched at sign-in. The camera is not on
     *  Wi-Fi yet, so the scan opens its set-up: first connection ▸ the phone's Wi-Fi and password ▸ the camera joins and
     *  registers (online), the camera is added and its added screen opens. */
    static Intent addCamera(MainActivity main, String serial) throws Exception {
        WifiSetupJobsTest.phoneOnWifi();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        waitFor("EZ token", () -> AppPreferences.getInstance().getToken() != null, 10000);
        main.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rqcode_scan).performClick();
        CaptureActivity capture = launch(main, CaptureActivity.class);
        capture.getHandler().obtainMessage(R.id.hy_decode_succeeded, "YS\n" + serial + "\nABCDEF\nCS-C6C").sendToTarget();
        waitFor("Wi-Fi set-up", capture::isFinishing, 10000);
        EZDeviceInitActivity init = launch(capture, EZDeviceInitActivity.class);
        init.findViewById(R.id.first_con_net_btn).performClick();
        EZDeviceConfigWifiActivity config = launch(init, EZDeviceConfigWifiActivity.class);
        WifiSetupJobsTest.sendWifi(config);
        TextView title = config.findViewById(R.id.name_tv);
        assertEquals("正在配置WiFi", title.getText().toString());
        Intent[] added = new Intent[1];
        waitFor("added screen", () -> SceneJobsTest.later((added[0] = started(config, EZDeviceAddedActivity.class)) != null), 15000);
        assertEquals("添加摄像头", title.getText().toString());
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

    /** Android's part: the surface of a SurfaceView the screen shows is created (Robolectric creates none). */
    static void surfaceCreated(SurfaceView v) {
        for (SurfaceHolder.Callback c : new ArrayList<>(shadowOf(v).getFakeSurfaceHolder().getCallbacks())) {
            c.surfaceCreated(v.getHolder());
        }
    }

    /** The camera's picture is up: neither the loading spinner nor a message (refresh row) shows over it. */
    static boolean playing(View v) {
        return !v.findViewById(R.id.progress_bar).isShown() && !v.findViewById(R.id.refresh_ll).isShown();
    }

    /** The player view (SurfaceItemView) of a camera screen that is loading a camera, once its picture is up. */
    static View play(Activity screen) throws Exception {
        waitFor("surface added", () -> screen.findViewById(R.id.hy_surface_view_id) != null, 10000);
        SurfaceView surface = screen.findViewById(R.id.hy_surface_view_id);
        surfaceCreated(surface);
        View item = surface;
        while (!(item instanceof SurfaceItemView)) {
            item = (View) item.getParent();
        }
        View player = item;
        waitFor("picture up", () -> playing(player), 10000);
        return player;
    }

    static int cameraRow(RecyclerView rows, String serial) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            EzDeviceInfoEntity c = ((DeviceListAdapter2) rows.getAdapter()).getItem(i).mEzDeviceInfo;
            if (c != null && serial.equals(c.getSerial())) {
                return i;
            }
        }
        return -1;
    }

    /** Left menu ▸ devices ▸ the camera's row opens its live view, which plays the camera. */
    static MonitorCameraActivity liveView(MainActivity main, String serial) throws Exception {
        main.findViewById(R.id.device_ll).performClick();
        DeviceManagerActivity list = launch(main, DeviceManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.listView);
        waitFor("camera listed", () -> cameraRow(rows, serial) >= 0, 10000);
        DeviceJobsTest.openRow(FamilyJobsTest.row(list, R.id.listView, cameraRow(rows, serial)));
        MonitorCameraActivity camera = launch(list, MonitorCameraActivity.class);
        play(camera);
        return camera;
    }

    @Test
    public void addCameraByScan() throws Exception {
        String serial = serial();
        Intent added = addCamera(FamilyJobsTest.signInMain(this), serial);
        assertEquals("CS-C6C", camera(serial).getModel());
        assertEquals(255, camera(serial).getSubType());
        assertTrue(added.hasExtra("Ez_Qr_Code_Info"));
    }

    /** The added screen plays the new camera: its picture comes up with no spinner and no message over it. */
    @Test
    public void addedScreenPreviews() throws Exception {
        EZDeviceAddedActivity added = Robolectric.buildActivity(EZDeviceAddedActivity.class,
                addCamera(FamilyJobsTest.signInMain(this), serial())).setup().get();
        ViewGroup surfaces = added.findViewById(R.id.surface_view_rl);
        waitFor("surface added", () -> surfaces.getChildCount() == 1, 10000);
        surfaceCreated((SurfaceView) surfaces.getChildAt(0));
        waitFor("picture up", () -> playing(added.getWindow().getDecorView()), 10000);
    }

    /** The live view's photo button saves the camera's frame; its sound button turns the picture's sound off, and a
     *  second tap on again; its device tab's switch turns a light of the
     *  camera's room on (as the home tab does; it does not arm it). */
    @Test
    public void liveViewPhotoAndRoomLight() throws Exception {
        DeviceJobsTest.Added light = DeviceJobsTest.add(this, 0x0101, DeviceSingleSettingActivity.class);
        String serial = serial();
        addCamera(light.main, serial);
        MonitorCameraActivity camera = liveView(light.main, serial);
        camera.findViewById(R.id.photograph_btn).performClick();
        assertEquals("截图已保存到相册", toast(camera));
        View item = camera.findViewById(R.id.hy_surface_view_id);
        while (!(item instanceof SurfaceItemView)) {
            item = (View) item.getParent();
        }
        SurfaceItemView live = (SurfaceItemView) item;
        assertTrue(live.isSoundOn());
        camera.findViewById(R.id.sound_btn).performClick();
        assertTrue("sound off", !live.isSoundOn());
        camera.findViewById(R.id.sound_btn).performClick();
        assertTrue("sound on again", live.isSoundOn());
        camera.<RadioGroup>findViewById(R.id.ctrl_rg).check(R.id.device_ctrl_tv);
        RecyclerView rows = camera.findViewById(R.id.viewPager).findViewById(R.id.listView);
        waitFor("light listed", () -> rows.getAdapter().getItemCount() == 1, 10000);
        SceneJobsTest.row(rows, 0).<CompoundButton>findViewById(R.id.switch_btn1).setChecked(true);
        waitFor("light on", () -> DeviceJobsTest.stored(light.id, 1).value > 0, 10000);
        assertEquals(0, DeviceJobsTest.stored(light.id, 1).protectionStatus);
        waitFor("row shows it on", () -> SceneJobsTest.later(SceneJobsTest.row(rows, 0).<CompoundButton>findViewById(R.id.switch_btn1).isChecked()), 10000);
    }

    /** On a tablet (sw600dp): the device list has six columns; search ▸ the camera opens the split-screen view, which
     *  plays it in one quadrant and offers to add a camera in each of the others. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void largeScreenSplitView() throws Exception {
        MainActivity main = FamilyJobsTest.signInMain(this);
        addCamera(main, serial());
        main.findViewById(R.id.device_ll).performClick();
        DeviceManagerActivity list = launch(main, DeviceManagerActivity.class);
        assertEquals(6, ((GridLayoutManager) list.<RecyclerView>findViewById(R.id.listView).getLayoutManager()).getSpanCount());
        main.findViewById(R.id.search_device_btn).performClick();
        Activity search = launch(main, DeviceSearchActivity.class);
        search.<EditText>findViewById(R.id.key_word_et).setText("C6C");
        RecyclerView found = search.findViewById(R.id.listView);
        waitFor("camera found", () -> found.getAdapter().getItemCount() == 1, 10000);
        DeviceJobsTest.openRow(FamilyJobsTest.row(search, R.id.listView, 0));
        View player = play(launch(search, MonitorCameraLargerScreenActivity.class));
        ViewGroup grid = (ViewGroup) player.getParent();
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(grid.getChildAt(i) == player ? View.GONE : View.VISIBLE, grid.getChildAt(i).findViewById(R.id.add_device_tv).getVisibility());
        }
    }

    /** Live view ▸ history lists the recording the camera holds on its card and plays it back from its start;
     *  pause and resume; a photo and a local recording of it are saved. */
    @Test
    public void playbackOfCardRecording() throws Exception {
        HistoricalVideoActivity history = history();
        TextView time = history.findViewById(R.id.rule_time_tv);
        waitFor("played back", () -> playing(history.getWindow().getDecorView()) && time.getText().toString().startsWith("10:0"), 10000);
        View pause = history.findViewById(R.id.play_pause_btn);
        pause.performClick();
        assertTrue(pause.isSelected());
        pause.performClick();
        assertTrue(!pause.isSelected());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        history.findViewById(R.id.photograph_btn).performClick();
        String photo = toast(history).substring("二维码已保存到".length());
        assertTrue(new File(photo).length() > 0);
        View record = history.findViewById(R.id.record_screen_btn);
        record.performClick();
        assertTrue(record.isSelected());
        record.performClick();
        assertTrue(new File(toast(history).substring("录像文件已保存到".length())).length() > 0);
    }

    /** Seek: history ▸ the ruler dragged three minutes on within the recording and let go plays back from there,
     *  once: the screen's next frame does not start the playback again. */
    @Test
    public void rulerSeekPlaysBackOnce() throws Exception {
        HistoricalVideoActivity history = history();
        View screen = history.getWindow().getDecorView();
        waitFor("played back", () -> playing(screen), 10000);
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 3; i++) { // the ruler scrolls to the time played as it is drawn
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            screen.draw(frame);
        }
        View ruler = history.findViewById(R.id.rule_view1);
        float x = ruler.getWidth() / 2f, y = ruler.getHeight() / 2f, step = ruler.getWidth() / 80; // a fifth of a 15-minute tick
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, x - step, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x - step, y, 0));
        TextView time = history.findViewById(R.id.rule_time_tv);
        waitFor("played back from 10:03", () -> playing(screen) && time.getText().toString().startsWith("10:03"), 10000);
        screen.draw(frame);
        assertTrue(playing(screen));
    }

    /** A new camera holding a 10:00–10:05 recording on its card: live view ▸ history, its surface ready. */
    private HistoricalVideoActivity history() throws Exception {
        String serial = serial();
        MainActivity main = FamilyJobsTest.signInMain(this);
        addCamera(main, serial);
        Calendar ten = Calendar.getInstance();
        ten.set(Calendar.HOUR_OF_DAY, 10);
        ten.set(Calendar.MINUTE, 0);
        ten.set(Calendar.SECOND, 0);
        cloud.cameraRecord(serial, ten.getTimeInMillis(), ten.getTimeInMillis() + 300_000);
        MonitorCameraActivity camera = liveView(main, serial);
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo()); // its shutter and record sounds
        camera.findViewById(R.id.his_video_btn).performClick();
        HistoricalVideoActivity history = launch(camera, HistoricalVideoActivity.class);
        waitFor("recording listed", () -> history.findViewById(R.id.rule_time_ll).isShown() && history.getEzDeviceInfo() != null, 10000);
        surfaceCreated(history.findViewById(R.id.surface_view));
        return history;
    }

    private MonitorCameraMoreActivity settings(String serial) throws Exception {
        return settingsScreen(serial).get();
    }

    /** A camera just added by scan; its added screen's 'more' link opens the camera settings. */
    private ActivityController<MonitorCameraMoreActivity> settingsScreen(String serial) throws Exception {
        EZDeviceAddedActivity added = Robolectric.buildActivity(EZDeviceAddedActivity.class,
                addCamera(FamilyJobsTest.signInMain(this), serial)).setup().get();
        TextView more = added.findViewById(R.id.setting_more_tv);
        waitFor("camera looked up", () -> !added.isFinishing() && SceneJobsTest.later(true), 2000);
        ((Spanned) more.getText()).getSpans(0, more.length(), ClickableSpan.class)[0].onClick(more);
        return ApplianceJobsTest.open(added, MonitorCameraMoreActivity.class);
    }

    /** The added screen's 'more' link opens the camera settings; the name row renames it, delete removes it. */
    @Test
    public void renameThenDeleteCamera() throws Exception {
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

    /** Firmware: live view ▸ more; the version row shows the camera's firmware from the cloud with an upgrade
     *  offered, and upgrading starts it at the cloud. */
    @Test
    public void firmwareShownAndUpgraded() throws Exception {
        String serial = serial();
        MainActivity main = FamilyJobsTest.signInMain(this);
        addCamera(main, serial);
        Activity camera = liveView(main, serial);
        camera.findViewById(R.id.more_btn).performClick();
        MonitorCameraMoreActivity settings = launch(camera, MonitorCameraMoreActivity.class);
        TextView version = settings.findViewById(R.id.version_name_tv);
        waitFor("version shown", () -> "V5.2.7 build 191120".equals(version.getText().toString()), 10000);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.version_hit).getVisibility());
        settings.findViewById(R.id.version_ll).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("upgrading", () -> "正在升级中".equals(toast(settings)), 10000);
    }

    /** A pull down on a pull-to-refresh view, as a finger makes it. */
    static void pullDown(View v) {
        FamilyJobsTest.layout(v);
        int[] ys = {100, 140, 900};
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 360, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, 360, ys[i], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 360, ys[ys.length - 1], 0));
    }

    /** Storage and flip: the settings show the camera's new card unformatted; formatting it shows formatting, and a
     *  pull once it is done shows it normal; the camera confirms flipping its picture. */
    @Test
    public void formatCardAndFlip() throws Exception {
        MonitorCameraMoreActivity settings = settings(serial());
        TextView card = settings.findViewById(R.id.memory_status_tv);
        waitFor("card read", () -> "未格式化".equals(card.getText().toString()), 10000);
        settings.findViewById(R.id.memory_status_ll).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("formatting", () -> "正在格式化".equals(card.getText().toString()), 10000);
        PullToRefreshScrollView scroll = settings.findViewById(R.id.pull_refresh_scrollview);
        waitFor("formatted", () -> {
            if (!scroll.isRefreshing()) {
                pullDown(scroll);
            }
            return "正常".equals(card.getText().toString());
        }, 15000);
        settings.findViewById(R.id.view_conv_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("flipped", () -> "设备视频画面翻转成功".equals(toast(settings)), 10000);
    }

    /** The shown dialog holding an ok button (the delete confirmation). */
    private static Dialog alarmPopupLike() {
        Dialog d = alarmPopup();
        if (d == null) {
            throw new AssertionError("no confirmation shown");
        }
        return d;
    }

    /** Settings ▸ activity detection reads the camera's state from the cloud (detection off: sound options hidden);
     *  the switch turns motion detection on and the alarm-sound row sets the mode, both at the cloud (EZ OpenAPI); the
     *  screen opened again reads both back. */
    @Test
    public void detectionAndAlarmSoundKeptAtCloud() throws Exception {
        ActivityController<MonitorCameraMoreActivity> behind = settingsScreen(serial());
        MonitorCameraMoreActivity settings = behind.get();
        // Its first read resends the camera's sound mode; that must land before the user picks another.
        waitFor("settings read", () -> settings.findViewById(R.id.sound_tv).getVisibility() == View.GONE, 10000);
        settings.findViewById(R.id.activity_tip_ll).performClick();
        LiveDetectionActivity detection = launch(settings, LiveDetectionActivity.class);
        // Covered by the detection screen, the settings screen leaves its updates (207) until it is back.
        behind.pause();
        waitFor("detection off read", () -> detection.findViewById(R.id.sound_ll).getVisibility() == View.GONE, 10000);
        detection.<CompoundButton>findViewById(R.id.activity_btn).setChecked(true);
        waitFor("detection on", () -> "设防成功".equals(toast(detection)), 10000);
        detection.findViewById(R.id.alarm_sound_ll).performClick();
        waitFor("alarm sound set", () -> "设置成功".equals(toast(detection)), 10000);
        behind.resume();
        settings.findViewById(R.id.activity_tip_ll).performClick();
        LiveDetectionActivity again = launch(settings, LiveDetectionActivity.class);
        waitFor("read back", () -> again.findViewById(R.id.alarm_sound_iv).isSelected()
                && again.<CompoundButton>findViewById(R.id.activity_btn).isChecked(), 10000);
        assertEquals(View.VISIBLE, again.findViewById(R.id.sound_ll).getVisibility());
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
        waitFor("camera listed", () -> cameraRow(rows, serial) >= 0, 10000);
    }
}
