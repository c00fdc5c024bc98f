/*
 * Dagger component, scoped per activity, that injects SmartPlugActivity using AppComponent's DAOs
 * and ChartModule's chart data.
 */
package com.valrerix.smarthome.ui.devices.module;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.scope.PerActivity;
import com.valrerix.smarthome.ui.devices.SmartPlugActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
 modules = ChartModule.class
)
public interface SmartPlugComponent {
    void inject(SmartPlugActivity smartPlugActivity);
}
