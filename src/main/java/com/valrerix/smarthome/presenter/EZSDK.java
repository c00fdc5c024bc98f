package com.valrerix.smarthome.presenter;

import com.videogo.openapi.EZOpenSDK;

/**
 * SDK 入口: 把萤石 token 交给 EZOpenSDK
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
     * Hands the EZ access token (appSecret) to EZOpenSDK, which makes its calls with it; the app key is not used.
     */
    public void init(String appId, String appSecret) {
        EZOpenSDK.getInstance().setAccessToken(appSecret);
    }


}
