/*
 * A brand name with a growing list of model titles; the list is created empty with the object.
 */
package com.valrerix.smarthome.model.dto;

import java.util.ArrayList;

public class AirCondPlugBrandDto {
    public String brandName;
    public ArrayList<String> models = new ArrayList<>();

    public AirCondPlugBrandDto(String brandName) {
        this.brandName = brandName;
    }

    public void addModel(String title) {
        models.add(title);
    }

    /**
     * Appends in order and keeps duplicates; a null list throws from ArrayList.addAll.
     */
    public void addModels(ArrayList<String> models) {
        this.models.addAll(models);
    }
}
