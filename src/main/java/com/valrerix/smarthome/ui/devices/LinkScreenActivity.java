/*
 * Lets the device passed in (deviceEntity with deviceInfoEntity) be linked to a screen device
 * picked from a list grouped by room, or unlinked from it. onCreate reads both entities, builds
 * the views and the DeviceGroupAdapter over groupList, then asks the presenter for the list using
 * deviceEntity.targetScreen; updateGroupList later replaces groupList in place and chooses which
 * groups start expanded. Tapping a device in the list opens a link or unlink confirmation, and
 * confirming passes a screen id (or 0L) with deviceInfoEntity to presenter.setTargetScreenId. A
 * second tap path queries the DAO for all rows of that device and shows them in a dialog. All four
 * dialogs are closed together before the base class shows a dialog and on destroy.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.databinding.HyActivityLinkScreenBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogShareScreenDeviceInfosBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.DeviceListGroupEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.adapter.DeviceGroupAdapter;
import com.valrerix.smarthome.ui.devices.adapter.DeviceInfoAdapter;
import com.valrerix.smarthome.ui.presenter.LinkScreenPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.TaggedDividerDecoration;
import com.valrerix.smarthome.utils.StatusBarUtil;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 联动大屏。
 * 不带屏的面板关联带屏的面板，用以显示控制信息；也可解除关联
 */

public class LinkScreenActivity extends AuthBaseActivity {
    /**
     * Filled by injectLinkScreenActivity in onCreate, so it is null until that call has run.
     */
    @Inject
    FamilyInfoEntityDao familyInfoDao;

    /**
     * Set only after the entity checks and injection in onCreate; updateGroupList and the dialogs
     * read it, so they must not run before that point.
     */
    HyActivityLinkScreenBinding binding;
    /**
     * 列表
     */
    private DeviceGroupAdapter adapter;
    /**
     * Created at the end of onCreate, after the adapter and list view are wired, so the first
     * request from refreshDeviceList finds the UI ready.
     */
    private LinkScreenPresenter presenter;

    /**
     * The device being configured; its targetScreen is sent with the list request and decides
     * which room group is expanded first.
     */
    private DeviceEntity deviceEntity;
    /**
     * Passed to presenter.setTargetScreenId on both link and unlink confirmation.
     */
    private DeviceInfoEntity deviceInfoEntity;

