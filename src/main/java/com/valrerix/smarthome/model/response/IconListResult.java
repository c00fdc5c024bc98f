package com.valrerix.smarthome.model.response;

import java.util.List;

/**
 * Icons of one type; same shape as IconsResult.
 */
public class IconListResult extends Result {
    public String prefix;
    public List<IconsBean> icons;

    public String getPrefix() {
        return prefix;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }

    public static class IconsBean extends IconsResult.IconsBean {
    }
}
