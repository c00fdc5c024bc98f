/*
 * Collects the integer and string codes used by the smart-home socket entities into nested
 * constant interfaces, one for each kind of value. These cover device, sub-device and appliance
 * kinds, online and permission codes, scene, family and upgrade states, and bit-flag sets such as
 * DeviceGetMask and SceneInfoMask. The interfaces hold no state and have no methods. Every field
 * is implicitly public static final and a compile-time constant, so classes that read one copy its
 * value in when they are compiled, and changing a value here requires recompiling them.
 */
package com.valrerix.smarthome.socket.entity.nano;

/**
 * Declares no members of its own. Nested interfaces are implicitly public and static, so callers
 * read values as Constant.DeviceType.DEVICE_TYPE_GAS without implementing anything.
 */
public interface Constant {

	/**
	 * String keys rather than numbers, so matching them needs equals, not ==, unless both sides
	 * are the same interned literal.
	 */
	interface IconType {
		String icon_lights = "lights";
		String icon_curtains = "curtains";
		String icon_scenes = "scenes";
		String icon_rooms = "rooms";

	}

	/**
	 * Each tag is language, hyphen, region, the BCP 47 form that java.util.Locale.forLanguageTag
	 * parses; "zh-TW" gives Chinese with region TW.
	 */
	interface LangType {
		String LANG_ZH_CN = "zh-CN";
		String LANG_ZH_TW = "zh-TW";
		String LANG_ZH_HK = "zh-HK";
		String LANG_EN_US = "en-US";
	}

	/**
	 * Zero is the shown case and one the hidden case. SceneDisable below uses the same layout, 0
	 * for enable and 1 for disable, so a zero in either field is the visible, enabled state.
	 */
	interface SceneShowHidden {
		int SHOW = 0;
		int HIDDEN = 1;
	}

	interface SceneDisable {
		int enable = 0;
		int disable = 1;
	}

	/**
	 * Both here and in FamilyMemberType, master is 1, but zero means guest here and invalid there,
	 * and FamilyMemberType adds 2. A raw value therefore has to be read against the interface it
	 * came from.
	 */
	interface FamilyType {
		int GUEST = 0;
		int MASTER = 1;
	}

	/**
	 * Plain sequential codes from 0 to 3, so each value names exactly one scene kind.
	 */
	interface SceneType {
		int DEVICE = 0;
		int SCENE = 1;
		int ELECTRIC_HOME = 2;
		int TIMER = 3;
	}

	interface SceneActionType {
		int OFF = 0;
		int ON = 1;
	}

	/**
	 * Zero is offline and one is online here and in DeviceStatus. ClientStatus uses 1 for online
	 * and 2 for offline, with 0 invalid, so a client status of 0 is not the same as offline.
	 */
	interface Status {
		int Off_line = 0;
		int On_line = 1;
	}

	/**
	 * Close is 0 and open is 1, a two-value switch. The curtain power codes below are the ends of
	 * a 0 to 100 span instead.
	 */
	interface OpenClose {
		int Close = 0;
		int Open = 1;
	}

	interface GasArmBinding {
		int modify = 0;
		int add = 1;
		int delete = 2;
	}

	interface Screen {
		int NONE = 0;    // 没有屏
		int SCREEN = 1;  // 有屏
	}

	/**
	 * Off is 0 and on is 100, not 0 and 1 as in SceneActionType and OpenClose, so a value of 1
	 * matches neither constant here.
	 */
	interface E_POWER_CURTAIN_COMMAND {
		int POWER_OFF = 0;
		int POWER_ON = 100;
	}

	interface ApplianceProtocol {
		int APPLIANCE_PROTO_IR = 0x00;          // IR&RF
		int APPLIANCE_PROTO_RS485 = 0x01;       // RS485接口
		int APPLIANCE_PROTO_VOICE_ROBOT = 0x02; // 语音机器人
	}

