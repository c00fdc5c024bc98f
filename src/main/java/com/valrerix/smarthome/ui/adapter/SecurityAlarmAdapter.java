/*
 * Fills a ListView with security alarms, turning each DeviceAlarmInfoEntity into a swipeable row
 * that shows a message for its alarm type, an icon for its device subtype, its room and its time.
 * Views are reused through the AlarmViewHolder stored as the view's tag, so each bind overwrites
 * the fields it sets. For alarm types 5 and 9, the current family and uid from UserPrefs are used
 * to look up a leakage point by the alarm value. Tapping the swipe menu's delete button closes the
 * menu and hands the holder and position to the OnAlarmItemClickListener.
 */
package com.valrerix.smarthome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.entity.DeviceAlarmInfoEntity;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.SecurityAlarmActivity;
import com.valrerix.smarthome.ui.widget.SwipeMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SecurityAlarmAdapter extends BaseAdapter {
    private SecurityAlarmActivity activity;
    private List<DeviceAlarmInfoEntity> alarmList;

    private OnAlarmItemClickListener clickListener;

    /**
     * One formatter is shared by all rows and formats to minute precision in the default time
     * zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public SecurityAlarmAdapter(SecurityAlarmActivity activity, List<DeviceAlarmInfoEntity> alarmList) {
        this.activity = activity;
        this.alarmList = alarmList;
    }

    public void setOnItemClickListener(OnAlarmItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        return alarmList.size();
    }

    @Override
    public Object getItem(int i) {
        return alarmList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so ids do not stay attached to an alarm when the
        // list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A view is inflated and given its holder only the first time; recycled views keep the
        // holder they already have.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hy_item_security_alarm_layout, viewGroup, false);
            view.setTag(new AlarmViewHolder(view));
        }

        DeviceAlarmInfoEntity alarm = (DeviceAlarmInfoEntity) getItem(position);
        final AlarmViewHolder holder = (AlarmViewHolder) view.getTag();

        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();

        LeakagePointEntity leakagePoint;

        // A result of 0 means no icon is known for the subtype; the fallback below handles it.
        int deviceSubType = DeviceSubType.getIconByDeviceSubType(alarm.getSubType());

        // Room id 0 means the default room, whose name comes from resources rather than from the
        // alarm.
        if (alarm.getRoomId() == 0) {
            holder.descView.setText(R.string.hy_default_room);
        } else {
            holder.descView.setText(alarm.getRoomName());
        }
        int alarmType = alarm.getAlarmType();

        leakagePoint = null;
        if (alarmType == 5 || alarmType == 9) { // 漏水或水管爆裂时查询漏水点
            Integer alarmValue = alarm.alarmValue;
            // An alarm value of zero means no leakage point, so the query is skipped and
            // leakagePoint stays null.
            if (alarmValue != 0) {
                leakagePoint = ValreRixAppManager.getAppComponent().getLeakagePointEntityDao().queryBuilder().where(
                        LeakagePointEntityDao.Properties.LeakId.eq(alarmValue),
                        LeakagePointEntityDao.Properties.FamilyId.eq(familyId),
                        LeakagePointEntityDao.Properties.Uid.eq(uid)
                ).unique();
            }
        }

        // Each known type sets a message naming the device in quotes; type 5 builds its message in
        // pieces instead.
        if (alarmType == 2) {
            // 燃气泄露
            holder.alarmTypeView.setText("”" + alarm.getDeviceName() + "” 燃气泄露");
        } else if (alarmType == 1) {
            // 陌生人来访
            holder.alarmTypeView.setText("”" + alarm.getDeviceName() + "” 有陌生人来访");
        } else if (alarmType == 3) {
            // 火灾
            holder.alarmTypeView.setText("”" + alarm.getDeviceName() + "” 发生火灾");
        } else if (alarmType == 4) {
            // sos
            holder.alarmTypeView.setText("”" + alarm.getDeviceName() + "” 紧急求救");
        } else if (alarmType == 5) {
            // 漏水
            holder.alarmTypeView.setText(alarm.getDeviceName());
            // Example: device name D with leakage point P gives D-P followed by the leak text;
            // without a point, the dash and the point name are left out.
            if (leakagePoint != null) {
                holder.alarmTypeView.append("-");
                holder.alarmTypeView.append(leakagePoint.getName());
            }
            holder.alarmTypeView.append(" ");
            holder.alarmTypeView.append("检测到漏水");
        } else if (alarmType == 6) {
            // device is opened
            holder.alarmTypeView.setText("”" + alarm.getDeviceName() + "” 打开");
        } else if (alarmType == 7) {
            // device is closed
            holder.alarmTypeView.setText("”" + alarm.getDeviceName() + "” 关闭");
        } else if (alarmType == 8) {
            deviceSubType = DeviceSubType.getIconByDeviceSubType(alarm.getSubType());
            holder.alarmTypeView.setText("”" + alarm.getDeviceName() + "” 电池电量过低");
            // device low power
            holder.iconView.setImageResource(deviceSubType);
        } else if (alarmType == 9) {
            // pipe burst
            holder.alarmTypeView.setText("”" + alarm.getDeviceName() + "” 水管爆裂");
        }
        // Falls back to the generic device icon when the subtype has none.
        int deviceIcon = deviceSubType == 0 ? R.drawable.hy_ic_device : deviceSubType;

        holder.iconView.setImageResource(deviceIcon);
        // Alarm time is in seconds, and the L suffix keeps the conversion to milliseconds in long
        // arithmetic.
        String dateStr = dateFormat.format(new Date(alarm.getAlarmTime() * 1000L));
        holder.dateView.setText(dateStr);


        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swiped-open menu, then reports the position that was passed to
                // getView for this bind.
                holder.swipeLayout.closeMenu();
                if (clickListener != null) {
                    clickListener.onAlarmClick(holder, position);
                }
            }
        });
        return view;
    }

    /**
     * Caches the row's child views so that getView runs findViewById only once per inflated row.
     */
    public static class AlarmViewHolder {

        public View itemView;
        public SwipeMenuLayout swipeLayout;
        public ImageView iconView;
        public TextView alarmTypeView;
        public TextView descView;
        public TextView dateView;
        public TextView deleteButton;

        public AlarmViewHolder(View itemView) {
            this.itemView = itemView;
            this.swipeLayout = (SwipeMenuLayout) itemView.findViewById(R.id.swipeLayout);
            this.iconView = (ImageView) itemView.findViewById(R.id.icon_iv);
            this.alarmTypeView = (TextView) itemView.findViewById(R.id.alarm_type_tv);
            this.descView = (TextView) itemView.findViewById(R.id.desc_tv);
            this.dateView = (TextView) itemView.findViewById(R.id.date_tv);
            this.deleteButton = (TextView) itemView.findViewById(R.id.btnDelete);
        }
    }

    /**
     * Receives delete taps together with the row's holder and list position.
     */
    public interface OnAlarmItemClickListener {
        void onAlarmClick(AlarmViewHolder holder, int position);
    }
}
