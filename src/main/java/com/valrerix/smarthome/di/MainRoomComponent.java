/*
 * Declares a per-fragment Dagger component injecting MainRoomFragment from the main-room module
 * and AppComponent.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.module.MainRoomModule;
import com.valrerix.smarthome.scope.PerFragment;
import com.valrerix.smarthome.ui.fragment.MainRoomFragment;

import dagger.Component;

@PerFragment
@Component(
 modules = MainRoomModule.class,
 dependencies = AppComponent.class)
public interface MainRoomComponent {
 void inject(MainRoomFragment fragment);
}
