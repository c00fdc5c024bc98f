package com.valrerix.smarthome;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.activitys.RoomAddActivity;
import com.valrerix.smarthome.ui.activitys.RoomManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Rooms (J21, J22): room management list, add, rename, delete, against the stand-in cloud. */
public class RoomJobsTest extends AppTest {

    static SortRoomInfoEntity stored(String name) {
        return ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder()
                .where(SortRoomInfoEntityDao.Properties.Name.eq(name)).unique();
    }

    /** J22: rooms ▸ create room; an empty name is refused, a named one is saved and the screen closes. */
    private RoomManagerActivity addRoom(String name) throws Exception {
        Session.signIn(this);
        RoomManagerActivity manager = Robolectric.buildActivity(RoomManagerActivity.class).setup().get();
        manager.findViewById(R.id.create_room_btn).performClick();
        RoomAddActivity add = FamilyJobsTest.open(manager, RoomAddActivity.class);
        add.findViewById(R.id.more_btn).performClick();
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast());
        add.<EditText>findViewById(R.id.value_tv).setText(name);
        add.findViewById(R.id.more_btn).performClick();
        waitFor("room saved", () -> stored(name) != null && add.isFinishing(), 10000);
        return Robolectric.buildActivity(RoomManagerActivity.class).setup().get();
    }

    @Test
    public void j22AddRoom() throws Exception {
        RoomManagerActivity manager = addRoom("Kitchen");
        RecyclerView rows = manager.findViewById(R.id.listView);
        waitFor("room listed", () -> rows.getAdapter().getItemCount() >= 1, 10000);
    }

    /** J22: a room row opens the editor; the new name is saved. */
    @Test
    public void j22RenameRoom() throws Exception {
        RoomManagerActivity manager = addRoom("Den");
        int rowOf = rowOf(manager, "Den");
        FamilyJobsTest.row(manager, R.id.listView, rowOf).performClick();
        RoomAddActivity edit = FamilyJobsTest.open(manager, RoomAddActivity.class);
        edit.<EditText>findViewById(R.id.value_tv).setText("Study");
        edit.findViewById(R.id.more_btn).performClick();
        waitFor("room renamed", () -> stored("Study") != null, 10000);
    }

    /** J21: edit mode ▸ delete on a row ▸ OK removes the room. */
    @Test
    public void j21DeleteRoom() throws Exception {
        RoomManagerActivity manager = addRoom("Attic");
        int row = rowOf(manager, "Attic");
        manager.findViewById(R.id.more_btn).performClick();
        FamilyJobsTest.row(manager, R.id.listView, row).findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("room deleted", () -> stored("Attic") == null, 10000);
    }

    private static int rowOf(RoomManagerActivity manager, String name) throws Exception {
        RecyclerView rows = manager.findViewById(R.id.listView);
        waitFor("room listed", () -> rows.getAdapter().getItemCount() >= 1, 10000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            android.widget.TextView tv = FamilyJobsTest.row(manager, R.id.listView, i).findViewById(R.id.room_tv);
            if (name.equals(tv.getText().toString())) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed");
    }
}
