/*
 * Declares the per-activity Dagger component for MyQRCodeActivity, drawing on the app-tools and
 * activity modules and on AppComponent for the rest.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.scope.PerActivity;
import com.valrerix.smarthome.ui.activitys.MyQRCodeActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = {AppToolsModule.class,ActivityModule.class},
        dependencies = AppComponent.class)
public interface MyQRCodeComponent {
    void inject(MyQRCodeActivity activity);
}
