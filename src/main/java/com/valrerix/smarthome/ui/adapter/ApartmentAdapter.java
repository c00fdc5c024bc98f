/*
 * Lists apartments as single-choice rows, each showing the icon, name and selected indicator from
 * its ApartmentDto. A tap rewrites the isSelected flags across the whole list and then rebinds
 * every row. The list is shared with the caller, so the selection can be read back from the same
 * ApartmentDto objects.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemApartmentLayoutBinding;
import com.valrerix.smarthome.model.dto.ApartmentDto;

import java.util.List;

public class ApartmentAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<ApartmentDto> apartments;

    public ApartmentAdapter(Activity activity, List<ApartmentDto> apartments) {
        this.activity = activity;
        this.apartments = apartments;
    }

    public BindingViewHolder createItemHolder(ViewGroup parent, int position) {
        HyItemApartmentLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_apartment_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItem(final BindingViewHolder holder, int position) {
        HyItemApartmentLayoutBinding binding = (HyItemApartmentLayoutBinding) holder.binding;

        ApartmentDto apartment = apartments.get(position);

        binding.iconIv.setImageResource(apartment.icon);
        binding.nameTv.setText(apartment.name);
        // The indicator's selected state, not a checked state, mirrors isSelected.
        binding.selectRb.setSelected(apartment.isSelected);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old state is read from the view, which matches isSelected as of the last
                // bind.
                boolean oldState = ((HyItemApartmentLayoutBinding) holder.binding).selectRb.isSelected();
                int adapterPosition = holder.getAdapterPosition();
                // Every other row is cleared, and the tapped row is set only when it was not
                // selected, so tapping the selected row keeps it selected. For example, with row 0
                // selected, tapping row 2 leaves only row 2 selected.
                for (int i = 0; i < apartments.size(); i++) {
                    ApartmentDto apartmentDto = apartments.get(i);
                    if (i == adapterPosition) {
                        if (!oldState) {
                            apartmentDto.isSelected = !oldState;
                        }
                    } else {
                        apartmentDto.isSelected = false;
                    }
                }
                // A full refresh is needed because the flag of any row may have changed.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return apartments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
