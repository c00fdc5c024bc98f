/*
 * Describes the latest app release: a numeric version code, a display version string, size, change
 * notes and update time, each readable as a public field or through its getter.
 */
package com.valrerix.smarthome.model.response;

/**
 * Latest app version. size is in bytes, update_time in seconds.
 */
public class AppCheckVersionResult {
    public int version_code;
    public String version;
    public long size;
    public String changes;
    public long update_time;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public long getSize() {
        return size;
    }

    public String getChanges() {
        return changes;
    }

    public long getUpdate_time() {
        return update_time;
    }
}
