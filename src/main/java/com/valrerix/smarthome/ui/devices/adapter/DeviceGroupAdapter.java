/*
 * Shows devices grouped by room in a collapsible list built on GroupedRecyclerViewAdapter. Each
 * group has a header row and, only while its entity's expand flag is set, one child row per
 * device; no group has a footer. The expand flag lives in each DeviceListGroupEntity, so
 * getChildrenCount reports zero for a collapsed group and its children are not drawn. expandGroup
 * and collapseGroup change that flag first and then notify the base adapter, either by inserting
 * or removing the group's children for animation or by refreshing the whole data set. Taps on a
 * row's selection control are passed, with group and child positions, to a ChildClickListener set
 * from outside.
 */
package com.valrerix.smarthome.ui.devices.adapter;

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

public class DeviceGroupAdapter extends GroupedRecyclerViewAdapter {
  /**
   * Holds the caller's list itself, not a copy. The initial empty list is always replaced in the
   * constructor, so a null here comes only from the caller; getGroupCount tolerates that, but the
   * other lookups do not.
   */
  private List<DeviceListGroupEntity> groups = new ArrayList<>();
  private ChildClickListener childClickListener;
  private Activity activity;

  public DeviceGroupAdapter(Activity activity, List<DeviceListGroupEntity> groups) {
    super(activity);
    this.activity = activity;
    this.groups = groups;
  }

  public void setChildClickListener(ChildClickListener childClickListener) {
    this.childClickListener = childClickListener;
  }

  @Override
  public int getGroupCount() {
    // A null list means zero groups, so nothing is drawn.
    return groups != null ? groups.size() : 0;
  }

  public DeviceListGroupEntity getGroup(int groupPosition) {
    // No bounds check: an out-of-range group position throws from the list.
    return groups.get(groupPosition);
  }

  /**
   * Unlike getGroup, this tolerates a null or empty child list and an out-of-range child index by
   * returning null. For example, childPosition 3 in a group of 3 devices returns null. A bad group
   * index still throws through getGroup.
   */
  public DeviceInfoDto getChild(int groupPosition, int childPosition) {
    DeviceListGroupEntity group = getGroup(groupPosition);
    if (group != null) {
      ArrayList<DeviceInfoDto> children = group.getChildren();
      if (children != null && !children.isEmpty()) {
        if (childPosition >= 0 && children.size() > childPosition) {
          return children.get(childPosition);
        }
      }
    }
    return null;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // A collapsed group reports zero children even when its list is not empty, which is how
    // collapsing hides rows. A null child list also counts as zero.
    if (isGroupExpanded(groupPosition)) {
      ArrayList<DeviceInfoDto> children = groups.get(groupPosition).getChildren();
      return children == null ? 0 : children.size();
    }
    return 0;
  }

  @Override
  public boolean hasHeader(int groupPosition) {
    return true;
  }

  @Override public boolean hasFooter(int groupPosition) {
    return false;
  }

  @Override public int getHeaderLayout(int viewType) {
    return R.layout.hy_item_link_screen_header_layout;
  }

  @Override public int getFooterLayout(int viewType) {
    return 0;
  }

  @Override public int getChildLayout(int viewType) {
    return R.layout.hy_item_link_screen_device_list_layout;
  }

