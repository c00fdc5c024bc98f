package com.valrerix.smarthome.socket.entity.nano;

public interface ApiCmd {
    /**
     * 服务器命令ID
     */
    public interface ServerCommandID {
        /**
         * = 0x00 无效
         */
        int CMD_ID_SERVER_COMMAND_INVALID = 0x00;


        /**
         * = 0x09000001
         * 内部私有命令
         */
        int CMD_ID_SERVER_P2P_CMD_REQ = 0x09000001;
        /**
         * = 0x09000002
         */
        int CMD_ID_SERVER_P2P_CMD_RES = 0x09000002;
        /**
         * = 0x09000003
         * 后台踢人命令
         */
        int CMD_ID_SERVER_KICK_USER_REQ = 0x09000003;
        /**
         * = 0x09000004
         */
        int CMD_ID_SERVER_KICK_USER_RES = 0x09000004;
        /**
         * = 0x08000001
         * Router添加用户路由消息
         */
        int CMD_ID_ROUTER_ADD_USER_ROUTE_REQ = 0x08000001;
        /**
         * = 0x08000002
         */
        int CMD_ID_ROUTER_ADD_USER_ROUTE_RES = 0x08000002;
        /**
         * = 0x08000003
         * Router删除用户路由消息
         */
        int CMD_ID_ROUTER_DEL_USER_ROUTE_REQ = 0x08000003;
        /**
         * = 0x08000004
         */
        int CMD_ID_ROUTER_DEL_USER_ROUTE_RES = 0x08000004;
        /**
         * = 0x08000005
         * Router交互消息
         */
        int CMD_ID_ROUTER_SWITCH_MSG_REQ = 0x08000005;
        /**
         * = 0x08000006
         */
        int CMD_ID_ROUTER_SWITCH_MSG_RES = 0x08000006;
        /**
         * = 0x08000007
         * SERVER添加用户接入信息消息
         */
        int CMD_ID_SERVER_ADD_ACCESS_INFO_REQ = 0x08000007;
        /**
         * = 0x08000008
         */
        int CMD_ID_SERVER_ADD_ACCESS_INFO_RES = 0x08000008;

    }


    /**
     * OTA命令ID
     */
    public interface OTACommandID {
        /**
         * = 0x00 无效
         */
        int CMD_ID_OTA_INVALID = 0x00;


        /**
         * = 0x00000803 ota相关命令0x08xx
         * = 0x0000 表示request
         * = 0x0001 表示自增ID
         * OTA固件升级命令请求
         */
        int CMD_ID_OTA_UPGRADE_REQ = 0x00000803;
        /**
         * = 0x00000804 ota相关命令0x08xx
         * = 0x0000 表示response
         * = 0x0001 表示自增ID
         */
        int CMD_ID_OTA_UPGRADE_RES = 0x00000804;
        /**
         * = 0x00000805 ota相关命令0x08xx
         * = 0x0000 表示request
         * = 0x0002 表示自增ID
         * OTA固件升级进度上报请求
         */
        int CMD_ID_OTA_UPGRADE_PROGRESS_UPDATE_REQ = 0x00000805;
        /**
         * = 0x00000806 ota相关命令0x08xx
         * = 0x0000 表示response
         * = 0x0002 表示自增ID
         */
        int CMD_ID_OTA_UPGRADE_PROGRESS_UPDATE_RES = 0x00000806;
        /**
         * = 0x00000807 ota相关命令0x08xx
         * = 0x0000 表示notify
         * = 0x0003 表示自增ID
         * OTA固件升级进度变化通知
         */
        int CMD_ID_OTA_UPGRADE_PROGRESS_CHANGED_NOTIFY = 0x00000807;

    }


    /**
     * EZ命令ID
     */
    public interface EZCommandID {
        /**
         * = 0x00 无效
         */
        int CMD_ID_EZ_COMMAND_INVALID = 0x00;


        /**
         * = 0x00000601 ez相关命令0x06xx
         * = 0x0000 表示request
         * = 0x0001 表示自增ID
         * EZ设备添加命令请求
         */
        int CMD_ID_EZ_DEVICE_ADD_REQ = 0x00000601;
        /**
         * = 0x00000602 ez相关命令0x06xx
         * = 0x0000 表示response
         * = 0x0001 表示自增ID
         */
        int CMD_ID_EZ_DEVICE_ADD_RES = 0x00000602;
        /**
         * = 0x00000603 ez相关命令0x06xx
         * = 0x0000 表示notify
         * = 0x0001 表示自增ID
         * EZ设备添加通知命令己被添加到系统中
         */
        int CMD_ID_EZ_DEVICE_ADDED_NOTIFY = 0x00000603;
        /**
         * = 0x00000604 ez相关命令0x06xx
         * = 0x0000 表示request
         * = 0x0002 表示自增ID
         * EZ设备删除命令请求
         */
        int CMD_ID_EZ_DEVICE_DELETE_REQ = 0x00000604;
        /**
         * = 0x00000605 ez相关命令0x06xx
         * = 0x0000 表示response
         * = 0x0002 表示自增ID
         */
        int CMD_ID_EZ_DEVICE_DELETE_RES = 0x00000605;
        /**
         * = 0x00000606 ez相关命令0x06xx
         * = 0x0000 表示notify
         * = 0x0002 表示自增ID
         * EZ设备删除通知命令己从系统中被删除
         */
        int CMD_ID_EZ_DEVICE_DELETED_NOTIFY = 0x00000606;
        /**
         * = 0x00000607 ez相关命令0x06xx
         * = 0x0000 表示request
         * = 0x0003 表示自增ID
         * EZ设备查询信息命令请求
         */
        int CMD_ID_EZ_DEVICE_GET_REQ = 0x00000607;
        /**
         * = 0x00000608 ez相关命令0x06xx
         * = 0x0000 表示response
         * = 0x0003 表示自增ID
         */
        int CMD_ID_EZ_DEVICE_GET_RES = 0x00000608;
        /**
         * = 0x00000609 ez相关命令0x06xx
         * = 0x0000 表示request
         * = 0x0004 表示自增ID
         * EZ设备列表查询命令请求
         */
        int CMD_ID_EZ_DEVICE_LIST_REQ = 0x00000609;
        /**
         * = 0x0000060a ez相关命令0x06xx
         * = 0x0000 表示response
         * = 0x0004 表示自增ID
         */
        int CMD_ID_EZ_DEVICE_LIST_RES = 0x0000060a;
        /**
         * = 0x0000060b ez相关命令0x06xx
         * = 0x0000 表示request
         * = 0x0005 表示自增ID
         * EZ设备修改信息命令请求
         */
        int CMD_ID_EZ_DEVICE_MOD_INFO_REQ = 0x0000060b;
        /**
         * = 0x0000060c ez相关命令0x06xx
         * = 0x0000 表示response
         * = 0x0005 表示自增ID
         */
        int CMD_ID_EZ_DEVICE_MOD_INFO_RES = 0x0000060c;
        /**
         * = 0x0000060d ez相关命令0x06xx
         * = 0x0000 表示notify
         * = 0x0005 表示自增ID
         * EZ设备信息修改通知命令己从系统中被修改
         */
        int CMD_ID_EZ_DEVICE_INFO_CHANED_NOTIFY = 0x0000060d;
        /**
         * = 0x0000060e ez相关命令0x06xx
         * = 0x0000 表示request
         * = 0x0006 表示自增ID
         * EZ令牌获取命令请求
         */
        int CMD_ID_EZ_TOKEN_GET_REQ = 0x0000060e;
        /**
         * = 0x0000060f ez相关命令0x06xx
         * = 0x0000 表示response
         * = 0x0006 表示自增ID
         */
        int CMD_ID_EZ_TOKEN_GET_RES = 0x0000060f;

    }


