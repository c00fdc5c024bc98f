/*
 * Shows a list of rooms for choosing an area, each row with a name, an icon and a check mark
 * driven by the room's selected flag. Row clicks go to an OnItemClickListener with their current
 * position. The adapter never changes the selected flags itself, so the listener must update them
 * and refresh the list for the mark to move. The list passed in is kept by reference.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSceneAreaLayoutBinding;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class SceneAreaAdapter extends RecyclerView.Adapter {

    private List<RoomInfoDto> rooms = null;
    private OnItemClickListener itemClickListener;
    private Activity activity;

    public SceneAreaAdapter(Activity activity,List<RoomInfoDto> dtos) {
        this.activity = activity;
        this.rooms = dtos;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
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
        HyItemSceneAreaLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_scene_area_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindViewHolder(final BindingViewHolder holder, int position) {
        final HyItemSceneAreaLayoutBinding binding = (HyItemSceneAreaLayoutBinding) holder.binding;
        final RoomInfoDto dto = rooms.get(position);
        // A room with id 0 shows the default room name instead of its stored name.
        if(dto.getRoomId() == 0){
            binding.nameTv.setText(R.string.hy_default_room);
        } else {
            binding.nameTv.setText(dto.getName());
        }

        binding.selectIv.setVisibility(dto.selected ? View.VISIBLE:View.GONE);
        // Sets the row's icon from the room's icon id.
        Tools.setRoomIcon(binding.iconIv2,dto.getIconId());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time, so it stays current after list changes.
                    // It may be NO_POSITION during a removal.
                    itemClickListener.onItemClick(SceneAreaAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * Indexes into the caller's list as it stands now.
     */
    public RoomInfoDto getRoom(int dex) {
        return rooms.get(dex);
    }
}