	/**
	 * Values are hex, so 0x10 is 16 and 0x20 is 32. The range 0x0A to 0x0F is unused, and the
	 * robot kinds start at 16.
	 */
	interface ApplianceType {
		int APPLIANCE_TYPE_UNKNOWN = 0x00;                // 未知类型
		int APPLIANCE_TYPE_AIR_CONDITION = 0x01;          // 空调
		int APPLIANCE_TYPE_TV = 0x02;                     // 电视机
		int APPLIANCE_TYPE_STB = 0x03;                    // 机顶盒
		int APPLIANCE_TYPE_NETBOX = 0x04;                 // 网络机顶盒
		int APPLIANCE_TYPE_DVD = 0x05;                    // DVD
		int APPLIANCE_TYPE_BACKGROUND_MUSIC = 0x06;       // 背景音乐
		int APPLIANCE_TYPE_FAN = 0x07;                    // 风扇
		int APPLIANCE_TYPE_PROJECTOR = 0x08;              // 投影仪
		int APPLIANCE_TYPE_DOOR_LOCK = 0x09;              // 智能门锁 注意: 不是遥控类型的设备
		int APPLIANCE_TYPE_ROBOT_GOWILD = 0x10;           // 狗尾草 语音机器人
		int APPLIANCE_TYPE_ROBOT_ALIGENIE = 0x11;         // 阿里精灵 语音机器人
		int APPLIANCE_TYPE_IKELINK_AIR_CONDITION_PLUG = 0x12; // 消合空调温度控制插座 注意: 不是遥控类型的设备
		int APPLIANCE_TYPE_ROBOT_XIAOWEI = 0x13;           // 小微 语音机器人
		int APPLIANCE_TYPE_ELECTRIC_CURTAIN = 0x20;       // 电动窗帘 注意: 不是遥控类型的设备
	}

	/**
	 * Values step by one from 0x01 to 0x08, so each is a separate code rather than a distinct bit.
	 * For example, 0x03 carries the same bits as 0x01 and 0x02 together.
	 */
	interface ApplianceAttrMask {
		int APPLIANCE_ATTR_MASK_UNKNOWN = 0x00;     // 未知
		int APPLIANCE_ATTR_MASK_ROOM_ID = 0x01;     // 房间id
		int APPLIANCE_ATTR_MASK_IR_DEVICE_ID = 0x02;// 红外库devicdId
		int APPLIANCE_ATTR_MASK_NAME = 0x03;        // 名称
		int APPLIANCE_ATTR_MASK_ADDR = 0x04;        // 未知address:目前只支持ik8,ik8s
		int APPLIANCE_ATTR_MASK_GATEWAY = 0x05;     // 网关id
		int APPLIANCE_ATTR_MASK_EXTRA_IR_LIB = 0x06;    // 额外的红外灯隐藏
		int APPLIANCE_ATTR_MASK_EXTRA_CHILD_LOCK = 0x07;// 设备锁
		int APPLIANCE_ATTR_MASK_PASSWORD = 0x08;        // 设备密码
	}

	interface ClientType {
		int CLIENT_TYPE_INVALID = 0x00;
		int CLIENT_TYPE_USER = 0x01;
		int CLIENT_TYPE_GATEWAY = 0x02;
		int CLIENT_TYPE_DEVICE = 0x02;
		int CLIENT_TYPE_WIFI_DEVICE = 0x03;
	}

	interface PlatformType {
		int PLATFORM_TYPE_INVALID = 0x00;
		int PLATFORM_TYPE_ANDROID = 0x01;
		int PLATFORM_TYPE_IOS = 0x02;
		int PLATFORM_TYPE_MAC = 0x03;
		int PLATFORM_TYPE_WINDOWS = 0x04;
		int PLATFORM_TYPE_LINUX = 0x05;
		int PLATFORM_TYPE_RTOS = 0x06;
	}

	interface KickUserReason {
		int KICK_USER_REASON_NONE = 0x00;
		int KICK_USER_REASON_DUPLICATE_LOGIN = 0x01;
		int KICK_USER_REASON_MOBILE_KICK = 0x02;
	}

