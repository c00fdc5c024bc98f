/*
 * Shows devices grouped by room as an expandable list built on GroupedRecyclerViewAdapter. Each
 * group has a header row naming the room and, while expanded, one child row per device; no group
 * has a footer. The expand flag lives on each DeviceListGroupEntity and getChildrenCount reads it.
 * The expand and collapse methods flip that flag and then refresh the list, either with a child
 * insert or remove or with a full data-set change. When the adapter is built as selectable, child
 * rows show a select button that mirrors each device's selected flag.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.DeviceListGroupEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DeviceListGroupAdapter extends GroupedRecyclerViewAdapter {
    private Activity activity;
    private boolean selectable;
    private List<DeviceListGroupEntity> groups = new ArrayList<>();

    public DeviceListGroupAdapter(Activity activity, List<DeviceListGroupEntity> groups, boolean selectable) {
        super(activity);
        // The given list replaces the empty default by reference. Changes made to it elsewhere
        // appear after the next refresh.
        this.groups = groups;
        this.activity = activity;
        this.selectable = selectable;
    }

    public DeviceListGroupEntity getGroup(int groupIndex) {
        return groups.get(groupIndex);
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupIndex) {
        // A collapsed group reports zero children, so only its header row is laid out. A null
        // child list also counts as zero.
        if (isGroupExpanded(groupIndex)) {
            ArrayList<DeviceInfoDto> children = groups.get(groupIndex).getChildren();
            return children == null ? 0 : children.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasHeader(int groupIndex) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupIndex) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.hy_item_scene_cond_header_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.hy_item_scene_task_device_list_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        DeviceListGroupEntity group = groups.get(groupPosition);
        SortRoomInfoEntity header = group.getHeader();
        // Room id 0 shows the default-room string instead of the header's own name.
        if(header.getRoomId() == 0){
            holder.setText(R.id.header_tv, R.string.hy_default_room);
        }else{
            holder.setText(R.id.header_tv, header.getName());
        }
        View arrowIv = holder.get(R.id.arrow_iv2);
        // The arrow angle is set on every bind, 0 when the group is expanded and -90 when it is
        // collapsed, so a recycled header never keeps the previous group's angle.
        if (group.isExpand()) {
            arrowIv.setRotation(0);
        } else {
            arrowIv.setRotation(-90);
        }

        // Header rows are always tagged true under R.id.hy_item. Child rows get the same tag
        // further down.
        holder.itemView.setTag(R.id.hy_item, true);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ArrayList<DeviceInfoDto> children = groups.get(groupPosition).getChildren();
        DeviceInfoDto dto = children.get(childPosition);
        holder.setText(R.id.value_tv, dto.getName());
        ImageView iconIv = holder.get(R.id.icon_iv);
        boolean matchult = false;
        int subType = dto.getSubType();
        // Sub type 254 uses the appliance type icon only when appliance data is present; without
        // it the row falls through to the last branch. Sub type 2 reads its icon from mSceneInfo.
        if (subType == 254 && dto.mApplianceInfo != null) { //家电
            Tools.setApplianceIcon(iconIv, dto.mApplianceInfo.type);
        } else if (subType == 2) {
            Tools.setSceneIcon(iconIv, dto.mSceneInfo.getIconId());
        } else {
            matchult = false;
            // Sub type 3 tries a scene icon and then a resource icon, and sub type 1 tries only a
            // resource icon. Anything still unmatched, including every other sub type, ends with
            // the sub-type icon.
            if (subType == 3 || subType == 1) {
                if (subType == 3) {
                    matchult = Tools.setSceneIconIfPresent(iconIv, dto.getIconId(), 1);
                }
                if (!matchult) {
                    matchult = Tools.setResIconIfPresent(iconIv, dto.getIconId(), 1);
                }
            }
            if (!matchult) {
                Tools.setDeviceSubTypeIcon(iconIv, subType, dto.getIconId(), 1);
            }
        }

        // Only the last child of a group is tagged true. In a group of three children, positions 0
        // and 1 get false and position 2 gets true.
        if (children.size() == childPosition + 1) {
            holder.itemView.setTag(R.id.hy_item, true);
        } else {
            holder.itemView.setTag(R.id.hy_item, false);
        }

        // Both visibility and selected state are written on every bind, so a reused view carries
        // no state from its previous row.
        if (selectable) {
            holder.get(R.id.select_btn).setVisibility(View.VISIBLE);
            holder.get(R.id.select_btn).setSelected(dto.selected);
        } else {
            holder.get(R.id.select_btn).setVisibility(View.GONE);
            holder.get(R.id.select_btn).setSelected(false);
        }
    }

    public boolean isGroupExpanded(int groupPosition) {
        return groups.get(groupPosition).isExpand();
    }

    /**
     * expandGroupData and collapseGroupData always take the full-refresh path, without animation.
     */
    public void expandGroupData(int groupIndex) {
        expandGroup(groupIndex, false);
    }

    public void expandGroup(int groupIndex, boolean animate) {
        // The flag is set before the refresh so that getChildrenCount already reports the group's
        // new child count when the list is redrawn.
        groups.get(groupIndex).setExpand(true);
        if (animate) {
            insertChildren(groupIndex);
        } else {
            changeDataSet();
        }
    }

    public void collapseGroupData(int groupIndex) {
        collapseGroup(groupIndex, false);
    }

    public void collapseGroup(int groupIndex, boolean animate) {
        // This mirrors expandGroup: the flag is cleared first, then the rows are refreshed.
        groups.get(groupIndex).setExpand(false);
        if (animate) {
            removeChildren(groupIndex);
        } else {
            changeDataSet();
        }
    }
}
