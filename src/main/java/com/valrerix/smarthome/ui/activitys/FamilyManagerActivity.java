/*
 * Shows the user's families in a RecyclerView and lets the user open one, mark one as selected,
 * create one, or join one by scanning a QR code after a camera permission check. The families list
 * backs the adapter. setFamilies replaces its contents, and the private handlers change or remove
 * entries in place and then notify the adapter of that position. onCreate injects dependencies,
 * wires the views and asks the presenter for the list. onResumeUpdate drains pending events by
 * command code and either reloads through the presenter or patches the list. Both dialogs are
 * built on first use, reused afterwards, and dismissed by beforeShowDialog.
 */
package com.valrerix.smarthome.ui.activitys;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.valrerix.smarthome.databinding.HyActivityFamilyManagerBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout6Binding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.FamilyManagerAdapter;
import com.valrerix.smarthome.ui.presenter.FamilyManagerPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 家庭管理
 */
public class FamilyManagerActivity extends AuthBaseActivity {

    //布局文件
    private HyActivityFamilyManagerBinding binding;

    private FamilyManagerPresenter presenter;

    //适配器
    private FamilyManagerAdapter adapter;

    //家庭列表
    List<FamilyInfoDto> families = new ArrayList<>();

    /**
     * Built on the first call to showSelectFamilyDialog and reused after that. Null until then,
     * which beforeShowDialog checks.
     */
    Dialog selectFamilyDialog;

    /**
     * Binding of the select dialog, kept as a field so the button listeners can be rebound with
     * new data on each show.
     */
    HyDialogCommonLayout2Binding selectFamilyBinding;

    /**
     * 创建家庭弹窗
     */
    Dialog bottomDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponentImpl
                .builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectFamilyManagerActivity(this);

