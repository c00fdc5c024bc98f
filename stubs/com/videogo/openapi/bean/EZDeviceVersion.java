// Stand-in for the EZVIZ camera SDK (com.videogo.openapi.bean): a device's firmware version and upgrade state.
package com.videogo.openapi.bean;

public class EZDeviceVersion {
    private final String currentVersion;
    private final int isNeedUpgrade;
    private final String upgradeDesc;

    public EZDeviceVersion(String currentVersion, int isNeedUpgrade, String upgradeDesc) {
        this.currentVersion = currentVersion;
        this.isNeedUpgrade = isNeedUpgrade;
        this.upgradeDesc = upgradeDesc;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public int getIsNeedUpgrade() {
        return isNeedUpgrade;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }
}
