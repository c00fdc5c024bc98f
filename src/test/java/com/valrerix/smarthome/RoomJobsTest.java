package com.valrerix.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.valrerix.smarthome.databinding.HyActivityRoomAddBinding;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.RoomAddActivity;
import com.valrerix.smarthome.ui.activitys.RoomManagerActivity;
import com.valrerix.smarthome.ui.activitys.RoomSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.valrerix.smarthome.FamilyJobsTest.open;
import static com.valrerix.smarthome.FamilyJobsTest.row;
import static com.valrerix.smarthome.FamilyJobsTest.text;
import static org.junit.Assert.assertEquals;

/** Rooms (RoomCreateActivity has no caller): from the main screen's left menu and room tab against the stand-in cloud. */
public class RoomJobsTest extends AppTest {
    MainActivity main;

    static SortRoomInfoEntity stored(String name) {
        return ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder()
                .where(SortRoomInfoEntityDao.Properties.Name.eq(name)).unique();
    }

    /** LM 'rooms' ▸ create room: an empty or the default room's name is refused, another is saved and listed. */
    private ActivityController<RoomManagerActivity> addRoom(String name) throws Exception {
        main = FamilyJobsTest.signInMain(this);
        return addRoomFromMain(name);
    }

    private ActivityController<RoomManagerActivity> addRoomFromMain(String name) throws Exception {
        main.findViewById(R.id.room_ll).performClick();
        ActivityController<RoomManagerActivity> c = ApplianceJobsTest.open(main, RoomManagerActivity.class);
        RoomManagerActivity manager = c.get();
        manager.findViewById(R.id.create_room_btn).performClick();
        RoomAddActivity add = open(manager, RoomAddActivity.class);
        add.findViewById(R.id.more_btn).performClick();
        assertEquals("请输入房间名称", toast(add));
        nameField(add).setText(add.getString(R.string.hy_default_room));
        add.findViewById(R.id.more_btn).performClick();
        assertEquals("已存在房间（默认房间)", toast(add));
        nameField(add).setText(name);
        add.findViewById(R.id.more_btn).performClick();
        waitFor("room saved", () -> stored(name) != null && add.isFinishing(), 10_000);
        c.pause().resume();
        waitFor("room listed", () -> rowOf(manager, name) >= 0, 10_000);
        return c;
    }

    /** Main ▸ rooms ▸ create room ▸ name ▸ save: the add screen as the save left it. */
    static RoomAddActivity saveRoom(MainActivity main, String name) {
        main.findViewById(R.id.room_ll).performClick();
        RoomManagerActivity rooms = open(main, RoomManagerActivity.class);
        rooms.findViewById(R.id.create_room_btn).performClick();
        RoomAddActivity add = open(rooms, RoomAddActivity.class);
        nameField(add).setText(name);
        add.findViewById(R.id.more_btn).performClick();
        return add;
    }

    @Test
    public void addRoom() throws Exception {
        addRoom("Kitchen");
    }

    /** A room row opens the editor; the catalogue's room icon picked in its pager names the room; both are saved,
     *  the list shows the new name with the icon's picture, and the editor opens with that icon marked. */
    @Test
    public void renameRoom() throws Exception {
        cloud.icon(701, "rooms", "Study", picture(60));
        ActivityController<RoomManagerActivity> c = addRoom("Den");
        RoomManagerActivity manager = c.get();
        row(manager, R.id.listView, rowOf(manager, "Den")).findViewById(R.id.show_mode_ll).performClick();
        RoomAddActivity edit = open(manager, RoomAddActivity.class);
        assertEquals("Den", nameField(edit).getText().toString());
        pickIcon(edit, "Study").performClick();
        assertEquals(View.VISIBLE, pickIcon(edit, "Study").findViewById(R.id.select_iv).getVisibility());
        assertEquals("Study", nameField(edit).getText().toString());
        edit.findViewById(R.id.more_btn).performClick();
        waitFor("room renamed", () -> stored("Study") != null && edit.isFinishing(), 10_000);
        assertEquals(701, stored("Study").getIconId());
        c.pause().resume();
        waitFor("new name listed", () -> rowOf(manager, "Study") >= 0, 10_000);
        showsPicture(row(manager, R.id.listView, rowOf(manager, "Study")).findViewById(R.id.icon_iv2), 60);
        row(manager, R.id.listView, rowOf(manager, "Study")).findViewById(R.id.show_mode_ll).performClick();
        RoomAddActivity again = open(manager, RoomAddActivity.class);
        assertEquals(View.VISIBLE, pickIcon(again, "Study").findViewById(R.id.select_iv).getVisibility());
    }

    /** The room editor's name field (its icon pager's cells hold views of the same id). */
    static EditText nameField(RoomAddActivity a) {
        return DataBindingUtil.<HyActivityRoomAddBinding>findBinding(a.findViewById(R.id.viewPager)).valueTv;
    }