	interface ClientStatus {
		int CLIENT_STATUS_INVALID = 0x00;
		int CLIENT_STATUS_ONLINE = 0x01;
		int CLIENT_STATUS_OFFLINE = 0x02;
		int CLIENT_STATUS_LEAVE = 0x03;
	}

	interface FamilyMemberType {
		int FAMILY_MEMBER_TYPE_INVALID = 0;
		int FAMILY_MEMBER_TYPE_MASTER = 1;
		int FAMILY_MEMBER_TYPE_SLAVE = 2;
	}

	/**
	 * In every shown pair, the high byte equals the SubDeviceType constant for the same kind. For
	 * example, 0x0B01 >> 8 is 11, which is SUB_DEVICE_TYPE_DOOR_WINDOW, and 0x1201 >> 8 is 18,
	 * which is SUB_DEVICE_TYPE_SOS.
	 */
	interface DeviceType {
		int DEVICE_TYPE_INVALID = 0x0000;
		/**
		 * For lights, dimmers and curtains, the low byte equals the channel number in the name:
		 * 0x0103 ends in 03 for three channels. Single-kind devices all end in 01.
		 */
		int DEVICE_TYPE_LIGHT_CHANNEL_1 = 0x0101;       // 灯
		int DEVICE_TYPE_LIGHT_CHANNEL_2 = 0x0102;
		int DEVICE_TYPE_LIGHT_CHANNEL_3 = 0x0103;
		int DEVICE_TYPE_LIGHT_CHANNEL_4 = 0x0104;
		int DEVICE_TYPE_SWITCH = 0x0501;                 // 开关
		int DEVICE_TYPE_DIMMER_CHANNEL_1 = 0x0301;       // 调光器
		int DEVICE_TYPE_DIMMER_CHANNEL_2 = 0x0302;
		int DEVICE_TYPE_CURTAIN_CHANNEL_1 = 0x0401;      // 窗帘
		int DEVICE_TYPE_CURTAIN_CHANNEL_2 = 0x0402;
		int DEVICE_TYPE_GAS = 0x0601;        // 气体传感器
		int DEVICE_TYPE_SMOKE = 0x0901;      // 烟感
		int DEVICE_TYPE_PIR = 0x0801;        // 人体感应
		int DEVICE_TYPE_DOOR_WINDOW = 0x0B01;// 门窗
		int DEVICE_TYPE_FLOOD = 0x0A01;      // 水浸
		int DEVICE_TYPE_IR_REMOTE = 0x0701;  // 遥控
		int DEVICE_TYPE_CLOTHES_HANGER = 0x1001;  // 晾衣架
		int DEVICE_TYPE_RS485_TRANSFER = 0x1101;  // RS485转发器(Z-Wave)
		int DEVICE_TYPE_ENV_DETECTOR = 0x0c01;      // 环境检测器
		int DEVICE_TYPE_WATER_LEAKAGE_DETECTOR = 0x0d01; // 漏水检测器
		int DEVICE_TYPE_GAS_ARM = 0x0e01;                // 一体式燃气灶
		int DEVICE_TYPE_WATER_LEAKAGE_POINT = 0x0f01;	 // 漏水点
		int DEVICE_TYPE_SOS = 0x1201;                    // 紧急呼叫按钮
	}

