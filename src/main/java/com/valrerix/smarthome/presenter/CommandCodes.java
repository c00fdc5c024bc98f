/*
 * Declares the command codes as boxed Short constants, then gives many of them readable names as
 * aliases of the numeric ones. Interface fields are implicitly public, static and final. Several
 * names share one value, and PendingResult compares only codes, so aliases that share a value
 * cannot be told apart at runtime.
 */
package com.valrerix.smarthome.presenter;

/**
 * 消息指令码
 */
public interface CommandCodes {

    /**
     * These are Short objects, not compile-time constants: they cannot serve as switch case
     * labels, and comparisons should use equals, since == on a separately boxed Short only matches
     * within the -128 to 127 cache.
     */
    Short CODE_7 = 0x07;
    Short CODE_1 = 0x01;
    Short CODE_2 = 0x02;
    Short CODE_3 = 0x03;
    Short CODE_4 = 0x04;
    Short CODE_5 = 0x05;
    Short CODE_6 = 0x06;


    /**
     * Changing a numeric CODE_ value moves every alias below that names it.
     */
    Short CODE_8 = 0x08;
    Short CODE_9 = 0x09;

    /**
     * The hex literals equal the decimal suffix of the name, e.g. 0x0A is 10 and 0x1E is 30.
     */
    Short CODE_10 = 0x0A;
    Short CODE_11 = 0x0B;

    Short CODE_12 = 0x0C;
    Short CODE_13 = 0x0D;
    Short CODE_14 = 0x0E;
    Short CODE_15 = 0x0F;
    Short CODE_16 = 0x10;
    Short CODE_17 = 0x11;
    Short CODE_30 = 0x1E;
    Short CODE_31 = 0x1F;

    Short CODE_32 = 0x20;
    Short CODE_33 = 0x21;
    Short CODE_34 = 0x22;
    Short CODE_35 = 0x23;
    Short CODE_36 = 0x24;
    Short CODE_37 = 0x25;
    Short CODE_38 = 0x26;
    Short CODE_39 = 0x27;
    Short CODE_40 = 0x28;

    Short CODE_41 = 0x29;
    Short CODE_42 = 0x2A;
    Short CODE_43 = 0x2B;

    Short CODE_44 = 0x2C;

    Short CODE_45 = 0x2D;
    Short CODE_46 = 0x2E;
    Short CODE_47 = 0x2F;
    Short CODE_48 = 0x30;
    Short CODE_58 = 0x3A;

    Short CODE_49 = 0x31;
    Short CODE_50 = 0x32;
    Short CODE_51 = 0x33;
    Short CODE_52 = 0x34;
    Short CODE_53 = 0x35;
    Short CODE_54 = 0x36;
    Short CODE_55 = 0x37;
    Short CODE_56 = 0x38;
    Short CODE_57 = 0x39;
    Short CODE_70 = 0x46;

    Short CODE_71 = 0x47;
    Short CODE_80 = 0x50;

    Short CODE_81 = 0x51;

    Short CODE_82 = 0x52;

    Short CODE_90 = 0x5A;
    Short CODE_100 = 0x64;
    Short CODE_101 = 0x65;

    Short CODE_102 = 0x66;

    Short CODE_103 = 0x67;
    Short CODE_104 = 0x68;
    Short CODE_105 = 0x69;
    Short CODE_106 = 0x6A;
    Short CODE_107 = 0x6B;
    Short CODE_108 = 0x6C;

    /**
     * Written in decimal, unlike its neighbours; 130 is the same as 0x82.
     */
    Short CODE_130 = 130;

    Short CODE_131 = 131;

    Short CODE_150 = 0x96;

    /**
     * 500 and 600 exceed 255, so these codes need more than one byte.
     */
    Short CODE_500 = 500;

    /**
     * The cast keeps the value: 0xAA is 170, well inside the short range up to 32767, so it stays
     * positive.
     */
    Short CODE_170 = (short) 0xAA;
    Short CODE_171 = (short) 0xAB;
    Short CODE_172 = (short) 0xAC;

    Short CODE_600 = 600;

    Short CODE_180 = (short) 0xB4;

    Short CODE_181 = (short) 0xB5;
    Short CODE_182 = (short) 0xB6;
    Short CODE_200 = (short) 0xC8;
    Short CODE_201 = (short) 0xC9;

    Short CODE_202 = (short) 0xCA;

    Short CODE_203 = (short) 0xCB;

    Short CODE_204 = (short) 0xCC;

    Short CODE_205 = (short) 0xCD;

    Short CODE_206 = (short) 0xCE;
    Short CODE_207 = (short) 0xCF;
    Short CODE_208 = (short) 0xD0;

    Short CODE_209 = (short) 0xD1;

    Short CODE_210 = (short) 0xD2;


    Short CODE_211 = (short) 0xD3;

    Short CODE_212 = (short) 0xD4;

    Short CODE_213 = (short) 0xD5;

    Short CODE_214 = (short) 0xD6;

    Short CODE_215 = (short) 0xD7;

    Short CODE_216 = (short) 0xD8;

    Short CODE_217 = (short) 0xD9;
    Short CODE_218 = (short) 0xDA;

    Short CODE_219 = (short) 0xDB;

    Short CODE_220 = (short) 0xDC;

    Short CODE_221 = (short) 0xDD;

