/*
 * Turns WiFi settings into a QR code for the activity: the DTO is serialised to JSON with Gson and
 * encoded as a bitmap, then the activity is told to show either the bitmap or an error.
 */
package com.valrerix.smarthome.ui.presenter;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.zxing.utils.MyQRCodeEncoder;
import com.valrerix.smarthome.model.dto.XBConfigWiFiInfoDto;
import com.valrerix.smarthome.ui.activitys.XiaoBai3Activity;

/**
 * Presenter for XiaoBai3Activity: encodes the WiFi settings as a JSON QR code for the robot to
 * scan.
 */
public class XiaoBai3Presenter extends AuthActivityPresenter<XiaoBai3Activity> {

    public XiaoBai3Presenter(XiaoBai3Activity activity) {
        super(activity);
    }

    public void updateQrCode(XBConfigWiFiInfoDto wifiInfo) {
        XiaoBai3Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // An exception from the encoder leaves bitmap null, and the check below turns that into
        // showQrCodeError, so the exception never reaches the caller.
        Bitmap bitmap = null;
        try {
            bitmap = new MyQRCodeEncoder(new Gson().toJson(wifiInfo), 430).encodeAsBitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            activity.showQrCodeError();
        } else {
            activity.showQrCode(bitmap);
        }
    }
}
