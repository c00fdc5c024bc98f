/*
 * Lets the user rename a device, appliance or EZ device wrapped in a DeviceInfoDto, and pick its
 * icon from a paged grid when an icon type is given. onCreate takes the DTO and icon type from the
 * launching intent, lets saved state override them, and closes the page if no DTO is found. It
 * then sets up the name field's filters and watchers and, for an icon type, asks the presenter for
 * icons. The presenter later hands the icons to setIconGroups, which fills iconGroups. The grid
 * adapter and page indicator read that list, and IconDto.selected is the only record of which icon
 * is chosen. Save checks the name and user support, then passes the selected icon id and the name
 * to presenter.saveDevice. onResumeUpdate closes the page when a pending CODE_36 event names this
 * device.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityDeviceEditorBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.message.event.IndexedValueEvent;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.SceneNiceGridPagerAdapter;
import com.valrerix.smarthome.ui.filter.BaseInputFilter;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.DeviceEditorPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 设备信息编辑页面
 */
public class DeviceEditorActivity extends AuthBaseActivity implements SceneNiceGridPagerAdapter.SceneIconGridCallback {
    private HyActivityDeviceEditorBinding binding;
    DeviceEditorPresenter presenter;
    ViewPager.OnPageChangeListener pageChangeListener;
    SceneNiceGridPagerAdapter gridAdapter;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    /**
     * Grid size per page, read from integer resources in onCreate; their product is the page
     * capacity.
     */
    private int iconRows, iconColumns;
    private String iconType;
    /**
     * Outer list is pages, inner list is the icons on one page; the selection flags on these
     * IconDto objects are the selection state.
     */
    List<List<IconDto>> iconGroups = new ArrayList<>();
    public DeviceInfoDto deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extras are read first; a non-null savedInstanceState then overwrites both fields,
        // so restored values win after recreation.
        if (getIntent() != null) {
            deviceInfo = getIntent().getParcelableExtra("Device_Info_Entity");
            iconType = getIntent().getStringExtra("device_icon_type");
        }

        if (savedInstanceState != null) {
            deviceInfo = savedInstanceState.getParcelable("Device_Info_Entity");
            iconType = savedInstanceState.getString("device_icon_type");
        }

        // Finishing before setContentView leaves binding null, so nothing below may run without a
        // device.
        if (deviceInfo == null) {
            finish();
            return;
        }

        // Injection fills the @Inject fields such as sortRoomInfoDao; they are null before this
        // call.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectDeviceEditorActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_device_editor);

        presenter = new DeviceEditorPresenter(this);

        StatusBarUtil.setStatusBarColor(this, 0);


        iconRows = getResources().getInteger(R.integer.hy_room_scene_icon_row);
        iconColumns = getResources().getInteger(R.integer.hy_room_scene_icon_column);

        // An appliance-backed DTO gets its own title and hint; devices and EZ devices share the
        // default title.
        if (deviceInfo.mApplianceInfo != null) {
            binding.titleBar.nameTv.setText(R.string.hy_edit_appliance);
            binding.deviceNameTv.setHint(R.string.hy_please_appliance_name);
        } else {
            binding.titleBar.nameTv.setText(R.string.hy_device_edit);
        }
        binding.deviceNameTv.setText(deviceInfo.getName());
        binding.deviceNameTv.setSelection(binding.deviceNameTv.length());

