/*
 * Callbacks a Wi-Fi setup page implements to show its search, failure and searching pages, dialogs
 * and toasts. The default methods map generic network checks onto those page methods.
 * startConfigWifi switches to the searching page before it calls startConfig with the same ssid
 * and password.
 */
package com.valrerix.smarthome.ui.aircondplug;

public interface AirCondPlugView {
    void setDeviceIp(String deviceIp);

    void startConfig(String ssid, String password);

    /**
     * 显示搜索宿主的页面
     */
    void showSearchPage();

    /**
     * 显示失败的页面
     */
    void showSearchFailedPage();

    /**
     * 取消任务
     */
    void cancelTasks();

    /**
     * 显示正在搜索的页面
     */
    void showSearchingPage();

    /**
     * 显示手机的Wi-Fi似乎没有连接
     */
    void showWifiDisconnectedDialog();


    /**
     * 不支持5G Wi-Fi
     */
    void show5GNotSupportedDialog();

    void showToast(String msg);

    default void showWifiNotConnected() {
        showWifiDisconnectedDialog();
    }

    default void showWifi5GHzUnsupported() {
        show5GNotSupportedDialog();
    }

    default void showNetworkUnavailable() {
        showToast("当前网络不可用，请检查网络连接");
    }

    /**
     * The account page has no tip of its own to show.
     */
    default void updateTip(String tip) {
    }

    default void startConfigWifi(String ssid, String password) {
        showSearchingPage();
        startConfig(ssid, password);
    }
}
