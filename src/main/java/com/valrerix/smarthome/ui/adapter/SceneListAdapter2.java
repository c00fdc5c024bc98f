/*
 * Lists scenes grouped under headers in a grouped RecyclerView. Each child row shows a scene's
 * icon, name, room, repeat days, active time range, and either an on/off switch or a disabled
 * label. Room names are looked up on every bind through the SortRoomInfoEntity DAO, and room id 0
 * or an unknown room shows the default room string. Switch toggles and row clicks go out through
 * the two listener interfaces, which the host sets after construction; while a listener is null,
 * that event does nothing.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.GroupEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.widget.OnOffLoadingBottom;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.DisplayUtil;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SceneListAdapter2 extends GroupedRecyclerViewAdapter {
    /**
     * Refers to the list passed in, so the caller's later edits are seen once the adapter is
     * notified.
     */
    private List<GroupEntity<SceneInfoEntity, Integer, String>> groups = new ArrayList<>();
    private Activity activity;

    public SceneListAdapter2(Activity context, ArrayList<GroupEntity<SceneInfoEntity, Integer, String>> groups) {
        super(context);
        this.activity = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getGroupCount, this does not guard against a null group list; a null children
        // list counts as zero.
        ArrayList<SceneInfoEntity> children = groups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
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
        return R.layout.hy_item_scene_item_header_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.hy_item_scene_list_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        GroupEntity<SceneInfoEntity, Integer, String> groupEntity = groups.get(groupPosition);
        // The Integer header is unboxed before setText, so a null header throws here.
        holder.setText(R.id.header_tv, groupEntity.getHeader().intValue());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupEntity<SceneInfoEntity, Integer, String> groupEntity = groups.get(groupPosition);
        holder.setText(R.id.header_tv, groupEntity.getFooter());
    }

    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // Adds 10 dp of bottom padding, converted to pixels by DisplayUtil, under every child row.
        holder.itemView.setPadding(0,0,0, DisplayUtil.dip2px(holder.itemView.getContext(),10));
        GroupEntity<SceneInfoEntity, Integer, String> groupEntity = groups.get(groupPosition);
        SceneInfoEntity item = groupEntity.getChildren().get(childPosition);
        TextView room = holder.get(R.id.room_name_tv);
        setRoomName(room, item.getUid(), item.getFamilyId(), item.getRoomId());
        ImageView imageView = holder.get(R.id.icon_iv);
        Tools.setSceneIcon(imageView, item.getIconId());
        holder.setText(R.id.scene_name_tv, item.getName());
        holder.setText(R.id.end_time_tv, item.getEnabledTime());
        // An empty or blank period means the scene repeats every day; otherwise
        // AppUtils.formatWeekdays renders it. The period must be non-null, because trim is called
        // on it.
        if (TextUtils.isEmpty(item.getPeriod().trim())) {
            holder.setText(R.id.period_tv, R.string.hy_every_day);
        } else {
            holder.setText(R.id.period_tv, AppUtils.formatWeekdays(activity, item.getPeriod()));
        }
        // Replaces the raw value set above: an empty enabled time reads as all day, and any other
        // value goes through formatTimeRange.
        if (TextUtils.isEmpty(item.getEnabledTime())) {
            holder.setText(R.id.end_time_tv, R.string.hy_all_day);
        } else {
            holder.setText(R.id.end_time_tv, AppUtils.formatTimeRange(this.activity, item.getEnabledTime()));
        }
        // When disabled is 1 the label replaces the switch; any other value shows the switch and
        // hides the label.
        if (item.getDisabled() == 1) {
            holder.get(R.id.disable_tv).setVisibility(View.VISIBLE);
            holder.get(R.id.switch_btn).setVisibility(View.GONE);
        } else {
            holder.get(R.id.disable_tv).setVisibility(View.GONE);
            holder.get(R.id.switch_btn).setVisibility(View.VISIBLE);
        }

        // Nonzero status means on. The state is set before this bind's listener is attached, so
        // that listener does not receive this change.
        holder.<OnOffLoadingBottom>get(R.id.switch_btn).setCheckedImmediatelyNoEvent(item.status != 0);
        // Positions are captured at bind time, and this listener replaces the one from the
        // holder's previous bind.
        holder.<OnOffLoadingBottom>get(R.id.switch_btn).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (childSwitchListener != null)
                    childSwitchListener.onSwitchChanged(SceneListAdapter2.this, holder, b, groupPosition, childPosition);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childClickListener != null) {

                    // Group and child positions and nulls are checked again at click time, because
                    // the data may have changed since the row was bound; any failed check drops
                    // the click silently.
                    if(groupPosition < 0 || groupPosition >= getGroupCount())
                        return;


                    GroupEntity<SceneInfoEntity,Integer,String> group = groups.get(groupPosition);

                    if(group == null)
                        return;

                    ArrayList<SceneInfoEntity> children = group.getChildren();

                    if(children == null)
                        return;

                    if(childPosition < 0 || childPosition >= getChildrenCount(groupPosition))
                        return;

                    SceneInfoEntity scene = children.get(childPosition);

                    if(scene == null)
                        return;

                    childClickListener.onChildClick(SceneListAdapter2.this, holder, groupPosition,childPosition);
                }
            }
        });
    }

    /**
     * Room id 0 or no matching DAO row gives the default room string; otherwise the stored room
     * name is shown.
     */
    public void setRoomName(TextView view, long uid, int familyId, int roomId) {

        if (roomId == 0) {
            view.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity entity = findRoom(uid, familyId, roomId);
            if (entity == null) {
                view.setText(R.string.hy_default_room);
            } else {
                view.setText(entity.getName());
            }
        }
    }

    /**
     * Same lookup as in DeviceListAdapter with the conditions in another order; unique() returns
     * null when no row matches.
     */
    public SortRoomInfoEntity findRoom(long userId, int familyID, int roomID) {

        SortRoomInfoEntity roomEntity = ValreRixAppManager.getAppComponent()
                .getSortRoomInfoEntityDao().queryBuilder().where(SortRoomInfoEntityDao.Properties.FamilyId.eq(familyID), SortRoomInfoEntityDao.Properties.Uid.eq(userId), SortRoomInfoEntityDao.Properties.RoomId.eq(roomID))
                .unique();
        return roomEntity;
    }

    /**
     * Null until setChildClickListener is called; row clicks are ignored while it is null.
     */
    private OnChildClickListener childClickListener;

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BaseViewHolder holder,
                          int groupPosition,int childPosition);
    }

    /**
     * Null until setChildSwitchListener is called; while null, the switch still moves but no one
     * is told.
     */
    private OnChildSwitchListener childSwitchListener;

    public void setChildSwitchListener(OnChildSwitchListener childSwitchListener) {
        this.childSwitchListener = childSwitchListener;
    }

    public interface OnChildSwitchListener {
        /**
         * checked is the switch's new state; the positions are those captured when the row was
         * bound.
         */
        void onSwitchChanged(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BaseViewHolder holder, boolean checked, int groupPosition, int childPosition);
    }
}