    /**
     * 场景命令ID
     */
    public interface SceneCommandID {
        /**
         * = 0x00 无效
         */
        int CMD_ID_SCENE_INVALID = 0x00;


        /**
         * = 0x00000501 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0001 表示自增ID
         * 场景添加命令请求
         */
        int CMD_ID_SCENE_ADD_REQ = 0x00000501;
        /**
         * = 0x00000502 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0001 表示自增ID
         */
        int CMD_ID_SCENE_ADD_RES = 0x00000502;
        /**
         * = 0x00000503 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0002 表示自增ID
         * 场景列表查询命令请求
         */
        int CMD_ID_SCENE_LIST_REQ = 0x00000503;
        /**
         * = 0x00000504 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0002 表示自增ID
         */
        int CMD_ID_SCENE_LIST_RES = 0x00000504;
        /**
         * = 0x00000505 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0003 表示自增ID
         * 场景查询命令请求
         */
        int CMD_ID_SCENE_GET_REQ = 0x00000505;
        /**
         * = 0x00000506 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0003 表示自增ID
         */
        int CMD_ID_SCENE_GET_RES = 0x00000506;
        /**
         * = 0x00000507 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0004 表示自增ID
         * 场景修改命令请求
         */
        int CMD_ID_SCENE_MOD_REQ = 0x00000507;
        /**
         * = 0x00000508 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0004 表示自增ID
         */
        int CMD_ID_SCENE_MOD_RES = 0x00000508;
        /**
         * = 0x00000509 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0005 表示自增ID
         * 场景删除命令请求
         */
        int CMD_ID_SCENE_DEL_REQ = 0x00000509;
        /**
         * = 0x0000050a scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0005 表示自增ID
         */
        int CMD_ID_SCENE_DEL_RES = 0x0000050a;
        /**
         * = 0x0000050b scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0006 表示自增ID
         * 场景详细信息获取，带有动作、条件(含设备ID)命令请求
         */
        int CMD_ID_SCENE_DETAIL_GET_REQ = 0x0000050b;
        /**
         * = 0x0000050c scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0006 表示自增ID
         */
        int CMD_ID_SCENE_DETAIL_GET_RES = 0x0000050c;
        /**
         * = 0x000005e0 scene模块命令0x05xx
         * = 0x0000 表示notify
         * = 0x0001 表示自增ID
         * 场景添加
         */
        int CMD_ID_SCENE_ADDED_NOTIFY = 0x000005e0;
        /**
         * = 0x000005e1 scene模块命令0x05xx
         * = 0x0000 表示notify
         * = 0x0002 表示自增ID
         * 场景信息改变
         */
        int CMD_ID_SCENE_INFO_CHNAGED_NOTIFY = 0x000005e1;
        /**
         * = 0x000005e2 scene模块命令0x05xx
         * = 0x0000 表示notify
         * = 0x0003 表示自增ID
         * 场景删除
         */
        int CMD_ID_SCENE_DELETED_NOTIFY = 0x000005e2;
        /**
         * = 0x000005e3 scene模块命令0x05xx
         * = 0x0000 表示notify
         * = 0x0004 表示自增ID
         * 场景动作命令添加
         */
        int CMD_ID_SCENE_ACTION_ADDED_NOTIFY = 0x000005e3;
        /**
         * = 0x000005e4 scene模块命令0x05xx
         * = 0x0000 表示notify
         * = 0x0005 表示自增ID
         * 场景动作命令信息改变
         */
        int CMD_ID_SCENE_ACTION_INFO_CHANGED_NOTIFY = 0x000005e4;
        /**
         * = 0x000005e5 scene模块命令0x05xx
         * = 0x0000 表示notify
         * = 0x0006 表示自增ID
         * 场景动作命令删除
         */
        int CMD_ID_SCENE_ACTION_DELETED_NOTIFY = 0x000005e5;
        /**
         * = 0x000005e6 scene模块命令0x05xx
         * = 0x0000 表示notify
         * = 0x0007 表示自增ID
         * 场景条件命令添加
         */
        int CMD_ID_SCENE_COND_ADDED_NOTIFY = 0x000005e6;
        /**
         * = 0x000005e7 scene模块命令0x05xx
         * = 0x0000 表示notify
         * = 0x0008 表示自增ID
         * 场景条件命令信息改变
         */
        int CMD_ID_SCENE_COND_INFO_CHANGED_NOTIFY = 0x000005e7;
        /**
         * = 0x000005e8 scene模块命令0x05xx
         * = 0x0000 表示notify
         * = 0x0009 表示自增ID
         * 场景条件命令删除
         */
        int CMD_ID_SCENE_COND_DELETED_NOTIFY = 0x000005e8;
        /**
         * = 0x00000511 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0007 表示自增ID
         * 场景动作添加命令请求
         */
        int CMD_ID_SCENE_ACTION_ADD_REQ = 0x00000511;
        /**
         * = 0x00000512 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0007 表示自增ID
         */
        int CMD_ID_SCENE_ACTION_ADD_RES = 0x00000512;
        /**
         * = 0x00000513 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0008 表示自增ID
         * 场景动作列表查询命令请求
         */
        int CMD_ID_SCENE_ACTION_LIST_REQ = 0x00000513;
        /**
         * = 0x00000514 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0008 表示自增ID
         */
        int CMD_ID_SCENE_ACTION_LIST_RES = 0x00000514;
        /**
         * = 0x00000515 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0009 表示自增ID
         * 场景动作查询命令请求
         */
        int CMD_ID_SCENE_ACTION_GET_REQ = 0x00000515;
        /**
         * = 0x00000516 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0009 表示自增ID
         */
        int CMD_ID_SCENE_ACTION_GET_RES = 0x00000516;
        /**
         * = 0x00000517 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x000a 表示自增ID
         * 场景动作修改命令请求
         */
        int CMD_ID_SCENE_ACTION_MOD_REQ = 0x00000517;
        /**
         * = 0x00000518 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x000a 表示自增ID
         */
        int CMD_ID_SCENE_ACTION_MOD_RES = 0x00000518;
        /**
         * = 0x00000519 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x000b 表示自增ID
         * 场景动作删除命令请求
         */
        int CMD_ID_SCENE_ACTION_DEL_REQ = 0x00000519;
        /**
         * = 0x0000051a scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x000b 表示自增ID
         */
        int CMD_ID_SCENE_ACTION_DEL_RES = 0x0000051a;
        /**
         * = 0x00000521 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x000c 表示自增ID
         * 场景条件添加命令请求
         */
        int CMD_ID_SCENE_COND_ADD_REQ = 0x00000521;
        /**
         * = 0x00000522 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x000c 表示自增ID
         */
        int CMD_ID_SCENE_COND_ADD_RES = 0x00000522;
        /**
         * = 0x00000523 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x000d 表示自增ID
         * 场景条件列表查询命令请求
         */
        int CMD_ID_SCENE_COND_LIST_REQ = 0x00000523;
        /**
         * = 0x00000524 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x000d 表示自增ID
         */
        int CMD_ID_SCENE_COND_LIST_RES = 0x00000524;
        /**
         * = 0x00000525 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x000e 表示自增ID
         * 场景条件查询命令请求
         */
        int CMD_ID_SCENE_COND_GET_REQ = 0x00000525;
        /**
         * = 0x00000526 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x000e 表示自增ID
         */
        int CMD_ID_SCENE_COND_GET_RES = 0x00000526;
        /**
         * = 0x00000527 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x000f 表示自增ID
         * 场景条件修改命令请求
         */
        int CMD_ID_SCENE_COND_MOD_REQ = 0x00000527;
        /**
         * = 0x00000528 scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x000f 表示自增ID
         */
        int CMD_ID_SCENE_COND_MOD_RES = 0x00000528;
        /**
         * = 0x00000529 scene模块命令0x05xx
         * = 0x0000 表示request
         * = 0x0010 表示自增ID
         * 场景条件删除命令请求
         */
        int CMD_ID_SCENE_COND_DEL_REQ = 0x00000529;
        /**
         * = 0x0000052a scene模块命令0x05xx
         * = 0x0000 表示response
         * = 0x0010 表示自增ID
         */
        int CMD_ID_SCENE_COND_DEL_RES = 0x0000052a;

    }