        binding.titleBar.moreBtn.setVisibility(View.VISIBLE);
        binding.titleBar.moreBtn.setText(R.string.hy_save);

        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(DeviceEditorActivity.this);
                // 0 is passed when there is no icon grid or when no icon is selected.
                int iconId = 0;
                if (iconType != null) {
                    iconId = getSelectedIconId();
                }
                // The untrimmed text is what gets saved; trimming is used only for the emptiness
                // test, so "  " is rejected but " a " is saved with its spaces.
                String trim = binding.deviceNameTv.getText().toString();
                if (trim.trim().equals("")) {
                    if (deviceInfo.mApplianceInfo != null) {
                        showToast(R.string.hy_appliance_name_empty_tip);
                    } else {
                        showToast(R.string.hy_device_name_empty_tip);
                    }
                } else {
                    // If the user is not supported, a toast is shown and nothing is saved.
                    if (!UserPrefs.getInstance().isSupported()) {
                        showUnAuthOperationToast();
                    } else {
                        presenter.saveDevice(iconId, trim, deviceInfo);
                    }
                }

            }
        });

        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.deviceNameTv.setText("");
            }
        });
        // The delete button is shown only while the field has focus and holds text; this listener
        // covers focus changes and the watcher below covers edits while focused.
        binding.deviceNameTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean show = false;
                if (hasFocus) {
                    show = binding.deviceNameTv.getText().length() > 0;
                }
                binding.inputDeleteBtn.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
        binding.deviceNameTv.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.deviceNameTv.isFocused()) {
                    boolean show = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });


        // Both emoji filters run inside one SpecialCharInputFilter, and each shows the same toast
        // when it blocks input.
        SpecialCharInputFilter filter = new SpecialCharInputFilter()
                .addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })
                .addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                });

        // EZ devices also reject spaces, underscores, most ASCII punctuation, and newline,
        // carriage return and tab.
        if (deviceInfo.mEzDeviceInfo != null) {
            filter.addFilter(new BaseInputFilter(Pattern.compile("[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?]|\\n|\\r|\\t")) {
                @Override
                public void onBlocked() {
                    showToast("不支持的字符");
                }
            });
        }
        binding.deviceNameTv.setFilters(new InputFilter[]{filter});

        if (deviceInfo.mEzDeviceInfo != null || deviceInfo.mApplianceInfo == null) {
        }

        // Caps the name at 32 by LengthLimitWatcher's measure; on a trim the shorter text is
        // written back and the cursor is moved to the end.
        binding.deviceNameTv.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String oldText, String newText) {
                binding.deviceNameTv.setText(newText);
                binding.deviceNameTv.setSelection(binding.deviceNameTv.length());
            }
        }));

        // The icon grid and the indicator exist only when an icon type was supplied; otherwise
        // they are hidden and gridAdapter and pageChangeListener stay null.
        if (iconType != null) {

            // Slides pointView along the row of page dots as the pager scrolls.
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (binding.pointLl.getChildCount() > 0) {
                        int start = binding.pointLl.getChildAt(0).getLeft();

                        // Step between dots is the gap plus one dot's width; leftMargin = start +
                        // (position + positionOffset) * step, e.g. start 10, width 12, gap 16
                        // gives step 28, and page 1 half scrolled gives 10 + 1.5*28 = 52.
                        int offSet = getResources().getDimensionPixelOffset(R.dimen.hy_x8) + binding.pointLl.getChildAt(0).getWidth();

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.pointView.getLayoutParams();
                        params.leftMargin = (int) (offSet * positionOffset + position * offSet) + start;
                        binding.pointView.setLayoutParams(params);
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };

            gridAdapter = new SceneNiceGridPagerAdapter(this);
            gridAdapter.setListener(new SceneAddActivity.IconSelectListener() {
                @Override
                public void onIconSelected(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int index, int position) {


                    // All flags on every page are cleared first, so at most one icon is selected
                    // once the tapped one is set.
                    for (List<IconDto> iconDtos : iconGroups) {
                        for (IconDto iconDto : iconDtos) {
                            iconDto.selected = false;
                        }
                    }

                    // index is the page and position is the slot within that page.
                    IconDto iconDto = iconGroups.get(index).get(position);
                    iconDto.selected = true;
                    gridAdapter.notifyDataSetChanged();

                    // Picking an icon also replaces the typed name with the icon's name.
                    binding.deviceNameTv.setText(iconDto.getName());
                    binding.deviceNameTv.setSelection(binding.deviceNameTv.length());

                }
            });
            binding.viewPager.setAdapter(gridAdapter);
            binding.viewPager.addOnPageChangeListener(pageChangeListener);
            // The result comes back through setIconGroups.
            presenter.getIcon(iconType, "zh-CN");

        } else {
            binding.sigleAddView.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.pointRl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }


    /**
     * Page capacity, e.g. 3 rows by 4 columns gives 12 icons per page.
     */
    public int getIconsPerPage() {
        return iconRows * iconColumns;
    }

    @Override
    public int getRowCount() {
        return this.iconRows;
    }

    @Override
    public int getSpanCount() {
        return iconColumns;
    }

    @Override
    public void onResumeUpdate() {
        super.onResumeUpdate();

        PendingResult event = getEvent(CommandCodes.CODE_36);
        if (event != null) {
            removeEvent(CommandCodes.CODE_36);
            for (Object eventObj : event.items) {
                if (eventObj instanceof IndexedValueEvent) {
                    IndexedValueEvent changeEvent = (IndexedValueEvent) eventObj;
                    if (deviceInfo.mEzDeviceInfo != null && deviceInfo.mEzDeviceInfo.id == changeEvent.index) {
                        finish();
                        break;
                    }

                    if (deviceInfo.mDeviceInfo != null && deviceInfo.mDeviceInfo.device_id == changeEvent.index) {
                        finish();
                        break;
                    }
                }

            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (deviceInfo != null) {
            outState.putParcelable("Device_Info_Entity", deviceInfo);
        }
        if (iconType != null) {
            outState.putString("device_icon_type", iconType);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Scans every page and returns the id of the last selected icon in iteration order, or 0 when
     * none is selected.
     */
    public int getSelectedIconId() {
        int iconId = 0;
        for (List<IconDto> iconDtos : iconGroups) {
            for (IconDto iconDto : iconDtos) {
                if (iconDto.selected) {
                    iconId = iconDto.getIcon_id();
                }
            }
        }

        return iconId;
    }

    /**
     * Selects every icon whose id matches and clears all others, so duplicate ids would all end up
     * selected.
     */
    public void selectIconById(long iconId) {
        for (List<IconDto> iconDtos : iconGroups) {
            for (IconDto iconDto : iconDtos) {
                if (iconDto.getIcon_id() == iconId) {
                    iconDto.selected = true;
                } else {
                    iconDto.selected = false;
                }
            }

        }
    }

    /**
     * Must only run when an icon type was given, because gridAdapter and pageChangeListener are
     * used here. The outer list is copied into iconGroups, but the inner page lists are shared
     * with the adapter, so selection flags set through either are seen by both.
     */
    public void setIconGroups(List<List<IconDto>> iconRows) {
        iconGroups.clear();
        iconGroups.addAll(iconRows);

        binding.pointLl.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.hy_x6);
        // One dot per page, each sized to the hy_x6 dimension.
        for (int i = 0; i < iconGroups.size(); i++) {
            View view = new View(this);
            view.setLayoutParams(new LinearLayoutCompat.LayoutParams(size, size));
            view.setBackgroundResource(R.drawable.hy_main_weather_point2);
            binding.pointLl.addView(view);
        }

        // The moving marker gets the same size as a page dot.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.pointView.getLayoutParams();
        params.width = size;
        params.height = size;
        binding.pointView.setLayoutParams(params);
        // A saved icon is preselected only for a regular device with a non-zero icon id.
        if (deviceInfo != null && deviceInfo.mDeviceInfo != null && deviceInfo.getIconId() != 0) {
            selectIconById(deviceInfo.getIconId());
        }
        gridAdapter.setIconRows(iconRows);
        gridAdapter.notifyDataSetChanged();
        // Places the marker over the first dot before any scroll has happened.
        pageChangeListener.onPageScrolled(0, 0, 0);
    }


    /**
     * The three starters differ only in the DTO constructor they call; the extra keys must match
     * those read in onCreate and onSaveInstanceState.
     */
    public static void startWithAppliance(Activity context, ApplianceInfoEntity applianceInfo, String iconType) {
        DeviceInfoDto deviceInfo = new DeviceInfoDto(applianceInfo);
        Intent intent = new Intent(context, DeviceEditorActivity.class);
        intent.putExtra("Device_Info_Entity", deviceInfo);
        intent.putExtra("device_icon_type", iconType);
        context.startActivity(intent);
    }

    public static void startWithDevice(Activity context, DeviceInfoEntity deviceInfoEntity, String iconType) {
        DeviceInfoDto deviceInfo = new DeviceInfoDto(deviceInfoEntity);
        Intent intent = new Intent(context, DeviceEditorActivity.class);
        intent.putExtra("Device_Info_Entity", deviceInfo);
        intent.putExtra("device_icon_type", iconType);
        context.startActivity(intent);
    }

    public static void startWithEzDevice(Activity context, EzDeviceInfoEntity ezDeviceInfoEntity, String iconType) {
        DeviceInfoDto deviceInfo = new DeviceInfoDto(ezDeviceInfoEntity);
        Intent intent = new Intent(context, DeviceEditorActivity.class);
        intent.putExtra("Device_Info_Entity", deviceInfo);
        intent.putExtra("device_icon_type", iconType);
        context.startActivity(intent);
    }

}
