/*
 * Shows appliances as tappable rows, each with a type icon, the appliance name and the name of its
 * room. RecyclerView's create and bind calls go to createHolder and bindHolder. bindHolder fills
 * the data-bound row and gets the room label from bindRoomName, which reads the room table through
 * queryRoom. A tap hands the row's current position to the listener set with setListener.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemCtrlPanelSelectLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ApplianceSelectAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list, so the caller's later
     * edits show up after a notify call.
     */
    private List<ApplianceInfoEntity> appliances = new ArrayList<>();

    private OnItemClickListener listener;

    public ApplianceSelectAdapter(List<ApplianceInfoEntity> appliances) {
        super();
        this.appliances = appliances;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ApplianceInfoEntity getItem(int position) {
        return appliances.get(position);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemCtrlPanelSelectLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_ctrl_panel_select_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        // bindHolder reads this binding back from the holder and casts it, so holders bound here
        // must come from createHolder.
        holder.setBinding(binding);

        return holder;
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        HyItemCtrlPanelSelectLayoutBinding binding = (HyItemCtrlPanelSelectLayoutBinding) holder.binding;
        ApplianceInfoEntity appliance = getItem(position);
        binding.iconIv.setImageResource(ApplianceType.getApplianceIconIdByType(appliance.type));
        binding.valueTv.setText(appliance.getName());
        bindRoomName(binding.addrTv, appliance.getUid(), appliance.getFamilyId(), appliance.getRoomId());
        // The position is read at tap time, not captured at bind time, so a row that has moved
        // since binding reports where it is now.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(ApplianceSelectAdapter.this, holder, holder.getAdapterPosition());
            }
        });
    }

    public void bindRoomName(TextView addrTv, long uid, int familyId, int roomId) {
        // Room id 0 gets the default room label without a database read. Any other id is looked
        // up, and an id with no stored row falls back to the same label.
        if (roomId == 0) {
            addrTv.setText(R.string.hy_default_room);
        } else {
            SortRoomInfoEntity entity = queryRoom(uid, familyId, roomId);
            if (entity == null)
                addrTv.setText(R.string.hy_default_room);
            else
                addrTv.setText(entity.getName());
        }
    }

    public SortRoomInfoEntity queryRoom(long uid, int familyId, int roomId) {
        // Family, user and room id must all match, so the same room id under another family or
        // account is not picked up. greenDAO's unique() returns null when nothing matches and
        // throws when more than one row matches.
        return ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder().where(
                SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                SortRoomInfoEntityDao.Properties.RoomId.eq(roomId)).unique();
    }

    @Override
    public int getItemCount() {
        return appliances.size();
    }
}
