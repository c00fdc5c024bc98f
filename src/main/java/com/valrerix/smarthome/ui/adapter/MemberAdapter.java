/*
 * Lists family members, each row showing a name, a manager mark, a masked mobile number and an
 * avatar. Row taps are reported with the current position to the listener. getMember returns the
 * entity behind a reported position.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemFamilyMemberLayoutBinding;
import com.valrerix.smarthome.model.entity.MemberInfoEntity;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<MemberInfoEntity> members = null;
    private int avatarSize;
    private OnItemClickListener listener;

    public MemberAdapter(Activity context, List<MemberInfoEntity> members) {
        this.activity = context;
        this.members = members;
        avatarSize = (int) this.activity.getResources().getDimension(R.dimen.hy_x45);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemFamilyMemberLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_family_member_layout, parent, false);

        BindingViewHolder h = new BindingViewHolder(binding.getRoot());
        h.setBinding(binding);

        return h;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMember((BindingViewHolder) holder, position);
    }

    public void bindMember(final BindingViewHolder holder, int position) {
        MemberInfoEntity member = this.members.get(position);
        HyItemFamilyMemberLayoutBinding binding = (HyItemFamilyMemberLayoutBinding) holder.binding;
        // The default icon is set before the asynchronous load so a recycled row does not keep the
        // previous member's avatar while the new one loads.
        binding.userIconIv.setImageResource(R.drawable.hy_user_icon);
        binding.nameTv.setText(member.getUserName());
        // Only type 1 shows the manager mark. GONE, rather than INVISIBLE, frees the mark's space
        // for every other member.
        binding.managerMarkTv.setVisibility(member.type == 1 ? View.VISIBLE : View.GONE);

        // The stored mobile goes through Tools.substringAfterDash and then Tools.maskMiddle. Only
        // the masked form is put in this row.
        String mobile = Tools.substringAfterDash(member.getUserMobile());
        binding.mobileTv.setText(Tools.maskMiddle(mobile));

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(MemberAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });

        String url = Tools.getImageUrl(member.getUserAvatar());
        Tools.loadImage(activity, binding.userIconIv, url, R.drawable.hy_user_icon);
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so the adapter needs a non-null list from its constructor.
        return this.members.size();
    }

    /**
     * Indexes the same list the rows are bound from. The position must be in range, such as one
     * passed to the listener at click time for a row still present.
     */
    public MemberInfoEntity getMember(int position) {
        return this.members.get(position);
    }
}
