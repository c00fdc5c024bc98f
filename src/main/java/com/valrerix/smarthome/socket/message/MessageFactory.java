/*
 * Builds every outgoing request message for the socket protocol as static factory calls. Each
 * builder fills a nano request body, either from its arguments, from fixed values, from
 * `UserPrefs` or a `DeviceInfoEntity`, or by taking a request the caller already filled. It then
 * draws one number from the shared `SeqNoGenerator` singleton and passes the number and the body
 * to the matching `...Message` constructor. The `create...Message` methods at the end hold no
 * logic of their own: each forwards to a `build...` method. The class keeps no state, so the only
 * state these calls share is the sequence generator and the preferences read for authentication.
 */
package com.valrerix.smarthome.socket.message;

import android.os.Build;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.Ack;
import com.valrerix.smarthome.socket.entity.nano.AddApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.AddDeviceRequest;
import com.valrerix.smarthome.socket.entity.nano.AddEzDeviceRequest;
import com.valrerix.smarthome.socket.entity.nano.AddFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.AddGatewayRequest;
import com.valrerix.smarthome.socket.entity.nano.AddRoomRequest;
import com.valrerix.smarthome.socket.entity.nano.AddSceneActionRequest;
import com.valrerix.smarthome.socket.entity.nano.AddSceneCondRequest;
import com.valrerix.smarthome.socket.entity.nano.AddSceneRequest;
import com.valrerix.smarthome.socket.entity.nano.ApplyJoinFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.AuthTokenRequest;
import com.valrerix.smarthome.socket.entity.nano.BindPushTokenRequest;
import com.valrerix.smarthome.socket.entity.nano.ChangeFamilyOwnerRequest;
import com.valrerix.smarthome.socket.entity.nano.CtrlApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.CtrlDeviceRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceAlarmRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteEzDeviceRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteFamilyMemberRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteGatewayRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteRoomRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneActionRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneCondRequest;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneRequest;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmReleaseRequest;
import com.valrerix.smarthome.socket.entity.nano.ExitFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.GasArmBinding;
import com.valrerix.smarthome.socket.entity.nano.GetApplianceDetailRequest;
import com.valrerix.smarthome.socket.entity.nano.GetDeviceDetailRequest;
import com.valrerix.smarthome.socket.entity.nano.GetDevicesRequest;
import com.valrerix.smarthome.socket.entity.nano.GetEzDeviceRequest;
import com.valrerix.smarthome.socket.entity.nano.GetEzTokenRequest;
import com.valrerix.smarthome.socket.entity.nano.ListEzDevicesRequest;
import com.valrerix.smarthome.socket.entity.nano.GetFamiliesRequest;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyMembersRequest;
import com.valrerix.smarthome.socket.entity.nano.GetGatewayInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.GetGatewaysRequest;
import com.valrerix.smarthome.socket.entity.nano.GetPushSettingRequest;
import com.valrerix.smarthome.socket.entity.nano.GetRoomInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.GetRoomsRequest;
import com.valrerix.smarthome.socket.entity.nano.GetSceneActionRequest;
import com.valrerix.smarthome.socket.entity.nano.GetSceneCondRequest;
import com.valrerix.smarthome.socket.entity.nano.GetSceneRequest;
import com.valrerix.smarthome.socket.entity.nano.InviteJoinFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.LearnApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.ListDeviceAlarmsRequest;
import com.valrerix.smarthome.socket.entity.nano.ListFamilyActionMsgRequest;
import com.valrerix.smarthome.socket.entity.nano.ListSceneActionRequest;
import com.valrerix.smarthome.socket.entity.nano.ListSceneCondRequest;
import com.valrerix.smarthome.socket.entity.nano.ListSceneRequest;
import com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyEzDeviceInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyFamilyInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyGasArmBindingRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyGatewayInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyRoomRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneActionRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneCondRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneRequest;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.entity.nano.OTAUpgradeRequest;
import com.valrerix.smarthome.socket.entity.nano.Ping;
import com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.ProcInviteJoinFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.PushSettingRequest;
import com.valrerix.smarthome.socket.entity.nano.SYSMsgUnreadCntRequest;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneCondInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SelectFamilyRequest;
import com.valrerix.smarthome.socket.entity.nano.SetDeviceRGBWRequest;
import com.valrerix.smarthome.socket.message.request.AckMessage;
import com.valrerix.smarthome.socket.message.request.DeleteSceneCondMessage;
import com.valrerix.smarthome.socket.message.request.DeleteSceneMessage;
import com.valrerix.smarthome.socket.message.request.DeviceAlarmReleaseMessage;
import com.valrerix.smarthome.socket.message.request.ExitFamilyMessage;
import com.valrerix.smarthome.socket.message.request.GetApplianceDetailMessage;
import com.valrerix.smarthome.socket.message.request.GetDeviceDetailMessage;
import com.valrerix.smarthome.socket.message.request.GetDevicesMessage;
import com.valrerix.smarthome.socket.message.request.GetEzDeviceMessage;
import com.valrerix.smarthome.socket.message.request.GetEzTokenMessage;
import com.valrerix.smarthome.socket.message.request.ListEzDevicesMessage;
import com.valrerix.smarthome.socket.message.request.GetFamiliesMessage;
import com.valrerix.smarthome.socket.message.request.GetFamilyMembersMessage;
import com.valrerix.smarthome.socket.message.request.GetGatewayInfoMessage;
import com.valrerix.smarthome.socket.message.request.GetGatewaysMessage;
import com.valrerix.smarthome.socket.message.request.GetPushSettingMessage;
import com.valrerix.smarthome.socket.message.request.GetRoomInfoMessage;
import com.valrerix.smarthome.socket.message.request.GetRoomsMessage;
import com.valrerix.smarthome.socket.message.request.GetSceneActionMessage;
import com.valrerix.smarthome.socket.message.request.GetSceneCondMessage;
import com.valrerix.smarthome.socket.message.request.GetSceneMessage;
import com.valrerix.smarthome.socket.message.request.InviteJoinFamilyMessage;
import com.valrerix.smarthome.socket.message.request.LearnApplianceCmdMessage;
import com.valrerix.smarthome.socket.message.request.ListApplianceCmdMessage;
import com.valrerix.smarthome.socket.message.request.ListApplianceMessage;
import com.valrerix.smarthome.socket.message.request.ListDeviceAlarmsMessage;
import com.valrerix.smarthome.socket.message.request.ListFamilyActionMsgMessage;
import com.valrerix.smarthome.socket.message.request.ListSceneActionMessage;
import com.valrerix.smarthome.socket.message.request.ListSceneCondMessage;
import com.valrerix.smarthome.socket.message.request.ListSceneMessage;
import com.valrerix.smarthome.socket.message.request.ListSmartSwitchPowerConsumptionMessage;
import com.valrerix.smarthome.socket.message.request.ListWaterLeakagePointMessage;
import com.valrerix.smarthome.socket.message.request.ModifyApplianceMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifyEzDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifyFamilyInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifyGasArmBindingMessage;
import com.valrerix.smarthome.socket.message.request.ModifyGatewayInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifyRoomMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneActionMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneCondMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneMessage;
import com.valrerix.smarthome.socket.message.request.ModifyWaterLeakagePointMessage;
import com.valrerix.smarthome.socket.message.request.OTAUpgradeMessage;
import com.valrerix.smarthome.socket.message.request.PingMessage;
import com.valrerix.smarthome.socket.message.request.ProcApplyJoinFamilyMessage;
import com.valrerix.smarthome.socket.message.request.ProcInviteJoinFamilyMessage;
import com.valrerix.smarthome.socket.message.request.PushSettingMessage;
import com.valrerix.smarthome.socket.message.request.SysMsgUnreadCntMessage;
import com.valrerix.smarthome.socket.message.request.SelectFamilyMessage;
import com.valrerix.smarthome.socket.message.request.SetDeviceRgbwMessage;
import com.valrerix.smarthome.socket.message.request.AddApplianceMessage;
import com.valrerix.smarthome.socket.message.request.AddDeviceMessage;
import com.valrerix.smarthome.socket.message.request.AddEzDeviceMessage;
import com.valrerix.smarthome.socket.message.request.AddFamilyMessage;
import com.valrerix.smarthome.socket.message.request.AddGatewayMessage;
import com.valrerix.smarthome.socket.message.request.AddRoomMessage;
import com.valrerix.smarthome.socket.message.request.AddSceneActionMessage;
import com.valrerix.smarthome.socket.message.request.AddSceneCondMessage;
import com.valrerix.smarthome.socket.message.request.AddSceneMessage;
import com.valrerix.smarthome.socket.message.request.ApplyJoinFamilyMessage;
import com.valrerix.smarthome.socket.message.request.AuthTokenMessage;
import com.valrerix.smarthome.socket.message.request.BindPushTokenMessage;
import com.valrerix.smarthome.socket.message.request.ChangeFamilyOwnerMessage;
import com.valrerix.smarthome.socket.message.request.CtrlApplianceMessage;
import com.valrerix.smarthome.socket.message.request.CtrlDeviceMessage;
import com.valrerix.smarthome.socket.message.request.DeleteApplianceCmdMessage;
import com.valrerix.smarthome.socket.message.request.DeleteApplianceMessage;
import com.valrerix.smarthome.socket.message.request.DeleteDeviceAlarmMessage;
import com.valrerix.smarthome.socket.message.request.DeleteDeviceMessage;
import com.valrerix.smarthome.socket.message.request.DeleteEzDeviceMessage;
import com.valrerix.smarthome.socket.message.request.DeleteFamilyMemberMessage;
import com.valrerix.smarthome.socket.message.request.DeleteFamilyMessage;
import com.valrerix.smarthome.socket.message.request.DeleteGatewayMessage;
import com.valrerix.smarthome.socket.message.request.DeleteRoomMessage;
import com.valrerix.smarthome.socket.message.request.DeleteSceneActionMessage;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Stateless holder of static builders. Every public method, including the `create...` aliases
 * through the builder they call, ends in exactly one `nextSeqNo()` call. Building a message
 * therefore always consumes a sequence number, even if the message is never sent.
 */
