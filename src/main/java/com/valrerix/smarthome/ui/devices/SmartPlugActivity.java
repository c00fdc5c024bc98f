/*
 * Shows one smart plug: its name, room, on/off state and a power reading, plus a two-page pager of
 * monthly and yearly statistics. initView builds the layout, injects the data-access objects and
 * chart data, and wires the buttons, tabs and pager. It then hands the device to a
 * SocketPresenter. updateName and updateStatus refresh the views from the shared deviceInfo field.
 * The radio group and the pager keep each other in step, and a pointer view slides to mark the
 * selected page.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;

import com.github.mikephil.charting.data.BarData;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivitySmartPlugBinding;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.ui.contract.DeviceContractView;
import com.valrerix.smarthome.ui.devices.module.ChartModule;
import com.valrerix.smarthome.ui.devices.module.SmartPlugComponentImpl;
import com.valrerix.smarthome.ui.devices.presenter.SocketPresenter;
import com.valrerix.smarthome.ui.fragment.SocketMonthFragment;
import com.valrerix.smarthome.ui.fragment.SocketYearFragment;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 插座
 */
public class SmartPlugActivity extends DeviceBaseActivity implements DeviceContractView {

    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    @Inject
    @Named("BarData_year")
    BarData yearBarData;
    @Inject
    @Named("BarData_month")
    BarData monthBarData;
    /**
     * Page order is fixed by insertion order in initView: index 0 is the monthly fragment and 1
     * the yearly one. Both the radio listener and onPageSelected rely on this order.
     */
    List<Fragment> fragments = new ArrayList<>();
    SocketPresenter socketPresenter;
    private HyActivitySmartPlugBinding binding;

    @Override
    void handleExtraEvents() {

    }

    @Override
    public void updateName() {
        binding.nameTv.setText(deviceInfo.name);
        // Room id 0 means no room is assigned, so the default-room label is shown without a query.
        if (deviceInfo.getRoomId() == 0) {
            binding.locationTv.setText(R.string.hy_default_room);
        } else {
            // Looks up the room that matches all three of room id, family id and user id. When no
            // row matches, unique() yields null and the location text is left as it was.
            SortRoomInfoEntity filter = (SortRoomInfoEntity) sortRoomInfoEntityDao.queryBuilder()
                    .where(
                            SortRoomInfoEntityDao.Properties.RoomId.eq(deviceInfo.getRoomId()),
                            SortRoomInfoEntityDao.Properties.FamilyId.eq(deviceInfo.getFamily_id()),
                            SortRoomInfoEntityDao.Properties.Uid.eq(deviceInfo.sUid)
                    )
                    .build().unique();
            if (filter != null) {
                binding.locationTv.setText(filter.getName());
            }

        }
    }

    @Override
    public void updateStatus() {
        // Integer division drops the remainder: a raw power of 1234 shows as 123, and 9 shows as
        // 0.
        int power = deviceInfo.getPower() / 10;
        // Either a zero value or a zero status counts as off. The button is then shown closed and
        // the reading forced to 0, so power 500 with status 0 displays 0.
        if (deviceInfo.getValue() == 0 || deviceInfo.getStatus() == 0) {
            binding.openCloseBtn.setOpenOrClose(false);
            power = 0;
        } else {
            binding.openCloseBtn.setOpenOrClose(true);
        }

        binding.powerNumTv.setText(String.valueOf(power));
    }

    public static void start(Activity activity, DeviceInfoEntity d) {
        Intent intent = new Intent(activity, SmartPlugActivity.class);
        intent.putExtra("Device_info_Entity", d);
        activity.startActivity(intent);

    }

    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return deviceInfoEntityDao;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // All setup is skipped when the activity is already finishing. binding then stays null,
        // and updateName or updateStatus would throw NullPointerException on it.
        if (!isFinishing()) {
            socketPresenter = new SocketPresenter(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_smart_plug);
            StatusBarUtil.setStatusBarColor(this, 0);
            // Injection fills the DAOs and chart data before any listener can fire and before the
            // presenter receives the device; updateName depends on sortRoomInfoEntityDao being
            // set.
            SmartPlugComponentImpl.builder()
                    .appComponent(ValreRixAppManager.getAppComponent())
                    .chartModule(new ChartModule(this))
                    .build()
                    .inject(this);
            fragments.add(new SocketMonthFragment());
            fragments.add(new SocketYearFragment());
            // The adapter reads the fragments list, so both pages are added before it is attached.
            binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            binding.nameTv.setText(R.string.hy_socket);
            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceMoreActivity.start(SmartPlugActivity.this, deviceInfo);
                }
            });
            binding.rgNav.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    // Any checked id other than the monthly button maps to page 1.
                    int index = checkedId == R.id.monthly_statistics ? 0 : 1;
                    binding.viewPager.setCurrentItem(index);

                }
            });
            binding.openCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    socketPresenter.toggleDimmingLight(deviceInfo);
                }
            });
            binding.viewPager.setNoScroll(true);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Checks the matching radio button on a page change, so the tabs follow the
                    // pager as well as the other way round.
                    if (position == 0) {
                        binding.monthlyStatistics.setChecked(true);
                    } else {
                        binding.yearStatistics.setChecked(true);
                    }
                    updatePointMargin(position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                // Moves the pointer by its own width: margin 0 on page 0 and one pointer width on
                // page 1. The pointer is half the indicator's width, so a 720 px indicator gives a
                // 360 px pointer and margins of 0 and 360.
                public void updatePointMargin(int position) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.viewPagerPointV.getLayoutParams();
                    if (position == 0) {
                        marginLayoutParams.leftMargin = 0;
                    } else {
                        marginLayoutParams.leftMargin = binding.viewPagerPointV.getWidth();
                    }
                    binding.viewPagerPointV.setLayoutParams(marginLayoutParams);
                }
            });
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Sizing waits for the first layout pass, because getWidth() returns 0 before the
            // indicator has been measured.
            binding.indicatorRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener on its first call makes the sizing run only once. API
                    // 16 and later use removeOnGlobalLayoutListener; older versions use the
                    // deprecated removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        binding.indicatorRl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        binding.indicatorRl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.viewPagerPointV.getLayoutParams();
                    float width = 1.0f / 2;
                    marginLayoutParams.width = (int) (binding.indicatorRl.getWidth() * width);
                    binding.viewPagerPointV.setLayoutParams(marginLayoutParams);
                }
            });
            Typeface typeface = AppPreferences.getInstance().getTypeface();
            binding.powerNumTv.setTypeface(typeface);
            // Runs last, so every view and injected field is ready when the presenter starts
            // working with the device.
            socketPresenter.updateDeviceInfo(deviceInfo);
        }
    }

    /**
     * Serves pages straight from the outer fragments list, so getCount is 2 after initView.
     * FragmentPagerAdapter asks getItem only for positions whose fragment the manager does not
     * already hold.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
