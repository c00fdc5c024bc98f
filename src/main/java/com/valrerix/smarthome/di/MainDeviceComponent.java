/*
 * Declares a per-fragment Dagger component, built from the main-device module and AppComponent,
 * that can inject either MainDeviceFragment or MonitorCameraDeviceListFragment.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.module.MainDeviceModule;
import com.valrerix.smarthome.scope.PerFragment;
import com.valrerix.smarthome.ui.fragment.MainDeviceFragment;
import com.valrerix.smarthome.ui.monitor.MonitorCameraDeviceListFragment;

import dagger.Component;

@PerFragment
@Component(
 modules = MainDeviceModule.class,
 dependencies = AppComponent.class)
public interface MainDeviceComponent {
    void inject(MainDeviceFragment fragment);
    void inject(MonitorCameraDeviceListFragment fragment);
}