	interface SubDeviceType {
		int SUB_DEVICE_TYPE_INVALID = 0; //无效
		int SUB_DEVICE_TYPE_LIGHT = 1; //灯泡
		int SUB_DEVICE_TYPE_SCENE_PANEL = 2; //场景面板
		int SUB_DEVICE_TYPE_DIMMER = 3; //调光器(调光灯带)
		int SUB_DEVICE_TYPE_CURTAIN = 4; //窗帘
		int SUB_DEVICE_TYPE_SWITCH = 5; //开关
		int SUB_DEVICE_TYPE_GAS = 6;  //气体传感器
		int SUB_DEVICE_TYPE_IR_REMOTE = 7; //遥控
		int SUB_DEVICE_TYPE_PIR = 8; //人体感应
		int SUB_DEVICE_TYPE_SMOKE = 9; //烟感
		int SUB_DEVICE_TYPE_FLOOD = 10; //水浸
		int SUB_DEVICE_TYPE_DOOR_WINDOW = 11;  //门窗
		int SUB_DEVICE_TYPE_DOOR_WINDOE = 11;  //门窗
		int SUB_DEVICE_TYPE_ENV_DETECTOR = 12; //环境检测器
		int SUB_DEVICE_TYPE_WATER_LEAKAGE_DETECTOR = 13; //漏水检测器
		int SUB_DEVICE_TYPE_GAS_ARM = 14; //一体式燃气灶
		int SUB_DEVICE_TYPE_WATER_LEAKAGE_POINT = 15; //漏水点
		int SUB_DEVICE_TYPE_CLOTHES_HANGER = 16; //智能晾衣架
		int SUB_DEVICE_TYPE_RS485_TRANSFER = 17; //RS485转发器
		int SUB_DEVICE_TYPE_SOS = 18; //紧急呼叫按钮
	}

	/**
	 * Same numbering as Status: 0 is offline and 1 is online.
	 */
	interface DeviceStatus {
		int DEVICE_STATUS_OFFLINE = 0;
		int DEVICE_STATUS_ONLINE = 1;
	}

	/**
	 * Sequential codes from 0 to 23, one per reading. They are not bit flags, so a single value
	 * picks one reading.
	 */
	interface DeviceValueFlag {
		int DEVICE_VALUE_FLAG_NONE = 0;
		int DEVICE_VALUE_FLAG_ONOFF = 1;
		int DEVICE_VALUE_FLAG_LEVEL = 2;
		int DEVICE_VALUE_FLAG_POWER = 3;
		int DEVICE_VALUE_FLAG_BATTERY_LEVEL = 4;
		int DEVICE_VALUE_FLAG_GAS_DENSITY = 5;
		int DEVICE_VALUE_FLAG_IR_REMOTE_STATUS = 6;
		int DEVICE_VALUE_FLAG_PIR_STATUS = 7;
		int DEVICE_VALUE_FLAG_SMOKE_STATUS = 8;
		int DEVICE_VALUE_FLAG_FLOOD_STATUS = 9;
		int DEVICE_VALUE_FLAG_DOOR_WINDOW_STATUS = 10;
		/**
		 * The raw unit is half a degree, so a reading of 50 is 25 degrees (50 / 2), and 51 is
		 * 25.5.
		 */
		int DEVICE_VALUE_FLAG_ENV_TEMPERATURE = 11;  // 环境检测器(温度:单位二分之一度)
		int DEVICE_VALUE_FLAG_ENV_HUMIDITY = 12;     // 环境检测器(湿度:0~100)
		int DEVICE_VALUE_FLAG_ENV_ILLUM_INTENSITY = 13;  // 环境检测器(光照强度:0~50000)
		int DEVICE_VALUE_FLAG_ENV_PM25 = 14;             // 环境检测器(PM2.5:待定)
		int DEVICE_VALUE_FLAG_ENV_QUALITY = 15;          // 环境检测器(空气质量)
		int DEVICE_VALUE_FLAG_POWER_CONSUMPTION = 16;        // 获取设备在一段时间内的耗电量
		int DEVICE_VALUE_FLAG_POWER_CONSUMPTION_DATE = 17;   // 获取日期时间点 或者天数
		int DEVICE_VALUE_FLAG_WATER_FLUX = 18;          // 一体式燃气灶(水流量)获取出来的值: 单位L/min
		int DEVICE_VALUE_FLAG_ALARM_STATUS = 19;        // 一体式燃气灶(报警信息 E1~E8)
		int DEVICE_VALUE_FLAG_LEAKAGE_POINT_LEAK_STATUS = 20; // 漏水点状态(有水为1, 无水为0)
		int DEVICE_VALUE_FLAG_UPDOWN = 21; // 晾衣架(上下)
		int DEVICE_VALUE_FLAG_ANION = 22; // 晾衣架(负离子)
		int DEVICE_VALUE_FLAG_DISINFECTION = 23; // 晾衣架(消毒)
	}