    /**
     * 设备命令ID
     */
    public interface DeviceCommandID {
        /**
         * = 0x00 无效
         */
        int CMD_ID_DEVICE_INVALID = 0x00;


        /**
         * = 0x00000401 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0001 表示自增ID
         * 设备添加命令请求
         */
        int CMD_ID_DEVICE_ADD_REQ = 0x00000401;
        /**
         * = 0x00000402 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0001 表示自增ID
         */
        int CMD_ID_DEVICE_ADD_RES = 0x00000402;
        /**
         * = 0x00000403 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0002 表示自增ID
         * 设备查询所有设备命令请求
         */
        int CMD_ID_DEVICE_GET_ALL_REQ = 0x00000403;
        /**
         * = 0x00000404 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0002 表示自增ID
         */
        int CMD_ID_DEVICE_GET_ALL_RES = 0x00000404;
        /**
         * = 0x00000405 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0003 表示自增ID
         * 设备查询信息命令请求
         */
        int CMD_ID_DEVICE_GET_INFO_REQ = 0x00000405;
        /**
         * = 0x00000406 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0003 表示自增ID
         */
        int CMD_ID_DEVICE_GET_INFO_RES = 0x00000406;
        /**
         * = 0x00000407 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0004 表示自增ID
         * 设备修改信息命令请求
         */
        int CMD_ID_DEVICE_MOD_INFO_REQ = 0x00000407;
        /**
         * = 0x00000408 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0004 表示自增ID
         */
        int CMD_ID_DEVICE_MOD_INFO_RES = 0x00000408;
        /**
         * = 0x00000409 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0005 表示自增ID
         * 设备删除命令请求
         */
        int CMD_ID_DEVICE_DEL_REQ = 0x00000409;
        /**
         * = 0x0000040a device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0005 表示自增ID
         */
        int CMD_ID_DEVICE_DEL_RES = 0x0000040a;
        /**
         * = 0x0000040b device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0006 表示自增ID
         * 设备控制命令请求
         */
        int CMD_ID_DEVICE_CTRL_REQ = 0x0000040b;
        /**
         * = 0x0000040c device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0006 表示自增ID
         */
        int CMD_ID_DEVICE_CTRL_RES = 0x0000040c;
        /**
         * = 0x0000040d device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0007 表示自增ID
         * 设备信息变化通知
         */
        int CMD_ID_DEVICE_INFO_CHANGED_NOTIFY = 0x0000040d;
        /**
         * = 0x0000040f device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0008 表示自增ID
         * 设备状态更新命令请求
         */
        int CMD_ID_DEVICE_STATUS_UPDATE_REQ = 0x0000040f;
        /**
         * = 0x00000410 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0008 表示自增ID
         */
        int CMD_ID_DEVICE_STATUS_UPDATE_RES = 0x00000410;
        /**
         * = 0x0000040e device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0009 表示自增ID
         * 设备状态变化通知
         */
        int CMD_ID_DEVICE_STATUS_CHANGED_NOTIFY = 0x0000040e;
        /**
         * = 0x00000411 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x000a 表示自增ID
         * 设备添加通知
         */
        int CMD_ID_DEVICE_ADD_NOTIFY = 0x00000411;
        /**
         * = 0x00000412 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x000b 表示自增ID
         * 设备添加通知，己被添加到家庭
         */
        int CMD_ID_DEVICE_ADDED_NOTIFY = 0x00000412;
        /**
         * = 0x00000413 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x000c 表示自增ID
         * 设备删除通知，己从家庭中被删除
         */
        int CMD_ID_DEVICE_DEL_NOTIFY = 0x00000413;
        /**
         * = 0x00000414 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x000d 表示自增ID
         * 设备数值更新命令请求
         */
        int CMD_ID_DEVICE_VALUE_UPDATE_REQ = 0x00000414;
        /**
         * = 0x00000415 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x000d 表示自增ID
         */
        int CMD_ID_DEVICE_VALUE_UPDATE_RES = 0x00000415;
        /**
         * = 0x00000416 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x000e 表示自增ID
         * 设备数值信息变化通知
         */
        int CMD_ID_DEVICE_VALUE_CHANGED_NOTIFY = 0x00000416;
        /**
         * = 0x00000417 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x000f 表示自增ID
         * 设备详细信息获取，带有数值、状态、财产列表的命令请求
         */
        int CMD_ID_DEVICE_DETAIL_GET_REQ = 0x00000417;
        /**
         * = 0x00000418 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x000f 表示自增ID
         */
        int CMD_ID_DEVICE_DETAIL_GET_RES = 0x00000418;
        /**
         * = 0x00000419 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0010 表示自增ID
         * 光控制命令请求
         */
        int CMD_ID_DEVICE_RGBW_SET_REQ = 0x00000419;
        /**
         * = 0x0000041a device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0010 表示自增ID
         */
        int CMD_ID_DEVICE_RGBW_SET_RES = 0x0000041a;
        /**
         * = 0x0000041b device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0011 表示自增ID
         * 获取RGBW灯状态命令请求
         */
        int CMD_ID_DEVICE_RGBW_UPDATE_REQ = 0x0000041b;
        /**
         * = 0x0000041c device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0011 表示自增ID
         */
        int CMD_ID_DEVICE_RGBW_UPDATE_RES = 0x0000041c;
        /**
         * = 0x0000041d device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0012 表示自增ID
         * RGBW状态变化通知
         */
        int CMD_ID_DEVICE_RGBW_CHANGED_NOTIFY = 0x0000041d;
        /**
         * = 0x0000041e device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0013 表示自增ID
         * 燃气报警器联动修改请求
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_MODIFY_REQ = 0x0000041e;
        /**
         * = 0x0000041f device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0013 表示自增ID
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_MODIFY_RES = 0x0000041f;
        /**
         * = 0x00000420 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0014 表示自增ID
         * 燃气报警器联动通知
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_CHANGED_NOTIFY = 0x00000420;
        /**
         * = 0x00000421 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0015 表示自增ID
         * 燃气报警器联动删除请求
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_DEL_REQ = 0x00000421;
        /**
         * = 0x00000422 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0015 表示自增ID
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_DEL_RES = 0x00000422;
        /**
         * = 0x00000423 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0016 表示自增ID
         * 燃气报警器联动通知
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_DEL_NOTIFY = 0x00000423;
        /**
         * = 0x00000424 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0017 表示自增ID
         * 燃气报警器联动添加请求
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_ADD_REQ = 0x00000424;
        /**
         * = 0x00000425 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0017 表示自增ID
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_ADD_RES = 0x00000425;
        /**
         * = 0x00000426 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0018 表示自增ID
         * 燃气报警器联动通知
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_ADDED_NOTIFY = 0x00000426;
        /**
         * = 0x00000427 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0019 表示自增ID
         * 燃气报警器联动列表查询请求
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_LIST_REQ = 0x00000427;
        /**
         * = 0x00000428 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0019 表示自增ID
         */
        int CMD_ID_DEVICE_GAS_ARM_BINDING_LIST_RES = 0x00000428;
        /**
         * = 0x00000429 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x001a 表示自增ID
         * 漏水点配置变更添加请求
         */
        int CMD_ID_DEVICE_WATER_LEAKAGE_POINT_MODIFY_REQ = 0x00000429;
        /**
         * = 0x0000042a device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x001a 表示自增ID
         */
        int CMD_ID_DEVICE_WATER_LEAKAGE_POINT_MODIFY_RES = 0x0000042a;
        /**
         * = 0x0000042b device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x001b 表示自增ID
         * 漏水点通知
         */
        int CMD_ID_DEVICE_WATER_LEAKAGE_POINT_CHANGED_NOTIFY = 0x0000042b;
        /**
         * = 0x0000042c device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x001c 表示自增ID
         * 漏水点列表查询请求
         */
        int CMD_ID_DEVICE_WATER_LEAKAGE_POINT_LIST_REQ = 0x0000042c;
        /**
         * = 0x0000042d device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x001c 表示自增ID
         */
        int CMD_ID_DEVICE_WATER_LEAKAGE_POINT_LIST_RES = 0x0000042d;
        /**
         * = 0x00000431 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x001d 表示自增ID
         * 设备家电添加请求
         */
        int CMD_ID_DEVICE_APPLIANCE_ADD_REQ = 0x00000431;
        /**
         * = 0x00000432 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x001d 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_ADD_RES = 0x00000432;
        /**
         * = 0x00000434 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x001e 表示自增ID
         * 设备家电删除请求
         */
        int CMD_ID_DEVICE_APPLIANCE_DEL_REQ = 0x00000434;
        /**
         * = 0x00000435 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x001e 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_DEL_RES = 0x00000435;
        /**
         * = 0x00000433 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x001f 表示自增ID
         * 设备家电添加通知
         */
        int CMD_ID_DEVICE_APPLIANCE_ADDED_NOTIFY = 0x00000433;
        /**
         * = 0x00000436 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0020 表示自增ID
         * 设备家电删除通知
         */
        int CMD_ID_DEVICE_APPLIANCE_DELETED_NOTIFY = 0x00000436;
        /**
         * = 0x00000437 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0021 表示自增ID
         * 设备家电列表请求
         */
        int CMD_ID_DEVICE_APPLIANCE_LIST_REQ = 0x00000437;
        /**
         * = 0x00000438 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0021 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_LIST_RES = 0x00000438;
        /**
         * = 0x00000439 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0022 表示自增ID
         * 设备家电修改请求
         */
        int CMD_ID_DEVICE_APPLIANCE_MODIFY_REQ = 0x00000439;
        /**
         * = 0x0000043a device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0022 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_MODIFY_RES = 0x0000043a;
        /**
         * = 0x0000043b device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0023 表示自增ID
         * 设备家电变更通知
         */
        int CMD_ID_DEVICE_APPLIANCE_INFO_CHANGED_NOTIFY = 0x0000043b;
        /**
         * = 0x0000043c device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0024 表示自增ID
         * 设备家电控制请求
         */
        int CMD_ID_DEVICE_APPLIANCE_CTRL_REQ = 0x0000043c;
        /**
         * = 0x0000043d device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0024 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_CTRL_RES = 0x0000043d;
        /**
         * = 0x0000043e device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0025 表示自增ID
         * 设备家电值更新请求
         */
        int CMD_ID_DEVICE_APPLIANCE_VALUE_UPDATE_REQ = 0x0000043e;
        /**
         * = 0x0000043f device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0025 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_VALUE_UPDATE_RES = 0x0000043f;
        /**
         * = 0x00000440 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0026 表示自增ID
         * 设备家电值变更通知
         */
        int CMD_ID_DEVICE_APPLIANCE_VALUE_CHANGED_NOTIFY = 0x00000440;
        /**
         * = 0x00000441 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0027 表示自增ID
         * 设备家电学习请求
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_LEARN_REQ = 0x00000441;
        /**
         * = 0x00000442 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0027 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_LEARN_RES = 0x00000442;
        /**
         * = 0x00000443 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0028 表示自增ID
         * 设备家电学习状态更新请求
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_LEARN_STATUS_UPDATE_REQ = 0x00000443;
        /**
         * = 0x00000444 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0028 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_LEARN_STATUS_UPDATE_RES = 0x00000444;
        /**
         * = 0x00000445 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0029 表示自增ID
         * 设备家电学习状态变更通知
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_LEARN_STATUS_CHANGED_NOTIFY = 0x00000445;
        /**
         * = 0x00000446 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x002a 表示自增ID
         * 设备家电命令列表请求
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_LIST_REQ = 0x00000446;
        /**
         * = 0x00000447 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x002a 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_LIST_RES = 0x00000447;
        /**
         * = 0x00000448 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x002b 表示自增ID
         * 设备家电删除命令删除请求
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_DEL_REQ = 0x00000448;
        /**
         * = 0x00000449 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x002b 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_DEL_RES = 0x00000449;
        /**
         * = 0x0000044a device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x002c 表示自增ID
         * 设备家电删除命令通知
         */
        int CMD_ID_DEVICE_APPLIANCE_CMD_DELETED_NOTIFY = 0x0000044a;
        /**
         * = 0x0000044b device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x002d 表示自增ID
         * 设备家电添加门锁用户请求
         */
        int CMD_ID_DEVICE_APPLIANCE_ADD_DOOR_LOCK_USER_REQ = 0x0000044b;
        /**
         * = 0x0000044c device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x002d 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_ADD_DOOR_LOCK_USER_RES = 0x0000044c;
        /**
         * = 0x0000044d device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x002e 表示自增ID
         * 设备家电添加门锁用户通知
         */
        int CMD_ID_DEVICE_APPLIANCE_DOOR_LOCK_USER_ADDED_NOTIFY = 0x0000044d;
        /**
         * = 0x00000450 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x002f 表示自增ID
         * 设备家电删除门锁用户通知
         */
        int CMD_ID_DEVICE_APPLIANCE_DOOR_LOCK_USER_DELETED_NOTIFY = 0x00000450;
        /**
         * = 0x0000044e device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0033 表示自增ID
         * 设备家电删除门锁用户请求
         */
        int CMD_ID_DEVICE_APPLIANCE_DEL_DOOR_LOCK_USER_REQ = 0x0000044e;
        /**
         * = 0x0000044f device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0033 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_DEL_DOOR_LOCK_USER_RES = 0x0000044f;
        /**
         * = 0x00000451 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0031 表示自增ID
         * 设备家电门锁用户列表请求
         */
        int CMD_ID_DEVICE_APPLIANCE_LIST_DOOR_LOCK_USER_REQ = 0x00000451;
        /**
         * = 0x00000452 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0031 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_LIST_DOOR_LOCK_USER_RES = 0x00000452;
        /**
         * = 0x00000453 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0032 表示自增ID
         * 设备家电门系统门铃事件请求
         */
        int CMD_ID_DEVICE_APPLIANCE_DOOR_BELL_EVENT_REQ = 0x00000453;
        /**
         * = 0x00000454 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0032 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_DOOR_BELL_EVENT_RES = 0x00000454;
        /**
         * = 0x00000455 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0033 表示自增ID
         * 设备家电门铃事件通知
         */
        int CMD_ID_DEVICE_APPLIANCE_DOOR_BELL_EVENT_NOTIFY = 0x00000455;
        /**
         * = 0x00000456 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0034 表示自增ID
         * 设备家电详细信息请求
         */
        int CMD_ID_DEVICE_APPLIANCE_DETAIL_GET_REQ = 0x00000456;
        /**
         * = 0x00000457 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0034 表示自增ID
         */
        int CMD_ID_DEVICE_APPLIANCE_DETAIL_GET_RES = 0x00000457;
        /**
         * = 0x000004fe device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0037 表示自增ID
         * 测试ID请求
         */
        int CMD_ID_DEVICE_TEST_GET_ID_REQ = 0x000004fe;
        /**
         * = 0x000004ff device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0037 表示自增ID
         */
        int CMD_ID_DEVICE_TEST_GET_ID_RES = 0x000004ff;
        /**
         * = 0x000004de device模块命令0x04xx
         * = 0x0000 表示request
         * 设备事件广播请求
         */
        int CMD_ID_DEVICE_EVENT_BROADCAST_REQ = 0x000004de;
        /**
         * = 0x000004df device模块命令0x04xx
         * = 0x0000 表示response
         */
        int CMD_ID_DEVICE_EVENT_BROADCAST_RES = 0x000004df;
        /**
         * = 0x000004e0 device模块命令0x04xx
         * = 0x0000 表示notify
         * 设备事件广播通知
         */
        int CMD_ID_DEVICE_EVENT_BROADCAST_NOTIFY = 0x000004e0;
        /**
         * = 0x000004e1 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0038 表示自增ID
         * 设备上报報警请求
         */
        int CMD_ID_DEVICE_ALARM_REQ = 0x000004e1;
        /**
         * = 0x000004e2 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0038 表示自增ID
         */
        int CMD_ID_DEVICE_ALARM_RES = 0x000004e2;
        /**
         * = 0x000004e3 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0039 表示自增ID
         * 设备報警通知
         */
        int CMD_ID_DEVICE_ALARM_NOTIFY = 0x000004e3;
        /**
         * = 0x000004e5 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x003a 表示自增ID
         * 设备解除設備报警请求
         */
        int CMD_ID_DEVICE_ALARM_RELEASE_REQ = 0x000004e5;
        /**
         * = 0x000004e6 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x003a 表示自增ID
         */
        int CMD_ID_DEVICE_ALARM_RELEASE_RES = 0x000004e6;
        /**
         * = 0x000004e7 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x003b 表示自增ID
         * 设备解除設備报警通知
         */
        int CMD_ID_DEVICE_ALARM_RELEASED_NOTIFY = 0x000004e7;
        /**
         * = 0x000004e9 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x003c 表示自增ID
         * 设备報警列表请求
         */
        int CMD_ID_DEVICE_ALARM_LIST_REQ = 0x000004e9;
        /**
         * = 0x000004ea device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x003c 表示自增ID
         */
        int CMD_ID_DEVICE_ALARM_LIST_RES = 0x000004ea;
        /**
         * = 0x000004eb device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x003d 表示自增ID
         * 设备報警删除请求
         */
        int CMD_ID_DEVICE_ALARM_DEL_REQ = 0x000004eb;
        /**
         * = 0x000004ec device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x003d 表示自增ID
         */
        int CMD_ID_DEVICE_ALARM_DEL_RES = 0x000004ec;
        /**
         * = 0x000004ed device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x003e 表示自增ID
         * 设备智能插座功率消耗更新请求
         */
        int CMD_ID_DEVICE_SMART_SWITCH_POWER_CONSUMPTION_UPDATE_REQ = 0x000004ed;
        /**
         * = 0x000004ef device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x003f 表示自增ID
         */
        int CMD_ID_DEVICE_SMART_SWITCH_POWER_CONSUMPTION_UPDATE_RES = 0x000004ef;
        /**
         * = 0x000004f0 device模块命令0x04xx
         * = 0x0000 表示notify
         * = 0x0040 表示自增ID
         * 设备智能插座功率消耗更新通知
         */
        int CMD_ID_DEVICE_SMART_SWITCH_POWER_CONSUMPTION_UPDATED_NOTIFY = 0x000004f0;
        /**
         * = 0x000004f1 device模块命令0x04xx
         * = 0x0000 表示request
         * = 0x0041 表示自增ID
         * 设备智能插座功率消耗列表请求
         */
        int CMD_ID_DEVICE_SMART_SWITCH_POWER_CONSUMPTION_LIST_REQ = 0x000004f1;
        /**
         * = 0x000004f2 device模块命令0x04xx
         * = 0x0000 表示response
         * = 0x0041 表示自增ID
         */
        int CMD_ID_DEVICE_SMART_SWITCH_POWER_CONSUMPTION_LIST_RES = 0x000004f2;

    }


