/*
 * Holds an icon list alongside Result's error fields: one prefix shared by the whole list, and
 * icons that each carry an id, type, uri, description, name and three picture names.
 */
package com.valrerix.smarthome.model.response;

import java.util.List;

/**
 * Icon list: each picture URL is prefix + one of p0/p1/p2.
 */
public class IconsResult extends Result {
    /**
     * Example: with prefix "img/" and p0 "a.png", the picture path is "img/a.png".
     */
    public String prefix;
    public List<IconsBean> icons;

    public String getPrefix() {
        return prefix;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }

    /**
     * IconListResult.IconsBean extends this class, so any field added or changed here changes in
     * both replies.
     */
    public static class IconsBean {
        public int id;
        public String type;
        public String uri;
        public String desc;
        public String name;
        public String p0;
        public String p1;
        public String p2;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getUri() {
            return uri;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getP0() {
            return p0;
        }

        public String getP1() {
            return p1;
        }

        public String getP2() {
            return p2;
        }
    }
}