	interface DeviceAlarmType {
		int DEVICE_ALARM_TYPE_INVALID = 0;
		int DEVICE_ALARM_TYPE_PIR_INTRUSION = 1;
		int DEVICE_ALARM_TYPE_GAS_GAS_LEAK = 2;
		int DEVICE_ALARM_TYPE_SMOKE_OUTBREAK_OF_FIRE = 3;
		int DEVICE_ALARM_TYPE_FLOOD_SOS = 4;
		int DEVICE_ALARM_TYPE_FLOOD_WATER_LEAK = 5;
		int DEVICE_ALARM_TYPE_DOOR_WINDOW_OPEN = 6;
		int DEVICE_ALARM_TYPE_DOOR_WINDOW_CLOSE = 7;
		int DEVICE_ALARM_TYPE_SOS = 4;             //紧急呼叫按钮
		int DEVICE_ALARM_TYPE_LOW_BATTERY = 8;     //低压
		int DEVICE_ALARM_TYPE_WATER_PIPE_BURST = 9;//水管爆裂
	}

	/**
	 * Sequential codes from 0 to 4, each a single permission level. Values 2 and 4 add hiding to
	 * delete and control.
	 */
	interface UserDevicePermissionType {
		int USER_DEVICE_PERM_ALL = 0;
		int USER_DEVICE_PERM_DELETE = 1;
		int USER_DEVICE_PERM_DELETE_AND_HIDE = 2;
		int USER_DEVICE_PERM_CONTROL = 3;
		int USER_DEVICE_PERM_CONTROL_AND_HIDE = 4;
	}

	interface FamilyActionMsgType {
		int FAMILY_ACTION_MSG_TYPE_INVALID = 0x00;
		int FAMILY_ACTION_MSG_TYPE_FAMILY_ADD = 0x01;
		int FAMILY_ACTION_MSG_TYPE_FAMILY_DELETE = 0x02;
		int FAMILY_ACTION_MSG_TYPE_FAMILY_SELECT = 0x03;
		int FAMILY_ACTION_MSG_TYPE_FAMILY_LEAVE = 0x04;
		int FAMILY_ACTION_MSG_TYPE_FAMILY_MODIFY = 0x05;
		int FAMILY_ACTION_MSG_TYPE_FAMILY_CHANGE_OWNER = 0x06;
		int FAMILY_ACTION_MSG_TYPE_FAMILY_EXIT = 0x07;
		int FAMILY_ACTION_MSG_TYPE_FAMILY_APPLY_JOIN = 0x08;
		int FAMILY_ACTION_MSG_TYPE_FAMILY_INVITE_JOIN = 0x09;
	}

	interface FamilyActionMsgStatus {
		int FAMILY_ACTION_MSG_STATUS_INVALID = 0x00;
		int FAMILY_ACTION_MSG_STATUS_APPLYING = 0x01;
		int FAMILY_ACTION_MSG_STATUS_INVITING = 0x02;
		int FAMILY_ACTION_MSG_STATUS_ACCEPTED = 0x03;
		int FAMILY_ACTION_MSG_STATUS_REFUSED = 0x04;
		int FAMILY_ACTION_MSG_STATUS_CANCELED = 0x05;
	}

