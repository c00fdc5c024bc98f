/*
 * Abstract MainBaseFragment subtype that declares nothing of its own.
 */
package com.valrerix.smarthome.ui.fragment;

public abstract class BaseDeviceFragment extends MainBaseFragment {
}
