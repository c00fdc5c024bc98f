/*
 * Declares a per-fragment Dagger component that injects MainIndexFragment using the main-index and
 * activity modules plus AppComponent's bindings.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.MainIndexModule;
import com.valrerix.smarthome.scope.PerFragment;
import com.valrerix.smarthome.ui.fragment.MainIndexFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = {MainIndexModule.class, ActivityModule.class},
        dependencies = AppComponent.class
)
public interface MainIndexComponent {
     void inject(MainIndexFragment fragment);
}