public class MessageFactory {
    /**
     * Builds the authentication message from the stored user id and access token, plus a fixed set
     * of client fields.
     */
    public static AuthTokenMessage buildAuthToken() {
        // Both values are read from the `UserPrefs` singleton at call time, so a message built
        // before the preferences are filled carries whatever they held then. The id is read as a
        // boxed `Long`.
        Long uid = UserPrefs.getInstance().getUid();
        String accessToken = UserPrefs.getInstance().getAccessToken();
        AuthTokenRequest body = new AuthTokenRequest();
        // Apart from the uid, the access token and the model, every field is a literal: app id
        // 1001, an empty device id, client type, platform and soft type 1, and version strings
        // "1.0". The model string comes from `android.os.Build.MODEL` of the running phone.
        body.setAppid(1001L).setUid(uid).setDeviceId("").setClientType(1)
                .setPlatform(1).setSoftType(1).setSoftVersion("1.0")
                .setHardVersion("1.0").setAccessToken(accessToken)
                .setModel(Build.MODEL);

        // The sequence number is taken only after the body is complete. It belongs to the
        // envelope, not to the body.
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AuthTokenMessage(seqno, body);
    }

    /**
     * Builds a keep-alive ping that carries the current time in whole seconds.
     */
    public static PingMessage buildPing() {
        // Milliseconds are divided by 1000 before the cast, so fractions are dropped. For example,
        // 1,700,000,123,456 ms becomes 1,700,000,123 s, which fits in an int (max 2,147,483,647).
        // A larger seconds count would keep only its low 32 bits after the cast.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        Ping body = new Ping().setTimestamp(timestamp);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new PingMessage(seqno, body);
    }

    /**
     * Builds an acknowledgement for one received message, identified by `seqno0`.
     */
    public static AckMessage buildAck(int seqno0) {
        Ack body = new Ack();
        // The acknowledged number goes into a one-element array, so an `Ack` built here confirms a
        // single message, never a batch.
        body.seqNos = new int[]{seqno0};

        // The ack gets its own fresh sequence number. It does not reuse `seqno0`, so the ack's
        // envelope number and the number it confirms differ.
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AckMessage(seqno, body);
    }


    // 创建家庭
    public static AddFamilyMessage buildAddFamily(String name, String location) {
        // The language is the default locale's language code, for example "en" for an English
        // locale. It is read at build time, so it follows the device setting at that moment.
        String language = Locale.getDefault().getLanguage();
        // The time zone is sent as the default zone's ID string, such as "Asia/Shanghai", not as
        // an offset.
        String timeZone = TimeZone.getDefault().getID();
        // Name and location come from the caller unchanged. Language and time zone are filled from
        // the device.
        AddFamilyRequest body = new AddFamilyRequest().setName(name)
                .setLanguage(language).setTimeZone(timeZone).setLocation(location);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AddFamilyMessage(seqno, body);
    }

    /**
     * Asks for a family's members. `type` is passed through untouched and is not checked here.
     */
    public static GetFamilyMembersMessage buildGetFamilyMembers(int familyId, int type) {
        GetFamilyMembersRequest body = new GetFamilyMembersRequest();
        body.setFamilyId(familyId);
        body.setType(type);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetFamilyMembersMessage(seqno, body);
    }

