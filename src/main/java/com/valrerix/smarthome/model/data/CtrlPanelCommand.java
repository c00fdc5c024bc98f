/*
 * Builds, for each kind of remote-controlled appliance, the ordered list of control-panel commands
 * it offers. Each entry pairs an integer command value with a display label and, for most entries,
 * a drawable icon. The methods are independent static factories that share no state, and every
 * call builds a fresh list of new objects, so callers may change what they get back. Command
 * values only have meaning within one device's list: the same value is a different key for another
 * device type. The air-conditioner list also generates temperature entries by packing a mode and a
 * degree count into one integer.
 */
package com.valrerix.smarthome.model.data;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.dto.ApplianceCmdInfoEntityDto;

import java.util.ArrayList;
import java.util.List;

public class CtrlPanelCommand {

    /**
     * Returns 49 entries: 15 fixed mode, fan and swing commands, then 17 cooling and 17 heating
     * temperature entries.
     */
    public static List<ApplianceCmdInfoEntityDto> generateAirCommandList() {
        List<ApplianceCmdInfoEntityDto> commands = new ArrayList<ApplianceCmdInfoEntityDto>();
        // Values 0 and 1 are separate off and on commands that use the normal and pressed variants
        // of the same power icon.
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_light_off_on_icon_normal, 0, "电源-关"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_light_off_on_icon_pressed, 1, "电源-开"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_auto_mode, 2, "自动"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_zhi_cool, 3, "制冷"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_air_condition_heating, 4, "制热"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_shang_song_wind, 5, "送风"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_chu_shi, 6, "除湿"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_wind_1, 7, "一档"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_wind_2, 8, "二档"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_wind_3, 9, "三档"));
        // This label is also used for value 2, so labels are not unique within the list and any
        // lookup must go by command value.
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_wind_auto, 10, "自动"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_shang_xia_scan_wind, 11, "上下扫风-开"));
        // List order does not follow command values here: index 12 holds value 13 and index 13
        // holds value 12, so a list index cannot stand in for a command value.
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_shang_xia_scan_wind, 13, "上下扫风-关"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_zhou_you_scan_wind, 12, "左右扫风-开"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_air_cond_zhou_you_scan_wind, 14, "左右扫风-关"));
        // High byte selects the mode (3 = cool, 4 = heat), low byte carries the temperature
        for (int i = 16 * 16 * 3 + 16; i <= 16 * 16 * 3 + 32; i++) {
            // Uses the two-argument constructor, so no drawable is passed for temperature entries.
            commands.add(new ApplianceCmdInfoEntityDto(i, "制冷-" + (i & 0xff) + "℃"));
        }
        // Same packing as cooling, with 1024 as the base: values 1040 to 1056 (0x410 to 0x420)
        // give 16 to 32 degrees.
        for (int i = 16 * 16 * 4 + 16; i <= 16 * 16 * 4 + 32; i++) {
            commands.add(new ApplianceCmdInfoEntityDto(i, "制热-" + (i & 0xff) + "℃"));
        }
        return commands;
    }

    /**
     * Returns 24 entries: 14 fixed keys followed by the 10 digit keys.
     */
    public static List<ApplianceCmdInfoEntityDto> generateTVCommandList() {
        List<ApplianceCmdInfoEntityDto> commands = new ArrayList<ApplianceCmdInfoEntityDto>();
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_tv_power, 0, "电源"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_tv_mute, 1, "静音"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_sound_minux, 2, "音量-"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_sound_plus, 3, "音量+"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_tv_channel_up, 4, "上一个节目"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_tv_channel_down, 5, "下一个节目"));
        // The menu key is built with the two-argument constructor and gets no drawable.
        commands.add(new ApplianceCmdInfoEntityDto(6, "菜单"));
        // Values jump from 6 to 17 because 7 to 16 are taken by the digit keys added after the
        // fixed keys.
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_tv_left_arrow, 17, "左"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_tv_up_arrow, 18, "上"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_ok, 19, "确认"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_tv_right_arrow, 20, "右"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_tv_down_arrow, 21, "下"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_tv_channel_source, 22, "信号源"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_return_normal, 23, "返回"));
        // Digit keys 0-9 use command values 7-16
        for (int i = 7; i <= 16; i++) {
            commands.add(new ApplianceCmdInfoEntityDto(i, "数字-" + (i - 7)));
        }
        return commands;
    }


    /**
     * Uses the same numbering as the TV list for values 0 to 21, but the labels for 22 and 23 are
     * swapped relative to the TV list, and it adds value 24. It returns 25 entries: 15 fixed keys
     * and 10 digits.
     */
    public static List<ApplianceCmdInfoEntityDto> generateSetTopBoxCommandList() {
        List<ApplianceCmdInfoEntityDto> commands = new ArrayList<ApplianceCmdInfoEntityDto>();

        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_power, 0, "电源"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_mute, 1, "静音"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_sound_minux, 2, "音量-"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_sound_plus, 3, "音量+"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_channel_up_arrow, 4, "上一个节目"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_channel_down_arrow, 5, "下一个节目"));
        commands.add(new ApplianceCmdInfoEntityDto(6, "菜单"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_left_arrow, 17, "左"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_up_arrow, 18, "上"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_ok, 19, "确认"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_right_arrow, 20, "右"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_down_arrow, 21, "下"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_return_normal, 22, "返回"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_signal_source, 23, "信号源"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_stb_channel_sound, 24, "声道"));
        // Digit keys 0-9 use command values 7-16
        for (int i = 7; i <= 16; i++) {
            commands.add(new ApplianceCmdInfoEntityDto(i, "数字-" + (i - 7)));
        }
        return commands;
    }

    /**
     * Values run from 0 to 10 in list order, so index equals value here. The numbering differs
     * from the TV list: volume down is 8 here but 2 for a TV.
     */
    public static List<ApplianceCmdInfoEntityDto> generateNetBoxCommandList() {
        List<ApplianceCmdInfoEntityDto> commands = new ArrayList<ApplianceCmdInfoEntityDto>();

        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_power, 0, "电源"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_index, 1, "主页"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_menu, 2, "菜单"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_left_arrow, 3, "左"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_up_arrow, 4, "上"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_ok, 5, "确认"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_right_arrow, 6, "右"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_down_arrow, 7, "下"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_sound_minux, 8, "音量-"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_sound_plus, 9, "音量+"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_net_box_play, 10, "暂停/播放"));

        return commands;
    }

    /**
     * Values run from 0 to 14 in list order, so a list index equals its command value.
     */
    public static List<ApplianceCmdInfoEntityDto> generateDvdCommandList() {
        List<ApplianceCmdInfoEntityDto> commands = new ArrayList<ApplianceCmdInfoEntityDto>();

        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_power, 0, "电源"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_menu, 1, "菜单"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_mute, 2, "静音"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_return, 3, "返回"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_left_arrow, 4, "左"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_up_arrow, 5, "上"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_ok, 6, "确认"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_right_arrow, 7, "右"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_down_arrow, 8, "下"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_sound_minux, 9, "音量-"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_sound_plus, 10, "音量+"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_next_left_arrow, 11, "上一曲"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_play, 12, "暂停/播放"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_next_right_arrow, 13, "下一曲"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_dvd_channel_sound, 14, "声道"));

        return commands;
    }

    /**
     * Values run from 0 to 7 in list order, with index equal to value.
     */
    public static List<ApplianceCmdInfoEntityDto> generateMusicCommandList() {
        List<ApplianceCmdInfoEntityDto> commands = new ArrayList<ApplianceCmdInfoEntityDto>();
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_bg_music_power, 0, "电源"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_bg_music_mute, 1, "静音"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_bg_music_return, 2, "返回"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_bg_music_sound_minux, 3, "音量-"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_bg_music_sound_plus, 4, "音量+"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_bg_music_next_left_arrow, 5, "上一首"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_bg_music_play, 6, "暂停/播放"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_bg_music_next_right_arrow, 7, "下一首"));
        return commands;
    }

    /**
     * Only the power entry has an icon; the three speed entries, values 1 to 3, use the
     * two-argument constructor.
     */
    public static List<ApplianceCmdInfoEntityDto> generateFanCommandList() {
        List<ApplianceCmdInfoEntityDto> commands = new ArrayList<ApplianceCmdInfoEntityDto>();
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_fan_power, 0, "电源"));
        commands.add(new ApplianceCmdInfoEntityDto(1, "低速风"));
        commands.add(new ApplianceCmdInfoEntityDto(2, "正常风"));
        commands.add(new ApplianceCmdInfoEntityDto(3, "高速风"));
        return commands;
    }

    /**
     * Returns two entries, with values 0 and 1.
     */
    public static List<ApplianceCmdInfoEntityDto> generateProjrctorCommandList() {
        List<ApplianceCmdInfoEntityDto> commands = new ArrayList<ApplianceCmdInfoEntityDto>();
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_projector_power, 0, "电源"));
        commands.add(new ApplianceCmdInfoEntityDto(R.drawable.hy_ic_ctrl_panel_ok, 1, "确认"));
        return commands;
    }
}
