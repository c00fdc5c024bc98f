/*
 * Shows a flat list of WeekDto rows, each with its name and a tick that is visible only when
 * isSelected is set. Rows are inflated through data binding into a BindingViewHolder. Clicks go to
 * the OnWeekClickListener with the row's current adapter position, and the adapter itself never
 * changes the selection.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemScenePeriodLayoutBinding;
import com.valrerix.smarthome.model.dto.WeekDto;
import com.valrerix.smarthome.ui.activitys.ScenePeriodActivity;

import java.util.List;

/**
 *
 * <p>描述：场景每周循环适配器</p>
 */
public class ScenePeriodAdapter extends RecyclerView.Adapter {

    private OnWeekClickListener weekClickListener;

    private ScenePeriodActivity activity;

    /**
     * Used as given; getItemCount and bindItem assume it is non-null.
     */
    private List<WeekDto> weeks = null;

    public ScenePeriodAdapter(ScenePeriodActivity act, List<WeekDto> weekList) {
        this.activity = act;
        this.weeks = weekList;
    }

    public void setOnWeekClickListener(OnWeekClickListener listener) {
        this.weekClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    public BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        HyItemScenePeriodLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.hy_item_scene_period_layout,
                parent,
                false);

        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItem(final BindingViewHolder holder, int position) {
        HyItemScenePeriodLayoutBinding binding = (HyItemScenePeriodLayoutBinding) holder.binding;

        final WeekDto weekDto = weeks.get(position);
        binding.nameTv.setText(weekDto.name);
        binding.selectIv.setVisibility(weekDto.isSelected ? View.VISIBLE : View.GONE);

        // A click listener is attached only if one is registered when the row binds.
        // setOnWeekClickListener must therefore be called before rows are shown, or rows bound
        // earlier stay unclickable until they are rebound.
        if (weekClickListener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's position at click time rather than the bound position, so
                    // a row that has moved reports its current index.
                    weekClickListener.onWeekClick(ScenePeriodAdapter.this, holder, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return weeks.size();
    }

    public interface OnWeekClickListener<T extends BindingViewHolder> {
        void onWeekClick(RecyclerView.Adapter adapter, T holder, int position);
    }
}
