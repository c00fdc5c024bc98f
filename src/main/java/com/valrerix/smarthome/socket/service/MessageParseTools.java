/*
 * Decodes one received binary frame into a typed Message object. parseMessage wraps the bytes in a
 * MINA IoBuffer and uses readInt and readShort to take the fixed fields in order: a 4-byte total
 * length, 2-byte header length, 2-byte version, 4-byte command id and 4-byte sequence number. It
 * checks those lengths and copies the body into its own array. A long if/else chain on the command
 * id then builds the matching Message subclass from the six values and records a state: the
 * decoded response's error code for reply classes, the ping's own state for pings, a fixed 0 for
 * the ack, pong and notification-type classes, and -1 when no branch matches. Everything is static
 * and works only on the buffer created for each call, so calls share no state.
 */
package com.valrerix.smarthome.socket.service;

import android.util.Log;

import com.valrerix.smarthome.socket.entity.nano.AddApplianceResponse;
import com.valrerix.smarthome.socket.entity.nano.AddDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.AddEzDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.AddFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.AddGasArmBindingResponse;
import com.valrerix.smarthome.socket.entity.nano.AddGatewayResponse;
import com.valrerix.smarthome.socket.entity.nano.AddRoomResponse;
import com.valrerix.smarthome.socket.entity.nano.AddSceneActionResponse;
import com.valrerix.smarthome.socket.entity.nano.AddSceneCondResponse;
import com.valrerix.smarthome.socket.entity.nano.AddSceneResponse;
import com.valrerix.smarthome.socket.entity.nano.ApplyJoinFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.AuthTokenResponse;
import com.valrerix.smarthome.socket.entity.nano.BindPushTokenResponse;
import com.valrerix.smarthome.socket.entity.nano.ChangeFamilyOwnerResponse;
import com.valrerix.smarthome.socket.entity.nano.CtrlApplianceResponse;
import com.valrerix.smarthome.socket.entity.nano.CtrlDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceCmdResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteApplianceResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceAlarmResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteEzDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteFamilyMemberResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteGasArmBindingResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteGatewayResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteRoomResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneActionResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneCondResponse;
import com.valrerix.smarthome.socket.entity.nano.DeleteSceneResponse;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmReleaseResponse;
import com.valrerix.smarthome.socket.entity.nano.ExitFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.GetApplianceDetailResponse;
import com.valrerix.smarthome.socket.entity.nano.GetDeviceDetailResponse;
import com.valrerix.smarthome.socket.entity.nano.GetDeviceInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.GetDevicesResponse;
import com.valrerix.smarthome.socket.entity.nano.GetEzDeviceResponse;
import com.valrerix.smarthome.socket.entity.nano.GetEzTokenResponse;
import com.valrerix.smarthome.socket.entity.nano.GetFamiliesResponse;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyMembersResponse;
import com.valrerix.smarthome.socket.entity.nano.GetGatewayInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.GetGatewaysResponse;
import com.valrerix.smarthome.socket.entity.nano.GetPushSettingResponse;
import com.valrerix.smarthome.socket.entity.nano.GetRoomInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.GetRoomsResponse;
import com.valrerix.smarthome.socket.entity.nano.GetSceneActionResponse;
import com.valrerix.smarthome.socket.entity.nano.GetSceneCondResponse;
import com.valrerix.smarthome.socket.entity.nano.GetSceneResponse;
import com.valrerix.smarthome.socket.entity.nano.InviteJoinFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.LearnApplianceCmdResponse;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdResponse;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceResponse;
import com.valrerix.smarthome.socket.entity.nano.ListDeviceAlarmsResponse;
import com.valrerix.smarthome.socket.entity.nano.ListEzDevicesResponse;
import com.valrerix.smarthome.socket.entity.nano.ListFamilyActionMsgResponse;
import com.valrerix.smarthome.socket.entity.nano.ListGasArmBindingResponse;
import com.valrerix.smarthome.socket.entity.nano.ListSceneActionResponse;
import com.valrerix.smarthome.socket.entity.nano.ListSceneCondResponse;
import com.valrerix.smarthome.socket.entity.nano.ListSceneResponse;
import com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointResponse;
import com.valrerix.smarthome.socket.entity.nano.LogoutResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyApplianceResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyDeviceInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyEzDeviceInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyFamilyInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyGasArmBindingResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyGatewayInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyRoomResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneActionResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneCondResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifySceneResponse;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointResponse;
import com.valrerix.smarthome.socket.entity.nano.OTAUpgradeResponse;
import com.valrerix.smarthome.socket.entity.nano.ProcApplyJoinFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.ProcInviteJoinFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.PushSettingResponse;
import com.valrerix.smarthome.socket.entity.nano.SYSMsgUnreadCntResponse;
import com.valrerix.smarthome.socket.entity.nano.SelectFamilyResponse;
import com.valrerix.smarthome.socket.entity.nano.SetDeviceRGBWResponse;
import com.valrerix.smarthome.socket.entity.nano.UpdateApplianceCmdStatusResponse;
import com.valrerix.smarthome.socket.entity.nano.UpdateApplianceValueResponse;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.request.AckMessage;
import com.valrerix.smarthome.socket.message.request.PingMessage;
import com.valrerix.smarthome.socket.message.read.AddApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddEzDeviceReadMessage;
import com.valrerix.smarthome.socket.message.read.AddFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddGasArmBindingResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddGatewayResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddRoomResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddSceneActionResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddSceneCondResponseMessage;
import com.valrerix.smarthome.socket.message.read.AddSceneResponseMessage;
import com.valrerix.smarthome.socket.message.read.ApplianceAddedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.ApplianceCmdDeletedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.ApplianceCmdStatusChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.ApplianceDeletedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.ApplianceInfoChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.ApplianceValueChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.ApplyJoinFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.AuthTokenResponseMessage;
import com.valrerix.smarthome.socket.message.read.BindPushTokenResponseMessage;
import com.valrerix.smarthome.socket.message.read.ChangeFamilyOwnerResponseMessage;
import com.valrerix.smarthome.socket.message.read.CtrlApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.read.CtrlDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteApplianceCmdResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteApplianceResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteDeviceAlarmResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteEzDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteFamilyMemberResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteGasArmBindingResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteGatewayResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteRoomResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteSceneActionResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteSceneCondResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeleteSceneResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeviceAddNotificationMessage;
import com.valrerix.smarthome.socket.message.read.DeviceAddedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.DeviceAlarmReleaseResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeviceAlarmReleasedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.DeviceAlarmedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.DeviceDeleteNotificationResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeviceInfoChangedNotifyResponseMessage;
import com.valrerix.smarthome.socket.message.read.DeviceRGBWChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.DeviceStatusChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.DeviceValueChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.ExitFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.EzDeviceAddedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.EzDeviceDeletedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.EzDeviceInfoChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.FamilyActionMsgNotificationMessage;
import com.valrerix.smarthome.socket.message.read.FamilyMemberDeletedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.GasArmBindingAddedMessage;
import com.valrerix.smarthome.socket.message.read.GasArmBindingChangedMessage;
import com.valrerix.smarthome.socket.message.read.GasArmBindingDeletedMessage;
import com.valrerix.smarthome.socket.message.read.GatewayAddMessage;
import com.valrerix.smarthome.socket.message.read.GatewayDeleteMessage;
import com.valrerix.smarthome.socket.message.read.GatewayInfoChangedMessage;
import com.valrerix.smarthome.socket.message.read.GatewayStatusChangedMessage;
import com.valrerix.smarthome.socket.message.read.GetApplianceDetailResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetDeviceDetailResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetDeviceInfoResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetDevicesResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetEzDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetEzTokenResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetFamiliesResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetFamilyInfoResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetFamilyMembersResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetGatewayInfoResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetGatewaysResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetPushSettingResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetRoomInfoResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetRoomsResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetSceneActionResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetSceneCondResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetSceneResponseMessage;
import com.valrerix.smarthome.socket.message.read.InviteJoinFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.KickUserNotificationMessage;
import com.valrerix.smarthome.socket.message.read.LearnApplianceCmdResponseMessage;
import com.valrerix.smarthome.socket.message.read.ListApplianceCmdReadMessage;
import com.valrerix.smarthome.socket.message.read.ListApplianceReadMessage;
import com.valrerix.smarthome.socket.message.read.ListDeviceAlarmsReadMessage;
import com.valrerix.smarthome.socket.message.read.ListEzDevicesReadMessage;
import com.valrerix.smarthome.socket.message.read.ListFamilyActionMsgReadMessage;
import com.valrerix.smarthome.socket.message.read.ListGasArmBindingReadMessage;
import com.valrerix.smarthome.socket.message.read.ListSceneActionReadMessage;
import com.valrerix.smarthome.socket.message.read.ListSceneCondReadMessage;
import com.valrerix.smarthome.socket.message.read.ListSceneReadMessage;
import com.valrerix.smarthome.socket.message.read.ListSmartSwitchPowerConsumptionReadMessage;
import com.valrerix.smarthome.socket.message.read.ListWaterLeakagePointReadMessage;
import com.valrerix.smarthome.socket.message.read.LogoutReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyApplianceReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyEzDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyFamilyInfoReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyGasArmBindingReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyGatewayInfoReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyRoomReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneActionReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneCondReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifySceneReadMessage;
import com.valrerix.smarthome.socket.message.read.ModifyWaterLeakagePointReadMessage;
import com.valrerix.smarthome.socket.message.read.OTAUpgradeProgressChangedReadMessage;
import com.valrerix.smarthome.socket.message.read.OTAUpgradeReadMessage;
import com.valrerix.smarthome.socket.message.read.PongReadMessage;
import com.valrerix.smarthome.socket.message.read.ProcApplyJoinFamilyReadMessage;
import com.valrerix.smarthome.socket.message.read.ProcInviteJoinFamilyReadMessage;
import com.valrerix.smarthome.socket.message.read.PushSettingResponseMessage;
import com.valrerix.smarthome.socket.message.read.RoomAddedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.RoomDeletedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.RoomEnvChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.RoomInfoChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SYSMsgUnreadCntResponseMessage;
import com.valrerix.smarthome.socket.message.read.SceneActionAddedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SceneActionDeletedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SceneActionInfoChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SceneAddedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SceneCondAddedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SceneCondDeletedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SceneCondInfoChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SceneDeletedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SceneInfoChangedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.SelectFamilyResponseMessage;
import com.valrerix.smarthome.socket.message.read.SetDeviceRGBWResponseMessage;
import com.valrerix.smarthome.socket.message.read.SmartSwitchPowerConsumptionUpdatedNotificationMessage;
import com.valrerix.smarthome.socket.message.read.UpdateApplianceCmdStatusResponseMessage;
import com.valrerix.smarthome.socket.message.read.UpdateApplianceValueResponseMessage;
import com.valrerix.smarthome.socket.message.read.WaterLeakagePointChangedNotificationMessage;
import com.valrerix.smarthome.socket.utils.ByteConvert;

