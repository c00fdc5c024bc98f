/*
 * Maps an integer appliance type code to the drawable used as its icon and to a Chinese display
 * name. Both static methods test the same 14 codes, 1 to 9, 16 to 19 and 32, each in one nested
 * conditional. Any other code gets a generic device icon and an empty name.
 */
package com.valrerix.smarthome.model.data;

import com.valrerix.smarthome.R;

public class ApplianceType {
    /**
     * Checks codes in a fixed order, but each test is an exact equality, so the order does not
     * affect the result. For example, type 5 gives the DVD panel icon, while an unlisted code such
     * as 10, or a negative value, falls through to hy_ic_device.
     */
    public static int getApplianceIconIdByType(int type) {
        return type == 3 ? R.drawable.hy_ic_ctrl_panel_box :
                (type == 2 ? R.drawable.hy_ic_ctrl_panel_television :
                        (type == 4 ? R.drawable.hy_ic_ctrl_panel_network_box :
                        (type == 8 ? R.drawable.hy_ic_ctrl_panel_projector :
                        (type == 7 ? R.drawable.hy_ic_ctrl_panel_fan :
                        (type == 6 ? R.drawable.hy_ic_ctrl_panel_music :
                        (type == 5 ? R.drawable.hy_ic_ctrl_panel_dvd :
                        (type == 1 ? R.drawable.hy_ic_ctrl_panel_air :
                                (type == 9 ? R.drawable.hy_ic_device_door_lock :
                        (type == 16 ? R.drawable.hy_ic_robots_xiao_bai :
                        (type == 17 ? R.drawable.hy_ic_robots_tmall_elves :
                        (type == 18 ? R.drawable.hy_ic_appliance_smart_air_cond :
                        (type == 19 ? R.drawable.hy_ic_robots_xiao_wei :
                        (type == 32 ? R.drawable.hy_device_curtain_enabled
                                : R.drawable.hy_ic_device)))))))))))));
    }

    /**
     * Keep this chain in step with getApplianceIconIdByType: a code added to one and not the other
     * gets a real icon with an empty name, or the reverse. Type 10 returns the empty string, never
     * null.
     */
    public static String getApplianceNameByType(int type) {
        return type == 3 ? "机顶盒" :
                (type == 2 ? "电视" :
                        (type == 4 ? "网络盒子" :
                                (type == 8 ? "投影仪" :
                                        (type == 7 ? "风扇" :
                                                (type == 6 ? "背景音乐" :
                                                        (type == 5 ? "DVD" :
                                                                (type == 1 ? "空调" :
                                                                        (type == 9 ? "智能门锁" :
                                                                        (type == 16 ? "公子小白" :
                                                                        (type == 17 ? "天猫精灵" :
                                                                        (type == 18 ? "空调插座" :
                                                                        (type == 19 ? "腾讯小微" :
                                                                                (type == 32 ? "电动窗帘"
                                                                                        : "")))))))))))));
    }
}
