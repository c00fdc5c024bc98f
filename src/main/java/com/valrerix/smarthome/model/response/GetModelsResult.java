/*
 * Lists brands, each with its model names, alongside Result's error code and message.
 */
package com.valrerix.smarthome.model.response;

import java.util.ArrayList;
import java.util.List;

public class GetModelsResult extends Result {
    public List<BrandBean> brands;

    public static class BrandBean {
        public String brand;
        public ArrayList<String> models;
    }
}
