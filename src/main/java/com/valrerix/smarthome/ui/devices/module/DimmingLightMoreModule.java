/*
 * Supplies a fixed list of five menu labels, in display order, as a List<String>; it has no scope,
 * so each request builds a new list.
 */
package com.valrerix.smarthome.ui.devices.module;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class DimmingLightMoreModule {
    @Provides
    public List<String> providerMoreList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("关联场景");
        list.add("炫彩背光");
        list.add("历史记录");
        list.add("权限设置");
        list.add("版本信息");
        return list;
    }
}
