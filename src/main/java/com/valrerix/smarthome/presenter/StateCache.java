/*
 * Collects app-wide notices from EventBus into one entry per command code. The singleton
 * subscribes itself when it is created. Each handler runs on the main thread, wraps its event data
 * in a PendingResult under a CommandCodes code, merges it into the map and then posts UpdateEvent
 * so listeners can read the cache again. mergeState decides whether a new result replaces or
 * extends an existing entry. removeState, removeStateItem and clear drop entries.
 */
package com.valrerix.smarthome.presenter;

import android.util.SparseArray;

import com.valrerix.smarthome.message.event.DeviceAlarmAddedEvent;
import com.valrerix.smarthome.message.event.DeviceAlarmReleasedEvent;
import com.valrerix.smarthome.message.event.DeviceInfoDtoEvent;
import com.valrerix.smarthome.message.event.DevicePerUpdatedEvent;
import com.valrerix.smarthome.message.event.FamilyActionMsgEvent;
import com.valrerix.smarthome.message.event.FamilyActionNotifyEvent;
import com.valrerix.smarthome.message.event.FamilyApplyInviteEvent;
import com.valrerix.smarthome.message.event.FamilyApplyInviteEvent2;
import com.valrerix.smarthome.message.event.FamilyMemberDeletedEvent;
import com.valrerix.smarthome.message.event.FamilyMemberDeletedInfoEvent;
import com.valrerix.smarthome.message.event.GatewayStatusChangedEvent;
import com.valrerix.smarthome.message.event.MinaConnectOpenDialogEvent;
import com.valrerix.smarthome.message.event.MinaConnectedCloseDialogEvent;
import com.valrerix.smarthome.message.event.NoVersionEvent;
import com.valrerix.smarthome.message.event.OtherLoginEvent;
import com.valrerix.smarthome.message.event.UpdateEvent;
import com.valrerix.smarthome.message.event.VersionCheckEvent;
import com.valrerix.smarthome.message.event.BooleanFlagEvent;
import com.valrerix.smarthome.message.event.BooleanMessageEvent;
import com.valrerix.smarthome.message.event.StateTimedEvent;
import com.valrerix.smarthome.message.event.VisibilityEvent;
import com.valrerix.smarthome.message.event.VersionCheckResultEvent;
import com.valrerix.smarthome.message.event.ToggleEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateCache {

    private static volatile StateCache instance;
    /**
     * Keyed by the result's Short code, unboxed to an int, so it holds at most one PendingResult
     * per code.
     */
    private SparseArray<PendingResult> states = new SparseArray<PendingResult>();


    /**
     * Because registration happens here, no event is collected until getInstance is first called.
     */
    private StateCache() {
        EventBus.getDefault().register(this);
    }


    public static StateCache getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new StateCache();
                }
            }
        }
        return instance;
    }


    /**
     * ThreadMode.MAIN delivers every handler here on the main thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLastActiveTimeEvent(DeviceInfoDtoEvent deviceInfoDtoEvent) {
        PendingResult result = new PendingResult<>(CommandCodes.CODE_230);
        result.addItem(deviceInfoDtoEvent.device);
        mergeState(result);

        // Posted after the merge, so listeners that read the cache see the new entry.
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinaToConnectEvent(StateTimedEvent stateTimedEvent) {
        // The whole event is stored as the result's value rather than as an item.
        PendingResult result = new PendingResult<StateTimedEvent>(CommandCodes.CODE_3);
        result.setValue(stateTimedEvent);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToastMessageEvent(ToastMessageEvent toastMessageEvent) {
        PendingResult result = new PendingResult<ToastMessageEvent>(CommandCodes.CODE_14);
        result.addItem(toastMessageEvent);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppCheckVersionEvent(VersionCheckEvent event) {


        PendingResult result = new PendingResult<VersionCheckEvent>(CommandCodes.CODE_226);
        result.addItem(event);

        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppCheckVersionEvent(VersionCheckResultEvent versionCheckResultEvent) {


        PendingResult result = new PendingResult<VersionCheckResultEvent>(CommandCodes.CODE_227);
        result.addItem(versionCheckResultEvent);

        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());

    }  @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiPushUpdateAppEvent(BooleanFlagEvent booleanFlag ) {

        PendingResult result = new PendingResult<Boolean>(CommandCodes.CODE_225);
        // Only the event's Boolean flag is kept, not the event itself.
        result.addItem(booleanFlag.flag);

        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinaConnectStatusEvent(BooleanMessageEvent booleanMessage) {

        PendingResult result = new PendingResult<BooleanMessageEvent>(CommandCodes.CODE_200);
        result.setValue(booleanMessage);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLoadDialogEvent(ToggleEvent toggle) {

        PendingResult result = new PendingResult<Boolean>(CommandCodes.CODE_202);
        // Only the enabled flag is kept as the value.
        result.setValue(toggle.enabled);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoVersionEvent(NoVersionEvent noVersionEvent) {

        // A result carrying only the code, with no item or value added. Its presence in the map is
        // the notice, as with setState.
        PendingResult result = new PendingResult(CommandCodes.CODE_203);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangedEvent(VisibilityEvent visibility) {

        PendingResult result = new PendingResult<Boolean>(CommandCodes.CODE_7);
        result.setValue(visibility.visible);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcceptedEvent(FamilyActionMsgEvent familyActionMsgEvent) {

        PendingResult result = new PendingResult<>(CommandCodes.CODE_46);
        // Only the notification inside the event is stored.
        result.addItem(familyActionMsgEvent.notification);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefusedEvent(FamilyActionNotifyEvent familyActionNotifyEvent) {

        PendingResult result = new PendingResult<>(CommandCodes.CODE_47);
        result.addItem(familyActionNotifyEvent.notification);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyMemberDeletedEvent(FamilyMemberDeletedInfoEvent familyMemberDeletedEvent) {

        PendingResult result = new PendingResult<>(CommandCodes.CODE_49);
        result.addItem(familyMemberDeletedEvent.info);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyMemberDeletedEvent1(FamilyMemberDeletedEvent familyMemberDeletedEvent) {

        PendingResult result = new PendingResult<>(CommandCodes.CODE_58);
        result.addItem(familyMemberDeletedEvent.notification);
        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteJoinFamilyEvent(FamilyApplyInviteEvent inviteEvent) {
        // A null invite message is dropped without storing anything or posting UpdateEvent.
        if (inviteEvent.inviteMsg != null) {
            PendingResult result = new PendingResult<>(CommandCodes.CODE_12);
            result.addItem(inviteEvent.inviteMsg);

            mergeState(result);
            EventBus.getDefault().post(new UpdateEvent());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyJoinFamilyEvent(FamilyApplyInviteEvent2 joinFamilyEvent) {
        // A null entity is dropped without storing anything or posting UpdateEvent.
        if (joinFamilyEvent.inviteEntity != null) {
            PendingResult result = new PendingResult<>(CommandCodes.CODE_11);
            result.addItem(joinFamilyEvent.inviteEntity);

            mergeState(result);
            EventBus.getDefault().post(new UpdateEvent());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAlarmEvent(DeviceAlarmAddedEvent alarmAddedEvent) {

        PendingResult result = new PendingResult<>(CommandCodes.CODE_31);
        result.addItem(alarmAddedEvent.alarmInfo);

        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAlarmReleasedEvent(DeviceAlarmReleasedEvent alarmReleasedEvent) {
        // Alarm entries are deleted before the release is recorded, so after this event the
        // CODE_31 entry is gone and only the release notice under CODE_34 is added.
        removeState(CommandCodes.CODE_31);  //设备解除

        PendingResult result = new PendingResult<>(CommandCodes.CODE_34);
        result.addItem(alarmReleasedEvent.notification);

        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGatewayStatusChangedEvent(GatewayStatusChangedEvent event) {

        PendingResult result = new PendingResult<>(CommandCodes.CODE_82);
        result.addItem(event.notification);

        mergeState(result);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherLoginEvent(OtherLoginEvent event) {

        // Code-only entry. UpdateEvent is still posted so listeners notice the flag.
        setState(CommandCodes.CODE_1);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinaConnectOpenDialogEvent(MinaConnectOpenDialogEvent event) {

        setState(CommandCodes.CODE_8);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinaConnectedCloseDialogEvent(MinaConnectedCloseDialogEvent event) {
        setState(CommandCodes.CODE_9);
        EventBus.getDefault().post(new UpdateEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDevicePerUpdatedEvent(DevicePerUpdatedEvent event) {
        setState(CommandCodes.CODE_35);
        EventBus.getDefault().post(new UpdateEvent());
    }


    /**
     * The key must be non-null, because the SparseArray lookup unboxes it. The result added
     * carries only the code, so the entry acts as a flag.
     */
    public void setState(Short key) {
        PendingResult pendingResult = new PendingResult(key);
        mergeState(pendingResult);
    }

    /**
     * The first result for a code is stored as is, so later merges change that same object. When
     * an entry exists and the new result reports isSet(), the old items are cleared and the value
     * is replaced. Otherwise the new items are appended and the old value is kept. For example, if
     * neither of two toast results reports isSet(), the CODE_14 entry ends with both events as
     * items.
     */
    public void mergeState(PendingResult pendingResult) {

        PendingResult state = StateCache.getInstance().getState(pendingResult.getCode());

        if (state == null) {
            storeState(pendingResult);
        } else {
            if (pendingResult.isSet()) {
                state.items.clear();
                state.value = pendingResult.value;
            } else {
                state.items.addAll(pendingResult.items);
            }
        }
    }

    /**
     * True only when no code has an entry.
     */
    public boolean isEmpty() {
        return states.size() == 0;
    }

    public void clear() {
        this.states.clear();
    }

    /**
     * Replaces any entry already stored under the same code without merging.
     */
    public void storeState(PendingResult state) {
        this.states.put(state.getCode(), state);
    }


    /**
     * Returns null when the code has no entry.
     */
    public PendingResult getState(Short key) {
        return states.get(key);
    }

    public void removeState(Short key) {
        this.states.delete(key);
    }

    /**
     * Drops the whole entry for this result's code, including any items merged into it from other
     * results.
     */
    public void removeStateItem(PendingResult states) {
        this.states.delete(states.getCode());
    }


}
