/*
 * Dagger component, scoped per activity, that fills DeviceMoreActivity's injected members using
 * AppComponent as a dependency and DimmingLightMoreModule as its module.
 */
package com.valrerix.smarthome.ui.devices.component;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.scope.PerActivity;
import com.valrerix.smarthome.ui.devices.DeviceMoreActivity;
import com.valrerix.smarthome.ui.devices.module.DimmingLightMoreModule;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = {DimmingLightMoreModule.class}
)
public interface DimmingLightMoreComponent {

    void inject(DeviceMoreActivity deviceMoreActivity);
}
