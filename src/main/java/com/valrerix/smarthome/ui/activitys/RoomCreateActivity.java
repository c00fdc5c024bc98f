/*
 * Shows a list of rooms and offers entry points to add, edit and rename them. onCreate injects the
 * DAOs and checks UserPrefs support. When supported, the edit button opens RoomManagerActivity and
 * the create button opens a bottom sheet whose first item starts RoomAddActivity; otherwise both
 * buttons are hidden. The presenter is asked for local rooms at the end of onCreate, and showRooms
 * swaps the adapter's list. Tapping a row opens a rename dialog prefilled with that room's name.
 * Both dialogs are built on first use and reused, and beforeShowDialog dismisses them when another
 * dialog is about to appear.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.databinding.HyActivityRoomCreateBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout4Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonSelectLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.RoomCreateAdapter;
import com.valrerix.smarthome.ui.presenter.RoomCreatePresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

public class RoomCreateActivity extends AuthBaseActivity {
    /**
     * Filled by injection in onCreate and returned by getSortRoomInfoDao.
     */
    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    @Inject
    FamilyInfoEntityDao familyInfoEntityDao;

    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    FamilyInfoEntityDao familyInfoDao;
    RoomCreatePresenter presenter;
    HyActivityRoomCreateBinding binding;
    RoomCreateAdapter roomAdapter;
    Dialog selectDialog;
    /**
     * Built once on first use; null until then, which beforeShowDialog checks.
     */
    Dialog renameDialog;
    /**
     * Kept so later showRenameDialog calls can refill the same input field.
     */
    HyDialogCommonLayout4Binding renameBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectRoomCreateActivity(this);
        presenter = new RoomCreatePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_room_create);
        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_room_add);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Unsupported accounts lose both the edit and create buttons; the room list still loads.
        if (!UserPrefs.getInstance().isSupported()) {
            binding.titleBar.moreBtn.setVisibility(View.GONE);
            binding.createRoomBtn.setVisibility(View.GONE);
        } else {
            binding.titleBar.moreBtn.setText(R.string.hy_editor);
            binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RoomCreateActivity.this, RoomManagerActivity.class);
                    startActivity(intent);
                }
            });
            binding.createRoomBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectDialog();
                }
            });
        }
        roomAdapter = new RoomCreateAdapter(this);
        // Rows map to rooms by adapter position and open the rename dialog for that room.
        roomAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                SortRoomInfoEntity room = roomAdapter.getRoom(position);
                showRenameDialog(room);
            }
        });
        binding.listView.setAdapter(roomAdapter);
        binding.listView.addItemDecoration(new ListDividerDecoration(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new RoomCreatePresenter(this);
        // Runs after the adapter is attached, so showRooms has a list to fill.
        presenter.getLocalSortRoomInfos();
    }

    public SortRoomInfoEntityDao getSortRoomInfoDao() {
        return sortRoomInfoEntityDao;
    }

    /**
     * Runs before any dialog opens; both dialogs are dismissed only if they have already been
     * built.
     */
    @Override
    public void beforeShowDialog(int dialogId) {
        super.beforeShowDialog(dialogId);
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        if (renameDialog != null) {
            renameDialog.dismiss();
        }
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void showRooms(List<SortRoomInfoEntity> sortRoomInfos) {
        roomAdapter.setRooms(sortRoomInfos);
        roomAdapter.notifyDataSetChanged();
    }

    /**
     * The sheet and its listeners are built on the first call only; later calls just show it
     * again.
     */
    public void showSelectDialog() {
        if (selectDialog == null) {
            HyDialogCommonSelectLayoutBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.hy_dialog_common_select_layout,
                    null,
                    false);
            dialogBinding.oneItem.setText(R.string.hy_room_add);
            dialogBinding.twoItem.setText(R.string.hy_room_huxing);
            dialogBinding.cancelTv.setText(R.string.hy_cancel);
            dialogBinding.oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDialog.dismiss();
                    Intent intent = new Intent(RoomCreateActivity.this, RoomAddActivity.class);
                    startActivity(intent);
                }
            });
            // The second item only closes the sheet.
            dialogBinding.twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDialog.dismiss();
                }
            });
            dialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDialog.dismiss();
                }
            });
            // Fullscreen style, bottom gravity, zero decor padding and MATCH_PARENT width together
            // make the sheet span the screen at the bottom.
            selectDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
            Window dialogWindow = selectDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            selectDialog.setContentView(dialogBinding.getRoot());
            selectDialog.setCancelable(true);
            selectDialog.setCanceledOnTouchOutside(true);
        }
        selectDialog.show();
    }

    /**
     * Built once; the name is reset on every call so the field shows the tapped room, not text
     * left from an earlier rename.
     */
    public void showRenameDialog(SortRoomInfoEntity roomInfoEntity) {
        if (renameDialog == null) {
            renameBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.hy_dialog_common_layout_4,
                    null,
                    false);
            renameBinding.titleTv.setText("重命名");
            renameBinding.cancelTv.setText(R.string.hy_cancel);
            renameBinding.okTv.setText(R.string.hy_ok);
            renameBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    renameDialog.dismiss();
                }
            });
            // Dismisses first, then trims the input; an empty name only produces a toast.
            renameBinding.okTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    renameDialog.dismiss();
                    String roomName = renameBinding.valueTv.getText().toString().trim();
                    if (roomName.equals("")) {
                        showToast("房间名不可以为空");
                    }
                }
            });
            // Centred, full-width dialog whose height follows its content.
            renameDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
            Window dialogWindow = renameDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            renameDialog.setContentView(renameBinding.getRoot());
            renameDialog.setCancelable(true);
            renameDialog.setCanceledOnTouchOutside(true);
        }
        // Set on every call, after the lazy build, so the text always matches the room passed in.
        renameBinding.valueTv.setText(roomInfoEntity.getName());
        renameDialog.show();
    }
}
