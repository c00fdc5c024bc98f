/*
 * Control panel for one air conditioner whose state is packed into the bits of the host's
 * ApplianceInfoEntity and decoded through AirCondInfoUtils. scheduleRefresh redraws the panel from
 * that state: the power button, the tinted mode and swing icons, the fan-speed drawable level and
 * the temperature pager, whose item index is the temperature minus 16. Taps and swipes send key
 * codes or a channel through host. The panel is redrawn when CODE_36 deletion events or CODE_39
 * status events for the same device id reach onEventsReady.
 */
package com.valrerix.smarthome.ui.ctrlpanel;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyFragmentAirConditioningBinding;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.ui.adapter.AirConditioningTempPagerAdapter;
import com.valrerix.smarthome.ui.presenter.AirCondPresenter;
import com.valrerix.smarthome.ui.widget.AirCondTempConstraintLayout;
import com.valrerix.smarthome.ui.widget.listener.OnTempPageSelectedListener;
import com.valrerix.smarthome.utils.AirCondInfoUtils;
import com.valrerix.smarthome.utils.ColorPickGradient;
import com.valrerix.smarthome.utils.ImageViewUtils;

/**
 * 空调面板
 */
public class AirCondFragment extends CtrlPanelFragment {

    private HyFragmentAirConditioningBinding binding;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private AirConditioningTempPagerAdapter tempPagerAdapter;

    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    ColorPickGradient tempGradient = new ColorPickGradient(new int[]{Color.parseColor("#33FFFFFF"), Color.parseColor("#70C1FF")});

    private int defaultTemp = 25;

    public static AirCondFragment newInstance(String param1, String param2) {
        AirCondFragment fragment = new AirCondFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    private AirCondPresenter presenter2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        presenter2 = new AirCondPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_air_conditioning, container, false);

        // Every control uses this fragment as its click listener, and onClick tells them apart by
        // view id.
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

        // Built before setupTempViews, which adds it to the pager; reordering the two would hand
        // the pager a null listener.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ApplianceInfoEntity appliance = host.getAppliance();
                int workingMode = getWorkingMode(appliance);
                int mode = AirCondInfoUtils.getBits7to11(appliance);
                if (workingMode != 0) {
                    if (mode == 2 || mode == 3) {
                        // Mode 2 uses key base 0x310 with the temperature from bits 17-21, and
                        // mode 3 uses 0x410 with bits 12-16. The page index is added to the base.
                        int key = 0x310;
                        int temp = AirCondInfoUtils.getBits17to21(appliance);
                        if (mode == 3) {
                            key = 0x410;
                            temp = AirCondInfoUtils.getBits12to16(appliance);
                        }
                        temp -= 16;
                        // Example: mode 2 reporting 24 gives index 8. Swiping to page 9 clears
                        // highlights, disables the pager and sends 0x310 + 9 = 0x319, while
                        // landing on page 8 re-enables it and highlights tag 9.
                        if (temp != position) {
                            clearTempTextColors();
                            binding.tempListView.setTempEnable(false);
                            host.sendKeyCode(key + position);
                        } else {
                            binding.tempListView.setTempEnable(true);
                            temp = binding.tempListView.getCurrentItem();
                            highlightTemp(temp + 1);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        };

        setupTempViews();
        return binding.getRoot();
    }

    public int getWorkingMode(ApplianceInfoEntity appliance){
        // Bit 0 is the power bit. It is forced to 0 when host has no device for deviceId and
        // subId, or when that device's status is 0, so the panel draws it as off.
        int workingMode = AirCondInfoUtils.getBit0(appliance);
        if(workingMode != 0){
            DeviceInfoEntity deviceInfoEntity = host.getDevice(appliance.deviceId, appliance.subId);
            if(deviceInfoEntity == null || deviceInfoEntity.getStatus() == 0){
                workingMode = 0;
            }
        }
        return workingMode;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Draws the panel once the activity exists, and onHiddenChanged repeats this each time the
        // fragment is shown again.
        scheduleRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            scheduleRefresh();
        }
    }

