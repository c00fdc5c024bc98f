package com.valrerix.smarthome.model.dto;

/**
 * Any of the parsed QR objects may be null; nothing here sets them.
 */
public class QrCodeInfo {

    public String qrText;//最开始的二维码原来的内容
    public EZQrCodeInfo ezQrCodeInfo;//萤石云二维码
    public DeviceQrCodeInfo wQrCodeInfo;//微笑二维码
    public FamilyQrCodeInfo mFamilyQrCodeInfo;//智杆家庭二维码
    public NDeviceQrCodeInfo mNQrCodeInfo;//智杆设备二维码
    public int qrType;//二维码大类型
    public int mDeviceType;//设备类型
}
