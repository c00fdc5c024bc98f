/*
 * Home-screen device grid. onCreateView builds the presenter, the binding and the injected DAOs,
 * then wires MainDeviceAdapter over deviceList with a grid layout. onActivityCreated asks the
 * presenter to load, and showDevices or showEmpty update the grid with the result. Tapping a tile
 * opens DeviceManagerActivity for that device's category. Events delivered by BaseFragment's
 * refresh pass reach onEventsReady, which reloads devices for scene changes, for code 220 or for
 * any other local event, and redraws the grid when code 15 sits in the shared cache.
 */
package com.valrerix.smarthome.ui.fragment;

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
import com.valrerix.smarthome.databinding.HyFragmentMainDeviceBinding;
import com.valrerix.smarthome.di.MainDeviceComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.model.data.DeviceCategory;
import com.valrerix.smarthome.model.dto.MainDeviceDto;
import com.valrerix.smarthome.module.MainDeviceModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.MainDeviceAdapter;
import com.valrerix.smarthome.ui.adapter.layoutmanger.DynamicGridLayoutManager;
import com.valrerix.smarthome.ui.presenter.MainDevicePresenter;
import com.valrerix.smarthome.ui.widget.divider.GridSpacingDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页设备界面
 */
public class MainDeviceFragment extends MainBaseFragment {
    private HyFragmentMainDeviceBinding binding;
    MainDevicePresenter presenter;
    /**
     * Shared with deviceAdapter by reference, so it is only cleared and refilled, never
     * reassigned.
     */
    List<MainDeviceDto> deviceList = new ArrayList<>();
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    EzDeviceInfoEntityDao ezDeviceInfoDao;

    MainDeviceAdapter deviceAdapter;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new MainDevicePresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_main_device, container, false);
        // Fills the @Inject DAO fields; this has to run before anything reads them.
        MainDeviceComponentImpl.builder()
                .setAppComponent(ValreRixAppManager.getAppComponent())
                .setMainDeviceModule(new MainDeviceModule())
                .build().inject(this);
        deviceAdapter = new MainDeviceAdapter(getActivity(), deviceList);
        deviceAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // Out-of-range positions are ignored, and the activity title is the category's
                // default name string.
                if (position >= 0 && position < adapter.getItemCount()) {
                    final MainDeviceDto deviceDto = deviceAdapter.getDevice(position);
                    int defaultNameId = DeviceCategory.getCategoryDefaultNameId(deviceDto.category);
                    String title = getString(defaultNameId);
                    DeviceManagerActivity.startWithType(getActivity(), title, deviceDto.category);
                }

            }
        });
        // Six columns unless the hy_screen_type string equals "phone", in which case three.
        // resolveSpanSize returns 1, so each tile takes one cell: seven devices on a phone form
        // rows of 3, 3 and 1.
        final DynamicGridLayoutManager<MainDeviceAdapter> layoutManager = new DynamicGridLayoutManager<MainDeviceAdapter>(getActivity(),
                getString(R.string.hy_screen_type).equals("phone") ? 3 : 6, deviceAdapter) {
            @Override
            public int resolveSpanSize(int position) {
                return 1;
            }
        };
        binding.listView.setAdapter(deviceAdapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new GridSpacingDecoration(getContext()));
        binding.listView.setLayoutManager(layoutManager);


        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.loadDevices();
    }

    /**
     * Clears the grid and shows the no-data tip, centered horizontally and pushed down by
     * contentOffset from MainBaseFragment.
     */
    public void showEmpty() {
        deviceList.clear();
        deviceAdapter.notifyDataSetChanged();
        //更新空布局显示
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.tipLayout.rootLl.setPadding(0, contentOffset, 0, 0);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    @Override
    public void onEventsReady() {
        // Code 101 is removed before its items are handled, so the final hasNoEvents check does
        // not count it; every SceneInfoChangedNotification among its items goes to
        // onSceneInfoChanged.
        PendingResult listState = getEvent(CommandCodes.CODE_101);
        if (listState != null) {
            removeEvent(CommandCodes.CODE_101);
            for (Object item : listState.items) {
                if (item instanceof SceneInfoChangedNotification) {
                    onSceneInfoChanged((SceneInfoChangedNotification) item);
                }
            }

        }
        // Code 220 reloads and then clears all local events, so the closing block below will not
        // reload a second time.
        if (getEvent(CommandCodes.CODE_220) != null) {
            removeEvent(CommandCodes.CODE_220);
            presenter.loadDevices();
            clearEvents();
        }
        // Code 15 is read from the shared cache under this class, not from the local map, and only
        // while the network is up; removing it there keeps later passes from repeating the redraw.
        if (isNetworkAvailable()) {
            SparseArray<PendingResult> sparseArray = getEvents(getClass());
            if (sparseArray != null && sparseArray.size() > 0) {
                PendingResult state = sparseArray.get(CommandCodes.CODE_15.shortValue());
                if (state != null) {
                    sparseArray.remove(CommandCodes.CODE_15.shortValue());
                    deviceAdapter.notifyDataSetChanged();
                }
            }

        }
        // Any local code left over causes one more reload. Pending 101 and 220 reload through
        // 220's branch and skip this block, while 101 pending alongside any code other than 220
        // ends up here.
        if (!hasNoEvents()) {
            presenter.loadDevices();
            clearEvents();
        }
    }

    private void onSceneInfoChanged(SceneInfoChangedNotification notification) {
        // Reloads only when bit 0x200 of the mask is set: mask 0x201 reloads, 0x001 does not.
        int mask = notification.getMask();
        SceneInfo scene = notification.scene;
        if ((mask & 0x200) != 0) {
            presenter.loadDevices();
        }
    }

    /**
     * Hides the empty-state tip and replaces the grid contents; an empty list still hides the tip,
     * so callers use showEmpty for that case.
     */
    public void showDevices(List<MainDeviceDto> list) {
        //更新空布局显示
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        deviceList.clear();
        deviceList.addAll(list);
        deviceAdapter.notifyDataSetChanged();
    }

}
