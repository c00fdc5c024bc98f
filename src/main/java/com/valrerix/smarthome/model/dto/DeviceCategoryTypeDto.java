package com.valrerix.smarthome.model.dto;

/**
 * A device category with a selection flag. equals and hashCode use only category, so the same
 * category counts as equal whether it is selected or not.
 */
public class DeviceCategoryTypeDto {

    private Integer category;

    /**
     * 是否选中
     */
    private boolean isSelected;

    /**
     * Leaves category null; equals and hashCode accept that, and two null categories count as
     * equal with hash 0.
     */
    public DeviceCategoryTypeDto(){

    }

    public DeviceCategoryTypeDto(Integer category, boolean isSelected) {
        this.category = category;
        this.isSelected = isSelected;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceCategoryTypeDto that = (DeviceCategoryTypeDto) o;

        // Integer.equals compares values, so two distinct boxed Integers holding the same number
        // match here.
        return category != null ? category.equals(that.category) : that.category == null;
    }

    @Override
    public int hashCode() {
        return category != null ? category.hashCode() : 0;
    }
}
