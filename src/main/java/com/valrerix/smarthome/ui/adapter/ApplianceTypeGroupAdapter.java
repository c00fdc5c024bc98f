/*
 * Shows appliance types in groups using the grouped RecyclerView adapter library. Each group has a
 * header with its title and, while expanded, one child row per appliance with an icon and a name.
 * The adapter keeps no expansion state of its own. It reads each group entity's flag, so
 * getChildrenCount returns zero for a collapsed group and only that group's header stays visible.
 * No group has a footer.
 */
package com.valrerix.smarthome.ui.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.dto.ApplianceTypeGroupEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class ApplianceTypeGroupAdapter extends GroupedRecyclerViewAdapter {

    private List<ApplianceTypeGroupEntity> groups = new ArrayList<>();

    public ApplianceTypeGroupAdapter(Context context, List<ApplianceTypeGroupEntity> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children even if it has some, and an expanded group with a
        // null child list also reports zero.
        if (isGroupExpanded(groupPosition)) {
            ArrayList<ApplianceInfoEntity> beans = groups.get(groupPosition).getChildren();
            return beans == null ? 0 : beans.size();
        }
        return 0;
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
        return R.layout.hy_item_ctrl_panel_select_group_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Not used for a layout, because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.hy_item_ctrl_panel_select_group_childer;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ApplianceTypeGroupEntity group = groups.get(groupPosition);
        holder.setText(R.id.header_tv, group.getHeader());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ApplianceTypeGroupEntity group = groups.get(groupPosition);
        // This is only reached for child positions below getChildrenCount, so the group is
        // expanded and its child list is non-null here.
        ApplianceInfoEntity childrenEntity = group.getChildren().get(childPosition);
        holder.setImageResource(R.id.icon_iv, ApplianceType.getApplianceIconIdByType(childrenEntity.type));
        // A null name falls back to the type's name from ApplianceType; an empty but non-null name
        // is shown as it is.
        if (childrenEntity.name == null) {
            holder.setText(R.id.value_tv, ApplianceType.getApplianceNameByType(childrenEntity.type));
        } else {
            holder.setText(R.id.value_tv, childrenEntity.name);
        }
    }

    public boolean isGroupExpanded(int groupPosition) {
        return groups.get(groupPosition).isExpand();
    }
}
