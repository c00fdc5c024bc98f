/*
 * Drives the control panel for an air conditioner reached through a plug. It reads the appliance's
 * packed state through AirCondInfoUtils bit fields and shows power, mode, swing, wind speed,
 * target temperature and power reading, and it turns button taps and temperature swipes into key
 * codes sent through the host. refreshUi is the central redraw; it runs after the activity is
 * created and whenever a pending event names this device, and it ends with updateTempControls and
 * refreshPowerNum. initTempList must run first, because every redraw reads pagerAdapter and the
 * temperature pager.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugBinding;
import com.valrerix.smarthome.message.event.ToastMessageEvent;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.ApplianceExtra;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.ui.adapter.AirConditioningTempPagerAdapter;
import com.valrerix.smarthome.ui.presenter.AirCondPlugPresenter;
import com.valrerix.smarthome.ui.widget.AirCondTempConstraintLayout;
import com.valrerix.smarthome.ui.widget.listener.OnTempPageSelectedListener;
import com.valrerix.smarthome.utils.AirCondInfoUtils;
import com.valrerix.smarthome.utils.ColorPickGradient;
import com.valrerix.smarthome.utils.ImageViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 插座空调控制面板
 */
public class AirCondPlugFragment extends CtrlPanelFragment {

    /**
     * Created in initTempList; every colour loop walks its pages and skips any position whose view
     * is null.
     */
    AirConditioningTempPagerAdapter pagerAdapter;
    ViewPager.OnPageChangeListener pageChangeListener;
    HyFragmentAirCondPlugBinding binding;
    /**
     * Asked for appliance details after the activity is created and again when the power-update
     * text is tapped.
     */
    AirCondPlugPresenter presenter3;

    /**
     * Written by the pager's scroll callback and reset to idle on detach, so a reattached fragment
     * starts from the idle state.
     */
    private int pageScrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Supplies the offline flag and the power reading; while it is null the device counts as
     * offline, so it reads as off and the power shows 0.
     */
    ApplianceExtra applianceExtra;

    public AirCondPlugFragment() {
        // Required empty public constructor
    }


    public static AirCondPlugFragment newInstance(String param1, String param2) {
        AirCondPlugFragment fragment = new AirCondPlugFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        pageScrollState = ViewPager.SCROLL_STATE_IDLE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A new presenter and binding are made on each view creation, so the listeners below
        // attach to fresh views.
        presenter3 = new AirCondPlugPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_air_cond_plug, container, false);

        // All these buttons route to this fragment's onClick, which dispatches on view id.
        binding.selectBtn.setOnClickListener(this);
        binding.autoMode.setOnClickListener(this);
        binding.zhiCoolMode.setOnClickListener(this);
        binding.zhiReMode.setOnClickListener(this);
        binding.chuShiMode.setOnClickListener(this);
        binding.songFengMode.setOnClickListener(this);
        binding.shangXiaMode.setOnClickListener(this);
        binding.zuoYouMode.setOnClickListener(this);
        binding.fengSuMode.setOnClickListener(this);
        binding.openCloseBtn.setOnClickListener(this);

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ApplianceInfoEntity entity = host.getAppliance();
                int status = getRunStatus(entity);
                int mode = AirCondInfoUtils.getBits7to11(entity);

                // Only modes 2 and 3 have an adjustable setpoint; if the unit is off, offline or
                // in another mode, a swipe sends nothing.
                if (status == 0 || !(mode == 2 || mode == 3)) {
                    return;
                }

                // The two modes use different key code bases and the pager position is added to
                // the base; in mode 2, position 10 sends 784 + 10 = 794.
                int currentKeyIndex = mode == 2 ? 784 : 1040;
                // Mode 2 reads its setpoint from bits 17 to 21 and mode 3 from bits 12 to 16;
                // subtracting 16 maps it to a pager index, so a raw 26 becomes index 10.
                int currentTemp = mode == 2 ? AirCondInfoUtils.getBits17to21(entity) - 16 : AirCondInfoUtils.getBits12to16(entity) - 16;

