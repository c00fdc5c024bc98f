/*
 * Lists family members with avatar, name and mobile in a RecyclerView and lets them be ticked in
 * select mode. Outside select mode each row shows selectIv; inside it, a checkbox whose state
 * mirrors and toggles the member's hasPermission flag. The edited choices live in the member
 * objects themselves and can be read back through getMember.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemPermissionLayoutBinding;
import com.valrerix.smarthome.model.dto.PermissionMemberDto;
import com.valrerix.smarthome.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private Activity activity;
    private int avatarSize = 0;
    private boolean selectMode = false;
    private List<PermissionMemberDto> members = null;

    public PermissionAdapter(Activity activity) {
        this.activity = activity;
        this.members = new ArrayList<>();
        avatarSize = activity.getResources().getDimensionPixelSize(R.dimen.hy_x45);
    }

    /**
     * Both branches clear first, so null or empty input leaves the adapter empty; otherwise the
     * entries are copied into the adapter's own list.
     */
    public void setMembers(ArrayList<PermissionMemberDto> members) {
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
        HyItemPermissionLayoutBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.hy_item_permission_layout, parent, false);
        BindingViewHolder bindingViewHolder = new BindingViewHolder(binding.getRoot());
        bindingViewHolder.setBinding(binding);
        return bindingViewHolder;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        final HyItemPermissionLayoutBinding bind = (HyItemPermissionLayoutBinding) holder.binding;
        PermissionMemberDto permissionMemberDto = members.get(position);

        loadAvatar(bind.userIcon, permissionMemberDto.getUserAvatar());
        bind.nameTv.setText(permissionMemberDto.getUserName());
        bind.mobileTv.setText(permissionMemberDto.getUserMobile());

        bind.selectIv.setVisibility(selectMode? View.GONE : View.VISIBLE);

        bind.checkboxIv.setVisibility(selectMode? View.VISIBLE : View.GONE);
        bind.checkboxIv.setSelected(permissionMemberDto.hasPermission);

        // The row's binding is stored as the root's tag so the click handler reaches the checkbox
        // of the clicked view itself.
        bind.getRoot().setTag(bind);
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling is only possible in select mode
                if (selectMode) {
                    // position is the value captured at bind time, not getAdapterPosition, so it
                    // names the member this row showed when it was last bound.
                    PermissionMemberDto member = getMember(position);
                    HyItemPermissionLayoutBinding binding = (HyItemPermissionLayoutBinding) v.getTag();
                    boolean isSelected = binding.checkboxIv.isSelected();
                    // The new flag comes from the checkbox's shown state, not the member's, and
                    // both flip together: an unticked box sets hasPermission true and ticks the
                    // box.
                    member.hasPermission = !isSelected;
                    binding.checkboxIv.setSelected(!isSelected);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public PermissionMemberDto getMember(int position) {
        return members.get(position);
    }

    public void loadAvatar(ImageView imageView, String imageUrl) {
        // The stored avatar value goes through Tools.getImageUrl before loading, with hy_user_icon
        // passed as the drawable resource.
        imageUrl = Tools.getImageUrl(imageUrl);
        Tools.loadImage(activity, imageView, imageUrl, R.drawable.hy_user_icon);
    }

    /**
     * Only the flag changes: the click handler sees the new value at once, while checkbox and
     * selectIv visibility update on each row's next bind.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public boolean isSelectMode() {
        return selectMode;
    }
}
