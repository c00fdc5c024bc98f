package com.valrerix.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.SceneAddActivity;
import com.valrerix.smarthome.ui.activitys.SceneListActivity;
import com.valrerix.smarthome.ui.activitys.SceneSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Scenes (J78–J85): from the scene list through the settings hub, against the stand-in cloud. */
public class SceneJobsTest extends AppTest {

    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static SceneInfoEntity stored(String name) {
        return ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder()
                .where(SceneInfoEntityDao.Properties.Name.eq(name)).unique();
    }

    /** Signs a new user in and opens the main screen, which binds the socket; returns once the family is known. */
    static void signedIn(AppTest test) throws Exception {
        Session s = Session.signIn(test);
        Robolectric.buildActivity(Class.forName(s.next.getComponent().getClassName()).asSubclass(Activity.class), s.next).setup();
        waitFor("socket auth", () -> UserPrefs.getInstance().isSupported(), 15000);
    }

    /** J79: scene list ▸ add; an empty name is refused, a named one is created and its settings open. */
    private SceneListActivity addScene(String name) throws Exception {
        signedIn(this);
        SceneListActivity list = Robolectric.buildActivity(SceneListActivity.class).setup().get();
        list.findViewById(R.id.create_scene_btn).performClick();
        SceneAddActivity add = open(list, SceneAddActivity.class);
        add.findViewById(R.id.more_btn).performClick();
        assertEquals("场景名称不能为空", ShadowToast.getTextOfLatestToast());
        add.<android.widget.EditText>findViewById(R.id.scene_name_tv).setText(" " + name + " ");
        add.findViewById(R.id.more_btn).performClick();
        waitFor("scene stored", () -> stored(name) != null, 10000);
        waitFor("settings opened", add::isFinishing, 10000);
        open(add, SceneSettingActivity.class);
        return list;
    }

    @Test
    public void createSceneOpensItsSettings() throws Exception {
        addScene("Movie");
        assertEquals(1, ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder()
                .where(SceneInfoEntityDao.Properties.Name.eq("Movie")).count());
    }

    /** J78: the new scene shows in the list; its switch turns it on at the cloud. */
    @Test
    public void listSwitchesSceneOn() throws Exception {
        SceneListActivity list = addScene("Reading");
        RecyclerView rows = list.findViewById(R.id.listView1);
        waitFor("row shown", () -> rows.getAdapter().getItemCount() == 1, 10000);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        CompoundButton sw = rows.getChildAt(0).findViewById(R.id.off_on_btn);
        sw.setChecked(true);
        waitFor("scene on", () -> stored("Reading").getStatus() == 1, 10000);
    }

    /** J80: settings ▸ delete ▸ OK removes the scene. */
    @Test
    public void deleteSceneFromSettings() throws Exception {
        addScene("Away");
        SceneSettingActivity settings = Robolectric.buildActivity(SceneSettingActivity.class,
                new Intent().putExtra("SceneInfoEntity", stored("Away")).putExtra("SCENE_VIEW_TYPE", 1)).setup().get();
        settings.findViewById(R.id.more_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("scene deleted", () -> stored("Away") == null, 10000);
        assertNull(stored("Away"));
    }
}
