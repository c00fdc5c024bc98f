/*
 * Shows scenes grouped by room in collapsible groups; each child row shows a scene's name, icon
 * and a selection tick. Each group's expand flag lives in its ExpandableGroupEntity.
 * getChildrenCount reports zero for a collapsed group, and the header arrow rotates to show the
 * state. expandGroup and collapseGroup set the flag, then refresh the list either by inserting or
 * removing that group's children with animation or by redrawing the whole data set.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.dto.ExpandableGroupEntity;
import com.valrerix.smarthome.model.dto.SceneInfoDto;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SceneSelectAdapter extends GroupedRecyclerViewAdapter {
    private List<ExpandableGroupEntity<SceneInfoDto, SortRoomInfoEntity>> groups = new ArrayList<>();
    private Activity activity;

    public SceneSelectAdapter(Activity context, List<ExpandableGroupEntity<SceneInfoDto, SortRoomInfoEntity>> groups) {
        super(context);
        this.activity = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        // A collapsed group reports zero children, so its rows are never created; a collapsed
        // group of 5 scenes shows only its header.
        if (isGroupExpanded(groupPosition)) {
            ArrayList<SceneInfoDto> children = groups.get(groupPosition).getChildren();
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
        return R.layout.hy_item_scene_select_header_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.hy_item_scene_select_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupEntity<SceneInfoDto, SortRoomInfoEntity> groupEntity = groups.get(groupPosition);

        SortRoomInfoEntity header = groupEntity.getHeader();
        // Room id 0 shows the default room string instead of the stored name.
        if (header.getRoomId() == 0) {
            holder.setText(R.id.header_tv, R.string.hy_default_room);
        } else {
            holder.setText(R.id.header_tv, header.getName());
        }

        View arrowIcon = holder.get(R.id.arrow_iv2);
        // The arrow sits at rotation 0 when the group is expanded and is turned to -90 degrees
        // when it is collapsed.
        if (groupEntity.isExpand()) {
            arrowIcon.setRotation(0);
        } else {
            arrowIcon.setRotation(-90);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ArrayList<SceneInfoDto> children = groups.get(groupPosition).getChildren();
        SceneInfoDto sceneInfoDto = children.get(childPosition);
        holder.setText(R.id.scene_name_tv, sceneInfoDto.mSceneInfo.getName());
        ImageView icon = holder.get(R.id.icon_iv);
        Tools.setSceneIcon(icon, sceneInfoDto.mSceneInfo.getIconId());

        // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not shift when
        // the selection changes.
        holder.get(R.id.select_iv).setVisibility(sceneInfoDto.selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Reads the flag straight from the group list, so a position outside the list throws.
     */
    public boolean isGroupExpanded(int groupPosition) {
        return groups.get(groupPosition).isExpand();
    }

    /**
     * 展开一个分组。
     *
     * @param groupPosition 分组的下标
     */
    public void expandGroup(int groupPosition) {
        // Without animation, the whole data set is refreshed.
        expandGroup(groupPosition, false);
    }

    /**
     * 展开一个分组。
     *
     * @param groupPosition 分组的下标
     * @param animate       是否需要动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        ExpandableGroupEntity<SceneInfoDto, SortRoomInfoEntity> expandableGroupEntity = groups.get(groupPosition);
        // The flag is set before notifying because getChildrenCount reads it while the list
        // updates.
        expandableGroupEntity.setExpand(true);

        if (animate) {
            insertChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    /**
     * 合并一个分组。
     *
     * @param groupPosition 分组的下标
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 合并一个分组。
     *
     * @param groupPosition 分组的下标
     * @param animate       是否需要动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        ExpandableGroupEntity<SceneInfoDto, SortRoomInfoEntity> expandableGroupEntity = groups.get(groupPosition);
        // The flag is cleared before notifying so the refreshed list counts no children for this
        // group.
        expandableGroupEntity.setExpand(false);

        if (animate) {
            removeChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }
}
