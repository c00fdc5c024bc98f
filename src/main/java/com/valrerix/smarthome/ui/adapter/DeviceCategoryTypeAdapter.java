/*
 * Feeds the type column of the device category menu, one row per DeviceCategoryTypeDto showing a
 * category name and its selected state. Rows use the same data-bound left-menu layout as the room
 * column. Taps are handed, with the row's current adapter position, to the listener set through
 * setItemListener.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemDeviceCategoryLeftMenuBinding;
import com.valrerix.smarthome.model.data.DeviceCategory;
import com.valrerix.smarthome.model.dto.DeviceCategoryTypeDto;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;

public class DeviceCategoryTypeAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the constructor's list, which is kept by reference, so callers that change it
     * must notify the adapter.
     */
    ArrayList<DeviceCategoryTypeDto> typeDtos = new ArrayList<>();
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

    public DeviceCategoryTypeAdapter(DeviceManagerActivity activity, ArrayList<DeviceCategoryTypeDto> typeDtos) {
        this.typeDtos = typeDtos;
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
        final DeviceCategoryTypeDto dto = typeDtos.get(position);
        final HyItemDeviceCategoryLeftMenuBinding binding = (HyItemDeviceCategoryLeftMenuBinding) holder.binding;

        // The category must be non-null because it is unboxed for the comparison; -1 marks the
        // catch-all entry with a fixed label.
        Integer category = dto.getCategory();
        if (category == -1) {
            binding.nameLabel.setText("全部");
        } else {
            // setText receives a string resource id here, which DeviceCategory looks up from the
            // category.
            binding.nameLabel.setText(DeviceCategory.getCategoryDefaultNameId(category));
        }
        // Selection is set on every bind, so recycled rows lose any earlier highlight.
        binding.getRoot().setSelected(dto.isSelected());

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // Reading the position at click time keeps it correct after the list shifts;
                    // it is NO_POSITION for a row that is being removed.
                    itemListener.onItemClick(DeviceCategoryTypeAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeDtos.size();
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
