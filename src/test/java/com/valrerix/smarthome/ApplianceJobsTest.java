package com.valrerix.smarthome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.ui.activitys.ApplianceAddActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Gateways and appliances (J55–J77), against the stand-in cloud. */
public class ApplianceJobsTest extends AppTest {

    static GatewayInfoEntity gateway(long gatewayId) {
        return ValreRixAppManager.getAppComponent().getGatewayInfoEntityDao().queryBuilder()
                .where(GatewayInfoEntityDao.Properties.GatewayId.eq(gatewayId)).unique();
    }

    /** J55: a gateway's code scanned from the main screen adds it and opens the gateway list. */
    private long addGateway() throws Exception {
        long id = 5_000_000L + System.nanoTime() % 1_000_000;
        MainActivity main = DeviceJobsTest.scan(this, "{\"SN\":\"" + (0x00124B0100000000L + id) + "\",\"ID\":" + id + "}");
        waitFor("gateway list opened", () -> DeviceJobsTest.started(main, GatewayListActivity.class) != null, 15000);
        waitFor("gateway stored", () -> gateway(id) != null, 10000);
        return id;
    }

    @Test
    public void j55ScanAddsGateway() throws Exception {
        long id = addGateway();
        assertEquals(id, gateway(id).getGatewayId());
    }

    /** J56: gateway list ▸ name ▸ rename; an empty name is refused, a new one is saved. */
    @Test
    public void j56RenameGateway() throws Exception {
        long id = addGateway();
        GatewayListActivity list = Robolectric.buildActivity(GatewayListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.listView);
        waitFor("gateway listed", () -> rows.getAdapter().getItemCount() == 1, 10000);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(0).findViewById(R.id.name_ll).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.value_tv).setText("  ");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        assertEquals("请输入智能主机名称", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(0).findViewById(R.id.name_ll).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.value_tv).setText("Hall hub");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        waitFor("gateway renamed", () -> "Hall hub".equals(gateway(id).getName()), 10000);
    }

    /** J61: add a TV on an IR device; no name or no IR device is refused, then it is added. */
    @Test
    public void j61AddIrAppliance() throws Exception {
        int ir = DeviceJobsTest.addByQr(this, 0x0701, DeviceSingleSettingActivity.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ApplianceAddActivity.start(from, 2, -1);
        ApplianceAddActivity add = Robolectric.buildActivity(ApplianceAddActivity.class,
                DeviceJobsTest.started(from, ApplianceAddActivity.class)).setup().get();
        EditText name = add.findViewById(R.id.remote_control_name);
        name.setText(" ");
        add.findViewById(R.id.next_btn).performClick();
        assertEquals("请输入家电名称", ShadowToast.getTextOfLatestToast());
        name.setText("Living TV");
        add.findViewById(R.id.next_btn).performClick();
        assertEquals("请选择一个红外转发", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.ir_select_ll).performClick();
        Intent pick = DeviceJobsTest.started(add, SceneTaskDeviceListActivity.class);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", DeviceJobsTest.stored(ir, 1)));
        add.findViewById(R.id.next_btn).performClick();
        waitFor("appliance stored", () -> ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao().queryBuilder()
                .where(ApplianceInfoEntityDao.Properties.Name.eq("Living TV"), ApplianceInfoEntityDao.Properties.DeviceId.eq(ir))
                .count() == 1, 10000);
    }
}
