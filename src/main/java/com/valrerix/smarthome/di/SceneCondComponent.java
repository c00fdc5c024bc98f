/*
 * Declares a per-fragment Dagger component with no modules, so every binding comes from
 * AppComponent; it injects both scene-condition fragments.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.scope.PerFragment;
import com.valrerix.smarthome.ui.fragment.SceneCombCondFragment;
import com.valrerix.smarthome.ui.fragment.SceneSingleCondFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = AppComponent.class)
public interface SceneCondComponent {
    void inject(SceneSingleCondFragment fragment);
    void inject(SceneCombCondFragment fragment);
}
