/*
 * Shows a flat list of devices, one data-bound row each with name, room and icon.
 * onCreateViewHolder and onBindViewHolder hand off to the public createBindingHolder and bindItem.
 * The holder carries the generated binding, so binding needs no view lookups. Each bind looks up
 * the room name through the app's SortRoomInfoEntityDao by room id, family id and the device's
 * sUid.
 */
package com.valrerix.smarthome.ui.devices.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemLinkScreenInfosLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoAdapter extends RecyclerView.Adapter {
  /**
   * Holds the caller's list, not a copy. getItemCount dereferences it, so a null list throws.
   */
  private List<DeviceInfoEntity> devices = new ArrayList<>();
  private Activity activity;

  public DeviceInfoAdapter(Activity activity,List<DeviceInfoEntity> devInfos) {
    this.activity = activity;
    this.devices = devInfos;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
    return createBindingHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    bindItem((BindingViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    return devices.size();
  }

  public BindingViewHolder createBindingHolder(ViewGroup parent, final int viewType) {
    final HyItemLinkScreenInfosLayoutBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.hy_item_link_screen_infos_layout, parent, false);
    // The binding is stored on the holder, and bindItem casts holder.binding back to this type.
    // Holders passed to bindItem must therefore come from createBindingHolder.
    final BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
    holder.setBinding(binding);
    return holder;
  }

  public void bindItem(final BindingViewHolder holder, final int position) {
    final HyItemLinkScreenInfosLayoutBinding binding =
        (HyItemLinkScreenInfosLayoutBinding) holder.binding;
    final DeviceInfoEntity devInfo = devices.get(position);
    // A null or empty name falls back to the generic device label.
    if (!TextUtils.isEmpty(devInfo.getName())) {
      binding.nameTv.setText(devInfo.getName());
    } else {
      binding.nameTv.setText(R.string.hy_device);
    }
    if (devInfo.getRoomId() == 0)
      binding.addrTv.setText(R.string.hy_default_room);
    else {
      // This database query runs on every bind, on the thread that binds. greenDAO's unique()
      // returns null when no row matches and throws when more than one row matches the three
      // conditions.
      SortRoomInfoEntity room = ValreRixAppManager.getAppComponent()
          .sortRoomInfoEntityDao()
          .queryBuilder()
          .where(SortRoomInfoEntityDao.Properties.RoomId.eq(devInfo.getRoomId()),
              SortRoomInfoEntityDao.Properties.FamilyId.eq(devInfo.getFamily_id()),
              SortRoomInfoEntityDao.Properties.Uid.eq(devInfo.sUid))
          .build()
          .unique();
      // A device whose room is not found gets the default-room label, the same as room id 0.
      if (room != null)
        binding.addrTv.setText(room.getName());
      else binding.addrTv.setText(R.string.hy_default_room);
    }
    boolean isLoad = false;
    // Same icon order as DeviceGroupAdapter: the scene icon is tried only for sub type 3, then the
    // resource icon for sub types 1 and 3. The fallback here passes 1 as its last argument.
    if (devInfo.sub_type == 3 || devInfo.sub_type == 1) {
      if(devInfo.sub_type==3) {
        isLoad = Tools.setSceneIconIfPresent(binding.deviceIcon, devInfo.iconId, 1);
      }
      if (!isLoad) {
        isLoad = Tools.setResIconIfPresent(binding.deviceIcon, devInfo.iconId, 1);
      }
    }
    if (!isLoad) {
      Tools.setDeviceSubTypeIcon(binding.deviceIcon, devInfo.sub_type,
          devInfo.iconId, 1);
    }
  }
}
