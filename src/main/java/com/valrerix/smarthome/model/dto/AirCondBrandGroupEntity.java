/*
 * Holds a header string and a list of child strings, both fixed at construction. getChildren
 * returns the same list instance passed in, so outside changes show through.
 */
package com.valrerix.smarthome.model.dto;

import java.util.ArrayList;

/**
 * A brand (header) with its model names (children).
 */
public class AirCondBrandGroupEntity {
    private String header;
    private ArrayList<String> children;

    public AirCondBrandGroupEntity(String header, ArrayList<String> children) {
        this.header = header;
        this.children = children;
    }

    public String getHeader() {
        return header;
    }

    public ArrayList<String> getChildren() {
        return children;
    }
}
