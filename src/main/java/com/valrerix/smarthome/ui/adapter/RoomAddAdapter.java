/*
 * Shows a grid of selectable room icons, with one selection at a time. Each row's height is an
 * equal share of the parent's height. The hosting activity supplies the grid's span and row counts
 * through NiceGridPagerAdapter.IconGridCallback, read each time a holder is created. A click
 * clears every icon's selected flag, marks the clicked one, redraws all rows and reports the mode
 * and position to the IconSelectListener.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemRoomAddLayoutBinding;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.model.entity.IconsEntity;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class RoomAddAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list, so the selected flags written by clicks change the caller's
     * IconDto objects.
     */
    private List<IconDto> icons;
    Activity activity;
    IconSelectListener listener;

    public interface IconSelectListener {
        void onIconSelected(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int mode, int index);
    }

    /**
     * Value given at construction and handed back unchanged to the listener with each selection,
     * so one listener can tell several adapters apart.
     */
    int mode;

    public void setListener(IconSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The activity must implement NiceGridPagerAdapter.IconGridCallback, or createBindingViewHolder
     * throws ClassCastException. mode is passed back unchanged to the listener.
     */
    public RoomAddAdapter(Activity activity, List<IconDto> modes, int mode) {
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
     * Row height is (parent height − hy_x4 × rowCount) / rowCount. For example, with a 600px
     * parent, 3 rows and hy_x4 of 10px, each row is (600 − 30) / 3 = 190px. The parent's size is
     * read at creation, so the parent must already be laid out.
     */
    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        NiceGridPagerAdapter.IconGridCallback gridLayoutInfo = (NiceGridPagerAdapter.IconGridCallback) activity;
        int spanCount = gridLayoutInfo.getSpanCount();
        int rowCount = gridLayoutInfo.getRowCount();
        float height = parent.getHeight() * 1.0f - parent.getResources().getDimension(R.dimen.hy_x4) * rowCount;
        float width = parent.getWidth() * 1.0f - parent.getResources().getDimension(R.dimen.hy_x3) * spanCount;
        float itemWidth = width / spanCount;
        Log.d("RoomAddAdapter", "parent.getHeight():" + height);
        HyItemRoomAddLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_room_add_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        // Width always matches the parent. Only the height comes from the calculation above,
        // truncated to an int.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height / rowCount)));
        return holder;
    }

    public void bindViewHolder(final BindingViewHolder holder, int position) {
        HyItemRoomAddLayoutBinding binding = (HyItemRoomAddLayoutBinding) holder.binding;
        final IconDto dto = icons.get(position);
        binding.valueTv.setText(dto.getName());
        binding.selectIv.setVisibility(dto.selected ? View.VISIBLE:View.GONE);
        // A temporary IconsEntity carries the type, prefix and URL fields that
        // Tools.getDeviceIconUrl uses to build the image address. It is not stored.
        IconsEntity iconsEntity = new IconsEntity();
        iconsEntity.type = dto.getType();
        iconsEntity.prefix = dto.getPriex();
        iconsEntity.pUrl = dto.getP0();
        String deviceUrl = Tools.getDeviceIconUrl(activity, iconsEntity);
        Tools.loadImage(activity, binding.roomIconIv, deviceUrl, R.drawable.hy_default_room_icon);


        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. NO_POSITION means the item was removed or
                // the data is being changed, so the click is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                for(IconDto dto : icons){
                    dto.selected = false;
                }
                icons.get(position).selected = true;
                // A full refresh is needed because the previously selected row, wherever it is,
                // must hide its selection mark.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onIconSelected(RoomAddAdapter.this, holder, mode, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }
}
