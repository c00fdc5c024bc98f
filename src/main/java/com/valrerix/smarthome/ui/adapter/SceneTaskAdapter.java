/*
 * Shows scenes as rows with a name and a check box, where the box reflects each SceneInfoDto's
 * selected flag at bind time. RecyclerView's create and bind calls are forwarded to createHolder
 * and bindViewHolder, which keep the inflated data binding on the holder. Row clicks go to the
 * listener from setListener, along with this adapter, the holder and the row's current position.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSceneTaskSceneListLayoutBinding;
import com.valrerix.smarthome.model.dto.SceneInfoDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;

public class SceneTaskAdapter extends RecyclerView.Adapter {

    private ArrayList<SceneInfoDto> scenes;
    private Activity activity;
    OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    public SceneTaskAdapter(Activity activity, ArrayList<SceneInfoDto> scenes) {
        super();
        this.scenes = scenes;
        this.activity = activity;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemSceneTaskSceneListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_scene_task_scene_list_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindViewHolder(final BindingViewHolder holder, int position) {
        SceneInfoDto dto = scenes.get(position);
        HyItemSceneTaskSceneListLayoutBinding binding = (HyItemSceneTaskSceneListLayoutBinding) holder.binding;
        binding.valueTv.setText(dto.mSceneInfo.getName());
        // The box only mirrors the flag as it was at bind time. After the flag changes, the row
        // must be rebound, for example through notifyItemChanged, before the box updates.
        binding.selectCb.setChecked(dto.selected);

        // A listener set after this bind is not attached to the row until that row is bound again.
        if (listener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after rows have
                    // moved.
                    listener.onItemClick(SceneTaskAdapter.this, holder, holder.getAdapterPosition());
                }
            });
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return scenes == null ? 0 : scenes.size();
    }

}
