package com.valrerix.smarthome.model.dto;

import java.util.ArrayList;

/**
 * A group of children C under header H that can be expanded or collapsed.
 */
public class ExpandableGroupEntity<C, H> {
    private H header;
    private boolean isExpand;
    private ArrayList<C> children;

    public ExpandableGroupEntity(H header, boolean isExpand, ArrayList<C> children) {
        this.header = header;
        this.isExpand = isExpand;
        this.children = children;
    }

    public H getHeader() {
        return header;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public ArrayList<C> getChildren() {
        return children;
    }
}