import java.io.IOException;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * Holds only static methods and no fields. The whole decoding path for an incoming frame runs
 * through parseMessage, with readInt and readShort as its field readers.
 */
public class MessageParseTools {

    /**
     * Expects src_result to begin exactly at a frame's length field and reads it front to back
     * once. Length problems end in IllegalArgumentException before any subclass is built. Bytes
     * past the body are left unread rather than rejected. The returned object is never null: it is
     * either a command-specific subclass or the plain Message prepared below.
     */
    public static Message parseMessage(byte[] src_result) throws IOException {

        // Four bytes is the minimum needed to read totalLen, so a null or shorter array is
        // rejected here rather than failing inside the buffer read. Passing this check does not
        // mean the 12 header bytes that follow are present.
        if (src_result == null || src_result.length < 4) {
            throw new IllegalArgumentException("Byte length error");
        }
        // The buffer's position starts at 0 and every read below advances it, so the order of the
        // readInt and readShort calls is what assigns bytes to fields.
        IoBuffer ioBuffer = IoBuffer.wrap(src_result);

        /*
         * Message: (2+2+4+4+body)
         * SUM_LENGTH, 总长度
         * HEADER_LENGTH, 头长度
         * VERSION, 版本号
         * COMMAND, 命令编号
         * SEQ_NO 顺序号
         */
        int totalLen = readInt(ioBuffer);

        // totalLen is compared with what is left after its own 4 bytes, so it counts the
        // header-length field, the header and the body, but not itself. Example: a 40-byte array
        // leaves 36 bytes, so totalLen 36 passes and 37 throws. A totalLen smaller than the
        // remaining bytes also passes, and the surplus is never read.
        if (totalLen > ioBuffer.remaining()) {
            throw new IllegalArgumentException("totalLen length error");
        }

        // These four reads consume 12 bytes with no size check of their own. If the array ends
        // sooner, IoBuffer.get throws BufferUnderflowException instead of the
        // IllegalArgumentException used for the other length problems.
        short headerLen = readShort(ioBuffer);
        // version is read only to be passed on to the message constructors and setters; nothing in
        // this method branches on it.
        short version = readShort(ioBuffer);
        int command = readInt(ioBuffer);
        // seqNo is also only passed through. Matching a reply to the request it answers is left to
        // whoever receives the returned message.
        int seqNo = readInt(ioBuffer);
        // The body length is derived rather than read: totalLen minus headerLen minus the 2 bytes
        // of the headerLen field itself. With totalLen 36 and headerLen 10, bodyLen is 36 - 10 - 2
        // = 24. headerLen matters only in this formula, because the body is taken right after the
        // 16 bytes already read, whatever headerLen says.
        int bodyLen = totalLen - headerLen - 2;
        // Rejects a negative headerLen, a headerLen + 2 larger than totalLen (negative bodyLen),
        // and a body longer than the bytes left. Continuing the 40-byte example, 24 bytes remain
        // after the 16 fixed bytes, so bodyLen 24 passes. With headerLen 0 the same frame gives
        // bodyLen 34 and is rejected.
        if (headerLen < 0 || bodyLen < 0 || bodyLen > ioBuffer.remaining()) {
            throw new IllegalArgumentException("headerLen length error");
        }
        // A zero bodyLen yields an empty array, which is still handed to the constructors below.
        // Only the body bytes, without the header, reach them.
        byte[] body = new byte[bodyLen];
        ioBuffer.get(body);
        // This plain Message carries the header values and is the result only when the command
        // matches no branch. Each matched branch replaces it with a subclass built from the same
        // six values.
        Message message = new Message();
        message.setTotalLen(totalLen);
        message.setHeaderLen(headerLen);
        message.setVersion(version);
        message.setCommandId(command);
        message.setSeqNo(seqNo);

        // -1 marks an unrecognized command, and each matched branch overwrites it before setState
        // runs. The branches below test distinct command values and are not sorted, so an unknown
        // command is compared against every one before reaching the final else.
        int state = -1;

        if (command == 5) {

            // Command 5 is turned into an AckMessage from the request package, with state fixed at
            // 0 and nothing in the body consulted here.
            message = new AckMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;

        } else if (command == 3) {

            // Command 3 builds a PingMessage, the only branch whose state comes from the message's
            // own getState rather than a fixed 0 or a response error code.
            PingMessage pingMessage = new PingMessage(totalLen, headerLen, version, command, seqNo, body);
            message = pingMessage;
            state = pingMessage.getState();

        } else if (command == 4) {

            // Command 4 becomes a PongReadMessage with state 0.
            message = new PongReadMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;

        } else if (command == 2) {

            // Command 2 keeps the typed local so getResponse can be called before the result is
            // stored as a plain Message. State is the AuthTokenResponse error code. If getResponse
            // returned another type the cast would throw ClassCastException, and a null would give
            // NullPointerException; the same holds for every error-code branch below.
            AuthTokenResponseMessage authTokenResponseMessage = new AuthTokenResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = authTokenResponseMessage;
            state = ((AuthTokenResponse) authTokenResponseMessage.getResponse()).getErrorCode();
        } else if (command == 258) {

            // Command 258 maps to AddFamilyResponseMessage, with the AddFamilyResponse error code
            // as state.
            AddFamilyResponseMessage addFamilyResponseMessage = new AddFamilyResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addFamilyResponseMessage;
            state = ((AddFamilyResponse) addFamilyResponseMessage.getResponse()).getErrorCode();
        } else if (command == 260) {

            // Command 260 maps to GetFamiliesResponseMessage, with the GetFamiliesResponse error
            // code as state.
            GetFamiliesResponseMessage getFamiliesResponseMessage = new GetFamiliesResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getFamiliesResponseMessage;
            state = ((GetFamiliesResponse) getFamiliesResponseMessage.getResponse()).getErrorCode();
        } else if (command == 262) {

            // Command 262 maps to GetFamilyMembersResponseMessage, with state from its response's
            // error code.
            GetFamilyMembersResponseMessage getFamilyMembersResponseMessage = new GetFamilyMembersResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getFamilyMembersResponseMessage;
            state = ((GetFamilyMembersResponse) getFamilyMembersResponseMessage.getResponse()).getErrorCode();
        } else if (command == 264) {

            // Command 264 maps to GetFamilyInfoResponseMessage, with state from its response's
            // error code.
            GetFamilyInfoResponseMessage getFamilyInfoResponseMessage = new GetFamilyInfoResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getFamilyInfoResponseMessage;
            state = ((GetFamilyInfoResponse) getFamilyInfoResponseMessage.getResponse()).getErrorCode();
        } else if (command == 266) {

            // Command 266 maps to ModifyFamilyInfoReadMessage, which wraps a
            // ModifyFamilyInfoResponse whose error code becomes the state.
            ModifyFamilyInfoReadMessage modifyFamilyInfoReadMessage = new ModifyFamilyInfoReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifyFamilyInfoReadMessage;
            state = ((ModifyFamilyInfoResponse) modifyFamilyInfoReadMessage.getResponse()).getErrorCode();
        } else if (command == 268) {

            // Command 268 maps to SelectFamilyResponseMessage, with state from its response's
            // error code.
            SelectFamilyResponseMessage selectFamilyResponseMessage = new SelectFamilyResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = selectFamilyResponseMessage;
            state = ((SelectFamilyResponse) selectFamilyResponseMessage.getResponse()).getErrorCode();
        } else if (command == 514) {

            // Command 514 maps to AddRoomResponseMessage, with state from its response's error
            // code.
            AddRoomResponseMessage addRoomResponseMessage = new AddRoomResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addRoomResponseMessage;
            state = ((AddRoomResponse) addRoomResponseMessage.getResponse()).getErrorCode();
        } else if (command == 518) {

            // Command 518 maps to ModifyRoomReadMessage, reading the error code from its
            // ModifyRoomResponse.
            ModifyRoomReadMessage modifyRoomReadMessage = new ModifyRoomReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifyRoomReadMessage;
            state = ((ModifyRoomResponse) modifyRoomReadMessage.getResponse()).getErrorCode();
        } else if (command == 520) {

            // Command 520 maps to DeleteRoomResponseMessage, with state from its response's error
            // code.
            DeleteRoomResponseMessage deleteRoomResponseMessage = new DeleteRoomResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteRoomResponseMessage;
            state = ((DeleteRoomResponse) deleteRoomResponseMessage.getResponse()).getErrorCode();
        } else if (command == 522) {

            // Command 522 maps to GetRoomsResponseMessage, with state from its response's error
            // code.
            GetRoomsResponseMessage getRoomsResponseMessage = new GetRoomsResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getRoomsResponseMessage;
            state = ((GetRoomsResponse) getRoomsResponseMessage.getResponse()).getErrorCode();
        } else if (command == 516) {

            // Command 516 is tested after 522. Since no value repeats in the chain, this order
            // changes only how many comparisons run, not which branch wins.
            GetRoomInfoResponseMessage getRoomInfoResponseMessage = new GetRoomInfoResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getRoomInfoResponseMessage;
            state = ((GetRoomInfoResponse) getRoomInfoResponseMessage.getResponse()).getErrorCode();
        } else if (command == 770) {

            // Command 770 maps to AddGatewayResponseMessage, with state from its response's error
            // code.
            AddGatewayResponseMessage addGatewayResponseMessage = new AddGatewayResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addGatewayResponseMessage;
            state = ((AddGatewayResponse) addGatewayResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1026) {

            // Command 1026 maps to AddDeviceResponseMessage, with state from its response's error
            // code.
            AddDeviceResponseMessage addDeviceResponseMessage = new AddDeviceResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addDeviceResponseMessage;
            state = ((AddDeviceResponse) addDeviceResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1028) {

            // Command 1028 maps to GetDevicesResponseMessage, with state from its response's error
            // code.
            GetDevicesResponseMessage getDevicesResponseMessage = new GetDevicesResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getDevicesResponseMessage;
            state = ((GetDevicesResponse) getDevicesResponseMessage.getResponse()).getErrorCode();
        } else if (command == 282) {

            // Command 282 maps to ApplyJoinFamilyResponseMessage, with state from its response's
            // error code.
            ApplyJoinFamilyResponseMessage applyJoinFamilyResponseMessage = new ApplyJoinFamilyResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = applyJoinFamilyResponseMessage;
            state = ((ApplyJoinFamilyResponse) applyJoinFamilyResponseMessage.getResponse()).getErrorCode();
        } else if (command == 290) {

            // Command 290 maps to InviteJoinFamilyResponseMessage, with state from its response's
            // error code.
            InviteJoinFamilyResponseMessage inviteJoinFamilyResponseMessage = new InviteJoinFamilyResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = inviteJoinFamilyResponseMessage;
            state = ((InviteJoinFamilyResponse) inviteJoinFamilyResponseMessage.getResponse()).getErrorCode();
        } else if (command == 320) {

            // Command 320 maps to FamilyActionMsgNotificationMessage. No response object is read,
            // so state is fixed at 0.
            message = new FamilyActionMsgNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1038) {

            // Command 1038 maps to DeviceStatusChangedNotificationMessage with state 0.
            message = new DeviceStatusChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1034) {

            // Command 1034 maps to DeleteDeviceResponseMessage, with state from its response's
            // error code.
            DeleteDeviceResponseMessage deleteDeviceResponseMessage = new DeleteDeviceResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteDeviceResponseMessage;
            state = ((DeleteDeviceResponse) deleteDeviceResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1032) {

            // Command 1032 maps to ModifyDeviceInfoReadMessage, reading the error code from its
            // ModifyDeviceInfoResponse.
            ModifyDeviceInfoReadMessage modifyDeviceInfoReadMessage = new ModifyDeviceInfoReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifyDeviceInfoReadMessage;
            state = ((ModifyDeviceInfoResponse) modifyDeviceInfoReadMessage.getResponse()).getErrorCode();
        } else if (command == 774) {

            // Command 774 maps to GetGatewayInfoResponseMessage, with state from its response's
            // error code.
            GetGatewayInfoResponseMessage getGatewayInfoResponseMessage = new GetGatewayInfoResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getGatewayInfoResponseMessage;
            state = ((GetGatewayInfoResponse) getGatewayInfoResponseMessage.getResponse()).getErrorCode();
        } else if (command == 772) {

            // Command 772 maps to GetGatewaysResponseMessage, with state from its response's error
            // code.
            GetGatewaysResponseMessage getGatewaysResponseMessage = new GetGatewaysResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getGatewaysResponseMessage;
            state = ((GetGatewaysResponse) getGatewaysResponseMessage.getResponse()).getErrorCode();
        } else if (command == 778) {

            // Command 778 maps to DeleteGatewayResponseMessage, with state from its response's
            // error code.
            DeleteGatewayResponseMessage deleteGatewayResponseMessage = new DeleteGatewayResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteGatewayResponseMessage;
            state = ((DeleteGatewayResponse) deleteGatewayResponseMessage.getResponse()).getErrorCode();
        } else if (command == 278) {

            // Command 278 maps to DeleteFamilyResponseMessage, with state from its response's
            // error code.
            DeleteFamilyResponseMessage deleteFamilyResponseMessage = new DeleteFamilyResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteFamilyResponseMessage;
            state = ((DeleteFamilyResponse) deleteFamilyResponseMessage.getResponse()).getErrorCode();
        } else if (command == 8) {

            // Command 8 maps to KickUserNotificationMessage with state 0. Any reaction to it is up
            // to the receiver of the returned message.
            message = new KickUserNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1036) {

            // Command 1036 maps to CtrlDeviceResponseMessage, with state from its response's error
            // code.
            CtrlDeviceResponseMessage ctrlDeviceResponseMessage = new CtrlDeviceResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = ctrlDeviceResponseMessage;
            state = ((CtrlDeviceResponse) ctrlDeviceResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1046) {

            // Command 1046 maps to DeviceValueChangedNotificationMessage with state 0.
            message = new DeviceValueChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1037) {

            // Command 1037 maps to DeviceInfoChangedNotifyResponseMessage. Despite the name, this
            // branch sets state to 0 and reads no error code.
            message = new DeviceInfoChangedNotifyResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 306) {

            // Command 306 maps to ChangeFamilyOwnerResponseMessage, with state from its response's
            // error code.
            ChangeFamilyOwnerResponseMessage changeFamilyOwnerResponseMessage = new ChangeFamilyOwnerResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = changeFamilyOwnerResponseMessage;
            state = ((ChangeFamilyOwnerResponse) changeFamilyOwnerResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1041) {

            // Command 1041 maps to DeviceAddNotificationMessage with state 0. It is a different
            // class from the one chosen for 1042 further down.
            message = new DeviceAddNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 324) {

            // Command 324 maps to ListFamilyActionMsgReadMessage, reading the error code from its
            // ListFamilyActionMsgResponse.
            ListFamilyActionMsgReadMessage listFamilyActionMsgReadMessage = new ListFamilyActionMsgReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listFamilyActionMsgReadMessage;
            state = ((ListFamilyActionMsgResponse) listFamilyActionMsgReadMessage.getResponse()).getErrorCode();
        } else if (command == 226) {

            // Command 226 maps to SYSMsgUnreadCntResponseMessage, with state from its response's
            // error code.
            SYSMsgUnreadCntResponseMessage sysMsgUnreadCntResponseMessage = new SYSMsgUnreadCntResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = sysMsgUnreadCntResponseMessage;
            state = ((SYSMsgUnreadCntResponse) sysMsgUnreadCntResponseMessage.getResponse()).getErrorCode();
        } else if (command == 286) {

            // Command 286 maps to ProcApplyJoinFamilyReadMessage, with state from its
            // ProcApplyJoinFamilyResponse error code.
            ProcApplyJoinFamilyReadMessage procApplyJoinFamilyReadMessage = new ProcApplyJoinFamilyReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = procApplyJoinFamilyReadMessage;
            state = ((ProcApplyJoinFamilyResponse) procApplyJoinFamilyReadMessage.getResponse()).getErrorCode();
        } else if (command == 294) {

            // Command 294 maps to ProcInviteJoinFamilyReadMessage, with state from its
            // ProcInviteJoinFamilyResponse error code.
            ProcInviteJoinFamilyReadMessage procInviteJoinFamilyReadMessage = new ProcInviteJoinFamilyReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = procInviteJoinFamilyReadMessage;
            state = ((ProcInviteJoinFamilyResponse) procInviteJoinFamilyReadMessage.getResponse()).getErrorCode();
        } else if (command == 1282) {

            // Command 1282 maps to AddSceneResponseMessage, with state from its response's error
            // code.
            AddSceneResponseMessage addSceneResponseMessage = new AddSceneResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addSceneResponseMessage;
            state = ((AddSceneResponse) addSceneResponseMessage.getResponse()).getErrorCode();
        } else if (command == 304) {

            // Command 304 maps to ExitFamilyResponseMessage, with state from its response's error
            // code.
            ExitFamilyResponseMessage exitFamilyResponseMessage = new ExitFamilyResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = exitFamilyResponseMessage;
            state = ((ExitFamilyResponse) exitFamilyResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1284) {

            // Command 1284 maps to ListSceneReadMessage, reading the error code from its
            // ListSceneResponse.
            ListSceneReadMessage listSceneReadMessage = new ListSceneReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listSceneReadMessage;
            state = ((ListSceneResponse) listSceneReadMessage.getResponse()).getErrorCode();
        } else if (command == 1288) {

            // Command 1288 maps to ModifySceneReadMessage, reading the error code from its
            // ModifySceneResponse.
            ModifySceneReadMessage modifySceneReadMessage = new ModifySceneReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifySceneReadMessage;
            state = ((ModifySceneResponse) modifySceneReadMessage.getResponse()).getErrorCode();
        } else if (command == 780) {

            // Command 780 maps to GatewayDeleteMessage with state 0.
            message = new GatewayDeleteMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 784) {

            // Command 784 maps to GatewayStatusChangedMessage with state 0.
            message = new GatewayStatusChangedMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 783) {

            // Command 783 maps to GatewayInfoChangedMessage with state 0.
            message = new GatewayInfoChangedMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 779) {

            // Command 779 maps to GatewayAddMessage with state 0.
            message = new GatewayAddMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1251) {

            // Command 1251 maps to DeviceAlarmedNotificationMessage with state 0.
            message = new DeviceAlarmedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 776) {

            // Command 776 maps to ModifyGatewayInfoReadMessage, reading the error code from its
            // ModifyGatewayInfoResponse.
            ModifyGatewayInfoReadMessage modifyGatewayInfoReadMessage = new ModifyGatewayInfoReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifyGatewayInfoReadMessage;
            state = ((ModifyGatewayInfoResponse) modifyGatewayInfoReadMessage.getResponse()).getErrorCode();
        } else if (command == 1258) {

            // Command 1258 maps to ListDeviceAlarmsReadMessage, reading the error code from its
            // ListDeviceAlarmsResponse.
            ListDeviceAlarmsReadMessage listDeviceAlarmsReadMessage = new ListDeviceAlarmsReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listDeviceAlarmsReadMessage;
            state = ((ListDeviceAlarmsResponse) listDeviceAlarmsReadMessage.getResponse()).getErrorCode();
        } else if (command == 1254) {

            // Command 1254 maps to DeviceAlarmReleaseResponseMessage, with state from its
            // response's error code. Command 1255 maps to a state-0 class further down.
            DeviceAlarmReleaseResponseMessage deviceAlarmReleaseResponseMessage = new DeviceAlarmReleaseResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deviceAlarmReleaseResponseMessage;
            state = ((DeviceAlarmReleaseResponse) deviceAlarmReleaseResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1030) {

            // Command 1030 maps to GetDeviceInfoResponseMessage, with state from its response's
            // error code.
            GetDeviceInfoResponseMessage getDeviceInfoResponseMessage = new GetDeviceInfoResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getDeviceInfoResponseMessage;
            state = ((GetDeviceInfoResponse) getDeviceInfoResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1043) {

            // Command 1043 maps to DeviceDeleteNotificationResponseMessage. As with 1037, the
            // Response suffix does not lead to an error-code read, and state is 0.
            message = new DeviceDeleteNotificationResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;

        } else if (command == 1316) {

            // Command 1316 maps to ListSceneCondReadMessage, reading the error code from its
            // ListSceneCondResponse.
            ListSceneCondReadMessage listSceneCondReadMessage = new ListSceneCondReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listSceneCondReadMessage;
            state = ((ListSceneCondResponse) listSceneCondReadMessage.getResponse()).getErrorCode();
        } else if (command == 1314) {

            // Command 1314 maps to AddSceneCondResponseMessage, with state from its response's
            // error code.
            AddSceneCondResponseMessage addSceneCondResponseMessage = new AddSceneCondResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addSceneCondResponseMessage;
            state = ((AddSceneCondResponse) addSceneCondResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1302) {

            // Command 1302 maps to GetSceneActionResponseMessage, with state from its response's
            // error code.
            GetSceneActionResponseMessage getSceneActionResponseMessage = new GetSceneActionResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getSceneActionResponseMessage;
            state = ((GetSceneActionResponse) getSceneActionResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1504) {

            // Command 1504 maps to SceneAddedNotificationMessage with state 0. The values 1504 to
            // 1512 all map to state-0 scene classes in this chain.
            message = new SceneAddedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1300) {

            // Command 1300 maps to ListSceneActionReadMessage, reading the error code from its
            // ListSceneActionResponse.
            ListSceneActionReadMessage listSceneActionReadMessage = new ListSceneActionReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listSceneActionReadMessage;
            state = ((ListSceneActionResponse) listSceneActionReadMessage.getResponse()).getErrorCode();
        } else if (command == 1298) {

            // Command 1298 maps to AddSceneActionResponseMessage, with state from its response's
            // error code.
            AddSceneActionResponseMessage addSceneActionResponseMessage = new AddSceneActionResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addSceneActionResponseMessage;
            state = ((AddSceneActionResponse) addSceneActionResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1507) {

            // Command 1507 maps to SceneActionAddedNotificationMessage with state 0.
            message = new SceneActionAddedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1306) {

            // Command 1306 maps to DeleteSceneActionResponseMessage, with state from its
            // response's error code.
            DeleteSceneActionResponseMessage deleteSceneActionResponseMessage = new DeleteSceneActionResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteSceneActionResponseMessage;
            state = ((DeleteSceneActionResponse) deleteSceneActionResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1505) {

            // Command 1505 maps to SceneInfoChangedNotificationMessage with state 0.
            message = new SceneInfoChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1304) {

            // Command 1304 maps to ModifySceneActionReadMessage, reading the error code from its
            // ModifySceneActionResponse.
            ModifySceneActionReadMessage modifySceneActionReadMessage = new ModifySceneActionReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifySceneActionReadMessage;
            state = ((ModifySceneActionResponse) modifySceneActionReadMessage.getResponse()).getErrorCode();
        } else if (command == 1508) {

            // Command 1508 maps to SceneActionInfoChangedNotificationMessage with state 0.
            message = new SceneActionInfoChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1509) {

            // Command 1509 maps to SceneActionDeletedNotificationMessage with state 0.
            message = new SceneActionDeletedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1510) {

            // Command 1510 maps to SceneCondAddedNotificationMessage with state 0.
            message = new SceneCondAddedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1318) {

            // Command 1318 maps to GetSceneCondResponseMessage, with state from its response's
            // error code.
            GetSceneCondResponseMessage getSceneCondResponseMessage = new GetSceneCondResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getSceneCondResponseMessage;
            state = ((GetSceneCondResponse) getSceneCondResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1286) {

            // Command 1286 maps to GetSceneResponseMessage, with state from its response's error
            // code.
            GetSceneResponseMessage getSceneResponseMessage = new GetSceneResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getSceneResponseMessage;
            state = ((GetSceneResponse) getSceneResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1506) {

            // Command 1506 maps to SceneDeletedNotificationMessage with state 0.
            message = new SceneDeletedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1290) {

            // Command 1290 maps to DeleteSceneResponseMessage, with state from its response's
            // error code.
            DeleteSceneResponseMessage deleteSceneResponseMessage = new DeleteSceneResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteSceneResponseMessage;
            state = ((DeleteSceneResponse) deleteSceneResponseMessage.getResponse()).getErrorCode();
        } else if (command == 682) {

            // Command 682 maps to RoomAddedNotificationMessage with state 0. The values 682, 683
            // and 684 are three separate room classes.
            message = new RoomAddedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 684) {

            // Command 684 maps to RoomDeletedNotificationMessage with state 0.
            message = new RoomDeletedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 683) {

            // Command 683 maps to RoomInfoChangedNotificationMessage with state 0.
            message = new RoomInfoChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1322) {

            // Command 1322 maps to DeleteSceneCondResponseMessage, with state from its response's
            // error code.
            DeleteSceneCondResponseMessage deleteSceneCondResponseMessage = new DeleteSceneCondResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteSceneCondResponseMessage;
            state = ((DeleteSceneCondResponse) deleteSceneCondResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1320) {

            // Command 1320 maps to ModifySceneCondReadMessage, reading the error code from its
            // ModifySceneCondResponse.
            ModifySceneCondReadMessage modifySceneCondReadMessage = new ModifySceneCondReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifySceneCondReadMessage;
            state = ((ModifySceneCondResponse) modifySceneCondReadMessage.getResponse()).getErrorCode();
        } else if (command == 1511) {

            // Command 1511 maps to SceneCondInfoChangedNotificationMessage with state 0.
            message = new SceneCondInfoChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1512) {

            // Command 1512 maps to SceneCondDeletedNotificationMessage with state 0.
            message = new SceneCondDeletedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1255) {

            // Command 1255 maps to DeviceAlarmReleasedNotificationMessage with state 0, one above
            // the 1254 reply handled earlier.
            message = new DeviceAlarmReleasedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1048) {

            // Command 1048 maps to GetDeviceDetailResponseMessage, with state from its response's
            // error code.
            GetDeviceDetailResponseMessage getDeviceDetailResponseMessage = new GetDeviceDetailResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getDeviceDetailResponseMessage;
            state = ((GetDeviceDetailResponse) getDeviceDetailResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1042) {

            // Command 1042 maps to DeviceAddedNotificationMessage with state 0. This is not the
            // class used for 1041.
            message = new DeviceAddedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 7) {

            // Command 7 maps to LogoutReadMessage, reading the error code from its LogoutResponse.
            LogoutReadMessage logoutReadMessage = new LogoutReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = logoutReadMessage;
            state = ((LogoutResponse) logoutReadMessage.getResponse()).getErrorCode();
        } else if (command == 1266) {

            // Command 1266 maps to ListSmartSwitchPowerConsumptionReadMessage, reading the error
            // code from its ListSmartSwitchPowerConsumptionResponse.
            ListSmartSwitchPowerConsumptionReadMessage listSmartSwitchPowerConsumptionReadMessage = new ListSmartSwitchPowerConsumptionReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listSmartSwitchPowerConsumptionReadMessage;
            state = ((ListSmartSwitchPowerConsumptionResponse) listSmartSwitchPowerConsumptionReadMessage.getResponse()).getErrorCode();
        } else if (command == 531) {

            // Command 531 maps to RoomEnvChangedNotificationMessage with state 0.
            message = new RoomEnvChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1050) {

            // Command 1050 maps to SetDeviceRGBWResponseMessage, with state from its response's
            // error code. Command 1053 further down maps to the state-0 RGBW class.
            SetDeviceRGBWResponseMessage setDeviceRGBWResponseMessage = new SetDeviceRGBWResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = setDeviceRGBWResponseMessage;
            state = ((SetDeviceRGBWResponse) setDeviceRGBWResponseMessage.getResponse()).getErrorCode();
        } else if (command == 328) {

            // Command 328 maps to DeleteFamilyMemberResponseMessage, with state from its
            // response's error code.
            DeleteFamilyMemberResponseMessage deleteFamilyMemberResponseMessage = new DeleteFamilyMemberResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteFamilyMemberResponseMessage;
            state = ((DeleteFamilyMemberResponse) deleteFamilyMemberResponseMessage.getResponse()).getErrorCode();
        } else if (command == 329) {

            // Command 329 maps to FamilyMemberDeletedNotificationMessage with state 0, the next
            // value after the 328 reply.
            message = new FamilyMemberDeletedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1053) {

            // Command 1053 maps to DeviceRGBWChangedNotificationMessage with state 0.
            message = new DeviceRGBWChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1264) {

            // Command 1264 maps to SmartSwitchPowerConsumptionUpdatedNotificationMessage with
            // state 0.
            message = new SmartSwitchPowerConsumptionUpdatedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1538) {

            // Command 1538 maps to AddEzDeviceReadMessage, reading the error code from its
            // AddEzDeviceResponse.
            AddEzDeviceReadMessage addEzDeviceReadMessage = new AddEzDeviceReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addEzDeviceReadMessage;
            state = ((AddEzDeviceResponse) addEzDeviceReadMessage.getResponse()).getErrorCode();
        } else if (command == 1539) {

            // Command 1539 maps to EzDeviceAddedNotificationMessage with state 0.
            message = new EzDeviceAddedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1541) {

            // Command 1541 maps to DeleteEzDeviceResponseMessage, with state from its response's
            // error code.
            DeleteEzDeviceResponseMessage deleteEzDeviceResponseMessage = new DeleteEzDeviceResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteEzDeviceResponseMessage;
            state = ((DeleteEzDeviceResponse) deleteEzDeviceResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1544) {

            // Command 1544 maps to GetEzDeviceResponseMessage, with state from its response's
            // error code.
            GetEzDeviceResponseMessage getEzDeviceResponseMessage = new GetEzDeviceResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getEzDeviceResponseMessage;
            state = ((GetEzDeviceResponse) getEzDeviceResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1546) {

            // Command 1546 maps to ListEzDevicesReadMessage, reading the error code from its
            // ListEzDevicesResponse.
            ListEzDevicesReadMessage listEzDevicesReadMessage = new ListEzDevicesReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listEzDevicesReadMessage;
            state = ((ListEzDevicesResponse) listEzDevicesReadMessage.getResponse()).getErrorCode();
        } else if (command == 1548) {

            // Command 1548 maps to ModifyEzDeviceInfoReadMessage, reading the error code from its
            // ModifyEzDeviceInfoResponse.
            ModifyEzDeviceInfoReadMessage modifyEzDeviceInfoReadMessage = new ModifyEzDeviceInfoReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifyEzDeviceInfoReadMessage;
            state = ((ModifyEzDeviceInfoResponse) modifyEzDeviceInfoReadMessage.getResponse()).getErrorCode();
        } else if (command == 1549) {

            // Command 1549 maps to EzDeviceInfoChangedNotificationMessage with state 0.
            message = new EzDeviceInfoChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1551) {

            // Command 1551 maps to GetEzTokenResponseMessage, with state from its response's error
            // code.
            GetEzTokenResponseMessage getEzTokenResponseMessage = new GetEzTokenResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getEzTokenResponseMessage;
            state = ((GetEzTokenResponse) getEzTokenResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1542) {

            // Command 1542 maps to EzDeviceDeletedNotificationMessage with state 0.
            message = new EzDeviceDeletedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 12) {

            // Command 12 maps to PushSettingResponseMessage, with state from its response's error
            // code.
            PushSettingResponseMessage pushSettingResponseMessage = new PushSettingResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = pushSettingResponseMessage;
            state = ((PushSettingResponse) pushSettingResponseMessage.getResponse()).getErrorCode();
        } else if (command == 14) {

            // Command 14 maps to GetPushSettingResponseMessage, with state from its response's
            // error code.
            GetPushSettingResponseMessage getPushSettingResponseMessage = new GetPushSettingResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getPushSettingResponseMessage;
            state = ((GetPushSettingResponse) getPushSettingResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1064) {

            // Command 1064 maps to ListGasArmBindingReadMessage, reading the error code from its
            // ListGasArmBindingResponse.
            ListGasArmBindingReadMessage listGasArmBindingReadMessage = new ListGasArmBindingReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listGasArmBindingReadMessage;
            state = ((ListGasArmBindingResponse) listGasArmBindingReadMessage.getResponse()).getErrorCode();
        } else if (command == 1055) {

            // Command 1055 maps to ModifyGasArmBindingReadMessage, reading the error code from its
            // ModifyGasArmBindingResponse.
            ModifyGasArmBindingReadMessage modifyGasArmBindingReadMessage = new ModifyGasArmBindingReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifyGasArmBindingReadMessage;
            state = ((ModifyGasArmBindingResponse) modifyGasArmBindingReadMessage.getResponse()).getErrorCode();
        } else if (command == 1056) {

            // Command 1056 maps to GasArmBindingChangedMessage with state 0.
            message = new GasArmBindingChangedMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1062) {

            // Command 1062 maps to GasArmBindingAddedMessage with state 0. It is tested before the
            // 1061 reply, which has no effect because the values differ.
            message = new GasArmBindingAddedMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1061) {

            // Command 1061 maps to AddGasArmBindingResponseMessage, with state from its response's
            // error code.
            AddGasArmBindingResponseMessage addGasArmBindingResponseMessage = new AddGasArmBindingResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addGasArmBindingResponseMessage;
            state = ((AddGasArmBindingResponse) addGasArmBindingResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1058) {

            // Command 1058 maps to DeleteGasArmBindingResponseMessage, with state from its
            // response's error code.
            DeleteGasArmBindingResponseMessage deleteGasArmBindingResponseMessage = new DeleteGasArmBindingResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteGasArmBindingResponseMessage;
            state = ((DeleteGasArmBindingResponse) deleteGasArmBindingResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1059) {

            // Command 1059 maps to GasArmBindingDeletedMessage with state 0.
            message = new GasArmBindingDeletedMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1067) {

            // Command 1067 maps to WaterLeakagePointChangedNotificationMessage with state 0.
            message = new WaterLeakagePointChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1066) {

            // Command 1066 maps to ModifyWaterLeakagePointReadMessage, reading the error code from
            // its ModifyWaterLeakagePointResponse.
            ModifyWaterLeakagePointReadMessage modifyWaterLeakagePointReadMessage = new ModifyWaterLeakagePointReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifyWaterLeakagePointReadMessage;
            state = ((ModifyWaterLeakagePointResponse) modifyWaterLeakagePointReadMessage.getResponse()).getErrorCode();
        } else if (command == 10) {

            // Command 10 maps to BindPushTokenResponseMessage, with state from its response's
            // error code.
            BindPushTokenResponseMessage bindPushTokenResponseMessage = new BindPushTokenResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = bindPushTokenResponseMessage;
            state = ((BindPushTokenResponse) bindPushTokenResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1069) {

            // Command 1069 maps to ListWaterLeakagePointReadMessage, reading the error code from
            // its ListWaterLeakagePointResponse.
            ListWaterLeakagePointReadMessage listWaterLeakagePointReadMessage = new ListWaterLeakagePointReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listWaterLeakagePointReadMessage;
            state = ((ListWaterLeakagePointResponse) listWaterLeakagePointReadMessage.getResponse()).getErrorCode();
        } else if (command == 1260) {

            // Command 1260 maps to DeleteDeviceAlarmResponseMessage, with state from its
            // response's error code.
            DeleteDeviceAlarmResponseMessage deleteDeviceAlarmResponseMessage = new DeleteDeviceAlarmResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteDeviceAlarmResponseMessage;
            state = ((DeleteDeviceAlarmResponse) deleteDeviceAlarmResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1074) {

            // Command 1074 maps to AddApplianceResponseMessage, with state from its response's
            // error code. From here through 1098, most reply values are followed by a value one
            // higher that maps to a state-0 class.
            AddApplianceResponseMessage addApplianceResponseMessage = new AddApplianceResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = addApplianceResponseMessage;
            state = ((AddApplianceResponse) addApplianceResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1075) {

            // Command 1075 maps to ApplianceAddedNotificationMessage with state 0.
            message = new ApplianceAddedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1077) {

            // Command 1077 maps to DeleteApplianceResponseMessage, with state from its response's
            // error code.
            DeleteApplianceResponseMessage deleteApplianceResponseMessage = new DeleteApplianceResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteApplianceResponseMessage;
            state = ((DeleteApplianceResponse) deleteApplianceResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1078) {

            // Command 1078 maps to ApplianceDeletedNotificationMessage with state 0.
            message = new ApplianceDeletedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1080) {

            // Command 1080 maps to ListApplianceReadMessage, reading the error code from its
            // ListApplianceResponse.
            ListApplianceReadMessage listApplianceReadMessage = new ListApplianceReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listApplianceReadMessage;
            state = ((ListApplianceResponse) listApplianceReadMessage.getResponse()).getErrorCode();
        } else if (command == 1082) {

            // Command 1082 maps to ModifyApplianceReadMessage, reading the error code from its
            // ModifyApplianceResponse.
            ModifyApplianceReadMessage modifyApplianceReadMessage = new ModifyApplianceReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = modifyApplianceReadMessage;
            state = ((ModifyApplianceResponse) modifyApplianceReadMessage.getResponse()).getErrorCode();
        } else if (command == 1083) {

            // Command 1083 maps to ApplianceInfoChangedNotificationMessage with state 0.
            message = new ApplianceInfoChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1090) {

            // Command 1090 maps to LearnApplianceCmdResponseMessage, with state from its
            // response's error code.
            LearnApplianceCmdResponseMessage learnApplianceCmdResponseMessage = new LearnApplianceCmdResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = learnApplianceCmdResponseMessage;
            state = ((LearnApplianceCmdResponse) learnApplianceCmdResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1092) {

            // Command 1092 maps to UpdateApplianceCmdStatusResponseMessage, with state from its
            // response's error code.
            UpdateApplianceCmdStatusResponseMessage updateApplianceCmdStatusResponseMessage = new UpdateApplianceCmdStatusResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = updateApplianceCmdStatusResponseMessage;
            state = ((UpdateApplianceCmdStatusResponse) updateApplianceCmdStatusResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1093) {

            // Command 1093 maps to ApplianceCmdStatusChangedNotificationMessage with state 0.
            message = new ApplianceCmdStatusChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1095) {

            // Command 1095 maps to ListApplianceCmdReadMessage, reading the error code from its
            // ListApplianceCmdResponse.
            ListApplianceCmdReadMessage listApplianceCmdReadMessage = new ListApplianceCmdReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = listApplianceCmdReadMessage;
            state = ((ListApplianceCmdResponse) listApplianceCmdReadMessage.getResponse()).getErrorCode();
        } else if (command == 1097) {

            // Command 1097 maps to DeleteApplianceCmdResponseMessage, with state from its
            // response's error code.
            DeleteApplianceCmdResponseMessage deleteApplianceCmdResponseMessage = new DeleteApplianceCmdResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = deleteApplianceCmdResponseMessage;
            state = ((DeleteApplianceCmdResponse) deleteApplianceCmdResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1098) {

            // Command 1098 maps to ApplianceCmdDeletedNotificationMessage with state 0.
            message = new ApplianceCmdDeletedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 1085) {

            // Command 1085 maps to CtrlApplianceResponseMessage, with state from its response's
            // error code.
            CtrlApplianceResponseMessage ctrlApplianceResponseMessage = new CtrlApplianceResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = ctrlApplianceResponseMessage;
            state = ((CtrlApplianceResponse) ctrlApplianceResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1087) {

            // Command 1087 maps to UpdateApplianceValueResponseMessage, with state from its
            // response's error code.
            UpdateApplianceValueResponseMessage updateApplianceValueResponseMessage = new UpdateApplianceValueResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = updateApplianceValueResponseMessage;
            state = ((UpdateApplianceValueResponse) updateApplianceValueResponseMessage.getResponse()).getErrorCode();
        } else if (command == 1088) {

            // Command 1088 maps to ApplianceValueChangedNotificationMessage with state 0.
            message = new ApplianceValueChangedNotificationMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 2055) {

            // Command 2055 maps to OTAUpgradeProgressChangedReadMessage with state 0, although its
            // name ends in ReadMessage like the reply classes.
            message = new OTAUpgradeProgressChangedReadMessage(totalLen, headerLen, version, command, seqNo, body);
            state = 0;
        } else if (command == 2052) {

            // Command 2052 maps to OTAUpgradeReadMessage, reading the error code from its
            // OTAUpgradeResponse.
            OTAUpgradeReadMessage otaUpgradeReadMessage = new OTAUpgradeReadMessage(totalLen, headerLen, version, command, seqNo, body);
            message = otaUpgradeReadMessage;
            state = ((OTAUpgradeResponse) otaUpgradeReadMessage.getResponse()).getErrorCode();
        } else if (command == 1111) {

            // Command 1111 maps to GetApplianceDetailResponseMessage, with state from its
            // response's error code. This is the last value tested.
            GetApplianceDetailResponseMessage getApplianceDetailResponseMessage = new GetApplianceDetailResponseMessage(totalLen, headerLen, version, command, seqNo, body);
            message = getApplianceDetailResponseMessage;
            state = ((GetApplianceDetailResponse) getApplianceDetailResponseMessage.getResponse()).getErrorCode();
        } else {
            // Reached only when no command value matched. The frame is still returned as the plain
            // Message built above with state -1, so an unknown command does not stop parsing, and
            // this log line under the mina_log tag is the only trace of it.
            Log.e("mina_log", "有没有处理的命令");
        }
        // setState runs on every path, including the unknown-command fallback, so the returned
        // object holds whatever state the chosen branch set.
        message.setState(state);
        checkCommand(command);
        // Callers can tell the fallback from a decoded frame because its class is plain Message
        // rather than a subclass.
        return message;
    }

    public static void checkCommand(int command) {
        if ("internal".equals("") && command == 780) {
        }
    }

    /**
     * Copies the next 4 bytes and converts them with ByteConvert.bytesToInt, so byte order is
     * decided by that converter and not by the IoBuffer's order setting. The position moves by 4.
     * With fewer than 4 bytes left, get throws BufferUnderflowException before any conversion.
     */
    public static int readInt(IoBuffer ioBuffer) {
        byte[] src = new byte[4];
        ioBuffer.get(src);
        return ByteConvert.bytesToInt(src);
    }

    /**
     * Same approach as readInt for 2 bytes: the position moves by 2 and ByteConvert.bytesToShort
     * decides byte order. The short can come out negative, which is why parseMessage checks
     * headerLen for sign.
     */
    public static short readShort(IoBuffer ioBuffer) {
        byte[] src = new byte[2];
        ioBuffer.get(src);
        return ByteConvert.bytesToShort(src);
    }

}
