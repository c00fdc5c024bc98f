/*
 * Generic group of children of type T, with a header of type H and a footer of type F, and no
 * behaviour beyond getters and setters.
 */
package com.valrerix.smarthome.model.dto;

import java.util.ArrayList;

/**
 * 数据组
 * 包含组对象、子对象、footer对象
 */
public class GroupEntity<T, H, F> {
    private H header;//组头
    private F footer;//尾
    private ArrayList<T> children;//子对象

    /**
     * The children list is stored as given, not copied, so the caller and the group share it.
     */
    public GroupEntity(H header, F footer, ArrayList<T> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public H getHeader() {
        return header;
    }

    public void setHeader(H header) {
        this.header = header;
    }

    public F getFooter() {
        return footer;
    }

    public void setFooter(F footer) {
        this.footer = footer;
    }


    public ArrayList<T> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<T> children) {
        this.children = children;
    }
}
