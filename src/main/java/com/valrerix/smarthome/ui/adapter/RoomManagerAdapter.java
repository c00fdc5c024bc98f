/*
 * Lists rooms for management. Each row has a name, an icon, a tap area, a delete button and a drag
 * handle that is visible only in edit mode. The constructor's room list is used directly, so
 * reordering it through onItemMove also reorders the caller's list, and getRooms returns that same
 * list to read the new order. Pressing the drag handle is reported through MoveTouchListener so
 * the host can start a drag. Taps and delete presses go to two OnItemClickListeners. Edit mode is
 * read only during binding, so the caller must refresh the list after changing it.
 */
package com.valrerix.smarthome.ui.adapter;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemRoomManagerLayoutBinding;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.activitys.RoomManagerActivity;
import com.valrerix.smarthome.ui.widget.SwipeLayout;
import com.valrerix.smarthome.ui.widget.divider.DragItemTouchCallback;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoomManagerAdapter extends RecyclerView.Adapter implements DragItemTouchCallback.OnItemMoveListener {

    /**
     * This empty list is replaced by the constructor's argument.
     */
    private List<SortRoomInfoEntity> rooms = new ArrayList<SortRoomInfoEntity>();
    private List<SwipeLayout> openLayouts = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemClickListener deleteListener;
    private TouchCallback touchCallback;
    private MoveTouchListener moveTouchListener;

    boolean editMode;
    /**
     * Read from hy_x12 at construction and truncated to whole pixels.
     */
    int itemSpacing = 0;
    private RoomManagerActivity activity;

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Sends no notification. Drag handles show or hide only when rows are bound again.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public interface TouchCallback {

    }

    public void setTouchCallback(TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
    }


    /**
     * Resources are read from the activity, so it must not be null.
     */
    public RoomManagerAdapter(RoomManagerActivity activity, List<SortRoomInfoEntity> dtos) {
        this.activity = activity;
        Resources res = activity.getResources();
        itemSpacing = (int) res.getDimension(R.dimen.hy_x12);
        this.rooms = dtos;
    }

    public void setDeleteListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface MoveTouchListener {
        void onMoveTouchDown(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, RecyclerView.ViewHolder holder, int index);
    }

    public void setMoveTouchListener(MoveTouchListener moveTouchListener) {
        this.moveTouchListener = moveTouchListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<SortRoomInfoEntity> getRooms() {
        return rooms;
    }

    public SortRoomInfoEntity getRoom(int index) {
        return rooms.get(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        HyItemRoomManagerLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_room_manager_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindViewHolder(final BindingViewHolder holder, int position) {
        final HyItemRoomManagerLayoutBinding binding = (HyItemRoomManagerLayoutBinding) holder.binding;
        // A room with id 0 is shown with the default room name and drawable instead of its stored
        // name.
        SortRoomInfoEntity entity2 = rooms.get(position);
        if(entity2.getRoomId() == 0){
            binding.roomTv.setText(R.string.hy_default_room);
            binding.iconIv2.setImageResource(R.drawable.hy_default_room_icon);
        } else {
            binding.roomTv.setText(entity2.getName());
        }
        binding.moveRoom.setVisibility(editMode ? View.VISIBLE:View.GONE);
        // This runs for every row, including id 0, after the default drawable above has been set.
        Tools.setRoomIcon(binding.iconIv2,entity2.getIconId());
        // Only the showModeLl area is forwarded as an item click. Taps elsewhere on the row are
        // not.
        binding.showModeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(RoomManagerAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
        binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onItemClick(RoomManagerAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });

        binding.moveRoom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (moveTouchListener != null) {
                    // Masking strips the pointer index bits, so ACTION_DOWN also matches in
                    // multi-touch events.
                    final int action = MotionEventCompat.getActionMasked(event);
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // The press is reported at once, so the host can start a drag before
                            // any movement. The position is read now, so it includes earlier
                            // drags.
                            moveTouchListener.onMoveTouchDown(RoomManagerAdapter.this, holder, holder.getAdapterPosition());
                            break;
                    }
                }
                // Returning false leaves the event unconsumed, so the handle's other touch
                // handling still receives it.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }


    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {

        // Swaps the entries in the shared list and notifies the move so the RecyclerView animates
        // it. Returning true accepts the move.
        Collections.swap(rooms, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemSwipe(int position) {
    }

}
