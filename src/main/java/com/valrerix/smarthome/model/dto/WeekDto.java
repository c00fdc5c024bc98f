package com.valrerix.smarthome.model.dto;

import android.text.TextUtils;

public class WeekDto {
    public String name;
    public int value;
    public boolean isSelected;

    public WeekDto(String name, int value, String selectedValueStr) {
        this.name = name;
        this.value = value;
        // A null or empty selection string selects every entry. Otherwise the entry is selected
        // only if the string contains the digits of value.
        if (TextUtils.isEmpty(selectedValueStr)) {
            isSelected = true;
        } else if (selectedValueStr.contains(String.valueOf(value))) {
            isSelected = true;
        }
    }
}