    /**
     * 网关命令ID
     */
    public interface GatewayCommandID {
        /**
         * = 0x00 无效
         */
        int CMD_ID_GATEWAY_INVALID = 0x00;


        /**
         * = 0x00000301 gateway模块命令0x03xx
         * = 0x0000 表示request
         * = 0x0001 表示自增ID
         * 网关添加请求
         */
        int CMD_ID_GATEWAY_ADD_REQ = 0x00000301;
        /**
         * = 0x00000302 gateway模块命令0x03xx
         * = 0x0000 表示response
         * = 0x0001 表示自增ID
         */
        int CMD_ID_GATEWAY_ADD_RES = 0x00000302;
        /**
         * = 0x00000303 gateway模块命令0x03xx
         * = 0x0000 表示request
         * = 0x0002 表示自增ID
         * 网关查询所有请求
         */
        int CMD_ID_GATEWAY_GET_ALL_REQ = 0x00000303;
        /**
         * = 0x00000304 gateway模块命令0x03xx
         * = 0x0000 表示response
         * = 0x0002 表示自增ID
         */
        int CMD_ID_GATEWAY_GET_ALL_RES = 0x00000304;
        /**
         * = 0x00000305 gateway模块命令0x03xx
         * = 0x0000 表示request
         * = 0x0003 表示自增ID
         * 查询信息请求
         */
        int CMD_ID_GATEWAY_GET_INFO_REQ = 0x00000305;
        /**
         * = 0x00000306 gateway模块命令0x03xx
         * = 0x0000 表示response
         * = 0x0003 表示自增ID
         */
        int CMD_ID_GATEWAY_GET_INFO_RES = 0x00000306;
        /**
         * = 0x00000307 gateway模块命令0x03xx
         * = 0x0000 表示request
         * = 0x0004 表示自增ID
         * 修改信息请求
         */
        int CMD_ID_GATEWAY_MOD_INFO_REQ = 0x00000307;
        /**
         * = 0x00000308 gateway模块命令0x03xx
         * = 0x0000 表示response
         * = 0x0004 表示自增ID
         */
        int CMD_ID_GATEWAY_MOD_INFO_RES = 0x00000308;
        /**
         * = 0x00000309 gateway模块命令0x03xx
         * = 0x0000 表示request
         * = 0x0005 表示自增ID
         * 网关删除请求
         */
        int CMD_ID_GATEWAY_DEL_REQ = 0x00000309;
        /**
         * = 0x0000030a gateway模块命令0x03xx
         * = 0x0000 表示response
         * = 0x0005 表示自增ID
         */
        int CMD_ID_GATEWAY_DEL_RES = 0x0000030a;
        /**
         * = 0x0000030d gateway模块命令0x03xx
         * = 0x0000 表示request
         * = 0x0006 表示自增ID
         * 网关状态更新请求
         */
        int CMD_ID_GATEWAY_STATUS_UPDATE_REQ = 0x0000030d;
        /**
         * = 0x0000030e gateway模块命令0x03xx
         * = 0x0000 表示response
         * = 0x0006 表示自增ID
         */
        int CMD_ID_GATEWAY_STATUS_UPDATE_RES = 0x0000030e;
        /**
         * = 0x0000030b gateway模块命令0x03xx
         * = 0x0000 表示notify
         * = 0x0007 表示自增ID
         * 网关添加通知
         */
        int CMD_ID_GATEWAY_ADD_NOTIFY = 0x0000030b;
        /**
         * = 0x0000030c gateway模块命令0x03xx
         * = 0x0000 表示notify
         * = 0x0008 表示自增ID
         * 网关删除通知
         */
        int CMD_ID_GATEWAY_DEL_NOTIFY = 0x0000030c;
        /**
         * = 0x00000310 gateway模块命令0x03xx
         * = 0x0000 表示notify
         * = 0x0009 表示自增ID
         * 网关状态更新通知
         */
        int CMD_ID_GATEWAY_STATUS_CHANGED_NOTIFY = 0x00000310;
        /**
         * = 0x0000030f gateway模块命令0x03xx
         * = 0x0000 表示notify
         * = 0x000a 表示自增ID
         * 网关信息更新通知
         */
        int CMD_ID_GATEWAY_INFO_CHNAGED_NOTIFY = 0x0000030f;
        /**
         * = 0x000003fe test
         * = 0x0003 表示request
         * = 0x000a 表示自增ID
         * Test get gateway id
         */
        int CMD_ID_GATEWAY_TEST_GET_ID_REQ = 0x000003fe;
        /**
         * = 0x000003ff test
         * = 0x0003 表示response
         * = 0x000a 表示自增ID
         */
        int CMD_ID_GATEWAY_TEST_GET_ID_RES = 0x000003ff;

    }


