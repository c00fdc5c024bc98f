/*
 * Keeps a local greenDAO database in step with a socket server for a smart-home account, and sends
 * control commands to that server. Each sync method builds a request through MessageFactory and
 * sends it with the SocketManager singleton. It passes a ResponseHandler whose handleResult
 * override writes the response into the DAOs and whose notifyResult override posts EventBus
 * events. Most list syncs follow one pattern: read the stored rows for a uid and family, carry
 * locally kept values such as lastActiveTime or room position over to the new rows, delete the old
 * rows, then insert the new ones. The uid and the current family id usually come from UserPrefs
 * when the response is saved, and otherwise from the caller. The control methods substitute a
 * listener that turns failures into toast events when none is given, and a long tail of methods
 * forwards to the same operations under other names.
 */
package com.valrerix.smarthome.presenter;

import android.accounts.NetworkErrorException;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceAlarmInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceAttrEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.IconsEntityDao;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.message.event.CountEvent;
import com.valrerix.smarthome.message.event.DeviceAlarmAddedEvent;
import com.valrerix.smarthome.message.event.DeviceLastActiveEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.message.event.EntityActionEvent;
import com.valrerix.smarthome.message.event.FamilyUpdatedEvent;
import com.valrerix.smarthome.message.event.GatewayUpdatedEvent;
import com.valrerix.smarthome.message.event.LeakagePointUpdatedEvent;
import com.valrerix.smarthome.message.event.MemberUpdatedEvent;
import com.valrerix.smarthome.message.event.RoomUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneActionUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneCondUpdatedEvent;
import com.valrerix.smarthome.message.event.SceneUpdateEvent;
import com.valrerix.smarthome.message.event.SysMsgUnreadEvent;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.model.dto.msg.SYSMsgUnreadCntDto;
import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceAttrEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.message.event.EZDeviceListUpdatedEvent;
import com.valrerix.smarthome.socket.entity.nano.EzDeviceInfo;
import com.valrerix.smarthome.socket.message.read.GetEzDeviceResponseMessage;
import com.valrerix.smarthome.socket.message.read.ListEzDevicesReadMessage;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.model.entity.GasArmBindingEntity;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.model.entity.MemberInfoEntity;
import com.valrerix.smarthome.model.entity.SceneActionEntity;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdInfo;
import com.valrerix.smarthome.socket.entity.nano.ApplianceInfo;
import com.valrerix.smarthome.socket.entity.nano.CtrlApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmReleaseRequest;
import com.valrerix.smarthome.socket.entity.nano.DeviceClothesHangerInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceCurtainInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceDimmerInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceDoorWindowInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceEnvDetectorInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceFloodInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceGasArmInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceGasInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceIRRemoteInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceLightInfo;
import com.valrerix.smarthome.socket.entity.nano.DevicePIRInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceRS485TransferInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceSOSInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceScenePanelInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceSmokeInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceSwitchInfo;
import com.valrerix.smarthome.socket.entity.nano.DeviceWaterLeakageDetectorInfo;
import com.valrerix.smarthome.socket.entity.nano.FamilyInfo;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberInfo;
import com.valrerix.smarthome.socket.entity.nano.GasArmBinding;
import com.valrerix.smarthome.socket.entity.nano.GatewayInfo;
import com.valrerix.smarthome.socket.entity.nano.GetDeviceDetailResponse;
import com.valrerix.smarthome.socket.entity.nano.GetDevicesResponse;
import com.valrerix.smarthome.socket.entity.nano.GetFamiliesResponse;
import com.valrerix.smarthome.socket.entity.nano.GetFamilyMembersResponse;
import com.valrerix.smarthome.socket.entity.nano.GetGatewayInfoRequest;
import com.valrerix.smarthome.socket.entity.nano.GetGatewayInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.GetGatewaysResponse;
import com.valrerix.smarthome.socket.entity.nano.GetRoomInfoResponse;
import com.valrerix.smarthome.socket.entity.nano.GetRoomsResponse;
import com.valrerix.smarthome.socket.entity.nano.GetSceneActionResponse;
import com.valrerix.smarthome.socket.entity.nano.GetSceneCondResponse;
import com.valrerix.smarthome.socket.entity.nano.GetSceneResponse;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceCmdResponse;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceRequest;
import com.valrerix.smarthome.socket.entity.nano.ListApplianceResponse;
import com.valrerix.smarthome.socket.entity.nano.ListDeviceAlarmsResponse;
import com.valrerix.smarthome.socket.entity.nano.ListSceneActionResponse;
import com.valrerix.smarthome.socket.entity.nano.ListSceneCondResponse;
import com.valrerix.smarthome.socket.entity.nano.ListSceneResponse;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.entity.nano.ListWaterLeakagePointResponse;
import com.valrerix.smarthome.socket.entity.nano.RoomInfo;
import com.valrerix.smarthome.socket.entity.nano.SYSMsgUnreadCntResponse;
import com.valrerix.smarthome.socket.entity.nano.SceneActionInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneCondInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.WaterLeakagePointInfo;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.read.GetDeviceDetailResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetDevicesResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetFamiliesResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetFamilyMembersResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetGatewayInfoResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetGatewaysResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetRoomInfoResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetRoomsResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetSceneActionResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetSceneCondResponseMessage;
import com.valrerix.smarthome.socket.message.read.GetSceneResponseMessage;
import com.valrerix.smarthome.socket.message.read.ListApplianceCmdReadMessage;
import com.valrerix.smarthome.socket.message.read.ListApplianceReadMessage;
import com.valrerix.smarthome.socket.message.read.ListDeviceAlarmsReadMessage;
import com.valrerix.smarthome.socket.message.read.ListSceneActionReadMessage;
import com.valrerix.smarthome.socket.message.read.ListSceneCondReadMessage;
import com.valrerix.smarthome.socket.message.read.ListSceneReadMessage;
import com.valrerix.smarthome.socket.message.read.ListWaterLeakagePointReadMessage;
import com.valrerix.smarthome.socket.message.read.SYSMsgUnreadCntResponseMessage;
import com.valrerix.smarthome.socket.message.request.CtrlApplianceMessage;
import com.valrerix.smarthome.socket.message.request.CtrlDeviceMessage;
import com.valrerix.smarthome.socket.message.request.DeviceAlarmReleaseMessage;
import com.valrerix.smarthome.socket.message.request.GetDeviceDetailMessage;
import com.valrerix.smarthome.socket.message.request.GetDevicesMessage;
import com.valrerix.smarthome.socket.message.request.GetFamiliesMessage;
import com.valrerix.smarthome.socket.message.request.GetFamilyMembersMessage;
import com.valrerix.smarthome.socket.message.request.GetGatewayInfoMessage;
import com.valrerix.smarthome.socket.message.request.GetGatewaysMessage;
import com.valrerix.smarthome.socket.message.request.GetRoomInfoMessage;
import com.valrerix.smarthome.socket.message.request.GetRoomsMessage;
import com.valrerix.smarthome.socket.message.request.GetSceneActionMessage;
import com.valrerix.smarthome.socket.message.request.GetSceneCondMessage;
import com.valrerix.smarthome.socket.message.request.GetSceneMessage;
import com.valrerix.smarthome.socket.message.request.ListApplianceCmdMessage;
import com.valrerix.smarthome.socket.message.request.ListApplianceMessage;
import com.valrerix.smarthome.socket.message.request.ListDeviceAlarmsMessage;
import com.valrerix.smarthome.socket.message.request.ListSceneActionMessage;
import com.valrerix.smarthome.socket.message.request.ListSceneCondMessage;
import com.valrerix.smarthome.socket.message.request.ListSceneMessage;
import com.valrerix.smarthome.socket.message.request.ListWaterLeakagePointMessage;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.request.ModifySceneMessage;
import com.valrerix.smarthome.socket.message.request.SelectFamilyMessage;
import com.valrerix.smarthome.socket.message.request.SysMsgUnreadCntMessage;
import com.valrerix.smarthome.socket.service.ResponseHandler;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.cmd.BaseCmd;
import com.valrerix.smarthome.ui.devices.cmd.GenericCmd;
import com.valrerix.smarthome.ui.devices.cmd.OnOffCmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType13Cmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType4Cmd;
import com.valrerix.smarthome.ui.devices.cmd.SubType5Cmd;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds no state of its own beyond the DAO references below, so one instance can serve any number
 * of overlapping requests. Each anonymous ResponseHandler captures the presenter and writes
 * through these fields. The mark*Active methods do not use the fields: they fetch their DAO from
 * the app component on every call.
 */
public class HomeSyncPresenter {

    /**
     * One public DAO per table, set once by the constructor. Each sync writes only to the tables
     * that match its response type, for example syncGateways touches only gatewayDao.
     */
    public UserEntityDao userDao;
    public SortRoomInfoEntityDao sortRoomDao;
    public DeviceInfoEntityDao deviceInfoDao;
    public DeviceEntityDao deviceDao;
    public FamilyInfoEntityDao familyDao;
    public MemberInfoEntityDao memberDao;
    public IconsEntityDao iconsDao;
    public GatewayInfoEntityDao gatewayDao;
    public DeviceAlarmInfoEntityDao deviceAlarmDao;
    public SceneActionEntityDao sceneActionDao;
    public SceneCondEntityDao sceneCondDao;
    public EzDeviceInfoEntityDao ezDeviceDao;
    public GasArmBindingEntityDao gasArmBindingDao;
    public LeakagePointEntityDao leakagePointDao;
    public DeviceAttrEntityDao deviceAttrDao;
    public SceneInfoEntityDao sceneDao;
    public ApplianceInfoEntityDao applianceDao;
    public ApplianceCmdInfoEntityDao applianceCmdDao;

    /**
     * Stores every DAO as given, with no null checks. A null DAO only fails later, when a sync
     * that needs it saves a response or builds a query.
     */
    public HomeSyncPresenter(UserEntityDao userDao, SortRoomInfoEntityDao sortRoomDao, DeviceInfoEntityDao deviceInfoDao, DeviceEntityDao deviceDao, FamilyInfoEntityDao familyDao, MemberInfoEntityDao memberDao, IconsEntityDao iconsDao, GatewayInfoEntityDao gatewayDao, DeviceAlarmInfoEntityDao deviceAlarmDao, SceneActionEntityDao sceneActionDao, SceneCondEntityDao sceneCondDao, EzDeviceInfoEntityDao ezDeviceDao, GasArmBindingEntityDao gasArmBindingDao, LeakagePointEntityDao leakagePointDao, DeviceAttrEntityDao deviceAttrDao, SceneInfoEntityDao sceneDao, ApplianceInfoEntityDao applianceDao, ApplianceCmdInfoEntityDao applianceCmdDao) {
        this.userDao = userDao;
        this.sortRoomDao = sortRoomDao;
        this.familyDao = familyDao;
        this.deviceInfoDao = deviceInfoDao;
        this.deviceDao = deviceDao;
        this.memberDao = memberDao;
        this.iconsDao = iconsDao;
        this.gatewayDao = gatewayDao;
        this.deviceAlarmDao = deviceAlarmDao;
        this.sceneActionDao = sceneActionDao;
        this.sceneCondDao = sceneCondDao;
        this.ezDeviceDao = ezDeviceDao;
        this.gasArmBindingDao = gasArmBindingDao;
        this.leakagePointDao = leakagePointDao;
        this.deviceAttrDao = deviceAttrDao;
        this.sceneDao = sceneDao;
        this.applianceDao = applianceDao;
        this.applianceCmdDao = applianceCmdDao;
    }

    public void syncStub(OnResponseListener listener) {

    }

