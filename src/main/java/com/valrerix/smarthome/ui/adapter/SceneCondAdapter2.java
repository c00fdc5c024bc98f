/*
 * Lists a scene's trigger conditions, resolving each SceneCondEntity into a name, room, icon and
 * description. Conditions of type 3 use a timer row layout and bindTimerHolder. Types 0, 1 and 2
 * are looked up as device, scene or appliance through greenDAO queries, scoped to the user id and
 * family id read from UserPrefs when the adapter is built. getItemViewType, createHolder and
 * bindHolder must agree on this type split, because each bind casts the holder's binding to the
 * layout chosen for its type. Row clicks and delete-button clicks go to two separate listeners,
 * each given the row's position at click time.
 */
package com.valrerix.smarthome.ui.adapter;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemSceneSingleCondFrLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneSingleCondTimerFrLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class SceneCondAdapter2 extends RecyclerView.Adapter {
    private List<SceneCondEntity> conditions;
    private DeviceInfoEntityDao deviceDao;
    private SortRoomInfoEntityDao roomDao;
    private OnItemClickListener clickListener;
    private OnItemClickListener deleteListener;
    /**
     * Read once in the constructor. Every query keeps using these values even if the preferences
     * change later, until a new adapter is built.
     */
    private Long userId;
    private Integer familyId;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    public void setDeleteClickListener(OnItemClickListener onUnbindListener) {
        this.deleteListener = onUnbindListener;
    }

    public SceneCondAdapter2(DeviceInfoEntityDao deviceDao, SortRoomInfoEntityDao roomDao, List<SceneCondEntity> conditions) {
        super();
        this.deviceDao = deviceDao;
        this.roomDao = roomDao;
        this.conditions = conditions;
        userId = UserPrefs.getInstance().getUid();
        familyId = UserPrefs.getInstance().getFamilyId();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 selects the timer layout and 0 the device layout. For example, a condition
        // of type 3 gets 1, and a condition of type 0, 1 or 2 gets 0.
        SceneCondEntity cond = conditions.get(position);
        if (cond.type == 3) {
            return 1;
        }
        return 0;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = null;
        // The layout chosen here must match the binding class that bindHolder and bindTimerHolder
        // cast to for the same view type.
        if (viewType == 0) {
            HyItemSceneSingleCondFrLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_scene_single_cond_fr_layout, parent, false);
            holder = new BindingViewHolder(binding.getRoot());
            holder.setBinding(binding);
        } else {
            HyItemSceneSingleCondTimerFrLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hy_item_scene_single_cond_timer_fr_layout, parent, false);
            holder = new BindingViewHolder(binding.getRoot());
            holder.setBinding(binding);
        }
        return holder;
    }

    /**
     * Returns null for a null list or an out-of-range position. This covers the -1 that
     * getAdapterPosition reports for a row pending removal, so a listener can pass the clicked
     * position straight in.
     */
    public SceneCondEntity getCondition(int position) {
        if (position >= 0 && conditions != null && position < conditions.size()) {
            return conditions.get(position);
        }
        return null;
    }

    public void bindTimerHolder(final BindingViewHolder holder, int position) {
        HyItemSceneSingleCondTimerFrLayoutBinding binding = (HyItemSceneSingleCondTimerFrLayoutBinding) holder.binding;
        final SceneCondEntity condition = conditions.get(position);
        // The text is the fixed timer prefix plus the condition's action description, followed by
        // one of two suffixes chosen by condType: 1 picks the open-scene text, and any other value
        // picks the close-scene text.
        StringBuilder sb = new StringBuilder("定时器 " + condition.getActionDesc());

        if (condition.getCondType() == 1) { //开启场景
            sb.append("开启场景");
        } else { //关闭场景
            sb.append("关闭场景");
        }
        binding.descTv.setText(sb);
        binding.iconIv.setImageResource(R.drawable.hy_scene_timer_icon);

        // Listener fields are read when the row is clicked, not when it is bound, so listeners set
        // after rows are bound still take effect. The same holds in bindHolder.
        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(SceneCondAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onItemClick(SceneCondAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        SceneCondEntity condition = conditions.get(position);
        // Type 3 must leave here, because the binding below is cast to the device layout, which
        // createHolder never inflates for timer rows.
        if (condition.type == 3) {
            bindTimerHolder(holder, position);
            return;
        }

        HyItemSceneSingleCondFrLayoutBinding binding = (HyItemSceneSingleCondFrLayoutBinding) holder.binding;
        // This drawable is the row icon used when no entity could be resolved.
        int stringId = R.drawable.hy_ic_device;
        DeviceInfoDto deviceInfo = null;

        // Each branch builds a DeviceInfoDto from the matching entity. deviceInfo stays null when
        // unique() finds no row or the type is none of 0, 1 and 2. Devices match on both device id
        // and sub id, while scenes and appliances match on the condition's device id alone.
        if (condition.type == 0) { //设备
            DeviceInfoEntity deviceInfoEntity = deviceDao.queryBuilder().where(
                    (DeviceInfoEntityDao.Properties.SUid.eq(userId)),
                    (DeviceInfoEntityDao.Properties.Family_id.eq(familyId)),
                    (DeviceInfoEntityDao.Properties.Device_id.eq(condition.getDeviceId())),
                    (DeviceInfoEntityDao.Properties.Sub_id.eq(condition.getSubId()))).build().unique();
            if (deviceInfoEntity != null) {
                deviceInfo = new DeviceInfoDto(deviceInfoEntity);
            }
        } else if (condition.type == 1) { //场景
            SceneInfoEntity sceneInfo = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder().where(
                    SceneInfoEntityDao.Properties.Uid.eq(userId),
                    (SceneInfoEntityDao.Properties.FamilyId.eq(familyId)),
                    (SceneInfoEntityDao.Properties.SceneId.eq(condition.getDeviceId()))).build().unique();
            if (sceneInfo != null) {
                deviceInfo = new DeviceInfoDto(sceneInfo);
            }
        } else if (condition.type == 2) {//家电
            ApplianceInfoEntity applianceInfo = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao().queryBuilder().where(
                    ApplianceInfoEntityDao.Properties.Uid.eq(userId),
                    (ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId)),
                    (ApplianceInfoEntityDao.Properties.Id.eq(condition.getDeviceId()))).build().unique();
            if (applianceInfo != null) {
                deviceInfo = new DeviceInfoDto(applianceInfo);
            }
        }

        boolean matchult = false;
        // Device icons follow the same order as in the grouped device list: sub type 3 tries a
        // scene icon and then a resource icon, sub type 1 tries a resource icon, and anything
        // unmatched gets the sub-type icon. The name always comes from mDeviceInfo.
        if (condition.type == 0) {
            if (deviceInfo == null) {
                binding.deviceTv.setText("设备");
                binding.iconIv.setImageResource(R.drawable.hy_main_tab_device_icon_not_selected);
            } else {
                int subType = deviceInfo.getSubType();
                matchult = false;
                if (subType == 3 || subType == 1) {
                    if (subType == 3) {
                        matchult = Tools.setSceneIconIfPresent(binding.iconIv, deviceInfo.getIconId(), 1);
                    }
                    if (!matchult) {
                        matchult = Tools.setResIconIfPresent(binding.iconIv, deviceInfo.getIconId(), 1);
                    }
                }
                if (!matchult) {
                    Tools.setDeviceSubTypeIcon(binding.iconIv, subType, deviceInfo.getIconId(), 1);
                }
                binding.deviceTv.setText(deviceInfo.mDeviceInfo.getName());
            }
        } else if (condition.type == 1) {
            if (deviceInfo == null) {
                binding.deviceTv.setText("场景");
                binding.iconIv.setImageResource(R.drawable.hy_default_scene_icon);
            } else {
                binding.deviceTv.setText(deviceInfo.mSceneInfo.getName());
                Tools.setSceneIcon(binding.iconIv, deviceInfo.mSceneInfo.getIconId());
            }
        } else if (condition.type == 2) {
            if (deviceInfo == null) {
                binding.deviceTv.setText("家电");
                binding.iconIv.setImageResource(R.drawable.hy_ic_device_appliance);
            } else {
                binding.deviceTv.setText(deviceInfo.mApplianceInfo.getName());
                Tools.setApplianceIcon(binding.iconIv, deviceInfo.mApplianceInfo.type);
            }
        }

        // Room id 0 means the default room. If no room row matches, roomTv is cleared in this
        // bind.
        if (deviceInfo != null) {
            if (deviceInfo.getRoomId() == 0) {
                binding.roomTv.setText(R.string.hy_default_room);
            } else {
                SortRoomInfoEntity roomInfoEntity = roomDao.queryBuilder().where(
                        (SortRoomInfoEntityDao.Properties.Uid.eq(userId)),
                        (SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId)),
                        (SortRoomInfoEntityDao.Properties.RoomId.eq(deviceInfo.getRoomId()))).build().unique();
                if (roomInfoEntity != null) {
                    binding.roomTv.setText(roomInfoEntity.getName());
                } else {
                    binding.roomTv.setText("");
                }
            }
        } else {
            // Reached whenever no entity was resolved. All four views are reset so that a recycled
            // row shows none of the previous condition's data, and the description step below is
            // skipped.
            binding.deviceTv.setText("未知设备");
            binding.iconIv.setImageResource(stringId);
            binding.roomTv.setText("");
            binding.descTv.setText("");
        }
        // The description depends on the pair of condition type and device sub type. Combinations
        // that are not listed leave the builder empty, so descTv is cleared. Scene conditions
        // (type 1) always get an empty description.
        if (deviceInfo != null) {
            int subType = deviceInfo.getSubType();
            int action = condition.getAction();
            StringBuilder builder = new StringBuilder();
            if (condition.type == 0) {
                // For sub type 1, action 0 and 1 give the close and open strings, and any other
                // action gives a third fixed text. Sub types 5 and 14 below treat every non-zero
                // action as open.
                if (subType == 1) {
                    if (action == 0) {
                        builder.append(binding.descTv.getContext().getString(R.string.hy_close));
                    } else if (action == 1) {
                        builder.append(binding.descTv.getContext().getString(R.string.hy_open));
                    } else {
                        builder.append("红外感应触发");
                    }
                } else if (subType == 5 || subType == 14) {
                    builder.append(action == 0 ? binding.descTv.getContext().getString(R.string.hy_close)
                            : binding.descTv.getContext().getString(R.string.hy_open));
                } else if (subType == 6 || subType == 13) {
                    builder.append(action == 0 ? "报警响应" : "报警解除");
                } else if (subType == 8) {
                    Resources resources = binding.descTv.getResources();
                    if (action == 0) {
                        builder.append(resources.getString(R.string.hy_disarm_sense_someone));
                    } else if (action == 1) {
                        builder.append(resources.getString(R.string.hy_disarm_no_induction));
                    } else if (action == 2) {
                        builder.append(resources.getString(R.string.hy_defence_stranger_visit));
                    }
                } else if (subType == 9) {
                    builder.append("发生火灾");
                } else if (subType == 10) {
                    if (action == 0) {
                        builder.append("紧急求救报警");
                    } else if (action == 1) {
                        builder.append("水浸报警响应");
                    } else if (action == 2) {
                        builder.append("水浸报警解除");
                    }
                } else if (subType == 11) {
                    Resources resources = binding.descTv.getResources();
                    if (action == 0) {
                        builder.append(resources.getString(R.string.hy_door_win_response_open));
                    } else if (action == 1) {
                        builder.append(resources.getString(R.string.hy_door_win_response_close));
                    } else if (action == 2) {
                        builder.append(resources.getString(R.string.hy_door_win_bufang_open));
                    } else if (action == 3) {
                        builder.append(resources.getString(R.string.hy_door_win_bufang_close));
                    }
                } else if (subType == 4 || subType == 3) {
                    builder.append("红外感应触发");
                } else if (subType == 12) {
                    String actionDesc = condition.getActionDesc();
                    Resources resources = binding.descTv.getResources();
                    if ("HUMI DOWN".equals(actionDesc)) {
                        builder.append(resources.getString(R.string.hy_env_hum_drops_to_desc, action));
                    } else if ("HUMI UP".equals(actionDesc)) {
                        builder.append(resources.getString(R.string.hy_env_hum_rises_to_desc, action));
                    } else if ("TEMP UP".equals(actionDesc)) {
                        builder.append(resources.getString(R.string.hy_env_temp_rises_to_desc, action));
                    } else if ("TEMP DOWN".equals(actionDesc)) {
                        builder.append(resources.getString(R.string.hy_env_temp_drops_to_desc, action));
                    }
                } else if (subType == 2) {
                    if (action == 0) {
                        builder.append("关闭");
                    } else if (action == 1) {
                        builder.append("开启");
                    }
                }
            } else if (condition.type == 2) {
                // Only appliance type 9 gets a description. The condition's sub id is formatted
                // into one of two fixed phrases, with action 1 picking the first and action 0 the
                // second; for example, sub id 5 with action 1 puts 5 into the first phrase.
                if (deviceInfo.mApplianceInfo != null) {
                    if (deviceInfo.mApplianceInfo.type == 9) {
                        if (action == 1) {
                            builder.append(String.format("用户编号%s打开门锁", condition.getSubId()));
                        } else if (action == 0) {
                            builder.append(String.format("用户编号%s关闭门锁", condition.getSubId()));
                        }
                    }
                }
            }
            binding.descTv.setText(builder.toString());
        }

        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(SceneCondAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
        // The delete button reports through its own listener, so the caller can tell a delete
        // apart from a plain row click.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onItemClick(SceneCondAdapter2.this, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

}