        // 通过Android DataBinding映射布局文件
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_family_manager);
        StatusBarUtil.a(this, Color.TRANSPARENT);

        // 初始化导航上的视图控件
        binding.titleBar.nameTv.setText(R.string.hy_dynamic_home_manager);
        binding.titleBar.moreBtn.setVisibility(View.GONE);

        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.createFamilyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreateFamilyDialog();
            }
        });

        /* For the RecyclerView. */
        adapter = new FamilyManagerAdapter(this, families);
        // A negative position, such as RecyclerView.NO_POSITION (-1) for an unbound holder, is
        // ignored. A non-null item opens its detail screen.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder,
                                    int position) {
                if (position < 0) return;
                FamilyInfoDto obj = FamilyManagerActivity.this.adapter.getItem(position);
                if (obj != null) {
                    FamilyInfoActivity.start(FamilyManagerActivity.this, obj);
                }
            }
        });
        // Selecting a family from a row does not switch directly. It first shows a confirmation
        // dialog, and only the OK button calls the presenter.
        adapter.setItemListener(new FamilyManagerAdapter.FamilySelectListener() {
            @Override
            public void onSelect(FamilyInfoDto data) {
                showSelectFamilyDialog(data);
            }
        });

        // Tells RecyclerView that adapter changes do not resize the list view itself, so item
        // inserts and removals need no full re-layout of the view.
        binding.listView.setHasFixedSize(true);
        binding.listView.addItemDecoration(new ListDividerDecoration(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

        // The presenter is created after the adapter is attached, so a result that reaches
        // setFamilies can notify it right away.
        presenter = new FamilyManagerPresenter(this);
        presenter.getFamilyList();
    }

    /**
     * Before the base class shows its own dialog, both of this screen's dialogs are closed if they
     * were ever built, so only one is visible at a time.
     */
    @Override
    public void beforeShowDialog(int type) {
        super.beforeShowDialog(type);
        if (selectFamilyDialog != null) {
            selectFamilyDialog.dismiss();
        }
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    /**
     * 更新列表
     */
    public void refreshList() {
        // Rebinds every row from the shared families list. Entries changed elsewhere appear only
        // after this or another notify call.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // CODE_46 reloads the whole list through getFamilyList, and CODE_51 calls getLocalFamily.
        // Each event is removed first so it is handled only once.
        if (null != getEvent(CommandCodes.CODE_46)) {
            removeEvent(CommandCodes.CODE_46);
            presenter.getFamilyList();
        }
        if (null != getEvent(CommandCodes.CODE_51)) {
            removeEvent(CommandCodes.CODE_51);
            presenter.getLocalFamily();
        }
        // Each item in the CODE_58 batch is cast to a member-deleted notification and passed to
        // onFamilyMemberRemoved. That handler drops a family only when the deleted member is the
        // current user.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_58);
        if (null != pendingResult) {
            removeEvent(CommandCodes.CODE_58);
            for (Object obj : pendingResult.items) {
                FamilyMemberDeletedNotification data = (FamilyMemberDeletedNotification) obj;
                onFamilyMemberRemoved(data);
            }
        }

        // Each CODE_210 item removes its family from the list outright.
        pendingResult = getEvent(CommandCodes.CODE_210);
        if (null != pendingResult) {
            removeEvent(CommandCodes.CODE_210);
            for (Object obj : pendingResult.items) {
                FamilyActionMsgNotification data = (FamilyActionMsgNotification) obj;
                onFamilyActionRemoved(data);
            }
        }

        // Each CODE_209 item updates the holder and role fields of the matching family in place,
        // without a reload.
        pendingResult = getEvent(CommandCodes.CODE_209);
        if (null != pendingResult) {
            removeEvent(CommandCodes.CODE_209);
            for (Object obj : pendingResult.items) {
                FamilyActionMsgNotification data = (FamilyActionMsgNotification) obj;
                onFamilyActionMsg(data);
            }
        }
        if (null != getEvent(CommandCodes.CODE_58)) {
            removeEvent(CommandCodes.CODE_58);
            for (Object obj : pendingResult.items) {
                FamilyMemberDeletedNotification data = (FamilyMemberDeletedNotification) obj;
                onMemberDeleted(data);
            }
        }
    }

    private void onMemberDeleted(FamilyMemberDeletedNotification data) {
        removeFamily(data.getFamilyId());
    }

    /**
     * Every family with the notification's id takes the "to" user as its holder. Its type becomes
     * 0 if the current user is the sender and 1 if the current user is the receiver, and stays
     * unchanged for a third party. Example: uid 7, fromId 7, toId 9 gives type 0 and userId 9.
     */
    private void onFamilyActionMsg(FamilyActionMsgNotification data) {
        // getUid returns a Long that is unboxed in the comparisons below, so it must be non-null
        // here.
        Long myUid = UserPrefs.getInstance().getUid();
        for (int i = 0; i < families.size(); i++) {
            FamilyInfoDto familyInfoDto = families.get(i);
            if (familyInfoDto.familyInfo.familyId == data.getFamilyId()) {
                familyInfoDto.familyInfo.userMobile = data.getToName();
                familyInfoDto.familyInfo.userId = data.getToId();

                if (myUid.longValue() == data.getFromId()) {
                    familyInfoDto.familyInfo.type = 0;
                } else if (myUid.longValue() == data.getToId()) {
                    familyInfoDto.familyInfo.type = 1;
                }
                adapter.notifyItemChanged(i);
            }
        }
    }

    private void onFamilyActionRemoved(FamilyActionMsgNotification data) {
        removeFamily(data.getFamilyId());
    }

    /**
     * Removes only the first family with the given id and notifies that exact position, so the row
     * animates out instead of the whole list rebinding. With no match, the list and adapter are
     * left untouched.
     */
    private void removeFamily(int familyId) {
        for (int i = 0; i < families.size(); i++) {
            FamilyInfoDto familyInfoDto = families.get(i);
            if (familyId == familyInfoDto.familyInfo.familyId) {
                families.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Only a deletion of the current user removes the family. The loop calls removeFamily as many
     * times as the list had entries, and each call removes at most one entry with familyId.
     * Example: 3 families with one match; the first call removes it and the next two find nothing.
     */
    private void onFamilyMemberRemoved(FamilyMemberDeletedNotification data) {
        Long uid = UserPrefs.getInstance().getUid();
        Integer familyId = data.getFamilyId();

        if (uid.longValue() == data.getUserId()) {
            for (int i = 0, l = families.size(); i < l; i++) {
                removeFamily(familyId);
            }
        }
    }

    /**
     * 选择家庭弹窗
     */
    public void showSelectFamilyDialog(FamilyInfoDto data) {
        // The dialog and its binding are built only when no dialog exists yet, and later calls
        // reuse them.
        if (selectFamilyDialog == null) {
            selectFamilyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
            selectFamilyBinding.titleTv.setText(R.string.hy_prompt);
            selectFamilyBinding.msgTv.setText(getString(R.string.hy_select_family_desc));
            selectFamilyBinding.cancelTv.setText(R.string.hy_cancel);
            selectFamilyBinding.okTv.setText(R.string.hy_ok);

            // Full-screen style, centred, with width matching the screen and height wrapping the
            // content.
            selectFamilyDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
            //gravity
            Window dialogWindow = selectFamilyDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //宽度铺满屏幕
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            //设置布局
            selectFamilyDialog.setContentView(selectFamilyBinding.getRoot());
            selectFamilyDialog.setCancelable(true);
            selectFamilyDialog.setCanceledOnTouchOutside(true);
        }

        // Listeners are set on every call, outside the one-time setup, so the buttons act on the
        // family passed to this call rather than the one from the first show.
        selectFamilyBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFamilyDialog.dismiss();
            }
        });

        selectFamilyBinding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFamilyDialog.dismiss();
                // The dialog is dismissed before the presenter is asked to select the family by
                // its id.
                FamilyManagerActivity.this.presenter.selectFamily(data.familyInfo.getFamilyId());
            }
        });

        selectFamilyDialog.show();
    }

    /**
     * 创建/加入家庭弹窗
     */
    public void showCreateFamilyDialog() {
        // Built once. Unlike the select dialog, its listeners use no per-call data, so they are
        // set only when the dialog is created.
        if (bottomDialog == null) {
            HyDialogCommonLayout6Binding bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_common_layout_6, null, false);
            bottomBinding.twoItem.setText(R.string.hy_create_family);
            bottomBinding.oneItem.setText(R.string.hy_apply_join_family);
            bottomBinding.cancelTv.setText(R.string.hy_cancel);

            bottomBinding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();

                    // Request code 99 ties this request to the @PermissionSuccess and
                    // @PermissionFail methods below. Joining needs the camera to scan a code.
                    PermissionGen.needPermission(FamilyManagerActivity.this, 99, Manifest.permission.CAMERA);
                }
            });

            bottomBinding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();

                    Intent intent = new Intent(FamilyManagerActivity.this, FamilyCreateActivity.class);
                    startActivity(intent);
                }
            });

            bottomBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });

            // Bottom gravity, zero decor padding and full width make a sheet that spans the bottom
            // edge of the screen.
            bottomDialog = new FullscreenDialog(this, R.style.hy_bottom_dialog);
            Window window = bottomDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            //宽度铺满屏幕
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            bottomDialog.setContentView(bottomBinding.getRoot());
            bottomDialog.setCancelable(true);
            bottomDialog.setCanceledOnTouchOutside(true);
        }
        bottomDialog.show();
    }


    /**
     * Called by PermissionGen when the camera is denied for request 99. The dialog cannot be
     * cancelled: refuse only closes it, and agree opens the app's permission settings.
     */
    @PermissionFail(requestCode = 99)
    public void openScanQrCodeActivityFailure() {
        new AlertDialog.Builder(FamilyManagerActivity.this)
                .setCancelable(false)
                .setMessage(R.string.hy_no_camera_permission_desc)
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
                        AppUtils.openPermissionSettings(FamilyManagerActivity.this);
                    }
                })
                .show();
    }

    /**
     * Called by PermissionGen when the camera is granted for request 99. It opens the scanner
     * through CaptureActivity.startApplyJoinActivity.
     */
    @PermissionSuccess(requestCode = 99)
    public void openScanQrCodeActivity() {
        CaptureActivity.startApplyJoinActivity(FamilyManagerActivity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system result to PermissionGen, which calls the annotated success or failure
        // method for the request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * 没有数据，显示
     */
    public void showEmptyTip() {
        // The tip's click listener is cleared, so the empty state does not retry. The two failure
        // tips below do retry on click.
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * 加载失败，显示
     */
    public void showLoadFailedTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // Tapping the failure tip requests the list again. A successful result then restores the
        // list view through setFamilies.
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFamilyList();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    /**
     * 网络异常
     */
    public void showNetworkErrorTip() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // Same retry behaviour as the load-failure tip, but with the network-error text.
        binding.tipLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getFamilyList();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_net_work_abnormal);
    }

    /**
     * 设置数据
     */
    public void setFamilies(List<FamilyInfoDto> familyInfos) {
        // The list is cleared before the input is checked, so an empty result also empties the
        // adapter. The notify at the end runs in both branches. familyInfos must be non-null.
        families.clear();
        if (familyInfos.isEmpty()) {
            showEmptyTip();
        } else {
            // Shows the list again and hides any earlier tip, removing its retry listener.
            binding.listView.setVisibility(View.VISIBLE);
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.tipLayout.getRoot().setOnClickListener(null);
            families.addAll(familyInfos);
        }
        adapter.notifyDataSetChanged();
    }

    public void selectFamily(int familyId) {
        // With an empty list, nothing changes and no notify is sent.
        if (families.isEmpty()) {
            return;
        }
        // Every item is rewritten: only items whose id equals familyId become selected and all
        // others are cleared. If no id matches, every item ends up unselected.
        for (FamilyInfoDto item : families) {
            item.selected = (item.familyInfo.familyId == familyId);
        }
        adapter.notifyDataSetChanged();
    }
}
