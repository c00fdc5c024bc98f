/*
 * Lists the setting rows for one scene, one row per string given to the constructor, with roles
 * fixed by position: row 0 also shows the scene's room name, and row 4 shows a switch in place of
 * an arrow. setScene must be called before rows bind, because rows 0 and 4 read the scene. Row
 * clicks and switch changes go to the registered listeners with the holder's current position.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSceneSettingLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemSwitchListener;
import com.valrerix.smarthome.utils.AppUtils;

import java.util.List;

/**
 *
 * <p>描述：单个场景设置的Adapter</p>
 */
public class SceneSettingAdapter extends RecyclerView.Adapter {

    List<String> items = null;

    /**
     * Set through setScene; rows 0 and 4 read it during binding.
     */
    SceneInfoEntity scene;

    OnItemClickListener itemClickListener;

    OnItemSwitchListener itemCheckListener;

    public void setScene(SceneInfoEntity s) {
        this.scene = s;
    }

    public void setItemCheckListener(OnItemSwitchListener listener) {
        this.itemCheckListener = listener;
    }

    public SceneSettingAdapter(List<String> list) {
        this.items = list;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, which returns 0, so getItemLayout inflates the standard
        // layout; only type 2 selects the alternate one.
        return super.getItemViewType(position);
    }

    public int getItemLayout(int viewType) {
        return viewType == 2 ? R.layout.hy_item_scene_setting_layout_2 : R.layout.hy_item_scene_setting_layout;
    }

    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getItemLayout(viewType),
                parent,
                false);

        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItem(final BindingViewHolder holder, int position) {
        fillItem(holder, position);
    }

    public void fillItem(final BindingViewHolder holder, int position) {
        String item = items.get(position);
        // The cast assumes the holder was inflated from the standard settings layout.
        HyItemSceneSettingLayoutBinding binding = (HyItemSceneSettingLayoutBinding) holder.binding;
        binding.itemNameTv.setText(item);
        // Row 4 gets the plain background and a switch with no arrow; every other row gets the
        // selector background and an arrow.
        binding.itemContent.setBackgroundResource(position != 4 ? R.drawable.hy_index_item_selector : R.drawable.hy_index_item_normal);
        binding.switchBtn.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        binding.arrowIcon.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
        binding.roomNameTv.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // Room id 0 shows the default room string. Otherwise the room is read from the DAO by
        // room, family and user id, and if no row matches, the label text is not set here.
        if (position == 0) {
            //设置房间值
            if (scene.getRoomId() == 0) {
                binding.roomNameTv.setText(R.string.hy_default_room);
            } else {
                SortRoomInfoEntity sortRoomInfoEntity =
                        ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao()
                                .queryBuilder()
                                .where(SortRoomInfoEntityDao.Properties.RoomId.eq(scene.getRoomId()),
                                        SortRoomInfoEntityDao.Properties.FamilyId.eq(scene.getFamilyId()),
                                        SortRoomInfoEntityDao.Properties.Uid.eq(scene.getUid()))
                                .build().unique();
                if (sortRoomInfoEntity != null) {
                    binding.roomNameTv.setText(sortRoomInfoEntity.getName());
                }
            }
        }
        if (position == 4) {
            // The switch is on when the scene's hidden value is 0, and it is set before this
            // bind's change listener is attached.
            AppUtils.setSwitchCheckedSilently(binding.switchBtn, scene.hidden == 0);

        }
        // Only a visible switch, which is row 4's, gets a change listener; it reports the new
        // state and the holder's current position.
        if (binding.switchBtn.getVisibility() == View.VISIBLE) {
            binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemCheckListener != null) {
                        try {
                            itemCheckListener.onItemSwitch(SceneSettingAdapter.this, holder, isChecked, holder.getAdapterPosition());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            binding.switchBtn.setOnClickListener(null);
        }


        // Every row, including row 4, reports clicks with its position at click time; nothing
        // happens while no click listener is set.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(SceneSettingAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
