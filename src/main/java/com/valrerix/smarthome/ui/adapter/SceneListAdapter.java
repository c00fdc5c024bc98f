/*
 * Lists scenes as rows with an icon, name, room, repeat period, active time window and an enable
 * switch, and forwards row clicks and switch changes to the listeners set on it. The scene list
 * starts empty and is replaced as a whole by setScenes, and onBindViewHolder reads it through
 * getSceneAt. Room labels come from bindRoomName, which queries the room table through findRoom
 * unless the room id is 0.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSceneListLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.widget.listener.OnItemCheckedChangeListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 场景列表
 *
 */
public class SceneListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Starts as an empty list so that getItemCount returns 0 before setScenes is called.
     */
    private List<SceneInfoEntity> scenes = new ArrayList<>();

    private OnItemClickListener itemListener;
    private OnItemCheckedChangeListener checkedListener;

    private Activity activity;

    public SceneListAdapter(Activity activity){
        this.activity = activity;
    }
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HyItemSceneListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_scene_list_layout, parent, false);

        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    /**
     * Replaces the reference without notifying the adapter, so the list redraws only after the
     * caller notifies; a null list would make getItemCount throw.
     */
    public void setScenes(List<SceneInfoEntity> scenes) {
        this.scenes = scenes;
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setCheckedListener(OnItemCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Has no range check, unlike SceneActionAdapter.getActionAt, so a position of -1 or one past
     * the end throws from List.get.
     */
    public SceneInfoEntity getSceneAt(int pos) {
        return scenes.get(pos);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        final SceneInfoEntity sceneInfoEntity = getSceneAt(position);
        HyItemSceneListLayoutBinding binding = (HyItemSceneListLayoutBinding) holder.binding;
        // The room is looked up with the scene's own uid and familyId rather than values read from
        // UserPrefs.
        bindRoomName(binding.roomNameTv, sceneInfoEntity.getUid(), sceneInfoEntity.getFamilyId(), sceneInfoEntity.getRoomId());
        Tools.setSceneIcon(binding.iconIv, sceneInfoEntity.getIconId());
        binding.sceneNameTv.setText(sceneInfoEntity.getName());
        // A whitespace-only period counts as empty and shows the every-day label; any other value
        // goes to AppUtils.formatWeekdays.
        if (TextUtils.isEmpty(sceneInfoEntity.getPeriod().trim())) {
            binding.periodTv.setText(R.string.hy_every_day);
        } else {
            binding.periodTv.setText(AppUtils.formatWeekdays(activity, sceneInfoEntity.getPeriod()));
        }
        if (TextUtils.isEmpty(sceneInfoEntity.getEnabledTime())) {
            binding.endTimeTv.setText(R.string.hy_all_day);
        } else {
            binding.endTimeTv.setText(AppUtils.formatTimeRange(activity,sceneInfoEntity.getEnabledTime()));
        }

        // Only a value of exactly 1 swaps the switch for the disabled label; every other value
        // shows the switch.
        if (sceneInfoEntity.getDisabled() == 1) {
            binding.disableTv.setVisibility(View.VISIBLE);
            binding.switchBtn.setVisibility(View.GONE);
        } else {
            binding.disableTv.setVisibility(View.GONE);
            binding.switchBtn.setVisibility(View.VISIBLE);
        }

        // The state comes from status being nonzero and is set before the new listener for this
        // bind is attached.
        binding.switchBtn.setCheckedImmediatelyNoEvent(sceneInfoEntity.status != 0);

        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkedListener != null) {
                    try {
                        checkedListener.onItemCheckedChanged(SceneListAdapter.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(SceneListAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * A room id of 0 and a room id with no stored row both show the default room label, whereas
     * SceneActionAdapter leaves the room text empty for a missing room.
     */
    public void bindRoomName(TextView textView, long uid, int familyId, int roomId) {
        if (roomId == 0) {
            textView.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity roomInfoEntity = findRoom(uid, familyId, roomId);
            if (roomInfoEntity == null) {
                textView.setText(R.string.hy_default_room);
            } else {
                textView.setText(roomInfoEntity.getName());
            }
        }
    }

    /**
     * Filters on family, user and room id, and returns null when no row matches.
     */
    public SortRoomInfoEntity findRoom(long uid, int familyId, int roomId) {
        SortRoomInfoEntity result = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder().where(
                SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                SortRoomInfoEntityDao.Properties.RoomId.eq(roomId)).unique();
        return result;
    }



    @Override
    public int getItemCount() {

        return scenes.size();
    }
}
