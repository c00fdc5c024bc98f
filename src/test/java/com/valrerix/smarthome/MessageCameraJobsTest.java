package com.valrerix.smarthome;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.ApplyJoinFamilyRequest;
import com.valrerix.smarthome.ui.activitys.ApplyJoinActivity;
import com.valrerix.smarthome.ui.activitys.DeviceGuardStatusActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.MsgCenterActivity;
import com.valrerix.smarthome.ui.activitys.SecurityAlarmActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.valrerix.smarthome.SceneJobsTest.device;
import static com.valrerix.smarthome.SceneJobsTest.open;
import static com.valrerix.smarthome.SceneJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Message centre, alarms and zones (J86–J90), against the stand-in cloud (which also plays the gateway). */
public class MessageCameraJobsTest extends AppTest {

    /** J86: title ▸ messages shows the apply and invite rows. J87: another user applied; the apply row lists it and agreeing takes them in. */
    @Test
    public void messageCentreAgreesToApplication() throws Exception {
        MainActivity main = SceneJobsTest.signedIn(this);
        try (FamilyJobsTest.Peer bob = new FamilyJobsTest.Peer()) {
            bob.call(281, new ApplyJoinFamilyRequest().setFamilyId(UserPrefs.getInstance().getFamilyId()));
            main.findViewById(R.id.msg_btn).performClick();
            MsgCenterActivity centre = open(main, MsgCenterActivity.class);
            RecyclerView rows = centre.findViewById(R.id.listView);
            waitFor("rows", () -> rows.getAdapter().getItemCount() == 2, 10000);
            row(rows, 1).performClick();
            ApplyJoinActivity apply = open(centre, ApplyJoinActivity.class);
            assertEquals(1, apply.getIntent().getIntExtra("view_type", 0));
            ListView list = apply.<PullToRefreshListView>findViewById(R.id.listView).getRefreshableView();
            waitFor("application listed", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 10000);
            list.getAdapter().getView(0, null, list).findViewById(R.id.accept_tv).performClick();
            String agreed = apply.getString(R.string.hy_agreed);
            waitFor("agreed", () -> agreed.equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.proc_tv)).getText().toString()), 10000);
        }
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
}
