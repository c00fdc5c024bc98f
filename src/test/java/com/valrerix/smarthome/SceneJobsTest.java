/*
 * Drives the app's scene features end to end under Robolectric: a test signs a user in, clicks
 * through screens, and turns each started Intent into a running screen with open, then polls the
 * app's DAOs (through stored, device and room) until the change lands there. The helpers share one
 * field, created, which addScene points at the settings screen of the scene it made last; tests
 * then click that screen's rows by fixed position (0 area, 1 tasks, 2 conditions, 3 linked panel,
 * 5 more). Waits go through waitFor, and later advances the main looper so delayed fragment
 * refreshes get a chance to run between polls.
 */
package com.valrerix.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalvetix.pickerview.lib.WheelView;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.SceneCondSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneAddActivity;
import com.valrerix.smarthome.ui.activitys.SceneAreaActivity;
import com.valrerix.smarthome.ui.activitys.SceneExecuteCondActivity;
import com.valrerix.smarthome.ui.activitys.SceneExecuteTaskActivity;
import com.valrerix.smarthome.ui.activitys.SceneListActivity;
import com.valrerix.smarthome.ui.activitys.SceneMoreSettingActivity;
import com.valrerix.smarthome.ui.activitys.ScenePeriodActivity;
import com.valrerix.smarthome.ui.activitys.SceneRelationLightListActivity;
import com.valrerix.smarthome.ui.activitys.SceneSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceListActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceTaskSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneTimeActivity;
import com.valrerix.smarthome.ui.activitys.SceneTimerActivity;
import com.valrerix.smarthome.ui.adapter.DeviceListGroupAdapter;
import com.valrerix.smarthome.ui.adapter.SceneAreaAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scenes: from the scene list through the settings hub, against the stand-in cloud. */
public class SceneJobsTest extends AppTest {

    /**
     * Takes the next started Intent that Robolectric recorded for from; if the last click started
     * nothing, next is null and the class check throws, so every click that opens a screen needs
     * its own open call before the next one.
     */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its views and adapters
        // exist when this returns.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Only sub-device 1 is matched; the waits use the null this returns while no such row exists
     * yet.
     */
    static DeviceInfoEntity device(int deviceId) {
        return ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder()
                .where(DeviceInfoEntityDao.Properties.Device_id.eq(deviceId), DeviceInfoEntityDao.Properties.Sub_id.eq(1)).unique();
    }

    /**
     * A device of the type the stand-in gateway paired, added by scanning its code on the main screen (that
     * main screen closes for the device's set-up screen). Returns the main screen as the next start opens it.
     */
    static MainActivity withDevice(AppTest test, int id, int type) throws Exception {
        // Adding id to the fixed prefix gives each id its own serial; its decimal form is used
        // both for the pairing and as SN in the scanned code, so the two agree.
        long ieee = 0x00124B0000000000L + id;
        cloud.pairDevice(String.valueOf(ieee), type);
        Session s = Session.signIn(test);
        // The copy made by new Intent(s.next) carries the scanned code, while s.next itself stays
        // without it, so the main screen built at the end does not scan a second time.
        MainActivity scanned = Robolectric.buildActivity(MainActivity.class, new Intent(s.next)
                .putExtra("qr_code_text", "{\"SN\":\"" + ieee + "\",\"ID\":" + id + ",\"TYPE\":" + type + "}")).setup().get();
        // The device row must exist before the finishing check matters; 15 s are allowed for the
        // pairing round trip.
        waitFor("device stored", () -> device(id) != null, 15000);
        waitFor("set-up opened", scanned::isFinishing, 10000);
        // The scanned main screen has finished, so a fresh one is built for the test to use.
        return Robolectric.buildActivity(MainActivity.class, new Intent(s.next)).setup().get();
    }

