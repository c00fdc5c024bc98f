package com.valrerix.smarthome;

public final class BuildConfig {
}
