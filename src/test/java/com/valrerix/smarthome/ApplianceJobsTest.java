package com.valrerix.smarthome;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalvetix.pickerview.lib.WheelView;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.AirCondPlugAddActivity;
import com.valrerix.smarthome.ui.activitys.AirCondPlugModelSelectActivity;
import com.valrerix.smarthome.ui.activitys.ApplianceAddActivity;
import com.valrerix.smarthome.ui.activitys.CentralAirCondAddActivity;
import com.valrerix.smarthome.ui.activitys.CtrlPanelSelectActivity;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceListActivity;
import com.valrerix.smarthome.ui.adapter.DeviceListAdapter2;
import com.valrerix.smarthome.ui.adapter.DeviceListGroupAdapter;
import com.valrerix.smarthome.ui.adapter.MainDeviceAdapter;
import com.valrerix.smarthome.ui.ctrlpanel.ApplianceListActivity;
import com.valrerix.smarthome.ui.ctrlpanel.CentralAirCondSettingActivity;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelActivity;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelSettingActivity;
import com.valrerix.smarthome.ui.ctrlpanel.EPowerCurtainActivity;
import com.valrerix.smarthome.ui.ctrlpanel.EPowerCurtainSettingActivity;
import com.valrerix.smarthome.ui.widget.AirCondTempViewPager;
import com.valrerix.smarthome.ui.widget.OpenCloseButton;
import com.valrerix.smarthome.utils.AirCondInfoUtils;
import com.valrerix.smarthome.utils.CentralAirCondUtils;
import com.valrerix.smarthome.ui.devices.AirCondPlugSetPwdActivity;
import com.valrerix.smarthome.ui.devices.DeviceMoreActivity;
import com.valrerix.smarthome.ui.devices.RobotsInfoActivity;
import com.valrerix.smarthome.ui.devices.SmartDoorLockActivity;
import com.valrerix.smarthome.ui.devices.SmartDoorLockMoreActivity;
import com.valrerix.smarthome.ui.fragment.TmallElvesXiaoWeiAddListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Gateways and appliances: from the main screen's title-bar "more" menu, against the stand-in cloud. */
public class ApplianceJobsTest extends AppTest {
    /**
     * Set by each test, through addGateway or signInMain, before more, scan, chooseType or
     * openAppliance run; those helpers read it without a null check, so it must be assigned first.
     */
    MainActivity main;

    /**
     * Looks the gateway up in the local database; greenDAO's unique() returns null when no row
     * matches, which deleteGateway relies on, and throws when more than one row matches.
     */
    static GatewayInfoEntity gateway(long gatewayId) {
        return ValreRixAppManager.getAppComponent().getGatewayInfoEntityDao().queryBuilder()
                .where(GatewayInfoEntityDao.Properties.GatewayId.eq(gatewayId)).unique();
    }

    /**
     * Looked up by display name, so each test gives its appliances names no other test reuses; a
     * missing row gives null, which the delete tests wait for.
     */
    static ApplianceInfoEntity appliance(String name) {
        return ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao().queryBuilder()
                .where(ApplianceInfoEntityDao.Properties.Name.eq(name)).unique();
    }

    /** Builds the screen `from` started last (skipping others it started before). */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // Uses AppTest.started, which takes started intents from the queue until one names cls, so
        // any earlier unrelated starts are used up and dropped.
        Intent next = started(from, cls);
        // A null here means nothing of that class was started; without this check, Robolectric
        // would build the screen from a null intent.
        if (next == null) {
            throw new AssertionError(cls.getSimpleName() + " not started");
        }
        // setup() runs the screen through create, start and resume, so its views exist and its
        // first requests have gone out before the caller touches it.
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** Title bar ▸ more ▸ the popup's item. */
    void more(int item) {
        // The popup's item is searched for in the latest popup window the application's shadow
        // recorded, so this click has to come just before that lookup.
        main.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        // Works only while the popup this method just opened is still the latest popup window
        // recorded for the application.
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(item).performClick();
    }

    /** Title ▸ More ▸ scan, and the camera decodes `code` (the scanner's handler gets the decoded text). */
    CaptureActivity scan(String code) {
        more(R.id.rqcode_scan);
        // The scanner is opened from the intent the main screen started, not built fresh, so it
        // gets whatever extras the app put on it.
        CaptureActivity capture = open(main, CaptureActivity.class).get();
        // Feeds the decode result to the scanner's own handler, just as a camera decode would; the
        // message is handled only when the looper runs, which the caller's waitFor does.
        capture.getHandler().obtainMessage(R.id.hy_decode_succeeded, code).sendToTarget();
        return capture;
    }

