/*
 * Shows devices in groups and lets the user bind a tapped device to the current scene or unbind
 * it. The scene comes from the launch intent or from saved state, and the screen closes when there
 * is none. A tap records the device in selectedDevice and opens one of two confirmation dialogs.
 * Confirming sends either the scene's id or 0 with the device to the presenter, and the dismiss
 * listener of either dialog clears selectedDevice again. On resume, pending event codes decide
 * whether the dialogs close, whether the presenter reloads the list through updateDeviceGroups, or
 * whether the screen finishes because its scene is gone.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySceneRelationLightListBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.message.event.DeviceChangedEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.DeviceListGroupEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.EventCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.adapter.DeviceListAdapter;
import com.valrerix.smarthome.ui.presenter.SceneRelationLightListPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.TaggedDividerDecoration;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SceneRelationLightListActivity extends AuthBaseActivity {

    HyActivitySceneRelationLightListBinding binding;

    SceneRelationLightListPresenter presenter;
    DeviceListAdapter adapter;
    /**
     * The device the user last tapped; set in the child click handler and reset to null whenever
     * either dialog is dismissed, so onResumeUpdate only matches device events while a dialog is
     * pending.
     */
    DeviceInfoDto selectedDevice;

    private SceneInfoEntity sceneInfo;

    /**
     * Backing list handed to the adapter; updateDeviceGroups replaces its contents rather than the
     * list object.
     */
    private ArrayList<DeviceListGroupEntity> groupList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_scene_relation_light_list);

        StatusBarUtil.setTranslucentStatusBar(this, 0);

        presenter = new SceneRelationLightListPresenter(this);

        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.nameTv.setText("关联面板");
        binding.titleBar.moreBtn.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("Scene_Info_Entity")) {
            sceneInfo = intent.getParcelableExtra("Scene_Info_Entity");
        }

        // Read after the intent extra, so a restored scene takes precedence over the one the
        // screen was launched with.
        if (savedInstanceState != null && savedInstanceState.containsKey("Scene_Info_Entity")) {
            sceneInfo = savedInstanceState.getParcelable("Scene_Info_Entity");
        }

        // With no scene there is nothing to list, so the screen closes without creating the
        // adapter or asking the presenter for data.
        if (sceneInfo == null) {
            finish();
        } else {

            adapter = new DeviceListAdapter(this, groupList, false);
            adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                @Override
                public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

                    // The group index from the click selects the group, and the child index
                    // selects the device inside that group's children.
                    ArrayList<DeviceInfoDto> deviceList = SceneRelationLightListActivity.this.adapter.getDeviceGroup(groupPosition).getChildren();

                    selectedDevice = deviceList.get(childPosition);

                    // a device already bound to a scene offers to unbind, otherwise to bind
                    if (selectedDevice.mDeviceInfo.sceneId != 0L) {
                        showDisconnectDialog(selectedDevice);
                    } else {
                        showConnectDialog(selectedDevice);
                    }
                }
            });

            binding.listView.setHasFixedSize(true);
            binding.listView.addItemDecoration(new TaggedDividerDecoration(this, R.dimen.hy_x20));
            binding.listView.setLayoutManager(new LinearLayoutManager(this));
            binding.listView.setAdapter(adapter);

            presenter.updateRelationSceneLightList(sceneInfo);
        }
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        boolean needUpdateUI = false;

        // Each pending event is removed once it has been seen, so the same event does not act
        // again on a later resume. needUpdateUI gathers every reason for a reload so the presenter
        // is asked at most once per resume.
        PendingResult event32 = getEvent(EventCodes.CODE_32);

        // Either of these codes closes both dialogs and removes both events, even when only one of
        // them is pending.
        if (getEvent(EventCodes.CODE_211) != null
                || event32 != null) {
            needUpdateUI = true;
            removeEvent(EventCodes.CODE_211);
            removeEvent(EventCodes.CODE_32);

            dismissConnectDialog();
            dismissDisconnectDialog();
        }

        if (getEvent(EventCodes.CODE_41) != null) {
            needUpdateUI = true;
            removeEvent(EventCodes.CODE_41);
        }

        PendingResult event = getEvent(EventCodes.CODE_36);

        if (event != null) {
            removeEvent(EventCodes.CODE_36);

            for (int i = 0; i < event.items.size(); i++) {
                Object v = event.items.get(i);
                if(v instanceof DeviceChangedEvent){
                    DeviceChangedEvent deviceEvent = (DeviceChangedEvent) v;

                    // Only a change to the device behind an open prompt counts. For example, a
                    // DeviceChangedEvent with deviceId 7 while device 7 is selected closes the
                    // dialogs and reloads; changes to other devices are ignored.
                    if(selectedDevice != null && selectedDevice.mDeviceInfo != null){
                        if(selectedDevice.mDeviceInfo.device_id == deviceEvent.deviceId.intValue()){
                            needUpdateUI = true;
                            dismissConnectDialog();
                            dismissDisconnectDialog();
                        }
                    }
                }
            }
        }

        if (getEvent(EventCodes.CODE_38) != null) {
            needUpdateUI = true;
            removeEvent(EventCodes.CODE_38);
        }

        if (getEvent(EventCodes.CODE_40) != null) {
            needUpdateUI = true;
            removeEvent(EventCodes.CODE_40);
        }

        event = getEvent(EventCodes.CODE_105);
        if (event != null) {

            removeEvent(EventCodes.CODE_105);

            for (Object v : event.items) {
                if (v instanceof Long) {
                    Long sceneId = (Long) v;

                    // Returns at once, so a deleted scene never triggers the reload that other
                    // events in this pass may have requested.
                    if (sceneInfo.sceneId == sceneId) {
                        finish();
                        return;
                    }
                }
            }
        }

        if (needUpdateUI) {
            presenter.updateRelationSceneLightList(sceneInfo);
        }
    }

    /**
     * Receives the grouped device list. An empty list hides the list view and shows the no-data
     * tip with its click handler removed. Otherwise the tip is hidden, the backing list takes the
     * new groups, and the adapter is told to redraw.
     */
    public void updateDeviceGroups(List<DeviceListGroupEntity> deviceGroups) {
        if (deviceGroups.isEmpty()) {
            groupList.clear();
            binding.listView.setVisibility(View.GONE);
            binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
            binding.tipLayout.rootLl.setOnClickListener(null);
            binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
            binding.tipLayout.tipTv.setText(R.string.hy_no_data);
        } else {
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
            groupList.clear();
            groupList.addAll(deviceGroups);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (sceneInfo != null) {
            // Saved before the superclass call so onCreate can restore the scene from the bundle
            // after recreation.
            outState.putParcelable("Scene_Info_Entity", sceneInfo);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Both dialogs are dismissed first, because a dialog still showing when its activity is
        // destroyed leaks its window.
        dismissConnectDialog();
        dismissDisconnectDialog();
        super.onDestroy();
    }

    /**
     * Holds the most recent bind dialog; each call to showConnectDialog replaces it with a new
     * one.
     */
    Dialog connectDialog;

    public void showConnectDialog(final DeviceInfoDto deviceInfo) {

        HyDialogCommonLayout2Binding dialogLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);

        dialogLayout.titleTv.setText(R.string.hy_prompt);
        dialogLayout.msgTv.setText("是否与当前场景关联?");
        dialogLayout.cancelTv.setText(R.string.hy_cancel);
        dialogLayout.okTv.setText(R.string.hy_ok);

        // The window is set to full width, content height and centred before the content view is
        // attached and the dialog is shown.
        connectDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);

        Window window = connectDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        connectDialog.setContentView(dialogLayout.getRoot());
        connectDialog.setCancelable(true);
        connectDialog.setCanceledOnTouchOutside(true);

        dialogLayout.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissConnectDialog();
            }
        });

        dialogLayout.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissConnectDialog();
                // Uses the captured deviceInfo instead of selectedDevice, because dismissing the
                // dialog clears selectedDevice through the dismiss listener.
                presenter.setConnectScene(sceneInfo.sceneId, deviceInfo.mDeviceInfo);
            }
        });

        connectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                selectedDevice = null;
            }
        });

        connectDialog.show();
    }

    /**
     * Does nothing before any bind dialog exists; otherwise it dismisses the last one shown.
     */
    public void dismissConnectDialog() {
        if (connectDialog != null) {
            connectDialog.dismiss();
        }
    }

    /**
     * Holds the most recent unbind dialog; each call to showDisconnectDialog replaces it with a
     * new one.
     */
    Dialog disconnectDialog;

    public void showDisconnectDialog(final DeviceInfoDto deviceInfo) {
        HyDialogCommonLayout2Binding helpDialogLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);

        helpDialogLayout.titleTv.setText(R.string.hy_prompt);
        helpDialogLayout.msgTv.setText("是否与当前场景解除关联?");
        helpDialogLayout.cancelTv.setText(R.string.hy_cancel);
        helpDialogLayout.okTv.setText(R.string.hy_ok);

        disconnectDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);

        Window window = disconnectDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        disconnectDialog.setContentView(helpDialogLayout.getRoot());
        disconnectDialog.setCancelable(true);
        disconnectDialog.setCanceledOnTouchOutside(true);

        helpDialogLayout.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDisconnectDialog();
            }
        });

        helpDialogLayout.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDisconnectDialog();
                // Unbinding is the same presenter call as binding, with scene id 0 in place of
                // this scene's id.
                presenter.setConnectScene(0L, deviceInfo.mDeviceInfo);
            }
        });

        disconnectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                selectedDevice = null;
            }
        });

        disconnectDialog.show();
    }

    /**
     * Does nothing before any unbind dialog exists; otherwise it dismisses the last one shown.
     */
    public void dismissDisconnectDialog() {
        if (disconnectDialog != null) {
            disconnectDialog.dismiss();
        }
    }

    /**
     * The extra key must match the "Scene_Info_Entity" key that onCreate reads, or the new screen
     * finishes at once.
     */
    public static void launchRelationLightList(Activity activity, SceneInfoEntity sceneInfo) {
        Intent intent = new Intent(activity, SceneRelationLightListActivity.class);
        intent.putExtra("Scene_Info_Entity", sceneInfo);
        activity.startActivity(intent);
    }
}