    /**
     * 房间命令ID
     */
    public interface RoomCommandID {
        /**
         * = 0x00 无效
         */
        int CMD_ID_ROOM_INVALID = 0x00;


        /**
         * = 0x00000201 room模块命令0x02xx
         * = 0x0000 表示request
         * = 0x0001 表示自增ID
         * 房间添加请求
         */
        int CMD_ID_ROOM_ADD_REQ = 0x00000201;
        /**
         * = 0x00000202 room模块命令0x02xx
         * = 0x0000 表示response
         * = 0x0001 表示自增ID
         */
        int CMD_ID_ROOM_ADD_RES = 0x00000202;
        /**
         * = 0x00000203 room模块命令0x02xx
         * = 0x0000 表示request
         * = 0x0002 表示自增ID
         * 房间查询信息请求
         */
        int CMD_ID_ROOM_GET_INFO_REQ = 0x00000203;
        /**
         * = 0x00000204 room模块命令0x02xx
         * = 0x0000 表示response
         * = 0x0002 表示自增ID
         */
        int CMD_ID_ROOM_GET_INFO_RES = 0x00000204;
        /**
         * = 0x00000205 room模块命令0x02xx
         * = 0x0000 表示request
         * = 0x0003 表示自增ID
         * 房间修改信息请求
         */
        int CMD_ID_ROOM_MOD_INFO_REQ = 0x00000205;
        /**
         * = 0x00000206 room模块命令0x02xx
         * = 0x0000 表示response
         * = 0x0003 表示自增ID
         */
        int CMD_ID_ROOM_MOD_INFO_RES = 0x00000206;
        /**
         * = 0x00000207 room模块命令0x02xx
         * = 0x0000 表示request
         * = 0x0004 表示自增ID
         * 房间删除请求
         */
        int CMD_ID_ROOM_DEL_REQ = 0x00000207;
        /**
         * = 0x00000208 room模块命令0x02xx
         * = 0x0000 表示response
         * = 0x0004 表示自增ID
         */
        int CMD_ID_ROOM_DEL_RES = 0x00000208;
        /**
         * = 0x00000209 room模块命令0x02xx
         * = 0x0000 表示request
         * = 0x0005 表示自增ID
         * 根据家庭ID获取所有房间请求
         */
        int CMD_ID_ROOM_GET_ALL_REQ = 0x00000209;
        /**
         * = 0x0000020a room模块命令0x02xx
         * = 0x0000 表示response
         * = 0x0005 表示自增ID
         */
        int CMD_ID_ROOM_GET_ALL_RES = 0x0000020a;
        /**
         * = 0x000002aa room模块命令0x02xx
         * = 0x0000 表示notify
         * = 0x0006 表示自增ID
         * 房间添加通知
         */
        int CMD_ID_ROOM_ADDED_NOTIFY = 0x000002aa;
        /**
         * = 0x000002ab room模块命令0x02xx
         * = 0x0000 表示notify
         * = 0x0007 表示自增ID
         * 房间信息更改通知
         */
        int CMD_ID_ROOM_INFO_CHANGED_NOTIFY = 0x000002ab;
        /**
         * = 0x000002ac room模块命令0x02xx
         * = 0x0000 表示notify
         * = 0x0008 表示自增ID
         * 房间删除通知
         */
        int CMD_ID_ROOM_DELETED_NOTIFY = 0x000002ac;
        /**
         * = 0x00000211 room模块命令0x02xx
         * = 0x0000 表示request
         * = 0x0009 表示自增ID
         * 房间环境数值更新
         */
        int CMD_ID_ROOM_ENV_UPDATE_REQ = 0x00000211;
        /**
         * = 0x00000212 room模块命令0x02xx
         * = 0x0000 表示response
         * = 0x0009 表示自增ID
         */
        int CMD_ID_ROOM_ENV_UPDATE_RES = 0x00000212;
        /**
         * = 0x00000213 room模块命令0x02xx
         * = 0x0000 表示notify
         * = 0x000a 表示自增ID
         * 房间环境数值更新通知
         */
        int CMD_ID_ROOM_ENV_CHANGED_NOTIFY = 0x00000213;

    }


