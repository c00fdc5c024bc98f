/*
 * Hosts one screen that either creates a scene (view type 1) or edits an existing one (view type
 * 2). Both values come from the launching intent, and saved state overrides them. After injection
 * it wires up the name field's filters and watchers, and a paged icon grid whose selection copies
 * the chosen icon's name into the field. The save button sends the selected icon id, the typed
 * name and the entity to the presenter. Icons are requested from the presenter, and setIcons takes
 * the loaded groups to rebuild the page dots and preselect the edited scene's icon. On resume, a
 * pending CODE_100 result for the scene id given through setSceneId opens the settings screen for
 * the stored entity and closes this one.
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
import com.valrerix.smarthome.databinding.HyActivityAddSceneBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.entity.nano.SceneInfo;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.SceneNiceGridPagerAdapter;
import com.valrerix.smarthome.ui.filter.Emoji1InputFilter;
import com.valrerix.smarthome.ui.filter.Emoji2InputFilter;
import com.valrerix.smarthome.ui.presenter.SceneAddPresenter;
import com.valrerix.smarthome.ui.widget.listener.SimpleTextWatcher;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.LengthLimitWatcher;
import com.valrerix.smarthome.utils.SpecialCharInputFilter;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SceneAddActivity extends AuthBaseActivity implements SceneNiceGridPagerAdapter.SceneIconGridCallback {
    @Inject
    DeviceInfoEntityDao deviceInfoEntityDao;
    @Inject
    SortRoomInfoEntityDao sortRoomInfoEntityDao;
    @Inject DeviceInfoEntityDao deviceInfoDao;
    @Inject SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject DeviceInfoEntityDao backupDeviceInfoDao;
    @Inject ValreRixHttpsApi httpsApi;
    /**
     * Stays null when creating a scene; onCreate closes the screen if view type 2 arrives without
     * it.
     */
    public SceneInfoEntity sceneInfo;
    private HyActivityAddSceneBinding binding;

    /**
     * Read from integer resources in onCreate and handed to the grid adapter through getRowCount
     * and getSpanCount as the size of each page.
     */
    private int iconRows;
    private int iconColumns;
    /**
     * -1 means no view type was supplied, and onCreate then finishes at once.
     */
    private int viewType = -1;
    ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Stays -1 until setSceneId is called; onResumeUpdate compares incoming scene ids against it.
     */
    long sceneId = -1;
    SceneNiceGridPagerAdapter gridAdapter;
    /**
     * The outer index is the group index the icon listener receives, and setIcons adds one page
     * dot per group; selection lives in each IconDto's selected flag.
     */
    List<List<IconDto>> iconGroups = new ArrayList<>();
    SceneAddPresenter presenter;
    public interface IconSelectListener{
        /**
         * The last two arguments are used as indices into iconGroups and into the inner list, not
         * as an IconDto's icon id.
         */
        void onIconSelected(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder,int groupId,int iconId);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent != null){
            if(intent.hasExtra("view_type")){
                viewType = intent.getIntExtra("view_type", -1);
            }
            if(intent.hasExtra("Scene_Info_Entity")){
                sceneInfo = intent.getParcelableExtra("Scene_Info_Entity");
            }
        }
        // Saved state is read after the intent, so its values replace the intent's when both are
        // present.
        if(savedInstanceState != null){
            if(savedInstanceState.containsKey("view_type")){
                viewType = savedInstanceState.getInt("view_type", -1);
            }
            if(savedInstanceState.containsKey("Scene_Info_Entity")){
                sceneInfo = savedInstanceState.getParcelable(("Scene_Info_Entity"));
            }
        }
        // view type 2 edits an existing scene and needs its entity
        if(viewType == -1 || (viewType==2 && sceneInfo == null)){
            finish();
            return;
        }
        // Injection runs only after the early finish check, so a screen that is closing builds no
        // component; the injected fields stay null until initialize runs.
        AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                .setAppToolsModule(new AppToolsModule())
                .setActivityHostModule(new ActivityModule(this))
                .build().initialize(this);
        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_add_scene);
        presenter = new SceneAddPresenter(this);
        StatusBarUtil.setStatusBar(this,0);
        iconRows = getResources().getInteger(R.integer.hy_room_scene_icon_row);
        iconColumns = getResources().getInteger(R.integer.hy_room_scene_icon_column);
        binding.titleBar.moreBtn.setVisibility(View.VISIBLE);
        binding.titleBar.moreBtn.setText(R.string.hy_save);
        binding.titleBar.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AppUtils.hideKeyboard(SceneAddActivity.this);
                // Yields 0 when no icon is selected.
                int iconId = getSelectedIconId();
                String name = binding.sceneNameTv.getText().toString();
                // The support check comes before the name check, so an unsupported user gets the
                // auth toast even when the name is empty.
                if(!UserPrefs.getInstance().isSupported()){
                    showUnAuthOperationToast();
                    return;
                }
                // A name made only of whitespace is rejected, but a valid name is passed on
                // untrimmed.
                if(name.trim().equals("")){
                    showToast("场景名称不能为空");
                    return;
                }
                presenter.saveScene(iconId, name, sceneInfo);
            }
        });
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        binding.inputDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                binding.sceneNameTv.setText("");
            }
        });

        // A single SpecialCharInputFilter carries both emoji sub-filters, and each one shows the
        // same toast when it blocks input; the length limit is handled separately by the watcher
        // below.
        binding.sceneNameTv.setFilters(new InputFilter[]{new SpecialCharInputFilter()
                .addFilter(new Emoji2InputFilter(){

                    @Override public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                }).addFilter(new Emoji1InputFilter(){

                    @Override public void onBlocked() {
                        showToast(R.string.hy_no_support_emoji_char);
                    }
                })
        });


        // The clear button shows only while the field is focused and not empty: this listener
        // reacts to focus changes, and the text watcher below reacts to typing while focused.
        binding.sceneNameTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                boolean isV = hasFocus && binding.sceneNameTv.getText().length()>0;
                binding.inputDeleteBtn.setVisibility(isV ? View.VISIBLE : View.GONE);
            }
        });

        binding.sceneNameTv.addTextChangedListener(new SimpleTextWatcher(){

            @Override public void afterTextChanged(Editable s) {
                if(binding.sceneNameTv.isFocused()){
                    boolean isV = s.length()>0;
                    binding.inputDeleteBtn.setVisibility(isV ? View.VISIBLE : View.GONE);
                }
            }
        });
        // When the watcher trims the text at the 32 limit, the field is reset to the trimmed text
        // and the cursor is moved to the end.
        binding.sceneNameTv.addTextChangedListener(new LengthLimitWatcher(32, new LengthLimitWatcher.TrimListener() {
            @Override public void onTextTrimmed(String old, String trimmed) {
                binding.sceneNameTv.setText(trimmed);
                binding.sceneNameTv.setSelection(binding.sceneNameTv.getText().length());
            }
        }));
        // moves the page indicator dot along with the pager scroll
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // No dots exist before setIcons runs, so getChildAt(0) would be null.
                if(binding.pointLl.getChildCount()==0){
                    return;
                }
                int leftMargin = binding.pointLl.getChildAt(0).getLeft();
                // The step between dots is the hy_x8 dimension plus the first dot's width. For
                // example, with the first dot at left 100 and a step of 20, position 1 at offset
                // 0.5 gives 20*0.5 + 1*20 + 100 = 130.
                int balanceMargin = getResources().getDimensionPixelOffset(R.dimen.hy_x8)+binding.pointLl.getChildAt(0).getWidth();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.pointView.getLayoutParams();
                params.leftMargin = (int)(balanceMargin*positionOffset+position*balanceMargin)+leftMargin;
                binding.pointView.setLayoutParams(params);
            }

            @Override public void onPageSelected(int position) {

            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        };
        gridAdapter = new SceneNiceGridPagerAdapter(this);
        gridAdapter.setListener(new IconSelectListener(){
            @Override public void onIconSelected(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder,int groupId,int iconId) {
                // Clearing every group first keeps at most one icon selected across all pages.
                for(List<IconDto> iconDtos:iconGroups){
                    for(IconDto dto:iconDtos){
                        dto.selected = false;
                    }
                }
                IconDto iconDto = iconGroups.get(groupId).get(iconId);
                iconDto.selected = true;
                // Selecting an icon replaces the typed name with the icon's name, which also fires
                // the text watchers.
                binding.sceneNameTv.setText(iconDto.getName());
                binding.sceneNameTv.setSelection(binding.sceneNameTv.getText().length());
                // The pager adapter is refreshed so that the old and new selection states are
                // redrawn.
                gridAdapter.notifyDataSetChanged();
            }
        });
        binding.viewPager.setAdapter(gridAdapter);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // Icons are requested in the zh-CN language.
        presenter.getIcon("zh-CN");
        // In edit mode the title changes and the field is prefilled with the scene's name, with
        // the cursor placed at the end.
        if(viewType == 2){
            binding.titleBar.nameTv.setText(R.string.hy_scene_editor);
            binding.sceneNameTv.setText(sceneInfo.getName());
            binding.sceneNameTv.setSelection(binding.sceneNameTv.length());
        }else{
            binding.titleBar.nameTv.setText(R.string.hy_scene_add);
        }

    }

    @Override public int getRowCount() {
        return iconRows;
    }

    @Override public int getSpanCount() {
        return iconColumns;
    }

    public void setSceneId(long sceneId){
        this.sceneId = sceneId;
    }

    @Override public void onResumeUpdate() {
        super.onResumeUpdate();
        // The event is removed as soon as it is found, so a later resume does not handle the same
        // result again.
        PendingResult result = getEvent(CommandCodes.CODE_100);
        if(result!=null){
            removeEvent(CommandCodes.CODE_100);
            Iterator<Object> iterator = result.items.iterator();
            while (iterator.hasNext()){
                Object object = iterator.next();
                if(object instanceof SceneInfo){
                    Long uid = UserPrefs.getInstance().getUid();
                    // This local SceneInfo shadows the sceneInfo field inside the loop.
                    SceneInfo sceneInfo = (SceneInfo) object;
                    if( sceneInfo.getSceneId()==sceneId ){
                        // Looks up the stored entity by scene id, family id and the current uid;
                        // greenDAO's unique() returns null when no row matches and throws when
                        // more than one does.
                        SceneInfoEntity sceneInfoEntity = ValreRixAppManager.getAppComponent().getSceneInfoEntityDao().queryBuilder()
                                .where(SceneInfoEntityDao.Properties.SceneId.eq(sceneInfo.getSceneId()),
                                        SceneInfoEntityDao.Properties.FamilyId.eq(sceneInfo.getFamilyId()),
                                        SceneInfoEntityDao.Properties.Uid.eq(uid)).unique();
                        if( sceneInfoEntity!=null ){
                            // The settings screen opens and this one closes only when the local
                            // row exists; otherwise the result is dropped.
                            SceneSettingActivity.startForDelete(this,sceneInfoEntity);
                            finish();
                        }
                    }
                }

            }
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent only changes what getIntent returns, because onCreate does not run
        // again, so viewType and sceneInfo are not re-read here.
        setIntent(intent);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // Only the entity is saved; viewType is not written, so after recreation it comes back
        // from the relaunch intent.
        if(sceneInfo!=null){
            outState.putParcelable("Scene_Info_Entity", sceneInfo);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the icon id of the last selected icon found in iteration order, or 0 when none is
     * selected.
     */
    public int getSelectedIconId() {
        int iconId = 0;
        for(List<IconDto> iconDtos:iconGroups){
            for(IconDto iconDto:iconDtos){
                if(iconDto.selected){
                    iconId = iconDto.getIcon_id();
                }
            }
        }
        return iconId;
    }

    /**
     * Marks every icon with a matching id and clears all others; it does not notify the adapter,
     * and setIcons does that afterwards.
     */
    public void selectIcon(int iconId) {
        for(List<IconDto> iconDtos:iconGroups){
            for(IconDto iconDto:iconDtos){
                if(iconDto.getIcon_id() == iconId){
                    iconDto.selected = true;
                }else{
                    iconDto.selected = false;
                }
            }
        }
    }

    public ValreRixHttpsApi getHttpsApi() {
        return httpsApi;
    }

    /**
     * The groups are copied into the activity's own list, but the adapter receives the caller's
     * list. Both hold the same IconDto objects, so selection flags are shared.
     */
    public void setIcons(List<List<IconDto>> iconDtos) {
        this.iconGroups.clear();
        this.iconGroups.addAll(iconDtos);
        binding.pointLl.removeAllViews();
        int pointWidth = getResources().getDimensionPixelSize(R.dimen.hy_x6);
        for(int i=0;i<iconGroups.size();i++){
            View view = new View(SceneAddActivity.this);
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(pointWidth, pointWidth);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.hy_main_weather_point2);
            binding.pointLl.addView(view);
        }
        RelativeLayout.LayoutParams pointParams = (RelativeLayout.LayoutParams) binding.pointView.getLayoutParams();
        pointParams.width = pointWidth;
        pointParams.height = pointWidth;
        binding.pointView.setLayoutParams(pointParams);
        // An icon id of 0 is treated as having no icon, which matches the 0 returned by
        // getSelectedIconId.
        if(sceneInfo != null && sceneInfo.getIconId() != 0){
            selectIcon(sceneInfo.getIconId());
        }
        gridAdapter.setIconRows(iconDtos);
        gridAdapter.notifyDataSetChanged();
        // Calls the scroll handler directly at page 0 so the indicator is placed on the first dot
        // without waiting for a real scroll.
        pageChangeListener.onPageScrolled(0,0,0);
    }
    public static void launchNew(Activity activity){
        Intent intent = new Intent(activity, SceneAddActivity.class);
        intent.putExtra("view_type", 1);
        activity.startActivity(intent);
    }
    public static void launchEdit(Activity activity, SceneInfoEntity entity){
        Intent intent = new Intent(activity, SceneAddActivity.class);
        // A null entity still launches with view type 2, and onCreate then finishes immediately.
        if(entity != null){
            intent.putExtra("Scene_Info_Entity", entity);
        }
        intent.putExtra("view_type", 2);
        activity.startActivity(intent);
    }
}