    private void updateOpenCloseButton(int workingMode) {
        if (workingMode == 1) {//空调开
            binding.openCloseBtn.setOpenOrClose(true);
        } else {
            binding.openCloseBtn.setOpenOrClose(false);
        }
    }

    //获取空调是否打开
    public int getOnOffBit(ApplianceInfoEntity appliance){
        // Unlike getWorkingMode, this reads bit 0 raw, without checking the device's status, and
        // onClick gates its commands on it.
        return appliance.value & 0x1;
    }

    public void scheduleRefresh() {
        // The host may not be attached yet; returning early leaves the views as they are.
        if (host == null) {
            return;
        }
        ApplianceInfoEntity appliance = host.getAppliance();
        int workingMode = getWorkingMode(appliance);//开关机
        int mode = AirCondInfoUtils.getBits7to11(appliance);//模式
        int swing = AirCondInfoUtils.getBits1to2(appliance);//扫风
        int speed = AirCondInfoUtils.getBits3to6(appliance);//风量

        updateOpenCloseButton(workingMode);

        if (workingMode != 0) {
            // Exactly one mode icon is tinted for modes 1 to 5, and any other value leaves all
            // five plain.
            setModeIconTint(binding.autoMode, mode == 1);
            setModeIconTint(binding.zhiCoolMode, mode == 2);
            setModeIconTint(binding.zhiReMode, mode == 3);
            setModeIconTint(binding.songFengMode, mode == 4);
            setModeIconTint(binding.chuShiMode, mode == 5);

            // Swing value 1 tints shangXiaMode, 2 tints zuoYouMode and 3 tints both.
            setModeIconTint(binding.shangXiaMode, swing == 1 || swing == 3);
            setModeIconTint(binding.zuoYouMode, swing == 2 || swing == 3);
        } else {
            setModeIconTint(binding.autoMode, false);
            setModeIconTint(binding.zhiCoolMode, false);
            setModeIconTint(binding.zhiReMode, false);
            setModeIconTint(binding.songFengMode, false);
            setModeIconTint(binding.chuShiMode, false);

            setModeIconTint(binding.shangXiaMode, false);
            setModeIconTint(binding.zuoYouMode, false);
        }

        // Bits 3-6 can hold up to 15, but values above 3 are clamped to 3, the top level that
        // onClick cycles through.
        int speedLevel = (speed > 3) ? 3 : speed;
        binding.fengSuMode.getDrawable().setLevel(speedLevel);
        if (workingMode != 0) {
            if (mode == 2 || mode == 3) {
                int temp = mode == 2 ?
                        AirCondInfoUtils.getBits17to21(appliance) :
                        AirCondInfoUtils.getBits12to16(appliance);
                // A temperature field of 0 disables the pager and clears highlights instead of
                // moving the pager.
                binding.tempListView.setTempEnable(temp != 0);
                if (temp != 0) {
                    temp -= 16;
                    // If the pager already sits on the index, onPageSelected will not fire, so the
                    // highlight is applied here. Otherwise setCurrentItem triggers onPageSelected,
                    // which finds the position equal to the index and highlights it. Example: 26
                    // gives index 10 and tag 11.
                    if (binding.tempListView.getCurrentItem() == temp) {
                        temp += 1;
                        highlightTemp(temp);
                    } else {
                        binding.tempListView.setCurrentItem(temp);
                    }
                } else {
                    clearTempTextColors();
                }
            } else {
                binding.tempListView.setTempEnable(false);
                clearTempTextColors();
            }
        } else {
            binding.tempListView.setTempEnable(false);
            clearTempTextColors();
        }
    }