  @Override
  public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    DeviceListGroupEntity group1 = groups.get(groupPosition);
    SortRoomInfoEntity header = group1.getHeader();
    // Room id 0 is shown with the default-room label instead of the header's name.
    if (header.getRoomId() == 0){
      holder.setText(R.id.header_tv, R.string.hy_default_room);
    }else {
      holder.setText(R.id.header_tv, header.getName());
    }
    View view = holder.get(R.id.arrow_iv2);
    // Both branches set the rotation, so a recycled header never keeps the previous group's arrow
    // angle: 0 when expanded, -90 degrees when collapsed.
    if (group1.isExpand()) {
      view.setRotation(0);
    } else {
      view.setRotation(-90f);
    }
    // Header rows always get the hy_item tag set to true. The last child of each group gets the
    // same value, and the other children get false.
    holder.itemView.setTag(R.id.hy_item, true);
  }

  @Override public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

  }

  @Override
  public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int position) {
    DeviceListGroupEntity group = groups.get(groupPosition);
    ArrayList<DeviceInfoDto> children = group.getChildren();
    // There is no bounds check here; positions come from the range reported by getChildrenCount.
    DeviceInfoDto subCategory = children.get(position);
    holder.setText(R.id.name_tv, subCategory.getName());
    ImageView icon = holder.get(R.id.device_icon);
    boolean isLoad = false;
    // Icon order: sub type 3 tries the scene icon and then the resource icon, and sub type 1 tries
    // only the resource icon. Any other sub type, or a failed lookup, falls back to
    // setDeviceSubTypeIcon with 0 as the last argument, where DeviceInfoAdapter passes 1.
    if (subCategory.getSubType() == 1 || subCategory.getSubType() == 3) {
      if(subCategory.getSubType()==3) {
        isLoad = Tools.setSceneIconIfPresent(icon, subCategory.getIconId(), 1);
      }
      if (!isLoad) {
        isLoad = Tools.setResIconIfPresent(icon, subCategory.getIconId(), 1);
      }
    }
    if (!isLoad) {
      Tools.setDeviceSubTypeIcon(icon, subCategory.getSubType(), subCategory.getIconId(), 0);
    }

    // The device's own room id 0 wins. Otherwise the label comes from the group header, which
    // still falls back to the default label when its roomId is 0.
    if (subCategory.getRoomId() == 0)
      holder.setText(R.id.addr_tv, R.string.hy_default_room);
    else {
      SortRoomInfoEntity room = group.getHeader();
      if (room.roomId == 0)
        holder.setText(R.id.addr_tv, R.string.hy_default_room);
      else
        holder.setText(R.id.addr_tv, room.getName());
    }
    View selectRb = holder.get(R.id.selectRb);
    selectRb.setSelected(subCategory.selected);
    // Each bind sets a new listener that captures this bind's positions. The listener reads
    // childClickListener at click time, so a listener set after binding is still used.
    selectRb.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (childClickListener != null) {
          childClickListener.onChildClick(groupPosition, position);
        }
      }
    });
    // For example, with 4 children, position 3 gets true and positions 0 to 2 get false.
    if (children.size() == position + 1) {
      holder.itemView.setTag(R.id.hy_item, true);
    } else {
      holder.itemView.setTag(R.id.hy_item, false);
    }
  }

  /**
   * 判断组是否处于展开状态。
   *
   * @param groupPosition 组的位置
   * @return true为展开状态，false为收缩状态。
   */
  public boolean isGroupExpanded(int groupPosition) {
    return groups.get(groupPosition)
        .isExpand();
  }

  /**
   * 展开一个组。
   *
   * @param groupPosition 组的位置
   */
  public void expandGroup(int groupPosition) {
    expandGroup(groupPosition, false);
  }

  /**
   * 展开一个组。
   *
   * @param groupPosition 组的位置
   * @param animate 是否展示刷新动画
   */
  public void expandGroup(int groupPosition, boolean animate) {
    // The flag is set before either notification, so every count the adapter reports during the
    // refresh already includes this group's children.
    groups.get(groupPosition)
        .setExpand(true);
    if (animate) {
      insertChildren(groupPosition);
    } else {
      changeDataSet();
    }
  }

  /**
   * 收缩一个已经展开的组。
   */
  public void collapseGroup(int groupPosition) {
    collapseGroup(groupPosition, false);
  }

  /**
   * 收缩一个已经展开的组。
   *
   * @param groupPosition 组的位置
   * @param animate 是否展示刷新动画
   */
  public void collapseGroup(int groupPosition, boolean animate) {
    // As in expandGroup, the flag is cleared before notifying, so the group already reports zero
    // children during the update.
    groups.get(groupPosition)
        .setExpand(false);
    if (animate) {
      removeChildren(groupPosition);
    } else {
      changeDataSet();
    }
  }

  /**
   * Receives the group and child positions captured when the row was last bound.
   */
  public interface ChildClickListener {
    void onChildClick(int groupPosition, int childPosition);
  }
}
