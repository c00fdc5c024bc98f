/*
 * Shows the message-center categories in a RecyclerView and overlays each row with an unread
 * badge. setItems copies the given items into the adapter's own list. onBindViewHolder fills icon,
 * title, description and an optional timestamp, then reads the owning MsgCenterActivity's current
 * unread counts to decide the badge. Clicks pass on the position read at click time, which getItem
 * turns back into an item or null.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemMessageCenterLayoutBinding;
import com.valrerix.smarthome.model.dto.MsgCenterItemDto;
import com.valrerix.smarthome.model.dto.msg.FamilyActionMsgTypeUnreadInfoDto;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.ui.activitys.MsgCenterActivity;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MsgCenterAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<MsgCenterItemDto> items = new ArrayList<>();
    private OnItemClickListener listener;
    // 未读红点
    int hotColor = 0xFFFF0000;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    Typeface typeface;
    private MsgCenterActivity activity;

    public MsgCenterAdapter(MsgCenterActivity activity) {
        this.activity = activity;
        typeface = AppPreferences.getInstance().getTypeface();
        // The resource colour replaces the red default of hotColor once the activity is available.
        hotColor = activity.getResources().getColor(R.color.hy_msg_center_hot_bg);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter; a null
     * argument makes addAll throw.
     */
    public void setItems(List<MsgCenterItemDto> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HyItemMessageCenterLayoutBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.hy_item_message_center_layout, parent, false);
        BindingViewHolder bindingViewHolder = new BindingViewHolder(binding.getRoot());
        bindingViewHolder.setBinding(binding);
        return bindingViewHolder;
    }

    public MsgCenterItemDto getItem(int position) {
        // Out-of-range positions, including RecyclerView.NO_POSITION (-1) from a stale click, give
        // null instead of throwing.
        if (position < 0 || items == null || position >= items.size()) {
            return null;
        } else {
            return items.get(position);
        }
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        HyItemMessageCenterLayoutBinding binding = (HyItemMessageCenterLayoutBinding) holder.binding;
        MsgCenterItemDto item = items.get(position);

        binding.leftNavUserIcon.setImageResource(item.iconId);
        binding.nameTv.setText(item.title);
        binding.descTv.setText(item.desc);
        // A date of 0 marks an item with no timestamp: the whole second line is hidden and any
        // text left from a recycled row is cleared.
        if (item.date == 0) {
            binding.secondLl.setVisibility(View.GONE);
            binding.dateTv.setText("");
        } else {
            // Multiplying by 1000L keeps the result a long, e.g. 1700000000 seconds becomes
            // 1700000000000 milliseconds, beyond the int range.
            binding.secondLl.setVisibility(View.VISIBLE);
            // date is in seconds
            String text = dateFormat.format(new Date(item.date * 1000L));
            binding.dateTv.setText(text);
        }

        // Hidden first so a recycled row never keeps the badge of the item it showed before.
        binding.hotTv.setVisibility(View.GONE);
        if (activity.getUnreadCntDto() != null && activity.getUnreadCntDto().unreadInfoDto != null) {
            List<FamilyActionMsgTypeUnreadInfoDto> unreadInfoDtos = activity.getUnreadCntDto().unreadInfoDto.unreadInfos;
            // Every entry is checked, so if several share this item's msg_type, the last one with
            // a positive count sets the text; unreadInfos itself must be non-null, as only its
            // parents are checked.
            for (FamilyActionMsgTypeUnreadInfoDto unreadInfoDto : unreadInfoDtos) {
                if (unreadInfoDto.msg_type == item.type && unreadInfoDto.unread_cnt > 0) {
                    binding.hotTv.setTextColor(Color.WHITE);
                    binding.hotTv.setBadgeBackgroundColor(hotColor);
                    // Counts are capped for display: 150 shows as "99", 7 as "7".
                    if (unreadInfoDto.unread_cnt > 99) {
                        binding.hotTv.setText("99");
                    } else {
                        binding.hotTv.setText("" + unreadInfoDto.unread_cnt);
                    }
                    binding.hotTv.setVisibility(View.VISIBLE);
                }
            }
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Read at click time rather than captured at bind, so it follows inserts and
                    // removals; it is -1 if the row is being removed.
                    int position = holder.getAdapterPosition();
                    listener.onItemClick(MsgCenterAdapter.this, holder, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