    /**
     * Looks a room up by exact name; null while it is not yet saved.
     */
    static SortRoomInfoEntity room(String name) {
        return ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder()
                .where(SortRoomInfoEntityDao.Properties.Name.eq(name)).unique();
    }

    /**
     * Looks a scene up by exact name; null before creation and after a delete or rename.
     */
    static SceneInfoEntity stored(String name) {
        return ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder()
                .where(SceneInfoEntityDao.Properties.Name.eq(name)).unique();
    }

    /** Signs a new user in through the login screen and opens the main screen, which binds the socket. */
    static MainActivity signedIn(AppTest test) throws Exception {
        MainActivity main = Session.signIn(test).openMain().get();
        // Later steps depend on socket pushes, so nothing runs until the preference reports
        // support or 15 s pass.
        waitFor("socket auth", () -> UserPrefs.getInstance().isSupported(), 15000);
        return main;
    }

    /** Lets the clock run on: fragments refresh 600 ms after their update events (BaseFragment.getRefreshDelay). */
    static boolean later(boolean done) {
        // 700 ms covers the 600 ms refresh delay with room to spare. The argument is evaluated
        // before the idle, so inside waitFor a poll reports the state from before this idle, and a
        // refresh it triggers is seen on the next poll.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        return done;
    }

    static View row(RecyclerView rows, int position) {
        // A zero spec is UNSPECIFIED; the fixed 720×1280 layout then makes RecyclerView bind its
        // visible rows, and findViewHolderForAdapterPosition finds only those. A position that
        // does not fit in 1280 px gives null, and itemView then throws.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The laid-out row of the list that shows the given text somewhere in it. */
    static View rowWith(RecyclerView rows, String text) {
        rows.measure(0, 0);
        // The 4000 px height lets longer lists bind more rows. Only bound children are searched.
        rows.layout(0, 0, 720, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so "Lamp" would also match
            // a row showing "Lamp 2". The first matching child wins.
            rows.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The settings screen the new scene opened (view type 2), set by addScene. */
    private SceneSettingActivity created;

    /** Main ▸ left menu ▸ scenes ▸ add; an empty name is refused, a named one is created and its settings open. */
    private SceneListActivity addScene(String name) throws Exception {
        // Starts from a freshly signed-in user; the overload below reuses an existing main screen.
        return addScene(signedIn(this), name);
    }

    private SceneListActivity addScene(MainActivity main, String name) throws Exception {
        main.findViewById(R.id.scene_ll).performClick();
        SceneListActivity list = open(main, SceneListActivity.class);
        list.findViewById(R.id.create_scene_btn).performClick();
        SceneAddActivity add = open(list, SceneAddActivity.class);
        add.findViewById(R.id.more_btn).performClick();
        // The first save is attempted with the name field still empty.
        assertEquals("场景名称不能为空", toast(add));
        // The padding checks trimming: the lookup at the next wait uses the bare name, so it only
        // succeeds if the saved name was trimmed.
        add.<EditText>findViewById(R.id.scene_name_tv).setText(" " + name + " ");
        add.findViewById(R.id.more_btn).performClick();
        // The stored row is awaited before the finishing check, and open below then consumes the
        // settings Intent that the add screen started as it closed.
        waitFor("scene stored", () -> stored(name) != null, 10000);
        waitFor("settings opened", add::isFinishing, 10000);
        created = open(add, SceneSettingActivity.class);
        return list;
    }

    /** List ▸ the scene's row opens its settings hub (view type 1, with delete). */
    private static SceneSettingActivity settingsFromList(SceneListActivity list) {
        // Position 0 is the first scene row; callers of this helper create exactly one scene
        // before using it.
        RecyclerView rows = list.findViewById(R.id.listView1);
        row(rows, 0).performClick();
        return open(list, SceneSettingActivity.class);
    }

    /** A trimmed name is created once; settings ▸ name: the catalogue's scene icon picked in the pager renames it,
     *  and the settings screen shows the icon's picture; the same name again is refused. */
    @Test
    public void createThenRenameScene() throws Exception {
        // Icon 702 is filed under "scenes" with a 62-pixel-wide picture, so showsPicture can tell
        // it from the placeholder.
        cloud.icon(702, "scenes", "Cinema", RoomJobsTest.picture(62));
        SceneListActivity list = addScene("Movie");
        created.findViewById(R.id.scene_name_ll).performClick();
        SceneAddActivity edit = open(created, SceneAddActivity.class);
        // pickIcon is called again after the click to read the rebound cell, whose check mark must
        // now be visible.
        RoomJobsTest.pickIcon(edit, "Cinema").performClick();
        assertEquals(View.VISIBLE, RoomJobsTest.pickIcon(edit, "Cinema").findViewById(R.id.select_iv).getVisibility());
        // Picking the icon also writes the icon's name into the name field, which is how the
        // rename happens.
        assertEquals("Cinema", edit.<EditText>findViewById(R.id.scene_name_tv).getText().toString());
        edit.findViewById(R.id.more_btn).performClick();
        waitFor("renamed", () -> stored("Cinema") != null, 10000);
        // The old name must be gone, so the rename updates the existing row rather than adding a
        // second one.
        assertNull(stored("Movie"));
        assertEquals(702, stored("Cinema").iconId);
        // The settings screen opened at creation stays alive and must refresh to the new icon's
        // picture.
        RoomJobsTest.showsPicture(created.findViewById(R.id.icon_iv), 62);
        // Back on the still-open list, creating "Cinema" a second time is refused with a toast
        // naming the duplicate.
        list.findViewById(R.id.create_scene_btn).performClick();
        SceneAddActivity again = open(list, SceneAddActivity.class);
        again.<EditText>findViewById(R.id.scene_name_tv).setText("Cinema");
        again.findViewById(R.id.more_btn).performClick();
        assertEquals("已存在\"Cinema\"场景", toast(again));
    }

    /** The new scene shows in the list; its switch turns it on at the cloud. */
    @Test
    public void listSwitchesSceneOn() throws Exception {
        SceneListActivity list = addScene("Reading");
        RecyclerView rows = list.findViewById(R.id.listView1);
        // The row is read only after the adapter holds exactly one item, so position 0 is this
        // scene.
        waitFor("row shown", () -> rows.getAdapter().getItemCount() == 1, 10000);
        CompoundButton sw = row(rows, 0).findViewById(R.id.off_on_btn);
        // setChecked fires the switch's listener as a user tap would; status 1 is the on state.
        sw.setChecked(true);
        waitFor("scene on", () -> stored("Reading").getStatus() == 1, 10000);
    }

    /** The grouped list's rows in order: group headers and scene names, e.g. "显示,隐藏,Away". */
    static String grouped(SceneListActivity list) {
        // listView2 is the grouped list that the list's more button shows.
        RecyclerView rows = list.findViewById(R.id.listView2);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 4000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView header = rows.getChildAt(i).findViewById(R.id.header_tv);
            // A header child contributes its header text and any other child its scene name, so
            // after hiding Away the string reads "显示,隐藏,Away". A child with neither view would
            // throw here.
            shown.append(i == 0 ? "" : ",").append((header != null ? header
                    : rows.getChildAt(i).<TextView>findViewById(R.id.scene_name_tv)).getText());
        }
        return shown.toString();
    }

    /** List ▸ 'show' groups the scenes as shown and hidden; the scene's 'show scene' off moves it to the hidden
     *  group, on again back to the shown group; delete ▸ OK removes it. */
    @Test
    public void hideThenDeleteSceneFromSettings() throws Exception {
        SceneListActivity list = addScene("Away");
        SceneSettingActivity settings = settingsFromList(list);
        // In this hub, opened from the list, position 4 holds the show switch; it is captured
        // before anything else changes.
        CompoundButton show = row(settings.findViewById(R.id.listView), 4).findViewById(R.id.switch_btn);
        // The list is switched to its grouped view first, so listView2 has rows for grouped to
        // read.
        list.findViewById(R.id.more_btn).performClick();
        show.setChecked(false);
        waitFor("scene hidden", () -> stored("Away").hidden == 1, 10000);
        // later runs inside the wait because the grouped list refreshes only after the delay.
        waitFor("in the hidden group", () -> later("显示,隐藏,Away".equals(grouped(list))), 10000);
        show.setChecked(true);
        waitFor("back in the shown group", () -> later("显示,Away,隐藏".equals(grouped(list))), 10000);
        // In the hub opened from the list the more button deletes; the dialog's OK confirms it.
        settings.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("scene deleted", () -> stored("Away") == null, 10000);
        waitFor("settings closed", settings::isFinishing, 10000);
    }

    /** Settings ▸ execution conditions ▸ add ▸ timer; the picked time is stored and listed on the single page; add ▸
     *  a door sensor ▸ 'arm: door open' is saved, listed by its text, and its row opens the form with that choice. */
    @Test
    public void addTimerThenDoorSensorCondition() throws Exception {
        // nanoTime can be negative and keeps its sign under %, so the id falls between 6,900,001
        // and 7,099,999; a fresh value per run keeps it apart from devices left by earlier runs.
        int door = 7_000_000 + (int) (System.nanoTime() % 100_000);
        addScene(withDevice(this, door, 0x0B01), "Wake");
        // Position 2 of the new scene's settings is the execution-conditions row.
        row(created.findViewById(R.id.listView), 2).performClick();
        SceneExecuteCondActivity conds = open(created, SceneExecuteCondActivity.class);
        conds.findViewById(R.id.add_cond_btn).performClick();
        // In the add-condition dialog, two_item picks the timer and one_item the device.
        ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
        SceneTimerActivity timer = open(conds, SceneTimerActivity.class);
        // Wheel indices 7 and 5 give the time 07:05, which the condition stores as its ActionDesc.
        timer.<WheelView>findViewById(R.id.hour_np).setCurrentItem(7);
        timer.<WheelView>findViewById(R.id.minute_np).setCurrentItem(5);
        timer.findViewById(R.id.save_btn).performClick();
        SceneCondEntityDao dao = ValreRixAppManager.getAppComponent().getSceneCondEntityDao();
        // Exactly one match proves the timer was saved once, for this scene only.
        waitFor("condition stored", () -> dao.queryBuilder().where(SceneCondEntityDao.Properties.SceneId.eq(stored("Wake").sceneId),
                SceneCondEntityDao.Properties.ActionDesc.eq("07:05")).count() == 1, 10000);
        waitFor("timer closed", timer::isFinishing, 10000);
        RecyclerView single = conds.findViewById(R.id.listView);
        waitFor("condition listed", () -> later(single.getAdapter().getItemCount() > 0), 10000);
        conds.findViewById(R.id.add_cond_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.one_item).performClick();
        SceneTaskDeviceListActivity pick = open(conds, SceneTaskDeviceListActivity.class);
        DeviceListGroupAdapter devices = (DeviceListGroupAdapter) pick.<RecyclerView>findViewById(R.id.listView).getAdapter();
        // The pick adapter is grouped; the click waits for more than one item and then targets
        // group 0's child 0 by its flat adapter position.
        waitFor("door sensor listed", () -> devices.getItemCount() > 1, 10000);
        ApplianceJobsTest.click(pick, R.id.listView, devices.getPositionForChild(0, 0));
        SceneCondSettingActivity form = open(pick, SceneCondSettingActivity.class);
        form.findViewById(R.id.cb_buFang_open_btn).performClick();
        form.findViewById(R.id.more_btn).performClick();
        // Two items means the door condition joined the timer on the same single page.
        waitFor("door condition listed", () -> later(single.getAdapter().getItemCount() == 2), 10000);
        // The row is found by the condition's text, so the test does not depend on the order of
        // the two rows.
        rowWith(single, "布防：门窗打开").findViewById(R.id.content).performClick();
        // Reopening from the listed row must restore the saved choice: the arm option is checked
        // and the response option is not.
        SceneCondSettingActivity saved = ApplianceJobsTest.open(conds, SceneCondSettingActivity.class).get();
        assertTrue(saved.<RadioButton>findViewById(R.id.cb_buFang_open_btn).isChecked());
        assertFalse(saved.<RadioButton>findViewById(R.id.cb_response_open_btn).isChecked());
    }

    /** With a room made (main ▸ rooms ▸ create), settings ▸ area ▸ that room moves the scene into it. */
    @Test
    public void moveSceneToRoom() throws Exception {
        MainActivity main = signedIn(this);
        RoomJobsTest.saveRoom(main, "Study");
        // saveRoom returns without waiting, so the room row is awaited before the scene is
        // created.
        waitFor("room saved", () -> room("Study") != null, 10000);
        addScene(main, "Desk");
        row(created.findViewById(R.id.listView), 0).performClick();
        SceneAreaActivity area = open(created, SceneAreaActivity.class);
        RecyclerView list = area.findViewById(R.id.listView);
        SceneAreaAdapter adapter = (SceneAreaAdapter) list.getAdapter();
        // The adapter is searched by name because the room list also holds other rooms, such as
        // the default one, so Study's position is not fixed.
        int at = 0;
        while (!"Study".equals(adapter.getRoom(at).getName())) {
            at++;
        }
        row(list, at).performClick();
        int roomId = room("Study").getRoomId();
        // The scene row must carry Study's room id, and the area screen closes itself after the
        // pick.
        waitFor("scene moved", () -> stored("Desk").roomId == roomId, 10000);
        waitFor("area closed", area::isFinishing, 10000);
    }

    /** Settings ▸ tasks ▸ add ▸ scene ▸ another scene, switched on: the action is stored and listed. */
    @Test
    public void addSceneTask() throws Exception {
        MainActivity main = signedIn(this);
        // Two scenes are made; created then refers to Party's settings, the one made last.
        addScene(main, "Lamp");
        addScene(main, "Party");
        row(created.findViewById(R.id.listView), 1).performClick();
        SceneExecuteTaskActivity tasks = open(created, SceneExecuteTaskActivity.class);
        tasks.findViewById(R.id.add_task_btn).performClick();
        // In the add-task dialog, two_item picks a scene as the target.
        ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
        SceneTaskDeviceListActivity pick = open(tasks, SceneTaskDeviceListActivity.class);
        rowWith(pick.findViewById(R.id.listView), "Lamp").performClick();
        SceneTaskDeviceTaskSettingActivity task = open(pick, SceneTaskDeviceTaskSettingActivity.class);
        task.<CompoundButton>findViewById(R.id.switch_btn).setChecked(true);
        task.findViewById(R.id.more_btn).performClick();
        // A scene action stores the target scene's id in its DeviceId column, and Action 1 is the
        // switched-on state.
        long lamp = stored("Lamp").sceneId;
        SceneActionEntityDao dao = ValreRixAppManager.getAppComponent().getSceneActionEntityDao();
        waitFor("action stored", () -> dao.queryBuilder().where(SceneActionEntityDao.Properties.SceneId.eq(stored("Party").sceneId),
                SceneActionEntityDao.Properties.DeviceId.eq(lamp), SceneActionEntityDao.Properties.Action.eq(1)).count() == 1, 10000);
        RecyclerView list = tasks.findViewById(R.id.listView);
        waitFor("task listed", () -> later(list.getAdapter().getItemCount() > 0), 10000);
    }

    /** Tasks ▸ add ▸ scene ▸ the named scene, switched on ▸ save. */
    private static void addSceneTask(SceneExecuteTaskActivity tasks, String scene) {
        // The same steps as the test above without its checks; callers wait for the result
        // themselves.
        tasks.findViewById(R.id.add_task_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
        SceneTaskDeviceListActivity pick = open(tasks, SceneTaskDeviceListActivity.class);
        rowWith(pick.findViewById(R.id.listView), scene).performClick();
        SceneTaskDeviceTaskSettingActivity task = open(pick, SceneTaskDeviceTaskSettingActivity.class);
        task.<CompoundButton>findViewById(R.id.switch_btn).setChecked(true);
        task.findViewById(R.id.more_btn).performClick();
    }

    /** On two scenes: Party gets a task, then Lamp gets one; Party's task list still shows its task. */
    @Test
    public void sceneTasksOnTwoScenes() throws Exception {
        MainActivity main = signedIn(this);
        addScene(main, "Lamp");
        // The list returned here is the one opened by Party's creation and is still used to reach
        // Lamp.
        SceneListActivity scenes = addScene(main, "Party");
        row(created.findViewById(R.id.listView), 1).performClick();
        SceneExecuteTaskActivity party = open(created, SceneExecuteTaskActivity.class);
        addSceneTask(party, "Lamp");
        RecyclerView partyTasks = party.findViewById(R.id.listView);
        waitFor("Party's task listed", () -> later(partyTasks.getAdapter().getItemCount() == 1), 10000);
        rowWith(scenes.findViewById(R.id.listView1), "Lamp").performClick();
        SceneSettingActivity lamp = open(scenes, SceneSettingActivity.class);
        // Position 1 of Lamp's settings is its task list.
        row(lamp.findViewById(R.id.listView), 1).performClick();
        SceneExecuteTaskActivity lampTasks = open(lamp, SceneExecuteTaskActivity.class);
        addSceneTask(lampTasks, "Party");
        RecyclerView lampList = lampTasks.findViewById(R.id.listView);
        waitFor("Lamp's task listed", () -> later(lampList.getAdapter().getItemCount() == 1), 10000);
        // One more idle lets any delayed refresh reach Party's still-open task screen before its
        // count is checked, so a task saved for Lamp cannot slip into Party's list unseen.
        later(true);
        assertEquals(1, partyTasks.getAdapter().getItemCount());
    }

    /** With a light paired and scanned in, settings ▸ linked panel ▸ the light ▸ OK links it to the scene. */
    @Test
    public void linkLightToScene() throws Exception {
        int id = 7_000_000 + (int) (System.nanoTime() % 100_000);
        addScene(withDevice(this, id, 0x0101), "Dinner");
        // Position 3 of the settings is the linked panel list.
        row(created.findViewById(R.id.listView), 3).performClick();
        SceneRelationLightListActivity lights = open(created, SceneRelationLightListActivity.class);
        RecyclerView list = lights.findViewById(R.id.listView);
        // The click goes to position 1 once the adapter holds two items; OK in the dialog confirms
        // the link.
        waitFor("light listed", () -> list.getAdapter().getItemCount() == 2, 10000);
        row(list, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        long scene = stored("Dinner").sceneId;
        // The light's device row must then carry the scene's id.
        waitFor("light linked", () -> device(id).sceneId == scene, 10000);
    }

    /**
     * Settings ▸ more ▸ time ▸ repeat: every day is preset, none is refused, Monday and Sunday save as "1,0"; all-day
     * off saves the 00:00–23:59 window; the enable switch off disables the scene and hides the time row.
     */
    @Test
    public void timeWindowRepeatDaysThenDisable() throws Exception {
        addScene("Weekend");
        // Position 5 of the settings opens the more screen.
        row(created.findViewById(R.id.listView), 5).performClick();
        SceneMoreSettingActivity more = open(created, SceneMoreSettingActivity.class);
        more.findViewById(R.id.scene_time_ll).performClick();
        SceneTimeActivity time = open(more, SceneTimeActivity.class);
        time.findViewById(R.id.scene_period_ll).performClick();
        ScenePeriodActivity period = open(time, ScenePeriodActivity.class);
        RecyclerView days = period.findViewById(R.id.listView);
        // All seven days start selected, so clicking each one clears them all and the save that
        // follows is refused with a toast.
        for (int day = 0; day < 7; day++) {
            row(days, day).performClick();
        }
        period.findViewById(R.id.more_btn).performClick();
        assertEquals(period.getString(R.string.hy_select_period), toast(period));
        // Positions 0 and 6 (Monday and Sunday) are selected again and saved as "1,0".
        row(days, 0).performClick();
        row(days, 6).performClick();
        period.findViewById(R.id.more_btn).performClick();
        waitFor("period saved", () -> "1,0".equals(stored("Weekend").period), 10000);
        waitFor("period closed", period::isFinishing, 10000);
        // Turning the effective switch off saves the whole-day window, stored as "00:00:23:59".
        time.<CompoundButton>findViewById(R.id.effective_btn).setChecked(false);
        time.findViewById(R.id.more_btn).performClick();
        waitFor("window saved", () -> "00:00:23:59".equals(stored("Weekend").enabledTime), 10000);
        waitFor("time closed", time::isFinishing, 10000);
        CompoundButton enable = more.findViewById(R.id.switch_btn);
        // The enable switch starts on; turning it off stores disabled as 1 and hides the time row.
        assertTrue(enable.isChecked());
        enable.setChecked(false);
        waitFor("scene disabled", () -> stored("Weekend").disabled == 1, 10000);
        assertEquals(View.GONE, more.findViewById(R.id.scene_time_ll).getVisibility());
    }

    /** While a scene's time screen is open, another scene's repeat days change; saving the window keeps its own days. */
    @Test
    public void timeWindowKeepsDaysWhenAnotherSceneChanges() throws Exception {
        MainActivity main = signedIn(this);
        addScene(main, "Weekend");
        row(created.findViewById(R.id.listView), 5).performClick();
        SceneMoreSettingActivity more = open(created, SceneMoreSettingActivity.class);
        more.findViewById(R.id.scene_time_ll).performClick();
        SceneTimeActivity time = open(more, SceneTimeActivity.class);
        // Weekend's days are read while its time screen is open, before the other scene changes.
        String days = stored("Weekend").period;
        // This second addScene moves created to Workday's settings, so the rows below belong to
        // Workday.
        addScene(main, "Workday");
        row(created.findViewById(R.id.listView), 5).performClick();
        SceneMoreSettingActivity otherMore = open(created, SceneMoreSettingActivity.class);
        otherMore.findViewById(R.id.scene_time_ll).performClick();
        SceneTimeActivity otherTime = open(otherMore, SceneTimeActivity.class);
        otherTime.findViewById(R.id.scene_period_ll).performClick();
        ScenePeriodActivity period = open(otherTime, ScenePeriodActivity.class);
        RecyclerView rows = period.findViewById(R.id.listView);
        // Positions 1 to 6 are cleared, leaving only position 0 (Monday), which saves as "1".
        for (int day = 1; day < 7; day++) {
            row(rows, day).performClick();
        }
        period.findViewById(R.id.more_btn).performClick();
        waitFor("other days saved", () -> later("1".equals(stored("Workday").period)), 10000);
        // Weekend's earlier time screen saves its window now, and its period must still equal the
        // days read before.
        time.<CompoundButton>findViewById(R.id.effective_btn).setChecked(false);
        time.findViewById(R.id.more_btn).performClick();
        waitFor("window saved", () -> "00:00:23:59".equals(stored("Weekend").enabledTime), 10000);
        assertEquals(days, stored("Weekend").period);
    }
}