                // A position that differs from the device setpoint is a new pick: all pages dim
                // and the list is disabled until a status update redraws it. An equal position
                // comes from updateTempControls moving the pager to match the device, so only the
                // highlight is restored.
                if (currentTemp != position) {
                    scheduleRefresh();
                    binding.tempListView.setTempEnable(false);
                    host.sendKeyCode(currentKeyIndex + position);
                } else {
                    binding.tempListView.setTempEnable(true);
                    int temp = binding.tempListView.getCurrentItem();
                    // Pages are tagged one above their pager index, so index 10 highlights the
                    // page tagged 11.
                    highlightTemp(temp + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pageScrollState = state;
            }
        };

        initTempList();

        return binding.getRoot();
    }

    /**
     * Dims the text of every page that has a view, so no temperature stays highlighted.
     */
    public void scheduleRefresh() {
        int count = pagerAdapter.getCount();

        for (int i = 0; i < count; i++) {
            View v = pagerAdapter.getView(i);
            if (v != null) {
                AirCondTempConstraintLayout tempGroupView =
                        v.findViewById(R.id.temp_group_view);
                tempGroupView.setTextColor(Color.parseColor("#33FFFFFF"));
            }
        }
    }

    /**
     * Colours the page whose point_ll tag equals temp in the highlight blue and dims all others; a
     * page without an Integer tag is always dimmed.
     */
    public void highlightTemp(int temp) {
        int count = pagerAdapter.getCount();

        for (int i = 0; i < count; i++) {
            View v = pagerAdapter.getView(i);
            if (v != null) {
                Object tag = v.getTag(R.id.point_ll);
                AirCondTempConstraintLayout tempGroupView =
                        v.findViewById(R.id.temp_group_view);
                if (tag instanceof Integer && temp == ((Integer) tag)) {
                    tempGroupView.setTextColor(Color.parseColor("#70C1FF"));
                } else {
                    tempGroupView.setTextColor(Color.parseColor("#33FFFFFF"));
                }
            }
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The panel is drawn from the cached state first, and then fresh details are requested;
        // with no appliance, only the cached draw happens.
        refreshUi();

        ApplianceInfoEntity appliance = host.getAppliance();

        if (appliance != null) {
            presenter3.getApplianceDetail(appliance, 0);
        }
    }

    public void setApplianceExtra(ApplianceExtra applianceExtra) {
        this.applianceExtra = applianceExtra;
    }

    public void refreshPowerNum() {
        // Shows the reported power only while extra data exists and the device is online;
        // otherwise it shows 0.
        if (applianceExtra != null && !applianceExtra.getOffline()) {
            binding.powerNumTv.setText(applianceExtra.getPower() + "");
        } else {
            binding.powerNumTv.setText("0");
        }
    }

    /**
     * Syncs the temperature pager and wind icon with the device; it does nothing without a host.
     */
    public void updateTempControls() {
        if (host == null) {
            return;
        }
        ApplianceInfoEntity entity = host.getAppliance();
        int status = getRunStatus(entity);

        int mode = AirCondInfoUtils.getBits7to11(entity);
        int swipeCode = AirCondInfoUtils.getBits1to2(entity); //摆风
        int windSpeed = AirCondInfoUtils.getBits3to6(entity); //风速

        // The raw wind speed is clamped to the drawable's levels 0 to 3, so a raw 5 shows level 3.
        windSpeed = windSpeed > 3 ? 3 : windSpeed;
        binding.fengSuMode.getDrawable().setLevel(windSpeed);

        if (status == 0 || !(mode == 2 || mode == 3)) {
            binding.tempListView.setTempEnable(false);
            scheduleRefresh();
            return;
        }

        int currentTemp = mode == 2 ? AirCondInfoUtils.getBits17to21(entity) : AirCondInfoUtils.getBits12to16(entity);
        // A raw setpoint of 0 disables the list and takes the dimming branch below.
        binding.tempListView.setTempEnable(currentTemp != 0);

        if (currentTemp != 0) {
            currentTemp = currentTemp - 16;

            int temp = binding.tempListView.getCurrentItem();

            // If the pager already sits on the device's index, setCurrentItem would not fire
            // onPageSelected, so the highlight is applied here with the +1 tag offset. Otherwise,
            // moving the pager lets onPageSelected highlight it, because the position then equals
            // the setpoint.
            if (temp == currentTemp) {
                currentTemp++;
                highlightTemp(currentTemp); //高亮显示当前温度
            } else {
                //改变当前选中值，导致触发OnSelectedListener
                binding.tempListView.setCurrentItem(currentTemp);
            }
        } else {
            scheduleRefresh();
        }
    }

    /**
     * Returns 1 only when bit 0 is nonzero and applianceExtra exists and reports online; with a
     * missing extra the result is 0.
     */
    public int getRunStatus(ApplianceInfoEntity entity) {
        int status = AirCondInfoUtils.getBit0(entity);
        int offlineStatus = 0; //默认离线
        if (applianceExtra != null) {
            offlineStatus = applianceExtra.getOffline() ? 0 : 1;
        }
        status = status == 0 || offlineStatus == 0 ? 0 : 1;
        return status;
    }

    public void showLoading() {
        if (host != null) {
            host.showLoadingDialog();
        }
    }

    public void hideLoading() {
        if (host != null) {
            host.cancelLoadingDialog();
        }
    }

    /**
     * Redraws the whole panel from the host's appliance and applianceExtra; it returns early
     * without a host.
     */
    public void refreshUi() {
        if (host == null) {
            return;
        }

        ApplianceInfoEntity entity = host.getAppliance();

        int offlineStatus = 0;
        if (this.applianceExtra != null) {
            offlineStatus = applianceExtra.getOffline() ? 0 : 1;
        }
        //0关，1开
        int open_state = 0;
        // Being offline, or having no extra, forces the off state whatever bit 0 holds.
        if (offlineStatus != 0) {
            open_state = AirCondInfoUtils.getBit0(entity);
        }
        int mode = AirCondInfoUtils.getBits7to11(entity);
        int swipeCode = AirCondInfoUtils.getBits1to2(entity); //摆风
        int windSpeed = AirCondInfoUtils.getBits3to6(entity); //风速

        setOpenCloseState(open_state);

        if (open_state != 0) {
            setModeIcon(binding.autoMode, mode == 1); //自动
            setModeIcon(binding.zhiCoolMode, mode == 2); //制冷
            setModeIcon(binding.zhiReMode, mode == 3); //制热
            setModeIcon(binding.songFengMode, mode == 4); //送风
            setModeIcon(binding.chuShiMode, mode == 5); //除湿

            // Swing bits 1 to 2 act as flags: 1 lights shangXiaMode, 2 lights zuoYouMode and 3
            // lights both.
            setModeIcon(binding.shangXiaMode, swipeCode == 1 || swipeCode == 3);
            setModeIcon(binding.zuoYouMode, swipeCode == 2 || swipeCode == 3);
        } else {
            // While off, every mode and swing icon is cleared.
            setModeIcon(binding.autoMode, false);
            setModeIcon(binding.zhiCoolMode, false);
            setModeIcon(binding.zhiReMode, false);
            setModeIcon(binding.songFengMode, false);
            setModeIcon(binding.chuShiMode, false);

            setModeIcon(binding.shangXiaMode, false);
            setModeIcon(binding.zuoYouMode, false);
        }


        windSpeed = windSpeed > 3 ? 3 : windSpeed;
        binding.fengSuMode.getDrawable().setLevel(windSpeed);

        for (int i = 0; i < pagerAdapter.getViewCount(); i++) {
            View v = pagerAdapter.getView(i);
            if (v != null) {
                AirCondTempConstraintLayout tempGroupView =
                        v.findViewById(R.id.temp_group_view);
                // Only the off state dims pages here; colouring in the on state is left to
                // updateTempControls below.
                if (open_state == 0) {
                    tempGroupView.setTextColor(Color.parseColor("#33FFFFFF"));
                }
            }
        }

        updateTempControls();
        refreshPowerNum();
    }

    /**
     * Any value other than 1 shows the button as closed.
     */
    private void setOpenCloseState(int open_state) {
        if (open_state == 1) {
            binding.openCloseBtn.setOpenOrClose(true);
        } else {
            binding.openCloseBtn.setOpenOrClose(false);
        }
    }


    public void initTempList() {
        pagerAdapter = new AirConditioningTempPagerAdapter(this.getContext());
        pagerAdapter.setListener(new OnTempPageSelectedListener() {
            @Override
            public <T extends PagerAdapter> void onTempPageSelected(T adapter, int position) {
                // Adapter positions sit one above pager items, so position p selects item p - 1.
                // The first and last adapter positions are ignored, and the current item is left
                // alone when it already matches, so no redundant page change fires.
                boolean inArea = position > 0 && position < pagerAdapter.getCount() - 1;

                if (inArea) {
                    int temp = binding.tempListView.getCurrentItem();

                    if (temp != position - 1) {
                        binding.tempListView.setCurrentItem(position - 1);
                    }
                }
            }
        });

        // Keeps three pages alive on each side of the current one, so neighbouring temperatures
        // keep views for the colour loops.
        binding.tempListView.setOffscreenPageLimit(3);
        //设置适配器
        binding.tempListView.setAdapter(pagerAdapter);
        //设置切换效果
        binding.tempListView.setPageTransformer(true, new ViewPager.PageTransformer() {
            ColorPickGradient gradient = new ColorPickGradient(new int[]{Color.parseColor("#33FFFFFF"), Color.parseColor("#70C1FF")});

            @Override
            public void transformPage(View page, float position) {

                // 缩放效果 (-3  -2  -1  0  1  2  3)
                AirCondTempConstraintLayout tempGroupView =
                        page.findViewById(R.id.temp_group_view);
                // Each page is scaled by 1 minus twice its squared distance from 0.33, so a page
                // at 0.33 is full size, the centred page (0) is about 0.78 and the next page (1)
                // is about 0.10.
                float factor = Math.abs(position - 0.33f);
                final float OFFSCREEN_PAGE_LIMIT = 2;
                float scale = (factor * factor) * OFFSCREEN_PAGE_LIMIT;
                page.setScaleY(1 - scale);
                page.setScaleX(1 - scale);
            }
        });
        binding.tempListView.addOnPageChangeListener(pageChangeListener);


        binding.tempMinuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = binding.tempListView.getCurrentItem();
                // Stops at the first item; the plus button stops at getCount() - 3, the last item
                // that centres a temperature.
                if (index != 0) {
                    binding.tempListView.setCurrentItem(index - 1);
                }
            }
        });

        binding.tempPlusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = binding.tempListView.getCurrentItem();
                // The last reachable item is getCount() - 3; with 17 pages, the plus button stops
                // at item 14.
                if (index + 1 < pagerAdapter.getCount() - 2) {
                    binding.tempListView.setCurrentItem(index + 1);
                }
            }
        });

        String s = binding.powerNumUpdateTv.getText().toString();
        TextPaint paint = binding.powerNumUpdateTv.getPaint();
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置文字下划线
        binding.powerNumUpdateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the underlined power text requests appliance details again; with no
                // appliance, the screen closes and a failure toast is posted through EventBus.
                ApplianceInfoEntity appliance = host.getAppliance();
                if (appliance != null) {
                    presenter3.getApplianceDetail(appliance, 0);
                } else {
                    getActivity().finish();
                    EventBus.getDefault().post(new ToastMessageEvent("操作失败，请重试"));
                }
            }
        });
    }

    @Override
    public void onEventsReady() {
        super.onEventsReady();
        // Handles two kinds of pending result: CODE_36 items that are IndexedValueEvent and
        // CODE_39 items that are DeviceStatusChangedNotification. Each result is removed before
        // its items are handled, and items of any other type are skipped.
        PendingResult result = getEvent(CommandCodes.CODE_36);

        if (result != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object item : result.items) {
                if (item instanceof IndexedValueEvent) {
                    IndexedValueEvent event = (IndexedValueEvent) item;
                    onApplianceEvent(event);
                }
            }
        }

        PendingResult result2 = getEvent(CommandCodes.CODE_39);
        if (result2 != null) {
            removeEvent(CommandCodes.CODE_39);
            for (Object item : result2.items) {
                if (item instanceof DeviceStatusChangedNotification) {
                    DeviceStatusChangedNotification event = (DeviceStatusChangedNotification) item;
                    this.onDeviceStatusChanged(event);
                }
            }
        }

    }

    /**
     * Redraws only when the notification names the displayed appliance; nothing happens when there
     * is no appliance.
     */
    private void onDeviceStatusChanged(DeviceStatusChangedNotification event) {
        final ApplianceInfoEntity entity = host.getAppliance();
        if (entity != null) {
            int refresh = 0;
            int deviceId = event.getDeviceId();
            if (entity.deviceId == deviceId) {
                refresh = 1;
            }
            if (refresh != 0) {
                refreshUi();
            }
        }
    }


    /**
     * The event's index carries a device id, and a match with the displayed appliance triggers a
     * full redraw.
     */
    private void onApplianceEvent(IndexedValueEvent event) {
        ApplianceInfoEntity appliance = host.getAppliance();
        if (appliance.deviceId == event.index.intValue()) {
            refreshUi();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        ApplianceInfoEntity entity = host.getAppliance();
        // On/off is read from bit 0 alone, without the offline check in getRunStatus; the mode,
        // swing and wind buttons send nothing while that bit is 0.
        int status = AirCondInfoUtils.getBit0(entity);

        if (id == R.id.select_btn) {
            host.sendSelect();
        } else if (id == R.id.open_close_btn) {
            binding.openCloseBtn.setLoadingOutTime(8000L);
            // A bit 0 of 1 sends channel 0, and any other value sends channel 1.
            if (status == 1) {
                host.setChannel(0); //关
            } else {
                host.setChannel(1); //开
            }
        } else if (id == R.id.auto_mode) {
            if (status != 0) {
                // Key codes per button: autoMode 2, zhiCoolMode 3, zhiReMode 4, chuShiMode 6,
                // songFengMode 5.
                host.sendKeyCode(2);
            }
        } else if (id == R.id.zhi_cool_mode) {
            if (status != 0) {
                host.sendKeyCode(3);
            }
        } else if (id == R.id.zhi_re_mode) {
            if (status != 0) {
                host.sendKeyCode(4);
            }
        } else if (id == R.id.chu_shi_mode) {
            if (status != 0) {
                host.sendKeyCode(6);
            }
        } else if (id == R.id.song_feng_mode) {
            if (status != 0) {
                host.sendKeyCode(5);
            }
        } else if (id == R.id.shang_xia_mode) {
            if (status != 0) {
                int swipeCode = AirCondInfoUtils.getBits1to2(entity); //摆风
                // shangXiaMode sends 13 when the swing code is 1 or 3 and 11 otherwise.
                if (swipeCode == 1 || swipeCode == 3) {
                    //点击上下 如果之前是打开的则执行关闭
                    host.sendKeyCode(13);
                } else {
                    host.sendKeyCode(11);
                }
            }

        } else if (id == R.id.zuo_you_mode) {
            if (status != 0) {
                int swipeCode = AirCondInfoUtils.getBits1to2(entity); //摆风

                // zuoYouMode sends 14 when the code is 2 or 3 and 12 otherwise, so with code 3
                // each button turns off only its own axis.
                if (swipeCode == 2 || swipeCode == 3) {
                    //点击左右 如果之前是打开的则执行关闭
                    host.sendKeyCode(14);
                } else {
                    host.sendKeyCode(12);
                }
            }
        } else if (id == R.id.feng_su_mode) {

            if (status != 0) {
                int windSpeed = AirCondInfoUtils.getBits3to6(host.getAppliance()); //风速
                // Wind speed cycles 0, 1, 2, 3, 0, and a raw value of 3 or more wraps to 0; for
                // example, 3 gives level 0 and sends 7. The key code is 7 plus the level, and the
                // icon changes before the device confirms.
                int level = windSpeed + 1 > 3 ? 0 : windSpeed + 1;
                binding.fengSuMode.getDrawable().setLevel(level);
                if (level == 0) {
                    host.sendKeyCode(7);
                } else if (level == 1) {
                    host.sendKeyCode(8);
                } else if (level == 2) {
                    host.sendKeyCode(9);
                } else if (level == 3) {
                    host.sendKeyCode(10);
                }
            }
        }
    }

    /**
     * Active icons get a fixed colour filter from ImageViewUtils, and inactive ones have their
     * filter cleared.
     */
    public void setModeIcon(ImageView iv, boolean active) {
        if (active) {
            ImageViewUtils.applyColorFilter(iv, -9387521);
        } else {
            ImageViewUtils.clearFilter(iv);
        }
    }

    /**
     * Asks the host to refresh the device; it does nothing while host is null.
     */
    public void requestRefresh() {
        if (host != null) {
            host.refreshDevice();
        }
    }
}
