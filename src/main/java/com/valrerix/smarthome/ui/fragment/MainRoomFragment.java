/*
 * Shows the user's rooms as a three-column grid and keeps it current from queued server events.
 * The `rooms` list is handed to `RoomAdapter` once. After that it is only changed in place:
 * `setRooms` replaces its contents and `onRoomEnvChanged` edits single entries. `onEventsReady`
 * drains pending events in a fixed order: scene changes reload the rooms, environment
 * notifications patch fields and redraw only the visible rows, a code-15 event rebinds the list,
 * and any events still left cause one more reload. Tapping a room opens `DeviceManagerActivity`
 * for that room.
 */
package com.valrerix.smarthome.ui.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentMainRoomBinding;
import com.valrerix.smarthome.databinding.HyItemMainRoomBinding;
import com.valrerix.smarthome.di.MainRoomComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.CategoryRoomDto;
import com.valrerix.smarthome.module.MainRoomModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.RoomEnvChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.RoomAdapter;
import com.valrerix.smarthome.ui.adapter.layoutmanger.DynamicGridLayoutManager;
import com.valrerix.smarthome.ui.presenter.MainRoomPresenter;
import com.valrerix.smarthome.ui.widget.divider.GridSpacingDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainRoomFragment extends MainBaseFragment {
    /**
     * Built in `onCreateView` over `rooms`. Every change to `rooms` is followed by a
     * `notifyDataSetChanged` call on this adapter.
     */
    RoomAdapter adapter = null;
    /**
     * These DAO fields are filled by the `inject(this)` call in `onCreateView`, so they are null
     * before the view is created.
     */
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    EzDeviceInfoEntityDao ezDeviceInfoDao;
    MainRoomPresenter presenter;

    /**
     * Never reassigned, only cleared, refilled or edited in place. `updateIllumination` and
     * `updateTemperature` index it directly with adapter positions.
     */
    List<CategoryRoomDto> rooms = new ArrayList<>();
    private HyFragmentMainRoomBinding binding;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with `attachToRoot` false because the fragment manager adds the returned root
        // view to `container` itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_main_room, container, false);
        // Injection has to happen before the presenter and adapter are used, so the DAO fields are
        // ready for anything that runs afterward.
        MainRoomComponentImpl.builder()
                .setAppComponent(ValreRixAppManager.getAppComponent())
                .setMainRoomModule(new MainRoomModule())
                .build()
                .inject(this);
        presenter = new MainRoomPresenter(this);
        adapter = new RoomAdapter(getActivity(), rooms);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // Negative positions, such as the -1 a holder reports when it has no adapter
                // position, are ignored.
                if (position >= 0) {
                    CategoryRoomDto r = MainRoomFragment.this.adapter.getRoom(position);
                    String roomName = r.getRoomName();
                    // Room id 0 stands for the default room, so the localized default-room name is
                    // sent instead of the stored name.
                    if (r.getRoomId() == 0) {
                        roomName = getString(R.string.hy_default_room);
                    }
                    DeviceManagerActivity.startWithRoom(getActivity(), roomName, r.getRoomId());
                }
            }
        });
        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new GridSpacingDecoration(getContext()));
        // Three spans per row, and `resolveSpanSize` returns 1 for every position. Each room
        // therefore fills exactly one column: six rooms make two full rows.
        binding.listView.setLayoutManager(new DynamicGridLayoutManager<RoomAdapter>(getActivity(), 3, adapter) {
            @Override
            public int resolveSpanSize(int position) {
                return 1;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load of the rooms. Later loads come from `onEventsReady` and `onSceneChanged`.
        presenter.loadRoomCategories();
    }

    @Override
    public void onEventsReady() {
        // Scene-change events are taken and removed first. Each `SceneInfoChangedNotification`
        // item triggers a reload, and items of any other type are skipped.
        final PendingResult result_101 = getEvent(CommandCodes.CODE_101);
        if (result_101 != null) {
            removeEvent(CommandCodes.CODE_101);
            for (Object o : result_101.items) {
                if (o instanceof SceneInfoChangedNotification) {
                    onSceneChanged((SceneInfoChangedNotification) o);
                }
            }
        }
        // Room-environment events are also removed before use, so neither code counts toward the
        // `hasNoEvents` check below.
        PendingResult result_57 = getEvent(CommandCodes.CODE_57);
        if (result_57 != null) {
            removeEvent(CommandCodes.CODE_57);
            for (Object o : result_57.items) {
                if (o instanceof RoomEnvChangedNotification) {
                    onRoomEnvChanged((RoomEnvChangedNotification) o);
                }
            }
        }

        // Code 15 is only handled while the network is up. Its entry is taken out of the array
        // returned by `getEvents` for this class, and the existing data is rebound without a
        // reload.
        if (isNetworkAvailable()) {
            final SparseArray<PendingResult> requests = getEvents(this.getClass());
            if (requests != null && requests.size() > 0 && requests.get(CommandCodes.CODE_15.shortValue()) != null) {
                requests.remove(CommandCodes.CODE_15.shortValue());
                adapter.notifyDataSetChanged();
            }
        }

        // Any event still queued at this point triggers one full reload, and then the whole queue
        // is cleared.
        if (!hasNoEvents()) {
            presenter.loadRoomCategories();
            clearEvents();
        }
    }

    /**
     * The mask chooses which single field to apply: 1 is temperature, 2 is illumination and 3 is
     * humidity. For example, mask 2 with room 5 sets room 5's `illum` and redraws that row.
     * Humidity is only stored, not redrawn. Any other mask value, or room id 0, changes nothing.
     * The search stops at the first room whose id matches.
     */
    private void onRoomEnvChanged(RoomEnvChangedNotification notification) {
        int rId = notification.getRoomId();
        int illum = notification.getIllum();
        int temp = notification.getTemp();
        int humidity = notification.getHumidity();
        int mask = notification.getEnvMask();
        if (rId != 0) {
            for (int i = 0; i < rooms.size(); i++) {
                CategoryRoomDto r = rooms.get(i);
                if (r.getRoomId() == rId) {
                    if (mask == 3) {
                        r.humidity = humidity;
                    }
                    if (mask == 1) {
                        r.temp = temp;
                        updateTemperature(rId);
                    }
                    if (mask == 2) {
                        r.illum = illum;
                        updateIllumination(rId);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Walks only the child views currently attached to the `RecyclerView`, so rows off screen are
     * not touched here. Each child is mapped to its adapter position, the room at that position is
     * looked up, and the shine text is rewritten when the ids match.
     */
    public void updateIllumination(int rId) {
        int childCount = binding.listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.listView.getChildAt(i);
            if (childAt != null) {
                // A child that is being removed can report a negative position, and such a child
                // is skipped.
                int itemPosition = binding.listView.getChildAdapterPosition(childAt);
                if (itemPosition >= 0) {
                    CategoryRoomDto room = this.rooms.get(itemPosition);
                    if(room != null && room.getRoomId() == rId) {
                        RecyclerView.ViewHolder viewHolder = binding.listView.getChildViewHolder(childAt);
                        if (viewHolder != null) {
                            BindingViewHolder holder = (BindingViewHolder) viewHolder;
                            // This local `binding` is the row's item binding and shadows the
                            // fragment's layout binding.
                            HyItemMainRoomBinding binding = (HyItemMainRoomBinding) holder.binding;
                            String i1 = getString(R.string.hy_shine_placeholder, room.getIllum());
                            binding.roomShineTv.setText(i1);
                        }
                    }
                }
            }
        }
    }


    /**
     * Same walk over the attached rows as `updateIllumination`, but it rewrites the temperature
     * text.
     */
    public void updateTemperature(int rId) {
        int childCount = binding.listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.listView.getChildAt(i);
            if (childAt != null) {
                int itemPosition = binding.listView.getChildAdapterPosition(childAt);
                if (itemPosition >= 0) {
                    CategoryRoomDto room = this.rooms.get(itemPosition);
                    if(room != null && room.getRoomId() == rId) {
                        RecyclerView.ViewHolder viewHolder = binding.listView.getChildViewHolder(childAt);
                        if(viewHolder != null) {
                            BindingViewHolder holder = (BindingViewHolder) viewHolder;
                            HyItemMainRoomBinding binding = (HyItemMainRoomBinding) holder.binding;
                            // The temperature is turned into a string before it is passed to the
                            // placeholder format.
                            String temp = getString(R.string.hy_temp_placeholder, room.getTemp() + "");
                            binding.roomTempTv.setText(temp);
                        }
                    }
                }
            }
        }

    }

    /**
     * The mask and scene are read, but every scene change leads to the same full reload.
     */
    private void onSceneChanged(SceneInfoChangedNotification notification) {
        int mask = notification.getMask();
        SceneInfo scene = notification.scene;
        presenter.loadRoomCategories();
    }

    /**
     * Empties the grid and shows the no-data tip. The tip sits horizontally centred, pushed down
     * by `contentOffset`, and its click listener is cleared so tapping it does nothing.
     */
    public void scheduleRefresh() {
        rooms.clear();
        adapter.notifyDataSetChanged();
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.tipLayout.rootLl.setOnClickListener(null);
        binding.tipLayout.rootLl.setPadding(0, contentOffset, 0, 0);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    /**
     * An empty result shows the no-data state. Otherwise the tip is hidden and the contents of
     * `rooms` are replaced in place before the adapter is notified.
     */
    public void setRooms(List<CategoryRoomDto> roomDtos) {
        if (roomDtos.isEmpty()) {
            scheduleRefresh();
            rooms.clear();
            adapter.notifyDataSetChanged();
        } else {
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.tipLayout.rootLl.setOnClickListener(null);
            rooms.clear();
            rooms.addAll(roomDtos);
            adapter.notifyDataSetChanged();
        }
    }
}
