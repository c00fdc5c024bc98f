/*
 * Shows the user's gateways in a RecyclerView and turns each row action into a dialog or flow:
 * delete through an action sheet and a confirm dialog, rename, a single upgrade, or Wi-Fi setup
 * behind a runtime permission request. The presenter loads data and calls back into the public
 * setters and tip methods. setGatewayList refills the gatewayList object the adapter was built on,
 * so the adapter and the notification handlers work on the same list. selectedGateway is stored by
 * each row action before the later callbacks read it. On resume, queued status and OTA events
 * patch rows in place, and versionInfo from the presenter gates both single and bulk upgrades.
 */
package com.valrerix.smarthome.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityGatewayListBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout3Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout4Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout5Binding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.model.response.GatewayVersionInfoResult;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.GatewayStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.OTAUpgradeProgressChangedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.GatewayListAdapter;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.gateway.GateWayConfigWifiInitActivity;
import com.valrerix.smarthome.ui.presenter.GatewayListPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.TransparentSpacerDecoration;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.GatewayUtil;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import zhangphil.iosdialog.widget.ActionSheetDialog;

/**
 * Calls inherited helpers it does not define here (getEvent, removeEvent, isEmptyEvent, showToast,
 * showUnAuthOperationToast, beforeShowDialog) for queued socket events, toasts and dialog
 * coordination.
 */
public class GatewayListActivity extends AuthBaseActivity {

    HyActivityGatewayListBinding binding;
    GatewayListAdapter gatewayAdapter;
    GatewayListPresenter presenter;

    /**
     * renameDialog is set back to null by dismissRenameDialog. addGatewayDialog is built once and
     * reused. The delete and upgrade confirm dialogs are rebuilt on every show.
     */
    FullscreenDialog renameDialog;
    FullscreenDialog addGatewayDialog;
    FullscreenDialog upgradeConfirmDialog;
    FullscreenDialog deleteConfirmDialog;
    private ActionSheetDialog actionSheetDialog;
    private Dialog upgradeTipDialog;

    /**
     * Shared by reference with the adapter and only changed in place (clear, addAll, field
     * updates), so notify calls on the adapter reflect it.
     */
    private List<GatewayInfoEntity> gatewayList = new ArrayList<>();
    /**
     * Stays null until the presenter calls setVersionInfo. While it is null, the single-upgrade
     * row action returns without doing anything.
     */
    GatewayVersionInfoResult versionInfo;
    /**
     * Holds the gateway of the latest row action. The action sheet's delete item and the Wi-Fi
     * permission success callback both read it after the click handler has returned.
     */
    GatewayInfoEntity selectedGateway;
    /**
     * Filled by the component injection that runs at the start of onCreate.
     */
    @Inject
    GatewayInfoEntityDao gatewayInfoDao;