    /**
     * The caller builds the whole `ModifyFamilyInfoRequest`. This method only attaches a sequence
     * number.
     */
    public static ModifyFamilyInfoMessage buildModifyFamilyInfo(ModifyFamilyInfoRequest body) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyFamilyInfoMessage(seqno, body);
    }

    // 选择家庭
    public static SelectFamilyMessage buildSelectFamily(int familyId) {
        // Only the family id is set, so every other field of the request keeps its default value.
        SelectFamilyRequest body = new SelectFamilyRequest().setFamilyId(
                familyId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new SelectFamilyMessage(seqno, body);
    }

    // 创建房间
    public static AddRoomMessage buildAddRoom(int familyId, int iconId,
                                              String name) {
        // Name, icon and family id are all taken from the arguments. No room id is set, because
        // the room does not exist yet.
        AddRoomRequest body = new AddRoomRequest().setName(name)
                .setIconId(iconId).setFamilyId(familyId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AddRoomMessage(seqno, body);
    }

    // 设置房间
    public static ModifyRoomMessage buildModifyRoom(int roomId, int iconId,
                                                    String name) {
        // All three fields are set together and no attribute mask is used. Icon and name are both
        // sent on every change, so a caller wanting to change only one must still pass the current
        // value of the other.
        ModifyRoomRequest body = new ModifyRoomRequest().setIconId(iconId)
                .setName(name).setRoomId(roomId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyRoomMessage(seqno, body);
    }

    // 设置检测时间
    public static ModifyDeviceInfoMessage buildModifyDeviceDetection(int detectionTimout, DeviceInfoEntity deviceInfoEntity) {
        // Sends a new detection timeout for one device or sub-device, identified by the entity's
        // `device_id`, `sub_id` and `sub_type`.
        ModifyDeviceInfoRequest body = new ModifyDeviceInfoRequest();
        // `attrMask` is set to 0x0100 (256), and the detection timeout is the only attribute
        // filled. Each single-field device builder in this class pairs its one field with a
        // different single bit: 0x01, 0x80, 0x0100, 0x0200, 0x0400.
        body.setDetectionTimeout(detectionTimout)
                .setDeviceId(deviceInfoEntity.device_id)
                .setSubId(deviceInfoEntity.sub_id)
                .setSubType(deviceInfoEntity.sub_type)
                .setAttrMask(0x0100);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyDeviceInfoMessage(seqno,body);
    }

    // 删除房间
    public static DeleteRoomMessage buildDeleteRoom(int roomId) {
        // Deletes a room by id alone. No family id is sent.
        DeleteRoomRequest body = new DeleteRoomRequest().setRoomId(roomId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteRoomMessage(seqno, body);
    }

    // 获取房间列表
    public static GetRoomsMessage buildGetRooms(Integer familyId) {
        // `familyId` is a boxed `Integer` and is passed straight to the setter.
        GetRoomsRequest body = new GetRoomsRequest().setFamilyId(familyId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetRoomsMessage(seqno, body);
    }

    // 添加网关
    public static AddGatewayMessage buildAddGateway(AddGatewayRequest addGatewayRequest) {
        // Takes a caller-filled gateway request unchanged and only wraps it with a sequence
        // number.
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AddGatewayMessage(seqno, addGatewayRequest);
    }

    /**
     * Requests detail for one device by its int id. No sub id or type is sent.
     */
    public static GetDeviceDetailMessage buildGetDeviceDetail(int deviceId) {
        GetDeviceDetailRequest body = new GetDeviceDetailRequest();
        body.setDeviceId(deviceId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetDeviceDetailMessage(seqno, body);
    }

    // 添加设备
    public static AddDeviceMessage buildAddDevice(AddDeviceRequest request) {
        // The `AddDeviceRequest` is prepared by the caller. Nothing here reads or changes it.
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AddDeviceMessage(seqno, request);
    }

    /**
     * `getMask` is forwarded as given, so which parts of the device list come back is decided by
     * the caller's mask value.
     */
    public static GetDevicesMessage buildGetDevices(int getMask) {
        GetDevicesRequest body = new GetDevicesRequest();
        body.setGetMask(getMask);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        // Prints the drawn sequence number to standard error before the message is built.
        System.err.println("Devices seqno="+seqno);
        return new GetDevicesMessage(seqno, body);
    }

    /**
     * Invites a user, by numeric user id, into a family.
     */
    public static InviteJoinFamilyMessage buildInviteJoinFamily(int familyId, long userId) {
        InviteJoinFamilyRequest body = new InviteJoinFamilyRequest();
        body.setFamilyId(familyId).setUserId(userId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new InviteJoinFamilyMessage(seqno, body);
    }

    /**
     * Moves a device, or one of its sub-devices, to `targetRoom` with `attrMask` 0x01.
     */
    public static ModifyDeviceInfoMessage buildModifyDeviceSub(int targetRoom, DeviceInfoEntity deviceInfoEntity, boolean isDeviceRoom) {
        ModifyDeviceInfoRequest body = new ModifyDeviceInfoRequest();
        // When `isDeviceRoom` is true, the sub id is forced to 0 and the entity's `sub_id` is
        // ignored. For example, sub_id 3 with isDeviceRoom true sends 0, and with false sends 3.
        // `sub_type` is sent in both cases.
        body.setRoomId(targetRoom).setDeviceId(deviceInfoEntity.device_id).
                setSubId(isDeviceRoom ? 0 : deviceInfoEntity.sub_id).
                setSubType(deviceInfoEntity.sub_type).setAttrMask(0x01);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyDeviceInfoMessage(seqno, body);
    }

    /**
     * Sets a target screen for a device with `attrMask` 0x0400 (1024). The parameter is named
     * `targetRoom`, but its value goes into `setTargetScreen`.
     */
    public static ModifyDeviceInfoMessage buildModifyDeviceScreen(long targetRoom, DeviceInfoEntity deviceInfoEntity) {
      ModifyDeviceInfoRequest body = new ModifyDeviceInfoRequest();
      // Both ids go through narrowing to int. The long `targetRoom` is cast directly, and
      // `device_id` goes through `Long.valueOf(...).intValue()`. Either way only the low 32 bits
      // survive: 4,294,967,297 becomes 1.
      body.setTargetScreen((int) targetRoom).setDeviceId(Long.valueOf(deviceInfoEntity.device_id).intValue()).
              setSubId(deviceInfoEntity.sub_id).
              setSubType(deviceInfoEntity.sub_type).setAttrMask(0x0400);
      int seqno = SeqNoGenerator.getInstance().nextSeqNo();
      return new ModifyDeviceInfoMessage(seqno, body);
  }

    /**
     * Generic device-info update. The caller sets both the attributes and the `attrMask` bits that
     * go with them.
     */
    public static ModifyDeviceInfoMessage buildModifyDeviceInfo(ModifyDeviceInfoRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyDeviceInfoMessage(seqno, request);
    }

    /**
     * Deletes a device by its int id only.
     */
    public static DeleteDeviceMessage buildDeleteDevice(int deviceId) {
        DeleteDeviceRequest body = new DeleteDeviceRequest();
        body.setDeviceId(deviceId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteDeviceMessage(seqno, body);
    }

    /**
     * Lists gateways with `status` fixed to 1. No family id or paging values are set.
     */
    public static GetGatewaysMessage buildGetGateways() {
        GetGatewaysRequest body = new GetGatewaysRequest();
        body.setStatus(1);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetGatewaysMessage(seqno, body);
    }

    /**
     * Takes a caller-filled `GetGatewayInfoRequest` unchanged.
     */
    public static GetGatewayInfoMessage buildGetGatewayInfo(GetGatewayInfoRequest body) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetGatewayInfoMessage(seqno, body);
    }

    /**
     * A gateway is identified by three values together: family id, gateway id and the long `ieee`
     * value.
     */
    public static DeleteGatewayMessage buildDeleteGateway(int familyId, long gatewayId, long ieee) {
        DeleteGatewayRequest body = new DeleteGatewayRequest();
        body.setFamilyId(familyId).setGatewayId(gatewayId).setIEEE(ieee);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteGatewayMessage(seqno, body);
    }

    /**
     * Sends an empty `GetFamiliesRequest`. Which families are returned is not narrowed by anything
     * set here.
     */
    public static GetFamiliesMessage buildGetFamilies() {
        GetFamiliesRequest body = new GetFamiliesRequest();
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetFamiliesMessage(seqno, body);
    }

    /**
     * Deletes a family by id only.
     */
    public static DeleteFamilyMessage buildDeleteFamily(int familyId) {
       DeleteFamilyRequest body = new DeleteFamilyRequest();
       body.setFamilyId(familyId);
       int seqno = SeqNoGenerator.getInstance().nextSeqNo();
       return new DeleteFamilyMessage(seqno,body);
    }

    /**
     * Asks to join a family by id. The current user is not named in the body.
     */
    public static ApplyJoinFamilyMessage buildApplyJoinFamily(int familyId) {
        ApplyJoinFamilyRequest body = new ApplyJoinFamilyRequest();
        body.setFamilyId(familyId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ApplyJoinFamilyMessage(seqno,body);
    }

    /**
     * Produces the same kind of message as `buildModifyDeviceInfo`, from a caller-filled request.
     */
    public static ModifyDeviceInfoMessage buildDeviceInfoUpdate(ModifyDeviceInfoRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyDeviceInfoMessage(seqno,request);
    }

    /**
     * Answers a pending join application, identified by `msgId`.
     */
    public static ProcApplyJoinFamilyMessage buildProcApplyJoinFamily(long msgId, boolean approved) {
        ProcApplyJoinFamilyRequest body = new ProcApplyJoinFamilyRequest();
        // The boolean maps to a status code: approved sends 3 and rejected sends 4. No other
        // status can be sent through this method.
        body.setMsgId(msgId).setStatus(approved ? 3 : 4);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ProcApplyJoinFamilyMessage(seqno, body);
    }

    /**
     * Answers a family invitation with the same mapping as join applications: 3 when approved, 4
     * otherwise.
     */
    public static ProcInviteJoinFamilyMessage buildProcInviteJoinFamily(long msgId, boolean approved) {
        ProcInviteJoinFamilyRequest body = new ProcInviteJoinFamilyRequest();
        body.setMsgId(msgId).setStatus(approved ? 3 : 4);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ProcInviteJoinFamilyMessage(seqno, body);
    }

    /**
     * Pages family action messages. The list starts at `msgIdStart`, asks for `msgCnt` entries and
     * is filtered by `actionType`. All three values are passed through unchecked.
     */
    public static ListFamilyActionMsgMessage buildListFamilyActionMsg(long msgIdStart, int msgCnt, int actionType) {
        ListFamilyActionMsgRequest body = new ListFamilyActionMsgRequest();
        body.setMsgCnt(msgCnt);
        body.setMsgIdStart(msgIdStart);
        body.setActionType(actionType);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListFamilyActionMsgMessage(seqno, body);
    }

    /**
     * Hands a family to a new owner, identified by both user id and mobile number. Both values are
     * sent as given.
     */
    public static ChangeFamilyOwnerMessage buildChangeFamilyOwner(int familyId, long newOwnerUid, String newOwnerPhone) {
        ChangeFamilyOwnerRequest body = new ChangeFamilyOwnerRequest();
        body.setUserId(newOwnerUid);
        body.setUserMobile(newOwnerPhone);
        body.setFamilyId(familyId);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ChangeFamilyOwnerMessage(seqno, body);
    }

    /**
     * Asks for an unread count with `unreadType` fixed to 1.
     */
    public static SysMsgUnreadCntMessage buildSysMsgUnreadCnt() {
        SYSMsgUnreadCntRequest body = new SYSMsgUnreadCntRequest();
        // The type is hard-coded, so this builder cannot ask for any other unread category.
        body.setUnreadType(1);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new SysMsgUnreadCntMessage(seqno, body);
    }

    // 创建情景
    public static AddSceneMessage buildAddScene(int iconId, int familyId,
                                                String name) {
        // A new `SceneInfo` is built here instead of taken from the caller, so fields not set
        // below keep their defaults and no scene id is sent.
        AddSceneRequest body = new AddSceneRequest();
        SceneInfo info = new SceneInfo();
        info.setFamilyId(familyId);
        info.setIconId(iconId);
        info.setName(name);
        // `hidden` is always set to 0 for scenes created through this method.
        info.setHidden(0);
        // The scene is attached by direct field assignment, because the nano request exposes
        // `scene` as a public field rather than a setter.
        body.scene = info;
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AddSceneMessage(seqno, body);
    }

    // 获取情景列表
    public static ListSceneMessage buildListScenes(int familyId) {
        // Lists a family's scenes with a fixed page size.
        ListSceneRequest body = new ListSceneRequest();
        body.setFamilyId(familyId);
        // The count is fixed at 100 and no offset is set, so a family with more than 100 scenes
        // gets at most the number the server returns for one page of this size.
        body.setSceneCnt(100);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListSceneMessage(seqno, body);
    }

    // 退出家庭
    public static ExitFamilyMessage buildExitFamily(int familyId) {
        // Leaves a family by id.
        ExitFamilyRequest body = new ExitFamilyRequest();
        body.setFamilyId(familyId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ExitFamilyMessage(seqno, body);
    }


    /**
     * `quiet` is forwarded unchanged. It is the only push setting this builder writes.
     */
    public static PushSettingMessage buildPushSetting(int quiet) {
        PushSettingRequest body = new PushSettingRequest();
        body.setQuiet(quiet);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new PushSettingMessage(seqno, body);
    }

    /**
     * Reads push settings with an empty request body.
     */
    public static GetPushSettingMessage buildGetPushSetting() {
        GetPushSettingRequest body = new GetPushSettingRequest();
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetPushSettingMessage(seqno, body);
    }

    /**
     * The caller picks both the mask and the full `SceneInfo`. The mask is sent as given, so it
     * must match the fields the caller filled.
     */
    public static ModifySceneMessage buildModifyScene(int mask, SceneInfo sceneInfo) {
        ModifySceneRequest body = new ModifySceneRequest();
        body.setMask(mask);
        body.scene = sceneInfo;
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifySceneMessage(seqno, body);
    }

    /**
     * Sends a status command to one device or sub-device.
     */
    public static CtrlDeviceMessage buildControlDevice(DeviceInfoEntity deviceInfoEntity, int status) {
        CtrlDeviceRequest body = new CtrlDeviceRequest();
        // `sUid` from the entity becomes the request's user id, next to the device, sub id and sub
        // type taken from the same entity.
        body.setUserId(deviceInfoEntity.sUid);
        body.setDeviceId(deviceInfoEntity.device_id);
        body.setSubId(deviceInfoEntity.sub_id);
        body.setSubType(deviceInfoEntity.sub_type);
        body.setStatus(status);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new CtrlDeviceMessage(seqno, body);
    }


    /**
     * Enables or disables a scene without the caller building a `SceneInfo`.
     */
    public static ModifySceneMessage buildModifySceneStatus(long sceneId, boolean enable) {
        ModifySceneRequest body = new ModifySceneRequest();
        // The mask is fixed at 64 (0x40). Only `sceneId` and `status` are filled in the new
        // `SceneInfo`.
        body.setMask(64);
        SceneInfo info = new SceneInfo();
        info.setSceneId(sceneId);
        // true sends status 1 and false sends 0.
        info.setStatus(enable ? 1 : 0);
        body.scene = info;
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifySceneMessage(seqno, body);
    }

    /**
     * Assigns a scene to a device through the entity's getters rather than its public fields.
     */
    public static ModifyDeviceInfoMessage buildModifyDeviceScene(long sceneId, DeviceInfoEntity deviceInfoEntity) {
        ModifyDeviceInfoRequest request = new ModifyDeviceInfoRequest();
        request.setSceneId(sceneId);
        request.setDeviceId(deviceInfoEntity.getDevice_id());
        request.setSubId(deviceInfoEntity.getSub_id());
        request.setSubType(deviceInfoEntity.getSub_type());
        // 512 is 0x0200, the bit paired here with `sceneId`.
        request.setAttrMask(512);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyDeviceInfoMessage(seqno, request);
    }

    /**
     * Turns device protection on or off for the device described by the entity.
     */
    public static ModifyDeviceInfoMessage buildModifyDeviceProtection(boolean enable, DeviceInfoEntity deviceInfoEntity) {
        ModifyDeviceInfoRequest request = new ModifyDeviceInfoRequest();
        request.setDeviceId(deviceInfoEntity.getDevice_id());
        request.setSubId(deviceInfoEntity.getSub_id());
        request.setSubType(deviceInfoEntity.getSub_type());
        // true sends 1 and false sends 0. The paired mask is 128 (0x80).
        request.setProtectionStatus(enable ? 1 : 0);
        request.setAttrMask(128);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyDeviceInfoMessage(seqno, request);
    }

    /**
     * Same request as `buildModifyDeviceProtection`, but the device, sub id and sub type are read
     * from an alarm record. This lets a caller toggle protection straight from an alarm entry
     * without a `DeviceInfoEntity`.
     */
    public static ModifyDeviceInfoMessage buildModifyDeviceProtectionFromAlarm(boolean enable, DeviceAlarmInfo alarmInfo) {
        ModifyDeviceInfoRequest request = new ModifyDeviceInfoRequest();
        request.setDeviceId(alarmInfo.getDeviceId());
        request.setSubId(alarmInfo.getSubId());
        request.setSubType(alarmInfo.getSubType());
        request.setProtectionStatus(enable ? 1 : 0);
        request.setAttrMask(128);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyDeviceInfoMessage(seqno, request);
    }

    /**
     * 设置网关信息
     * @param gatewayId
     * @param familyId
     * @param name
     */
    public static ModifyGatewayInfoMessage buildModifyGatewayInfo(long gatewayId, int familyId, String name) {
        // Renames a gateway. The mask is fixed at 32 (0x20) and only the name is set as an
        // attribute. Gateway id and family id identify the target.
        ModifyGatewayInfoRequest request = new ModifyGatewayInfoRequest();
        request.setAttrMask(32);
        request.setGatewayId(gatewayId);
        request.setFamilyId(familyId);
        request.setName(name);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyGatewayInfoMessage(seqno, request);
    }

    /**
     * 获取设备告警列表
     * @param familyId
     * @param offset
     * @param count
     */
    public static ListDeviceAlarmsMessage buildListDeviceAlarms(int familyId, long offset, int count) {
        // Pages a family's device alarms with a long `offset` and an int `count`, both forwarded
        // unchecked.
        ListDeviceAlarmsRequest request = new ListDeviceAlarmsRequest();
        request.setFamilyId(familyId);
        request.setOffset(offset);
        request.setCount(count);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListDeviceAlarmsMessage(seqno, request);
    }

    /**
     * Takes a caller-filled alarm-release request unchanged.
     */
    public static DeviceAlarmReleaseMessage buildDeviceAlarmRelease(DeviceAlarmReleaseRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeviceAlarmReleaseMessage(seqno, request);
    }

    /**
     * Lists the conditions of one scene. `type` goes into `condType` and filters the list.
     */
    public static ListSceneCondMessage buildListSceneConds(int familyId, long sceneId, int type) {
        ListSceneCondRequest body = new ListSceneCondRequest();

        body.setFamilyId(familyId);
        body.setSceneId(sceneId);
        body.setCondType(type);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListSceneCondMessage(seqno, body);
    }

    /**
     * The whole condition, including its scene and family ids, comes from the caller. It is
     * attached to the request's public `sceneCond` field.
     */
    public static AddSceneCondMessage buildAddSceneCond(SceneCondInfo sceneCond) {
        AddSceneCondRequest request = new AddSceneCondRequest();
        request.sceneCond = sceneCond;
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AddSceneCondMessage(seqno, request);
    }

    /**
     * The caller-built action is attached to the public `sceneAction` field unchanged.
     */
    public static AddSceneActionMessage buildAddSceneAction(SceneActionInfo sceneAction) {
        AddSceneActionRequest request = new AddSceneActionRequest();
        request.sceneAction = sceneAction;

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AddSceneActionMessage(seqno, request);
    }

    /**
     * Lists one scene's actions, filtered by `actionType`.
     */
    public static ListSceneActionMessage buildListSceneActions(int familyId, long sceneId, int actionType) {
        ListSceneActionRequest body = new ListSceneActionRequest();
        body.setSceneId(sceneId);
        body.setFamilyId(familyId);
        body.setActionType(actionType);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListSceneActionMessage(seqno, body);
    }

    /**
     * An action is addressed by family, scene and action id together.
     */
    public static DeleteSceneActionMessage buildDeleteSceneAction(int familyId, long sceneId, long sceneActionId) {
        DeleteSceneActionRequest request = new DeleteSceneActionRequest();
        request.setSceneId(sceneId);
        request.setFamilyId(familyId);
        request.setSceneActionId(sceneActionId);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteSceneActionMessage(seqno, request);
    }

    /**
     * Like `buildModifyScene`, the mask and the action's filled fields must agree. Both are sent
     * exactly as given.
     */
    public static ModifySceneActionMessage buildModifySceneAction(int mask, SceneActionInfo sceneAction) {
        ModifySceneActionRequest request = new ModifySceneActionRequest();
        request.setMask(mask);
        request.sceneAction = sceneAction;

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifySceneActionMessage(seqno, request);
    }

    /**
     * Requests one room's info, addressed by family id and room id.
     */
    public static GetRoomInfoMessage buildGetRoomInfo(int familyId, int roomId) {
        GetRoomInfoRequest request = new GetRoomInfoRequest();
        request.setFamilyId(familyId).setRoomId(roomId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetRoomInfoMessage(seqno, request);
    }

    /**
     * Fetches one scene action, addressed by family, scene and action id.
     */
    public static GetSceneActionMessage buildGetSceneAction(int familyId, long sceneId,
                                                            long sceneActionId) {
        GetSceneActionRequest request = new GetSceneActionRequest();
        request.setFamilyId(familyId).setSceneId(sceneId).setSceneActionId(sceneActionId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetSceneActionMessage(seqno, request);
    }

    /**
     * Fetches one scene condition, addressed by family, scene and condition id.
     */
    public static GetSceneCondMessage buildGetSceneCond(int familyId, long sceneId, long sceneCondId) {
        GetSceneCondRequest request = new GetSceneCondRequest();
        request.setFamilyId(familyId).setSceneId(sceneId).setSceneCondId(sceneCondId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetSceneCondMessage(seqno, request);
    }

    /**
     * Fetches one scene by family id and scene id.
     */
    public static GetSceneMessage buildGetScene(int familyId, long sceneId) {
        GetSceneRequest request = new GetSceneRequest();
        request.setFamilyId(familyId).setSceneId(sceneId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetSceneMessage(seqno, request);
    }

    /**
     * Unlike the other scene builders, this one takes the family id as a long.
     */
    public static DeleteSceneMessage buildDeleteScene(long familyId, long sceneId) {
        DeleteSceneRequest request = new DeleteSceneRequest();
        // The family id is narrowed with `Long.valueOf(familyId).intValue()`, which keeps the low
        // 32 bits. 7 stays 7, but 4,294,967,303 also becomes 7.
        request.setFamilyId(Long.valueOf(familyId).intValue()).setSceneId(sceneId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteSceneMessage(seqno, request);
    }

    /**
     * Deletes one scene condition, addressed by family, scene and condition id.
     */
    public static DeleteSceneCondMessage buildDeleteSceneCond(int familyId, long sceneId, long sceneCondId) {
        DeleteSceneCondRequest request = new DeleteSceneCondRequest();
        request.setFamilyId(familyId).setSceneId(sceneId).setSceneCondId(sceneCondId);
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteSceneCondMessage(seqno, request);
    }

    /**
     * Sends a caller-chosen mask together with a caller-built condition, attached to the public
     * field.
     */
    public static ModifySceneCondMessage buildModifySceneCond(int mask, SceneCondInfo condInfo) {
        ModifySceneCondRequest request = new ModifySceneCondRequest();
        request.setMask(mask);
        request.sceneCond = condInfo;

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifySceneCondMessage(seqno, request);
    }

    /**
     * Takes a caller-filled RGBW request unchanged.
     */
    public static SetDeviceRgbwMessage buildSetDeviceRgbw(SetDeviceRGBWRequest rgbwRequest) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new SetDeviceRgbwMessage(seqno, rgbwRequest);
    }

    /**
     * Removes a user from a family by numeric user id.
     */
    public static DeleteFamilyMemberMessage buildDeleteFamilyMember(int familyId, long userId) {
        DeleteFamilyMemberRequest request = new DeleteFamilyMemberRequest();
        request.setFamilyId(familyId);
        request.setUserId(userId);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteFamilyMemberMessage(seqno, request);
    }

    /**
     * Power-consumption queries are built entirely by the caller. This method adds only the
     * sequence number.
     */
    public static ListSmartSwitchPowerConsumptionMessage buildListSmartSwitchPowerConsumption(ListSmartSwitchPowerConsumptionRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListSmartSwitchPowerConsumptionMessage(seqno, request);
    }

    /**
     * Takes a caller-filled `AddEzDeviceRequest` unchanged.
     */
    public static AddEzDeviceMessage buildAddEzDevice(AddEzDeviceRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AddEzDeviceMessage(seqno,request);
    }

    /**
     * These devices are addressed by serial string, not by the numeric ids used elsewhere in the
     * class.
     */
    public static GetEzDeviceMessage buildGetEzDevice(String serial) {
        GetEzDeviceRequest request = new GetEzDeviceRequest();
        request.setSerial(serial);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetEzDeviceMessage(seqno, request);
    }

    /**
     * Deletes by serial string only.
     */
    public static DeleteEzDeviceMessage buildDeleteEzDevice(String serial) {
        DeleteEzDeviceRequest request = new DeleteEzDeviceRequest();
        request.setSerial(serial);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteEzDeviceMessage(seqno, request);
    }

    /**
     * Takes a caller-filled modify request for a serial-addressed device.
     */
    public static ModifyEzDeviceInfoMessage buildModifyEzDeviceInfo(ModifyEzDeviceInfoRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyEzDeviceInfoMessage(seqno,request);
    }

    /**
     * Sends a new, empty `GetEzTokenRequest`. There are no parameters to set.
     */
    public static GetEzTokenMessage buildGetEzToken() {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetEzTokenMessage(seqno, new GetEzTokenRequest());
    }

    /**
     * Pages the serial-addressed devices with int `offset` and `size`.
     */
    public static ListEzDevicesMessage buildListEzDevices(int offset, int size) {
        ListEzDevicesRequest request = new ListEzDevicesRequest();
        request.setOffset(offset);
        request.setSize(size);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListEzDevicesMessage(seqno, request);
    }

    /**
     * Copies the six fields of a `GasArmBinding` one by one into a new request and adds `opcmd`.
     */
    public static ModifyGasArmBindingMessage buildModifyGasArmBinding(GasArmBinding armBinding, int opcmd) {
        ModifyGasArmBindingRequest request = new ModifyGasArmBindingRequest();
        request.setArmId(armBinding.getArmId());
        request.setArmSubId(armBinding.getArmSubId());
        request.setGasId(armBinding.getGasId());
        request.setGasSubId(armBinding.getGasSubId());
        request.setValue(armBinding.getValue());
        request.setName(armBinding.getName());
        // `opcmd` is not part of the binding record. It is supplied separately, so one binding
        // object can be sent with different operation values.
        request.setOpcmd(opcmd);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyGasArmBindingMessage(seqno,request);
    }

    /**
     * Binds a push token string as given.
     */
    public static BindPushTokenMessage buildBindPushToken(String token) {
        BindPushTokenRequest request = new BindPushTokenRequest();
        request.setToken(token);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new BindPushTokenMessage(seqno, request);
    }

    /**
     * Takes a caller-filled leakage-point list request unchanged.
     */
    public static ListWaterLeakagePointMessage buildListWaterLeakagePoints(ListWaterLeakagePointRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListWaterLeakagePointMessage(seqno,request);
    }

    /**
     * Takes a caller-filled leakage-point modify request unchanged.
     */
    public static ModifyWaterLeakagePointMessage buildModifyWaterLeakagePoint(ModifyWaterLeakagePointRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyWaterLeakagePointMessage(seqno, request);
    }

    /**
     * Takes a caller-filled alarm delete request unchanged.
     */
    public static DeleteDeviceAlarmMessage buildDeleteDeviceAlarm(DeleteDeviceAlarmRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteDeviceAlarmMessage(seqno,request);
    }

    /**
     * Takes a caller-filled appliance request unchanged.
     */
    public static AddApplianceMessage buildAddAppliance(AddApplianceRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new AddApplianceMessage(seqno, request);
    }

    /**
     * Deletes an appliance by its int id, stored in the request's `id` field.
     */
    public static DeleteApplianceMessage buildDeleteAppliance(int applianceId) {
        DeleteApplianceRequest request = new DeleteApplianceRequest();
        request.setId(applianceId);

        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteApplianceMessage(seqno, request);
    }

    /**
     * Takes a caller-filled appliance list request unchanged.
     */
    public static ListApplianceMessage buildListAppliances(ListApplianceRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListApplianceMessage(seqno, request);
    }

    /**
     * Takes a caller-filled appliance modify request unchanged.
     */
    public static ModifyApplianceMessage buildModifyAppliance(ModifyApplianceRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ModifyApplianceMessage(seqno, request);
    }

    /**
     * Takes a caller-filled learn request unchanged.
     */
    public static LearnApplianceCmdMessage buildLearnApplianceCmd(LearnApplianceCmdRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new LearnApplianceCmdMessage(seqno, request);
    }

    /**
     * Takes a caller-filled command list request unchanged.
     */
    public static ListApplianceCmdMessage buildListApplianceCmds(ListApplianceCmdRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListApplianceCmdMessage(seqno, request);
    }

    /**
     * Takes a caller-filled command delete request unchanged.
     */
    public static DeleteApplianceCmdMessage buildDeleteApplianceCmd(DeleteApplianceCmdRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new DeleteApplianceCmdMessage(seqno, request);
    }

    /**
     * Takes a caller-filled control request unchanged.
     */
    public static CtrlApplianceMessage buildControlAppliance(CtrlApplianceRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new CtrlApplianceMessage(seqno, request);
    }

    /**
     * Takes a caller-filled OTA upgrade request unchanged.
     */
    public static OTAUpgradeMessage buildOtaUpgrade(OTAUpgradeRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new OTAUpgradeMessage(seqno, request);
    }

    /**
     * Second way to get a `ListFamilyActionMsgMessage`. Unlike `buildListFamilyActionMsg`, the
     * caller supplies the filled request instead of the three paging values.
     */
    public static ListFamilyActionMsgMessage buildFamilyActionMsgList(ListFamilyActionMsgRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new ListFamilyActionMsgMessage(seqno,request);
    }

    /**
     * Takes a caller-filled appliance detail request unchanged.
     */
    public static GetApplianceDetailMessage buildGetApplianceDetail(GetApplianceDetailRequest request) {
        int seqno = SeqNoGenerator.getInstance().nextSeqNo();
        return new GetApplianceDetailMessage(seqno,request);
    }
    /**
     * Alias: the result is exactly that of `buildGetRooms` with the same boxed id.
     */
    public static GetRoomsMessage createGetRoomsMessage(Integer familyId) {
        return buildGetRooms(familyId);
    }

    /**
     * Alias for `buildListScenes`, so the 100-scene page size applies here too.
     */
    public static ListSceneMessage createListSceneMessage(int familyId) {
        return buildListScenes(familyId);
    }

    /**
     * Alias for `buildSysMsgUnreadCnt`, with unread type fixed at 1.
     */
    public static SysMsgUnreadCntMessage createSysMsgUnreadCntMessage() {
        return buildSysMsgUnreadCnt();
    }

    /**
     * Builds the owner-change message with an empty phone string, then writes `password` through
     * the message's `getResponse()` object.
     */
    public static ChangeFamilyOwnerMessage createChangeFamilyOwnerMessage(int familyId, long newOwnerUid, String password) {
        // The empty string replaces the phone number that `buildChangeFamilyOwner` would otherwise
        // send.
        ChangeFamilyOwnerMessage message = buildChangeFamilyOwner(familyId, newOwnerUid, "");
        message.getResponse().setPassword(password);
        return message;
    }

    /**
     * Alias for `buildListSceneActions` with the same arguments.
     */
    public static ListSceneActionMessage createListSceneActionMessage(int familyId, long sceneId, int actionType) {
        return buildListSceneActions(familyId, sceneId, actionType);
    }

    /**
     * Alias for `buildExitFamily`.
     */
    public static ExitFamilyMessage createExitFamilyMessage(int familyId) {
        return buildExitFamily(familyId);
    }

    /**
     * Alias for `buildListSceneConds`; `type` again becomes `condType`.
     */
    public static ListSceneCondMessage createListSceneCondMessage(int familyId, long sceneId, int type) {
        return buildListSceneConds(familyId, sceneId, type);
    }

    /**
     * Alias for `buildGetRoomInfo`.
     */
    public static GetRoomInfoMessage createGetRoomInfoMessage(int familyId, int roomId) {
        return buildGetRoomInfo(familyId, roomId);
    }

    /**
     * Alias for `buildGetSceneAction`.
     */
    public static GetSceneActionMessage createGetSceneActionMessage(int familyId, long sceneId, long sceneActionId) {
        return buildGetSceneAction(familyId, sceneId, sceneActionId);
    }

    /**
     * Alias for `buildGetSceneCond`.
     */
    public static GetSceneCondMessage createGetSceneCondMessage(int familyId, long sceneId, long sceneCondId) {
        return buildGetSceneCond(familyId, sceneId, sceneCondId);
    }

    /**
     * Alias for `buildGetScene`.
     */
    public static GetSceneMessage createGetSceneMessage(int familyId, long sceneId) {
        return buildGetScene(familyId, sceneId);
    }

    /**
     * Alias that passes the caller's request to `buildListAppliances`.
     */
    public static ListApplianceMessage createListApplianceMessage(ListApplianceRequest request) {
        return buildListAppliances(request);
    }

    /**
     * Alias that passes the caller's request to `buildListApplianceCmds`.
     */
    public static ListApplianceCmdMessage createListApplianceCmdMessage(ListApplianceCmdRequest request) {
        return buildListApplianceCmds(request);
    }

    /**
     * This overload is picked for a (long, boolean) call. It maps to `buildModifySceneStatus` with
     * the fixed mask 64. A call such as (5, true) also lands here, because the int widens to long.
     */
    public static ModifySceneMessage createModifySceneMessage(long sceneId, boolean enable) {
        return buildModifySceneStatus(sceneId, enable);
    }

    /**
     * This overload is picked for an (int, SceneInfo) call. It sends the caller's mask and scene
     * through `buildModifyScene`.
     */
    public static ModifySceneMessage createModifySceneMessage(int mask, SceneInfo sceneInfo) {
        return buildModifyScene(mask, sceneInfo);
    }

    /**
     * Alias for `buildControlAppliance`.
     */
    public static CtrlApplianceMessage createCtrlApplianceMessage(CtrlApplianceRequest request) {
        return buildControlAppliance(request);
    }

    /**
     * Despite its general name, this alias only builds the protection toggle with mask 128,
     * through `buildModifyDeviceProtection`. Other device attributes need `buildModifyDeviceInfo`.
     */
    public static ModifyDeviceInfoMessage createModifyDeviceInfoMessage(boolean enable, DeviceInfoEntity deviceInfoEntity) {
        return buildModifyDeviceProtection(enable, deviceInfoEntity);
    }

    /**
     * Alias for `buildDeviceAlarmRelease`.
     */
    public static DeviceAlarmReleaseMessage createDeviceAlarmReleaseMessage(DeviceAlarmReleaseRequest request) {
        return buildDeviceAlarmRelease(request);
    }

    /**
     * Alias for `buildDeleteScene`, so the long family id is narrowed to int the same way.
     */
    public static DeleteSceneMessage createDeleteSceneMessage(long familyId, long sceneId) {
        return buildDeleteScene(familyId, sceneId);
    }

    /**
     * Alias for `buildModifySceneAction`.
     */
    public static ModifySceneActionMessage createModifySceneActionMessage(int mask, SceneActionInfo sceneAction) {
        return buildModifySceneAction(mask, sceneAction);
    }

    /**
     * Alias for `buildModifyAppliance`.
     */
    public static ModifyApplianceMessage createModifyApplianceMessage(ModifyApplianceRequest request) {
        return buildModifyAppliance(request);
    }

    /**
     * Alias for `buildSelectFamily`.
     */
    public static SelectFamilyMessage createSelectFamilyMessage(int familyId) {
        return buildSelectFamily(familyId);
    }

    /**
     * Alias for `buildDeleteFamily`.
     */
    public static DeleteFamilyMessage createDeleteFamilyMessage(int familyId) {
        return buildDeleteFamily(familyId);
    }

    /**
     * Alias for `buildGetFamilies`, with an empty body.
     */
    public static GetFamiliesMessage createGetFamiliesMessage() {
        return buildGetFamilies();
    }

    /**
     * Alias for `buildModifyFamilyInfo`.
     */
    public static ModifyFamilyInfoMessage createModifyFamilyInfoMessage(ModifyFamilyInfoRequest body) {
        return buildModifyFamilyInfo(body);
    }

    /**
     * Alias for `buildControlDevice`; the entity's `sUid` is again sent as the user id.
     */
    public static CtrlDeviceMessage createCtrlDeviceMessage(DeviceInfoEntity deviceInfoEntity, int status) {
        return buildControlDevice(deviceInfoEntity, status);
    }

    /**
     * Alias for `buildListWaterLeakagePoints`.
     */
    public static ListWaterLeakagePointMessage createListWaterLeakagePointMessage(ListWaterLeakagePointRequest request) {
        return buildListWaterLeakagePoints(request);
    }

    /**
     * Alias for `buildDeleteSceneAction`.
     */
    public static DeleteSceneActionMessage createDeleteSceneActionMessage(int familyId, long sceneId, long sceneActionId) {
        return buildDeleteSceneAction(familyId, sceneId, sceneActionId);
    }

    /**
     * Alias for `buildDeleteAppliance`.
     */
    public static DeleteApplianceMessage createDeleteApplianceMessage(int applianceId) {
        return buildDeleteAppliance(applianceId);
    }

    /**
     * Alias for `buildGetGatewayInfo`.
     */
    public static GetGatewayInfoMessage createGetGatewayInfoMessage(GetGatewayInfoRequest body) {
        return buildGetGatewayInfo(body);
    }

    /**
     * Alias for `buildGetFamilyMembers`.
     */
    public static GetFamilyMembersMessage createGetFamilyMembersMessage(int familyId, int type) {
        return buildGetFamilyMembers(familyId, type);
    }

    /**
     * Alias for `buildGetGateways`, with status fixed at 1.
     */
    public static GetGatewaysMessage createGetGatewaysMessage() {
        return buildGetGateways();
    }

    /**
     * Alias for `buildGetDeviceDetail`.
     */
    public static GetDeviceDetailMessage createGetDeviceDetailMessage(int deviceId) {
        return buildGetDeviceDetail(deviceId);
    }

    /**
     * Alias for `buildGetDevices`, so this path also prints the sequence number to standard error.
     */
    public static GetDevicesMessage createGetDevicesMessage(int getMask) {
        return buildGetDevices(getMask);
    }

    /**
     * Alias for `buildListDeviceAlarms`, passing the family id, long offset and count as given.
     */
    public static ListDeviceAlarmsMessage createListDeviceAlarmsMessage(int familyId, long offset, int count) {
        return buildListDeviceAlarms(familyId, offset, count);
    }
}
