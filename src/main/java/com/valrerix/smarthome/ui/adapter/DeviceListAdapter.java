/*
 * Shows devices grouped by room in a grouped RecyclerView, with no footers. Each
 * DeviceListGroupEntity supplies one header, bound with its room name, and a list of DeviceInfoDto
 * children. The child view type comes from the group's header, so every row in a group uses the
 * same layout. The type 1 layout also shows each device's room name, read from the
 * SortRoomInfoEntity DAO on every bind. Binding picks each row's icon from the device sub type and
 * tags each header and each group's last child with true under R.id.hy_item; other children get
 * false.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.DeviceListGroupEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Holds the list passed to the constructor, not a copy, so the caller's later edits appear
     * once the adapter is notified.
     */
    private List<DeviceListGroupEntity> deviceGroups = new ArrayList<>();
    private Activity activity;
    private boolean checkable;

    public DeviceListAdapter(Activity context, List<DeviceListGroupEntity> groups, boolean checkable) {
        super(context);
        this.deviceGroups = groups;
        this.activity = context;
        this.checkable = checkable;
    }

    public DeviceListGroupEntity getDeviceGroup(int groupPosition) {
        return deviceGroups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as zero groups; getDeviceGroup and the bind methods do not
        // check for null.
        return deviceGroups != null ? deviceGroups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        // hasChildren always returns true, so the count is the size of the children list, with a
        // null list counting as zero.
        if (hasChildren(groupPosition)) {
            ArrayList<DeviceInfoDto> children = deviceGroups.get(groupPosition).getChildren();
            count = children == null ? 0 : children.size();
        }

        return count;
    }

    @Override
    public boolean hasHeader(int groupPosition) {

        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.hy_item_scene_relation_light_list_header_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        DeviceListGroupEntity groupEntity = getDeviceGroup(groupPosition);
        // Type 1 when the group's header room id is -1, otherwise 2, so every child in a group
        // shares one type. Only the group is null-checked here; the header it returns must be
        // non-null.
        return groupEntity != null && groupEntity.getHeader().roomId == -1 ? 1 : 2;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Type 1 maps to the relation layout and any other value to the non-relation layout; only
        // the type 1 bind fills room_name_tv.
        return viewType ==1 ? R.layout.hy_item_scene_relation_light_layout : R.layout.hy_item_scene_non_relation_light_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        DeviceListGroupEntity groupEntity = deviceGroups.get(groupPosition);

        SortRoomInfoEntity header = groupEntity.getHeader();
        // Room id 0 shows the default room string instead of the stored name.
        if (header.getRoomId() == 0) {
            holder.setText(R.id.header_tv, R.string.hy_default_room);
        } else {
            holder.setText(R.id.header_tv, header.getName());
        }
        // A header always carries true under R.id.hy_item, the same value a group's last child
        // gets.
        holder.itemView.setTag(R.id.hy_item,true);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    public SortRoomInfoEntity findRoom(long userId, int familyID, int roomID) {

        // Matches on user, family and room id; unique() returns null when no row matches and
        // throws if more than one row matches.
        SortRoomInfoEntity roomEntity = ValreRixAppManager.getAppComponent()
                .getSortRoomInfoEntityDao().queryBuilder().where(SortRoomInfoEntityDao.Properties.Uid.eq(userId), SortRoomInfoEntityDao.Properties.FamilyId.eq(familyID), SortRoomInfoEntityDao.Properties.RoomId.eq(roomID))
                .unique();
        return roomEntity;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        // Type 1 rows also show the device's room; type 2 rows show only name and icon.
        if(getChildViewType(groupPosition, childPosition) == 1){
            ArrayList<DeviceInfoDto> children = deviceGroups.get(groupPosition).getChildren();
            DeviceInfoDto item = children.get(childPosition);
            holder.setText(R.id.value_tv, item.getName());
            // Room id 0, or a room id with no DAO row, shows the default room string; any other id
            // costs one database query during this bind.
            if (item.roomId == 0) {
                holder.setText(R.id.room_name_tv, R.string.hy_default_room);
            } else {
                SortRoomInfoEntity roomInfoEntity = findRoom(item.getUserId(), item.getFamilyId(), item.getRoomId());
                if (roomInfoEntity != null) {
                    holder.setText(R.id.room_name_tv, roomInfoEntity.getName());
                } else {
                    holder.setText(R.id.room_name_tv, R.string.hy_default_room);
                }
            }

            ImageView item_iv = (ImageView) holder.get(R.id.icon_iv);
            int subType = item.getSubType();
            // Sub type 254 with appliance info uses the appliance type and 2 uses the scene's icon
            // id. For 1 and 3 a custom icon is tried first: 3 checks scene icons, then resource
            // icons, while 1 checks only resource icons. Anything still unset, including 254
            // without appliance info, falls back to setDeviceSubTypeIcon.
            if (subType == 254 && item.mApplianceInfo != null) {
                Tools.setApplianceIcon(item_iv, item.mApplianceInfo.type);
            } else if (subType == 2) {
                Tools.setSceneIcon(item_iv, item.mSceneInfo.getIconId());
            } else {
                // Stays false until a helper reports that it set the icon, so the sub-type
                // fallback runs only when no earlier lookup matched.
                boolean isSetComplete = false;
                if (subType == 1 || subType == 3) {
                    //灯
                    if (subType == 3) {
                        isSetComplete = Tools.setSceneIconIfPresent(item_iv, item.getIconId(), 1);
                    }
                    if (!isSetComplete) {
                        isSetComplete = Tools.setResIconIfPresent(item_iv, item.getIconId(), 1);
                    }
                }
                if (!isSetComplete) {
                    Tools.setDeviceSubTypeIcon(item_iv, subType, item.getIconId(), 1);
                }
            }
            // Only the last child gets true; with 3 children, only childPosition 2 is tagged true.
            // Both outcomes are written because holders are reused across positions.
            if (children.size() == childPosition+1)
                holder.itemView.setTag(R.id.hy_item,true);
            else
                holder.itemView.setTag(R.id.hy_item,false);
        } else {
            ArrayList<DeviceInfoDto> children = deviceGroups.get(groupPosition).getChildren();
            DeviceInfoDto item = children.get(childPosition);
            holder.setText(R.id.value_tv, item.getName());

            ImageView item_iv = (ImageView) holder.get(R.id.icon_iv);
            int subType = item.getSubType();
            if (subType == 254 && item.mApplianceInfo != null) {
                Tools.setApplianceIcon(item_iv, item.mApplianceInfo.type);
            } else if (subType == 2) {
                Tools.setSceneIcon(item_iv, item.mSceneInfo.getIconId());
            } else {
                boolean isSetComplete = false;
                if (subType == 1 || subType == 3) {
                    //灯
                    if (subType == 3) {
                        isSetComplete = Tools.setSceneIconIfPresent(item_iv, item.getIconId(), 1);
                    }
                    if (!isSetComplete) {
                        isSetComplete = Tools.setResIconIfPresent(item_iv, item.getIconId(), 1);
                    }
                }
                if (!isSetComplete) {
                    Tools.setDeviceSubTypeIcon(item_iv, subType, item.getIconId(), 1);
                }
            }
            if (children.size() == childPosition+1)
                holder.itemView.setTag(R.id.hy_item,true);
            else
                holder.itemView.setTag(R.id.hy_item,false);
        }
    }

    /**
     * Always true, so getChildrenCount never hides a group's children.
     */
    public boolean hasChildren(int groupPosition) {

        return true;
    }
}
