/*
 * Forwards event-bus notifications to the air-conditioner panel fragment. The constructor
 * registers the presenter and clearData undoes it. In between, delete and update events are queued
 * on the fragment as pending results tagged CODE_36, and status changes are queued as CODE_39
 * carrying only their notification. Both run on the main thread and both are dropped when no
 * fragment is attached.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.message.event.DeviceStatusChangedEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.ui.ctrlpanel.AirCondFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirCondPresenter extends BaseFragmentPresenter<AirCondFragment>
{
    public AirCondPresenter(AirCondFragment fragment)
    {
        super(fragment);
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDelUpdatedEvent(IndexedValueEvent event)
    {
        AirCondFragment fragment = getFragment();
        if (null != fragment)
        {
            // The raw event itself becomes the pending item.
            PendingResult cr = new PendingResult<>(CommandCodes.CODE_36);
            cr.addItem(event);
            fragment.addEvent(cr);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatusChangedEvent(DeviceStatusChangedEvent event)
    {
        AirCondFragment fragment = getFragment();
        if (null != fragment)
        {
            PendingResult cr = new PendingResult<>(CommandCodes.CODE_39);
            cr.addItem(event.notification);
            fragment.addEvent(cr);
        }
    }

    /**
     * Base cleanup runs first, then the presenter unregisters, the same order as the plug
     * presenter.
     */
    @Override
    public void clearData()
    {
        super.clearData();
        EventBus.getDefault().unregister(this);
    }
}