	/**
	 * Each named value other than ALL sets one separate bit, so several can be ORed together.
	 * DEVICE | ROOM gives 0x00000003, and a test such as (mask & DEVICE_GET_MASK_PIR) != 0 checks
	 * one kind.
	 */
	interface DeviceGetMask {
		/**
		 * Zero sets no bit, so ORing it into a mask changes nothing, and (mask &
		 * DEVICE_GET_MASK_ALL) is always zero.
		 */
		int DEVICE_GET_MASK_ALL = 0x00000000;
		int DEVICE_GET_MASK_DEVICE = 0x00000001;        //获取设备
		int DEVICE_GET_MASK_ROOM = 0x00000002;          //获取房间
		int DEVICE_GET_MASK_LIGHT = 0x00000004;         //灯泡
		int DEVICE_GET_MASK_SCENE_PANEL = 0x00000008;   //场景面板
		int DEVICE_GET_MASK_DIMMER = 0x00000010;        //调光器(调光灯带)
		int DEVICE_GET_MASK_CURTAIN = 0x00000020;       //窗帘
		int DEVICE_GET_MASK_SWITCH = 0x00000040;        //开关
		int DEVICE_GET_MASK_SCENE = 0x00000080;    //场景
		int DEVICE_GET_MASK_GAS = 0x00000100;      //气体传感器
		int DEVICE_GET_MASK_IR_REMOTE = 0x00000200; //遥控
		int DEVICE_GET_MASK_PIR = 0x00000400; //人体感应
		int DEVICE_GET_MASK_SMOKE = 0x00000800; //烟感
		int DEVICE_GET_MASK_FLOOD = 0x00001000; //水浸
		int DEVICE_GET_MASK_DOOR_WINDOW = 0x00002000;  //门窗
		int DEVICE_GET_MASK_ENV_DETECTOR = 0x00004000;    //环境检测器
		int DEVICE_GET_MASK_WATER_LEAKAGE_DETECTOR = 0x00008000; //漏水检测器
		int DEVICE_GET_MASK_EZ_DEVICE = 0x00010000;             //萤石设备
		int DEVICE_GET_MASK_GAS_ARM = 0x00020000;               //一体式燃气灶
		int DEVICE_GET_MASK_CLOTHES_HANGER = 0x00040000;        //智能晾衣架
		int DEVICE_GET_MASK_RS485_TRANSFER = 0x00080000;        //RS485转发器
		int DEVICE_GET_MASK_SOS = 0x00100000;                   //紧急呼叫按钮
		int DEVICE_GET_MASK_APPLIANCE = 0x10000000;             //家电
		/**
		 * Bit 30 is the highest bit used, and bit 31 is never set, so any OR of these flags stays
		 * a non-negative int.
		 */
		int DEVICE_GET_MASK_IN_FAMILY = 0x40000000;
	}

	/**
	 * Each named value other than NOT_EMPTY is one bit from bit 0 up to bit 13 (DURATION, 0x2000).
	 * ROOM_ID | NAME gives 0x00000005.
	 */
	interface DeviceAttrMask {
		/**
		 * Zero sets no bit, so it cannot be detected with a bitwise AND.
		 */
		int DEVICE_ATTR_MASK_NOT_EMPTY = 0x00000000; //不为空
		int DEVICE_ATTR_MASK_ROOM_ID = 0x00000001; //房间id
		int DEVICE_ATTR_MASK_ICON_ID = 0x00000002; //图标id
		int DEVICE_ATTR_MASK_NAME = 0x00000004; //名称
		int DEVICE_ATTR_MASK_GATEWAY_ID = 0x00000008; //网关id
		int DEVICE_ATTR_MASK_SHORTADDR = 0x00000010;   // 设备小地址(第一部分: 4位)
		int DEVICE_ATTR_MASK_SHORTADDR_EX = 0x00000020;// 设备小地址(第二部分: 8 ~ 11位) 气体传感器部分
		int DEVICE_ATTR_MASK_SW_VERSION = 0x00000040; //软件版本
		int DEVICE_ATTR_MASK_PROTECTION_STATUS = 0x00000080; //门窗防剪开关状态
		int DEVICE_ATTR_MASK_DETECTION_TIMEOUT = 0x00000100; //探测后延迟移除报警字段
		int DEVICE_ATTR_MASK_SCENE_ID = 0x00000200;    //摄像头绑定场景id
		int DEVICE_ATTR_MASK_TARGET_SCREEN = 0x00000400;    //门锁对应关联屏(0:无屏;1:有屏)
		int DEVICE_ATTR_MASK_MIN_VALUE = 0x00000800; //最小调光
		int DEVICE_ATTR_MASK_MAX_VALUE = 0x00001000; //最大调光
		int DEVICE_ATTR_MASK_DURATION = 0x00002000;
	}

