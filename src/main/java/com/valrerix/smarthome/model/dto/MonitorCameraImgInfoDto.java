/*
 * Records a camera serial with a picture URL and stamps the creation time, in milliseconds since
 * the epoch, into getPicUrlTime.
 */
package com.valrerix.smarthome.model.dto;

public class MonitorCameraImgInfoDto  {

    /**
     * ezviz 设备序列号
     * */
    public String serial;
    public String picUrl;
    public long  getPicUrlTime;
    public MonitorCameraImgInfoDto(String serial, String picUrl) {
        this.picUrl = picUrl;
        this.serial = serial;
        this.getPicUrlTime=System.currentTimeMillis();
    }
}
