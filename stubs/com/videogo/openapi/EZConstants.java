// Stand-in for the EZVIZ camera SDK's EZConstants (com.videogo.openapi): the SDK's command and status values.
package com.videogo.openapi;

public class EZConstants {

    public enum EZPTZAction { EZPTZActionSTART, EZPTZActionSTOP }

    public enum EZPTZCommand { EZPTZCommandUp, EZPTZCommandDown, EZPTZCommandLeft, EZPTZCommandRight }

    public enum EZPTZDisplayCommand { EZPTZDisplayCommandFlip }

    public enum EZDefenceStatus { EZDefence_IPC_OPEN, EZDefence_IPC_CLOSE, EZDefence_ALARMHOST_OUTER }

    public enum EZTalkbackCapability { EZTalkbackNoSupport, EZTalkbackFullDuplex, EZTalkbackHalfDuplex }

    public enum EZWifiConfigStatus { DEVICE_WIFI_CONNECTING, DEVICE_WIFI_CONNECTED, DEVICE_PLATFORM_REGISTED }
}