	interface PowerConsumptionStatisticType {
		int POWER_CONSUMPTION_STATISTIC_TYPE_INVALID = 0;
		int POWER_CONSUMPTION_STATISTIC_TYPE_YEAR = 1;
		int POWER_CONSUMPTION_STATISTIC_TYPE_MONTH = 2;
		int POWER_CONSUMPTION_STATISTIC_TYPE_DAY = 3;
	}

	/**
	 * ALL is 0x3, which equals DEVICE | ROOM, so a check like (flag & DEVICE_RGBW_APPLY_FLAG_ROOM)
	 * != 0 is true for both ROOM and ALL.
	 */
	interface DeviceRGBWApplyFlag {
		int DEVICE_RGBW_APPLY_FLAG_NONE = 0x0;
		int DEVICE_RGBW_APPLY_FLAG_DEVICE = 0x1;  // 应用于设备
		int DEVICE_RGBW_APPLY_FLAG_ROOM = 0x2;    // 应用于房间
		int DEVICE_RGBW_APPLY_FLAG_ALL = 0x3;     // 应用于所有
	}

	interface EzDeviceInfoMask {
		int EZ_DEVICE_INFO_MASK_INVALID = 0x00000000; //不为空
		int EZ_DEVICE_INFO_MASK_NAME = 0x00000001;    //名称
		int EZ_DEVICE_INFO_MASK_ROOM_ID = 0x00000002; //房间id
		int EZ_DEVICE_INFO_MASK_ICON_ID = 0x00000003; //图标id
	}

	/**
	 * Single bits from 0x01 to 0x40 that can be ORed together. STATUS | NAME gives 0x21.
	 */
	interface GatewayAttrMask {
		int GATEWAY_ATTR_MASK_NOT_EMPTY = 0x00000000; //不为空
		int GATEWAY_ATTR_MASK_STATUS = 0x00000001; //在线状态
		int GATEWAY_ATTR_MASK_CHANNEL = 0x00000002; //通信通道
		int GATEWAY_ATTR_MASK_CHANNEL_EX = 0x00000004; //通信通道(扩展)
		int GATEWAY_ATTR_MASK_DB_VERSION = 0x00000008; //数据版本
		int GATEWAY_ATTR_MASK_SW_VERSION = 0x00000010; //软件版本
		int GATEWAY_ATTR_MASK_NAME = 0x00000020; //名字
		int GATEWAY_ATTR_MASK_ROOM_ID = 0x00000040;    //房间id
	}

	/**
	 * Sequential codes from 0 to 5 rather than bits, so each value names one status kind.
	 */
	interface GatewayStatusType {
		int GATEWAY_STATUS_TYPE_NONE = 0x00000000; //不为空
		int GATEWAY_STATUS_TYPE_STATUS = 0x00000001; //在线状态
		int GATEWAY_STATUS_TYPE_TEMP = 0x00000002; //环境温度
		int GATEWAY_STATUS_TYPE_ILLUM = 0x00000003; //环境照度
		int GATEWAY_STATUS_TYPE_HUMIDITY = 0x00000004; //环境湿度
		int GATEWAY_STATUS_TYPE_ENVIRON_QUALITY = 0x00000005; //环境质量(0~100)
	}

	interface SYSMsgUnreadType {
		int SYS_MSG_UNREAD_TYPE_INVALID = 0x00000000;       // 无效
		int SYS_MSG_UNREAD_TYPE_FAMILY_ACTION_MSG = 0x00000001;       // 家庭操作信息
	}

	/**
	 * Values rise in the order the stage comments give, from start at 0 to done at 6. Failure is
	 * 7, after all of them.
	 */
	interface OTAUpgradeStage {
		int OTA_UPGRADE_STAGE_START = 0x00000000;             // 开始升级
		int OTA_UPGRADE_STAGE_DOWNLOADING = 0x00000001;       // 正在下载
		int OTA_UPGRADE_STAGE_DOWNLOADED = 0x00000002;        // 下载完成
		int OTA_UPGRADE_STAGE_UPGRADING = 0x00000003;         // 正在升级
		int OTA_UPGRADE_STAGE_UPGRADED = 0x00000004;          // 升级成功
		int OTA_UPGRADE_STAGE_RESTARTING = 0x00000005;        // 正在重启
		int OTA_UPGRADE_STAGE_DONE = 0x00000006;              // 升级完成
		int OTA_UPGRADE_STAGE_FAILED = 0x00000007;            // 升级失败
	}