    /**
     * 家庭命令ID
     */
    public interface FamilyCommandID {
        /**
         * = 0x00 无效
         */
        int CMD_ID_FAMILY_INVALID = 0x00;


        /**
         * = 0x00000101 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0001 表示自增ID
         * 家庭添加请求
         */
        int CMD_ID_FAMILY_ADD_REQ = 0x00000101;
        /**
         * = 0x00000102 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0001 表示自增ID
         */
        int CMD_ID_FAMILY_ADD_RES = 0x00000102;
        /**
         * = 0x00000103 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0002 表示自增ID
         * 查询所有家庭请求
         */
        int CMD_ID_FAMILY_GET_ALL_REQ = 0x00000103;
        /**
         * = 0x00000104 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0002 表示自增ID
         */
        int CMD_ID_FAMILY_GET_ALL_RES = 0x00000104;
        /**
         * = 0x00000105 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0003 表示自增ID
         * 查询家庭成员请求
         */
        int CMD_ID_FAMILY_GET_MEMBERS_REQ = 0x00000105;
        /**
         * = 0x00000106 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0003 表示自增ID
         */
        int CMD_ID_FAMILY_GET_MEMBERS_RES = 0x00000106;
        /**
         * = 0x00000107 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0004 表示自增ID
         * 查询信息请求
         */
        int CMD_ID_FAMILY_GET_INFO_REQ = 0x00000107;
        /**
         * = 0x00000108 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0004 表示自增ID
         */
        int CMD_ID_FAMILY_GET_INFO_RES = 0x00000108;
        /**
         * = 0x00000109 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0005 表示自增ID
         * 修改信息请求
         */
        int CMD_ID_FAMILY_MOD_INFO_REQ = 0x00000109;
        /**
         * = 0x0000010a family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0005 表示自增ID
         */
        int CMD_ID_FAMILY_MOD_INFO_RES = 0x0000010a;
        /**
         * = 0x0000010b family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0006 表示自增ID
         * 选择激活家庭
         */
        int CMD_ID_FAMILY_SELECT_REQ = 0x0000010b;
        /**
         * = 0x0000010c family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0006 表示自增ID
         */
        int CMD_ID_FAMILY_SELECT_RES = 0x0000010c;
        /**
         * = 0x0000010d family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0007 表示自增ID
         * 添加网关到家庭
         */
        int CMD_ID_FAMILY_ADD_GATEWAY_REQ = 0x0000010d;
        /**
         * = 0x0000010e family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0007 表示自增ID
         */
        int CMD_ID_FAMILY_ADD_GATEWAY_RES = 0x0000010e;
        /**
         * = 0x0000010f family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0008 表示自增ID
         * 申请加入家庭
         */
        int CMD_ID_FAMILY_APPLY_JOIN_REQ_V1 = 0x0000010f;
        /**
         * = 0x00000110 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0008 表示自增ID
         */
        int CMD_ID_FAMILY_APPLY_JOIN_RES_V1 = 0x00000110;
        /**
         * = 0x00000113 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0009 表示自增ID
         * 邀请加入家庭
         */
        int CMD_ID_FAMILY_INVITE_JOIN_REQ_V1 = 0x00000113;
        /**
         * = 0x00000114 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0009 表示自增ID
         */
        int CMD_ID_FAMILY_INVITE_JOIN_RES_V1 = 0x00000114;
        /**
         * = 0x00000112 family模块命令0x01xx
         * = 0x0000 表示notify
         * = 0x000a 表示自增ID
         * 邀请通知
         */
        int CMD_ID_FAMILY_INVITE_NOTIFY = 0x00000112;
        /**
         * = 0x00000111 family模块命令0x01xx
         * = 0x0000 表示notify
         * = 0x000b 表示自增ID
         * 申请通知
         */
        int CMD_ID_FAMILY_APPLY_NOTIFY = 0x00000111;
        /**
         * = 0x00000119 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0011 表示自增ID
         * 申请加入家庭
         */
        int CMD_ID_FAMILY_APPLY_JOIN_REQ = 0x00000119;
        /**
         * = 0x0000011a family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0011 表示自增ID
         */
        int CMD_ID_FAMILY_APPLY_JOIN_RES = 0x0000011a;
        /**
         * = 0x00000121 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0012 表示自增ID
         * 邀请加入家庭
         */
        int CMD_ID_FAMILY_INVITE_JOIN_REQ = 0x00000121;
        /**
         * = 0x00000122 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0012 表示自增ID
         */
        int CMD_ID_FAMILY_INVITE_JOIN_RES = 0x00000122;
        /**
         * = 0x0000011d family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0013 表示自增ID
         * 处理申请加入家庭
         */
        int CMD_ID_FAMILY_PROC_APPLY_JOIN_REQ = 0x0000011d;
        /**
         * = 0x0000011e family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0013 表示自增ID
         */
        int CMD_ID_FAMILY_PROC_APPLY_JOIN_RES = 0x0000011e;
        /**
         * = 0x00000125 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0014 表示自增ID
         * 处理邀请加入家庭
         */
        int CMD_ID_FAMILY_PROC_INVITE_JOIN_REQ = 0x00000125;
        /**
         * = 0x00000126 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0014 表示自增ID
         */
        int CMD_ID_FAMILY_PROC_INVITE_JOIN_RES = 0x00000126;
        /**
         * = 0x00000129 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0019 表示自增ID
         * 退出家庭命令
         */
        int CMD_ID_FAMILY_EXIT_REQ = 0x00000129;
        /**
         * = 0x00000130 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0019 表示自增ID
         */
        int CMD_ID_FAMILY_EXIT_RES = 0x00000130;
        /**
         * = 0x00000131 family模块命令0x01xx
         * = 0x0000 表示request
         * = 0x001a 表示自增ID
         * 更换家庭拥有者命令
         */
        int CMD_ID_FAMILY_CHANGE_OWNER_REQ = 0x00000131;
        /**
         * = 0x00000132 family模块命令0x01xx
         * = 0x0000 表示response
         * = 0x001a 表示自增ID
         */
        int CMD_ID_FAMILY_CHANGE_OWNER_RES = 0x00000132;
        /**
         * = 0x00000140 familyaction模块命令0x01xx
         * = 0x0000 表示notify
         * = 0x001e 表示自增ID
         * Family action message notify
         */
        int CMD_ID_FAMILY_ACTION_MSG_NOTIFY = 0x00000140;
        /**
         * = 0x00000141 familyaction模块命令0x01xx
         * = 0x0000 表示request
         * = 0x001f 表示自增ID
         * Family action message get request
         */
        int CMD_ID_FAMILY_ACTION_MSG_GET_REQ = 0x00000141;
        /**
         * = 0x00000142 familyaction模块命令0x01xx
         * = 0x0000 表示response
         * = 0x001f 表示自增ID
         */
        int CMD_ID_FAMILY_ACTION_MSG_GET_RES = 0x00000142;
        /**
         * = 0x00000143 familyaction模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0020 表示自增ID
         * Family action message list request
         */
        int CMD_ID_FAMILY_ACTION_MSG_LIST_REQ = 0x00000143;
        /**
         * = 0x00000144 familyaction模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0020 表示自增ID
         */
        int CMD_ID_FAMILY_ACTION_MSG_LIST_RES = 0x00000144;
        /**
         * = 0x00000145 familyaction模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0021 表示自增ID
         * Family action message delete request
         */
        int CMD_ID_FAMILY_ACTION_MSG_DEL_REQ = 0x00000145;
        /**
         * = 0x00000146 familyaction模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0021 表示自增ID
         */
        int CMD_ID_FAMILY_ACTION_MSG_DEL_RES = 0x00000146;
        /**
         * = 0x00000147 familyaction模块命令0x01xx
         * = 0x0000 表示request
         * = 0x0022 表示自增ID
         * Family delete member request
         */
        int CMD_ID_FAMILY_DELETE_MEMBER_REQ = 0x00000147;
        /**
         * = 0x00000148 familyaction模块命令0x01xx
         * = 0x0000 表示response
         * = 0x0022 表示自增ID
         */
        int CMD_ID_FAMILY_DELETE_MEMBER_RES = 0x00000148;
        /**
         * = 0x00000149 familyaction模块命令0x01xx
         * = 0x0000 表示notify
         * = 0x0023 表示自增ID
         * Family delete member notify
         */
        int CMD_ID_FAMILY_MEMBER_DELETED_NOTIFY = 0x00000149;
        /**
         * = 0x00000115 family模块命令0x01xx
         * = 0x0000 表示request
         * 删除家庭命令
         */
        int CMD_ID_FAMILY_DEL_REQ = 0x00000115;
        /**
         * = 0x00000116 family模块命令0x01xx
         * = 0x0000 表示response
         */
        int CMD_ID_FAMILY_DEL_RES = 0x00000116;

    }


