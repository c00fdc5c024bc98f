package com.valrerix.smarthome.model.response;

/**
 * Latest gateway firmware of model H202UKSH00: version and the lowest version still accepted.
 */
public class GatewayVersionInfoResult {
    public String H202UKSH00_ver;
    public String H202UKSH00_checkver;

    public String getH202UKSH00_ver() {
        return H202UKSH00_ver;
    }

    public String getH202UKSH00_checkver() {
        return H202UKSH00_checkver;
    }
}
