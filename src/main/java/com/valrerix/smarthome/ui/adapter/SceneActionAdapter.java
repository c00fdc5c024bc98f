/*
 * Renders each scene action as a list row with an icon, a target name, a room label, a text
 * description and an on/off switch, plus click hooks for the row and a delete button. Each bind
 * looks up the action's target in the local database according to its type and wraps any hit in a
 * DeviceInfoDto. The icon, name, room and description then come from that DTO, or from fixed
 * fallback labels when the lookup finds nothing. The user id and family id read at construction
 * scope every query. Row clicks, deletes and switch changes go to the listeners set through the
 * setters, together with the holder's current adapter position.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSceneExecuteTaskListLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneActionEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.widget.listener.OnItemCheckedChangeListener;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class SceneActionAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Held by reference and read by position on every bind, so changes made to this list show only
     * after the owner notifies the adapter.
     */
    private List<SceneActionEntity> actions;

    private OnItemClickListener itemListener;
    private OnItemClickListener deleteListener;
    private OnItemCheckedChangeListener checkedListener;
    private Activity activity;
    /**
     * Read once in the constructor, and every lookup in onBindViewHolder filters by this and
     * familyId, so a later change of user or family is not reflected in an adapter that already
     * exists.
     */
    private Long uid;
    private Integer familyId;

    public void setCheckedListener(OnItemCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setDeleteListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public SceneActionAdapter(Activity activity, List<SceneActionEntity> actions) {
        this.actions = actions;
        this.activity = activity;

        uid = UserPrefs.getInstance().getUid();
        familyId = UserPrefs.getInstance().getFamilyId();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself; the
        // binding is stored on the holder so onBindViewHolder can cast holder.binding back to this
        // binding type.
        HyItemSceneExecuteTaskListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_scene_execute_task_list_layout, parent, false);

        BindingViewHolder vh = new BindingViewHolder(binding.getRoot());
        vh.setBinding(binding);
        return vh;
    }


    /**
     * Returns null instead of throwing: for a negative position (such as -1 from
     * getAdapterPosition during a removal), for a null list, or past the end; with 3 actions, pos
     * 3 fails 3 <= 2 and yields null.
     */
    public SceneActionEntity getActionAt(int pos) {
        SceneActionEntity scene = null;
        if (pos < 0) return null;
        if (actions != null && pos <= actions.size() - 1) {
            scene = actions.get(pos);
        }
        return scene;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        // Uses the bind position directly with no range check, and requires a non-null list.
        final SceneActionEntity action = actions.get(position);


        // Stays null when the type is outside 0 to 2 or when the lookup finds no row, and every
        // display step below has a branch for that null.
        DeviceInfoDto deviceInfoDto = null;

        final HyItemSceneExecuteTaskListLayoutBinding binding = (HyItemSceneExecuteTaskListLayoutBinding) holder.binding;
        // action type: 0 = sub device, 1 = scene, 2 = appliance
        final int type = action.getType();
        if (type == 0) {
            // A sub device is matched on both its device id and its sub id; unique() gives null
            // when no row matches.
            DeviceInfoEntity deviceInfoEntity = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder().where(
                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.Device_id.eq(action.getDeviceId()),
                    DeviceInfoEntityDao.Properties.Sub_id.eq(action.getSubId())
            ).build().unique();
            if (deviceInfoEntity != null) {
                deviceInfoDto = new DeviceInfoDto(deviceInfoEntity);
            }
        }else if (type == 1) {
            // For scene actions the scene id is carried in the action's deviceId field.
            SceneInfoEntity sceneInfoEntity = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder().where(
                    SceneInfoEntityDao.Properties.Uid.eq(uid),
                    SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                    SceneInfoEntityDao.Properties.SceneId.eq(action.getDeviceId())).build().unique();
            if (sceneInfoEntity != null) {
                deviceInfoDto = new DeviceInfoDto(sceneInfoEntity);
            }
        }
        else if (type == 2) {
            // For appliance actions the appliance id is likewise carried in deviceId.
            ApplianceInfoEntity applianceInfoEntity = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao()
                    .queryBuilder()
                    .where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                            ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
                            ApplianceInfoEntityDao.Properties.Id.eq(action.getDeviceId())).build().unique();
            if (applianceInfoEntity != null) {
                deviceInfoDto = new DeviceInfoDto(applianceInfoEntity);
            }
        }


        if (type == 0) {
            if (deviceInfoDto == null) {
                binding.deviceTv.setText("设备");
                binding.iconIv.setImageResource(R.drawable.hy_main_tab_device_icon_not_selected);
            } else {
                // Set to true once one of the Tools helpers reports that it has put an icon on
                // iconIv.
                boolean isBG = false;
                int subTyp = deviceInfoDto.getSubType();
                // Sub type 3 tries a custom icon first, then the stock icon. Sub type 1 tries only
                // the stock icon. setDeviceSubTypeIcon runs when neither attempt returned true, and for
                // every other sub type.
                if (subTyp == 3 || subTyp == 1) {
                    if (subTyp == 3) {
                        isBG = Tools.setSceneIconIfPresent(binding.iconIv, deviceInfoDto.getIconId(), 1);
                    }

                    if (!isBG) {
                        isBG = Tools.setResIconIfPresent(binding.iconIv, deviceInfoDto.getIconId(), 1);
                    }
                }
                if (!isBG) {
                    // This fallback passes the DTO's raw sub_type field rather than getSubType().
                    Tools.setDeviceSubTypeIcon(binding.iconIv, deviceInfoDto.mDeviceInfo.sub_type, deviceInfoDto.getIconId(), 1);
                }
                // This name is replaced by deviceInfoDto.getName() in the room step below, which
                // runs whenever the DTO is non-null.
                binding.deviceTv.setText(deviceInfoDto.mDeviceInfo.getName());
            }
        } else if (type == 1) {
            if (deviceInfoDto == null) {
                binding.deviceTv.setText("场景");
                binding.iconIv.setImageResource(R.drawable.hy_default_scene_icon);
            } else {
                binding.deviceTv.setText(deviceInfoDto.mSceneInfo.getName());
                Tools.setSceneIcon(binding.iconIv, deviceInfoDto.mSceneInfo.getIconId());
            }
        }else if (type == 2) {
            if (deviceInfoDto == null) {
                binding.deviceTv.setText("家电");
                binding.iconIv.setImageResource(R.drawable.hy_ic_device_appliance);
            } else {
                binding.deviceTv.setText(deviceInfoDto.mApplianceInfo.getName());
                Tools.setApplianceIcon(binding.iconIv, deviceInfoDto.mApplianceInfo.type);
            }
        }


        // Cleared first because rows are recycled; without it a room name from a previously bound
        // action would remain when this action has no DTO or no stored room.
        binding.roomTv.setText("");
        if (deviceInfoDto != null) {
            // Room id 0 means no room and shows the default room label. A nonzero id with no
            // stored room leaves roomTv empty.
            if (deviceInfoDto.getRoomId() != 0) {
                SortRoomInfoEntity roomInfoEntity = ValreRixAppManager.getAppComponent().getSortRoomInfoEntityDao().queryBuilder().where(
                        SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                        SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId),
                        SortRoomInfoEntityDao.Properties.RoomId.eq(deviceInfoDto.getRoomId())
                ).build().unique();
                if (roomInfoEntity != null) {
                    binding.roomTv.setText(roomInfoEntity.getName());
                }
            } else {
                binding.roomTv.setText(R.string.hy_default_room);
            }

            binding.deviceTv.setText(deviceInfoDto.getName());
        }

        // The description is an optional delay prefix followed by the action text; each part is
        // appended only when its rule matches.
        StringBuilder descBuilder = new StringBuilder();
        int act = action.getAction();
        int delayTime = action.getDelayedTime();

        if (delayTime != 0) {
            // The delay is split by 60 into a quotient and a remainder, and each is appended with
            // its unit label only when nonzero; for example 75 gives 1 and 15, and 120 gives only
            // 2.
            int s = delayTime / 60;
            int ss = delayTime % 60;
            descBuilder.append(activity.getString(R.string.hy_delay_time));
            if(s!=0){
                descBuilder.append(s).append("分");
            }
            if(ss!=0){
                descBuilder.append(ss).append("秒");
            }
            // A nonzero delayTime always leaves s or ss nonzero, so in practice three spaces
            // follow the delay text.
            if(s!=0||ss!=0)
                descBuilder.append("  ");

            descBuilder.append(" ");
        }

        // Device actions are described by sub type. With a null DTO, an unlisted sub type or an
        // unlisted act value, nothing is added after the delay prefix.
        if (type == 0 && deviceInfoDto != null) {
            int subTyp = deviceInfoDto.getSubType();
            if (subTyp == 1 ||
                    subTyp == 5 ||
                    subTyp == 14) {
                descBuilder.append(act == 0 ? activity.getString(R.string.hy_close) :  activity.getString(R.string.hy_open));
            } else if (subTyp == 3 || subTyp == 4) {
                // For sub types 3 and 4, 0 means off, 501 adds the default-value label, and any
                // other value is shown as a percentage; act 40 gives the open label followed by
                // "40%".
                if (act == 0) {
                    descBuilder.append("关闭");
                } else {
                    descBuilder.append("开启");
                    if (act != 501) {
                        descBuilder.append(act).append("%");
                    } else {
                        descBuilder.append(" 默认值");
                    }
                }
            } else if (subTyp == 9) {
                descBuilder.append("发生火灾");
            } else if (subTyp == 13) {
                descBuilder.append(act == 0 ? "关闭" : "开启");
            } else if (subTyp == 8) {
                // Sub types 8 and 11 share the same mapping, and only act values 0 and 1 produce
                // text.
                if (act == 0) {
                    descBuilder.append("撤防");
                } else if (act == 1) {
                    descBuilder.append("设防");
                }
            } else if (subTyp == 11) {
                if (act == 0) {
                    descBuilder.append("撤防");
                } else if (act == 1) {
                    descBuilder.append("设防");
                }
            } else if (subTyp == 6) {
                descBuilder.append(act == 0 ? "报警响应" : "报警解除");
            } else if (subTyp == 10) {
                if(act==0){
                    descBuilder.append("紧急求救报警");
                }else if(act==1){
                    descBuilder.append("水浸报警响应");
                }else if(act==2){
                    descBuilder.append("水浸报警解除");
                }
            } else if (subTyp == 16) {
                // Sub type 16 maps act values 2 to 10 to fixed labels; its switch is also hidden
                // further below.
                if(act ==2){
                    descBuilder.append("照明-开");
                }else if(act ==3){
                    descBuilder.append("照明-关");
                }else if(act ==4){
                    descBuilder.append("消毒-开");
                }else if(act ==5){
                    descBuilder.append("消毒-关");
                }else if(act ==6){
                    descBuilder.append("负离子-开");
                }else if(act ==7){
                    descBuilder.append("负离子-关");
                }else if(act ==8){
                    descBuilder.append("上升");
                }else if(act ==9){
                    descBuilder.append("暂停");
                }else if(act ==10){
                    descBuilder.append("下降");
                }
            }
        } else if (type == 1) {
            // Scene actions get the open or close label even when the scene lookup failed.
            descBuilder.append(act == 0 ? activity.getString(R.string.hy_close) : activity.getString(R.string.hy_open));
        }else if(type == 2){
            if(deviceInfoDto!=null) {
                // Appliance type 32 reads its level from action.subId instead of act: 0 gives the
                // close label and 60 gives the open label with "60%". Every other appliance, and
                // an appliance that is not found, shows actionDesc inside a fixed format.
                if (deviceInfoDto.mApplianceInfo.type == 32 ) {
                    if(action.subId == 0){
                        descBuilder.append("关闭");
                    }else{
                        descBuilder.append("开启 ");
                        descBuilder.append(action.subId).append("%");
                    }

                }else{
                    descBuilder.append(String.format("执行指令(%s)",action.actionDesc));
                }
            }else{
                descBuilder.append(String.format("执行指令(%s)",action.actionDesc));
            }

        }
        // Listeners are rebuilt on each bind and read holder.getAdapterPosition() when the event
        // fires, so the reported index follows later inserts and removals rather than the position
        // bound here.
        binding.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(SceneActionAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });
        binding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkedListener != null) {
                    try {
                        checkedListener.onItemCheckedChanged(SceneActionAdapter.this, holder, isChecked, holder.getAdapterPosition());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onItemClick(SceneActionAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });

        // The switch is hidden for sub type 16 and for appliance actions; for all other actions it
        // is shown and checked when the action value is nonzero.
        if (deviceInfoDto != null && deviceInfoDto.getSubType() == 16) {
            binding.switchBtn.setVisibility(View.GONE);
        } else if(type == 2){
            binding.switchBtn.setVisibility(View.GONE);
        }else {
            binding.switchBtn.setVisibility(View.VISIBLE);
            AppUtils.setSwitchCheckedSilently(binding.switchBtn,action.getAction() != 0);
        }


        // Can be empty when there is no delay and no description rule matched.
        binding.descTv.setText(descBuilder);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, unlike getActionAt.
        return actions.size();
    }
}
