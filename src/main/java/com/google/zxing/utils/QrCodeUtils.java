/*
 * Classifies scanned text into one of the QrCodeType kinds and fills the matching detail object on
 * a QrCodeInfo. The checks run in a fixed order: the YS device check, then JSON objects, then the
 * N-device pattern; anything else stays OTHER_DATA.
 */
package com.google.zxing.utils;

import com.valrerix.smarthome.model.dto.DeviceQrCodeInfo;
import com.valrerix.smarthome.model.dto.FamilyQrCodeInfo;
import com.valrerix.smarthome.model.dto.NDeviceQrCodeInfo;
import com.valrerix.smarthome.model.dto.QrCodeInfo;
import com.valrerix.smarthome.model.dto.QrCodeType;
import com.valrerix.smarthome.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断二维码大类型并解析内容
 */
public class QrCodeUtils {

    /**
     * 无法识别的内容得到 OTHER_DATA
     */
    public static QrCodeInfo parseContent(String content) {
        QrCodeInfo info = new QrCodeInfo();
        // qrText keeps the untrimmed original, while every check below uses the trimmed text.
        info.qrText = content;
        info.qrType = QrCodeType.OTHER_DATA;
        if (content == null) {
            return info;
        }
        String text = content.trim();
        if (AppUtils.isYsQrCode(text)) {
            info.qrType = QrCodeType.YS_DEVICE_DATA;
            info.ezQrCodeInfo = AppUtils.parseQrCode(text);
        } else if (text.startsWith("{")) {
            // Any JSONException is thrown before qrType or a detail object is set, so unreadable
            // fields leave the result as OTHER_DATA.
            try {
                JSONObject json = new JSONObject(text);
                // family_id is tested first, so an object holding both family_id and SN/ID is read
                // as family data; an object with neither stays OTHER_DATA.
                if (json.has("family_id")) {
                    // MyQRCodePresenter writes the user id under "hwellyi"
                    FamilyQrCodeInfo familyQrCodeInfo = new FamilyQrCodeInfo();
                    // optLong yields 0 when the key is missing, while getInt throws if family_id
                    // cannot be read as an int.
                    familyQrCodeInfo.winoble = json.optLong("hwellyi");
                    familyQrCodeInfo.family_id = json.getInt("family_id");
                    info.mFamilyQrCodeInfo = familyQrCodeInfo;
                    info.qrType = QrCodeType.FAMILY_DATA;
                } else if (json.has("SN") && json.has("ID")) {
                    // 带 TYPE 的是设备，不带的是智能主机
                    DeviceQrCodeInfo deviceQrCodeInfo = new DeviceQrCodeInfo();
                    deviceQrCodeInfo.SN = json.getString("SN");
                    deviceQrCodeInfo.ID = json.getLong("ID");
                    if (json.has("TYPE")) {
                        deviceQrCodeInfo.TYPE = json.getInt("TYPE");
                        info.mDeviceType = deviceQrCodeInfo.TYPE;
                        info.qrType = QrCodeType.DEVICE_DATA;
                    } else {
                        info.qrType = QrCodeType.GATEWAY_DATA;
                    }
                    info.wQrCodeInfo = deviceQrCodeInfo;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            NDeviceQrCodeInfo nDeviceQrCodeInfo = NDeviceQrCodeUtils.parse(text);
            if (nDeviceQrCodeInfo != null) {
                info.mNQrCodeInfo = nDeviceQrCodeInfo;
                // The device type is copied up so that callers read it in the same place for
                // DEVICE_DATA and N_DEVICE_DATA.
                info.mDeviceType = nDeviceQrCodeInfo.deviceType;
                info.qrType = QrCodeType.N_DEVICE_DATA;
            }
        }
        return info;
    }
}
