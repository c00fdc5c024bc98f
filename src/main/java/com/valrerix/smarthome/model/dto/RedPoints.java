package com.valrerix.smarthome.model.dto;

/**
 * 用于封装用户是否需要显示红点的状态
 */
public class RedPoints {
    SettingRedPoint mSettingRedPoint;

    /**
     * Returns null until setSettingRedPoint is called; no default object is created.
     */
    public SettingRedPoint getSettingRedPoint() {
        return mSettingRedPoint;
    }

    public void setSettingRedPoint(SettingRedPoint settingRedPoint) {
        mSettingRedPoint = settingRedPoint;
    }

    /**
     * All three version codes start at 0 until set. The fields are public, so they can also be
     * assigned without the setters.
     */
    public static class SettingRedPoint{
        public int viewVersionCode;
        public int nextTimeVersionCode;

        public int getViewVersionCode() {
            return viewVersionCode;
        }

        public void setViewVersionCode(int viewVersionCode) {
            this.viewVersionCode = viewVersionCode;
        }

        public int getNextTimeVersionCode() {
            return nextTimeVersionCode;
        }

        public void setNextTimeVersionCode(int nextTimeVersionCode) {
            this.nextTimeVersionCode = nextTimeVersionCode;
        }
        public int lastVersionCode;

        public int getLastVersionCode() {
            return lastVersionCode;
        }

        public void setLastVersionCode(int lastVersionCode) {
            this.lastVersionCode = lastVersionCode;
        }
    }

}
