/*
 * Shows a list of remote-control commands, one row per command, each with its description, an
 * optional icon, and study and reset buttons. Whether those buttons appear, and the study button's
 * text, depend on the command's status and on the showActions flag given at construction. The
 * command list is held by reference, so the item count and rows follow whatever the caller puts in
 * it once the caller notifies the adapter. Clicks on the study button, the reset button or the
 * whole row go to three separately settable listeners, together with the holder and its position
 * at click time.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemRemoteControlCommandLayoutBinding;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.List;

public class RemoteControlCommandAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list, kept by reference and not copied.
     */
    private List<ApplianceCmdInfoEntityDto> commands;
    private OnItemClickListener studyListener;
    private OnItemClickListener resetListener;
    private OnItemClickListener rootClickListener;
    /**
     * When false, every row hides both buttons whatever its status.
     */
    private boolean showActions = true;

    public RemoteControlCommandAdapter(List<ApplianceCmdInfoEntityDto> commands,boolean showActions) {
        this.commands = commands;
        this.showActions = showActions;
    }

    public void setStudyListener(OnItemClickListener studyListener) {
        this.studyListener = studyListener;
    }

    public void setResetListener(OnItemClickListener resetListener) {
        this.resetListener = resetListener;
    }

    public void setRootClickListener(OnItemClickListener rootClickListener) {
        this.rootClickListener = rootClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        HyItemRemoteControlCommandLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_remote_control_command_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Sets each row's views from the command at position. Holders are reused, so each bind assigns
     * the visibility and listeners the row can change.
     */
    public void bindViewHolder(final BindingViewHolder holder, int position) {
        ApplianceCmdInfoEntityDto dto = commands.get(position);
        HyItemRemoteControlCommandLayoutBinding binding = (HyItemRemoteControlCommandLayoutBinding) holder.binding;
        // The row's selected state mirrors dto.mSelected, so the layout can style a chosen
        // command.
        binding.getRoot().setSelected(dto.mSelected);
        binding.commonNameTv.setText(dto.desc);
        if(showActions)
        {
            binding.resetBtn.setVisibility(View.VISIBLE);
            binding.studyBtn.setVisibility(View.VISIBLE);
            // Status 2 shows only the reset button. Any other status shows only the study button.
            if(dto.status == 2){
                binding.resetBtn.setVisibility(View.VISIBLE);
                binding.studyBtn.setVisibility(View.GONE);
            } else {
                binding.resetBtn.setVisibility(View.GONE);
                binding.studyBtn.setVisibility(View.VISIBLE);
                // Status 0 and status 3 get the same label and status 1 gets a different one. Any
                // other status leaves the button text as it was last set.
                if(dto.status == 0){
                    binding.studyBtn.setText("学习");
                }else if(dto.status == 1){
                    binding.studyBtn.setText("正在学习");
                }else if(dto.status == 3){
                    binding.studyBtn.setText("学习");
                }
            }
        }
        else
        {
            binding.resetBtn.setVisibility(View.GONE);
            binding.studyBtn.setVisibility(View.GONE);
        }

        // An iconId of 0 means no icon, so the image view is removed from the layout rather than
        // left empty.
        if(dto.iconId == 0){
            binding.commandIconIv.setVisibility(View.GONE);
        } else {
            binding.commandIconIv.setVisibility(View.VISIBLE);
            binding.commandIconIv.setImageResource(dto.iconId);
        }
        // The listener is read when the button is clicked, not when the row is bound, so a
        // listener set after binding still gets clicks. The position is also read at click time,
        // so it stays correct after items move.
        binding.studyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (studyListener != null) {
                    studyListener.onItemClick(RemoteControlCommandAdapter.this, holder, holder.getLayoutPosition());
                }
            }
        });
        binding.resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resetListener != null) {
                    BindingViewHolder holder1 = (BindingViewHolder)v.getTag();
                    resetListener.onItemClick(RemoteControlCommandAdapter.this, holder, holder.getLayoutPosition());
                }
            }
        });
        // Clearing the root listener when none is set stops a reused row from keeping a handler
        // from an earlier bind.
        if(rootClickListener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is checked again because the field can be set to null after this row
                    // was bound.
                    if (rootClickListener != null) {
                        rootClickListener.onItemClick(RemoteControlCommandAdapter.this, holder, holder.getLayoutPosition());
                    }
                }
            });
        } else {
            binding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return commands.size();
    }
}
