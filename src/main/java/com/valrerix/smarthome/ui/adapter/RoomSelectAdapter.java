/*
 * Shows rooms as a single-choice list. Each row has a name, an icon and a select button whose
 * selected state comes from the room's selected flag. selectRoom sets the flags by room id, and
 * row clicks go to an OnItemClickListener with their position; the adapter does not change the
 * selection on click. Icons are found in IconCache by icon id and loaded from a URL. The default
 * room drawable is used when there is no id or no cached entry.
 */
package com.valrerix.smarthome.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemRoomSelectLayoutBinding;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.entity.IconsEntity;
import com.valrerix.smarthome.presenter.IconCache;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class RoomSelectAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list, kept by reference. The selected flags are written onto its
     * RoomInfoDto objects.
     */
    private List<RoomInfoDto> rooms = null;
    private OnItemClickListener itemClickListener;


    public RoomSelectAdapter(List<RoomInfoDto> dtos) {
        this.rooms = dtos;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Marks every room whose id equals roomId and clears all the others; if none matches, no room
     * is selected. Sends no notification, so the caller must refresh the rows to show the change.
     */
    public void selectRoom(long roomId) {
        for (RoomInfoDto room : rooms) {
            room.selected = room.getRoomId() == roomId;
        }
    }

    public RoomInfoDto getRoom(int index) {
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
        HyItemRoomSelectLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_room_select_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindViewHolder(final BindingViewHolder holder, int position) {
        final HyItemRoomSelectLayoutBinding binding = (HyItemRoomSelectLayoutBinding) holder.binding;
        final RoomInfoDto dto = rooms.get(position);
        // A room with id 0 is shown with the default room name.
        if(dto.getRoomId() == 0){
            binding.valueTv.setText(R.string.hy_default_room);
        } else {
            binding.valueTv.setText(dto.getName());
        }

        binding.selectBtn.setSelected(dto.selected);
        int iconId = dto.getIconId();
        // An id of 0 means no icon, and a cache miss also falls back to the default drawable. Each
        // branch either sets an image or starts a load into the view.
        if (iconId != 0) {
            IconCache iconCache = IconCache.getInstance();
            IconsEntity iconsEntity = iconCache.getIcon(iconId);
            if (iconsEntity != null) {
                Context context = binding.iconIv.getContext();
                // The URL is built by Tools.getDeviceUrl from the cached entry's URI, using the
                // row's context.
                String deviceUrl = Tools.getDeviceUrl(context, iconsEntity.getUri());
                Tools.loadImage(context,binding.iconIv,deviceUrl,R.drawable.hy_default_room_icon);
            } else {
                binding.iconIv.setImageResource(R.drawable.hy_default_room_icon);
            }
        } else {
            binding.iconIv.setImageResource(R.drawable.hy_default_room_icon);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time. It can be NO_POSITION during a removal,
                    // and the listener receives it unchecked.
                    itemClickListener.onItemClick(RoomSelectAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }


}