    /**
     * 重置温度文字颜色
     */
    public void clearTempTextColors() {
        // Pages the adapter has not created return null and are skipped. This needs setupTempViews
        // to have set tempPagerAdapter first.
        int count = tempPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View view = tempPagerAdapter.getView(i);
            if (view == null) continue;
            AirCondTempConstraintLayout group_view = (AirCondTempConstraintLayout) view.findViewById(R.id.temp_group_view);
            group_view.setTextColor(Color.parseColor("#33FFFFFF"));
        }
    }

    /**
     * 设置当前选中的温度
     */
    public void highlightTemp(int temp) {
        int count = tempPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View view = tempPagerAdapter.getView(i);
            if (view == null) continue;
            // The value passed is the pager item plus one, matched against the Integer tag stored
            // under R.id.point_ll. Pages without a matching Integer tag get the normal colour.
            Object obj = view.getTag(R.id.point_ll);
            AirCondTempConstraintLayout group_view = (AirCondTempConstraintLayout) view.findViewById(R.id.temp_group_view);
            if (obj instanceof Integer && temp == ((Integer) obj).intValue()) {
                group_view.setTextColor(Color.parseColor("#70C1FF"));

            } else {
                group_view.setTextColor(Color.parseColor("#33FFFFFF"));
            }

        }
    }

    public void setupTempViews() {
        tempPagerAdapter = new AirConditioningTempPagerAdapter(getContext());
        tempPagerAdapter.setListener(new OnTempPageSelectedListener() {
            @Override
            public <T extends PagerAdapter> void onTempPageSelected(T adapter, int round) {
                // Adapter rounds run one ahead of pager items, and the first and last rounds are
                // ignored. Round 5 moves the pager to item 4, while rounds 0 and getCount() - 1 do
                // nothing.
                if (round > 0 && round < tempPagerAdapter.getCount() - 1) {
                    if (binding.tempListView.getCurrentItem() != round - 1) {
                        binding.tempListView.setCurrentItem(round - 1);
                    }
                }
            }
        });
        // Keeps three pages on each side of the current one alive.
        binding.tempListView.setOffscreenPageLimit(3);
        binding.tempListView.setAdapter(tempPagerAdapter);
        binding.tempListView.setPageTransformer(true, new ViewPager.PageTransformer() {

            @Override
            public void transformPage(View view, float position) {
                AirCondTempConstraintLayout group_view = (AirCondTempConstraintLayout) view.findViewById(R.id.temp_group_view);
                // Scale peaks at 1 when position is 0.33 and falls off quadratically. Position 0
                // gives 1 - 2 × 0.33² ≈ 0.78, and position 1 gives about 0.10.
                float pos = position - 0.33f;
                float scaleY = 1 - pos * pos * 2;
                view.setScaleY(scaleY);
                view.setScaleX(scaleY);

            }
        });
        binding.tempListView.addOnPageChangeListener(pageChangeListener);

        binding.tempMinuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int item = binding.tempListView.getCurrentItem();
                // Minus stops at item 0 and plus stops at getCount() - 3, the last item that
                // centres a temperature, so neither button wraps around.
                if (item != 0) {
                    binding.tempListView.setCurrentItem(item - 1);
                }
            }
        });
        binding.tempPlusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int item = binding.tempListView.getCurrentItem();
                // Example: with 17 pages, item 13 steps to 14, but from 14 the test 15 < 15 fails.
                if (item + 1 < tempPagerAdapter.getCount() - 2) {
                    binding.tempListView.setCurrentItem(item + 1);
                }
            }
        });
    }

    @Override
    public void onEventsReady() {
        super.onEventsReady();
        // Each code's result is removed before its items are handled, so a batch is processed
        // once. Deletions under CODE_36 are handled before status changes under CODE_39.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_36);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_36);
            //删除设备
            for (Object event : pendingResult.items) {
                if (event instanceof IndexedValueEvent) {
                    IndexedValueEvent delEvent = (IndexedValueEvent) event;
                    onDeviceDelUpdated(delEvent);
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_39);
        if (pendingResult != null) {
            removeEvent(CommandCodes.CODE_39);
            for (Object event : pendingResult.items) {
                if (event instanceof DeviceStatusChangedNotification) {
                    DeviceStatusChangedNotification notification = (DeviceStatusChangedNotification) event;
                    onDeviceStatusChanged(notification);
                }
            }
        }
    }

    private void onDeviceStatusChanged(DeviceStatusChangedNotification notification) {
        ApplianceInfoEntity appliance = host.getAppliance();
        // Only status changes for the device behind this panel's appliance trigger a redraw, and a
        // null appliance is ignored.
        if (appliance != null) {
            int deviceId = notification.getDeviceId();
            if (appliance.deviceId == deviceId) {
                scheduleRefresh();
            }
        }
    }

    private void onDeviceDelUpdated(IndexedValueEvent delEvent) {
        ApplianceInfoEntity appliance = host.getAppliance();
        // A redraw re-runs getWorkingMode, which shows the unit as off if host.getDevice now
        // returns null for it.
        if (appliance.deviceId == delEvent.index.intValue()) {
            scheduleRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        ApplianceInfoEntity appliance = host.getAppliance();
        int onOffBit = getOnOffBit(appliance);
        if (id == R.id.select_btn) {
            host.sendSelect();
        } else if (id == R.id.open_close_btn) {
            // Starts the button's loading state with an 8000 ms limit, then asks for channel 0
            // when bit 0 is set and channel 1 otherwise.
            binding.openCloseBtn.setLoadingOutTime(8 * 1000);
            if (onOffBit == 1) {
                host.setChannel(0);
            } else {
                host.setChannel(1);
            }
        }else if (id == R.id.auto_mode) {
            // Each mode button sends its mode value plus one: autoMode (mode 1) sends 2,
            // zhiCoolMode 3, zhiReMode 4, songFengMode (mode 4) 5 and chuShiMode (mode 5) 6. All
            // of them are skipped while bit 0 is clear.
            if (onOffBit != 0) {
                host.sendKeyCode(2);
            }
        } else if (id == R.id.zhi_cool_mode) {
            if (onOffBit != 0) {
                host.sendKeyCode(3);
            }
        } else if (id == R.id.zhi_re_mode) {
            if (onOffBit != 0) {
                host.sendKeyCode(4);
            }
        } else if (id == R.id.chu_shi_mode) {
            if (onOffBit != 0) {
                host.sendKeyCode(6);
            }
        } else if (id == R.id.song_feng_mode) {
            if (onOffBit != 0) {
                host.sendKeyCode(5);
            }
        } else if (id == R.id.shang_xia_mode) {
            if (onOffBit != 0) {
                int swing = AirCondInfoUtils.getBits1to2(appliance);
                // Toggle: when shangXiaMode's swing is already on (value 1 or 3), key 13 is sent,
                // otherwise 11. zuoYouMode below uses 14 and 12 the same way for values 2 or 3.
                if (swing == 1 || swing == 3) {
                    host.sendKeyCode(13);
                } else {
                    host.sendKeyCode(11);
                }
            }
        } else if (id == R.id.zuo_you_mode) {
            if (onOffBit != 0) {
                int swing = AirCondInfoUtils.getBits1to2(appliance);
                if (swing == 2 || swing == 3) {
                    host.sendKeyCode(14);
                } else {
                    host.sendKeyCode(12);
                }
            }
        } else if (id == R.id.feng_su_mode) {
            if (onOffBit != 0) {
                // Cycles 0, 1, 2, 3 and back to 0, so a reported 3 or anything higher wraps to 0
                // and sends key 7, and levels 1 to 3 send keys 8 to 10. The drawable level is set
                // before any reply arrives.
                int speed = AirCondInfoUtils.getBits3to6(host.getAppliance());
                speed += 1;
                if (speed > 3) {
                    speed = 0;
                }
                binding.fengSuMode.getDrawable().setLevel(speed);
                if (speed == 0) {
                    host.sendKeyCode(7);
                } else if (speed == 1) {
                    host.sendKeyCode(8);
                } else if (speed == 2) {
                    host.sendKeyCode(9);
                } else if (speed == 3) {
                    host.sendKeyCode(10);
                }
            }
        }
    }

    public void setModeIconTint(ImageView imageView, boolean tint) {
        // Applies the same opaque 70C1FF tint used for highlighted temperature text, and false
        // removes any colour filter.
        if (tint) {
            ImageViewUtils.applyColorFilter(imageView, 0xFF70C1FF);
        } else {
            ImageViewUtils.clearFilter(imageView);
        }
    }
}
