package com.valrerix.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.FamilyCreateActivity;
import com.valrerix.smarthome.ui.activitys.FamilyInfoActivity;
import com.valrerix.smarthome.ui.activitys.FamilyInfoEditorActivity;
import com.valrerix.smarthome.ui.activitys.FamilyManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Families (J08–J12): family management list, create, open, rename, switch, delete, against the stand-in cloud. */
public class FamilyJobsTest extends AppTest {

    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static FamilyInfoEntity stored(String name) {
        return ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao().queryBuilder()
                .where(FamilyInfoEntityDao.Properties.Name.eq(name)).unique();
    }

    static View row(Activity a, int listId, int pos) {
        RecyclerView rows = a.findViewById(listId);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows.getChildAt(pos);
    }

    /** J09: family management ▸ add ▸ create family; an empty name is refused, a named one is created and listed. */
    private FamilyManagerActivity createFamily(String name) throws Exception {
        Session.signIn(this);
        FamilyManagerActivity manager = Robolectric.buildActivity(FamilyManagerActivity.class).setup().get();
        RecyclerView rows = manager.findViewById(R.id.listView);
        waitFor("own family listed", () -> rows.getAdapter().getItemCount() == 1, 10000);
        manager.findViewById(R.id.create_family_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.two_item).performClick();
        FamilyCreateActivity create = open(manager, FamilyCreateActivity.class);
        create.findViewById(R.id.finish_btn).performClick();
        assertEquals("请输入家庭名称", ShadowToast.getTextOfLatestToast());
        create.<EditText>findViewById(R.id.familyName).setText(name);
        create.<EditText>findViewById(R.id.familyLocation).setText("Harbour Road 1");
        create.findViewById(R.id.finish_btn).performClick();
        waitFor("family created", () -> stored(name) != null && create.isFinishing(), 10000);
        Robolectric.buildActivity(FamilyManagerActivity.class).setup();
        return manager;
    }

    @Test
    public void j09CreateFamily() throws Exception {
        createFamily("Cottage");
        assertEquals("创建家庭成功", ShadowToast.getTextOfLatestToast());
    }

    /** J10: the list shows both families; tapping one opens its details. */
    @Test
    public void j10ListAndOpenFamily() throws Exception {
        createFamily("Lake house");
        FamilyManagerActivity manager = Robolectric.buildActivity(FamilyManagerActivity.class).setup().get();
        RecyclerView rows = manager.findViewById(R.id.listView);
        waitFor("two families", () -> rows.getAdapter().getItemCount() == 2, 10000);
        row(manager, R.id.listView, 1).performClick();
        FamilyInfoActivity info = open(manager, FamilyInfoActivity.class);
        assertEquals("Lake house", info.<TextView>findViewById(R.id.name_tv).getText().toString());
    }

    /** J08: the select button of a row ▸ OK makes that family the current one. */
    @Test
    public void j08SwitchFamily() throws Exception {
        createFamily("Flat");
        FamilyManagerActivity manager = Robolectric.buildActivity(FamilyManagerActivity.class).setup().get();
        RecyclerView rows = manager.findViewById(R.id.listView);
        waitFor("two families", () -> rows.getAdapter().getItemCount() == 2, 10000);
        row(manager, R.id.listView, 1).findViewById(R.id.selectRb).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        int flat = stored("Flat").familyId;
        waitFor("family switched", () -> UserPrefs.getInstance().getFamilyId() == flat, 10000);
    }

    /** J11: family details ▸ name row opens the editor; an empty name is refused, a new one is saved. */
    @Test
    public void j11RenameFamily() throws Exception {
        createFamily("Barn");
        FamilyInfoEditorActivity editor = Robolectric.buildActivity(FamilyInfoEditorActivity.class,
                new Intent().putExtra("family_info", stored("Barn"))).setup().get();
        editor.<EditText>findViewById(R.id.name_et).setText(" ");
        editor.findViewById(R.id.more_btn).performClick();
        assertEquals("请输入家庭名称", ShadowToast.getTextOfLatestToast());
        editor.<EditText>findViewById(R.id.name_et).setText("Stable");
        editor.<EditText>findViewById(R.id.address_et).setText("Field 2");
        editor.findViewById(R.id.more_btn).performClick();
        waitFor("renamed", () -> stored("Stable") != null, 10000);
    }

    /** J12: details ▸ more ▸ delete: refused for the current family, done for another one. */
    @Test
    public void j12DeleteFamily() throws Exception {
        FamilyManagerActivity manager = createFamily("Shed");
        RecyclerView rows = manager.findViewById(R.id.listView);
        row(manager, R.id.listView, 0).performClick();
        FamilyInfoActivity own = open(manager, FamilyInfoActivity.class);
        own.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.one_item).performClick();
        assertEquals(own.getString(R.string.hy_delete_current_family_desc), ShadowToast.getTextOfLatestToast());
        FamilyInfoActivity shed = Robolectric.buildActivity(FamilyInfoActivity.class, new Intent().putExtra("familyInfo_entity",
                new com.valrerix.smarthome.model.dto.FamilyInfoDto(stored("Shed")))).setup().get();
        shed.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.one_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("family deleted", () -> stored("Shed") == null && shed.isFinishing(), 10000);
        assertNull(stored("Shed"));
    }
}