    /** A picture of the icon catalogue: a PNG of its own width, so a screen showing it is told from its 48-pixel placeholder. */
    static byte[] picture(int width) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Waits until the image view shows a picture of that width (Picasso loads it from the cloud's image host and hands
     *  its batch over after a delay, so the clock runs on). */
    static void showsPicture(ImageView v, int width) throws InterruptedException {
        waitFor("picture shown", () -> FamilyJobsTest.later() && v.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == width, 10_000);
    }

    /** The icon named name on the first page of a screen's icon pager, once the catalogue is paged, laid out as on a phone. */
    static View pickIcon(Activity a, String name) throws InterruptedException {
        ViewPager pager = a.findViewById(R.id.viewPager);
        waitFor("icons paged", () -> pager.getAdapter().getCount() > 0, 10_000);
        FamilyJobsTest.layout(pager);
        RecyclerView grid = (RecyclerView) pager.getChildAt(0);
        return grid.getChildAt(rowOf(grid, R.id.value_tv, name));
    }

    /** Edit mode ▸ delete: refused for the default room; on another row ▸ OK removes the room. */
    @Test
    public void deleteRoom() throws Exception {
        RoomManagerActivity manager = addRoom("Attic").get();
        manager.findViewById(R.id.more_btn).performClick();
        row(manager, R.id.listView, rowOf(manager, manager.getString(R.string.hy_default_room))).findViewById(R.id.tv_del).performClick();
        assertEquals(manager.getString(R.string.hy_default_room_delete_tip), toast(manager));
        row(manager, R.id.listView, rowOf(manager, "Attic")).findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("room deleted", () -> stored("Attic") == null && rowOf(manager, "Attic") < 0, 10_000);
    }

    /** The room tab shows the new room with the readings of the env monitor in it (pushed live, and kept by the cloud for
     *  the sync after a reconnect); tapping it opens the device list of that room. */
    @Test
    public void roomTabOpensRoomDevices() throws Exception {
        DeviceJobsTest.Added monitor = DeviceJobsTest.add(this, 0x0C01, DeviceSingleSettingActivity.class);
        main = monitor.main;
        addRoomFromMain("Garage");
        moveTo(monitor, "Garage");
        main.findViewById(R.id.category_rb).performClick();
        RecyclerView grid = main.getSupportFragmentManager().findFragmentById(R.id.room_frg).getView().findViewById(R.id.listView);
        waitFor("room in the tab", () -> FamilyJobsTest.later() && rowOf(grid, R.id.value_tv, "Garage") >= 0, 10_000);
        java.util.function.IntFunction<String> garage = id -> text(grid.getChildAt(rowOf(grid, R.id.value_tv, "Garage")), id);
        cloud.report(monitor.id, 1, 11, 24, 12, 58);
        waitFor("temperature shown", () -> FamilyJobsTest.later() && "24℃".equals(garage.apply(R.id.room_temp_tv)), 10_000);
        cloud.dropSockets();
        cloud.report(monitor.id, 1, 13, 310);
        waitFor("illuminance shown after the sync", () -> FamilyJobsTest.later()
                && "310lux".equals(garage.apply(R.id.room_shine_tv)), 20_000);
        assertEquals("24℃", garage.apply(R.id.room_temp_tv));
        grid.getChildAt(rowOf(grid, R.id.value_tv, "Garage")).performClick();
        Intent open = ApplianceJobsTest.open(main, DeviceManagerActivity.class).getIntent();
        assertEquals("Garage", open.getStringExtra("title"));
        assertEquals(stored("Garage").getRoomId(), open.getIntExtra("default_category_room", -1));
    }

    /** A new light's settings ▸ room row ▸ pick another room: the device moves there. */
    @Test
    public void moveDeviceToRoom() throws Exception {
        DeviceJobsTest.Added light = DeviceJobsTest.add(this, 0x0101, DeviceSingleSettingActivity.class);
        main = light.main;
        addRoomFromMain("Bedroom");
        moveTo(light, "Bedroom");
    }

    /** The device's setup screen ▸ room row ▸ pick the room; the device moves there. */
    private static void moveTo(DeviceJobsTest.Added device, String room) throws Exception {
        DeviceSingleSettingActivity setting = Robolectric.buildActivity(DeviceSingleSettingActivity.class, device.setup).setup().get();
        setting.findViewById(R.id.room_ll).performClick();
        RoomSelectActivity select = open(setting, RoomSelectActivity.class);
        RecyclerView rooms = select.findViewById(R.id.listView);
        waitFor("room offered", () -> rowOf(rooms, R.id.value_tv, room) >= 0, 10_000);
        rooms.getChildAt(rowOf(rooms, R.id.value_tv, room)).performClick();
        int roomId = stored(room).getRoomId();
        waitFor("device moved", () -> DeviceJobsTest.stored(device.id, 1).getRoomId() == roomId, 10_000);
    }

    private static int rowOf(RoomManagerActivity manager, String name) {
        return rowOf(manager.findViewById(R.id.listView), R.id.room_tv, name);
    }

    /** Position of the row whose text view `id` shows name, or -1. */
    static int rowOf(RecyclerView rows, int id, String name) {
        FamilyJobsTest.layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(text(rows.getChildAt(i), id))) {
                return i;
            }
        }
        return -1;
    }
}
