/*
 * Loads one device's record and a room-grouped list of screen-capable devices for the link-screen
 * activity, and sends a request to change which screen a device targets. Database queries run on a
 * new thread through RxJava, and results come back on the Android main thread, where each callback
 * first checks that the activity is still attached. The presenter registers with EventBus when it
 * is built and must be detached through detachedFromActivity to release that registration. Its two
 * subscriber methods only pass command codes to the activity.
 */
package com.valrerix.smarthome.ui.presenter;

import android.util.Log;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.DeviceAttrEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.DeviceInfoChangedEvent;
import com.valrerix.smarthome.message.event.DeviceUpdatedEvent;
import com.valrerix.smarthome.model.dto.DeviceEntityDto;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.DeviceListGroupEntity;
import com.valrerix.smarthome.model.entity.DeviceAttrEntity;
import com.valrerix.smarthome.model.entity.DeviceEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.ModifyDeviceInfoMessage;
import com.valrerix.smarthome.socket.message.read.ModifyDeviceInfoReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.devices.LinkScreenActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkScreenPresenter extends AuthActivityPresenter<LinkScreenActivity> {
	
	
	public LinkScreenPresenter(LinkScreenActivity context) {
		super(context);
		// This registration needs the matching unregister in detachedFromActivity; without it
		// EventBus keeps delivering events to this presenter after its activity is gone.
		EventBus.getDefault().register(this);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDeviceUpdatedEvent(DeviceUpdatedEvent event) {
		LinkScreenActivity activity = getActivity();
		if(activity != null) {
			// Runs on the main thread because of ThreadMode.MAIN, so the activity can be touched
			// directly; a device update passes CODE_32, while the handler below passes CODE_40 for
			// device-info changes.
			activity.setNeedUpdate(CommandCodes.CODE_32);
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDeviceInfoChangedEvent(DeviceInfoChangedEvent event) {
		LinkScreenActivity activity = getActivity();
		if(activity != null) {
			activity.setNeedUpdate(CommandCodes.CODE_40);
		}
	}

	/**
	 * Reloads the device that matches the given uid, family id and device id; only those three
	 * fields of params are read. The activity is finished when no such row exists or the query
	 * fails; otherwise it receives the fresh entity and rebuilds its device list.
	 */
	public void getDeviceInfo(DeviceEntity params) {
		Observable.just(params).
			    	flatMap(new Function<DeviceEntity, ObservableSource<DeviceEntityDto>>() {
						@Override
						public ObservableSource<DeviceEntityDto> apply(DeviceEntity params) throws Exception {
							// unique() yields null when nothing matches, and wrapping the result
							// in a DeviceEntityDto lets that null reach onNext, because RxJava
							// does not allow null items.
							DeviceEntity result = ValreRixAppManager.getAppComponent().getDeviceEntityDao().queryBuilder()
								.where(DeviceEntityDao.Properties.Uid.eq(params.uid),
										DeviceEntityDao.Properties.FamilyId.eq(params.familyId),
										DeviceEntityDao.Properties.DeviceId.eq(params.deviceId)
										).unique();
							return Observable.just(new DeviceEntityDto(result));
						}
					}).
					subscribeOn(Schedulers.newThread()).
					observeOn(AndroidSchedulers.mainThread()).
					subscribe(new Observer<DeviceEntityDto>() {
	
						@Override
						public void onSubscribe(Disposable d) {
							
						}
	
						@Override
						public void onNext(DeviceEntityDto entity) {
							LinkScreenActivity activity = getActivity();
							if(activity != null) {
								if(entity.mDeviceEntity == null) {
									activity.finish();
								} else {
									activity.setDeviceEntity(entity.mDeviceEntity);
									activity.refreshDeviceList();
								}
								
							}
						}
	
						@Override
						public void onError(Throwable e) {
							LinkScreenActivity activity = getActivity();
							if(activity != null) {
								activity.finish();
							}
						}
	
						@Override
						public void onComplete() {
							
						}
					});
	}

	public void setTargetScreenId(long displayId, DeviceInfoEntity deviceInfo) {
		// The request goes out through the shared SocketManager instance; the callbacks below map
		// its lifecycle onto the presenter's procStart, procFailure, procError and procComplete
		// helpers.
		ModifyDeviceInfoMessage message = MessageFactory.buildModifyDeviceScreen(displayId,deviceInfo);
		SocketRequest socketRequest = new SocketRequest(message);
		SocketManager.getInstance().sendRequest(socketRequest, new OnResponseListener() {
			
			@Override
			public void onSuccess(Message message) {
				// The response is cast to ModifyDeviceInfoReadMessage, but handleSuccess has an
				// empty body, so success adds nothing beyond what procComplete does.
				handleSuccess((ModifyDeviceInfoReadMessage) message);
			}  
			
			@Override
			public void onStart() {
				procStart();
			}
			
			@Override
			public void onFailure(Message message) {
				handleFailure((ModifyDeviceInfoReadMessage) message);
			}
			
			@Override
			public void onError(Exception e) {
				// Errors and failures are reported only while the activity is still attached;
				// start and complete are forwarded without that check.
				LinkScreenActivity activity = getActivity();
				if(activity != null) {
					procError(e);
				}
			}
			
			@Override
			public void onComplete() {
				procComplete();
			}
			
			public void handleSuccess(ModifyDeviceInfoReadMessage response) {
			}
			
			public void handleFailure(ModifyDeviceInfoReadMessage response) {
				LinkScreenActivity activity = getActivity();
				if(activity != null) {
					procFailure(response);
				}
			}
		});
	}

	/**
	 * Builds room groups of screen devices for the list view and marks the device whose id equals
	 * selectedId; a selectedId of 0 leaves every selected flag as created. The work runs in two
	 * chained flatMap steps on a new thread: the first yields the filtered, sorted and
	 * de-duplicated devices, and the second groups them by room.
	 */
	public void requestUpdateScreenDeviceListView(long selectedId) {
		Observable.just(selectedId).
		flatMap(new Function<Long, ObservableSource<List<DeviceInfoDto>>>() {

			@Override
			public ObservableSource<List<DeviceInfoDto>> apply(Long selectedId)
					throws Exception {
				// Device ids with Screen == 1 in the attribute table form the whitelist for the
				// info query below.
				List<DeviceAttrEntity> filteredDeviceAttr = ValreRixAppManager.getAppComponent().getDeviceAttrEntityDao().queryBuilder()
						.where(DeviceAttrEntityDao.Properties.Screen.eq(1))
						.list();
				
				List<Integer> filteredDeviceIds = new ArrayList<Integer>();
				for(DeviceAttrEntity entity : filteredDeviceAttr) {
					filteredDeviceIds.add(entity.deviceId.intValue());
				}
				Long uid = UserPrefs.getInstance().getUid();
				Integer familyId = UserPrefs.getInstance().getFamilyId();
				
				// Keeps only rows of the current user and family that have a whitelisted device id
				// and sub_type 1.
				List<DeviceInfoEntity> result = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao().queryBuilder()
						.where(DeviceInfoEntityDao.Properties.SUid.eq(uid),
								DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
								DeviceInfoEntityDao.Properties.Device_id.in(filteredDeviceIds),
								DeviceInfoEntityDao.Properties.Sub_type.eq(1))
								.list();
				
				Collections.sort(result, new Comparator<DeviceInfoEntity>() {

					@Override
					public int compare(DeviceInfoEntity lhs,
							DeviceInfoEntity rhs) {
						return compareEntities(lhs, rhs);
					}

					/**
					 * sub_type 排前面
					 * device_id 从小到大
					 * sub_id 从小到大
					 */
					public int compareEntities(DeviceInfoEntity lhs, DeviceInfoEntity rhs) {
						// sub_type 2 is weighted as 0, so it sorts ahead of other values, and ties
						// fall to device_id, then sub_id. Example: two rows with sub_type 1 and
						// device_id 7 but sub_id 2 and 1 tie twice, then 2 - 1 = 1 puts sub_id 1
						// first.
						int result = 0;
						int weight_lhs = lhs.sub_type == 2 ? 0 : lhs.sub_type;
						int weight_rhs = rhs.sub_type == 2 ? 0 : rhs.sub_type;
						result = weight_lhs - weight_rhs;
						if(result == 0) {
							result = lhs.getDevice_id() - rhs.getDevice_id();
							if(result == 0) {
								result = lhs.getSub_id() - rhs.getSub_id();
							}
						}
						return result;
					}
				});
				
				// The list is already sorted, so keeping the first row for each device_id keeps
				// the one with the lowest weight and, among those, the lowest sub_id.
				Set<Integer> ids = new HashSet<Integer>();
				List<DeviceInfoDto> filtered = new ArrayList<DeviceInfoDto>();
				for(DeviceInfoEntity entity : result) {
					DeviceInfoDto value = new DeviceInfoDto(entity);
					// With selectedId 0 the flag keeps whatever value DeviceInfoDto set when it
					// was built.
					if(selectedId != 0l) {
						value.selected = entity.device_id == selectedId;
					}
					if(!ids.contains(value.mDeviceInfo.device_id)) {
						filtered.add(value);
						ids.add(value.mDeviceInfo.device_id);
					}
				}
				
				return Observable.just(filtered);
			}
			
		}).
		flatMap(new Function<List<DeviceInfoDto>, ObservableSource<ArrayList<DeviceListGroupEntity>>>() {

			@Override
			public ObservableSource<ArrayList<DeviceListGroupEntity>> apply(
					List<DeviceInfoDto> deviceInfo) throws Exception {
				ArrayList<DeviceListGroupEntity> groups = new ArrayList<DeviceListGroupEntity>();
				
				Long uid = UserPrefs.getInstance().getUid();
				Integer familyId = UserPrefs.getInstance().getFamilyId();
				// additionalList holds only rooms that contain at least one device, in the order
				// each room is first met in the sorted device list rather than in Position order.
				List<SortRoomInfoEntity> additionalList = new ArrayList<SortRoomInfoEntity>();
				List<SortRoomInfoEntity> result = ValreRixAppManager
						.getAppComponent()
						.getSortRoomInfoEntityDao()
						.queryBuilder()
						.where(SortRoomInfoEntityDao.Properties.FamilyId
								.eq(familyId),SortRoomInfoEntityDao.Properties.Uid.eq(uid))
						.orderAsc(SortRoomInfoEntityDao.Properties.Position)
						.list();
				// room 0 collects devices without an assigned room
				if(!result.contains(new SortRoomInfoEntity(0))) {
					// Appending after the ordered query places room 0 last; contains and indexOf
					// here rely on SortRoomInfoEntity.equals matching rooms that were built from
					// only an id.
					result.add(new SortRoomInfoEntity(0));
				}
				
				
				for(DeviceInfoDto entity : deviceInfo) {
					SortRoomInfoEntity current = new SortRoomInfoEntity(entity.getRoomId());
					int index = result.indexOf(current);
					if(index == -1) {
						// A device whose room id is not in the list is logged and left out of
						// every group.
						Log.e("valrerix", "房间找不到");
					} else {
						if(!additionalList.contains(current)) {
							additionalList.add(result.get(index));
						}
					}
				}
				
				// Creates one group per used room; each starts empty and is filled by the next
				// loop.
				for(int i = 0; i < additionalList.size(); i++) {
					SortRoomInfoEntity room = additionalList.get(i);
					DeviceListGroupEntity child = new DeviceListGroupEntity(room, "", false, new ArrayList<DeviceInfoDto>());
					groups.add(child);
				}
				
				// Each device is added to the group whose header room id matches, so children keep
				// the sorted device order.
				for(DeviceListGroupEntity group : groups) {
					SortRoomInfoEntity header = group.getHeader();
					for(DeviceInfoDto entity : deviceInfo) {
						if(entity.getRoomId() == header.getRoomId()) {
							group.getChildren().add(entity);
						}
					}
				}
				
				return Observable.just(groups);
			}
			
		}).
		subscribeOn(Schedulers.newThread()).
		observeOn(AndroidSchedulers.mainThread()).
		subscribe(new Observer<ArrayList<DeviceListGroupEntity>>() {

			@Override
			public void onSubscribe(Disposable d) {
				// Stores the disposable under this observer's hash code so that onError and
				// onComplete release the same entry.
				addDisposable(this.hashCode(), d);
			}

			@Override
			public void onNext(ArrayList<DeviceListGroupEntity> t) {
				LinkScreenActivity activity = getActivity();
				if(activity != null) {
					activity.updateGroupList(t);
				}
			}

			@Override
			public void onError(Throwable e) {
				// dispose
				removeDispose(this.hashCode());
			}

			@Override
			public void onComplete() {
				// dispose
				removeDispose(this.hashCode());
			}
		});
	}
	
	@Override
	public void detachedFromActivity() {
		// Unregistering before the base teardown stops event delivery before that teardown runs.
		EventBus.getDefault().unregister(this);
		super.detachedFromActivity();
	}

}
