/*
 * Shows each scene trigger condition as a row with a device name and a room name, both resolved
 * from the local database on every bind. The caller passes in the DAOs, and the uid and familyId
 * captured at construction scope both queries. The room lookup depends on the device result: it
 * runs only when the device is found, and it uses that device's room id. Each name falls back to a
 * fixed label when its lookup returns nothing.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSceneSingleCondFrLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.List;

public class SceneCondAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<SceneCondEntity> conditions;
    private SortRoomInfoEntityDao roomDao;
    private DeviceInfoEntityDao deviceDao;
    private Long uid;
    private Integer familyId;
    private OnItemClickListener itemListener;

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public SceneCondAdapter(DeviceInfoEntityDao deviceDao, SortRoomInfoEntityDao roomDao, List<SceneCondEntity> conditions) {
        this.deviceDao = deviceDao;
        this.roomDao = roomDao;
        this.conditions = conditions;

        uid = UserPrefs.getInstance().getUid();
        familyId = UserPrefs.getInstance().getFamilyId();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HyItemSceneSingleCondFrLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_scene_single_cond_fr_layout, parent, false);

        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        SceneCondEntity sceneCondEntity = conditions.get(position);


        HyItemSceneSingleCondFrLayoutBinding binding = (HyItemSceneSingleCondFrLayoutBinding) holder.binding;

        // The condition's device is matched on device id and sub id, the same key used for sub
        // device actions in SceneActionAdapter.
        DeviceInfoEntity deviceInfoEntity = deviceDao.queryBuilder().where(
                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                DeviceInfoEntityDao.Properties.Device_id.eq(sceneCondEntity.getDeviceId()),
                DeviceInfoEntityDao.Properties.Sub_id.eq(sceneCondEntity.getSubId())
        ).build().unique();

        SortRoomInfoEntity roomInfoEntity = null;
        String d = "未知设备";
        if (deviceInfoEntity != null) {
            d = deviceInfoEntity.getName();
            // The room id is used as stored, with no special case for 0, so a device with room id
            // 0 shows the unknown-location label unless a room row with id 0 exists;
            // SceneListAdapter.bindRoomName maps 0 to the default room instead.
            roomInfoEntity = roomDao.queryBuilder().where(
                    SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                    SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                    SortRoomInfoEntityDao.Properties.RoomId.eq(deviceInfoEntity.getRoomId())
            ).build().unique();
        }
        // Also kept when the device was not found, because in that case the room query is skipped
        // and roomInfoEntity stays null.
        String r = "未知位置";
        if (roomInfoEntity != null) {
            r = roomInfoEntity.getName();
        }
        binding.deviceTv.setText(d);
        binding.roomTv.setText(r);
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }
}
