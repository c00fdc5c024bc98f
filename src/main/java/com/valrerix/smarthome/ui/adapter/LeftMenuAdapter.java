/*
 * Binds LeftMenu entries to navigation rows, each showing the entry's icon and label, and reports
 * row taps with the tapped position to the listener set through setListener.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemLeftNavMenuBinding;
import com.valrerix.smarthome.model.dto.LeftMenu;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.List;

public class LeftMenuAdapter extends RecyclerView.Adapter {

    private OnItemClickListener listener;
    private Activity activity;
    private List<LeftMenu> menus;

    public LeftMenuAdapter(Activity context, List<LeftMenu> menus) {
        this.activity = context;
        this.menus = menus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemLeftNavMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_left_nav_menu, parent, false);
        BindingViewHolder h = new BindingViewHolder(binding.getRoot());
        h.setBinding(binding);

        return h;
    }

    public void bindViewHolder(final BindingViewHolder holder, final int position) {
        int index = position;
        LeftMenu model = menus.get(index);
        HyItemLeftNavMenuBinding binding = (HyItemLeftNavMenuBinding)holder.binding;

        binding.leftMenuIcon.setImageResource(model.iconId);

        // The entry labelled hy_exit_login gets a styled label. Characters at indexes 1 and 2 (end
        // 3 is exclusive) are coloured with colour int 0, which is fully transparent, so they are
        // not drawn. The string needs at least three characters, or setSpan throws.
        if(model.itemLableId == R.string.hy_exit_login){
            String exit = binding.leftMenuLable.getResources().getString(R.string.hy_exit_login);
            SpannableStringBuilder ssb = new SpannableStringBuilder(exit);
            ssb.setSpan(new ForegroundColorSpan(0),1,3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.leftMenuLable.setText(ssb);
        }else {
            binding.leftMenuLable.setText(model.itemLableId);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it reflects moves since binding. It
                    // can be RecyclerView.NO_POSITION while the row is being removed.
                    listener.onItemClick(LeftMenuAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before its data does.
        return this.menus == null ? 0 : this.menus.size();
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