    /**
     * 命令ID
     */
    public interface CommandID {
        /**
         * = 0x00 无效
         */
        int CMD_ID_INVALID = 0x00;


        /**
         * = 0x01 请求
         * auth ID
         */
        int CMD_ID_AUTH_TOKEN_REQ = 0x01;
        /**
         * = 0x02 应答
         */
        int CMD_ID_AUTH_TOKEN_RES = 0x02;


        /**
         * = 0x03 守护
         * PING ID
         */
        int CMD_ID_PING = 0x03;


        /**
         * = 0x04 PONG服务器应答
         */
        int CMD_ID_PONG = 0x04;


        /**
         * = 0x05 应答
         */
        int CMD_ID_ACK = 0x05;


        /**
         * = 0x06 请求
         */
        int CMD_ID_LOGOUT_REQ = 0x06;
        /**
         * = 0x07 应答
         */
        int CMD_ID_LOGOUT_RES = 0x07;


        /**
         * = 0x08 通知
         * 踢人通知命令
         */
        int CMD_ID_KICK_USER_NOTIFY = 0x08;


        /**
         * = 0x09 请求
         */
        int CMD_ID_PUSH_BIND_TOKEN_REQ = 0x09;
        /**
         * = 0x0a 应答
         */
        int CMD_ID_PUSH_BIND_TOKEN_RES = 0x0a;


