/*
 * Groups a list of ApplianceInfoEntity children under a header string, together with a footer
 * string and an expanded flag. All four are set once in the constructor, since there are no
 * setters. getChildren returns the same list instance the constructor received, so callers share
 * and can modify it.
 */
package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;

import java.util.ArrayList;

public class ApplianceTypeGroupEntity {
    private String header;
    private String footer;
    private boolean isExpand;
    private ArrayList<ApplianceInfoEntity> children;

    public ApplianceTypeGroupEntity(String header, String footer, boolean isExpand, ArrayList<ApplianceInfoEntity> children) {
        this.header = header;
        this.footer = footer;
        this.isExpand = isExpand;
        this.children = children;
    }

    public String getHeader() {
        return header;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public ArrayList<ApplianceInfoEntity> getChildren() {
        return children;
    }
}
