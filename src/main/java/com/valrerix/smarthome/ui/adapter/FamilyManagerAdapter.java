/*
 * Lists the user's families for management. Each data-bound row shows the name (or a default label
 * when it is empty), the location, the owner's processed mobile and a select button that mirrors
 * the selected flag. There are two separate listeners. The FamilySelectListener set through
 * setItemListener hears the select button. The OnItemClickListener set through
 * setOnItemClickListener hears taps on the whole row. The adapter reports choices but does not
 * change any selected flag itself.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemFamilyManagerLayoutBinding;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class FamilyManagerAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<FamilyInfoDto> families = new ArrayList<>();

    private FamilySelectListener selectListener;

    /**
     * Stored by the constructor but not read anywhere in this adapter.
     */
    private Activity activity;

    private OnItemClickListener itemListener;

    public FamilyManagerAdapter(Activity activity, List<FamilyInfoDto> families) {
        super();
        this.activity = activity;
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public void setItemListener(FamilySelectListener itemListener) {
        this.selectListener = itemListener;
    }

    public FamilyInfoDto getItem(int position) {
        return families.get(position);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemFamilyManagerLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_family_manager_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        HyItemFamilyManagerLayoutBinding binding = (HyItemFamilyManagerLayoutBinding) holder.binding;
        final FamilyInfoDto familyInfo = families.get(position);
        // TextUtils.isEmpty is true for null as well as "", so both fall back to
        // R.string.hy_my_family.
        if (!TextUtils.isEmpty(familyInfo.familyInfo.getName()))
            binding.nameTv.setText(familyInfo.familyInfo.getName());
        else
            binding.nameTv.setText(R.string.hy_my_family);

        binding.addrTv.setText(familyInfo.familyInfo.getLocation());
        String phone = Tools.substringAfterDash(familyInfo.familyInfo.getUserMobile());
        phone = Tools.maskMiddle(phone);
        binding.mobileTv.setText(phone);
        // The button is made visible on every bind. setSelected drives its selected state from the
        // dto, so a recycled row shows the current family's state.
        binding.selectRb.setVisibility(View.VISIBLE);
        binding.selectRb.setSelected(familyInfo.selected);
        binding.selectRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    // getAdapterPosition returns -1 (NO_POSITION) while a row is being removed or
                    // the data is waiting for layout, and this check drops taps in that state.
                    int pos = holder.getAdapterPosition();
                    if (pos >= 0) {
                        FamilyInfoDto dto = families.get(pos);
                        // Tapping the family that is already selected does nothing, so onSelect
                        // only fires for a switch to a different family.
                        if (dto != null && !dto.selected) {
                            selectListener.onSelect(dto);
                        }
                    }
                }
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    // Row taps report the position read at tap time.
                    int pos = holder.getAdapterPosition();
                    itemListener.onItemClick(FamilyManagerAdapter.this, holder, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return families.size();
    }

    /**
     * Receives the dto of the family whose select button was tapped while that family was not
     * selected.
     */
    public interface FamilySelectListener {
        public void onSelect(FamilyInfoDto familyInfoDto);
    }
}
