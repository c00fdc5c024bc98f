/*
 * Generic presenter for BaseDeviceFragment subclasses; it only narrows the fragment type of
 * BaseFragmentPresenter.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ui.fragment.BaseDeviceFragment;

public class DeviceFragmentPresenter<T extends BaseDeviceFragment> extends BaseFragmentPresenter<T> {
    public DeviceFragmentPresenter(T fragment) {
        super(fragment);
    }

}
