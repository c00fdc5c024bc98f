package com.valrerix.smarthome.module;

import dagger.Module;

/**
 * Module of the main screen's room tab; its bindings come from AppComponent.
 */
@Module
public class MainRoomModule {
}
