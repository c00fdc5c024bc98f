/*
 * Control panel for one air-conditioning appliance: it decodes the host appliance's packed state
 * through AirCondInfoUtils bit fields and shows power, mode, swing, fan level and a swipeable
 * temperature pager, and it turns taps and swipes into host key codes or channel changes. Device
 * events consumed in onEventsReady, plus being shown again, lead to refreshUi, which redraws
 * everything from the appliance's current state. A temperature swipe sends a key code and disables
 * the pager until a later refreshUi sees the device report the same temperature. onCreateView must
 * inflate the binding before setupTempPager, because the pager, its adapter and every later
 * highlight call use that binding.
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
import com.valrerix.smarthome.databinding.HyFragmentCentralAirConditioningBinding;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;
import com.valrerix.smarthome.ui.adapter.AirConditioningTempPagerAdapter;
import com.valrerix.smarthome.ui.presenter.CentralAirCondPresenter;
import com.valrerix.smarthome.ui.widget.AirCondTempConstraintLayout;
import com.valrerix.smarthome.ui.widget.listener.OnTempPageSelectedListener;
import com.valrerix.smarthome.utils.AirCondInfoUtils;
import com.valrerix.smarthome.utils.ColorPickGradient;
import com.valrerix.smarthome.utils.ImageViewUtils;

public class CentralAirCondFragment extends CtrlPanelFragment {

    /**
     * Created in setupTempPager; scheduleRefresh and highlightTemp walk its item views by index,
     * so both need the pager set up first.
     */
    private AirConditioningTempPagerAdapter tempAdapter;

    /**
     * Set in onCreateView; every UI method dereferences it, so none of them may run before the
     * view exists.
     */
    private HyFragmentCentralAirConditioningBinding binding;

    private CentralAirCondPresenter presenter4;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * An instance factory
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CentralAirCondFragment.
     */
    public static CentralAirCondFragment newInstance(String param1, String param2) {
        // The two strings go into the fragment arguments bundle, which the framework keeps when it
        // recreates the fragment.
        CentralAirCondFragment fragment = new CentralAirCondFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CentralAirCondFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A new presenter is built each time the view is created, bound to this fragment.
        presenter4 = new CentralAirCondPresenter(this);

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
                R.layout.hy_fragment_central_air_conditioning, container, false);
        // All these controls share this fragment's onClick, which dispatches on view id.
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
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ApplianceInfoEntity applianceInfoEntity = host.getAppliance();
                int stat = getWorkState(applianceInfoEntity);
                int mode = AirCondInfoUtils.getBits7to11(applianceInfoEntity);
                // Only a working appliance in mode 2 or 3 has a settable temperature here; in
                // every other state a page change sends nothing.
                if (stat != 0) {
                    if (!(mode == 2 || mode == 3)) {
                        return; //如果模式不是制冷或者制热
                    }
                } else {
                    return;
                }
                int airCondTemp1 = 0;
                int code = 0;
                // Mode 2 reads its temperature from bits 17–21 and mode 3 from bits 12–16, and
                // each mode has its own base key code.
                if (mode == 2) {
                    airCondTemp1 = AirCondInfoUtils.getBits17to21(applianceInfoEntity);
                    code = 784;
                } else if (mode == 3) {
                    airCondTemp1 = AirCondInfoUtils.getBits12to16(applianceInfoEntity);
                    code = 1040;
                }

                // Page index equals temperature minus 16. Example: mode 2 with stored temperature
                // 24 gives 8. Swiping to page 10 dims every item, locks the pager and sends 784 +
                // 10 = 794. Landing on page 8 unlocks it and highlights the item tagged 9.
                if (airCondTemp1 - 16 != position) {
                    scheduleRefresh();
                    binding.tempListView.setTempEnable(false);
                    host.sendKeyCode(code + position);
                } else {
                    //刷新UI 高亮
                    binding.tempListView.setTempEnable(true);
                    // The item tagged currentItem + 1 is highlighted, the same one-step offset
                    // that onTempPageSelected undoes with position - 1.
                    int currentItem = binding.tempListView.getCurrentItem();
                    highlightTemp(currentItem + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                lastScrollState = arg0;
            }

        };

        setupTempPager();

        return binding.getRoot();
    }

    private int lastScrollState = 0;

    /**
     * Dims the text of every item view the adapter has built, without highlighting any. It is used
     * while a temperature is pending or unavailable. Items with no view yet (null from getView)
     * are skipped.
     */
    public void scheduleRefresh() {
        int count = tempAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View tempItem = tempAdapter.getView(i);
            if (tempItem != null) {
                AirCondTempConstraintLayout tempAirForCentral = (AirCondTempConstraintLayout) tempItem.findViewById(R.id.temp_group_view);
                tempAirForCentral.setTextColor(Color.parseColor("#33FFFFFF"));
            }
        }
    }

    /**
     * Gives the highlight color only to the item whose R.id.point_ll tag is an Integer equal to
     * centrayTemp, and dims all the others. If no tag matches, everything ends up dimmed.
     */
    public void highlightTemp(int centrayTemp) {
        int count = tempAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View tempItem = tempAdapter.getView(i);
            if (tempItem != null) {
                Object obj = tempItem.getTag(R.id.point_ll);
                AirCondTempConstraintLayout tempAirForCentral = (AirCondTempConstraintLayout) tempItem.findViewById(R.id.temp_group_view);
                if (obj instanceof Integer && centrayTemp == (int) (obj)) {
                    tempAirForCentral.setTextColor(Color.parseColor("#70C1FF"));
                } else {
                    tempAirForCentral.setTextColor(Color.parseColor("#33FFFFFF"));
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First draw from appliance state, once the host is available.
        refreshUi();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // Redraws from the current appliance state each time the fragment becomes visible.
            refreshUi();
        }
    }

    /**
     * Power comes from bit 0, but it is forced to 0 when the host has no matching device or that
     * device's status is 0. A switched-on appliance on an unknown or zero-status device therefore
     * shows as off everywhere this is used.
     */
    public int getWorkState(ApplianceInfoEntity aie) {
        int workState = AirCondInfoUtils.getBit0(aie);

        if (workState != 0) {
            DeviceInfoEntity dev = host.getDevice(aie.deviceId, aie.subId);
            if (dev == null || dev.getStatus() == 0) {
                workState = 0;
            }
        }
        return workState;
    }

    public void refreshUi() {
        // Without a host there is no appliance to read, so nothing is redrawn.
        if (host != null) {
            ApplianceInfoEntity applianceInfoEntity = host.getAppliance();
            int workState = getWorkState(applianceInfoEntity);

            int mode = AirCondInfoUtils.getBits7to11(applianceInfoEntity);

            int UpAndDown = AirCondInfoUtils.getBits1to2(applianceInfoEntity);

            int WindLevel = AirCondInfoUtils.getBits3to6(applianceInfoEntity);

            updatePowerButton(workState);

            // When off, every mode and swing icon is cleared. When on, a swing value of 3 lights
            // both the vertical and horizontal icons.
            if (workState != 0) {
                updateModeIcon(binding.autoMode, mode == 1);
                updateModeIcon(binding.zhiCoolMode, mode == 2);
                updateModeIcon(binding.zhiReMode, mode == 3);
                updateModeIcon(binding.songFengMode, mode == 4);
                updateModeIcon(binding.chuShiMode, mode == 5);
                updateModeIcon(binding.shangXiaMode, UpAndDown == 1 || UpAndDown == 3);
                updateModeIcon(binding.zuoYouMode, UpAndDown == 2 || UpAndDown == 3);
            } else {
                updateModeIcon(binding.autoMode, false);
                updateModeIcon(binding.zhiCoolMode, false);
                updateModeIcon(binding.zhiReMode, false);
                updateModeIcon(binding.songFengMode, false);
                updateModeIcon(binding.chuShiMode, false);
                updateModeIcon(binding.shangXiaMode, false);
                updateModeIcon(binding.zuoYouMode, false);
            }

            // Fan levels above 3 are clamped for the drawable, e.g. 5 shows as level 3.
            WindLevel = WindLevel > 3 ? 3 : WindLevel;

            binding.fengSuMode.getDrawable().setLevel(WindLevel);

            //如果工作状态为开
            boolean isTempEnable = workState != 0;
            int airCondTemp = 0;

            if (isTempEnable) {
                // 如果模式为制冷或者制热模式
                if (mode == 2 || mode == 3) {

                    if (mode == 2) {
                        //获取制冷温度
                        airCondTemp = AirCondInfoUtils.getBits17to21(applianceInfoEntity);
                    } else {
                        //获取制热温度
                        airCondTemp = AirCondInfoUtils.getBits12to16(applianceInfoEntity);
                    }

                    //如果温度为0 则滑动按键不可用
                    binding.tempListView.setTempEnable(airCondTemp != 0);

                    // Example: mode 3 with bits 12–16 equal to 20 gives index 4. If the pager is
                    // already at 4 it highlights tag 5 directly. Otherwise setCurrentItem(4) fires
                    // onPageSelected, which finds 20 - 16 == 4 and highlights there instead of
                    // sending a key code.
                    if (airCondTemp != 0) {
                        isTempEnable = true;
                        //判断当前位置是否与收到的温度=小索引一致
                        int currentItem = binding.tempListView.getCurrentItem();
                        int index = airCondTemp - 16;
                        if (currentItem == index) {
                            // 刷新界面
                            highlightTemp(index + 1);
                        } else {
                            binding.tempListView.setCurrentItem(index);
                        }
                    } else {
                        //暂未收到
                        scheduleRefresh();
                    }
                } else {
                    isTempEnable = false;
                }
            }

            // Covers being off, a mode other than 2 or 3, and a zero temperature: the pager is
            // locked and all items are dimmed.
            if (!isTempEnable) {
                binding.tempListView.setTempEnable(false);
                scheduleRefresh();
            }
        }
    }

    private void updatePowerButton(int workState) {
        boolean isOn = false;
        // The button shows on only for a work state of exactly 1; any other value shows off.
        if (workState == 1) {
            isOn = true;
            binding.openCloseBtn.setOpenOrClose(isOn);
        } else {
            binding.openCloseBtn.setOpenOrClose(isOn);
        }
    }

    /**
     * Raw bit 0 of the appliance value, with no device-status check, unlike getWorkState; onClick
     * gates its actions on this.
     */
    public int getPowerBit(ApplianceInfoEntity aie) {
        return aie.value & 1;
    }

    public void setupTempPager() {
        tempAdapter = new AirConditioningTempPagerAdapter(getContext());
        tempAdapter.setListener(new OnTempPageSelectedListener() {
            @Override
            public <T extends PagerAdapter> void onTempPageSelected(T adapter, int position) {
                {
                    // A tapped item selects the page one below it. The first and last adapter
                    // items are ignored, and the page is only changed when it differs, to avoid a
                    // redundant selection.
                    if (position > 0 && position < tempAdapter.getCount() - 1) {
                        if (binding.tempListView.getCurrentItem() != position - 1) {
                            binding.tempListView.setCurrentItem(position - 1);
                        }
                    }
                }
            }
        });
        // Keeping three pages on each side alive keeps their views available to getView for
        // recoloring.
        binding.tempListView.setOffscreenPageLimit(3);
        binding.tempListView.setAdapter(tempAdapter);

        binding.tempListView.setPageTransformer(true, new ViewPager.PageTransformer() {
            ColorPickGradient gradient = new ColorPickGradient(new int[]{
                    Color.parseColor("#33FFFFFF"),
                    Color.parseColor("#70C1FF")
            });

            @Override
            public void transformPage(View page, float position) {
                AirCondTempConstraintLayout tempView = (AirCondTempConstraintLayout) page.findViewById(R.id.temp_group_view);
                // Pages scale by their distance from offset 0.33. Example: at offset 0 the
                // distance is 0.33, the squared value is about 0.109, and the scale is about 0.78;
                // at 0.33 the scale is 1.
                float distance = Math.abs(position - 0.33f);
                float size = distance * distance;
                page.setScaleY(1f - 2 * size);
                page.setScaleX(1f - 2 * size);

                ApplianceInfoEntity applianceInfoEntity = host.getAppliance();
                int stat = getWorkState(applianceInfoEntity);
                int mode = AirCondInfoUtils.getBits7to11(applianceInfoEntity);
                // Only a working appliance in mode 2 or 3 gets a distance-based color; otherwise
                // every page uses the gradient color at fraction 0.
                if (stat != 0) {
                    if (mode == 2 || mode == 3) {
                        tempView.setTextColor(gradient.getColorAt(toGradientFraction(distance)));
                    } else {
                        tempView.setTextColor(gradient.getColorAt(0f));
                    }
                } else {
                    tempView.setTextColor(gradient.getColorAt(0f));
                }
            }

            public float toGradientFraction(float value) {
                //value 最大为0.33 最小为0
                //gradient 值为0-1
                int tmp = (int) (value * 100);
                // Truncates to hundredths before scaling. Example: a distance of 0.1 gives tmp 10
                // and a result of 1 - 10/33 ≈ 0.697. A distance of 0 gives 1 and 0.33 gives 0.
                return 1f - tmp * 1.0f / 33;
            }
        });

        // The initial page is set before the change listener is attached, so this selection sends
        // no key code.
        binding.tempListView.setCurrentItem(9);
        binding.tempListView.addOnPageChangeListener(pageChangeListener);

        binding.tempMinuxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = binding.tempListView.getCurrentItem();
                // Page 0 is the lower bound; the minus button does nothing there.
                if (currentItem != 0) {
                    binding.tempListView.setCurrentItem(currentItem - 1);
                }
            }
        });
        binding.tempPlusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = binding.tempListView.getCurrentItem();
                // Stops at the last selectable page; the adapter's final item is not a target.
                if (currentItem + 1 < tempAdapter.getCount() - 2) {
                    // With count items, the highest page the plus button reaches is count - 3.
                    binding.tempListView.setCurrentItem(currentItem + 1);
                }
            }
        });
    }

    @Override
    public void onEventsReady() {
        super.onEventsReady();

        // Each pending result is removed before its items are handled, so the same batch is not
        // processed again. Items of any other type are skipped.
        PendingResult deviceIdResult = getEvent(CommandCodes.DEVICE_ID_EVENT);
        if (deviceIdResult != null) {
            removeEvent(CommandCodes.DEVICE_ID_EVENT);
            for (Object item : deviceIdResult.items) {
                if (item instanceof IndexedValueEvent) {
                    onDeviceIdEvent((IndexedValueEvent) item);
                }
            }
        }

        PendingResult statusResult = getEvent(CommandCodes.DEVICE_STATUS_CHANGED);
        if (statusResult != null) {
            removeEvent(CommandCodes.DEVICE_STATUS_CHANGED);
            for (Object item : statusResult.items) {
                if (item instanceof DeviceStatusChangedNotification) {
                    onDeviceStatusChanged((DeviceStatusChangedNotification) item);
                }
            }
        }
    }

    private void onDeviceStatusChanged(DeviceStatusChangedNotification event) {
        ApplianceInfoEntity appliance = host.getAppliance();
        // A status change for a different device, or with no appliance, leaves the UI untouched.
        if (appliance != null) {
            int deviceId = event.getDeviceId();
            if (appliance.deviceId == deviceId) {
                refreshUi();
            }
        }
    }

    private void onDeviceIdEvent(IndexedValueEvent event) {

        ApplianceInfoEntity applianceInfoEntity = host.getAppliance();

        // The event's index is compared against the appliance's device id; a match redraws the
        // panel.
        if (applianceInfoEntity.deviceId == event.index) {
            refreshUi();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        ApplianceInfoEntity applianceInfoEntity = host.getAppliance();
        int light = getPowerBit(applianceInfoEntity);

        if (id == R.id.select_btn) {
            host.sendSelect();
        } else if (id == R.id.open_close_btn) {
            // Starts the power button's 8000 loading timeout, then requests the opposite channel:
            // 0 when the power bit is 1, and 1 otherwise.
            binding.openCloseBtn.setLoadingOutTime(8000);
            if (light == 1) {
                host.setChannel(0);
            } else {
                host.setChannel(1);
            }
        } else if (id == R.id.auto_mode) {
            //如果处于关闭状态则无操作
            if (light == 0) return;
            host.sendKeyCode(2);
        } else if (id == R.id.zhi_cool_mode) {
            if (light == 0) return;
            host.sendKeyCode(3);
        } else if (id == R.id.zhi_re_mode) {
            if (light == 0) return;
            host.sendKeyCode(4);
        } else if (id == R.id.chu_shi_mode) {
            if (light == 0) return;
            host.sendKeyCode(6);
        } else if (id == R.id.song_feng_mode) {
            if (light == 0) return;
            host.sendKeyCode(5);
        } else if (id == R.id.shang_xia_mode) {
            if (light == 0) return;
            int UpAndDown = AirCondInfoUtils.getBits1to2(applianceInfoEntity);
            // Swing values 1 and 3 mean vertical swing is on (as in refreshUi), so the tap sends
            // 13 in those states and 11 otherwise. The horizontal button below does the same with
            // values 2 and 3 and codes 14 and 12.
            if (UpAndDown != 1 && UpAndDown != 3) {
                host.sendKeyCode(11); //上下风
            } else {
                host.sendKeyCode(13); //关闭上下风
            }
        } else if (id == R.id.zuo_you_mode) {
            if (light == 0) return;
            int UpAndDown = AirCondInfoUtils.getBits1to2(applianceInfoEntity);
            if (UpAndDown != 2 && UpAndDown != 3) {
                host.sendKeyCode(12); //左右风
            } else {
                host.sendKeyCode(14); //关闭左右风
            }
        } else if (id == R.id.feng_su_mode) {
            if (light == 0) return;
            // Cycles the fan level 0→1→2→3→0 and sends 7 to 10 for the new level. Example: level 3
            // becomes 4, wraps to 0 and sends 7. A stored level above 3 also wraps to 0. The icon
            // level is set before the device confirms the change.
            int fengSuSetLevel = AirCondInfoUtils.getBits3to6(host.getAppliance());
            fengSuSetLevel += 1;
            if (fengSuSetLevel > 3) {
                fengSuSetLevel = 0; //切换风速 大于3（max）的话set为（min）
            }
            binding.fengSuMode.getDrawable().setLevel(fengSuSetLevel);

            if (fengSuSetLevel == 0) host.sendKeyCode(7);
            else if (fengSuSetLevel == 1) host.sendKeyCode(8);
            else if (fengSuSetLevel == 2) host.sendKeyCode(9);
            else if (fengSuSetLevel == 3) host.sendKeyCode(10);
        }
    }

    /**
     * Selected icons are tinted with the highlight color; unselected ones have their color filter
     * cleared.
     */
    public void updateModeIcon(ImageView imageView, boolean isSelected) {
        if (isSelected) {
            ImageViewUtils.applyColorFilter(imageView, Color.parseColor("#70C1FF"));
        } else {
            ImageViewUtils.clearFilter(imageView);
        }
    }

}