    public void reportMessage(String message, OnResponseListener listener) {

    }

    public void syncPlaceholder(OnResponseListener listener) {

    }

    /**
     * Fetches every family of the signed-in user and replaces that uid's family rows with the
     * returned list. It also refreshes the family type that UserPrefs keeps for the currently
     * selected family.
     */
    public void syncFamilies(OnResponseListener listener) {
        GetFamiliesMessage message = MessageFactory.createGetFamiliesMessage();
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message message) {
                // Casts without checking. The handler is only registered for the families request,
                // so its reply is expected to be a GetFamiliesResponseMessage, and any other type
                // would throw ClassCastException here.
                GetFamiliesResponseMessage responseMessage = (GetFamiliesResponseMessage) message;
                notifyUpdated(responseMessage);
            }

            @Override
            protected void handleResult(Message message) {
                GetFamiliesResponseMessage responseMessage = (GetFamiliesResponseMessage) message;
                saveResponse(responseMessage);
            }

            protected void saveResponse(GetFamiliesResponseMessage message) {
                // The uid is read when the reply is saved, not when the request is sent. A user
                // switch in between would file the families under the new uid.
                Long uid = UserPrefs.getInstance().getUid();
                GetFamiliesResponse response = message.getResponse();
                // Sized to the number of families, because exactly one entity is built per
                // FamilyInfo.
                List<FamilyInfoEntity> familys = new ArrayList<>(response.families.length);
                int type;
                for (FamilyInfo info : response.families) {
                    FamilyInfoEntity entity = new FamilyInfoEntity(uid, info);
                    familys.add(entity);
                    // Only the family whose id matches the selected family in UserPrefs updates
                    // the stored type. A type of 1 is stored as 1 and every other value as 0. For
                    // example, getType() of 3 gives setFamilyType(0). If no family matches, the
                    // stored type is left unchanged.
                    if (entity.familyId == UserPrefs.getInstance().getFamilyId()) {
                        type = entity.getType() == 1 ? 1 : 0;
                        UserPrefs.getInstance().setFamilyType(type);
                    }
                }
                // Deletes every family row of this uid before inserting, so families the server no
                // longer returns disappear. The delete runs as SQL without detaching entities from
                // greenDAO's identity scope. The insertOrReplace that follows is what refreshes
                // any cached objects with the same keys.
                familyDao.queryBuilder().where(FamilyInfoEntityDao.Properties.Uid.eq(uid))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                // The delete and the insert are two separate operations. If the insert throws, the
                // uid is left with no family rows until the next successful sync.
                familyDao.insertOrReplaceInTx(familys);
            }

