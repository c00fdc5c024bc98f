/*
 * Lists robots from GetRobotsResult, one row per RobotsBean showing its name and serial, and
 * forwards row taps to an optional OnItemClickListener. The list belongs to the caller, and its
 * size is read on every getItemCount call, so changes show after the adapter is notified.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemTmallElvesAddListLayoutBinding;
import com.valrerix.smarthome.model.response.GetRobotsResult;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.List;

public class RobotListAdapter extends RecyclerView.Adapter {

    private List<GetRobotsResult.RobotsBean> robots;

    private OnItemClickListener clickListener;

    public RobotListAdapter(List<GetRobotsResult.RobotsBean> robots) {
        this.robots = robots;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public BindingViewHolder createItemHolder(ViewGroup parent, int position) {
        // The layout is inflated against the parent without attaching, since RecyclerView attaches
        // rows itself.
        HyItemTmallElvesAddListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_tmall_elves_add_list_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItem(final BindingViewHolder holder, int position) {
        GetRobotsResult.RobotsBean robot = robots.get(position);
        HyItemTmallElvesAddListLayoutBinding binding = (HyItemTmallElvesAddListLayoutBinding) holder.binding;
        binding.nameTv.setText(robot.getName());
        binding.serialNumTv.setText(robot.getSerial());

        // A new listener is set on every bind, replacing the one from the holder's previous item.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The layout position is read at tap time, so the listener gets the row's
                    // current place rather than the position it was bound at.
                    clickListener.onItemClick(RobotListAdapter.this, holder, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return robots.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }
}
