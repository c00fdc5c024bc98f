/*
 * Lets the user name a room and pick its icon, then passes both to RoomAddPresenter to add a new
 * room or modify an existing one. onCreate reads the mode and room from the launching intent or
 * saved state and closes the screen if they are unusable. It then injects the DAO and HTTP API,
 * wires the input filters and save button, and asks the presenter for icons. showIcons and
 * showLoadFailure fill or clear iconGroups, the list of icon pages whose IconDto.selected flags
 * hold the current choice. Save reads that choice back through getSelectedIconId, and a page
 * listener slides pointView along the row of page dots.
 */
package com.valrerix.smarthome.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.databinding.HyActivityRoomAddBinding;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.model.entity.SortRoomInfoEntity;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.NiceGridPagerAdapter;
import com.valrerix.smarthome.ui.adapter.RoomAddAdapter;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.RoomAddPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen for adding a room (view_type 1) or editing one (view_type 2, which also needs a
 * SortRoomInfoEntity). Icons are paged in a grid whose row and column counts come from integer
 * resources and are exposed through IconGridCallback.
 */
public class RoomAddActivity extends AuthBaseActivity implements NiceGridPagerAdapter.IconGridCallback {
    /**
     * Filled by the component injection in onCreate and returned by getSortRoomInfoDao.
     */
    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;

    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    ValreRixHttpsApi httpsApi;
    /**
     * Built after injection so it can reach httpsApi and the DAO through the getters.
     */
    RoomAddPresenter presenter;
    ViewPager.OnPageChangeListener pageChangeListener;
    NiceGridPagerAdapter gridAdapter;
    private HyActivityRoomAddBinding binding;
    /**
     * Stays -1 when neither the intent nor saved state carries view_type, which makes onCreate
     * finish.
     */
    private int viewType = -1;
    private SortRoomInfoEntity sortRoomInfo;
    private int rowCount;
    private int columnCount;
    /**
     * One inner list per pager page; the chosen icon is recorded as IconDto.selected flags rather
     * than as an index.
     */
    List<List<IconDto>> iconGroups = new ArrayList<List<IconDto>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("view_type")) {
                viewType = intent.getIntExtra("view_type", -1);
            }
            if (intent.hasExtra("Sort_Room_Entity")) {
                sortRoomInfo = intent.getParcelableExtra("Sort_Room_Entity");
            }
        }
        // Saved state is read after the intent, so its values win; onSaveInstanceState writes only
        // the room, so viewType still comes from the intent.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("view_type")) {
                viewType = savedInstanceState.getInt("view_type", -1);
            }
            if (savedInstanceState.containsKey("Sort_Room_Entity")) {
                sortRoomInfo = savedInstanceState.getParcelable("Sort_Room_Entity");
            }
        }
        // Finishes before injection and setContentView, so nothing below runs without a mode or,
        // in edit mode, without a room; e.g. view_type 2 with no Sort_Room_Entity extra ends here.
        if (viewType == -1 || (viewType == 2 && sortRoomInfo == null)) {
            finish();
            return;
        }
        // Must run before presenter.getIcon at the end of onCreate, since httpsApi and the DAO are
        // only set by this call.
        AppComponentImpl.builder()
                .setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build()
                .injectRoomAddActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_room_add);
        presenter = new RoomAddPresenter(this);
        StatusBarUtil.setStatusBarColor(this, 0);
        // Read once here and served to the grid adapter through getRowCount and getSpanCount.
        rowCount = getResources().getInteger(R.integer.hy_room_scene_icon_row);
        columnCount = getResources().getInteger(R.integer.hy_room_scene_icon_column);
        if (viewType == 2) {
            binding.titleBar.nameTv.setText(R.string.hy_room_editor);
            // A room with id 0 and a blank name is shown with the localized default room name
            // instead of an empty field.
            if (sortRoomInfo.getRoomId() == 0 && sortRoomInfo.getName().trim().length() == 0) {
                setRoomName(getString(R.string.hy_default_room));
            } else {
                setRoomName(sortRoomInfo.getName());
            }
        } else {
            binding.titleBar.nameTv.setText(R.string.hy_room_add);
        }
        binding.titleBar.moreBtn.setVisibility(View.VISIBLE);
        binding.titleBar.moreBtn.setText(R.string.hy_save);
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without support the save button only shows the unauthorised-operation toast.
                if (UserPrefs.getInstance().isSupported() == false) {
                    showUnAuthOperationToast();
                    return;
                }
                if (viewType == 2 && sortRoomInfo != null) {
                    // Room id 0 is the default room
                    if (sortRoomInfo.getRoomId() == 0) {
                        showToast("默认房间不允许操作");
                        return;
                    }
                }
                // Checks run in order: room-0 edit, empty name, then the reserved default name;
                // the trimmed text is what gets sent.
                String roomName = binding.valueTv.getText().toString().trim();
                if (roomName.equals("")) {
                    showToast("请输入房间名称");
                    return;
                }
                String defaultRoomName = getString(R.string.hy_default_room);
                // The default room name is reserved, so no room can be created with it or renamed
                // to it.
                if (defaultRoomName.equals(roomName)) {
                    showToast("已存在房间（" + defaultRoomName + ")");
                    return;
                }
                // 0 when no icon is marked as selected.
                int iconId = getSelectedIconId();
                if (viewType == 2) {
                    presenter.modifyRoom(sortRoomInfo, iconId, roomName);
                } else {
                    Integer familyId = UserPrefs.getInstance().getFamilyId();
                    presenter.addRoom(familyId, iconId, roomName);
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
                setRoomName("");
            }
        });
        // One composite filter holding both emoji filters; either one shows the same toast when it
        // blocks input.
        binding.valueTv.setFilters(new InputFilter[]{new SpecialCharInputFilter()
                .addFilter(new Emoji2InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                }).addFilter(new Emoji1InputFilter() {
                    @Override
                    public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })});
        // Caps the name at 20 characters; when text is trimmed it is written back and the caret
        // moved to the end so typing continues after the last character.
        LengthLimitWatcher lengthLimitWatcher = new LengthLimitWatcher(
                20, new LengthLimitWatcher.TrimListener() {
            @Override
            public void onTextTrimmed(String oldText, String newText) {
                binding.valueTv.setText(newText);
                binding.valueTv.setSelection(binding.valueTv.length());
            }
        });
        binding.valueTv.addTextChangedListener(lengthLimitWatcher);

        binding.valueTv.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only toggles while the field has focus, so text set while it is unfocused leaves
                // the delete button as it was.
                if (binding.valueTv.isFocused()) {
                    boolean visible = s.length() > 0;
                    binding.inputDeleteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Empty adapter with no pages; gridAdapter replaces it further down once the listener is
        // ready.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Marker position = first dot's left + (page + fraction) × (dot width + hy_x8
                // spacing); e.g. 6px dots, 8px spacing, position 1, offset 0.5 gives l = 7 + 14 =
                // 21, so leftMargin = 21 + first dot's left.
                if (binding.pointLl.getChildCount() != 0) {
                    int offset = binding.pointLl.getChildAt(0).getLeft();
                    int w = getResources().getDimensionPixelOffset(R.dimen.hy_x8);
                    int n = binding.pointLl.getChildAt(0).getWidth() + w;
                    int d = position * n;
                    int l = (int) (n * positionOffset) + d;
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.pointView.getLayoutParams();
                    lp.leftMargin = l + offset;
                    binding.pointView.setLayoutParams(lp);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        };
        gridAdapter = new NiceGridPagerAdapter(this);
        gridAdapter.setItemListener(new RoomAddAdapter.IconSelectListener() {
            @Override
            public void onIconSelected(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int parentIndex, int position) {
                // Clears every flag on every page first, so only the tapped icon stays selected.
                for (List<IconDto> p : iconGroups) {
                    for (IconDto t : p) {
                        t.selected = false;
                    }
                }
                IconDto iconDto = iconGroups.get(parentIndex).get(position);
                iconDto.selected = true;
                // Picking an icon also replaces the room name with the icon's name, caret at the
                // end.
                binding.valueTv.setText(iconDto.getName());
                binding.valueTv.setSelection(binding.valueTv.getText().length());
                gridAdapter.notifyDataSetChanged();
            }
        });
        binding.viewPager.setAdapter(gridAdapter);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        presenter.getIcon();
    }

    public void setRoomName(String text) {
        binding.valueTv.setText(text);
        binding.valueTv.setSelection(binding.valueTv.length());
    }

    /**
     * Only replaces what getIntent returns; viewType and sortRoomInfo are read in onCreate and
     * keep their values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A null room is skipped, so restored state then has no Sort_Room_Entity key.
        if (sortRoomInfo != null) {
            outState.putParcelable("Sort_Room_Entity", sortRoomInfo);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Scans every page without stopping; if several icons are flagged, the last in page order
     * wins, and 0 is returned when none is.
     */
    public int getSelectedIconId() {
        int iconId = 0;
        for (List<IconDto> p : iconGroups) {
            for (IconDto t : p) {
                if (t.selected) {
                    iconId = t.getIcon_id();
                }
            }
        }
        return iconId;
    }

    /**
     * The labelled break stops at the first matching id; other flags are left untouched.
     */
    public void selectIcon(int iconId) {
        out:
        for (List<IconDto> p : iconGroups) {
            for (IconDto t : p) {
                if (t.getIcon_id() == iconId) {
                    t.selected = true;
                    break out;
                }
            }
        }
    }

    public ValreRixHttpsApi getHttpsApi() {
        return httpsApi;
    }

    public SortRoomInfoEntityDao getSortRoomInfoDao() {
        return sortRoomInfoEntityDao;
    }

    /**
     * Hides the tip, shows the grid, and replaces iconGroups with the given pages. It builds one
     * dot per page, sizes pointView like a dot, and marks the room's stored icon before the
     * adapter gets the rows.
     */
    public void showIcons(List<List<IconDto>> rows) {
        binding.tipLayout.getRoot().setVisibility(View.GONE);
        binding.iconLl.setVisibility(View.VISIBLE);
        iconGroups.clear();
        iconGroups.addAll(rows);
        // Cleared first so repeated calls do not stack extra dots.
        binding.pointLl.removeAllViews();
        int w = getResources().getDimensionPixelSize(R.dimen.hy_x6);
        int m = getResources().getDimensionPixelSize(R.dimen.hy_x8);
        for (int i = 0; i < iconGroups.size(); i++) {
            View indicator = new View(this);
            indicator.setLayoutParams(new LinearLayoutCompat.LayoutParams(w, w));
            indicator.setPadding(m, 0, m, 0);
            indicator.setBackgroundResource(R.drawable.hy_main_weather_point2);
            binding.pointLl.addView(indicator);
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.pointView.getLayoutParams();
        lp.width = w;
        lp.height = w;
        binding.pointView.setPadding(m, 0, m, 0);
        binding.pointView.setLayoutParams(lp);
        // An icon id of 0 counts as no icon, so nothing is preselected.
        if (sortRoomInfo != null && sortRoomInfo.getIconId() != 0) {
            selectIcon(sortRoomInfo.getIconId());
        }
        gridAdapter.setIconRows(rows);
        gridAdapter.notifyDataSetChanged();
        // Places the marker at page 0 directly instead of waiting for a real scroll.
        pageChangeListener.onPageScrolled(0, 0, 0);
    }

    /**
     * Add mode: view_type 1 and no room.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, RoomAddActivity.class);
        intent.putExtra("view_type", 1);
        context.startActivity(intent);
    }

    /**
     * Edit mode: view_type 2 plus the room, the pair onCreate requires.
     */
    public static void startEdit(Activity context, SortRoomInfoEntity sortRoomInfo) {
        Intent intent = new Intent(context, RoomAddActivity.class);
        intent.putExtra("Sort_Room_Entity", sortRoomInfo);
        intent.putExtra("view_type", 2);
        context.startActivity(intent);
    }

    /**
     * Clearing iconGroups makes getSelectedIconId return 0; tapping the tip retries
     * presenter.getIcon.
     */
    public void showLoadFailure() {
        iconGroups.clear();
        binding.iconLl.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getIcon();
            }
        });
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    @Override
    public int getRowCount() {
        return rowCount;
    }

    @Override
    public int getSpanCount() {
        return columnCount;
    }
}
