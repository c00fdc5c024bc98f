/*
 * Counts devices of one category; onTotal, total and position are left for callers to fill.
 */
package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

/**
 * Equality depends only on category. onTotal, total and position are ignored.
 */
public class MainDeviceDto {

    public int category;
    public int onTotal;
    public int total;
    public int position;

    public MainDeviceDto(int category) {
        this.category = category;
    }

    /**
     * The entity's sub type becomes the category.
     */
    public MainDeviceDto(DeviceInfoEntity deviceInfoEntity) {
        this.category = deviceInfoEntity.getSub_type();

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainDeviceDto that = (MainDeviceDto) o;

        return category == that.category;

    }

    /**
     * Returning category keeps hashCode consistent with equals. For example, two dtos of category
     * 3 with totals 2 and 5 are equal, so a HashSet keeps only one of them.
     */
    @Override
    public int hashCode() {
        return category;
    }
}
