/*
 * Lets the user pick one family member from a RecyclerView list. Each member object carries an
 * isSelected flag; a row click sets it on the clicked member, clears it on all others and redraws
 * the whole list. getSelectedMember later returns the first flagged member or null. Rows show the
 * name, the mobile number passed through Tools.substringAfterDash and then Tools.maskMiddle, and
 * the avatar.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemPermissionTransferLayoutBinding;
import com.valrerix.smarthome.model.dto.FamilyMemberInfoDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class PermissionTransferAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private Activity activity;
    private List<FamilyMemberInfoDto> members = null;
    private int avatarSize;
    private OnItemClickListener listener;

    public PermissionTransferAdapter(Activity activity) {
        this.activity = activity;
        this.members = new ArrayList<>();
        avatarSize = (int) activity.getResources().getDimension(R.dimen.hy_x45);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both branches clear first; null or empty input empties the list, and any other input is
     * copied, keeping whatever isSelected flags the objects already hold.
     */
    public void setMembers(List<FamilyMemberInfoDto> members) {
        if (members == null || members.isEmpty()) {
            this.members.clear();
        } else {
            this.members.clear();
            this.members.addAll(members);
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HyItemPermissionTransferLayoutBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.hy_item_permission_transfer_layout, parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public boolean isEmpty() {
        return members.isEmpty();
    }

    /**
     * Returns the first flagged member in list order, or null when none is flagged.
     */
    public FamilyMemberInfoDto getSelectedMember() {
        for (FamilyMemberInfoDto dto : members) {
            if (dto.isSelected) {
                return dto;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        final FamilyMemberInfoDto permissionMemberDto = members.get(position);
        HyItemPermissionTransferLayoutBinding permissionTransferLayoutBinding = (HyItemPermissionTransferLayoutBinding) holder.binding;
        permissionTransferLayoutBinding.nameTv.setText(permissionMemberDto.userName);
        String s = Tools.substringAfterDash(permissionMemberDto.userMobile);
        s = Tools.maskMiddle(s);
        permissionTransferLayoutBinding.mobileTv.setText(s);

        // The tick follows the flag on every bind, which is how notifyDataSetChanged clears the
        // previously ticked row.
        permissionTransferLayoutBinding.selectIv.setVisibility(permissionMemberDto.isSelected? View.VISIBLE : View.GONE);

        permissionTransferLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice: only the clicked member stays selected
                int selectedIndex = holder.getAdapterPosition();
                // Example: with three members and a click on index 1 the flags become false, true,
                // false; if the row is being removed getAdapterPosition gives -1 and every flag is
                // cleared.
                for (int i = 0; i < members.size(); i++) {
                    FamilyMemberInfoDto member = members.get(i);
                    if (i == selectedIndex) {
                        member.isSelected = true;
                    } else {
                        member.isSelected = false;
                    }
                }

                // A full refresh is used because the previously selected row could be anywhere in
                // the list.
                notifyDataSetChanged();
            }
        });

        // The avatar value goes through Tools.getImageUrl first, as in the other member list.
        String imageUrl = Tools.getImageUrl(permissionMemberDto.userAvatar);
        Tools.loadImage(activity, permissionTransferLayoutBinding.userIconIv, imageUrl, R.drawable.hy_user_icon);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public FamilyMemberInfoDto getMember(int position) {
        return members.get(position);
    }
}
