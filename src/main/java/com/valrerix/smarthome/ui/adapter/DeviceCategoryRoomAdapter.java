/*
 * Feeds the room column of the device category menu, one row per DeviceCategoryRoomDto showing a
 * room name and its selected state. The name comes from a sentinel check on the room id. For real
 * rooms it comes from a lookup through the hosting DeviceManagerActivity's room DAO, limited to
 * the current user and family from UserPrefs. Taps go to the listener set with setItemListener,
 * and the adapter only reads the selection; it never changes it.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemDeviceCategoryLeftMenuBinding;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.DeviceCategoryRoomDto;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;

public class DeviceCategoryRoomAdapter extends RecyclerView.Adapter {

    /**
     * Null until the constructor assigns the caller's list, which is kept by reference.
     */
    ArrayList<DeviceCategoryRoomDto> roomDtos = null;
    private DeviceManagerActivity activity;
    private OnItemClickListener itemListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public DeviceCategoryRoomAdapter(DeviceManagerActivity activity, ArrayList<DeviceCategoryRoomDto> roomDtos) {
        this.roomDtos = roomDtos;
        this.activity = activity;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HyItemDeviceCategoryLeftMenuBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.hy_item_device_category_left_menu, parent, false);

        BindingViewHolder ctrlPanelViewHolder = new BindingViewHolder(binding.getRoot());
        ctrlPanelViewHolder.setBinding(binding);

        return ctrlPanelViewHolder;
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        final DeviceCategoryRoomDto dto = roomDtos.get(position);
        final HyItemDeviceCategoryLeftMenuBinding binding = (HyItemDeviceCategoryLeftMenuBinding) holder.binding;

        // Room id -1 gets a fixed catch-all label and 0 the default room; only other ids need a
        // database query.
        if (dto.roomInfo.roomId == -1) {
            binding.nameLabel.setText("全部");
        } else if (dto.roomInfo.roomId == 0) {
            binding.nameLabel.setText(activity.getText(R.string.hy_default_room));
        } else {
            Long uid = UserPrefs.getInstance().getUid();
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            // The uid and family id come from UserPrefs, not from the dto, so names are resolved
            // for the current family; greenDAO's unique() gives null for no match and throws for
            // more than one.
            SortRoomInfoEntity room = activity.getSortRoomInfoDao().queryBuilder()
                    .where(
                            SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                            SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                            SortRoomInfoEntityDao.Properties.RoomId.eq(dto.roomInfo.roomId)
                    ).unique();
            if (room != null) {
                binding.nameLabel.setText(room.getName());
            } else {
                // The text is cleared rather than left alone, so a recycled row does not keep the
                // previous room's name.
                binding.nameLabel.setText("");
            }
        }

        // Selection is applied to the row root on every bind, so the highlight follows
        // dto.isSelected even in recycled rows.
        holder.binding.getRoot().setSelected(dto.isSelected);

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(DeviceCategoryRoomAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return roomDtos.size();
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