    /**
     * The same instance is given to the adapter, so updates use clear/addAll plus
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<DeviceListGroupEntity> groupList = new ArrayList<>();

    /**
     * Link and unlink dialogs are rebuilt on each show, the tip dialog is built once and reused,
     * and the device list dialog reference is reset to null when dismissed.
     */
    Dialog linkDialog;
    Dialog unlinkDialog;
    Dialog tipDialog;
    Dialog deviceListDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore state
        Intent intent = getIntent();
        // Intent extras are read first; values found in savedInstanceState below replace them, so
        // a recreated screen uses the entities it last saved.
        if (intent != null) {
            if (intent.hasExtra("device_entity"))
                deviceEntity = intent.getParcelableExtra("device_entity");

            if (intent.hasExtra("device_info_entity"))
                deviceInfoEntity = intent.getParcelableExtra("device_info_entity");
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("device_entity")) {
                deviceEntity = savedInstanceState.getParcelable("device_entity");
            }
            if (savedInstanceState.containsKey("device_info_entity")) {
                deviceInfoEntity = savedInstanceState.getParcelable("device_info_entity");
            }
            // Refills groupList before the adapter is created, so after recreation the adapter
            // starts with the previous items and expand flags.
            if (savedInstanceState.containsKey("device_list_group_entity")) {
                groupList.clear();
                ArrayList<DeviceListGroupEntity> list = savedInstanceState.getParcelableArrayList("device_list_group_entity");
                groupList.addAll(list);
            }
        }

        // Both entities are required; finish plus return keeps injection, layout and the
        // targetScreen read below from running.
        if (deviceEntity == null || deviceInfoEntity == null) {
            finish();
            return;
        }

        // Builds a component from the app component plus tool and activity modules and fills the
        // @Inject fields of this activity.
        AppComponentImpl
                .builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectLinkScreenActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_link_screen);

        StatusBarUtil.a(this, 0);


        binding.titleBar.nameTv.setText(R.string.hy_link_screen);


        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The more button only opens the explanatory tip dialog.
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });


        adapter = new DeviceGroupAdapter(this, groupList);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Toggles a room group only when groupPosition lies in 0 to getGroupCount()-1;
                // other positions are ignored.
                if (!(groupPosition < 0 || adapter.getGroupCount() <= groupPosition)) {
                    DeviceGroupAdapter groupAdapter = (DeviceGroupAdapter) adapter;
                    if (groupAdapter.isGroupExpanded(groupPosition)) {
                        groupAdapter.collapseGroup(groupPosition);
                    } else {
                        groupAdapter.expandGroup(groupPosition);
                    }
                }
            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Negative positions are dropped; a null child or one without mDeviceInfo is also
                // ignored below.
                if (childPosition < 0 || groupPosition < 0)
                    return;
                DeviceInfoDto dto = adapter.getChild(groupPosition, childPosition);
                if (dto != null && dto.mDeviceInfo != null) {
                    // Loads every stored row with the same SUid, family id and device id, ordered
                    // by Sub_id ascending, so a device with several Sub_id rows lists them in that
                    // order; an empty result shows no dialog.
                    List<DeviceInfoEntity> list = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao()
                            .queryBuilder()
                            .where(
                                    DeviceInfoEntityDao.Properties.SUid.eq(dto.mDeviceInfo.getSUid()),
                                    DeviceInfoEntityDao.Properties.Family_id.eq(dto.mDeviceInfo.getFamily_id()),
                                    DeviceInfoEntityDao.Properties.Device_id.eq(dto.mDeviceInfo.getDevice_id())
                            )
                            .orderAsc(DeviceInfoEntityDao.Properties.Sub_id)
                            .list();
                    if (!list.isEmpty()) {
                        showDeviceListDialog(list);
                    }
                }
            }
        });

        // Already selected devices get the unlink prompt and unselected ones the link prompt.
        adapter.setChildClickListener(new DeviceGroupAdapter.ChildClickListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition) {
                DeviceInfoDto dto = adapter.getChild(groupPosition, childPosition);
                if (dto != null) {
                    if (dto.selected) {//已选择
                        showUnlinkDialog(dto);
                    } else {
                        showLinkDialog(dto);
                    }
                }
            }
        });


        binding.listView.addItemDecoration(new TaggedDividerDecoration(this, R.dimen.hy_x20));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);


        // The presenter takes this activity, so it is created here, after every view it might
        // update exists.
        presenter = new LinkScreenPresenter(this);
        refreshDeviceList();
    }


    /**
     * 刷新设备列表
     */
    public void refreshDeviceList() {
        // Sends the currently linked screen id held in deviceEntity.targetScreen along with the
        // list request.
        presenter.requestUpdateScreenDeviceListView(deviceEntity.targetScreen);
    }


    /**
     * Replaces the entity used by later refreshes, by updateGroupList and by onSaveInstanceState.
     */
    public void setDeviceEntity(DeviceEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Skipped whenever isEmptyEvent() is true; otherwise device info is requested for
        // deviceEntity on each resume update.
        if (!isEmptyEvent())
            presenter.getDeviceInfo(deviceEntity);
    }

    @Override
    public void beforeShowDialog(int actionId) {
        // Closes every dialog this screen owns before the base class shows its own, so two dialogs
        // never stack.
        super.beforeShowDialog(actionId);
        dismissUnlinkDialog();
        dismissLinkDialog();
        dismissTipDialog();
        dismissDeviceListDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        if (deviceEntity != null) {
            outState.putParcelable("device_entity", deviceEntity);
        }
        if (deviceInfoEntity != null) {
            outState.putParcelable("device_info_entity", deviceInfoEntity);
        }

        // Saved even when empty, so the onCreate restore always finds the key after recreation.
        outState.putParcelableArrayList("device_list_group_entity", groupList);


        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed before the activity is torn down so their windows are not left
        // attached to a destroyed activity.
        dismissUnlinkDialog();
        dismissLinkDialog();
        dismissTipDialog();
        dismissDeviceListDialog();
        super.onDestroy();
    }


    /**
     * For each new group, copies the expand flag from an old group with the same header roomId;
     * groups with no match keep their own flag. Example: old rooms 3 (expanded) and 4, new rooms 3
     * and 5 gives room 3 expanded and room 5 unchanged.
     */
    public void restoreExpandState(ArrayList<DeviceListGroupEntity> list) {
        for (DeviceListGroupEntity listGroupEntity : list) {
            SortRoomInfoEntity localEntity = listGroupEntity.getHeader();
            for (DeviceListGroupEntity groupEntity : groupList) {
                if (groupEntity.getHeader().roomId == localEntity.roomId)
                    listGroupEntity.setExpand(groupEntity.isExpand());
            }
        }
    }

    /**
     * Stops at the first expanded group; an empty list returns false.
     */
    public boolean hasExpandedGroup(ArrayList<DeviceListGroupEntity> list) {
        boolean result = false;
        for (DeviceListGroupEntity groupEntity : list) {
            if (groupEntity.isExpand()) {
                result = true;
                break;
            }
        }
        return result;
    }


    /**
     * Marks as expanded every group holding a child whose device_id equals targetScreen; it never
     * collapses a group, and several groups can match.
     */
    public void expandDeviceGroup(ArrayList<DeviceListGroupEntity> list, long targetScreen) {
        for (DeviceListGroupEntity groupEntity : list) {
            ArrayList<DeviceInfoDto> itemList = groupEntity.getChildren();
            if (itemList != null && !itemList.isEmpty()) {
                for (DeviceInfoDto infoDto : itemList) {
                    if (targetScreen == infoDto.mDeviceInfo.device_id) {
                        groupEntity.setExpand(true);
                    }
                }
            }
        }
    }

    /**
     * An empty list hides the list, shows the no-data tip and clears groupList; otherwise
     * expansion is chosen in order: flags kept from the previous list, then the group containing
     * the linked screen, then the first group. Example: a first load with no flags and
     * targetScreen matching a child in the second room expands only that room.
     */
    public void updateGroupList(ArrayList<DeviceListGroupEntity> list) {
        boolean isEmpty = list.isEmpty();
        binding.listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.tipLayout.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
            binding.tipLayout.tipTv.setText(R.string.hy_no_data);
            groupList.clear();
            adapter.notifyDataSetChanged();
        } else {
            restoreExpandState(list);
            if (!hasExpandedGroup(list)) {
                expandDeviceGroup(list, deviceEntity.targetScreen);
                if (!hasExpandedGroup(list) && list.size() > 0) {
                    list.get(0).setExpand(true);
                }
            }

            // Copied into the adapter's own list instead of swapping references, for the reason
            // noted at groupList.
            groupList.clear();
            groupList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Clearing the reference makes later calls, such as from beforeShowDialog or onDestroy, do
     * nothing.
     */
    public void dismissDeviceListDialog() {
        if (deviceListDialog != null) {
            deviceListDialog.dismiss();
        }
        deviceListDialog = null;
    }


    /**
     * Builds a new centered, full-width dialog on every call and stores it in deviceListDialog;
     * the delete button and back or outside touches close it.
     */
    public void showDeviceListDialog(List<DeviceInfoEntity> list) {
        HyDialogShareScreenDeviceInfosBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_share_screen_device_infos, null, false);


        // This local adapter shadows the activity field and shows only the DAO rows passed in.
        DeviceInfoAdapter adapter = new DeviceInfoAdapter(this, list);
        dialogBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.listView.setAdapter(adapter);
        dialogBinding.listView.addItemDecoration(new DefaultItemDecoration(getResources().getColor(R.color.hy_alpha_10_6c)));

        deviceListDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);

        Window window = deviceListDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        deviceListDialog.setContentView(dialogBinding.getRoot());


        deviceListDialog.setCancelable(true);
        deviceListDialog.setCanceledOnTouchOutside(true);

        dialogBinding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDeviceListDialog();
            }
        });


        deviceListDialog.show();
    }

    /**
     * The room label falls back to the default room string when roomId is 0 or no local room
     * record is found.
     */
    public void showLinkDialog(DeviceInfoDto dto) {
        String roomName = getString(R.string.hy_default_room);
        if (dto.mDeviceInfo.getRoomId() != 0) {
            SortRoomInfoEntity localRoomEntity = presenter.getLocalRoomInfo(dto.mDeviceInfo.getRoomId());
            if (localRoomEntity != null) {
                roomName = localRoomEntity.getName();
            }
        }
        // Example: a device named Panel in room Bedroom gives 将Panel(Bedroom)的屏幕与当前设备关联?
        String tipsStr = String.format("将%s(%s)的屏幕与当前设备关联?", dto.mDeviceInfo.getName(), roomName);

        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);

        dialogBinding.titleTv.setText(R.string.hy_prompt);
        dialogBinding.msgTv.setText(tipsStr);
        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);

        // A fresh dialog per call; the field points at the newest one so dismissLinkDialog closes
        // it.
        linkDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);

        Window window = linkDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        linkDialog.setContentView(dialogBinding.getRoot());

        linkDialog.setCancelable(true);
        linkDialog.setCanceledOnTouchOutside(true);

        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissLinkDialog();
            }
        });

        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the presenter call, so it does not stay open while
                // the link request is handled.
                dismissLinkDialog();
                presenter.setTargetScreenId(dto.mDeviceInfo.device_id, deviceInfoEntity);
            }
        });

        linkDialog.show();
    }

    /**
     * The reference is kept after dismissing; the next showLinkDialog replaces it.
     */
    public void dismissLinkDialog() {
        if (linkDialog != null) {
            linkDialog.dismiss();
        }
    }


    /**
     * Same prompt layout as the link dialog, but confirming sends 0L as the screen id instead of
     * the chosen device's id.
     */
    public void showUnlinkDialog(DeviceInfoDto dto) {
        String roomName = getString(R.string.hy_default_room);
        if (dto.mDeviceInfo.getRoomId() != 0) {
            SortRoomInfoEntity localRoomEntity = presenter.getLocalRoomInfo(dto.mDeviceInfo.getRoomId());
            if (localRoomEntity != null) {
                roomName = localRoomEntity.getName();
            }
        }
        String tipsStr = String.format("解除%s(%s)的屏幕与当前设备关联?", dto.mDeviceInfo.getName(), roomName);

        HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);

        dialogBinding.titleTv.setText(R.string.hy_prompt);
        dialogBinding.msgTv.setText(tipsStr);
        dialogBinding.cancelTv.setText(R.string.hy_cancel);
        dialogBinding.okTv.setText(R.string.hy_ok);

        unlinkDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);

        Window window = unlinkDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        unlinkDialog.setContentView(dialogBinding.getRoot());

        unlinkDialog.setCancelable(true);
        unlinkDialog.setCanceledOnTouchOutside(true);


        dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissUnlinkDialog();
            }
        });


        dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissUnlinkDialog();
                // 0L is the id this screen sends to drop the current link for deviceInfoEntity.
                presenter.setTargetScreenId(0L, deviceInfoEntity);
            }
        });
        unlinkDialog.show();
    }

    public void dismissUnlinkDialog() {
        if (unlinkDialog != null) {
            unlinkDialog.dismiss();
        }
    }


    /**
     * Built only on the first call and reused afterwards; the cancel button is hidden, so OK, back
     * or an outside touch closes it.
     */
    public void showTipDialog() {
        if (tipDialog == null) {
            HyDialogCommonLayout2Binding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);

            dialogBinding.titleTv.setText(R.string.hy_prompt);
            dialogBinding.msgTv.setText("不带屏的面板可以关联一个带屏的面板用以显示控制信息，列表中如果是多路带屏面板，默认显示第一路的设备信息，点击可以查看更多设置详情");
            dialogBinding.msgTv.setGravity(Gravity.LEFT);
            dialogBinding.cancelTv.setVisibility(View.GONE);
            dialogBinding.okTv.setText(R.string.hy_ok);

            tipDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);

            Window window = tipDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            tipDialog.setContentView(dialogBinding.getRoot());

            tipDialog.setCancelable(true);
            tipDialog.setCanceledOnTouchOutside(true);

            dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissTipDialog();
                }
            });

            dialogBinding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissTipDialog();
                }
            });

        }
        tipDialog.show();
    }

    public void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Writes both entities under the keys onCreate reads; if either is null the new screen
     * finishes at once.
     */
    public static void start(Activity activity, DeviceEntity deviceEntity, DeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, LinkScreenActivity.class);
        intent.putExtra("device_entity", deviceEntity);
        intent.putExtra("device_info_entity", deviceInfoEntity);
        activity.startActivity(intent);
    }

}