        /**
         * = 0x0b 请求
         */
        int CMD_ID_PUSH_SETTING_REQ = 0x0b;
        /**
         * = 0x0c 应答
         */
        int CMD_ID_PUSH_SETTING_RES = 0x0c;


        /**
         * = 0x0d 请求
         */
        int CMD_ID_PUSH_SETTING_GET_REQ = 0x0d;
        /**
         * = 0x0e 应答
         */
        int CMD_ID_PUSH_SETTING_GET_RES = 0x0e;


        /**
         * = 0x0f 请求
         */
        int CMD_ID_PUSH_MSG_PRIVATE_REQ = 0x0f;
        /**
         * = 0x10 应答
         */
        int CMD_ID_PUSH_MSG_PRIVATE_RES = 0x10;


        /**
         * = 0xe3请求
         * auth ID
         */
        int CMD_ID_AUTH_TOKEN_REQ8 = 0xe3;
        /**
         * = 0xe4应答
         */
        int CMD_ID_AUTH_TOKEN_RES8 = 0xe4;


        /**
         * = 0xe1请求
         * 系统未读消息数量命令
         */
        int CMD_ID_SYS_MSG_UNREAD_CNT_REQ = 0xe1;
        /**
         * = 0xe2响应
         */
        int CMD_ID_SYS_MSG_UNREAD_CNT_RES = 0xe2;


        /**
         * = 0xfd请求
         */
        int CMD_ID_ICON_FONT_BITMAP_GET_REQ = 0xfd;
        /**
         * = 0xfe应答
         */
        int CMD_ID_ICON_FONT_BITMAP_GET_RES = 0xfe;

    }

}
