/*
 * Shows the room list screen, where the user can reorder rooms by dragging, delete them by
 * swiping, open them for editing, or add new ones. The activity builds the adapter over its own
 * roomList and wires drag, swipe, delete and click handlers to it. It then asks
 * RoomManagerPresenter for the local list. The presenter answers through setRoomList or one of the
 * show*View methods, and reads data through the DAO getters. Edit mode is toggled from the title
 * bar, and the drag order is saved once in onPause when edit mode was entered.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityRoomManagerBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyItemRoomManagerLayoutBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.RoomManagerAdapter;
import com.valrerix.smarthome.ui.presenter.RoomManagerPresenter;
import com.valrerix.smarthome.ui.widget.SwipeItemLayout;
import com.valrerix.smarthome.ui.widget.divider.DragItemTouchCallback;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomManagerActivity extends AuthBaseActivity {
    private RoomManagerAdapter roomAdapter;
    private RoomManagerPresenter presenter;

    /**
     * The adapter is built over this same list instance, so any change here must be followed by an
     * adapter notify call to reach the screen.
     */
    List<SortRoomInfoEntity> roomList = new ArrayList<>();

    Dialog deleteRoomDialog;
    Dialog commonDialog;
    private HyActivityRoomManagerBinding binding;
    /**
     * Set only when edit mode is entered; onPause reads it to decide whether the drag order needs
     * saving.
     */
    boolean editMode = false;
    private DragItemTouchCallback dragCallback;

    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_room_manager);
        // Injection fills the two DAO fields, which the presenter created at the end of onCreate
        // reads through the getters.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectRoomManagerActivity(this);

        StatusBarUtil.setStatusBarColor(this, 0);

        binding.titleBar.nameTv.setText(R.string.hy_room_management);
        binding.titleBar.moreBtn.setText(R.string.hy_editor);

        // Per the inverted meaning of setCreateButtonVisible, false shows the create button,
        // because the screen starts outside edit mode.
        setCreateButtonVisible(false);

        // Reads the adapter's current mode and flips it. Entering edit mode hides the create
        // button and leaving it shows it again. A full notifyDataSetChanged is used so every
        // visible row rebinds with or without its edit controls.
        binding.titleBar.moreBtn.setOnClickListener(v -> {
            boolean olsEditMode = roomAdapter.isEditMode();
            setCreateButtonVisible(!olsEditMode);
            roomAdapter.setEditMode(!olsEditMode);
            if (olsEditMode) {
                binding.titleBar.moreBtn.setText(R.string.hy_editor);
                roomAdapter.notifyDataSetChanged();
            } else {
                // Leaving edit mode through this button does not save the order; saving happens in
                // onPause through this flag.
                editMode = true;
                binding.titleBar.moreBtn.setText(R.string.hy_finish);
                roomAdapter.notifyDataSetChanged();
            }
        });

        binding.titleBar.backBtn.setOnClickListener(v -> finish());
        binding.createRoomBtn.setOnClickListener(v -> RoomAddActivity.start(RoomManagerActivity.this));

        roomAdapter = new RoomManagerAdapter(this, roomList);
        // The callback wraps the adapter so drag moves are applied to the adapter's rows. Drags
        // are started by hand from the move handle rather than by long press.
        dragCallback = new DragItemTouchCallback(roomAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);

        roomAdapter.setTouchCallback(new RoomManagerAdapter.TouchCallback() {
        });
        roomAdapter.setDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                ((HyItemRoomManagerLayoutBinding) viewHolder.binding).swipeLayout.close();
                // A negative position, such as -1 for a holder that is no longer bound, is
                // ignored.
                if (position >= 0) {
                    SortRoomInfoEntity entity = roomAdapter.getRoom(position);
                    if (UserPrefs.getInstance().isSupported()) {
                        // Room id 0 is the default room. It is refused with a toast before any
                        // dialog appears.
                        if (entity.getRoomId() == 0) {
                            showToast(R.string.hy_default_room_delete_tip);
                            return;
                        }
                        showDeleteRoomDialog(entity);
                    } else {
                        // Without support from UserPrefs, deletion is refused with the
                        // unauthorized-operation toast.
                        showUnAuthOperationToast();
                    }
                }
            }
        });
        roomAdapter.setMoveTouchListener(new RoomManagerAdapter.MoveTouchListener() {
            @Override
            public void onMoveTouchDown(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, RecyclerView.ViewHolder viewHolder, int position) {
                itemTouchHelper.startDrag(viewHolder);
            }
        });
        roomAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder viewHolder, int position) {
                if (position >= 0) {
                    SortRoomInfoEntity entity = roomAdapter.getRoom(position);
                    if (entity != null) {
                        // The same id-0 rule blocks editing of the default room; other rooms open
                        // RoomAddActivity in edit mode.
                        if (entity.getRoomId() == 0) {
                            showToast("默认房间不能修改");
                        } else {
                            RoomAddActivity.startEdit(RoomManagerActivity.this, entity);
                        }
                    }
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(binding.listView);
        binding.listView.addItemDecoration(new ListDividerDecoration(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // The swipe listener sits on the RecyclerView so that opening one row's swipe layout is
        // handled across rows.
        binding.listView.addOnItemTouchListener(new SwipeItemLayout.SwipeTouchListener(getApplicationContext()));
        binding.listView.setAdapter(roomAdapter);
        presenter = new RoomManagerPresenter(this);
        // Only the local list is loaded at start; the remote fetch runs only from the retry tap on
        // the failure and network-error views.
        presenter.getLocalRoomList();
    }

    @Override
    public void beforeShowDialog(int type) {
        super.beforeShowDialog(type);
        // Both dialogs of this screen are dismissed before the base class shows its own, so
        // dialogs never stack.
        if (deleteRoomDialog != null)
            deleteRoomDialog.dismiss();
        if (commonDialog != null)
            commonDialog.dismiss();
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        // The room-deleted event is removed before its items are processed so each deletion is
        // applied once. Only Integer items are treated as room ids.
        PendingResult event = getEvent(CommandCodes.CODE_ROOM_DELETED);
        if (event != null) {
            removeEvent(CommandCodes.CODE_ROOM_DELETED);
            for (Object item : event.items) {
                if (item instanceof Integer) {
                    removeRoomById((int) item);
                }
            }
        }
        if (isNetworkConnected()) {
            // A pending CODE_15 result for this activity is consumed and only triggers a redraw;
            // it is checked only while the network is connected.
            SparseArray<PendingResult> map = getNetWorkTaskEvent(this.getClass());
            if (map != null && map.size() > 0) {
                PendingResult result = map.get(CommandCodes.CODE_15.shortValue());
                if (result != null) {
                    map.remove(CommandCodes.CODE_15.shortValue());
                    roomAdapter.notifyDataSetChanged();
                }
            }
        }
        // When other events remain after the two above, the list is reloaded from local storage.
        if (!isEmptyEvent())
            presenter.getLocalRoomList();
    }


    private void removeRoomById(int id) {
        // The position is found by indexOf with an entity built from the id alone, so the match
        // depends on SortRoomInfoEntity's equals. A result of -1 leaves the list unchanged.
        int p = roomList.indexOf(new SortRoomInfoEntity(id));
        if (p != -1) {
            roomAdapter.notifyItemRemoved(p);
            roomList.remove(p);
        }
    }

    // true hides the create button (edit mode), false shows it
    public void setCreateButtonVisible(boolean createButtonVisible) {
        if (createButtonVisible)
            binding.createRoomBtn.setVisibility(View.GONE);
        else
            binding.createRoomBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves at most once per edit session. For example, after entering edit mode, dragging a
        // room and leaving the screen, the pause saves the new order and clears the flag, so a
        // later pause does not save again.
        if (editMode) {
            editMode = false;
            saveSortedRooms();
        }
    }

    /**
     * 保存排序
     */
    public void saveSortedRooms() {
        // The adapter's list reflects the order after drags, and the presenter persists that
        // order.
        List<SortRoomInfoEntity> entities = roomAdapter.getRooms();
        presenter.saveSortedDataSource(entities);
    }


    public SortRoomInfoEntityDao getSortRoomInfoEntityDao() {
        return sortRoomInfoEntityDao;
    }


    public DeviceInfoEntityDao getDeviceInfoEntityDao() {
        return deviceInfoEntityDao;
    }


    public void showEmptyView() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // The empty view has no retry action, unlike the failure and network-error views.
        binding.tipLayout.getRoot().setOnClickListener(null);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    public void showLoadFailureView() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // Tapping the tip retries with a remote fetch, not the local one used at start.
        binding.tipLayout.getRoot().setOnClickListener(v -> presenter.getRemoteRoomList());
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    public void showNetworkErrorView() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.getRoot().setOnClickListener(v -> presenter.getRemoteRoomList());
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_net_work_abnormal);
    }

    public void setRoomList(List<SortRoomInfoEntity> list) {
        // The list is cleared before either branch, so an empty result still drops the old rows
        // from the backing list.
        roomList.clear();
        if(list.isEmpty()) {
            showEmptyView();
        } else {
            // The list is made visible again in case an earlier empty or error view hid it.
            binding.listView.setVisibility(View.VISIBLE);
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.tipLayout.getRoot().setOnClickListener(null);
            roomList.addAll(list);
            roomAdapter.notifyDataSetChanged();
        }
    }

    public void showDeleteRoomDialog(SortRoomInfoEntity entity) {
        // This local binding shadows the activity's binding field and holds only the dialog's
        // views.
        HyDialogCommonLayout2Binding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.hy_dialog_common_layout_2, null, false);
        binding.titleTv.setText(R.string.hy_prompt);
        binding.msgTv.setText("删除房间后，设备将移动到默认房间");
        binding.cancelTv.setText(R.string.hy_cancel);
        binding.okTv.setText(R.string.hy_ok);

        // The fullscreen style is used, and the window is then set to full width, content height
        // and centered.
        deleteRoomDialog = new Dialog(this, R.style.hy_Dialog_Fullscreen);
        Window window = deleteRoomDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        deleteRoomDialog.setContentView(binding.getRoot());
        deleteRoomDialog.setCancelable(true);
        deleteRoomDialog.setCanceledOnTouchOutside(true);
        binding.cancelTv.setOnClickListener(v -> deleteRoomDialog.dismiss());
        binding.okTv.setOnClickListener(v -> {
            // The dialog closes before the presenter deletes the room; the row is removed later,
            // when the presenter reports back.
            deleteRoomDialog.dismiss();
            presenter.deleteRoomById(entity.getRoomId());
        });
        deleteRoomDialog.show();
    }

}