            protected void notifyUpdated(GetFamiliesResponseMessage message) {
                // The event carries no data. Subscribers that need the families must read them
                // from somewhere else, such as the table just written.
                EventBus.getDefault().post(new FamilyUpdatedEvent());
            }
        });
    }

    /**
     * Replaces the water-leakage points stored for the current uid and family with the server's
     * list.
     */
    public void syncLeakagePoints(OnResponseListener listener) {
        ListWaterLeakagePointRequest request = new ListWaterLeakagePointRequest();
        // Sends the fixed flag value 2 with the request, and sends no family or device id.
        request.setFlag(2);
        ListWaterLeakagePointMessage requestMessage = MessageFactory.createListWaterLeakagePointMessage(request);
        SocketRequest socketRequest = new SocketRequest(requestMessage);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message message) {
                ListWaterLeakagePointReadMessage responseMessage = (ListWaterLeakagePointReadMessage) message;
                notifyUpdated(responseMessage);
            }

            @Override
            protected void handleResult(Message message) {
                ListWaterLeakagePointReadMessage responseMessage = (ListWaterLeakagePointReadMessage) message;
                saveResponse(responseMessage);
            }

            protected void saveResponse(ListWaterLeakagePointReadMessage message) {
                ListWaterLeakagePointResponse response = message.getResponse();
                // A null leakPoints array leaves the stored rows untouched. An empty array still
                // runs the delete, so it clears every point of this uid and family.
                if (response.leakPoints != null) {
                    List<LeakagePointEntity> leakagePointEntities = new ArrayList<>();
                    Long uId = UserPrefs.getInstance().getUid();
                    // Uid and family id come from UserPrefs when the reply is saved, and each new
                    // entity is stamped with them.
                    Integer fId = UserPrefs.getInstance().getFamilyId();
                    for (WaterLeakagePointInfo info : response.leakPoints) {
                        leakagePointEntities.add(new LeakagePointEntity(uId, fId, info));
                    }
                    // Only the rows of this uid and family are removed, so points stored for other
                    // families stay in place.
                    leakagePointDao.queryBuilder()
                            .where(LeakagePointEntityDao.Properties.Uid.eq(uId), LeakagePointEntityDao.Properties.FamilyId.eq(fId))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                    leakagePointDao.insertOrReplaceInTx(leakagePointEntities);
                }
            }

            protected void notifyUpdated(ListWaterLeakagePointReadMessage message) {
                EventBus.getDefault().post(new LeakagePointUpdatedEvent());
            }
        });
    }

    /**
     * Upserts a single gateway. The caller builds the request, and the reply's family id and
     * gateway id decide which stored row is replaced.
     */
    public void syncGatewayInfo(GetGatewayInfoRequest request, OnResponseListener listener) {
        GetGatewayInfoMessage message = MessageFactory.createGetGatewayInfoMessage(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message response) {
                GetGatewayInfoResponseMessage message = (GetGatewayInfoResponseMessage) response;
                notifyUpdated(message);
            }

            @Override
            protected void handleResult(Message response) {
                GetGatewayInfoResponseMessage message = (GetGatewayInfoResponseMessage) response;
                saveResponse(message);
            }

            protected void saveResponse(GetGatewayInfoResponseMessage message) {
                GetGatewayInfoResponse gatewayInfoResponse = message.getResponse();
                GatewayInfo info = gatewayInfoResponse.gateway;
                Long uid = UserPrefs.getInstance().getUid();
                // Looks the row up by the reply's family id, the current uid and the gateway id.
                // greenDAO's unique() returns null when nothing matches and throws when more than
                // one row matches, so duplicate rows would make this save fail.
                GatewayInfoEntity old = gatewayDao.queryBuilder().where(GatewayInfoEntityDao.Properties.FamilyId.eq(gatewayInfoResponse.getFamilyId()),
                        GatewayInfoEntityDao.Properties.Uid.eq(uid),
                        GatewayInfoEntityDao.Properties.GatewayId.eq(info.getGatewayId())
                ).build().unique();

                // A new entity is always built from the server data. Only the primary key of the
                // old row is kept.
                GatewayInfoEntity gatewayInfoEntity = new GatewayInfoEntity(uid, info);
                if (old == null) {
                    gatewayDao.insert(gatewayInfoEntity);
                } else {
                    // Copying the old id makes update() rewrite that same row instead of adding a
                    // second one for the gateway.
                    gatewayInfoEntity.setId(old.getId());
                    gatewayDao.update(gatewayInfoEntity);
                }
            }

            protected void notifyUpdated(GetGatewayInfoResponseMessage message) {
                // The same GatewayUpdatedEvent is posted for a single-gateway refresh and for a
                // full list refresh.
                EventBus.getDefault().post(new GatewayUpdatedEvent());
            }
        });
    }

    /**
     * Replaces every gateway stored for the current family with the server's list.
     */
    public void syncGateways(OnResponseListener listener) {
        GetGatewaysMessage message = MessageFactory.createGetGatewaysMessage();
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message response) {
                GetGatewaysResponseMessage message = (GetGatewaysResponseMessage) response;
                notifyUpdated(message);
            }

            @Override
            protected void handleResult(Message response) {
                GetGatewaysResponseMessage message = (GetGatewaysResponseMessage) response;
                saveResponse(message);
            }

            protected void saveResponse(GetGatewaysResponseMessage message) {
                Long uid = UserPrefs.getInstance().getUid();
                Integer familyId = UserPrefs.getInstance().getFamilyId();
                // This delete is keyed by family id only, not by uid. Gateway rows of this family
                // stored under any uid are removed before the current uid's list is inserted.
                gatewayDao.queryBuilder().where(GatewayInfoEntityDao.Properties.FamilyId.eq(familyId)).buildDelete().executeDeleteWithoutDetachingEntities();
                GetGatewaysResponse response = message.getResponse();
                List<GatewayInfoEntity> gatewayInfoEntityList = new ArrayList<>();
                // An empty gateways array leaves the family with no gateway rows, because the
                // delete has already run.
                for (GatewayInfo info : response.gateways) {
                    gatewayInfoEntityList.add(new GatewayInfoEntity(uid, info));
                }
                // insertOrReplaceInTx writes the whole list in one transaction, and each row is
                // replaced by primary key when one is present.
                gatewayDao.insertOrReplaceInTx(gatewayInfoEntityList);
            }

            protected void notifyUpdated(GetGatewaysResponseMessage message) {
                EventBus.getDefault().post(new GatewayUpdatedEvent());
            }
        });
    }

    /**
     * Refreshes one device: its main row, its attribute row, all of its typed sub-devices and,
     * when gas devices are involved, their gas/arm bindings. The deviceId argument only goes into
     * the request. Every save key comes from response.device.
     */
    public void syncDeviceDetail(final int deviceId, final OnResponseListener listener) {
        GetDeviceDetailMessage request = MessageFactory.createGetDeviceDetailMessage(deviceId);
        final SocketRequest socketRequest = new SocketRequest(request);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message message) {
                GetDeviceDetailResponseMessage responseMessage = (GetDeviceDetailResponseMessage) message;
                notifyUpdated(responseMessage);
            }

            @Override
            protected void handleResult(Message msg) {
                GetDeviceDetailResponseMessage message = (GetDeviceDetailResponseMessage) msg;
                saveResponse(message);
            }

            protected void saveResponse(GetDeviceDetailResponseMessage message) {
                GetDeviceDetailResponse response = message.getResponse();
                Integer familyId;
                Long uid = UserPrefs.getInstance().getUid();
                // Upserts the main device row. It looks the row up by uid, the device's own family
                // id and device id, then reuses the old primary key so update() rewrites that row.
                DeviceEntity deviceEntity = new DeviceEntity(uid, response.device);
                DeviceEntity oldDeviceInfoEntity = deviceDao.queryBuilder()
                        .where(DeviceEntityDao.Properties.Uid.eq(uid),
                                DeviceEntityDao.Properties.FamilyId.eq(response.device.getFamilyId()),
                                DeviceEntityDao.Properties.DeviceId.eq(response.device.getDeviceId()))
                        .build().unique();
                if (oldDeviceInfoEntity == null) {
                    deviceDao.insert(deviceEntity);
                } else {
                    deviceEntity.setId(oldDeviceInfoEntity.getId());
                    deviceDao.update(deviceEntity);
                }
                // One attribute entity per device, built from the device id and its attrs.
                // insertOrReplace overwrites any row with the same key.
                DeviceAttrEntity ae = new DeviceAttrEntity(response.device.getDeviceId(), response.device.attrs);
                //save device attrs to db
                deviceAttrDao.insertOrReplace(ae);
                // ids collects the bind id of every distinct binding seen, so only those bindings
                // are deleted and rewritten later. gasArmBindingEntities holds the bindings
                // themselves, and subDevices holds one entity per typed sub-device.
                List<Integer> ids = new ArrayList<>();
                List<GasArmBindingEntity> gasArmBindingEntities = new ArrayList<>();
                List<DeviceInfoEntity> subDevices = new ArrayList<>();
                // Each typed array gets its own loop. Every element becomes a fresh
                // DeviceInfoEntity for the uid, filled by the setter that matches its type. The
                // same loops appear in syncDevices, and a new sub-device type has to be added to
                // both.
                for (DeviceLightInfo info : response.lights){
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setLightInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceCurtainInfo info : response.curtains){
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setCurtainInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceDimmerInfo info : response.dimmers){
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDimmerInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceSOSInfo info : response.soses){
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setSOSInfo(info);
                    subDevices.add(ent);
                }
                // flag turns true as soon as any gas or gas-arm sub-device is present. Only then
                // is the bindings table touched. For example, a reply with only lights leaves
                // every stored binding as it was.
                boolean flag = false;
                for (DeviceGasInfo info : response.gases){
                    flag = true;
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setGasInfo(info);
                    subDevices.add(ent);
                    if (info.bindedArms != null){
                        for (Map.Entry<Integer, GasArmBinding> entry : info.bindedArms.entrySet()) {
                            GasArmBinding value = entry.getValue();
                            GasArmBindingEntity entity = new GasArmBindingEntity(uid, value);
                            // Dedupes through GasArmBindingEntity.equals. A binding reported from
                            // both ends is kept once and its id is added once. For example, gas 7
                            // bound to arm 9 with bind id 42, seen under the gas's bindedArms and
                            // again under the arm's bindedGases, yields one entity and ids = [42].
                            if (!gasArmBindingEntities.contains(entity)){
                                gasArmBindingEntities.add(entity);
                                ids.add(value.getBindId());
                            }
                        }
                    }
                }
                // Mirrors the gas loop above from the arm side, reading bindedGases instead of
                // bindedArms and feeding the same list and id set.
                for (DeviceGasArmInfo info : response.gasArms) {
                    flag = true;
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setGasArmInfo(info);
                    subDevices.add(ent);
                    if (info.bindedGases != null){
                        for (Map.Entry<Integer, GasArmBinding> entry : info.bindedGases.entrySet()) {
                            GasArmBinding value = entry.getValue();
                            GasArmBindingEntity entity = new GasArmBindingEntity(uid, value);
                            if (!gasArmBindingEntities.contains(entity)){
                                gasArmBindingEntities.add(entity);
                                ids.add(value.getBindId());
                            }
                        }
                    }
                }
                for (DeviceSmokeInfo info : response.smokes) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setSmokeInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceFloodInfo info : response.floods) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setFloodInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceEnvDetectorInfo info : response.envDetectors) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDetectorInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceIRRemoteInfo info : response.irRemotes) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setRrRemoteInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceDoorWindowInfo info : response.doorWindows) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDoorWindowInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceScenePanelInfo info : response.scenePanels) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setScenePanelInfo(info);
                    subDevices.add(ent);
                }
                for (DevicePIRInfo info : response.pirs) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setPirInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceSwitchInfo info : response.smartSwitchs) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDeviceSwitchInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceClothesHangerInfo info : response.clothesHangers) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDeviceClothesHangerInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceRS485TransferInfo info : response.rs485Transfers) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setRS485TransferInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceWaterLeakageDetectorInfo info : response.waterLeakageDetectors) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setWaterLeakageDetectorInfo(info);
                    subDevices.add(ent);
                }
                // The family id used for the sub-device rows comes from UserPrefs, not from
                // response.device as it does for the main row above.
                familyId = UserPrefs.getInstance().getFamilyId();
                // Loads this device's old sub-device rows (same uid, current family and device id)
                // and deletes them at once. The in-memory list is still used afterwards to carry
                // values over.
                List<DeviceInfoEntity> sdbs = deviceInfoDao.queryBuilder()
                        .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                                DeviceInfoEntityDao.Properties.Device_id.eq(response.device.getDeviceId()))
                        .build().list();
                deviceInfoDao.deleteInTx(sdbs);

                // Carries old values into the new sub-devices. Entries with sub_type 2 are matched
                // by sceneId, and every match overwrites lastActiveTime, so the last match wins.
                // Every other type is matched with indexOf, which means DeviceInfoEntity.equals,
                // and takes both the old row id and its lastActiveTime.
                for (DeviceInfoEntity des : subDevices){
                    if (des.sub_type == 2){
                        for (DeviceInfoEntity sdb : sdbs){
                            if (sdb.sceneId == des.sceneId){
                                des.lastActiveTime = sdb.lastActiveTime;
                            }
                        }
                    }else{
                        int pos = sdbs.indexOf(des);
                        if (pos != -1){
                            DeviceInfoEntity entity = sdbs.get(pos);
                            // Reusing the old id lets insertOrReplaceInTx recreate the row under
                            // its previous key, even though the row itself was deleted above.
                            des.setId(entity.id);
                            des.lastActiveTime = entity.lastActiveTime;
                        }
                    }
                }
                // Inserts every sub-device. Entries that got an old id reappear under that key,
                // and the rest are added as new rows.
                deviceInfoDao.insertOrReplaceInTx(subDevices);

                if (flag) {
                    // Deletes only the bindings whose ids were seen in this reply, then writes
                    // them back. Bindings with other ids, including those of other devices, are
                    // not touched.
                    gasArmBindingDao.queryBuilder()
                            .where(GasArmBindingEntityDao.Properties.Bind_id.in(ids))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                    gasArmBindingDao.insertOrReplaceInTx(gasArmBindingEntities);
                }
            }

            protected void notifyUpdated(GetDeviceDetailResponseMessage message) {
                // Posts a DeviceUpdatedEvent with no payload. The device id is not passed on with
                // the event.
                GetDeviceDetailResponse response = message.getResponse();
                //publish device updated event
                EventBus.getDefault().post(new DeviceUpdatedEvent());
            }
        });
    }

    /**
     * Fully refreshes one family's data from a single reply: devices and their attributes, scenes,
     * appliances, sub-devices and gas/arm bindings. The uid and the fallback family id come from
     * the caller, not from UserPrefs.
     */
    public void syncDevices(final long uid, final int defaultFamilyId, OnResponseListener listener) {
        // Passes a fixed numeric argument to the request factory. Nothing in this method depends
        // on its value.
        GetDevicesMessage st = MessageFactory.createGetDevicesMessage(270467069);
        final SocketRequest request = new SocketRequest(st);
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message message) {
                GetDevicesResponseMessage responseMessage = (GetDevicesResponseMessage) message;
                notifyUpdated(responseMessage);
            }

            @Override
            protected void handleResult(Message message) {
                GetDevicesResponseMessage responseMessage = (GetDevicesResponseMessage) message;
                saveResponse(responseMessage);
            }

            protected void saveResponse(GetDevicesResponseMessage message) {
                GetDevicesResponse response = message.getResponse();
                //get familyid
                int familyId = defaultFamilyId;
                if (response.rs485Transfer.length > 0){
                    familyId = response.rs485Transfer[0].getFamilyId();
                }
                if (response.clothesHangers.length > 0){
                    familyId = response.clothesHangers[0].getFamilyId();
                }
                if (response.appliances.length > 0){
                    familyId = response.appliances[0].getFamilyId();
                }
                if (response.curtains.length > 0){
                    familyId = response.curtains[0].getFamilyId();
                }
                if (response.devices.length > 0){
                    familyId = response.devices[0].getFamilyId();
                }
                if (response.doorWindows.length > 0){
                    familyId = response.doorWindows[0].getFamilyId();
                }
                if (response.envDetectors.length > 0){
                    familyId = response.envDetectors[0].getFamilyId();
                }
                if (response.ezDevices.length > 0){
                    familyId = response.ezDevices[0].getFamilyId();
                }
                if (response.floods.length > 0){
                    familyId = response.floods[0].getFamilyId();
                }
                if (response.gasArms.length > 0){
                    familyId = response.gasArms[0].getFamilyId();
                }
                if (response.irRemotes.length > 0){
                    familyId = response.irRemotes[0].getFamilyId();
                }
                if (response.lights.length > 0){
                    familyId = response.lights[0].getFamilyId();
                }
                if (response.pirs.length > 0){
                    familyId = response.pirs[0].getFamilyId();
                }
                if (response.rooms.length > 0){
                    familyId = response.rooms[0].getFamilyId();
                }
                if (response.waterLeakageDetectors.length > 0){
                    familyId = response.waterLeakageDetectors[0].getFamilyId();
                }
                if (response.smartSwitchs.length > 0){
                    familyId = response.smartSwitchs[0].getFamilyId();
                }
                if (response.smokes.length > 0){
                    familyId = response.smokes[0].getFamilyId();
                }
                if (response.scenePanels.length > 0){
                    familyId = response.scenePanels[0].getFamilyId();
                }
                if (response.scenes.length > 0){
                    familyId = response.scenes[0].getFamilyId();
                }
                if (response.gases.length > 0){
                    familyId = response.gases[0].getFamilyId();
                }
                if (response.dimmers.length > 0){
                    familyId = response.dimmers[0].getFamilyId();
                }
                if (response.soses.length > 0){
                    familyId = response.soses[0].getFamilyId();
                }

                // Deletes this uid's devices for the chosen family. The new devices are then
                // inserted with insertInTx, which relies on the old rows having been removed
                // first.
                deviceDao.queryBuilder()
                        .where(DeviceEntityDao.Properties.Uid.eq(uid), DeviceEntityDao.Properties.FamilyId.eq(familyId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();

                DeviceEntity deviceEntity;
                List<DeviceEntity> deviceEntities = new ArrayList<>();
                List<DeviceAttrEntity> deviceAttrEntities = new ArrayList<>();
                // Each device also produces an attribute entity keyed by its device id, and these
                // are saved with insertOrReplace.
                for (DeviceInfo info : response.devices) {
                    deviceEntity = new DeviceEntity(uid, info);
                    deviceEntities.add(deviceEntity);
                    //save device attr entities
                    deviceAttrEntities.add(new DeviceAttrEntity(info.getDeviceId(), info.attrs));
                }

                //save devices and their attr entities
                deviceDao.insertInTx(deviceEntities);
                deviceAttrDao.insertOrReplaceInTx(deviceAttrEntities);

                // Old scenes are read before their rows are deleted, so each scene's
                // lastActiveTime can be carried over by scene id.
                List<SceneInfoEntity> oldScenes = sceneDao.queryBuilder().where(SceneInfoEntityDao.Properties.Uid.eq(uid),
                        SceneInfoEntityDao.Properties.FamilyId.eq(familyId)).list();

                SceneInfoEntity sceneInfoEntity;
                List<SceneInfoEntity> sceneInfoEntities = new ArrayList<>();
                for (SceneInfo info : response.scenes) {
                    sceneInfoEntity = new SceneInfoEntity(uid, info);
                    sceneInfoEntities.add(sceneInfoEntity);
                }

                //carry over last active time from stored scenes
                for (SceneInfoEntity s1 : sceneInfoEntities) {
                    for (SceneInfoEntity s2 : oldScenes) {
                        if (s2.getSceneId() == s1.getSceneId()) {
                            s1.setLastActiveTime(s2.getLastActiveTime());
                        }
                    }
                }

                // The scene delete uses the same uid and chosen family as the read above. Scenes
                // of other families are kept.
                sceneDao.queryBuilder()
                        .where(SceneInfoEntityDao.Properties.Uid.eq(uid),
                                SceneInfoEntityDao.Properties.FamilyId.eq(familyId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();

                sceneDao.insertInTx(sceneInfoEntities);

                ApplianceInfoEntity applianceInfoEntity;
                List<ApplianceInfoEntity> applianceInfoEntities = new ArrayList<>();
                for (ApplianceInfo info : response.appliances) {
                    applianceInfoEntity = new ApplianceInfoEntity(uid, info);
                    applianceInfoEntities.add(applianceInfoEntity);
                }

                // Old appliances of this uid and family are read after the new entities are built.
                // Each new entity copies lastActiveTime from the stored appliance whose getId()
                // compares equal.
                List<ApplianceInfoEntity> oldAppliances = applianceDao.queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                        ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId)).list();
                for (ApplianceInfoEntity ai1 : applianceInfoEntities) {
                    for (ApplianceInfoEntity ai2 : oldAppliances) {
                        if (ai1.getId() == ai2.getId()) {
                            ai1.setLastActiveTime(ai2.getLastActiveTime());
                        }
                    }
                }
                // The old appliance rows are deleted and the new list is then written with
                // insertOrReplace, all for the uid and chosen family.
                applianceDao.deleteInTx(oldAppliances);
                applianceDao.insertOrReplaceInTx(applianceInfoEntities);
                //save sub devices
                List<GasArmBindingEntity> gasArmBindingEntities = new ArrayList<>();
                List<DeviceInfoEntity> subDevices = new ArrayList<>();
                for (DeviceLightInfo info : response.lights) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setLightInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceCurtainInfo info : response.curtains) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setCurtainInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceDimmerInfo info : response.dimmers) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDimmerInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceSOSInfo info : response.soses) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setSOSInfo(info);
                    subDevices.add(ent);
                }
                // Gas and gas-arm loops collect bindings through equals, so a binding listed from
                // both ends is stored once. Unlike syncDeviceDetail, there is no flag to skip the
                // binding delete.
                for (DeviceGasInfo info : response.gases) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setGasInfo(info);
                    subDevices.add(ent);
                    if (info.bindedArms != null){
                        for (Map.Entry<Integer, GasArmBinding> entry : info.bindedArms.entrySet()) {
                            GasArmBinding value = entry.getValue();
                            GasArmBindingEntity entity = new GasArmBindingEntity(uid, value);
                            if (!gasArmBindingEntities.contains(entity)){
                                gasArmBindingEntities.add(entity);
                            }
                        }
                    }
                }
                for (DeviceGasArmInfo info : response.gasArms) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setGasArmInfo(info);
                    subDevices.add(ent);
                    if (info.bindedGases != null){
                        for (Map.Entry<Integer, GasArmBinding> entry : info.bindedGases.entrySet()) {
                            GasArmBinding value = entry.getValue();
                            GasArmBindingEntity entity = new GasArmBindingEntity(uid, value);
                            if (!gasArmBindingEntities.contains(entity)){
                                gasArmBindingEntities.add(entity);
                            }
                        }
                    }
                }
                for (DeviceSmokeInfo info : response.smokes) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setSmokeInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceFloodInfo info : response.floods) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setFloodInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceEnvDetectorInfo info : response.envDetectors) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDetectorInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceIRRemoteInfo info : response.irRemotes) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setRrRemoteInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceDoorWindowInfo info : response.doorWindows) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDoorWindowInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceScenePanelInfo info : response.scenePanels) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setScenePanelInfo(info);
                    subDevices.add(ent);
                }
                for (DevicePIRInfo info : response.pirs) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setPirInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceSwitchInfo info : response.smartSwitchs) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDeviceSwitchInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceWaterLeakageDetectorInfo info : response.waterLeakageDetectors) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setWaterLeakageDetectorInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceClothesHangerInfo info : response.clothesHangers) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setDeviceClothesHangerInfo(info);
                    subDevices.add(ent);
                }
                for (DeviceRS485TransferInfo info : response.rs485Transfer) {
                    DeviceInfoEntity ent = new DeviceInfoEntity(uid);
                    ent.setRS485TransferInfo(info);
                    subDevices.add(ent);
                }

                // Loads every old sub-device of this uid and family, so values can be carried over
                // before the rows are deleted.
                List<DeviceInfoEntity> sdbs = deviceInfoDao.queryBuilder()
                        .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                        .build().list();

                // Only lastActiveTime is copied, through DeviceInfoEntity.equals. The old row id
                // is not carried as it is in syncDeviceDetail, and sub_type 2 gets no separate
                // sceneId match here.
                for (DeviceInfoEntity des : subDevices) {
                    int pos = sdbs.indexOf(des);
                    if (pos != -1) {
                        DeviceInfoEntity entity = sdbs.get(pos);
                        des.lastActiveTime = entity.lastActiveTime;
                    }
                }

                // Deletes this family's bindings and sub-devices. Both tables are cleared before
                // either insert runs, so an empty reply leaves the family with no rows in either
                // table.
                gasArmBindingDao.queryBuilder()
                        .where(GasArmBindingEntityDao.Properties.Uid.eq(uid),
                                GasArmBindingEntityDao.Properties.Family_id.eq(familyId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                deviceInfoDao.queryBuilder()
                        .where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                DeviceInfoEntityDao.Properties.Family_id.eq(familyId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                // Plain inserts, which rely on the deletes just above to avoid key clashes.
                gasArmBindingDao.insertInTx(gasArmBindingEntities);
                deviceInfoDao.insertInTx(subDevices);
            }

            // Posts one event per data set this sync rewrote (devices, scenes and appliances),
            // each without a payload.
            protected void notifyUpdated(GetDevicesResponseMessage message) {
                //publish device updated event
                EventBus.getDefault().post(new DeviceUpdatedEvent());
                EventBus.getDefault().post(new SceneUpdateEvent());
                EventBus.getDefault().post(new ApplianceUpdateEvent());
            }
        });
    }

    /**
     * Asks the server for the family's device alarms, passing fixed paging arguments. Nothing is
     * stored, and the only effect is the event below.
     */
    public void queryDeviceAlarms(final int familyId, OnResponseListener listener) {
        ListDeviceAlarmsMessage message = MessageFactory.createListDeviceAlarmsMessage(familyId, 0L, 1);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                ListDeviceAlarmsReadMessage message = (ListDeviceAlarmsReadMessage) msg;
                notifyUpdated(message);
            }

            @Override
            protected void handleResult(Message msg) {
                ListDeviceAlarmsReadMessage message = (ListDeviceAlarmsReadMessage) msg;
                saveResponse(message);
            }

            protected void saveResponse(ListDeviceAlarmsReadMessage message) {
                ListDeviceAlarmsResponse listDeviceAlarmsResponse = message.getResponse();
                // Only the first alarm is examined. An event is posted only when the list is
                // non-empty and that alarm's released value is 0. For example, alarms[0] with
                // released 1 posts nothing, even if later alarms have released 0.
                if (listDeviceAlarmsResponse.alarms.length != 0 && listDeviceAlarmsResponse.alarms[0].getReleased() == 0) {
                    EventBus.getDefault().post(new DeviceAlarmAddedEvent(listDeviceAlarmsResponse.alarms[0]));
                }
            }

            protected void notifyUpdated(ListDeviceAlarmsReadMessage message) {
            }
        });
    }


    /**
     * Replaces the members stored for familyId with the server's list. The timestamp argument is
     * only forwarded into the request.
     */
    public void syncMembers(final int familyId, int timestamp, OnResponseListener listener) {
        GetFamilyMembersMessage message = MessageFactory.createGetFamilyMembersMessage(familyId, timestamp);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message message) {
                GetFamilyMembersResponseMessage responseMessage = (GetFamilyMembersResponseMessage) message;
                notifyUpdated(responseMessage);
            }

            @Override
            protected void handleResult(Message message) {
                GetFamilyMembersResponseMessage responseMessage = (GetFamilyMembersResponseMessage) message;
                saveResponse(responseMessage);
            }

            protected void saveResponse(GetFamilyMembersResponseMessage message) {
                MemberInfoEntity m;
                ArrayList<MemberInfoEntity> memberInfoEntities = new ArrayList<>();
                GetFamilyMembersResponse response = message.getResponse();
                for (FamilyMemberInfo info : response.members) {
                    // Member entities are built without a uid, and the delete below is keyed by
                    // family id alone.
                    m = new MemberInfoEntity(info);
                    memberInfoEntities.add(m);
                }
                // Deletes every member row of this family before inserting, so members no longer
                // returned are dropped.
                memberDao.queryBuilder().where(MemberInfoEntityDao.Properties.FamilyId.eq(familyId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                memberDao.insertOrReplaceInTx(memberInfoEntities);
                // detachAll clears greenDAO's identity scope for members. Later queries then build
                // fresh objects from the table instead of returning cached instances that may
                // still hold removed members.
                memberDao.detachAll();
            }

            protected void notifyUpdated(GetFamilyMembersResponseMessage message) {
                EventBus.getDefault().post(new MemberUpdatedEvent());
            }
        });
    }

    /**
     * Replaces the room list of one family and gives the rooms contiguous positions. Each room
     * keeps its stored position, and a default room is always present in the result.
     */
    public void syncRooms(final int familyId, OnResponseListener listener) {
        GetRoomsMessage message = MessageFactory.createGetRoomsMessage(familyId);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message message) {
                GetRoomsResponseMessage responseMessage = (GetRoomsResponseMessage) message;
                notifyUpdated(responseMessage);
            }

            @Override
            protected void handleResult(Message message) {
                GetRoomsResponseMessage responseMessage = (GetRoomsResponseMessage) message;
                saveResponse(responseMessage);
            }

            protected void saveResponse(GetRoomsResponseMessage message) {
                // The uid comes from UserPrefs, but the family is the caller's familyId, used both
                // for the query and for the new entities.
                Long uid = UserPrefs.getInstance().getUid();
                SortRoomInfoEntity sortRoomInfoEntity;
                List<SortRoomInfoEntity> sortRoomInfoEntities = new ArrayList<>();
                GetRoomsResponse response = message.getResponse();

                // Old rooms are read first. They supply positions for known rooms and the kept
                // values for the default room, and they are deleted at the end.
                List<SortRoomInfoEntity> oldSortRoomInfoEntities = sortRoomDao.queryBuilder()
                        .where(SortRoomInfoEntityDao.Properties.Uid.eq(uid), SortRoomInfoEntityDao.Properties.FamilyId.eq(familyId)).build().list();

                for (RoomInfo info : response.rooms) {
                    sortRoomInfoEntity = new SortRoomInfoEntity(uid, familyId, info);
                    //find old database entity for attrs info
                    int pos = oldSortRoomInfoEntities.indexOf(sortRoomInfoEntity);
                    if (pos != -1) {
                        sortRoomInfoEntity.setPosition(oldSortRoomInfoEntities.get(pos).getPosition());
                    } else {
                        sortRoomInfoEntity.setPosition(536870911);
                    }
                    sortRoomInfoEntities.add(sortRoomInfoEntity);
                }

                //save default entity
                SortRoomInfoEntity defaultEntity = new SortRoomInfoEntity(uid, familyId, 0, "默认房间", 0);
                //find old database entity for attrs info
                int pos = oldSortRoomInfoEntities.indexOf(defaultEntity);
                // When the default room was stored before, its temp, illum, humidity and position
                // are kept rather than reset.
                if (pos != -1) {
                    SortRoomInfoEntity old = oldSortRoomInfoEntities.get(pos);
                    defaultEntity.setTemp(old.getTemp());
                    defaultEntity.setIllum(old.getIllum());
                    defaultEntity.setHumidity(old.getHumidity());
                    defaultEntity.setPosition(old.getPosition());
                }
                // If the server already listed a room equal to the default one, that entry takes
                // the kept values. Otherwise the default entity is appended, so the default room
                // never appears twice.
                pos = sortRoomInfoEntities.indexOf(defaultEntity);
                if (pos == -1) {
                    sortRoomInfoEntities.add(defaultEntity);
                } else {
                    SortRoomInfoEntity newDe = sortRoomInfoEntities.get(pos);
                    newDe.setTemp(defaultEntity.getTemp());
                    newDe.setIllum(defaultEntity.getIllum());
                    newDe.setHumidity(defaultEntity.getHumidity());
                    newDe.setPosition(defaultEntity.getPosition());
                }
                // Sorts by the entity's own natural order and then renumbers positions from 1. For
                // example, three rooms holding positions 2, 5 and 536870911 before sorting end up
                // as 1, 2 and 3 in sorted order.
                Collections.sort(sortRoomInfoEntities);
                for (int i = 0; i < sortRoomInfoEntities.size(); i++) {
                    sortRoomInfoEntities.get(i).setPosition(i + 1);
                }

                // Deletes exactly the old rows read above, then writes the new list, so rooms the
                // server dropped are removed.
                sortRoomDao.deleteInTx(oldSortRoomInfoEntities);
                sortRoomDao.insertOrReplaceInTx(sortRoomInfoEntities);
            }

            protected void notifyUpdated(GetRoomsResponseMessage message) {
                EventBus.getDefault().post(new RoomUpdatedEvent());
            }
        });
    }

    /**
     * Replaces the scenes stored for the current uid and family. The familyId argument only goes
     * into the request, while the rows are read, deleted and stamped using the family in
     * UserPrefs.
     */
    public void syncScenes(final int familyId, OnResponseListener listener) {
        ListSceneMessage message = MessageFactory.createListSceneMessage(familyId);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                ListSceneReadMessage responseMessage = (ListSceneReadMessage) msg;
                notifyUpdated(responseMessage);
            }

            @Override
            protected void handleResult(Message msg) {
                ListSceneReadMessage responseMessage = (ListSceneReadMessage) msg;
                saveResponse(responseMessage);
            }

            protected void saveResponse(ListSceneReadMessage message) {
                SceneInfo[] scenes;
                Long uid = UserPrefs.getInstance().getUid();
                Integer fid = UserPrefs.getInstance().getFamilyId();
                //cache old data
                List<SceneInfoEntity> ents = sceneDao.queryBuilder().where(SceneInfoEntityDao.Properties.Uid.eq(uid),
                        SceneInfoEntityDao.Properties.FamilyId.eq(fid)).build().list();

                //insert scenes
                List<SceneInfoEntity> sceneInfoEntities = new ArrayList<>();
                ListSceneResponse response = message.getResponse();
                scenes = response.scenes;
                for (int i = 0; i < scenes.length; i++) {
                    SceneInfo scene = scenes[i];
                    SceneInfoEntity sceneEntity = new SceneInfoEntity(uid, scene);

                    // Each new scene copies lastActiveTime from the stored scene with the same id,
                    // and the last match wins. Scenes with no stored match keep whatever the
                    // entity constructor sets.
                    for (SceneInfoEntity sie : ents) {
                        if (sceneEntity.getSceneId() == sie.getSceneId()) {
                            sceneEntity.setLastActiveTime(sie.getLastActiveTime());
                        }
                    }

                    sceneInfoEntities.add(sceneEntity);
                }

                // The old rows are deleted after being read into ents, so the carried values
                // survive the delete. An empty reply leaves no scenes for this uid and family.
                sceneDao.queryBuilder()
                        .where(SceneInfoEntityDao.Properties.Uid.eq(uid),
                                SceneInfoEntityDao.Properties.FamilyId.eq(fid))
                        .buildDelete().executeDeleteWithoutDetachingEntities();

                sceneDao.insertInTx(sceneInfoEntities);
            }

            protected void notifyUpdated(ListSceneReadMessage message) {
                EventBus.getDefault().post(new SceneUpdateEvent());
            }
        });
    }

    /**
     * Fetches unread system-message counts. Nothing is stored locally, and the counts reach the UI
     * only through the event posted in notifyUpdated.
     */
    public void syncUnreadCount(OnResponseListener listener) {
        SysMsgUnreadCntMessage message = MessageFactory.createSysMsgUnreadCntMessage();
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                SYSMsgUnreadCntResponseMessage message = (SYSMsgUnreadCntResponseMessage) msg;
                notifyUpdated(message);
            }

            @Override
            protected void handleResult(Message msg) {
                SYSMsgUnreadCntResponseMessage message = (SYSMsgUnreadCntResponseMessage) msg;
                saveResponse(message);
            }

            protected void saveResponse(SYSMsgUnreadCntResponseMessage message) {
                // Only reads the response. No DAO is written for unread counts.
                SYSMsgUnreadCntResponse sysMsgUnreadCntResponse = message.getResponse();

            }

            protected void notifyUpdated(SYSMsgUnreadCntResponseMessage message) {
                SYSMsgUnreadCntResponse sysMsgUnreadCntResponse = message.getResponse();
                // Wraps the unread type and the family action info in a DTO, so subscribers get
                // the counts with the event itself.
                SYSMsgUnreadCntDto sysMsgUnreadCntDto = new SYSMsgUnreadCntDto(sysMsgUnreadCntResponse.getUnreadType(), sysMsgUnreadCntResponse.familyActionMsgUnreadInfo);
                EventBus.getDefault().post(new SysMsgUnreadEvent(sysMsgUnreadCntDto));
            }
        });
    }

    /**
     * Refreshes the actions of one type for one scene. The three arguments go into both the
     * request and the delete below, while the new rows take the uid from UserPrefs.
     */
    public void syncSceneActions(final int familyId, final long sceneId, final int actionType, OnResponseListener listener) {
        ListSceneActionMessage message = MessageFactory.createListSceneActionMessage(familyId, sceneId, actionType);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                ListSceneActionReadMessage message = (ListSceneActionReadMessage) msg;
                notifyUpdated(message);
            }

            @Override
            protected void handleResult(Message msg) {
                ListSceneActionReadMessage message = (ListSceneActionReadMessage) msg;
                saveResponse(message);
            }

            protected void saveResponse(ListSceneActionReadMessage message) {
                ListSceneActionResponse response = message.getResponse();
                // The delete is keyed by family, scene and action type. Only actions of this type
                // for sceneId are removed. The uid is not part of the delete.
                sceneActionDao.queryBuilder()
                        .where(SceneActionEntityDao.Properties.FamilyId.eq(familyId),
                                SceneActionEntityDao.Properties.SceneId.eq(sceneId),
                                SceneActionEntityDao.Properties.ActionType.eq(actionType))
                        .buildDelete().executeDeleteWithoutDetachingEntities();

                // Even when the reply has no actions, the delete above has already run, so an
                // empty reply clears the stored actions of that type for the scene.
                SceneActionEntity entity;
                List<SceneActionEntity> entities = new ArrayList<>();
                Long uid = UserPrefs.getInstance().getUid();
                for (SceneActionInfo info : response.sceneActions) {
                    entity = new SceneActionEntity(uid, info);
                    entities.add(entity);
                }

                //insert new
                if (entities.size() != 0) {
                    sceneActionDao.insertInTx(entities);
                }
            }

            protected void notifyUpdated(ListSceneActionReadMessage message) {
                EventBus.getDefault().post(new SceneActionUpdatedEvent());
            }
        });
    }

    /**
     * Refreshes one type of conditions for one scene. The request uses the caller's ids, but the
     * rows that get replaced are chosen by the condType and sceneId carried in the reply.
     */
    public void syncSceneConds(final int familyId, final long sceneId, final int condType, OnResponseListener listener) {
        ListSceneCondMessage message = MessageFactory.createListSceneCondMessage(familyId, sceneId, condType);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                ListSceneCondReadMessage message = (ListSceneCondReadMessage) msg;
                notifyUpdated(message);
            }

            @Override
            protected void handleResult(Message msg) {
                ListSceneCondReadMessage message = (ListSceneCondReadMessage) msg;
                saveResponse(message);
            }

            protected void saveResponse(ListSceneCondReadMessage message) {
                ListSceneCondResponse response = message.getResponse();
                Long uid = UserPrefs.getInstance().getUid();
                // These locals shadow the method's own condType and sceneId arguments. From here
                // on, the reply's values are the ones in use.
                int condType = response.getCondType();
                long sceneId = response.getSceneId();
                ArrayList<SceneCondEntity> sceneCondEntities = new ArrayList<>();
                SceneCondEntity e;
                for (SceneCondInfo info : response.sceneConds) {
                    e = new SceneCondEntity(uid, info);
                    sceneCondEntities.add(e);
                }

                // The delete is keyed by condition type and scene id only, without uid or family,
                // and it runs before the insert, whatever the number of returned conditions.
                sceneCondDao.queryBuilder()
                        .where(SceneCondEntityDao.Properties.CondType.eq(condType),
                                SceneCondEntityDao.Properties.SceneId.eq(sceneId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();

                sceneCondDao.insertInTx(sceneCondEntities);
            }

            protected void notifyUpdated(ListSceneCondReadMessage message) {
                EventBus.getDefault().post(new SceneCondUpdatedEvent());
            }
        });
    }

    /**
     * Upserts one room from the server by uid, the room's own family id and room id.
     */
    public void syncRoomInfo(final int familyId, final int roomId, OnResponseListener listener) {
        GetRoomInfoMessage message = MessageFactory.createGetRoomInfoMessage(familyId, roomId);
        SocketRequest request = new SocketRequest(message);
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                GetRoomInfoResponseMessage message = (GetRoomInfoResponseMessage) msg;
                notifyUpdated(message);
            }

            @Override
            protected void handleResult(Message msg) {
                GetRoomInfoResponseMessage message = (GetRoomInfoResponseMessage) msg;
                saveResponse(message);
            }

            protected void saveResponse(GetRoomInfoResponseMessage message) {
                GetRoomInfoResponse response = message.getResponse();
                RoomInfo info = response.info;
                Long uid = UserPrefs.getInstance().getUid();
                SortRoomInfoEntity entity = new SortRoomInfoEntity(uid, info);
                // greenDAO's unique() returns null when no room matches and throws when two or
                // more rows match this uid, family and room id.
                SortRoomInfoEntity old = sortRoomDao.queryBuilder()
                        .where(SortRoomInfoEntityDao.Properties.Uid.eq(uid),
                                SortRoomInfoEntityDao.Properties.FamilyId.eq(info.getFamilyId()),
                                SortRoomInfoEntityDao.Properties.RoomId.eq(info.getRoomId()))
                        .build().unique();
                if (old == null) {
                    sortRoomDao.insertInTx(entity);
                } else {
                    // Reusing the old primary key makes update() rewrite that row, and any field
                    // the new entity does not fill is written as the entity holds it.
                    entity.setId(old.getId());
                    sortRoomDao.update(entity);
                }
            }

            protected void notifyUpdated(GetRoomInfoResponseMessage message) {
                EventBus.getDefault().post(new RoomUpdatedEvent());
            }
        });
    }

    /**
     * Upserts one scene action. The caller's ids only shape the request, and the stored row is
     * matched using the ids inside the returned action.
     */
    public void syncSceneAction(int familyId, long sceneId, long sceneActionId, OnResponseListener listener) {
        GetSceneActionMessage message = MessageFactory.createGetSceneActionMessage(familyId, sceneId, sceneActionId);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                notifyUpdated((GetSceneActionResponseMessage) msg);
            }

            @Override
            protected void handleResult(Message msg) {
                saveResponse((GetSceneActionResponseMessage) msg);
            }

            protected void saveResponse(GetSceneActionResponseMessage message) {
                GetSceneActionResponse response = message.getResponse();
                SceneActionInfo info = response.sceneAction;
                Long uid = UserPrefs.getInstance().getUid();
                SceneActionEntity old = sceneActionDao.queryBuilder()
                        .where(SceneActionEntityDao.Properties.Uid.eq(uid),
                                SceneActionEntityDao.Properties.FamilyId.eq(info.getFamilyId()),
                                SceneActionEntityDao.Properties.SceneId.eq(info.getSceneId()),
                                SceneActionEntityDao.Properties.SceneActionId.eq(info.getSceneActionId()))
                        .build().unique();
                SceneActionEntity entity = new SceneActionEntity(uid, info);
                if (old == null) {
                    sceneActionDao.insertInTx(entity);
                } else {
                    // With the old id set, insertOrReplace overwrites the existing row in place,
                    // so the action keeps its local key.
                    entity.setId(old.getId());
                    sceneActionDao.insertOrReplace(entity);
                }
            }

            protected void notifyUpdated(GetSceneActionResponseMessage message) {
                EventBus.getDefault().post(new SceneActionUpdatedEvent());
            }
        });
    }

    /**
     * Upserts one scene condition, matched by uid and the family, scene and condition ids found in
     * the reply.
     */
    public void syncSceneCond(int familyId, long sceneId, long sceneCondId, OnResponseListener listener) {
        GetSceneCondMessage message = MessageFactory.createGetSceneCondMessage(familyId, sceneId, sceneCondId);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                notifyUpdated((GetSceneCondResponseMessage) msg);
            }

            @Override
            protected void handleResult(Message msg) {
                saveResponse((GetSceneCondResponseMessage) msg);
            }

            protected void saveResponse(GetSceneCondResponseMessage message) {
                GetSceneCondResponse response = message.getResponse();
                SceneCondInfo info = response.sceneCond;
                Long uid = UserPrefs.getInstance().getUid();
                SceneCondEntity old = sceneCondDao.queryBuilder()
                        .where(SceneCondEntityDao.Properties.Uid.eq(uid),
                                SceneCondEntityDao.Properties.FamilyId.eq(info.getFamilyId()),
                                SceneCondEntityDao.Properties.SceneId.eq(info.getSceneId()),
                                SceneCondEntityDao.Properties.SceneCondId.eq(info.getSceneCondId()))
                        .build().unique();
                SceneCondEntity entity = new SceneCondEntity(uid, info);
                if (old == null) {
                    sceneCondDao.insertInTx(entity);
                } else {
                    // The old primary key is copied so insertOrReplace rewrites the existing
                    // condition row instead of adding another.
                    entity.setId(old.getId());
                    sceneCondDao.insertOrReplace(entity);
                }
            }

            protected void notifyUpdated(GetSceneCondResponseMessage message) {
                EventBus.getDefault().post(new SceneCondUpdatedEvent());
            }
        });
    }

    /**
     * Upserts one scene, matched by uid and the reply's family and scene ids.
     */
    public void syncScene(int familyId, long sceneId, OnResponseListener listener) {
        GetSceneMessage message = MessageFactory.createGetSceneMessage(familyId, sceneId);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                notifyUpdated((GetSceneResponseMessage) msg);
            }

            @Override
            protected void handleResult(Message msg) {
                saveResponse((GetSceneResponseMessage) msg);
            }

            protected void saveResponse(GetSceneResponseMessage message) {
                Long uid = UserPrefs.getInstance().getUid();
                GetSceneResponse response = message.getResponse();
                SceneInfo info = response.scene;
                SceneInfoEntity old = sceneDao.queryBuilder()
                        .where(SceneInfoEntityDao.Properties.Uid.eq(uid),
                                SceneInfoEntityDao.Properties.FamilyId.eq(info.getFamilyId()),
                                SceneInfoEntityDao.Properties.SceneId.eq(info.getSceneId()))
                        .build().unique();
                SceneInfoEntity entity = new SceneInfoEntity(uid, info);
                if (old == null) {
                    sceneDao.insertInTx(entity);
                } else {
                    // Keeps the old row's key, so insertOrReplace replaces that row.
                    entity.setId(old.getId());
                    sceneDao.insertOrReplace(entity);
                }
            }

            protected void notifyUpdated(GetSceneResponseMessage message) {
                GetSceneResponse response = message.getResponse();
                SceneInfo info = response.scene;
                // Unlike the list syncs, this event carries the refreshed SceneInfo, so
                // subscribers can update a single scene.
                EventBus.getDefault().post(new SceneUpdateEvent(info));
            }

        });
    }

    /**
     * This replaces the current family's appliances under deviceId and subId with the returned
     * list.
     */
    public void syncAppliances(int deviceId, int subId, OnResponseListener listener) {
        // Both ids go into the request unchanged. A value of 0 is also what widens the local
        // replace in saveResponse.
        ListApplianceRequest request = new ListApplianceRequest();
        request.setDeviceId(deviceId);
        request.setSubId(subId);
        ListApplianceMessage message = MessageFactory.createListApplianceMessage(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                notifyUpdated((ListApplianceReadMessage) msg);
            }

            @Override
            protected void handleResult(Message msg) {
                saveResponse((ListApplianceReadMessage) msg);
            }

            protected void saveResponse(ListApplianceReadMessage message) {
                Long uid = UserPrefs.getInstance().getUid();
                Integer fid = UserPrefs.getInstance().getFamilyId();
                ListApplianceResponse response = message.getResponse();
                ApplianceInfoEntity e;
                List<ApplianceInfoEntity> entities = new ArrayList<>();
                for (ApplianceInfo info : response.appliances) {
                    e = new ApplianceInfoEntity(uid, info);
                    entities.add(e);
                }

                // This replaces the appliances of the uid and current family that were asked for,
                // all of them when deviceId is 0, else those under deviceId (and subId, unless it
                // is 0). lastActiveTime is carried across from a stored appliance with the same id.
                QueryBuilder<ApplianceInfoEntity> query = applianceDao.queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                        ApplianceInfoEntityDao.Properties.FamilyId.eq(fid));
                // For example, deviceId 12 with subId 0 replaces every appliance of device 12, and
                // deviceId 12 with subId 3 replaces only sub 3's appliances. With deviceId 0 the
                // subId is ignored and the whole family is replaced.
                if (deviceId != 0) {
                    query.where(ApplianceInfoEntityDao.Properties.DeviceId.eq(deviceId));
                    if (subId != 0) {
                        query.where(ApplianceInfoEntityDao.Properties.SubId.eq(subId));
                    }
                }
                List<ApplianceInfoEntity> oldAppliances = query.list();
                for (ApplianceInfoEntity ai1 : entities) {
                    for (ApplianceInfoEntity ai2 : oldAppliances) {
                        if (ai1.getId() == ai2.getId()) {
                            ai1.setLastActiveTime(ai2.getLastActiveTime());
                        }
                    }
                }
                // Deletes exactly the rows matched above, then writes the reply with
                // insertOrReplace, so appliances the server dropped from that scope are removed.
                applianceDao.deleteInTx(oldAppliances);
                applianceDao.insertOrReplaceInTx(entities);
            }

            protected void notifyUpdated(ListApplianceReadMessage message) {
                EventBus.getDefault().post(new ApplianceUpdateEvent());
            }
        });
    }

    /**
     * Replaces the stored commands of one appliance for the current uid and family.
     */
    public void syncApplianceCmds(int id, OnResponseListener listener) {
        ListApplianceCmdRequest request = new ListApplianceCmdRequest();
        request.setApplianceId(id);
        ListApplianceCmdMessage message = MessageFactory.createListApplianceCmdMessage(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                notifyUpdated((ListApplianceCmdReadMessage) msg);
            }

            @Override
            protected void handleResult(Message msg) {
                saveResponse((ListApplianceCmdReadMessage) msg);
            }

            protected void saveResponse(ListApplianceCmdReadMessage message) {
                Long uid = UserPrefs.getInstance().getUid();
                Integer fid = UserPrefs.getInstance().getFamilyId();

                ListApplianceCmdResponse response = message.getResponse();
                // The delete uses the appliance id from the reply, not the id argument that went
                // into the request.
                int applianceId = response.getApplianceId();
                ApplianceCmdInfoEntity e;
                List<ApplianceCmdInfoEntity> entities = new ArrayList<>();
                for (ApplianceCmdInfo info : response.cmds) {
                    // Each command entity is stamped with the uid and family read from UserPrefs
                    // when the reply is saved.
                    e = new ApplianceCmdInfoEntity(uid, fid, info);
                    entities.add(e);
                }

                applianceCmdDao.queryBuilder()
                        .where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(uid),
                                ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(fid),
                                ApplianceCmdInfoEntityDao.Properties.ApplianceId.eq(applianceId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();

                applianceCmdDao.insertOrReplaceInTx(entities);
            }

            protected void notifyUpdated(ListApplianceCmdReadMessage message) {
                ListApplianceCmdResponse response = message.getResponse();
                // The CountEvent carries the appliance id taken from the reply.
                EventBus.getDefault().post(new CountEvent(response.getApplianceId()));
            }
        });
    }

    /**
     * Sends a request with no appliance id set and replaces all commands of the current uid and
     * family with the reply.
     */
    public void syncAllApplianceCmds(OnResponseListener listener) {
        ListApplianceCmdMessage message = MessageFactory.createListApplianceCmdMessage(new ListApplianceCmdRequest());
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, new ResponseHandler(listener) {
            @Override
            protected void notifyResult(Message msg) {
                notifyUpdated((ListApplianceCmdReadMessage) msg);
            }

            @Override
            protected void handleResult(Message msg) {
                saveResponse((ListApplianceCmdReadMessage) msg);
            }

            protected void saveResponse(ListApplianceCmdReadMessage message) {
                Long uid = UserPrefs.getInstance().getUid();
                Integer fid = UserPrefs.getInstance().getFamilyId();

                ListApplianceCmdResponse response = message.getResponse();
                ApplianceCmdInfoEntity e;
                List<ApplianceCmdInfoEntity> entities = new ArrayList<>();
                for (ApplianceCmdInfo info : response.cmds) {
                    e = new ApplianceCmdInfoEntity(uid, fid, info);
                    entities.add(e);
                }

                // The delete is keyed by uid and family only, so commands of every appliance in
                // the family are removed before the reply is inserted.
                applianceCmdDao.queryBuilder()
                        .where(ApplianceCmdInfoEntityDao.Properties.Uid.eq(uid),
                                ApplianceCmdInfoEntityDao.Properties.FamilyId.eq(fid))
                        .buildDelete().executeDeleteWithoutDetachingEntities();

                applianceCmdDao.insertOrReplaceInTx(entities);
            }

            protected void notifyUpdated(ListApplianceCmdReadMessage message) {
                // Posts a CountEvent with 0, where syncApplianceCmds passes an appliance id.
                EventBus.getDefault().post(new CountEvent(0));
            }
        });
    }

    /**
     * Sends the scene control request; without a listener, failures are posted as events.
     */
    public void controlScene(boolean flag, final SceneInfoEntity sceneInfo, OnResponseListener listener) {
        // Reads sceneInfo at once, so a null sceneInfo throws here before anything is sent.
        ModifySceneMessage message = MessageFactory.createModifySceneMessage(sceneInfo.getSceneId(), flag);
        SocketRequest socketRequest = new SocketRequest(message);

        if (listener == null) {
            // The substitute listener's onFailure posts an EntityActionEvent for the scene and
            // then a toast. onError only posts the network toast. isNotify returns false on this
            // listener.
            SocketManager.getInstance().send(socketRequest, new OnResponseListener() {
                @Override
                public void onFailure(Message m) {
                    EventBus.getDefault().post(new EntityActionEvent(null, sceneInfo));
                    postErrorMessage(m);
                }

                @Override
                public void onError(Exception e) {
                    handleNetworkError(e);
                }

                @Override
                public boolean isNotify() {
                    return false;
                }
            });
        } else {
            // A caller-supplied listener is passed through unchanged, and no events are posted
            // from here.
            SocketManager.getInstance().send(socketRequest, listener);
        }
    }

    /**
     * Picks a command class from the sub-device's sub_type and sends it. For example, sub_type 4
     * switched on builds SubType4Cmd with 501 and switched off builds it with 0, and sub_type 1
     * builds OnOffCmd with 1 or 0. Any sub_type not listed leaves cmd null, so nothing is sent and
     * the listener is never called.
     */
    public void controlDevice(boolean on, final DeviceInfoEntity deviceInfo, OnResponseListener listener) {
        BaseCmd cmd = null;
        if (deviceInfo.sub_type == 4) {
            cmd = new SubType4Cmd(deviceInfo, on ? 501 : 0);
        } else if (deviceInfo.sub_type == 1) {
            cmd = new OnOffCmd(deviceInfo, on ? 1 : 0);
        } else if (deviceInfo.sub_type == 3) {
            cmd = new GenericCmd(deviceInfo, on ? 501 : 0);
        } else if (deviceInfo.sub_type == 5) {
            cmd = new SubType5Cmd(deviceInfo, on ? 1 : 0);
        } else if (deviceInfo.sub_type == 6) {
            cmd = new BaseCmd(deviceInfo, on ? 1 : 0);
        } else if (deviceInfo.sub_type == 14) {
            cmd = new BaseCmd(deviceInfo, on ? 1 : 0);
        } else if (deviceInfo.sub_type == 13) {
            cmd = new SubType13Cmd(deviceInfo, on);
        }
        if (cmd != null) {
            // The command builds its own CtrlDeviceMessage, so the request content depends on the
            // chosen command class.
            CtrlDeviceMessage message = cmd.buildMessage();
            SocketRequest socketRequest = new SocketRequest(message);

            if (listener == null) {
                // Without a listener, failures become toast events through postErrorMessage and
                // errors through handleNetworkError. Success produces no event.
                SocketManager.getInstance().send(socketRequest, new OnResponseListener() {
                    @Override
                    public void onFailure(Message m) {
                        postErrorMessage(m);
                    }

                    @Override
                    public void onError(Exception e) {
                        handleNetworkError(e);
                    }

                    @Override
                    public boolean isNotify() {
                        return false;
                    }
                });
            } else {
                SocketManager.getInstance().send(socketRequest, listener);
            }
        }
    }

    /**
     * Sends a command the caller has already built. cmd must be non-null, since buildMessage is
     * called at once.
     */
    public void sendCommand(BaseCmd cmd, OnResponseListener listener) {
        CtrlDeviceMessage message = cmd.buildMessage();
        SocketRequest socketRequest = new SocketRequest(message);

        if (listener == null) {
            SocketManager.getInstance().send(socketRequest, new OnResponseListener() {
                @Override
                public void onFailure(Message m) {
                    postErrorMessage(m);
                }

                @Override
                public void onError(Exception e) {
                    handleNetworkError(e);
                }

                @Override
                public boolean isNotify() {
                    return false;
                }
            });
        } else {
            SocketManager.getInstance().send(socketRequest, listener);
        }
    }

    /**
     * Sends a key press for one appliance, using the entity's id as the appliance id and the
     * caller's user id and key id.
     */
    public void controlAppliance(long userId, ApplianceInfoEntity info, int keyId, OnResponseListener listener) {
        CtrlApplianceRequest request = new CtrlApplianceRequest();
        request.setApplianceId(info.getId());
        request.setUserId(userId);
        request.setKeyId(keyId);
        CtrlApplianceMessage message = MessageFactory.createCtrlApplianceMessage(request);
        SocketRequest socketRequest = new SocketRequest(message);
        if (listener == null) {
            SocketManager.getInstance().send(socketRequest, new OnResponseListener() {
                @Override
                public void onFailure(Message m) {
                    postErrorMessage(m);
                }

                @Override
                public void onError(Exception e) {
                    handleNetworkError(e);
                }

                @Override
                public boolean isNotify() {
                    return false;
                }
            });
        } else {
            SocketManager.getInstance().send(socketRequest, listener);
        }
    }

    /**
     * Turns a failed reply into a toast. The text is looked up from the reply's result code
     * through EzErrorInfoUtils, with a fixed fallback string.
     */
    public void postErrorMessage(Message message) {
        String errorMsg = EzErrorInfoUtils.getErrorInfo(message.getResultCode(), "操作失败，请重试");
        EventBus.getDefault().post(new ToastMessageEvent(errorMsg));
    }

    /**
     * Only NetworkErrorException gets the string-resource toast. Any other exception, whether a
     * timeout or not, gets the fixed text toast.
     */
    public void handleNetworkError(Exception e) {
        if (e instanceof NetworkErrorException) {
            EventBus.getDefault().post(new ToastMessageEvent(Integer.valueOf(R.string.hy_no_network_again)));
        } else {
            EventBus.getDefault().post(new ToastMessageEvent("请求超时，请重试"));
        }
    }

    /**
     * Unlike the control methods, this one passes the listener through as given, with no
     * substitute when it is null.
     */
    public void setDeviceState(boolean on, DeviceInfoEntity entity, OnResponseListener listener) {

        ModifyDeviceInfoMessage message = MessageFactory.createModifyDeviceInfoMessage(on, entity);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, listener);
    }

    /**
     * Builds the alarm-release request from the sub-device's family, device and sub ids. The
     * listener is passed as is.
     */
    public void releaseDeviceAlarm(DeviceInfoEntity deviceInfo, OnResponseListener listener) {
        DeviceAlarmReleaseRequest request = new DeviceAlarmReleaseRequest();
        request.setFamilyId(deviceInfo.family_id);
        request.setDeviceId(deviceInfo.device_id);
        request.setSubId(deviceInfo.sub_id);
        DeviceAlarmReleaseMessage message = MessageFactory.createDeviceAlarmReleaseMessage(request);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, listener);
    }

    /**
     * Stamps the stored sub-device row with the current time in milliseconds. It returns true
     * whenever entity is non-null, even if no row matched, and false only for null.
     */
    public boolean markDeviceActive(DeviceInfoEntity entity) {
        if (entity != null) {
            DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().deviceInfoEntityDao();
            // Matches on uid, family, device and sub ids. unique() throws if more than one row
            // shares these ids.
            DeviceInfoEntity ent = dao.queryBuilder().where(DeviceInfoEntityDao.Properties.SUid.eq(entity.sUid),
                    DeviceInfoEntityDao.Properties.Family_id.eq(entity.family_id),
                    DeviceInfoEntityDao.Properties.Device_id.eq(entity.device_id),
                    DeviceInfoEntityDao.Properties.Sub_id.eq(entity.sub_id)).unique();
            if (ent != null) {
                ent.setLastActiveTime(System.currentTimeMillis());
                dao.update(ent);
            }
            return true;
        }
        return false;
    }

    /**
     * Stamps the stored camera row matched by uid, family and id with the current time. Nothing
     * happens for null or for no match, and no event is posted.
     */
    public void markEzDeviceActive(EzDeviceInfoEntity entity) {
        if (entity != null) {
            EzDeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().ezDeviceInfoEntityDao();
            EzDeviceInfoEntity ent = dao.queryBuilder().where(EzDeviceInfoEntityDao.Properties.Uid.eq(entity.getUid()),
                    EzDeviceInfoEntityDao.Properties.FamilyId.eq(entity.getFamilyId()),
                    EzDeviceInfoEntityDao.Properties.Id.eq(entity.getId())).unique();
            if (ent != null) {
                ent.setLastActiveTime(System.currentTimeMillis());
                dao.update(ent);
            }
        }
    }

    /**
     * Stamps the stored scene and then posts DeviceLastActiveEvent. The event is posted even when
     * no row matched, but not when entity is null.
     */
    public void markSceneActive(SceneInfoEntity entity) {
        if (entity != null) {
            SceneInfoEntityDao dao = ValreRixAppManager.getAppComponent().sceneInfoEntityDao();
            SceneInfoEntity ent = dao.queryBuilder().where(SceneInfoEntityDao.Properties.Uid.eq(entity.getUid()),
                    SceneInfoEntityDao.Properties.FamilyId.eq(entity.getFamilyId()),
                    SceneInfoEntityDao.Properties.Id.eq(entity.getId())).unique();
            if (ent != null) {
                ent.setLastActiveTime(System.currentTimeMillis());
                dao.update(ent);
            }
            EventBus.getDefault().post(new DeviceLastActiveEvent());
        }
    }

    /**
     * Same stamping for an appliance row, matched by uid, family and id. It returns true for any
     * non-null entity, whether or not a row was found.
     */
    public boolean markApplianceActive(ApplianceInfoEntity entity) {
        if (entity != null) {
            ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().applianceInfoEntityDao();
            ApplianceInfoEntity ent = dao.queryBuilder().where(ApplianceInfoEntityDao.Properties.Uid.eq(entity.getUid()),
                    ApplianceInfoEntityDao.Properties.FamilyId.eq(entity.getFamilyId()),
                    ApplianceInfoEntityDao.Properties.Id.eq(entity.getId())).unique();
            if (ent != null) {
                ent.setLastActiveTime(System.currentTimeMillis());
                dao.update(ent);
            }
            return true;
        }
        return false;
    }

    /**
     * This upserts one camera (by uid and serial) from the server's record of it.
     */
    public void syncEzDevice(String serial, OnResponseListener listener) {
        // Requests a single camera by serial. Here the handleResult override stores the reply and
        // the notifyResult override posts the event.
        SocketRequest request = new SocketRequest(MessageFactory.buildGetEzDevice(serial));
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void handleResult(Message message) {
                EzDeviceInfo info = ((GetEzDeviceResponseMessage) message).getResponse().device;
                Long uid = UserPrefs.getInstance().getUid();
                // Looks up the stored camera by uid and serial only, not by family, so a camera
                // moved between families still finds its old row.
                EzDeviceInfoEntity old = ezDeviceDao.queryBuilder().where(EzDeviceInfoEntityDao.Properties.Uid.eq(uid),
                        EzDeviceInfoEntityDao.Properties.Serial.eq(info.getSerial())).unique();
                // Reuses the old local key and lastActiveTime when the camera was stored,
                // otherwise passes a null key and 0. The fixed value 255 is passed in the same
                // position for every camera.
                EzDeviceInfoEntity entity = new EzDeviceInfoEntity(old == null ? null : old.getSId(), info.getId(), uid,
                        info.getSerial(), info.getModel(), info.getVcode(), info.getName(), info.getFamilyId(), info.getRoomId(),
                        info.getIconId(), info.getCreated(), info.getUpdated(), 255, old == null ? 0 : old.getLastActiveTime());
                // With the old key set, insertOrReplace overwrites that row. With a null key, a
                // new row is added.
                ezDeviceDao.insertOrReplace(entity);
            }

            @Override
            protected void notifyResult(Message message) {
                EZDeviceListUpdatedEvent event = new EZDeviceListUpdatedEvent();
                // The event lists only this camera's serial.
                event.deviceList.add(((GetEzDeviceResponseMessage) message).getResponse().device.getSerial());
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * This replaces the cameras of the uid and current family with the server's list (first 100),
     * keeping each camera's lastActiveTime by serial.
     */
    public void syncEzDevices(OnResponseListener listener) {
        // Requests cameras with the fixed arguments 0 and 100, so at most what the server returns
        // for that range is stored.
        SocketRequest request = new SocketRequest(MessageFactory.buildListEzDevices(0, 100));
        SocketManager.getInstance().send(request, new ResponseHandler(listener) {
            @Override
            protected void handleResult(Message message) {
                Long uid = UserPrefs.getInstance().getUid();
                Integer fid = UserPrefs.getInstance().getFamilyId();
                // Old cameras of this uid and the current family are read before the delete so
                // lastActiveTime can be carried over.
                List<EzDeviceInfoEntity> olds = ezDeviceDao.queryBuilder().where(EzDeviceInfoEntityDao.Properties.Uid.eq(uid),
                        EzDeviceInfoEntityDao.Properties.FamilyId.eq(fid)).list();
                List<EzDeviceInfoEntity> entities = new ArrayList<>();
                for (EzDeviceInfo info : ((ListEzDevicesReadMessage) message).getResponse().devices) {
                    long lastActiveTime = 0;
                    // Matches stored cameras by serial and takes the last match's lastActiveTime.
                    // A camera not stored before starts at 0.
                    for (EzDeviceInfoEntity old : olds) {
                        if (old.getSerial().equals(info.getSerial())) {
                            lastActiveTime = old.getLastActiveTime();
                        }
                    }
                    // New entities get a null local key, so insertInTx assigns fresh keys after
                    // the old rows are removed.
                    entities.add(new EzDeviceInfoEntity(null, info.getId(), uid, info.getSerial(), info.getModel(), info.getVcode(),
                            info.getName(), info.getFamilyId(), info.getRoomId(), info.getIconId(), info.getCreated(),
                            info.getUpdated(), 255, lastActiveTime));
                }
                // Deletes exactly the rows read above, then inserts the reply. Cameras the server
                // no longer lists are dropped from this family.
                ezDeviceDao.deleteInTx(olds);
                ezDeviceDao.insertInTx(entities);
            }

            @Override
            protected void notifyResult(Message message) {
                EZDeviceListUpdatedEvent event = new EZDeviceListUpdatedEvent();
                // The event lists the serial of every camera in the reply, in reply order.
                for (EzDeviceInfo info : ((ListEzDevicesReadMessage) message).getResponse().devices) {
                    event.deviceList.add(info.getSerial());
                }
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Sends a select-family message for familyId. Nothing is stored here, and any reply reaches
     * only the given listener.
     */
    public void requestDeviceStatus(int familyId, OnResponseListener listener) {
        SelectFamilyMessage message = MessageFactory.createSelectFamilyMessage(familyId);
        SocketRequest socketRequest = new SocketRequest(message);
        SocketManager.getInstance().send(socketRequest, listener);
    }

    // Names the callers use for the methods above.

    public void fetchDevice(int deviceId, OnResponseListener listener) {
        // Both fetchDevice and queryDeviceInfo refresh one device through syncDeviceDetail.
        syncDeviceDetail(deviceId, listener);
    }

    public void queryDeviceInfo(int deviceId, OnResponseListener listener) {
        syncDeviceDetail(deviceId, listener);
    }

    public void fetchEzDevice(String serial, OnResponseListener listener) {
        syncEzDevice(serial, listener);
    }

    public void fetchGatewayInfo(GetGatewayInfoRequest request, OnResponseListener listener) {
        syncGatewayInfo(request, listener);
    }

    public void fetchRoom(int familyId, int roomId, OnResponseListener listener) {
        syncRoomInfo(familyId, roomId, listener);
    }

    public void fetchScene(int familyId, long sceneId, OnResponseListener listener) {
        syncScene(familyId, sceneId, listener);
    }

    public void fetchSceneAction(int familyId, long sceneId, long sceneActionId, OnResponseListener listener) {
        syncSceneAction(familyId, sceneId, sceneActionId, listener);
    }

    public void fetchSceneCond(int familyId, long sceneId, long sceneCondId, OnResponseListener listener) {
        syncSceneCond(familyId, sceneId, sceneCondId, listener);
    }

    public void fetchAppliances(int deviceId, int subId, OnResponseListener listener) {
        syncAppliances(deviceId, subId, listener);
    }

    public void fetchApplianceCmds(int id, OnResponseListener listener) {
        syncApplianceCmds(id, listener);
    }

    public void selectFamily(int familyId, OnResponseListener listener) {
        // Forwards to requestDeviceStatus, which sends the select-family message.
        requestDeviceStatus(familyId, listener);
    }

    public void loadFamilyList(OnResponseListener listener) {
        // The three family-list names all run the same full syncFamilies.
        syncFamilies(listener);
    }

    public void refreshFamilyList(OnResponseListener listener) {
        syncFamilies(listener);
    }

    public void refreshFamilyInfo(OnResponseListener listener) {
        syncFamilies(listener);
    }

    public void loadRoomList(int familyId, OnResponseListener listener) {
        syncRooms(familyId, listener);
    }

    public void getRoomList(int familyId, OnResponseListener listener) {
        syncRooms(familyId, listener);
    }

    public void loadSceneList(int familyId, OnResponseListener listener) {
        syncScenes(familyId, listener);
    }

    public void loadDeviceList(long uid, int familyId, OnResponseListener listener) {
        // Each of these names runs the full syncDevices, with familyId used only as the fallback
        // when the reply has no data.
        syncDevices(uid, familyId, listener);
    }

    public void refreshDeviceInfo(long uid, int familyId, OnResponseListener listener) {
        syncDevices(uid, familyId, listener);
    }

    public void queryDeviceList(long uid, int familyId, OnResponseListener listener) {
        syncDevices(uid, familyId, listener);
    }

    public void loadSysMsgUnreadCount(OnResponseListener listener) {
        syncUnreadCount(listener);
    }

    public void loadDeviceAlarmList(int familyId, OnResponseListener listener) {
        queryDeviceAlarms(familyId, listener);
    }

    public void loadGatewayList(OnResponseListener listener) {
        syncGateways(listener);
    }

    public void getGatewayList(OnResponseListener listener) {
        syncGateways(listener);
    }

    public void loadSceneTaskList(int familyId, long sceneId, int actionType, OnResponseListener listener) {
        syncSceneActions(familyId, sceneId, actionType, listener);
    }

    public void querySceneActions(int familyId, long sceneId, int actionType, OnResponseListener listener) {
        syncSceneActions(familyId, sceneId, actionType, listener);
    }

    public void refreshFamilyData(OnResponseListener listener) {
        // Forwards to syncLeakagePoints only. No other family data is refreshed through this name.
        syncLeakagePoints(listener);
    }

    public void refreshFamilyExtraData(OnResponseListener listener) {
        // Forwards to syncAllApplianceCmds, which replaces every appliance command of the current
        // family.
        syncAllApplianceCmds(listener);
    }

    public void refreshUserData(OnResponseListener listener) {
        // Forwards to refreshEzAccessToken, which asks the app component's token service for a
        // token.
        refreshEzAccessToken(listener);
    }

    public void requestRemoteMessage(OnResponseListener listener) {
        syncStub(listener);
    }

    public void refreshAccountData(OnResponseListener listener) {
        // Forwards to syncEzDevices, which replaces the cameras of the current family.
        syncEzDevices(listener);
    }

    public void refreshEzAccessToken(OnResponseListener listener) {
        // The token service is fetched from the app component on each call, and the listener is
        // handed straight to it.
        ValreRixAppManager.getAppComponent().ezTokenService().requestToken(listener);
    }

    public void sendCmd(BaseCmd cmd, OnResponseListener listener) {
        sendCommand(cmd, listener);
    }

    public void sendCtrlDeviceCmd(BaseCmd cmd, OnResponseListener listener) {
        sendCommand(cmd, listener);
    }

    public void sendDeviceCommand(BaseCmd cmd, OnResponseListener listener) {
        sendCommand(cmd, listener);
    }

    /**
     * The overloads named a differ only in their parameter types. This one sends a prebuilt
     * command, and the two below control a scene and a device.
     */
    public void a(BaseCmd cmd, OnResponseListener listener) {
        sendCommand(cmd, listener);
    }

    public void a(boolean on, SceneInfoEntity sceneInfo, OnResponseListener listener) {
        controlScene(on, sceneInfo, listener);
    }

    public void offOnScene(boolean on, SceneInfoEntity sceneInfo, OnResponseListener listener) {
        controlScene(on, sceneInfo, listener);
    }

    public void setSceneEnabled(boolean on, SceneInfoEntity sceneInfo, OnResponseListener listener) {
        controlScene(on, sceneInfo, listener);
    }

    public void sendSceneCommand(boolean on, SceneInfoEntity sceneInfo, OnResponseListener listener) {
        controlScene(on, sceneInfo, listener);
    }

    public void a(boolean on, DeviceInfoEntity deviceInfo, OnResponseListener listener) {
        controlDevice(on, deviceInfo, listener);
    }

    public void offOnDevice(boolean on, DeviceInfoEntity deviceInfo, OnResponseListener listener) {
        controlDevice(on, deviceInfo, listener);
    }

    public void switchDevice(boolean on, DeviceInfoEntity deviceInfo, OnResponseListener listener) {
        controlDevice(on, deviceInfo, listener);
    }

    public void ctrlDeviceSwitch(boolean on, DeviceInfoEntity deviceInfo, OnResponseListener listener) {
        controlDevice(on, deviceInfo, listener);
    }

    public void setDeviceSwitch(boolean on, DeviceInfoEntity deviceInfo, OnResponseListener listener) {
        controlDevice(on, deviceInfo, listener);
    }

    public void sendDeviceCommand(boolean on, DeviceInfoEntity deviceInfo, OnResponseListener listener) {
        controlDevice(on, deviceInfo, listener);
    }

    /**
     * This a overload and the three names below all send an appliance key press through
     * controlAppliance.
     */
    public void a(long userId, ApplianceInfoEntity info, int keyId, OnResponseListener listener) {
        controlAppliance(userId, info, keyId, listener);
    }

    public void ctrlAppliance(long userId, ApplianceInfoEntity info, int keyId, OnResponseListener listener) {
        controlAppliance(userId, info, keyId, listener);
    }

    public void updateApplianceValue(long userId, ApplianceInfoEntity info, int keyId, OnResponseListener listener) {
        controlAppliance(userId, info, keyId, listener);
    }

    public void sendApplianceCommand(long userId, ApplianceInfoEntity info, int keyId, OnResponseListener listener) {
        controlAppliance(userId, info, keyId, listener);
    }

    public void setDeviceArming(boolean on, DeviceInfoEntity entity, OnResponseListener listener) {
        // setDeviceArming, setBuHuang, setProtectionStatus and modifyBuHuang all send
        // ModifyDeviceInfoMessage through setDeviceState, while setDeviceEnabled instead goes
        // through controlDevice.
        setDeviceState(on, entity, listener);
    }

    public void setDeviceEnabled(boolean on, DeviceInfoEntity entity, OnResponseListener listener) {
        // Goes through controlDevice, so nothing is sent when the sub_type has no matching command
        // class.
        controlDevice(on, entity, listener);
    }

    public void setBuHuang(boolean on, DeviceInfoEntity entity, OnResponseListener listener) {
        setDeviceState(on, entity, listener);
    }

    public void requestDeviceInfo(DeviceInfoEntity deviceInfo, OnResponseListener listener) {
        // Forwards to releaseDeviceAlarm, which sends an alarm-release request built from the
        // entity's family, device and sub ids.
        releaseDeviceAlarm(deviceInfo, listener);
    }

    public void setProtectionStatus(boolean on, DeviceInfoEntity entity, OnResponseListener listener) {
        setDeviceState(on, entity, listener);
    }

    public void modifyBuHuang(boolean on, DeviceInfoEntity entity, OnResponseListener listener) {
        setDeviceState(on, entity, listener);
    }

    public void requestFamilyMembers(int familyId, int type, OnResponseListener listener) {
        // The type argument is passed to syncMembers in its timestamp position, so it ends up in
        // the request as the timestamp.
        syncMembers(familyId, type, listener);
    }
}
