/*
 * Shows a grid of selectable scene icons, with one selected at a time and row heights fitted to
 * the parent. The hosting activity supplies the span and row counts through
 * SceneNiceGridPagerAdapter.SceneIconGridCallback each time a holder is created. A click clears
 * every icon's selected flag, marks the clicked one, redraws all rows and reports the mode and
 * position to the SceneIconSelectListener. Rows respond to clicks only if the listener was set
 * before they were bound.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSceneAddLayoutBinding;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.model.entity.IconsEntity;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class SceneAddAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list, so click selection writes into its IconDto objects.
     */
    private List<IconDto> icons;
    Activity activity;
    SceneIconSelectListener listener;

    public interface SceneIconSelectListener {
        void onIconSelected(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int mode, int index);
    }

    /**
     * Value from the constructor, returned unchanged to the listener with each selection.
     */
    int mode;

    public void setListener(SceneIconSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The activity must implement SceneNiceGridPagerAdapter.SceneIconGridCallback, or
     * createBindingViewHolder throws ClassCastException. mode is passed back unchanged to the
     * listener.
     */
    public SceneAddAdapter(Activity activity, List<IconDto> modes, int mode) {
        this.icons = modes;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    /**
     * Row height is (parent height − hy_common_divider_size × rowCount) / rowCount. For example, a
     * 500px parent with 4 rows and a 2px divider gives (500 − 8) / 4 = 123px. The parent must
     * already be laid out when holders are created.
     */
    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        SceneNiceGridPagerAdapter.SceneIconGridCallback sceneGridLayoutInfo = (SceneNiceGridPagerAdapter.SceneIconGridCallback) activity;
        int spanCount = sceneGridLayoutInfo.getSpanCount();
        int rowCount = sceneGridLayoutInfo.getRowCount();
        float height = parent.getHeight() * 1.0f - parent.getResources().getDimension(R.dimen.hy_common_divider_size) * rowCount;
        float width = parent.getWidth() * 1.0f - parent.getResources().getDimension(R.dimen.hy_common_divider_size) * spanCount;
        float itemWidth = width / spanCount;
        HyItemSceneAddLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_scene_add_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        // Width matches the parent. The height is truncated to an int.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height / rowCount)));
        return holder;
    }

    public void bindViewHolder(final BindingViewHolder holder, int position) {
        HyItemSceneAddLayoutBinding binding = (HyItemSceneAddLayoutBinding) holder.binding;
        final IconDto dto = icons.get(position);
        binding.valueTv.setText(dto.getName());
        IconsEntity iconsEntity = new IconsEntity();
        iconsEntity.prefix = dto.getPriex();
        iconsEntity.pUrl = dto.getP0();
        iconsEntity.type = dto.getType();
        // The image address comes from the icon's URI, and the default scene drawable is passed to
        // loadImage.
        String deviceUrl = Tools.getDeviceUrl(activity, dto.getUri());
        Tools.loadImage(activity, binding.roomIconIv, deviceUrl, R.drawable.hy_default_scene_icon);

        binding.selectIv.setVisibility(dto.selected ? View.VISIBLE : View.GONE);
        // The listener is checked at bind time, so setListener must be called before rows are
        // bound. A listener set later reaches a row only after that row is bound again.
        if (listener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time. NO_POSITION, meaning the item was
                    // removed or a change is pending, is ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    for (IconDto dto : icons) {
                        dto.selected = false;
                    }
                    icons.get(position).selected = true;
                    // A full refresh is needed so the previously selected row hides its selection
                    // mark.
                    notifyDataSetChanged();
                    listener.onIconSelected(SceneAddAdapter.this, holder, mode, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }
}
