/*
 * Base for single-device screens. It takes the DeviceInfoEntity from the launch intent or saved
 * state, finishes if neither has one, and otherwise lets the subclass build its view. On resume it
 * works through pending results fetched with getEvent under six command codes. Results that match
 * this device's ids update deviceInfo or reload it from the database, then the subclass's
 * updateName and updateStatus redraw it; some results close the screen. Subclasses supply the view
 * hooks, the DAO and a presenter set through setPresenter2.
 */
package com.valrerix.smarthome.ui.devices;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.DeviceValue;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.ui.activitys.AuthBaseActivity;
import com.valrerix.smarthome.ui.devices.presenter.DeviceBasePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class DeviceBaseActivity extends AuthBaseActivity {
    /**
     * Used both as the intent extra key and as the saved-state key; the subclasses' start()
     * helpers put the entity under it.
     */
    protected static final String DEVICDE_INFO_ENTITY = "Device_info_Entity";
    protected DeviceInfoEntity deviceInfo;

    /**
     * Set only by setPresenter2. onResumeUpdate uses it, so it must be set before the first resume
     * that leaves events pending.
     */
    private DeviceBasePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            deviceInfo = intent.getParcelableExtra(DEVICDE_INFO_ENTITY);
        }
        // The intent extra takes priority; the saved copy is read only when the intent carries
        // none.
        if (deviceInfo == null && savedInstanceState != null) {
            deviceInfo = savedInstanceState.getParcelable(DEVICDE_INFO_ENTITY);
        }
        if (deviceInfo == null) {
            finish();
        } else {
            initView(savedInstanceState);
            // The device is posted on the default EventBus as a DeviceInfoDto only after the
            // subclass has built its view.
            EventBus.getDefault().post(new DeviceInfoDtoEvent(new DeviceInfoDto(deviceInfo)));
        }
    }

    abstract void initView(@Nullable Bundle savedInstanceState);

    abstract void handleExtraEvents();

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();
        PendingResult pendingResult;

        // Each block fetches one code's pending result and handles only items of the expected
        // type. Other items in the list are skipped.
        pendingResult = getEvent(CommandCodes.CODE_212);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof EntityActionEvent) {
                    onDeviceSwitched((EntityActionEvent) item);
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_37);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof DeviceValueChangedNotification) {
                    onValueChanged((DeviceValueChangedNotification) item);
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_39);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof DeviceStatusChangedNotification) {
                    onStatusChanged((DeviceStatusChangedNotification) item);
                }
            }
        }


        pendingResult = getEvent(CommandCodes.CODE_38);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof Integer) {
                    // Integer items are compared as device ids; only this device's id triggers a
                    // reload.
                    if (deviceInfo.device_id == (int) (Integer) item) {
                        onDeviceIdChanged((Integer) item);
                    }
                }
            }
        }
        pendingResult = getEvent(CommandCodes.CODE_40);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof DeviceInfoChangedEvent) {
                    DeviceInfoChangedEvent event = (DeviceInfoChangedEvent) item;
                    if (event.notification.getDeviceId() == deviceInfo.device_id) {
                        onDeviceUpdated(event);
                    }
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof IndexedValueEvent) {
                    IndexedValueEvent indexedValueEvent = (IndexedValueEvent) item;
                    // An IndexedValueEvent whose index equals this device's id closes the screen.
                    if (deviceInfo.device_id == indexedValueEvent.index) {
                        finish();
                    }
                }
            }
        }
        // The subclass hook runs before the six codes handled above are removed.
        handleExtraEvents();
        removeEvent(CommandCodes.CODE_37);
        removeEvent(CommandCodes.CODE_39);
        removeEvent(CommandCodes.CODE_38);
        removeEvent(CommandCodes.CODE_40);
        removeEvent(CommandCodes.CODE_36);
        removeEvent(CommandCodes.CODE_212);

        // Whatever is still pending after those removals leads the presenter to refresh
        // deviceInfo.
        if (!isEmptyEvent()) {
            presenter.updateDeviceInfo(deviceInfo);
        }
    }

    /**
     * Matches on both device_id and sub_id and ignores events with no deviceInfo. Only the status
     * is redrawn; no fields are copied from the event.
     */
    private void onDeviceSwitched(EntityActionEvent deviceSwitched) {
        if (deviceSwitched.deviceInfo != null &&
                deviceInfo.device_id == deviceSwitched.deviceInfo.device_id &&
                deviceInfo.sub_id == deviceSwitched.deviceInfo.sub_id) {
            updateStatus();
        }
    }

    /**
     * Matched by device id alone, without checking sub_id.
     */
    public final void onStatusChanged(DeviceStatusChangedNotification notification) {
        int type = notification.getDeviceId();
        int status = notification.getStatus();
        if (deviceInfo.device_id == type) {
            deviceInfo.status = status;
            updateStatus();
        }
    }

    /**
     * Reloads this device from the database rows of the current family and user, using the
     * app-wide DAO rather than getDeviceDao.
     */
    public final void onDeviceUpdated(DeviceInfoChangedEvent deviceInfoChangedEvent) {
        Integer family_id = UserPrefs.getInstance().getFamilyId();
        Long uId = UserPrefs.getInstance().getUid();
        DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
        List<DeviceInfoEntity> devices;
        int deviceId = deviceInfoChangedEvent.notification.getDeviceId();
        int subId = deviceInfoChangedEvent.notification.getSubId();
        // A device id of 0 ends here. A sub id of 0 widens the query to every row with that device
        // id.
        if (deviceId == 0 || subId == 0) {
            if (deviceId == 0) {
                return;
            }
            devices = dao.queryBuilder().where(DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                    DeviceInfoEntityDao.Properties.SUid.eq(uId), DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)).list();
        } else {
            devices = dao.queryBuilder().where(DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                    DeviceInfoEntityDao.Properties.SUid.eq(uId), DeviceInfoEntityDao.Properties.Device_id.eq(deviceId), DeviceInfoEntityDao.Properties.Sub_id.eq(subId)).list();
        }
        for (int i = 0; i < devices.size(); i++) {
            DeviceInfoEntity deviceInfo1 = devices.get(i);
            // A row must also match sub_id and sub_type, since the sub-id-0 query can return rows
            // of other sub-devices.
            if (deviceInfo.device_id == deviceInfo1.device_id && deviceInfo.sub_id == deviceInfo1.sub_id
                    && deviceInfo.sub_type == deviceInfo1.sub_type) {
                // For sub_type 1, a row with a non-zero scene id closes the screen instead of
                // updating it.
                if (deviceInfo.sub_type == 1 && deviceInfo1.getSceneId() != 0) {
                    finish();
                    return;
                }
                deviceInfo.setSwap(deviceInfo1);
                updateName();
                updateStatus();
            }
        }
    }

    /**
     * Performs the same reload as onDeviceUpdated, but keyed on device id only and through the
     * subclass DAO from getDeviceDao.
     */
    public void onDeviceIdChanged(Integer notification) {
        Integer family_id = UserPrefs.getInstance().getFamilyId();
        Long uId = UserPrefs.getInstance().getUid();
        List<DeviceInfoEntity> devices = getDeviceDao().queryBuilder().where(DeviceInfoEntityDao.Properties.Family_id.eq(family_id),
                DeviceInfoEntityDao.Properties.SUid.eq(uId), DeviceInfoEntityDao.Properties.Device_id.eq(notification)).list();
        for (int i = 0; i < devices.size(); i++) {
            DeviceInfoEntity deviceInfo1 = devices.get(i);
            if (deviceInfo.device_id == deviceInfo1.device_id && deviceInfo.sub_id == deviceInfo1.sub_id
                    && deviceInfo.sub_type == deviceInfo1.sub_type) {
                if (deviceInfo.sub_type == 1 && deviceInfo1.getSceneId() != 0) {
                    finish();
                    break;
                }
                deviceInfo.setSwap(deviceInfo1);
                updateName();
                updateStatus();
            }
        }

    }

    /**
     * Applies a value notification only when device_id, sub_id and sub_type all match.
     */
    public void onValueChanged(DeviceValueChangedNotification notification) {
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int subType = notification.getSubType();
        if (deviceInfo.device_id == deviceId && deviceInfo.sub_id == subId && deviceInfo.sub_type == subType) {
            for (DeviceValue deviceValue : notification.values) {
                int flag = deviceValue.getFlag();
                int value = deviceValue.getValue();
                // Each entry's flag picks the target field, and sub_type changes the target for
                // flags 1 and 2. Flag 1 with sub_type 13 sets valveStatus, with 16 sets light, and
                // otherwise sets value. Flags 5 to 10 and 21 always set value. Unlisted flags
                // change nothing.
                if (flag == 1) {
                    if (subType == 13) {
                        deviceInfo.valveStatus = value;
                    } else if (subType == 16) {
                        deviceInfo.light = value;
                    } else {
                        deviceInfo.value = value;
                    }
                } else if (flag == 6 || flag == 7
                        || flag == 8 || flag == 9
                        || flag == 10) {
                    deviceInfo.value = value;
                } else if (flag == 2) {
                    if (subType == 13) {
                        deviceInfo.threshold = value;
                    } else {
                        deviceInfo.value = value;
                    }
                } else if (flag == 3) {
                    deviceInfo.power = value;
                } else if (flag == 13) {
                    deviceInfo.illum = value;
                } else if (flag == 11) {
                    deviceInfo.temp = value;
                } else if (flag == 12) {
                    deviceInfo.humidity = value;
                } else if (flag == 14) {
                    deviceInfo.pm25 = value;
                } else if (flag == 15) {
                    deviceInfo.quality = value;
                } else if (flag == 18) {
                    deviceInfo.flux = value;
                } else if (flag == 19) {
                    deviceInfo.alarmStatus = value;
                } else if (flag == 5) {
                    deviceInfo.value = value;
                } else if (flag == 21) {
                    deviceInfo.value = value;
                } else if (flag == 22) {
                    //负离子
                    deviceInfo.anion = value;
                } else if (flag == 23) {
                    deviceInfo.disinfection = value;
                }
                // Runs once per entry, so a notification with three values redraws three times.
                updateName();
                updateStatus();
            }
        }
    }

    //view函数
    public abstract void updateName();

    public abstract void updateStatus();

    public abstract DeviceInfoEntityDao getDeviceDao();

    public void setPresenter2(DeviceBasePresenter presenterBase) {
        this.presenter = presenterBase;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so that onCreate can recover the device when the intent lacks the extra.
        if (deviceInfo != null) {
            outState.putParcelable(DEVICDE_INFO_ENTITY, deviceInfo);
        }
        super.onSaveInstanceState(outState);
    }

    public DeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Declared final so subclasses cannot override it. It swaps the shared object without
     * redrawing anything.
     */
    public final void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
