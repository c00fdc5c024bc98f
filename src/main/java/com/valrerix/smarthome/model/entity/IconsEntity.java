/*
 * Stores one picture path of one icon as its own row, keyed by the icon and the picture's
 * position. The mapping constructor takes a single path with its position, so an icon with several
 * pictures becomes several objects. Those objects share the icon's id, type, uri, desc and name.
 */
package com.valrerix.smarthome.model.entity;

import com.valrerix.smarthome.model.response.IconsResult;

/**
 * One picture of an icon: position 0, 1 or 2 of the icon's p0/p1/p2 paths.
 */
public class IconsEntity {

    /**
     * Boxed so it can be null; the mapping constructor never sets it.
     */
    public Long sId;
    public long id;
    public long icon_id;
    public String type;
    public String prefix;
    public String uri;
    public String desc;
    public String name;
    public int pPosition;
    public String pUrl;

    public IconsEntity() {
    }

    /**
     * Copies every argument unchanged into the field of the same name, with no checks.
     */
    public IconsEntity(Long sId, long id, long icon_id, String type, String prefix, String uri, String desc, String name, int pPosition, String pUrl) {
        this.sId = sId;
        this.id = id;
        this.icon_id = icon_id;
        this.type = type;
        this.prefix = prefix;
        this.uri = uri;
        this.desc = desc;
        this.name = name;
        this.pPosition = pPosition;
        this.pUrl = pUrl;
    }

    /**
     * id and icon_id both get icon.getId(), so they hold the same value. pPosition and pUrl come
     * from the arguments, not from icon, so icon must not be null but the path may be anything the
     * caller passes.
     */
    public IconsEntity(String prefix, int position, String path, IconsResult.IconsBean icon) {
        this.id = icon.getId();
        this.icon_id = icon.getId();
        this.type = icon.getType();
        this.prefix = prefix;
        this.uri = icon.getUri();
        this.desc = icon.getDesc();
        this.name = icon.getName();
        this.pPosition = position;
        this.pUrl = path;
    }

    public Long getSId() {
        return sId;
    }

    public void setSId(Long sId) {
        this.sId = sId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(long icon_id) {
        this.icon_id = icon_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPPosition() {
        return pPosition;
    }

    public void setPPosition(int pPosition) {
        this.pPosition = pPosition;
    }

    public String getPUrl() {
        return pUrl;
    }

    public void setPUrl(String pUrl) {
        this.pUrl = pUrl;
    }

}