	interface RoomEnvMask {
		int ROOM_ENV_MASK_NONE = 0x00000000; //不为空
		int ROOM_ENV_MASK_TEMP = 0x00000001; //温度(0~60)
		int ROOM_ENV_MASK_ILLUM = 0x00000002; //光照(0~50000)
		int ROOM_ENV_MASK_HUMIDITY = 0x00000003; //湿度(0~100)
	}

	/**
	 * Ten separate bits from 0x001 to 0x200. Setting NAME and HIDDEN together gives 0x201.
	 */
	interface SceneInfoMask {
		int SCENE_INFO_MASK_INVALID = 0x00000000;
		int SCENE_INFO_MASK_NAME = 0x00000001;
		int SCENE_INFO_MASK_FAMILY_ID = 0x00000002;
		int SCENE_INFO_MASK_ROOM_ID = 0x00000004;
		int SCENE_INFO_MASK_ICON_ID = 0x00000008;
		int SCENE_INFO_MASK_SPECIALIZED = 0x00000010;
		int SCENE_INFO_MASK_DISABLED = 0x00000020;
		int SCENE_INFO_MASK_STATUS = 0x00000040;
		int SCENE_INFO_MASK_PERIOD = 0x00000080;
		int SCENE_INFO_MASK_ENABLED_TIME = 0x00000100;
		int SCENE_INFO_MASK_HIDDEN = 0x00000200;
	}

	/**
	 * Each value is a distinct bit from 0x01 to 0x80, but ACTION_TYPE (0x10) is declared before
	 * SUB_ID (0x08). Read the values, not the declaration order, when working out which bit is
	 * which.
	 */
	interface SceneActionInfoMask {
		int SCENE_ACTION_INFO_MASK_INVALID = 0x00000000;
		int SCENE_ACTION_INFO_MASK_SCENE_ID = 0x00000001;
		int SCENE_ACTION_INFO_MASK_FAMILY_ID = 0x00000002;
		int SCENE_ACTION_INFO_MASK_DEVICE_ID = 0x00000004;
		int SCENE_ACTION_INFO_MASK_ACTION_TYPE = 0x00000010;
		int SCENE_ACTION_INFO_MASK_SUB_ID = 0x00000008;
		int SCENE_ACTION_INFO_MASK_ACTION = 0x00000020;
		int SCENE_ACTION_INFO_MASK_ACTION_DESC = 0x00000040;
		int SCENE_ACTION_INFO_MASK_DELAYED_TIME = 0x00000080;
	}

	/**
	 * Nine separate bits from 0x001 to 0x100, declared in rising order. COND_TYPE | COND_EXPR
	 * gives 0x0C.
	 */
	interface SceneCondInfoMask {
		int SCENE_COND_INFO_MASK_INVALID = 0x00000000;
		int SCENE_COND_INFO_MASK_SCENE_ID = 0x00000001;
		int SCENE_COND_INFO_MASK_FAMILY_ID = 0x00000002;
		int SCENE_COND_INFO_MASK_COND_TYPE = 0x00000004;
		int SCENE_COND_INFO_MASK_COND_EXPR = 0x00000008;
		int SCENE_COND_INFO_MASK_DEVICE_ID = 0x00000010;
		int SCENE_COND_INFO_MASK_SUB_ID = 0x00000020;
		int SCENE_COND_INFO_MASK_ACTION = 0x00000040;
		int SCENE_COND_INFO_MASK_ACTION_DESC = 0x00000080;
		int SCENE_COND_INFO_MASK_DELAYED_TIME = 0x00000100;
	}
}
