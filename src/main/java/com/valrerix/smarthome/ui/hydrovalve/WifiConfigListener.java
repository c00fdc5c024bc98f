package com.valrerix.smarthome.ui.hydrovalve;

/**
 * wifi配网各个阶段监听器
 */
public interface WifiConfigListener {

    /**
     * 重新开启配网流程
     */
    public void onRestartConfig();

    /**
     * 进入选择wifi配网
     */
    public void onConfigStarted();

    /**
     * 暂停发包过程
     */
    public void onConfigPaused();

    /**
     * 恢复发包过程
     */
    public void onConfigResumed();

    /**
     * 错误处理
     */
    public void onConfigFailed();

    /**
     * 配网结果回调
     */
    public void onConfigResult(String ssid, String password);

    /**
     * toast message
     */
    public void showToast(String msg);
}
