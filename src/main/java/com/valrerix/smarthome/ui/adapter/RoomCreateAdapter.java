/*
 * Lists rooms by name in a list that can be reordered by dragging. setRooms copies the given rooms
 * into the adapter's own list. The drag callback reorders that list through onItemMove, which
 * leaves the caller's original list unchanged. Row clicks go to an OnItemClickListener with the
 * holder's current adapter position.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemRoomCreateLayoutBinding;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.activitys.RoomCreateActivity;
import com.valrerix.smarthome.ui.widget.divider.DragItemTouchCallback;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoomCreateAdapter extends RecyclerView.Adapter implements DragItemTouchCallback.OnItemMoveListener {

    /**
     * The adapter owns this list. It is never replaced, only cleared and refilled, so it is never
     * null.
     */
    private List<SortRoomInfoEntity> rooms = new ArrayList<SortRoomInfoEntity>();
    private OnItemClickListener listener;
    private boolean dragEnabled = false;
    private RoomCreateActivity activity;


    public RoomCreateAdapter(RoomCreateActivity activity) {
        this.activity = activity;
    }

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null and empty input both leave the list empty. No change notification is sent, so the
     * caller must refresh the adapter afterwards.
     */
    public void setRooms(List<SortRoomInfoEntity> values) {
        if (values == null || values.isEmpty()) {
            rooms.clear();
        } else {
            rooms.clear();
            rooms.addAll(values);
        }
    }

    /**
     * Indexes into the current order, which includes any drags so far.
     */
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
        HyItemRoomCreateLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_room_create_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindViewHolder(final BindingViewHolder holder, int position) {
        HyItemRoomCreateLayoutBinding binding = (HyItemRoomCreateLayoutBinding) holder.binding;
        SortRoomInfoEntity room = rooms.get(position);
        // A null name is shown as an empty string.
        String name = room.getName() == null ? "":room.getName();
        binding.nameTv.setText(name);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it includes drags made since this row
                    // was bound. It can be NO_POSITION if the row is being removed.
                    listener.onItemClick(RoomCreateAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(rooms, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemSwipe(int position) {
    }

}
