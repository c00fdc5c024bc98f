/*
 * Lists families to switch between, one data-bound row per FamilyInfoDto with the family name, the
 * owner's processed mobile and a check mark on the selected one. RecyclerView's create and bind
 * calls go to createHolder and bindHolder, and row taps go to the listener from setListener. The
 * adapter only reads the selected flag and never changes it.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemFamilyChangeListLayoutBinding;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class FamilyChangeListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<FamilyInfoDto> families;

    private OnItemClickListener listener;

    public FamilyChangeListAdapter(List<FamilyInfoDto> families) {
        super();
        this.families = families;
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

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemFamilyChangeListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_family_change_list_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        final FamilyInfoDto familyInfo = families.get(position);
        HyItemFamilyChangeListLayoutBinding binding = (HyItemFamilyChangeListLayoutBinding) holder.binding;
        binding.nameTv.setText(familyInfo.familyInfo.getName());
        String phone = Tools.substringAfterDash(familyInfo.familyInfo.getUserMobile());
        phone = Tools.maskMiddle(phone);
        binding.phoneNumTv.setText(phone);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition gives the row's position as of the last layout pass, read at
                // tap time.
                if (listener != null)
                    listener.onItemClick(FamilyChangeListAdapter.this, holder, holder.getLayoutPosition());
            }
        });
        // INVISIBLE rather than GONE keeps the check mark's space, so the rest of the row lays out
        // the same whether or not the family is selected.
        binding.selectIv.setVisibility(familyInfo.selected ? View.VISIBLE : View.INVISIBLE);
        // An unselected row must clear the tint, because a recycled row may still carry it from a
        // selected family.
        if (familyInfo.selected)
            binding.selectIv.setColorFilter(Color.parseColor("#3193ff"));
        else
            binding.selectIv.clearColorFilter();
    }

    @Override
    public int getItemCount() {
        return families.size();
    }
}
