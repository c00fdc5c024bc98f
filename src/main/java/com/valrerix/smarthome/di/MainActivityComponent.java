/*
 * Declares a per-activity Dagger component that injects MainActivity, combining the main,
 * app-tools and activity modules with bindings exposed by AppComponent.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.module.MainModule;
import com.valrerix.smarthome.scope.PerActivity;
import com.valrerix.smarthome.ui.activitys.MainActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = {MainModule.class, AppToolsModule.class, ActivityModule.class},
        dependencies = AppComponent.class)
public interface MainActivityComponent {
    void inject(MainActivity activity);
}
