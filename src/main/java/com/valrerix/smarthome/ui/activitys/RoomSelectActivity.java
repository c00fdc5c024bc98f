/*
 * Shows the rooms of the current family and places one item, held in a DeviceInfoDto as a device,
 * camera (Ez), scene or appliance, into the room the user taps. In view type 2 it moves nothing
 * and only returns the tapped room to the caller. onCreate reads options from the intent and then
 * from saved state, finishes when no DTO arrived, injects the DAOs, wires the adapter and asks the
 * presenter for rooms through loadLocalRooms. A tap passes a permission check, then either returns
 * a result or calls presenter.setSceneRoom; a device with more than one sub-device goes through a
 * confirmation dialog first. onResumeUpdate drains queued events by command code, refreshing the
 * held DTO, the dialog and the list when an event concerns the held item.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityRoomSelectBinding;
import com.valrerix.smarthome.databinding.HyDialogSelectRoomTipBinding;
import com.valrerix.smarthome.databinding.HyItemRoomSelectLayoutBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.RoomInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.RoomSelectAdapter;
import com.valrerix.smarthome.ui.devices.presenter.SelectRoomPresenter;
import com.valrerix.smarthome.ui.widget.FullscreenDialog;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomSelectActivity extends AuthBaseActivity {
    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    @Inject
    EzDeviceInfoEntityDao ezDeviceInfoEntityDao;
    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;
    HyActivityRoomSelectBinding binding;

    @Inject
    public SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    public EzDeviceInfoEntityDao ezDeviceInfoDao;
    @Inject
    public DeviceInfoEntityDao deviceInfoDao;

    /**
     * The item being placed. It is required (onCreate finishes without it) and is swapped for a
     * fresh entity when queued events report that the same device now sits in another room.
     */
    private DeviceInfoDto deviceInfoDto;
    /**
     * The adapter is built on this same list instance, so showRoomList refills it in place rather
     * than replacing it.
     */
    private List<RoomInfoDto> roomList = new ArrayList<>();

    RoomSelectAdapter roomAdapter;
    SelectRoomPresenter presenter;
    FullscreenDialog tipDialog;


    /**
     * Extra name under which the chosen RoomInfoDto is returned in view type 2; callers of
     * startForResult pass their own key.
     */
    String resultDataKey = "select_room";
    /**
     * Only the value 2 is tested anywhere: 2 returns the room to the caller, and any other value,
     * including the default 1, has the presenter store the room.
     */
    int viewType = 1;
    /**
     * Read from the intent and from saved state with -1 as the default, and written back in
     * onSaveInstanceState.
     */
    int selectRoomId = -1;
    /**
     * Forwarded to the presenter on every load through loadLocalRooms.
     */
    boolean checkExist = true;//是否判断当前设备存在
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent extras are read first; saved-state values read below overwrite them when the
        // activity is recreated.
        Intent intent = getIntent();
        if (intent !=null){
            if (intent.hasExtra("DeviceInfoEntity")){
                deviceInfoDto = intent.getParcelableExtra("DeviceInfoEntity");
            }

            if (intent.hasExtra("view_type")){
                viewType = intent.getIntExtra("view_type",1);
            }

            if (intent.hasExtra("result_data_key")){
                resultDataKey = intent.getStringExtra("result_data_key");
            }
            if (intent.hasExtra("select_room_id_key")){
                selectRoomId = intent.getIntExtra("select_room_id_key",-1);
            }
            if (intent.hasExtra("check_exist")){
                checkExist = intent.getBooleanExtra("check_exist", true);
            }
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("DeviceInfoEntity")) {
                deviceInfoDto = savedInstanceState.getParcelable("DeviceInfoEntity");
            }
            if (savedInstanceState.containsKey("view_type")){
                viewType = savedInstanceState.getInt("view_type",1);
            }

            if (savedInstanceState.containsKey("result_data_key")){
                resultDataKey = savedInstanceState.getString("result_data_key");
            }
            if (savedInstanceState.containsKey("select_room_id_key")){
                selectRoomId = savedInstanceState.getInt("select_room_id_key",-1);
            }
            if (savedInstanceState.containsKey("check_exist")){
                checkExist = savedInstanceState.getBoolean("check_exist", true);
            }
        }
        // Returning before setContentView leaves binding, adapter and presenter unset, so nothing
        // else in onCreate runs for a missing DTO.
        if ( deviceInfoDto == null ){
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this,R.layout.hy_activity_room_select);
        // Injection fills the @Inject DAO fields. It must happen before any event handler queries
        // deviceInfoDao.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectRoomSelectActivity(this);

        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        binding.titleBar.nameTv.setText(R.string.hy_switch_rooms);
        binding.titleBar.moreBtn.setVisibility(View.GONE);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
              finish();
            }
        });
        // The presenter and adapter are created only after the layout and injection, since
        // loadLocalRooms at the end of onCreate needs both.
        presenter = new SelectRoomPresenter(this);
        roomAdapter = new RoomSelectAdapter(roomList);
        roomAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, final BindingViewHolder holder, int position) {
                // Negative positions are ignored, so a tap that does not resolve to a row does
                // nothing.
                if ( position >= 0 ){
                    RoomInfoDto selectRoom = roomAdapter.getRoom(position);
                    // The room is looked up first, but unsupported users get a toast before the
                    // selection mark changes, so the list stays as it was.
                    if(!UserPrefs.getInstance().isSupported()){
                        showUnAuthOperationToast();
                        return;
                    }
                    // Moves the selection mark to the tapped room and redraws every row so the old
                    // mark is cleared.
                    roomAdapter.selectRoom(selectRoom.roomId);
                    roomAdapter.notifyDataSetChanged();

                    // In result mode the tapped row's button is also marked directly, then the
                    // room is returned at once; isAll is always false here.
                    if ( viewType == 2 ) {

                        HyItemRoomSelectLayoutBinding selectBinding = (HyItemRoomSelectLayoutBinding) holder.binding;
                        selectBinding.selectBtn.setSelected(true);
                        selectRoom(selectRoom,false);

                    } else {
                        // The parent DeviceEntity is looked up by the user id, family id and
                        // device id of the held sub-device. greenDAO unique() returns null when no
                        // row matches.
                        if ( deviceInfoDto.mDeviceInfo != null ){
                            DeviceEntity deviceEntity = ValreRixAppManager.getAppComponent().deviceEntityDao().queryBuilder().where(
                                    DeviceEntityDao.Properties.Uid.eq(deviceInfoDto.mDeviceInfo.getSUid()),
                                    DeviceEntityDao.Properties.FamilyId.eq(deviceInfoDto.mDeviceInfo.getFamily_id()),
                                    DeviceEntityDao.Properties.DeviceId.eq(deviceInfoDto.mDeviceInfo.device_id)
                            ).unique();

                            // For example, a subDeviceCount of 3 opens the dialog, while a count
                            // of 1 or a missing row places the room straight away.
                            if (deviceEntity != null && deviceEntity.subDeviceCount > 1 ) { //存在多个子设备，需要提示确认是否同时修改
                                showSelectRoomTip(selectRoom);
                            } else {
                                selectRoom(selectRoom,false);
                            }
                        } else {
                            // Cameras, scenes and appliances carry no mDeviceInfo and never see
                            // the dialog.
                            selectRoom(selectRoom,false);
                        }
                    }
                }
            }
        });

        binding.listView.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_x16));
        binding.listView.setLayoutManager( new LinearLayoutManager(this));
        binding.listView.setAdapter(roomAdapter);
        // Runs last, after the adapter is attached, so the first room list has a view to fill.
        loadLocalRooms();
    }

    @Override
    public void beforeShowDialog(int id) {
        super.beforeShowDialog(id);
        if ( tipDialog != null && tipDialog.isShowing() ){
            tipDialog.dismiss();
        }
    }

    /**
     * isAll is true only when the dialog's checkbox was checked. In result mode the room is
     * returned with RESULT_OK under resultDataKey and the screen closes; otherwise the presenter
     * stores the room id for the DTO.
     */
    private void selectRoom(RoomInfoDto roomDto,boolean isAll){
        if ( viewType == 2 ) {
            Intent intent = new Intent();
            intent.putExtra(resultDataKey,roomDto);
            setResult(RESULT_OK,intent);
            finish();
        }else {
            presenter.setSceneRoom(roomDto.getRoomId(),deviceInfoDto,isAll);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Uses the same keys onCreate reads, so a recreated activity restores the DTO, view type,
        // result key and room id.
        if (deviceInfoDto != null) {
            outState.putParcelable("DeviceInfoEntity", deviceInfoDto);
        }

        outState.putInt("view_type", viewType);
        outState.putString("result_data_key",resultDataKey);
        outState.putInt("select_room_id_key",selectRoomId);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResumeUpdate() {
        // Each block below takes its pending event by command code, removes it so it is handled
        // once, and reacts only if it concerns the held item.
        super.onResumeUpdate();

        // Any pending CODE_53 event closes the dialog and reloads the rooms, whatever its content.
        if (getEvent(CommandCodes.CODE_53) != null) {
            removeEvent(CommandCodes.CODE_53);
            beforeShowDialog(0);
            loadLocalRooms();
        }

        // CODE_38 items that are Integers are treated as device ids and checked one by one against
        // the held device.
        PendingResult deviceIdResult = getEvent(CommandCodes.CODE_38);
        if (deviceIdResult != null) {
            removeEvent(CommandCodes.CODE_38);
            for (Object object : deviceIdResult.items) {
                if (object instanceof Integer) {
                    handleDeviceIdChanged((Integer) object);
                }
            }
        }


        // Only DeviceInfoChangedEvent items in the CODE_40 result are handled; other item types
        // are skipped.
        PendingResult deviceInfoChangedResult = getEvent(CommandCodes.CODE_40);
        if (deviceInfoChangedResult != null) {
            removeEvent(CommandCodes.CODE_40);
            for (Object object : deviceInfoChangedResult.items) {
                if (object instanceof DeviceInfoChangedEvent) { //设备信息被修改
                    handleDeviceInfoChanged((DeviceInfoChangedEvent) object);
                }
            }
        }


        PendingResult sceneInfoChangeResult = getEvent(CommandCodes.CODE_101);
        if (sceneInfoChangeResult != null) {
            removeEvent(CommandCodes.CODE_101);
            handleSceneInfoChanged(sceneInfoChangeResult);
        }

        // The CODE_105 result is fetched before the check, and its Long items are compared with
        // the held scene's id.
        PendingResult resultEzDeviceCode101 = getEvent(CommandCodes.CODE_105);
        if (getEvent(CommandCodes.CODE_105) != null) {
            removeEvent(CommandCodes.CODE_105);
            handleSceneIdEvent(resultEzDeviceCode101);
        }


        // CODE_130 and CODE_42 are removed even when the held item is not a camera. The handlers
        // read mEzDeviceInfo, so they run only when it is set.
        PendingResult pendingResultCode130 = getEvent(CommandCodes.CODE_130);
        if (getEvent(CommandCodes.CODE_130) != null) {
            removeEvent(CommandCodes.CODE_130);
            if (deviceInfoDto.mEzDeviceInfo != null) {
                handleEzDeviceRemoved(pendingResultCode130);
            }
        }

        PendingResult pendingResultCode42 = getEvent(CommandCodes.CODE_42);
        if (getEvent(CommandCodes.CODE_42) != null ) {
            removeEvent(CommandCodes.CODE_42);
            if (deviceInfoDto.mEzDeviceInfo != null) {
                handleEzDeviceSerialEvent(pendingResultCode42);
            }
        }

        // Any event still queued under another code causes one more reload, and the queue is then
        // cleared so those events are not seen again on the next resume.
        if ( !isEmptyEvent() ){
            loadLocalRooms();
            clearEvent();
        }


    }

    /**
     * Reloads the device rows named in the notification and adopts a row matching the held
     * sub-device whose room differs.
     */
    private void handleDeviceInfoChanged(DeviceInfoChangedEvent resultCode40) {

        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();

        int deviceId = resultCode40.notification.getDeviceId();
        int subId = resultCode40.notification.getSubId();


        List<DeviceInfoEntity> list;

        // The subId decides how narrow the query is. deviceId 12 with subId 3 matches one
        // sub-device, deviceId 12 with subId 0 matches every sub-device of 12, and deviceId 0 is
        // ignored.
        if (deviceId != 0 && subId != 0) {
            list = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                    DeviceInfoEntityDao.Properties.Sub_id.eq(subId)).list();
        } else if (deviceId != 0) {
            list = deviceInfoDao.queryBuilder().where(
                    DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                    DeviceInfoEntityDao.Properties.SUid.eq(uid),
                    DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)).list();
        } else {
            return;
        }


        if ( !list.isEmpty() ){
            for (int index = 0 ; index < list.size() ; index ++ ){
                DeviceInfoEntity deviceInfo = list.get(index);

                if (deviceInfoDto.mDeviceInfo != null && deviceInfo !=null){
                    // A row counts as the held device only if device id, sub id and sub type all
                    // match. It is adopted only when its room differs, so the dialog is closed
                    // only when the room really moved.
                    if ( deviceInfoDto.mDeviceInfo.device_id == deviceInfo.device_id &&
                            deviceInfoDto.mDeviceInfo.sub_id == deviceInfo.sub_id &&
                            deviceInfoDto.mDeviceInfo.sub_type == deviceInfo.sub_type &&
                             deviceInfoDto.mDeviceInfo.roomId != deviceInfo.roomId)
                    {
                        deviceInfoDto.mDeviceInfo = deviceInfo;
                        beforeShowDialog(0);
                    }
                }
            }
        }

    }

    /**
     * Like handleDeviceInfoChanged, but matches all sub-devices of the given device id for the
     * current family and user.
     */
    private void handleDeviceIdChanged(Integer deviceId) {
        Integer familyId = UserPrefs.getInstance().getFamilyId();
        Long uid = UserPrefs.getInstance().getUid();

        List<DeviceInfoEntity> list = deviceInfoDao.queryBuilder().where(
                DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                DeviceInfoEntityDao.Properties.SUid.eq(uid),
                DeviceInfoEntityDao.Properties.Device_id.eq(deviceId)).list();


        for (DeviceInfoEntity deviceInfo : list) {
            if (deviceInfoDto.mDeviceInfo != null){
                if ( deviceInfoDto.mDeviceInfo.device_id == deviceInfo.device_id &&
                        deviceInfoDto.mDeviceInfo.sub_id == deviceInfo.sub_id &&
                        deviceInfoDto.mDeviceInfo.sub_type == deviceInfo.sub_type &&
                        deviceInfoDto.mDeviceInfo.roomId != deviceInfo.roomId){
                    deviceInfoDto.mDeviceInfo = deviceInfo;
                    beforeShowDialog(0);
                }
            }
        }
    }

    /**
     * Items are camera serial strings. One reload happens when any of them equals the held
     * camera's serial, however many match. The caller guarantees mEzDeviceInfo is set.
     */
    private void handleEzDeviceSerialEvent(PendingResult result) {

        boolean isChanged = false;

        for ( Object object : result.items){
            if (object instanceof String ) {
                if (((String) object).equals(deviceInfoDto.mEzDeviceInfo.getSerial())) {
                    isChanged = true;
                }
            }
        }
        if ( isChanged ){
            loadLocalRooms();
        }
    }

    /**
     * When the single String value equals the held camera's serial, the screen closes, because it
     * no longer has a valid item to place.
     */
    private void handleEzDeviceRemoved(PendingResult result) {
        if (result.value instanceof String){
            if ( ((String)result.value).equals(deviceInfoDto.mEzDeviceInfo.getSerial()) ){
                finish();
            }
        }
    }


    /**
     * Reloads once if any Long in the result equals the held scene's id. When the held item is not
     * a scene, mSceneInfo is null and nothing matches.
     */
    private void handleSceneIdEvent(PendingResult result) {
        boolean isHandle = false;

        for ( Object object : result.items){
            if (object instanceof Long ) {
                long sceneId = (long)object;
                if (deviceInfoDto.mSceneInfo != null && sceneId == deviceInfoDto.mSceneInfo.sceneId) {
                    isHandle = true;
                }
            }
        }


        if ( isHandle ){
            loadLocalRooms();
        }
    }


    /**
     * Reacts only to notifications for the scene the held device belongs to that also have bit 0x4
     * of the mask set.
     */
    private void handleSceneInfoChanged(PendingResult result) {
        boolean isHandle = false;

        for ( Object object : result.items ){
            if (object instanceof SceneInfoChangedNotification ){

                SceneInfoChangedNotification sceneInfoChangedNotification = (SceneInfoChangedNotification) object;
                int  mask = sceneInfoChangedNotification.getMask();
                SceneInfo sceneInfo = sceneInfoChangedNotification.scene;

                if (deviceInfoDto.mDeviceInfo != null && deviceInfoDto.mDeviceInfo.sceneId == sceneInfo.getSceneId()  ){
                    // For example, a mask of 0x5 gives 0x5 & 0x4 = 4, which is handled, while a
                    // mask of 0x3 gives 0 and is ignored.
                    if ( ( mask & 0x0000_0004) != 0 ){
                        isHandle = true;
                    }
                }
            }
        }




        if ( isHandle ){
            beforeShowDialog(0);
            loadLocalRooms();
        }
    }


    public void loadLocalRooms(){
        // Hands the held DTO and the checkExist flag to the presenter on every call, so the
        // presenter always queries for the current item.
        presenter.getLocalRoomList(deviceInfoDto,checkExist);
    }





    /**
     * Replaces the held item. Later loads, room marks and selections all use the new DTO.
     */
    public void setDeviceInfoDto(DeviceInfoDto deviceInfo) {
        this.deviceInfoDto = deviceInfo;
    }

    /**
     * Marks as selected each room whose id equals the held item's current room, then shows the
     * list.
     */
    public void showRoomList(List<RoomInfoDto> rooms) {

        //这里判断是否需要判定房间
        for (RoomInfoDto roomDto : rooms){
            // The first non-null part wins in this order: device, camera, scene, appliance. For
            // example, a device in room 5 marks only the room with id 5; a DTO with none of the
            // four parts marks nothing.
            if ( deviceInfoDto.mDeviceInfo != null ){
                roomDto.selected =  (deviceInfoDto.mDeviceInfo.roomId == roomDto.getRoomId());
            }else if ( deviceInfoDto.mEzDeviceInfo != null ){
                roomDto.selected =  (deviceInfoDto.mEzDeviceInfo.roomId == roomDto.getRoomId());
            }else if ( deviceInfoDto.mSceneInfo != null ){
                roomDto.selected =  (deviceInfoDto.mSceneInfo.roomId == roomDto.getRoomId());
            }else if ( deviceInfoDto.mApplianceInfo != null ){
                roomDto.selected =  (deviceInfoDto.mApplianceInfo.roomId == roomDto.getRoomId());
            }else{
                roomDto.selected = false;
            }

        }
        // Refills the list the adapter already holds, then redraws it.
        roomList.clear();
        roomList.addAll(rooms);
        roomAdapter.notifyDataSetChanged();
    }


    //显示对话框
    public void showSelectRoomTip(RoomInfoDto selectRoom) {

        // This local binding hides the activity's binding field. The listeners below use the
        // dialog's views.
        HyDialogSelectRoomTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hy_dialog_select_room_tip, null, false);
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( tipDialog != null ){
                    tipDialog.dismiss();
                }
            }
        });
        // Closes the dialog first, then passes the checkbox state as isAll. A checked box is also
        // saved to AppPreferences through setAddDeviceAsk.
        binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                boolean isAll = binding.noMoreAskCb.isChecked();
                if (isAll) {
                    AppPreferences.getInstance().setAddDeviceAsk(isAll);
                }
                selectRoom(selectRoom,isAll);
            }
        });
        // Tapping the label toggles the checkbox as well, so the whole caption is a tap target.
        binding.checkboxLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.noMoreAskCb.toggle();
            }
        });
        //如果当前房间跟 和 即将修改的房间一致，则去掉当前这个房间修改选项
        if (deviceInfoDto.getRoomId() == selectRoom.roomId) {
            // When the tapped room is already the item's room, the checkbox is forced on and
            // hidden. OK then always applies the room to all sub-devices, and the text asks about
            // exactly that.
            binding.noMoreAskCb.setChecked(true);
            binding.moreLl.setVisibility(View.GONE);
            // Room id 0 shows the default-room string instead of the room's own name.
            if (selectRoom.roomId == 0) {
                binding.contentTv.setText(String.format("将%s房间应用到当前设备所有子设备？", getString(R.string.hy_default_room)));
            } else {
                binding.contentTv.setText(String.format("将%s房间应用到当前设备所有子设备？", selectRoom.name));
            }
        } else {
            // For a different room, the text asks about a plain room change, and the checkbox
            // stays visible and unchanged.
            if (selectRoom.roomId == 0) {
                binding.contentTv.setText(String.format("将房间修改为%s?", getString(R.string.hy_default_room)));
            } else {
                binding.contentTv.setText(String.format("将房间修改为%s?", selectRoom.name));
            }
        }
        // The dialog is centred at full width and content height. Back can dismiss it, but a touch
        // outside cannot.
        tipDialog = new FullscreenDialog(this, R.style.hy_Dialog_Fullscreen);
        Window dialogWindow = tipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//可以设置显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT ;
        lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tipDialog.setContentView(binding.getRoot());
        tipDialog.setCancelable(true);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }




    /**
     * Each startFor* helper wraps one entity type in a DeviceInfoDto and opens the screen with the
     * default view type, so the presenter stores the chosen room.
     */
    public static void startForEzDevice(Activity activity, EzDeviceInfoEntity deviceInfo){
        DeviceInfoDto deviceInfoDto = new DeviceInfoDto(deviceInfo);
        Intent intent = new Intent(activity, RoomSelectActivity.class);
        intent.putExtra("DeviceInfoEntity", deviceInfoDto);
        activity.startActivity(intent);
    }

    public static void startForAppliance(Activity activity, ApplianceInfoEntity applianceInfoEntity){
        DeviceInfoDto deviceInfoDto  = new DeviceInfoDto(applianceInfoEntity);
        Intent intent = new Intent(activity, RoomSelectActivity.class);
        intent.putExtra("DeviceInfoEntity", deviceInfoDto);
        activity.startActivity(intent);
    }


    public static void startForDevice(Activity activity, DeviceInfoEntity deviceInfo){
        DeviceInfoDto deviceInfoDto  = new DeviceInfoDto(deviceInfo);
        Intent intent = new Intent(activity, RoomSelectActivity.class);
        intent.putExtra("DeviceInfoEntity", deviceInfoDto);
        activity.startActivity(intent);
    }


    public static void startForScene(Activity activity, SceneInfoEntity sceneInfoEntity){
        DeviceInfoDto deviceInfoDto  = new DeviceInfoDto(sceneInfoEntity);
        Intent intent = new Intent(activity, RoomSelectActivity.class);
        intent.putExtra("DeviceInfoEntity", deviceInfoDto);
        activity.startActivity(intent);
    }


    /**
     * Opens the screen in view type 2. The chosen RoomInfoDto comes back to the caller's
     * onActivityResult under requestId, stored under resultDataKey, and checkExist is passed on to
     * the presenter's room query.
     */
    public static void startForResult(Activity activity,DeviceInfoDto deviceInfoDto,int requestId,String resultDataKey,boolean checkExist){
        Intent intent = new Intent(activity, RoomSelectActivity.class);
        intent.putExtra("DeviceInfoEntity", deviceInfoDto);
        intent.putExtra("view_type",2);
        intent.putExtra("result_data_key",resultDataKey);
        intent.putExtra("check_exist",checkExist);
        activity.startActivityForResult(intent,requestId);
    }
}
