// Stand-in for the EZVIZ camera SDK (com.videogo.openapi.bean): the state of one storage medium (0 normal, 1 error, 2 unformatted, 3 formatting).
package com.videogo.openapi.bean;

public class EZStorageStatus {
    private final int status;

    public EZStorageStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
