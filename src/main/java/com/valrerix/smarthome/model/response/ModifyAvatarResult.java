package com.valrerix.smarthome.model.response;

/**
 * avatar is the stored path of the uploaded picture.
 */
public class ModifyAvatarResult extends Result {
    public String avatar;
}
