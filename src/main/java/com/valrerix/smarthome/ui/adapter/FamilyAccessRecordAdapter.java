/*
 * Lists family activity records through a BaseAdapter. getView inflates a row only when no view is
 * recycled, keeps that row's child views in an AccessRecordHolder stored as the view's tag, and
 * refills them for each record. A row shows the sender's name, avatar and processed mobile, a
 * label picked by the record's message type, and the creation time to the minute.
 */
package com.valrerix.smarthome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsg;
import com.valrerix.smarthome.ui.activitys.FamilyAccessRecordActivity;
import com.valrerix.smarthome.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FamilyAccessRecordAdapter extends BaseAdapter {
    private FamilyAccessRecordActivity activity;

    /**
     * There is one formatter per adapter, used from getView. SimpleDateFormat uses the device's
     * default time zone and locale and is not thread-safe.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private List<FamilyActionMsg> records;

    public FamilyAccessRecordAdapter(FamilyAccessRecordActivity activity, List<FamilyActionMsg> records) {
        super();
        this.activity = activity;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay tied to a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccessRecordHolder holder = null;
        // Only a freshly inflated view gets a new holder. A recycled convertView already carries
        // one in its tag, and the tag is read back below in both cases.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.hy_item_family_access_record_layout, parent, false);
            holder = new AccessRecordHolder(convertView);
            convertView.setTag(holder);
        }
        final FamilyActionMsg record = (FamilyActionMsg) getItem(position);
        holder = (AccessRecordHolder) convertView.getTag();
        final int msgType = record.getMsgType();
        holder.userName.setText(record.getFromName());
        // The sender's mobile passes through Tools.substringAfterDash and then Tools.maskMiddle,
        // the same two steps the family list adapters use.
        String phone = Tools.substringAfterDash(record.getFromMobile());
        phone = Tools.maskMiddle(phone);
        holder.phone.setText(phone);
        String icon = record.getFromAvatar();
        Tools.loadImage(activity, holder.icon, icon, R.drawable.hy_user_icon);
        // Types 1 to 9 each map to a fixed label. Any other value clears desc.
        if (msgType == 1) {
            holder.desc.setText("创建");
        } else if (msgType == 2) {
            holder.desc.setText("删除");
        } else if (msgType == 3) {
            holder.desc.setText("访问");
        } else if (msgType == 4) {
            holder.desc.setText("离开");
        } else if (msgType == 5) {
            holder.desc.setText("修改");
        } else if (msgType == 6) {
            holder.desc.setText("转让");
        } else if (msgType == 7) {
            holder.desc.setText("退出");
        } else if (msgType == 8) {
            holder.desc.setText("申请加入");
        } else if (msgType == 9) {
            holder.desc.setText("邀请加入");
        } else {
            holder.desc.setText("");
        }
        // The created value is taken as seconds. Multiplying by 1000L does the conversion to
        // milliseconds in long arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 without int
        // overflow.
        String date = dateFormat.format(new Date(record.getCreated() * 1000L));
        holder.date.setText(date);
        return convertView;
    }

    /**
     * Looks up each child view once when the row is inflated, so later getView calls on a recycled
     * row skip findViewById.
     */
    public static class AccessRecordHolder {
        public View itemView;
        public TextView userName;
        public ImageView icon;
        public TextView phone;
        public TextView desc;
        public TextView date;

        public AccessRecordHolder(View itemView) {
            this.itemView = itemView;
            userName = (TextView) itemView.findViewById(R.id.user_name_tv);
            icon = (ImageView) itemView.findViewById(R.id.icon_iv);
            phone = (TextView) itemView.findViewById(R.id.phone_tv);
            desc = (TextView) itemView.findViewById(R.id.desc_tv);
            date = (TextView) itemView.findViewById(R.id.date_tv);
        }
    }
}
