/*
 * Shows the devices that belong to one device id, lets the user open a device's settings, and
 * starts a QR scan to add another device. The id comes from the launch intent or from saved state,
 * and the screen closes at once when it is zero. The presenter is asked for the local devices and
 * the gateway list once the layout, the injection and the adapter are ready. Each time the screen
 * resumes it consumes queued events: a removal that matches the id closes it, attribute changes
 * patch list rows in place, and any other event triggers a full reload. The system back key is
 * ignored, so the screen closes only through the title-bar buttons or by handing off to the
 * scanner.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityAddDeviceBinding;
import com.valrerix.smarthome.databinding.HyDialogAddDeviceTipBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeviceInfoChangedNotification;
import com.valrerix.smarthome.ui.adapter.AddDeviceAdapter;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.presenter.DeviceAddPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration2;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceAddActivity extends AuthBaseActivity {

    /**
     * Zero means no device was supplied, and onCreate finishes when the id is still zero after
     * reading the intent and saved state.
     */
    public int deviceId = 0;
    /**
     * This one list instance is handed to the adapter, and setDeviceList refills it rather than
     * replacing it.
     */
    public List<DeviceInfoEntity> deviceList = new ArrayList<>();

    HyActivityAddDeviceBinding binding;
    AddDeviceAdapter adapter;
    DeviceAddPresenter presenter;

    /**
     * Filled by the component built in onCreate, so it is null before that injection runs;
     * getDeviceInfoEntityDao exposes it.
     */
    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;

    //对话框
    private FullscreenDialog addDeviceTipDialog;
    /**
     * The tip dialog is built once and reused, while the no-gateway dialog is rebuilt on each
     * call; beforeShowDialog dismisses both.
     */
    private FullscreenDialog noGatewayDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent getInt = getIntent();
        if (getInt != null) {
            if (getInt.hasExtra("device_id")) {
                deviceId = getInt.getIntExtra("device_id", 0);
            }
        }

        // Saved state is read after the intent, so a restored instance takes the id it saved
        // itself.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("device_id")) {
                deviceId = savedInstanceState.getInt("device_id", 0);
            }
        }

        // For example, a launch with no extra and no saved state leaves deviceId at 0, so the
        // screen finishes before any layout, injection or presenter work; the return stops the
        // rest of onCreate from running.
        if (deviceId == 0) {
            finish();
            return;
        }

        presenter = new DeviceAddPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_add_device);
        StatusBarUtil.setColor(this, 0);

        // Builds the component from the app-wide dependencies plus this activity's module, then
        // injects the @Inject fields of this activity.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectDeviceAddActivity(this);

        binding.titleBar.nameTv.setText(R.string.hy_device_add);
        // The right title button is relabelled as the finish action; with onBackPressed ignored,
        // it and the back button are the only ways to close the screen by hand.
        binding.titleBar.moreBtn.setText(R.string.hy_finish);
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 返回按钮
        binding.titleBar.backBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        adapter = new AddDeviceAdapter(this, deviceList);

        adapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // Drops clicks on stale positions, such as -1 or an index past the end after the
                // list shrank. The bound uses the adapter passed in, while the lookup below uses
                // this activity's adapter field.
                if (position < 0 || adapter.getItemCount() <= position) {
                    return;
                }

                DeviceInfoEntity deviceInfoEntity = DeviceAddActivity.this.adapter.getDevice(position);

                // A null entry is skipped, so no settings screen opens.
                if (deviceInfoEntity != null)
                        DeviceMultiSettingActivity.start(DeviceAddActivity.this,deviceInfoEntity);

            }
        });

        binding.listView.addItemDecoration(new ListDividerDecoration2(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        binding.deviceAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is set to true once the user ticks "don't ask again" in the tip
                // dialog; after that the scanner opens directly.
                if(AppPreferences.getInstance().getAddDeviceAsk()){
                    startCaptureActivity();
                }else {
                    showAddDeviceTipDialog();
                }
            }
        });

        // Called last, after the adapter exists, because setDeviceList notifies that adapter.
        presenter.getLocalDevice(deviceId);
        presenter.getGatewayList();
    }

    /**
     * 跳转到扫描界面并关闭当前界面
     */
    public void startCaptureActivity(){
        // Finishing here means that leaving the scanner does not return to this screen.
        Intent intent = new Intent(DeviceAddActivity.this, CaptureActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the id so that a recreated activity passes the zero check in onCreate.
        outState.putInt("device_id", deviceId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void beforeShowDialog(int dialogId) {
        // Dismisses this screen's own dialogs before the base class shows another one, so they do
        // not stack.
        super.beforeShowDialog(dialogId);
        if(noGatewayDialog!=null&&noGatewayDialog.isShowing()){
            noGatewayDialog.dismiss();
        }
        if(addDeviceTipDialog!=null&&addDeviceTipDialog.isShowing()){
            addDeviceTipDialog.dismiss();
        }
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        // The pending result is removed before its items are read, so its events are handled only
        // once.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_36);

        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_36);

            for (Object object : pendingResult.items) {
                if (object instanceof IndexedValueEvent) {
                    // For example, with deviceId 12, an event whose index is 12 closes the screen;
                    // the return leaves any CODE_40 and other queued events untouched.
                    if (((IndexedValueEvent) object).index.intValue() == deviceId) {
                        finish();
                        return;
                    }
                }
            }
        }

        // Each change event patches rows in place rather than reloading the whole list.
        pendingResult = getEvent(CommandCodes.CODE_40);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object object : pendingResult.items) {
                if (object instanceof DeviceInfoChangedEvent){
                    handleDeviceInfoChanged((DeviceInfoChangedEvent)object);
                }
            }
        }

        // At this point only events of other codes remain queued; any of them causes a full reload
        // from local storage, and then the queue is cleared.
        if (!isEmptyEvent()) {
            presenter.getLocalDevice(deviceId);
            clearEvent();
        }
    }


    /**
     * 处理设备属性变化事件
     *
     * @param deviceInfoChangedEvent
     */
    private void handleDeviceInfoChanged(DeviceInfoChangedEvent deviceInfoChangedEvent) {
        // The local deviceId shadows the field and holds the notified device. A nonzero sub id
        // must match both device_id and sub_id, while a sub id of 0 updates every row with that
        // device_id. For example, device 5 with sub id 0 and mask 0x5 sets roomId and name on all
        // rows of device 5.
        DeviceInfoChangedNotification notification = deviceInfoChangedEvent.notification;
        int deviceId = notification.getDeviceId();
        int subDeviceId = notification.getSubId();
        int attrMask = notification.getAttrMask();
        DeviceInfoEntity deviceInfoEntity = null;
        for (int i = 0; i < deviceList.size(); i++) {
            deviceInfoEntity = deviceList.get(i);
            if (subDeviceId != 0) {
                if (deviceInfoEntity.device_id == deviceId && deviceInfoEntity.sub_id == subDeviceId) {
                    // Each mask bit selects one field to copy: 1 room, 2 icon, 4 name, 8 gateway,
                    // 0x80 protection, 0x100 detection timeout, 0x200 scene, 0x800 min, 0x1000 max
                    // and 0x2000 duration. Bits not listed here are ignored.
                    if ((attrMask & 1) != 0) { // 房间
                        deviceInfoEntity.roomId = notification.getRoomId();
                    }
                    if ((attrMask & 2) != 0){ // 图标
                        deviceInfoEntity.iconId = notification.getIconId();
                    }

                    if ((attrMask & 4) != 0) { // 名称
                        deviceInfoEntity.name = notification.getName();
                    }
                    if ((attrMask & 8) != 0) { // 网关
                        deviceInfoEntity.gatewayId = notification.getGatewayId();
                    }
                    if ((attrMask & 0x80) != 0) { // 安防设置
                        deviceInfoEntity.protectionStatus = notification.getProtectionStatus();
                    }
                    if ((attrMask & 0x100) != 0) { // 检测时间
                        deviceInfoEntity.dectectionTimeout = notification.getDetectionTimeout();
                    }
                    if ((attrMask & 0x200) != 0) {
                        deviceInfoEntity.sceneId = notification.getSceneId();
                    }
                    if ((attrMask & 0x800) != 0) { // minValue
                        deviceInfoEntity.minValue = notification.getMinValue();
                    }
                    if((attrMask & 0x1000)!=0){
                        deviceInfoEntity.maxValue = notification.getMaxValue();
                    }
                    if((attrMask & 0x2000)!=0){
                        deviceInfoEntity.duration = notification.getDuration();
                    }
                    // Only this row is redrawn. The loop keeps going, so several rows can match.
                    adapter.notifyItemChanged(i);
                }
            } else {
                 // Same field mapping as the branch above, but the match uses device_id alone.
                 if (deviceInfoEntity.device_id == deviceId) {
                    if ((attrMask & 1) != 0) { // 房间
                        deviceInfoEntity.roomId = notification.getRoomId();
                    }
                    if ((attrMask & 2) != 0){ // 图标
                        deviceInfoEntity.iconId = notification.getIconId();
                    }

                    if ((attrMask & 4) != 0) { // 名称
                        deviceInfoEntity.name = notification.getName();
                    }
                    if ((attrMask & 8) != 0) { // 网关
                        deviceInfoEntity.gatewayId = notification.getGatewayId();
                    }
                    if ((attrMask & 0x80) != 0) { // 安防设置
                        deviceInfoEntity.protectionStatus = notification.getProtectionStatus();
                    }
                    if ((attrMask & 0x100) != 0) { // 检测时间
                        deviceInfoEntity.dectectionTimeout = notification.getDetectionTimeout();
                    }
                    if ((attrMask & 0x200) != 0) {
                        deviceInfoEntity.sceneId = notification.getSceneId();
                    }
                    if ((attrMask & 0x800) != 0) { // minValue
                        deviceInfoEntity.minValue = notification.getMinValue();
                    }
                    if((attrMask & 0x1000)!=0){
                        deviceInfoEntity.maxValue = notification.getMaxValue();
                    }
                    if((attrMask & 0x2000)!=0){
                        deviceInfoEntity.duration = notification.getDuration();
                    }
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    public void setDeviceList(List<DeviceInfoEntity> deviceList) {
        // The contents are replaced in place so that the list the adapter holds sees the new
        // entries; notifyDataSetChanged then redraws every row.
        this.deviceList.clear();
        this.deviceList.addAll(deviceList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the id into the extra that onCreate reads; an id of 0 makes the new screen finish at
     * once.
     */
    public static void start(Activity context, int deviceId) {
        Intent intent = new Intent(context, DeviceAddActivity.class);
        intent.putExtra("device_id", deviceId);
        context.startActivity(intent);
    }

    /**
     * The back key does nothing, so the user has to leave through the title-bar buttons.
     */
    @Override
    public void onBackPressed() {
        /**
         * 屏蔽返回，通过"完成"按钮退出
         */
        return;
    }

    /**
     * Gives other code access to the injected DAO; it returns null if called before injection.
     */
    public DeviceInfoEntityDao getDeviceInfoEntityDao() {
        return deviceInfoEntityDao;
    }


    /**
     * 显示家庭中尚未添加智能主机的提示对话框
     */
     public void showNoGatewayDialog(){
        // Builds a new dialog on each call and overwrites the field, which the OK handler uses to
        // dismiss it.
        final HyDialogCommonLayout2Binding layout2Binding
                = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.hy_dialog_common_layout_2, null, false);
        layout2Binding.titleTv.setText("提示");
        layout2Binding.msgTv.setText("家庭中暂未添加任何智能主机，该设备需要连接智能主机才能远程控制，" +
                "请稍后添加智能主机");
        // With cancel hidden, OK is the only button and it simply dismisses the dialog.
        layout2Binding.cancelTv.setVisibility(View.GONE);
        layout2Binding.okTv.setText("确定");
        layout2Binding.okTv.setTextColor(Color.parseColor("#529FDF"));
        layout2Binding.okTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noGatewayDialog.dismiss();
                    }
                }
        );
        // The full-screen style is combined with a centered window that is full width and as tall
        // as its content.
        noGatewayDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window    = noGatewayDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width  = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        noGatewayDialog.setContentView(layout2Binding.getRoot());
        // The dialog can be closed with the back key but not by touching outside it.
        noGatewayDialog.setCancelable(true);
        noGatewayDialog.setCanceledOnTouchOutside(false);
        noGatewayDialog.show();
    }

    /**
     * 显示添加设备提示对话框，可勾选不再询问
     */
    public void showAddDeviceTipDialog(){
        // The dialog is created only on the first call; later calls reuse it, so the checkbox
        // keeps the state it was left in.
        if(addDeviceTipDialog==null){
            final HyDialogAddDeviceTipBinding tipBinding
                    = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.hy_dialog_add_device_tip, null, false);
            tipBinding.cancelTv.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addDeviceTipDialog.dismiss();
                        }
                    }
            );
            tipBinding.okTv.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addDeviceTipDialog.dismiss();
                            // Only a ticked box is written, as true; leaving it unticked never
                            // writes false here.
                            boolean checked = tipBinding.noMoreAskCb.isChecked();
                            if (checked) {
                                AppPreferences.getInstance().setAddDeviceAsk(checked);
                            }
                            // The scanner then opens and this screen finishes, whether or not the
                            // box was ticked.
                            startCaptureActivity();
                        }
                    }
            );
            tipBinding.checkboxLabel.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the label toggles the checkbox as well, so either one can be
                            // tapped.
                            tipBinding.noMoreAskCb.toggle();
                        }
                    }
            );
            addDeviceTipDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            Window window    = addDeviceTipDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width  = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            addDeviceTipDialog.setContentView(tipBinding.getRoot());
            addDeviceTipDialog.setCancelable(true);
            addDeviceTipDialog.setCanceledOnTouchOutside(false);
        }
        addDeviceTipDialog.show();
    }
}