    public void setVersionInfo(GatewayVersionInfoResult versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void setSubtitle(String subtitle) {
        // Hands the string to the adapter as its latest-version value.
        gatewayAdapter.setLatestVersion(subtitle);
    }

    public void refreshList() {
        gatewayAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before anything reads gatewayInfoDao. It builds an activity
        // component from the app-wide component plus an ActivityModule bound to this activity.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent()).setActivityHostModule(new ActivityModule(this)).build().injectGatewayListActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_gateway_list);

        StatusBarUtil.a(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_gateway_list);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter keeps gatewayList itself rather than a copy, so rows are refreshed by
        // changing that list in place and then notifying.
        gatewayAdapter = new GatewayListAdapter(this, gatewayList);
        gatewayAdapter.setListener(new GatewayListAdapter.GatewayActionListener() {
            @Override
            public void onItemAction(int actionType, RecyclerView.Adapter adapter, BindingViewHolder viewHolder, int position) {
                // Drops positions that no longer map to a row, such as -1 or an index past the end
                // after the list has shrunk.
                if (position < 0 || position >= adapter.getItemCount()) {
                    return;
                }
                GatewayInfoEntity gatewayInfoEntity = gatewayAdapter.getItem(position);
                if (gatewayInfoEntity == null) {
                    return;
                }
                // Stored before branching so that callbacks firing later, such as the sheet item
                // click or the permission result, act on this same row.
                selectedGateway = gatewayInfoEntity;
                // Action 1 opens the sheet, whose only item leads to deletion.
                if (1 == actionType) {
                    showGatewayActionSheet();
                } else if (2 == actionType) {
                    // Rename is offered only if the family owning the gateway is found for the
                    // current uid and canAccessFamily(family, true) passes. A missing family
                    // record shows a failure toast instead.
                    Long uid = UserPrefs.getInstance().getUid();
                    FamilyInfoEntity familyInfoEntity = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao().queryBuilder().where(
                            FamilyInfoEntityDao.Properties.Uid.eq(uid),
                            FamilyInfoEntityDao.Properties.FamilyId.eq(selectedGateway.getFamilyId())
                    ).unique();
                    if (familyInfoEntity != null) {
                        if (UserPrefs.getInstance().canAccessFamily(familyInfoEntity, true)) {
                            showRenameDialog(selectedGateway);
                        } else {
                            showUnAuthOperationToast();
                        }
                    } else {
                        showToast("操作失败");
                    }
                } else if (4 == actionType) {
                    // With no version info from the presenter there is nothing to compare against,
                    // so the tap is ignored.
                    if (versionInfo == null) {
                        return;
                    }
                    // Both version strings are reduced to ints by parseDigits and compared
                    // numerically. Only a strictly lower current version opens the dialog: current
                    // 120 against 121 opens it, while 121 against 121 does nothing.
                    int check = GatewayUtil.parseDigits(versionInfo.getH202UKSH00_ver());
                    int current = GatewayUtil.parseDigits(gatewayInfoEntity.swVersion);
                    if (current < check) {
                        showUpgradeConfirmDialog(gatewayInfoEntity);
                    }
                } else if (3 == actionType) {
                    // Wi-Fi setup continues only through the request-code 102 callbacks below.
                    // PermissionGen calls openConfigWifiActivity when the permission is granted
                    // and openConfigWifiActivityFail when it is denied.
                    PermissionGen.needPermission(GatewayListActivity.this, 102, new String[]{
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE
                    });
                }
            }
        });
        binding.addGatewayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddGatewayDialog();
            }
        });
        binding.listView.addItemDecoration(new TransparentSpacerDecoration(this, R.dimen.hy_y16));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(gatewayAdapter);
        // Created after the views and adapter exist, because its results call setGatewayList and
        // the tip methods, which touch both.
        presenter = new GatewayListPresenter(this);
        presenter.getGatewayList();
    }

    /**
     * Runs the same family lookup and access check as rename. On success it opens the delete
     * confirmation; a missing family shows a failure toast.
     */
    private void deleteGateway(GatewayInfoEntity selectedGateway) {
        Long uid = UserPrefs.getInstance().getUid();
        FamilyInfoEntity familyInfoEntity = ValreRixAppManager.getAppComponent().getFamilyInfoEntityDao().queryBuilder().where(
                FamilyInfoEntityDao.Properties.Uid.eq(uid),
                FamilyInfoEntityDao.Properties.FamilyId.eq(selectedGateway.getFamilyId())
        ).unique();
        if (familyInfoEntity != null) {
            if (UserPrefs.getInstance().canAccessFamily(familyInfoEntity, true)) {
                showDeleteConfirmDialog(selectedGateway);
            } else {
                showUnAuthOperationToast();
            }
        } else {
            showToast("删除失败");
        }
    }

    @Override
    public void beforeShowDialog(int code) {
        super.beforeShowDialog(code);
        dismissRenameDialog();
        if (addGatewayDialog != null) {
            addGatewayDialog.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // Each event is removed before it is handled, so the same notification is not applied
        // again on a later resume.
        PendingResult statusNotifyEvent = getEvent(CommandCodes.GATEWAY_STATUS_CHANGED);
        if (statusNotifyEvent != null) {
            removeEvent(CommandCodes.GATEWAY_STATUS_CHANGED);
            handleStatusNotification(statusNotifyEvent);
        }
        PendingResult otaNotifyEvent = getEvent(CommandCodes.OTA_UPGRADE_PROGRESS_CHANGED);
        if (otaNotifyEvent != null) {
            removeEvent(CommandCodes.OTA_UPGRADE_PROGRESS_CHANGED);
            handleOtaNotification(otaNotifyEvent);
        }
        // If the queue still reports events after both known codes are taken, open dialogs are
        // closed and the list is reloaded whole from the presenter's local copy.
        if (!isEmptyEvent()) {
            beforeShowDialog(0);
            setGatewayList(presenter.getLocalGatewayList());
        }
    }

    /**
     * For each OTA progress item, finds rows whose gatewayId equals the target id, rewrites their
     * progress text and updating flag, and redraws only those rows. Items of any other type are
     * skipped.
     */
    private void handleOtaNotification(PendingResult pendingResult) {
        for (int i = 0; i < pendingResult.items.size(); i++) {
            Object object = pendingResult.items.get(i);
            if (object instanceof OTAUpgradeProgressChangedNotification) {
                OTAUpgradeProgressChangedNotification notification = (OTAUpgradeProgressChangedNotification) object;
                //更新列表
                for (int j = 0; j < gatewayList.size(); j++) {
                    GatewayInfoEntity gatewayInfoEntity = gatewayList.get(j);
                    if (gatewayInfoEntity.gatewayId == notification.getTargetId()) {
                        String result = "";
                        // Set to true first. Only stages 4, 6 and 7 clear it, so every other
                        // stage, including values not listed, leaves the row marked as updating;
                        // unlisted values also leave an empty text.
                        gatewayInfoEntity.isUpdateing = true;
                        switch (notification.getStage()) {
                            case 0://开始下载;
                                result = "开始下载";
                                break;
                            case 1://正在下载
                                // A percent of 45 gives the text "正在下载45%".
                                result = "正在下载" + notification.getPercent() + "%";
                                break;
                            case 2://下载完成
                                result = "下载完成";
                                break;
                            case 3://正在升级
                                result = "正在升级";
                                break;
                            case 4://升级完成
                                result = "升级完成";
                                gatewayInfoEntity.isUpdateing = false;
                                break;
                            case 5:
                                result = "正在重启";
                                break;
                            case 7:
                                result = "升级失败";
                                gatewayInfoEntity.isUpdateing = false;
                                break;
                            case 6:
                                result = "";
                                gatewayInfoEntity.isUpdateing = false;
                                // On stage 6 the row's text is cleared and its version becomes "v"
                                // plus the latest version string from versionInfo.
                                gatewayInfoEntity.swVersion = "v" + versionInfo.getH202UKSH00_ver();
                                break;
                        }
                        gatewayInfoEntity.mUpdateDisplay = result;
                        gatewayAdapter.notifyItemChanged(j);
                    }
                }
            }
        }
    }

    /**
     * Applies only status changes of type 1, copying the value into the status of every row with a
     * matching gatewayId. Other types and other item classes are ignored.
     */
    private void handleStatusNotification(PendingResult pendingResult) {
        for (int i = 0; i < pendingResult.items.size(); i++) {
            Object object = pendingResult.items.get(i);
            if (object instanceof GatewayStatusChangedNotification) {
                GatewayStatusChangedNotification statusChangedNotification = (GatewayStatusChangedNotification) object;
                if (statusChangedNotification.getStatusType() == 1) {
                    //更新列表
                    for (int j = 0; j < gatewayList.size(); j++) {
                        GatewayInfoEntity gatewayInfoEntity = gatewayList.get(j);
                        if (gatewayInfoEntity.gatewayId == statusChangedNotification.getGatewayId()) {
                            if (statusChangedNotification.getStatusType() == 1) {
                                gatewayInfoEntity.status = statusChangedNotification.getValue();
                            }
                            gatewayAdapter.notifyItemChanged(j);
                        }
                    }
                }
            }
        }

    }

    /**
     * Hides the list and shows the empty-state tip. The tap listener is removed so a leftover
     * retry handler cannot fire.
     */
    public void showNoDataTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * Shows the load-failure tip; tapping it asks the presenter to load the list again.
     */
    public void showLoadFailTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getGatewayList();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    /**
     * Same retry behaviour as the load-failure tip, with the network error text.
     */
    public void showNetworkErrorTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getGatewayList();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_net_work_abnormal);
    }

    /**
     * Clears first so entries from the previous load never remain. On empty data the adapter is
     * still notified so the old rows disappear before the tip shows. data must not be null.
     */
    public void setGatewayList(List<GatewayInfoEntity> data) {
        gatewayList.clear();
        if (data.isEmpty()) {
            gatewayAdapter.notifyDataSetChanged();
            showNoDataTip();
        } else {
            gatewayList.addAll(data);
            gatewayAdapter.notifyDataSetChanged();
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismisses the dialog if one is showing and drops the reference. showRenameDialog always
     * builds a new one.
     */
    public void dismissRenameDialog() {
        if (renameDialog != null) {
            renameDialog.dismiss();
        }
        renameDialog = null;
    }

    public void showRenameDialog(final GatewayInfoEntity gatewayInfoEntity) {
        // Each call builds a new binding and dialog. This local binding hides the activity's
        // layout binding field inside the method.
        final HyDialogCommonLayout4Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_4, null, false);
        binding.titleTv.setText(R.string.hy_rename);
        binding.valueTv.setHint(R.string.hy_please_entry_gateway_name);
        //原始名称
        binding.valueTv.setText(gatewayInfoEntity.getName());
        // Puts the cursor at the end of the prefilled name.
        binding.valueTv.setSelection(binding.valueTv.length());
        binding.cancelTv.setText(R.string.hy_cancel);
        binding.okTv.setText(R.string.hy_ok);
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renameDialog.dismiss();
            }
        });
        // Typed text passes through the special-char filter with two emoji filters chained on it.
        // Each emoji filter shows the same toast when it blocks input.
        binding.valueTv.setFilters(new InputFilter[]{
                new SpecialCharInputFilter()
                        .addFilter(new Emoji2InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        })
                        .addFilter(new Emoji1InputFilter() {
                            @Override
                            public void onBlocked() {
                                showToast(R.string.hy_no_support_emoji_char);
                            }
                        })
        });
        // The watcher, limited to 32, passes back trimmed text. Writing it back and moving the
        // cursor to the end keeps typing at the tail.
        binding.valueTv.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String source, String trimmed) {
                binding.valueTv.setText(trimmed);
                binding.valueTv.setSelection(binding.valueTv.length());
            }
        }));
        binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation. Input such as "   " trims to "", so the
                // user gets a toast and the presenter is never called.
                renameDialog.dismiss();
                String newName = binding.valueTv.getText().toString().trim();
                if (newName.length() > 0) {
                    presenter.modifyName(gatewayInfoEntity, newName);
                } else {
                    showToast("请输入智能主机名称");
                }
            }
        });
        // Full-width, wrap-height window centred on screen, dismissable by back or by touching
        // outside.
        renameDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = renameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        renameDialog.setContentView(binding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.setCanceledOnTouchOutside(true);
        renameDialog.show();
    }

    public void showGatewayActionSheet() {
        //选择器
        actionSheetDialog = new ActionSheetDialog(GatewayListActivity.this).builder();
        actionSheetDialog
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("删除智能主机", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                deleteGateway(selectedGateway);
                            }
                        }).show();
    }

    /**
     * presenter.delete is reached only through OK, which dismisses the dialog first. Cancel only
     * dismisses.
     */
    public void showDeleteConfirmDialog(final GatewayInfoEntity gatewayInfoEntity) {
        deleteConfirmDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        final HyDialogCommonLayout3Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_3, null, false);
        binding.titleTv.setText(R.string.hy_prompt);
        binding.msgTv.setText("删除智能主机会对产品的使用产生影响，是否决定继续删除智能主机？");
        binding.cancelTv.setText(R.string.hy_cancel);
        binding.okTv.setText(R.string.hy_ok);
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteConfirmDialog.dismiss();
            }
        });
        binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteConfirmDialog.dismiss();
                presenter.delete(gatewayInfoEntity);
            }
        });
        Window window = deleteConfirmDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        deleteConfirmDialog.setContentView(binding.getRoot());
        deleteConfirmDialog.setCancelable(true);
        deleteConfirmDialog.setCanceledOnTouchOutside(true);
        deleteConfirmDialog.show();
    }

    /**
     * OK dismisses the dialog and passes the current versionInfo and the gateway to
     * presenter.updateVersion.
     */
    public void showUpgradeConfirmDialog(final GatewayInfoEntity gatewayInfoEntity) {
        upgradeConfirmDialog = new FullscreenDialog(GatewayListActivity.this, R.style.hy_Dialog_Fullscreen);
        final HyDialogCommonLayout2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        binding.titleTv.setText(R.string.hy_prompt);
        binding.msgTv.setText("升级过程中，手机APP将不能控制该智能主机所关联的设备，确定开始升级？");
        binding.msgTv.setGravity(Gravity.LEFT);
        binding.cancelTv.setText(R.string.hy_cancel);
        binding.okTv.setText(R.string.hy_ok);
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgradeConfirmDialog.dismiss();
            }
        });
        binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgradeConfirmDialog.dismiss();
                presenter.updateVersion(versionInfo, gatewayInfoEntity);
            }
        });
        Window window = upgradeConfirmDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        upgradeConfirmDialog.setContentView(binding.getRoot());
        upgradeConfirmDialog.setCancelable(true);
        upgradeConfirmDialog.setCanceledOnTouchOutside(true);
        upgradeConfirmDialog.show();
    }

    /**
     * Camera permission denied: a dialog that cannot be cancelled lets the user decline, or agree
     * and go to the app's permission settings.
     */
    @PermissionFail(requestCode = 101)
    public void openScanQrCodeActivityFailure() {
        new AlertDialog.Builder(this).setCancelable(false)
                .setMessage(getString(R.string.hy_no_camera_permission_desc))
                .setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppUtils.openPermissionSettings(GatewayListActivity.this);
                    }
                })
                .show();
    }

    /**
     * Camera permission granted: opens the QR scanning screen.
     */
    @PermissionSuccess(requestCode = 101)
    public void openScanQrCodeActivity() {
        startActivity(new Intent(this, CaptureActivity.class));
    }

    /**
     * Wi-Fi permission denied: the same settings prompt as the camera case, with the Wi-Fi
     * message.
     */
    @PermissionFail(requestCode = 102)
    public void openConfigWifiActivityFail() {
        new AlertDialog.Builder(this).setCancelable(false)
                .setMessage(getString(R.string.hy_no_wifi_permission_desc))
                .setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppUtils.openPermissionSettings(GatewayListActivity.this);
                    }
                })
                .show();
    }

    @PermissionSuccess(requestCode = 102)
    public void openConfigWifiActivity() {
        GateWayConfigWifiInitActivity.start(this, selectedGateway);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result on so PermissionGen can call the annotated success or failure method
        // that matches the request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void showAddGatewayDialog() {
        // Built lazily on first use and reused afterwards. Its scan option closes the sheet, then
        // requests camera permission with code 101.
        if (addGatewayDialog == null) {
            final HyDialogCommonLayout5Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_5, null, false);
            binding.exitTv.setText("添加智能主机");
            binding.cancelTv.setText(R.string.hy_cancel);
            binding.titleTv.setText("扫一扫添加智能主机");
            binding.exitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addGatewayDialog.dismiss();
                    PermissionGen.needPermission(GatewayListActivity.this, 101, Manifest.permission.CAMERA);
                }
            });
            binding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addGatewayDialog.dismiss();
                }
            });
            // Bottom style with zero decor padding so the sheet spans edge to edge at the bottom
            // of the screen.
            addGatewayDialog = new FullscreenDialog(this, R.style.hy_bottom_dialog);
            Window window = addGatewayDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
            window.setAttributes(lp);
            addGatewayDialog.setContentView(binding.getRoot());
            addGatewayDialog.setCancelable(true);
            addGatewayDialog.setCanceledOnTouchOutside(true);
        }
        addGatewayDialog.show();
    }

    /**
     * 显示升级弹窗
     */
    public void showUpgradeTipDialog() {
        // The message embeds the version string from versionInfo, so versionInfo has to be set
        // before this is called.
        final HyDialogCommonLayout2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        binding.titleTv.setText("升级提示");
        binding.msgTv.setText("发现主机版本太低，请将主机尽快更新到最新版本(" + versionInfo.getH202UKSH00_ver() + ")");
        binding.cancelTv.setText("下次再说");
        binding.okTv.setText("立即升级");
        // Plain Dialog rather than FullscreenDialog, with the same centred full-width window setup
        // as the other dialogs.
        upgradeTipDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = upgradeTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);
        upgradeTipDialog.setContentView(binding.getRoot());
        upgradeTipDialog.setCancelable(true);
        upgradeTipDialog.setCanceledOnTouchOutside(true);
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgradeTipDialog.dismiss();
            }
        });
        binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgradeTipDialog.dismiss();
                // "立即升级" closes the tip and sends an upgrade for every gateway that qualifies.
                upgradeAllGateways();
            }
        });
        upgradeTipDialog.show();
    }

    public List<GatewayInfoEntity> getUpgradableGateways() {
        List<GatewayInfoEntity> entities = new ArrayList<>();
        // The threshold here is the check-version field, while the row's own upgrade action
        // compares against the version field.
        int latestIntVersion = GatewayUtil.parseDigits(versionInfo.getH202UKSH00_checkver());
        for (int j = 0; j < gatewayList.size(); j++) {
            GatewayInfoEntity item = gatewayList.get(j);
            boolean isH202;
            isH202 = GatewayUtil.isH202Uk(item);
            int currentIntVersion = GatewayUtil.parseDigits(item.swVersion);
            // A gateway qualifies only when all four hold: a lower parsed version, isH202Uk
            // accepts it, no upgrade is in progress, and status is above 0. A row with status 0 or
            // isUpdateing true is left out even if its version is old.
            if (currentIntVersion < latestIntVersion && isH202
                    && !item.isUpdateing
                    && item.status > 0
            ) {
                //版本低于最新，可升级
                entities.add(item);
            }
        }
        return entities;
    }

    /**
     * Makes one presenter.allUpdateVersion call per qualifying gateway. An empty result sends
     * nothing.
     */
    public void upgradeAllGateways() {
        List<GatewayInfoEntity> needUpdateGateways = getUpgradableGateways();
        for (int i = 0; i < needUpdateGateways.size(); i++) {
            GatewayInfoEntity gatewayInfoEntity = needUpdateGateways.get(i);
            presenter.allUpdateVersion(versionInfo, gatewayInfoEntity);
        }
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, GatewayListActivity.class);
        // CLEAR_TOP removes any activities above an existing instance of this screen in the task
        // before it is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