    /** Position pos of a RecyclerView laid out on a tall screen, clicked. */
    static void click(Activity a, int listId, int pos) {
        // Until a RecyclerView has been measured and laid out it has no view holders, and
        // findViewHolderForAdapterPosition returns null.
        RecyclerView rows = a.findViewById(listId);
        // A fixed 720 by 4000 pixel size lays out enough rows for the positions these tests click;
        // a row beyond that height would still give no holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        // The click goes through the row's own click listener, the same path a touch would take.
        rows.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** A gateway's code scanned from the main screen adds it and opens the gateway list. */
    GatewayListActivity addGateway(long id) throws Exception {
        // Sign-in comes first, so `main` is set before scanGateway opens the popup from it.
        main = FamilyJobsTest.signInMain(this);
        return scanGateway(id, 1);
    }

    /** Title ▸ More ▸ scan a gateway's code: it is added and the gateway list opens, listing `count` gateways. */
    private GatewayListActivity scanGateway(long id, int count) throws Exception {
        // Builds the gateway's code as JSON carrying SN and ID; SN is the fixed base plus id,
        // written in decimal. For id 5,123,456 the payload is
        // {"SN":"<base+5123456>","ID":5123456}.
        CaptureActivity capture = scan("{\"SN\":\"" + (0x00124B0100000000L + id) + "\",\"ID\":" + id + "}");
        // The scanner finishes once the app has handled the code, so finishing marks the add as
        // done; the looper is idled while waiting.
        waitFor("gateway added", capture::isFinishing, 15000);
        // The gateway list is opened from the intent the finishing scanner started.
        GatewayListActivity list = open(capture, GatewayListActivity.class).get();
        // Waits for the list to show the expected number of rows, since the list is filled after
        // the screen opens.
        waitFor("gateway listed", () -> FamilyJobsTest.count(list, R.id.listView) == count, 10000);
        return list;
    }

    @Test
    public void scanAddsGateway() throws Exception {
        long id = 5_000_000L + System.nanoTime() % 1_000_000;
        addGateway(id);
        // The scanned gateway has to be stored under the family that the user's preferences hold
        // as current.
        assertEquals(UserPrefs.getInstance().getFamilyId().intValue(), gateway(id).getFamilyId());
    }

    /** Gateway list ▸ name ▸ rename; an empty name is refused, a new one is saved. */
    @Test
    public void renameGateway() throws Exception {
        long id = 5_000_000L + System.nanoTime() % 1_000_000;
        GatewayListActivity list = addGateway(id);
        FamilyJobsTest.row(list, R.id.listView, 0).findViewById(R.id.name_ll).performClick();
        // A name made only of spaces is typed; the assert below expects it to be refused like an
        // empty name.
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.value_tv).setText("  ");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        // Checked at once, with no waitFor, so the refusal is expected before any request is sent.
        assertEquals("请输入智能主机名称", toast(list));
        // The row is clicked again for a fresh dialog; getLatestDialog then returns that new
        // dialog, not the refused one.
        FamilyJobsTest.row(list, R.id.listView, 0).findViewById(R.id.name_ll).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.value_tv).setText("Hall hub");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        // The rename is checked in the database row, which changes only after the app has handled
        // the save.
        waitFor("gateway renamed", () -> "Hall hub".equals(gateway(id).getName()), 10000);
    }

    /** Via the scanner: a device of the given type, reported to the cloud by its gateway, is added and stored. */
    private int addDevice(int type) throws Exception {
        // The cast to int comes after the remainder, so the id stays between 6,000,001 and
        // 7,999,999 and is also the ID in the scanned code.
        int id = 7_000_000 + (int) (System.nanoTime() % 1_000_000);
        // The device's SN is built from the id the same way a gateway's is, from a different fixed
        // base.
        long ieee = 0x00124B0200000000L + id;
        // The cloud is told of the device before the scan, so it can report the device when the
        // app asks to add it.
        cloud.pairDevice(String.valueOf(ieee), type);
        // Unlike a gateway's code, a device's code carries TYPE as well, which is the type just
        // given to the cloud.
        CaptureActivity capture = scan("{\"SN\":\"" + ieee + "\",\"ID\":" + id + ",\"TYPE\":" + type + "}");
        waitFor("device added", capture::isFinishing, 15000);
        // DeviceJobsTest.stored is polled until it finds the device in the local database.
        waitFor("device stored", () -> DeviceJobsTest.stored(id, 1) != null, 10000);
        return id;
    }

    private int addIrDevice() throws Exception {
        // addIrDevice only calls addDevice with this type; the IR tests then pass the returned id
        // to pick and to cloud.irLearned.
        return addDevice(0x0701);
    }

    /** The device picker `host` opened for a result: picks the device and hands the result back. */
    static void pick(Activity host, int deviceId) throws Exception {
        // Takes the request that `host` started for a result; if it started nothing, this throws a
        // NullPointerException.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        // The picker is built from the host's own request, so it lists devices the way the host
        // asked for them.
        SceneTaskDeviceListActivity pick = Robolectric.buildActivity(SceneTaskDeviceListActivity.class, request).setup().get();
        DeviceListGroupAdapter groups = (DeviceListGroupAdapter) pick.<RecyclerView>findViewById(R.id.listView).getAdapter();
        // Devices arrive after the picker opens; group 0 is read only after the adapter has items.
        waitFor("devices listed", () -> groups.getItemCount() > 0, 10000);
        // Only group 0 is searched; a device listed in any other group is not clicked, and the
        // picker's result stays whatever it already was.
        for (int c = 0; c < groups.getGroup(0).getChildren().size(); c++) {
            // Devices are matched by device_id; a matching row is clicked through click(), which
            // lays the list out first.
            if (groups.getGroup(0).getChildren().get(c).mDeviceInfo.device_id == deviceId) {
                click(pick, R.id.listView, groups.getPositionForChild(0, c));
            }
        }
        // Hands the picker's result code and intent to the host's onActivityResult, the step the
        // system would take when the picker closes.
        shadowOf(host).receiveResult(request, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    /** Title ▸ More ▸ add appliance ▸ the type at (group, child); returns the type screen, which started the add flow. */
    private CtrlPanelSelectActivity chooseType(int group, int child) {
        more(R.id.add_appliance);
        // The type list is opened from the intent the main screen started for the popup's "add
        // appliance" item.
        CtrlPanelSelectActivity select = open(main, CtrlPanelSelectActivity.class).get();
        RecyclerView types = select.findViewById(R.id.list_view);
        // Turns the (group, child) pair into an adapter position, which counts group headers as
        // well as children.
        click(select, R.id.list_view, ((GroupedRecyclerViewAdapter) types.getAdapter()).getPositionForChild(group, child));
        return select;
    }

    /** The add screen of the type at (group, child). */
    private ApplianceAddActivity addAppliance(int group, int child) {
        // The add screen is built from the request the type screen started for a result, so it
        // carries the chosen type's extras.
        return Robolectric.buildActivity(ApplianceAddActivity.class,
                shadowOf(chooseType(group, child)).getNextStartedActivityForResult().intent).setup().get();
    }

    /** More ▸ add appliance ▸ IR type `child` (0 AC, 1 TV) ▸ name, IR device ▸ next; returns the add screen once it closed. */
    private ApplianceAddActivity addIr(int child, String tv, int ir) throws Exception {
        // Group 2 of the type list holds the IR types; child is the type within it.
        ApplianceAddActivity add = addAppliance(2, child);
        EditText name = add.findViewById(R.id.remote_control_name);
        // A single space is the first name tried; the assert below expects it to be refused.
        name.setText(" ");
        add.findViewById(R.id.next_btn).performClick();
        // Checked at once after the click, so the empty-name refusal is expected before anything
        // is sent.
        assertEquals("请输入家电名称", toast(add));
        // With a real name set, the next refusal can come only from the IR device still being
        // unchosen.
        name.setText(tv);
        add.findViewById(R.id.next_btn).performClick();
        // This order matters: the IR check is reached only once the name passes.
        assertEquals("请选择一个红外转发", toast(add));
        add.findViewById(R.id.ir_select_ll).performClick();
        // Picks the IR device and hands the result back to the add screen, which then has the
        // device linked.
        pick(add, ir);
        add.findViewById(R.id.next_btn).performClick();
        // The add screen finishes once the cloud has accepted the appliance.
        waitFor("appliance added", add::isFinishing, 10000);
        return add;
    }

    @Test
    public void addIrAppliance() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        int ir = addIrDevice();
        addIr(1, "Living TV", ir);
        // The stored appliance has to point at the IR device that was picked for it.
        assertEquals(ir, appliance("Living TV").getDeviceId());
    }

    /** The new TV's settings list its keys; "learn" on a key asks the IR device, which reports it learning. */
    @Test
    public void learnKey() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        // After saving, the finished add screen starts the settings screen, which is opened from
        // it.
        CtrlPanelSettingActivity settings = open(addIr(1, "Bedroom TV", addIrDevice()), CtrlPanelSettingActivity.class).get();
        waitFor("keys listed", () -> FamilyJobsTest.count(settings, R.id.list_view) > 0, 10000);
        // Row 0's learn button asks the IR device to learn that key; the label changes once the
        // answer comes back.
        FamilyJobsTest.row(settings, R.id.list_view, 0).findViewById(R.id.study_btn).performClick();
        waitFor("learning shown", () -> "正在学习".equals(
                FamilyJobsTest.text(FamilyJobsTest.row(settings, R.id.list_view, 0), R.id.study_btn)), 10000);
    }

    /** TV settings ▸ IR device ▸ another IR device ▸ confirm (learned keys are dropped): the TV is linked to it. */
    @Test
    public void changeIrDevice() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        // Two IR devices are added so that the TV can be moved from the first to the second.
        int ir = addIrDevice();
        int other = addIrDevice();
        CtrlPanelSettingActivity settings = open(addIr(1, "Hall TV", ir), CtrlPanelSettingActivity.class).get();
        settings.findViewById(R.id.ir_ll).performClick();
        // The device picker is opened from the intent the settings screen started.
        SceneTaskDeviceListActivity pick = open(settings, SceneTaskDeviceListActivity.class).get();
        RecyclerView irs = pick.findViewById(R.id.listView);
        DeviceListGroupAdapter groups = (DeviceListGroupAdapter) irs.getAdapter();
        // The list is read only once it holds three adapter positions; the line below then reads
        // two children of group 0.
        waitFor("IR devices listed", () -> groups.getItemCount() == 3, 10000);
        // Chooses child 0 when it is `other`, else child 1, since the order of the two devices in
        // the list is not fixed.
        int child = groups.getGroup(0).getChildren().get(0).mDeviceInfo.device_id == other ? 0 : 1;
        click(pick, R.id.listView, groups.getPositionForChild(0, child));
        // Confirms the dialog that asks about the move before the link is changed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("link changed", pick::isFinishing, 10000);
        // The move is checked in the database, where the TV's device id must now be `other`.
        waitFor("TV on the other IR device", () -> appliance("Hall TV").getDeviceId() == other, 10000);
    }

    /** Gateway list ▸ long press ▸ delete ▸ OK removes the gateway. */
    @Test
    public void deleteGateway() throws Exception {
        long id = 5_000_000L + System.nanoTime() % 1_000_000;
        GatewayListActivity list = addGateway(id);
        // Long press on the name area opens the gateway's action dialog.
        FamilyJobsTest.row(list, R.id.listView, 0).findViewById(R.id.name_ll).performLongClick();
        // The delete item is found by its text, through clickText, since this test looks up no
        // view id for it.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除智能主机");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("gateway removed", () -> FamilyJobsTest.count(list, R.id.listView) == 0, 10000);
        // gateway(id) returns null once the row is gone from the database.
        assertEquals(null, gateway(id));
    }

    /** Clicks the view under root that shows text. */
    static void clickText(View root, String text) {
        // contentEquals compares the shown CharSequence with the string, so styled text with the
        // same characters still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            // Every matching view under root is clicked, not only the first one found.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Add an RS485 door lock on a converter (none chosen is refused); its screen's open and close buttons
     *  move the lock, shown once it reports; lock ▸ more ▸ delete ▸ OK removes it. */
    @Test
    public void operateAndDeleteDoorLock() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        // The device type passed here is one of the converters the lock is added on.
        int rs = addDevice(0x1101);
        // Group 0 child 1 of the type list is the door lock's add screen.
        ApplianceAddActivity add = addAppliance(0, 1);
        add.<EditText>findViewById(R.id.appliance_name).setText("Front door");
        add.findViewById(R.id.save_btn).performClick();
        // Checked at once after the click: with a name but no converter chosen, the save is
        // refused.
        assertEquals("请选择一个转换器", toast(add));
        add.findViewById(R.id.rs485_select_ll).performClick();
        // Links the converter picked in the device list to the lock.
        pick(add, rs);
        add.findViewById(R.id.save_btn).performClick();
        waitFor("lock added", add::isFinishing, 10000);
        assertEquals(rs, appliance("Front door").getDeviceId());
        // The lock's screen is opened from the finished add screen.
        SmartDoorLockActivity lock = open(add, SmartDoorLockActivity.class).get();
        TextView state = lock.findViewById(R.id.set_value_tv);
        lock.findViewById(R.id.open_btn).performClick();
        waitFor("shown open", () -> "状态:开".equals(state.getText().toString()), 10000);
        lock.findViewById(R.id.close_btn).performClick();
        // Besides the closed-state text, the open/close image must be unselected, so the wait also
        // covers the image.
        waitFor("shown closed", () -> "状态:关".equals(state.getText().toString()) && !lock.findViewById(R.id.open_close_img).isSelected(), 10000);
        lock.findViewById(R.id.more_btn).performClick();
        SmartDoorLockMoreActivity more = open(lock, SmartDoorLockMoreActivity.class).get();
        more.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("lock deleted", () -> appliance("Front door") == null, 10000);
    }

    /** DEV-OPEN: device tab ▸ the appliances tile (category 254) ▸ the appliance's row opens its screen. */
    private <T extends Activity> T openAppliance(String name, Class<T> screen) throws Exception {
        // Switches the main screen to its device tab, which holds the tile list.
        main.findViewById(R.id.dynamic_rb).performClick();
        RecyclerView tiles = main.findViewById(R.id.device_frg).findViewById(R.id.listView);
        // One-element arrays let the lambdas below store the index they find, since a lambda
        // cannot assign a local variable.
        int[] tile = {-1};
        waitFor("appliances tile", () -> {
            // Each poll moves the looper clock 100 ms forward, so the tab's delayed refresh gets
            // to run inside the wait.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the tab refreshes after a delay
            MainDeviceAdapter adapter = (MainDeviceAdapter) tiles.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // Each poll scans the whole list, so if more than one tile matches, the last
                // matching index is kept.
                if (adapter.getDevice(i).category == 254) {
                    tile[0] = i;
                }
            }
            return tile[0] >= 0;
        }, 10000);
        // Laid out for the same reason as in click(): without layout the tile has no view holder.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 720, 4000);
        // The tile opens the device list, which `open` then picks up from the main screen's
        // started intents.
        tiles.findViewHolderForAdapterPosition(tile[0]).itemView.performClick();
        DeviceManagerActivity list = open(main, DeviceManagerActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.listView);
        // Rows with no appliance info are skipped; if several rows match the name, the last one is
        // kept.
        int[] at = {-1};
        waitFor(name + " listed", () -> {
            DeviceListAdapter2 adapter = (DeviceListAdapter2) rows.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // Rows are matched on the appliance name, so names must be unique among the
                // family's appliances.
                if (adapter.getItem(i).mApplianceInfo != null && name.equals(adapter.getItem(i).mApplianceInfo.name)) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        }, 10000);
        // tap() waits past the repeat-click window before clicking, since the tile was clicked
        // only just before.
        tap(FamilyJobsTest.row(list, R.id.listView, at[0]));
        // The row opens the given screen type; `open` throws if the row started something else.
        return open(list, screen).get();
    }

    /** Devices ▸ an IR AC opens its remote panel, whose power key, not learned yet, is refused by the IR device's
     *  server; panel ▸ more ▸ learn "power on", the user points the remote at the IR device: the key shows learned, and
     *  the panel's power then turns the AC on. */
    @Test
    public void learnKeyThenControlAppliance() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        int ir = addIrDevice();
        addIr(0, "Kids AC", ir);
        CtrlPanelActivity panel = openAppliance("Kids AC", CtrlPanelActivity.class);
        // Power is pressed before any key is learned, so the IR device's server refuses it.
        panel.findViewById(R.id.open_close_btn).performClick();
        // The refusal comes back from the server, so it is waited for rather than checked at once.
        waitFor("refusal shown", () -> "该指令还未学习".equals(toast(panel)), 10000);
        panel.findViewById(R.id.more_btn).performClick();
        CtrlPanelSettingActivity settings = open(panel, CtrlPanelSettingActivity.class).get();
        // More than one row must be listed so that row 1, the key learned next, exists.
        waitFor("keys listed", () -> FamilyJobsTest.count(settings, R.id.list_view) > 1, 10000);
        // Row 1 is learned here; the panel's power button is then expected to use that key.
        FamilyJobsTest.row(settings, R.id.list_view, 1).findViewById(R.id.study_btn).performClick();
        waitFor("learning shown", () -> "正在学习".equals(
                FamilyJobsTest.text(FamilyJobsTest.row(settings, R.id.list_view, 1), R.id.study_btn)), 10000);
        cloud.irLearned(ir, 0x20DF10EF);
        waitFor("learned shown", () -> FamilyJobsTest.row(settings, R.id.list_view, 1).findViewById(R.id.reset_btn)
                .getVisibility() == View.VISIBLE, 10000);
        // With the key learned, power now goes through, and the loading button shows as selected.
        panel.findViewById(R.id.open_close_btn).performClick();
        waitFor("shown on", () -> panel.findViewById(R.id.open_close_loading_btn).isSelected(), 10000);
    }

    /** A set-top box with menu (6), left (17), up (18), OK (19), right (20) and down (21) learned: its panel's menu, OK
     *  and arrow buttons send those keys, so the IR device's server refuses none of them. */
    @Test
    public void setTopBoxMenuOkAndArrowKeys() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        int ir = addIrDevice();
        addIr(2, "Den box", ir);
        CtrlPanelActivity panel = openAppliance("Den box", CtrlPanelActivity.class);
        panel.findViewById(R.id.more_btn).performClick();
        CtrlPanelSettingActivity settings = open(panel, CtrlPanelSettingActivity.class).get();
        // More than 11 rows means row 11, the last one learned below, exists.
        waitFor("keys listed", () -> FamilyJobsTest.count(settings, R.id.list_view) > 11, 10000);
        // Rows 6 to 11 are six rows, one for each of the six keys in this test's comment.
        for (int row = 6; row <= 11; row++) { // the set-top box's keys 6, 17-21
            // Copied so the lambdas get an effectively final value for each row.
            int at = row;
            FamilyJobsTest.row(settings, R.id.list_view, at).findViewById(R.id.study_btn).performClick();
            waitFor("learning shown", () -> "正在学习".equals(
                    FamilyJobsTest.text(FamilyJobsTest.row(settings, R.id.list_view, at), R.id.study_btn)), 10000);
            // Each row reports its own code, for example 0x20DF0006 for row 6.
            cloud.irLearned(ir, 0x20DF0000 + row);
            waitFor("learned shown", () -> FamilyJobsTest.row(settings, R.id.list_view, at).findViewById(R.id.reset_btn)
                    .getVisibility() == View.VISIBLE, 10000);
        }
        // The six buttons are pressed back to back, with no waiting between them.
        for (int id : new int[] {R.id.menu_btn, R.id.ok_btn, R.id.up_arrow_btn, R.id.down_arrow_btn,
                R.id.left_arrow_btn, R.id.right_arrow_btn}) {
            panel.findViewById(id).performClick();
        }
        // Learning power next is answered after the keys above, on the same connection.
        FamilyJobsTest.row(settings, R.id.list_view, 0).findViewById(R.id.study_btn).performClick();
        waitFor("learning shown", () -> "正在学习".equals(
                FamilyJobsTest.text(FamilyJobsTest.row(settings, R.id.list_view, 0), R.id.study_btn)), 10000);
        // No toast may show on the panel; a refused key would have put one up.
        assertEquals("no key refused", null, toast(panel));
    }

    /** Add a central AC on a converter (none chosen is refused); its panel shows it on once powered; settings ▸ address picked on the wheels is stored; delete ▸ OK removes it. */
    @Test
    public void addAndDeleteCentralAirCond() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        int rs = addDevice(0x1101);
        CtrlPanelSelectActivity select = chooseType(0, 0);
        // The central AC has its own add screen, built from the request the type screen started.
        CentralAirCondAddActivity add = Robolectric.buildActivity(CentralAirCondAddActivity.class,
                shadowOf(select).getNextStartedActivityForResult().intent).setup().get();
        add.<EditText>findViewById(R.id.appliance_name).setText("Office AC");
        // On this screen the title bar's more button is the save action, and it is refused while
        // no converter is chosen.
        add.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        assertEquals("请选择一个转换器", toast(add));
        add.findViewById(R.id.rs485_select_ll).performClick();
        pick(add, rs);
        // Saved again after the converter is picked; this time the screen finishes.
        add.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        waitFor("central AC added", add::isFinishing, 10000);
        assertEquals(rs, appliance("Office AC").getDeviceId());
        CtrlPanelActivity panel = open(add, CtrlPanelActivity.class).get();
        panel.findViewById(R.id.open_close_btn).performClick();
        // Waits for bit 0 of the appliance's state to read 1 and for the loading button to show as
        // selected.
        waitFor("shown on", () -> AirCondInfoUtils.getBit0(panel.getAppliance()) == 1
                && panel.findViewById(R.id.open_close_loading_btn).isSelected(), 10000);
        panel.findViewById(R.id.more_btn).performClick();
        CentralAirCondSettingActivity settings = open(panel, CentralAirCondSettingActivity.class).get();
        settings.findViewById(R.id.gateway_addr_ll).performClick();
        // The first two wheels are left where they are and the third is set to item 5.
        pickWheels(settings, -1, -1, 5);
        // Expects the stored address to be packRgb(0, 0, 5), so the two wheels left alone must
        // have been on item 0.
        waitFor("address stored", () -> appliance("Office AC").addr == CentralAirCondUtils.packRgb(0, 0, 5), 10000);
        settings.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("central AC deleted", () -> appliance("Office AC") == null, 10000);
    }

    /** The picker sheet open in a: each wheel set to its item (-1 leaves it), then confirmed. */
    static void pickWheels(Activity a, int... items) {
        // findViewsWithText fills this list with every view under the decor view that shows the
        // given text.
        ArrayList<View> submit = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The wheels are found by where they sit beside the confirm view: its parent's parent,
        // child 1; a different picker layout would break this.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) submit.get(0).getParent().getParent()).getChildAt(1);
        for (int i = 0; i < items.length; i++) {
            // A negative item leaves that wheel unchanged; wheels beyond items.length are not
            // touched.
            if (items[i] >= 0) {
                ((WheelView) wheels.getChildAt(i)).setCurrentItem(items[i]);
            }
        }
        // Confirming the sheet reports what the wheels now show.
        submit.get(0).performClick();
    }

    /** AC plug panel: power on shows it on; cool mode; the temperature pager's + sends cool key 784 + page, set to page + 16 °C. */
    @Test
    public void airCondPlugCoolTemperature() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        CtrlPanelActivity panel = airCondPlugPanel("Bed AC");
        panel.findViewById(R.id.open_close_btn).performClick();
        // Power has to be shown on before a mode is chosen.
        waitFor("on", () -> AirCondInfoUtils.getBit0(panel.getAppliance()) == 1, 10000);
        waitFor("shown on", () -> panel.findViewById(R.id.open_close_loading_btn).isSelected()
                && !panel.<OpenCloseButton>findViewById(R.id.open_close_btn).isLoading(), 10000);
        panel.findViewById(R.id.zhi_cool_mode).performClick();
        // Bits 7 to 11 of the state are checked for the value 2 after cool mode is chosen.
        waitFor("cool mode", () -> AirCondInfoUtils.getBits7to11(panel.getAppliance()) == 2, 10000);
        AirCondTempViewPager pager = panel.findViewById(R.id.temp_list_view);
        // The page is read after +, so it is the page that + moved to.
        panel.findViewById(R.id.temp_plus_btn).performClick();
        int page = pager.getCurrentItem();
        // The temperature is the page plus 16: page 0 is 16 °C and page 15 is 31 °C.
        waitFor("set temperature", () -> AirCondInfoUtils.getBits17to21(panel.getAppliance()) == page + 16, 10000);
    }

    /** AC plug panel in cool mode, swiped to 31 °C, the highest temperature: + stays there and sends nothing. */
    @Test
    public void airCondPlugPlusStopsAtHighest() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        CtrlPanelActivity panel = airCondPlugPanel("Top AC");
        panel.findViewById(R.id.open_close_btn).performClick();
        waitFor("on", () -> AirCondInfoUtils.getBit0(panel.getAppliance()) == 1, 10000);
        panel.findViewById(R.id.zhi_cool_mode).performClick();
        waitFor("cool mode", () -> AirCondInfoUtils.getBits7to11(panel.getAppliance()) == 2, 10000);
        AirCondTempViewPager pager = panel.findViewById(R.id.temp_list_view);
        // Page 15 is 31 °C, the highest, by the same page-plus-16 rule.
        pager.setCurrentItem(15);
        // The swipe has to be stored as 31 before + is pressed, so the press starts from the last
        // page.
        waitFor("31 °C", () -> AirCondInfoUtils.getBits17to21(panel.getAppliance()) == 31, 10000);
        panel.findViewById(R.id.temp_plus_btn).performClick();
        // + leaves the pager on page 15 rather than moving past the last page.
        assertEquals(15, pager.getCurrentItem());
    }

    /** Add an AC plug by serial (none typed is refused); returns its panel. */
    private CtrlPanelActivity airCondPlugPanel(String name) throws Exception {
        // Group 1 child 2 of the type list opens a dialog instead of the add screen.
        CtrlPanelSelectActivity select = chooseType(1, 2);
        // Lets the dialog show, so getLatestDialog returns it.
        ShadowLooper.idleMainLooper();
        // The dialog's second item leads to the AC plug's add screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
        AirCondPlugAddActivity add = Robolectric.buildActivity(AirCondPlugAddActivity.class,
                shadowOf(select).getNextStartedActivityForResult().intent).setup().get();
        add.<EditText>findViewById(R.id.appliance_name).setText(name);
        add.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        // The expected text starts with a space, and assertEquals compares it exactly.
        assertEquals(" 请输入设备序列号", toast(add));
        // A serial made from nanoTime differs between runs, so the plug is added as a new one each
        // time.
        add.<EditText>findViewById(R.id.serial_num_et).setText("ACP" + System.nanoTime());
        add.findViewById(R.id.title_bar).findViewById(R.id.more_btn).performClick();
        waitFor("AC plug added", add::isFinishing, 10000);
        // The plug's panel is opened from the finished add screen.
        return open(add, CtrlPanelActivity.class).get();
    }

    /** Add an AC plug; returns its info screen (panel ▸ more). */
    private RobotsInfoActivity addAirCondPlug(String name) throws Exception {
        CtrlPanelActivity panel = airCondPlugPanel(name);
        panel.findViewById(R.id.more_btn).performClick();
        // The panel's more button opens the plug's info screen, which the plug tests use.
        return open(panel, RobotsInfoActivity.class).get();
    }

    /** AC plug info ▸ delete ▸ OK removes it. */
    @Test
    public void addAndDeleteAirCondPlug() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        RobotsInfoActivity info = addAirCondPlug("Study AC");
        info.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("AC plug deleted", () -> appliance("Study AC") == null, 10000);
    }

    /** AC plug info ▸ model ▸ choose by hand: a model picked from the IR library is stored and shown as brand(model). */
    @Test
    public void chooseAirCondModel() throws Exception {
        // The IR library is filled before sign-in, so it already holds one brand and two models
        // when the model screen opens.
        cloud.irLibrary("Gree", "KFR-26GW", "KFR-35GW");
        main = FamilyJobsTest.signInMain(this);
        RobotsInfoActivity info = addAirCondPlug("Den AC");
        info.findViewById(R.id.module_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_tv).performClick();
        AirCondPlugModelSelectActivity models = open(info, AirCondPlugModelSelectActivity.class).get();
        RecyclerView list = models.findViewById(R.id.rv_list);
        waitFor("brands listed", () -> list.getAdapter().getItemCount() > 0, 10000);
        // Child 1 of group 0 is expected to be the second model given to irLibrary, the one the
        // text check below names.
        click(models, R.id.rv_list, ((GroupedRecyclerViewAdapter) list.getAdapter()).getPositionForChild(0, 1));
        waitFor("model chosen", models::isFinishing, 10000);
        TextView shown = info.findViewById(R.id.module_tv);
        // The chosen model is shown on the info screen as brand(model).
        waitFor("model shown", () -> "Gree(KFR-35GW)".equals(shown.getText().toString()), 10000);
    }

    /** AC plug info ▸ password: the plug takes a first password; a change with a wrong old one is refused. */
    @Test
    public void airCondPlugPassword() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        RobotsInfoActivity info = addAirCondPlug("Hall AC");
        info.findViewById(R.id.set_passwd_ll).performClick();
        AirCondPlugSetPwdActivity pwd = open(info, AirCondPlugSetPwdActivity.class).get();
        // The first password is taken with old password 000000.
        setPassword(pwd, "000000", "123456");
        waitFor("password set", pwd::isFinishing, 10000);
        info.findViewById(R.id.set_passwd_ll).performClick();
        AirCondPlugSetPwdActivity again = open(info, AirCondPlugSetPwdActivity.class).get();
        // The old password given is not the one just set, so the plug refuses the change.
        setPassword(again, "654321", "112233");
        waitFor("wrong old password refused", () -> "密码错误".equals(toast(again)), 10000);
    }

    private static void setPassword(AirCondPlugSetPwdActivity pwd, String old, String now) {
        // The confirmation field gets the same new password, so a mismatch between the two new
        // ones cannot be the cause of a refusal.
        pwd.<EditText>findViewById(R.id.old_pwd_et).setText(old);
        pwd.<EditText>findViewById(R.id.new_pwd_et).setText(now);
        pwd.<EditText>findViewById(R.id.new_confirm_pwd_tv).setText(now);
        pwd.findViewById(R.id.finish_btn).performClick();
    }

    /** With newer firmware released, the gateway row offers it; tap ▸ OK upgrades it, the row ends on the new version.
     *  A second gateway below the lowest accepted version gets the list's upgrade tip, whose 'upgrade now' upgrades it. */
    @Test
    public void upgradeGatewayFirmware() throws Exception {
        long id = 5_000_000L + System.nanoTime() % 1_000_000;
        // Firmware is released before the gateway is added, so the first listing can already offer
        // it.
        cloud.releaseGatewayFirmware("1.2.0", "1.1.0");
        // The first gateway reports v1.1.0, not below the lowest accepted 1.1.0, so only the row's
        // offer shows and no tip comes up.
        cloud.gatewayReport(id, "H202-UK-SH00", "v1.1.0");
        GatewayListActivity list = addGateway(id);
        waitFor("upgrade offered", () -> "点击更新到最新版本".equals(
                FamilyJobsTest.text(FamilyJobsTest.row(list, R.id.listView, 0), R.id.new_version_tv)), 10000);
        // Tapping the version area asks to upgrade; the dialog's OK starts it.
        FamilyJobsTest.row(list, R.id.listView, 0).findViewById(R.id.version_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("upgraded", () -> FamilyJobsTest.later() && "v1.2.0".equals(
                FamilyJobsTest.text(FamilyJobsTest.row(list, R.id.listView, 0), R.id.sw_tv)), 10000);
        assertEquals("当前版本是最新版本", FamilyJobsTest.text(FamilyJobsTest.row(list, R.id.listView, 0), R.id.new_version_tv));
        // The second gateway reports v1.0.9, below the lowest accepted version, which brings up
        // the list's upgrade tip.
        cloud.gatewayReport(id + 1, "H202-UK-SH00", "v1.0.9");
        GatewayListActivity both = scanGateway(id + 1, 2);
        // The tip dialog is told apart from others by its title text.
        waitFor("upgrade tip", () -> ShadowDialog.getLatestDialog().isShowing()
                && "升级提示".equals(FamilyJobsTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title_tv)), 10000);
        assertEquals("发现主机版本太低，请将主机尽快更新到最新版本(1.2.0)",
                FamilyJobsTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msg_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        // After 'upgrade now' both rows, the one upgraded before and the new one, have to show
        // v1.2.0.
        waitFor("both upgraded", () -> FamilyJobsTest.later() && "v1.2.0".equals(FamilyJobsTest.text(FamilyJobsTest.row(both, R.id.listView, 0), R.id.sw_tv))
                && "v1.2.0".equals(FamilyJobsTest.text(FamilyJobsTest.row(both, R.id.listView, 1), R.id.sw_tv)), 10000);
    }

    /** More ▸ add appliance ▸ Tmall Genie lists the account's linked Genies only; the picked one is added by its serial. */
    @Test
    public void addTmallGenie() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        String serial = "TG" + System.nanoTime();
        // The Genie is linked to the signed-in user with type 17.
        cloud.linkRobot(UserPrefs.getInstance().getUid(), "Genie", serial, 17);
        // A second robot with another type is linked too, so the list has to leave it out.
        cloud.linkRobot(UserPrefs.getInstance().getUid(), "XiaoWei", "XW" + System.nanoTime(), 19);
        CtrlPanelSelectActivity select = chooseType(1, 1);
        // Lets the list dialog's fragment show before it is looked up by tag.
        ShadowLooper.idleMainLooper();
        RecyclerView robots = ((TmallElvesXiaoWeiAddListFragment) select.getSupportFragmentManager()
                .findFragmentByTag("Tmall_Elves_Add_List_Fragment")).getDialog().findViewById(R.id.list_view);
        // Only one row may appear, the Genie; the other linked robot must not be listed.
        waitFor("Genie listed", () -> robots.getAdapter().getItemCount() == 1, 10000);
        FamilyJobsTest.layout(robots);
        robots.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the Genie starts the add screen for a result from the type screen.
        ApplianceAddActivity add = Robolectric.buildActivity(ApplianceAddActivity.class,
                shadowOf(select).getNextStartedActivityForResult().intent).setup().get();
        add.<EditText>findViewById(R.id.appliance_name).setText("Kitchen Genie");
        add.findViewById(R.id.save_btn).performClick();
        waitFor("Genie added", add::isFinishing, 10000);
        // The stored appliance takes the picked Genie's serial and its type, 17.
        assertEquals(serial, appliance("Kitchen Genie").getSerial());
        assertEquals(17, appliance("Kitchen Genie").getType());
    }

    /** Devices ▸ the IR device ▸ appliance list shows its TV; the TV's row opens the TV's remote panel. */
    @Test
    public void irDeviceApplianceList() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        int ir = addIrDevice();
        addIr(1, "Den TV", ir);
        // Opens the device list from the main screen.
        main.findViewById(R.id.device_ll).performClick();
        DeviceManagerActivity devices = open(main, DeviceManagerActivity.class).get();
        RecyclerView rows = devices.findViewById(R.id.listView);
        // Only the IR device added here is expected, so exactly one row is waited for.
        waitFor("IR device listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 10000);
        // tap() clicks the row's more button if it shows, else the row, and waits out the
        // repeat-click window first.
        tap(FamilyJobsTest.row(devices, R.id.listView, 0));
        DeviceMoreActivity more = open(devices, DeviceMoreActivity.class).get();
        more.findViewById(R.id.appliance_list_ll).performClick();
        ApplianceListActivity list = open(more, ApplianceListActivity.class).get();
        waitFor("TV listed", () -> FamilyJobsTest.count(list, R.id.list_view) == 1, 10000);
        assertEquals("Den TV", FamilyJobsTest.text(FamilyJobsTest.row(list, R.id.list_view, 0), R.id.device_name_tv));
        tap(FamilyJobsTest.row(list, R.id.list_view, 0));
        // The panel's intent has to carry the TV's appliance info under this extra key.
        assertEquals("Den TV", ((ApplianceInfoEntity) open(list, CtrlPanelActivity.class).get().getIntent()
                .getParcelableExtra("Appliance_info_type")).name);
    }

    /** More ▸ add appliance ▸ XiaoBai robot; no serial is refused, then it is added and its info screen opens. */
    @Test
    public void addXiaoBaiRobot() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        // Group 1 child 0 of the type list is the robot's add screen.
        ApplianceAddActivity add = addAppliance(1, 0);
        add.<EditText>findViewById(R.id.appliance_name).setText("Robot");
        add.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入序列号", toast(add));
        // A serial made from nanoTime differs between runs, so the robot is added as a new one.
        add.<EditText>findViewById(R.id.serial_num_et).setText("XB" + System.nanoTime());
        add.findViewById(R.id.save_btn).performClick();
        waitFor("robot added", add::isFinishing, 10000);
        // The stored robot's type has to be 16.
        assertEquals(16, appliance("Robot").getType());
        assertEquals("Robot", ((ApplianceInfoEntity) open(add, RobotsInfoActivity.class).get().getIntent()
                .getParcelableExtra("Appliance_Info_Entity")).name);
    }

    /** Add an RS485 curtain on a converter; appliances ▸ it: its open button, a drag to 35% and the button again
     *  (close) move the curtain, shown once it reports; more ▸ settings ▸ delete ▸ OK removes it. */
    @Test
    public void operateAndDeleteCurtain() throws Exception {
        main = FamilyJobsTest.signInMain(this);
        int rs = addDevice(0x1101);
        ApplianceAddActivity add = addAppliance(0, 2);
        add.<EditText>findViewById(R.id.appliance_name).setText("Blinds");
        // The curtain's converter is picked before saving, so the save goes through at once.
        add.findViewById(R.id.rs485_select_ll).performClick();
        pick(add, rs);
        add.findViewById(R.id.save_btn).performClick();
        waitFor("curtain added", add::isFinishing, 10000);
        EPowerCurtainActivity curtain = openAppliance("Blinds", EPowerCurtainActivity.class);
        TextView shown = curtain.findViewById(R.id.progress_tv);
        curtain.findViewById(R.id.open_close_btn).performClick();
        // The open button drives the curtain fully open, shown as 100%.
        waitFor("shown open", () -> "100%".equals(shown.getText().toString()), 10000);
        SeekBar bar = curtain.findViewById(R.id.seek_bar);
        // The listener is taken from the shadow so a drag can be played through the same callbacks
        // a touch would call.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // start and stop wrap setProgress as a drag would; setProgress on its own only reports a
        // change not made by the user.
        drag.onStartTrackingTouch(bar);
        bar.setProgress(35);
        drag.onStopTrackingTouch(bar);
        waitFor("shown at 35%", () -> "35%".equals(shown.getText().toString())
                && !curtain.<OpenCloseButton>findViewById(R.id.open_close_btn).isLoading(), 10000);
        curtain.findViewById(R.id.open_close_btn).performClick();
        // After the drag, the button closes the curtain: 0% is shown and the loading button is
        // unselected.
        waitFor("shown closed", () -> "0%".equals(shown.getText().toString())
                && !curtain.findViewById(R.id.open_close_loading_btn).isSelected(), 10000);
        curtain.findViewById(R.id.more_btn).performClick();
        EPowerCurtainSettingActivity settings = open(curtain, EPowerCurtainSettingActivity.class).get();
        settings.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("curtain deleted", () -> appliance("Blinds") == null, 10000);
    }

    /** Taps a list row's 'more' button, or the row where it has none, a moment after the last tap (RepeatClickUtils). */
    static void tap(View row) {
        // Found before the looper is moved on; a row with no more button gives null here.
        View more = row.findViewById(R.id.more_btn);
        // Moves the clock 600 ms forward, so RepeatClickUtils treats this click as a new tap
        // rather than a repeat.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        (more != null && more.getVisibility() == View.VISIBLE ? more : row.findViewById(R.id.item_root)).performClick();
    }
}
