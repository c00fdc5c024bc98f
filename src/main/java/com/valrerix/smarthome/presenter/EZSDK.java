package com.valrerix.smarthome.presenter;

/**
 * 空实现的 SDK 入口
 */

public class EZSDK {

    private static volatile EZSDK instance = null;

    public static EZSDK getInstance() {
        if (instance == null) {
            synchronized (EZSDK.class) {
                if (instance == null) {
                    instance = new EZSDK();
                }
            }
        }
        return instance;
    }

    /**
     * Both arguments are ignored; calling this has no effect and needs no prior setup.
     */
    public void init(String appId, String appSecret) {

    }


}
