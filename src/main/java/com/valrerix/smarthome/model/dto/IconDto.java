/*
 * Flattens one IconsBean from the icon list into a view object for picking an icon. It keeps the
 * prefix the icon was listed under and a public selected flag that starts false.
 */
package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.response.IconsResult;

/**
 * One selectable icon; the picture is prefix + p0.
 */
public class IconDto {
    private String prefix;
    private int icon_id;
    private String type;
    private String uri;
    private String name;
    private String p0;
    public boolean selected;

    /**
     * Copies the bean's fields once, so icon must not be null and later changes to the bean are
     * not seen here.
     */
    public IconDto(String prefix, IconsResult.IconsBean icon) {
        this.prefix = prefix;
        this.icon_id = icon.getId();
        this.type = icon.getType();
        this.uri = icon.getUri();
        this.name = icon.getName();
        this.p0 = icon.getP0();
    }

    public String getPriex() {
        return prefix;
    }

    public int getIcon_id() {
        return icon_id;
    }

    public String getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public String getP0() {
        return p0;
    }
}
