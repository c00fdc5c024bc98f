/*
 * Binds CategoryRoomDto entries to room cards showing the name, temperature, illuminance, the
 * count of devices switched on and the room icon, greyed out when the room has no devices. Full
 * binds read the list by index, while partial binds take the replacement dto from the first
 * payload. A roomId of 0 shows a fixed default label and hides the sensor values. Taps go to the
 * listener that was set when the card was bound.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemMainRoomBinding;
import com.valrerix.smarthome.model.dto.CategoryRoomDto;
import com.valrerix.smarthome.model.entity.IconsEntity;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.IconCache;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class RoomAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<CategoryRoomDto> rooms;

    Typeface typeface;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private DisplayMetrics metrics;

    public RoomAdapter(Activity context, List<CategoryRoomDto> rooms) {
        this.activity = context;
        typeface = AppPreferences.getInstance().getTypeface();
        metrics = new DisplayMetrics();
        this.rooms = rooms;
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRoomAt((BindingViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindPartial((BindingViewHolder) holder, position, payloads);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemMainRoomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_main_room, parent, false);
        BindingViewHolder h = new BindingViewHolder(binding.getRoot());
        h.setBinding(binding);
        return h;
    }

    /**
     * Bounds-checked. A negative index, a too-large index or a null list returns null instead of
     * throwing, for example the -1 of NO_POSITION.
     */
    public CategoryRoomDto getRoom(int index) {
        if (index < 0 || rooms == null || index >= rooms.size()) {
            return null;
        }
        return rooms.get(index);
    }

    /**
     * The first payload must be a CategoryRoomDto. With no payloads, the list entry is bound
     * directly through bindRoomAt.
     */
    public void bindPartial(@NonNull BindingViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty()) {
            bindRoom(holder, (CategoryRoomDto) payloads.get(0));
        } else {
            bindRoomAt(holder, position);
        }
    }

    public void bindRoom(final BindingViewHolder holder, CategoryRoomDto room) {
        HyItemMainRoomBinding binding = (HyItemMainRoomBinding) holder.binding;
        if (room.getRoomId() == 0) {
            //未配置字样
            binding.valueTv.setText(R.string.hy_default_room);
        } else {
            binding.valueTv.setText(room.getRoomName());
        }

        // INVISIBLE keeps the sensor views' space in the layout. Their old text is left as is but
        // not shown.
        if (room.getRoomId() == 0) {
            binding.roomShineTv.setVisibility(View.INVISIBLE);
            binding.roomTempTv.setVisibility(View.INVISIBLE);
        } else {
            binding.roomShineTv.setVisibility(View.VISIBLE);
            binding.roomTempTv.setVisibility(View.VISIBLE);
            //设置传感器的图标字体
            binding.roomShineTv.setTypeface(typeface);
            binding.roomTempTv.setTypeface(typeface);

            // Both values are formatted into placeholder strings; for example, a temp of 23
            // becomes "23" before formatting.
            String tempTr = room.getTemp() + "";
            String tempString = activity.getString(R.string.hy_temp_placeholder, tempTr);
            binding.roomTempTv.setText(tempString);

            String illumString = activity.getString(R.string.hy_shine_placeholder, room.getIllum());
            binding.roomShineTv.setText(illumString);
        }
        //房间设备统计
        binding.statisticsTv.setText("开" + ":" + String.valueOf(room.onTotal));
        // An icon id of 0, or one not found in IconCache, falls back to the default room icon.
        // Otherwise the icon's URI goes through Tools.getImageUrl and is loaded with the same
        // default.
        int icoId = room.getIconId();
        if (icoId != 0) {
            IconsEntity icon = IconCache.getInstance().getIcon(icoId);
            if(icon != null) {
                Context ctx = binding.iconIv.getContext();
                String url = Tools.getImageUrl(icon.getUri());
                Tools.loadImage(ctx, binding.iconIv, url, R.drawable.hy_default_room_icon);
            }else{
                binding.iconIv.setImageResource(R.drawable.hy_default_room_icon);
            }
        } else {
            binding.iconIv.setImageResource(R.drawable.hy_default_room_icon);
        }

        // A room with total 0 or less has its icon multiplied by opaque grey 0xFFcccccc. Otherwise
        // the filter is cleared, since a recycled view may still carry it.
        if (room.total > 0) {
            binding.iconIv.clearColorFilter();
        }else{
            binding.iconIv.setColorFilter(0xFFcccccc, PorterDuff.Mode.MULTIPLY);
        }

        // The listener is read at bind time, so one set later reaches existing cards only when
        // they are rebound. With no listener, a click handler left on a recycled card is removed.
        if (listener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(RoomAdapter.this, holder, holder.getAdapterPosition());
                }
            });
        } else {
            binding.getRoot().setOnClickListener(null);
        }

    }


    public void bindRoomAt(final BindingViewHolder holder, int index) {
        CategoryRoomDto room = rooms.get(index);
        bindRoom(holder, room);
    }

    @Override
    public int getItemCount() {
        // Unlike getRoom, this does not check for null, so the adapter needs a non-null list.
        return rooms.size();
    }
}