    Short CODE_222 = (short) 0xDE;
    Short CODE_223 = (short) 0xDF;

    Short CODE_224 = (short) 0xE0;


    Short CODE_225 = (short) 0xE1;

    Short CODE_226 = (short) 0xE2;

    Short CODE_227 = (short) 0xE3;

    Short CODE_228 = (short) 0xE4;

    Short CODE_229 = (short) 0xE5;

    Short CODE_230 = (short) 0xE6;

    Short CODE_231 = (short) 0xE7;

    /**
     * Names for the codes above, as the screens read them. Codes a session-wide event writes
     * (StateCache) and the per-screen codes the presenters queue share one value per meaning.
     */
    Short KICKED_OUT = CODE_1;
    /**
     * Each alias names its base constant in its initializer, so it must stay declared below that
     * constant; Java rejects a forward reference by simple name there.
     */
    Short TOKEN_EXPIRED = CODE_2;
    Short RECONNECT_MINA = CODE_3;
    Short LOGIN_INVALID = CODE_4;
    /**
     * NetWorkManager stores its connectivity state under CODE_7, so this name matches the code
     * that state is stored under.
     */
    Short NETWORK_CHANGED = CODE_7;
    Short CONNECTING_SERVICE = CODE_8;
    Short SERVICE_CONNECTED = CODE_9;
    Short FAMILY_APPLY_JOIN = CODE_11;
    Short FAMILY_INVITE_JOIN = CODE_12;
    Short NETWORK_TASK = CODE_13;
    Short ICONS_UPDATED = CODE_15;
    Short DEVICE_ALARM = CODE_31;
    Short DEVICE_UPDATED = CODE_32;
    Short ALARM_RELEASED = CODE_34;
    Short PROTECTION_STATUS_CHANGED = CODE_35;
    /**
     * Four names share CODE_36; a result built with any of them equals one built with any other.
     */
    Short DEVICE_DELETED = CODE_36;
    Short CODE_DEVICE_DELETED = CODE_36;
    Short DEVICE_ID_EVENT = CODE_36;
    Short CMD_ON_DEVICE_REMOVE_CHANGE_NOTIFY = CODE_36;
    Short DEVICE_VALUE_CHANGED = CODE_37;
    Short DEVICE_DETAIL_CHANGED = CODE_38;
    Short DEVICE_STATUS_CHANGED = CODE_39;
    Short DEVICE_INFO_CHANGED = CODE_40;
    Short DEVICE_ADDED = CODE_41;
    Short CMD_ON_DEVICE_ADD_CHANGE_NOTIFY = CODE_41;
    Short EZ_DEVICE_LIST_UPDATED = CODE_42;
    Short FAMILY_ACTION_MSG = CODE_46;
    Short FAMILY_MEMBER_DELETED_INFO = CODE_49;
    Short ROOM_SORTED = CODE_52;
    Short ROOM_UPDATED = CODE_53;
    Short ROOM_ADDED = CODE_54;
    /**
     * ROOM_CHANGED shares CODE_55 with the deletion names, so a change and a deletion carry the
     * same code.
     */
    Short ROOM_DELETED = CODE_55;
    Short CODE_ROOM_DELETED = CODE_55;
    Short ROOM_CHANGED = CODE_55;
    Short ROOM_ENV_CHANGED = CODE_57;
    Short FAMILY_MEMBER_DELETED = CODE_58;
    Short OTA_UPGRADE_PROGRESS_CHANGED = CODE_80;
    Short GATEWAY_STATUS_CHANGED = CODE_82;
    Short SCENE_UPDATED = CODE_100;
    Short CODE_SCENE_UPDATE = CODE_100;
    Short SCENE_INFO_CHANGED = CODE_101;
    Short SCENE_DELETED = CODE_105;
    Short EZ_DEVICE_DELETED = CODE_130;
    Short CAMERA_SELECTED = CODE_131;
    Short GAS_ARM_BINDING_ADDED = CODE_170;
    Short GAS_ARM_BINDING_DELETED = CODE_171;
    Short GAS_ARM_BINDING_MODIFIED = CODE_172;
    Short MINA_CONNECT_STATUS = CODE_200;
    Short LOADING_DIALOG = CODE_202;
    Short NO_NEW_VERSION = CODE_203;
    Short SETTING_RED_POINT_UPDATED = CODE_205;
    /**
     * Shares CODE_212 with the next name, so the code alone cannot separate a failed operation
     * from a command list change.
     */
    Short DEVICE_OPERATION_FAILED = CODE_212;
    Short CMD_ON_CMD_LIST_CHANGED = CODE_212;
    Short APPLIANCE_UPDATED = CODE_214;
    Short APPLIANCE_DELETED = CODE_215;
    Short CMD_ON_APPLIANCE_REMOVED = CODE_215;
    Short APPLIANCE_INFO_CHANGED = CODE_217;
    Short CMD_ON_APPLIANCE_INFO_CHANGED_NOTIFY = CODE_217;
    Short APPLIANCE_VALUE_CHANGED = CODE_220;
    Short CMD_ON_APPLIANCE_VALUE_CHANGED_NOTIFY = CODE_220;
    Short DEVICE_OPERATE_WAIT = CODE_223;
    Short CAMERA_SETTING_UPDATED = CODE_224;
    Short DEVICE_LAST_ACTIVE = CODE_230;
}
