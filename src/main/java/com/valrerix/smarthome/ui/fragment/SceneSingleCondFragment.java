/*
 * Lists the single conditions of the host activity's scene and lets the user edit or delete each
 * one. onCreateView injects the DAOs, creates the presenter and an adapter that shares sceneConds,
 * and wires two listeners. A row click opens the timer editor for type 3 rows. For other rows it
 * first looks up the referenced device, scene or appliance and then opens the condition editor. A
 * delete click closes the row's swipe menu and asks the presenter to delete the condition.
 * onActivityCreated sends a condition update with the activity's action type, and onEventsReady
 * loads the conditions while events are pending. The remaining public methods switch between the
 * list and a tip overlay, and the failure states make that overlay resend the update when tapped.
 */
package com.valrerix.smarthome.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.di.DaggerSceneCondComponent;
import com.valrerix.smarthome.databinding.HyFragmentSceneSingleCondBinding;
import com.valrerix.smarthome.databinding.HyItemSceneSingleCondFrLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneSingleCondTimerFrLayoutBinding;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.dto.DeviceInfoDto;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.activitys.SceneCondSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneExecuteCondActivity;
import com.valrerix.smarthome.ui.activitys.SceneTimerActivity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.adapter.SceneCondAdapter2;
import com.valrerix.smarthome.ui.presenter.SceneSingleCondPresenter;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SceneSingleCondFragment extends BaseFragment {

    private HyFragmentSceneSingleCondBinding binding;

    @Inject
    SortRoomInfoEntityDao sortRoomInfoDao;
    @Inject
    DeviceInfoEntityDao deviceInfoDao;
    @Inject
    SceneCondEntityDao sceneCondDao;
    SceneSingleCondPresenter presenter;

    SceneCondAdapter2 adapter = null;
    private List<SceneCondEntity> sceneConds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.hy_fragment_scene_single_cond, container, false);
        // Injection must come before the adapter is constructed, because the adapter takes
        // deviceInfoDao and sortRoomInfoDao.
        DaggerSceneCondComponent.builder().appComponent(ValreRixAppManager.getAppComponent()).build().inject(this);
        this.presenter = new SceneSingleCondPresenter(this);
        this.adapter = new SceneCondAdapter2(deviceInfoDao, sortRoomInfoDao, sceneConds);

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                // A negative position is ignored, so getCondition is never called with a value
                // such as -1.
                if (position >= 0) {
                    SceneExecuteCondActivity activity = (SceneExecuteCondActivity) getActivity();
                    // getActivity() returns null once the fragment is detached, and in that case
                    // the click is dropped.
                    if (activity != null) {
                        int mode = activity.getActionType();
                        SceneInfoEntity sceneInfoVo = activity.getSceneInfo();
                        SceneCondEntity vo = SceneSingleCondFragment.this.adapter.getCondition(position);
                        // Type 3 rows go straight to SceneTimerActivity in edit mode with no
                        // lookup. Every other type needs a matching record before the settings
                        // screen can open.
                        if (vo.getType() == 3) {
                            SceneTimerActivity.startForEdit(getActivity(), sceneInfoVo, vo, mode);
                        } else {
                            //家庭编号
                            Integer familyId = UserPrefs.getInstance().getFamilyId();
                            //账号编号
                            Long uid = UserPrefs.getInstance().getUid();
                            DeviceInfoDto dto = null;
                            // Each lookup is scoped to the current family id and user id. For type
                            // 0, deviceId and subId select a device. For type 1, deviceId is
                            // matched against a scene id, and for type 2 against an appliance id.
                            // greenDAO's unique() returns null when nothing matches and throws
                            // when more than one row matches.
                            if (vo.type == 0) {
                                //根据设备信息
                                DeviceInfoEntity deviceInfoEntity = ValreRixAppManager.getAppComponent().deviceInfoEntityDao().queryBuilder().where(
                                        DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                                        DeviceInfoEntityDao.Properties.SUid.eq(uid),
                                        DeviceInfoEntityDao.Properties.Device_id.eq(vo.getDeviceId()),
                                        DeviceInfoEntityDao.Properties.Sub_id.eq(vo.getSubId())
                                ).build().unique();
                                if (deviceInfoEntity != null) {
                                    dto = new DeviceInfoDto(deviceInfoEntity);
                                }
                            } else if (vo.type == 1) {
                                //根据场景查询
                                SceneInfoEntity sceneInfoEntity = ValreRixAppManager.getAppComponent().sceneInfoEntityDao().queryBuilder().where(
                                        SceneInfoEntityDao.Properties.FamilyId.eq(familyId),
                                        SceneInfoEntityDao.Properties.Uid.eq(uid),
                                        SceneInfoEntityDao.Properties.SceneId.eq(vo.getDeviceId())
                                ).build().unique();
                                if (sceneInfoEntity != null) {
                                    dto = new DeviceInfoDto(sceneInfoEntity);
                                }
                            } else if (vo.type == 2) {
                                //根据电器查询
                                ApplianceInfoEntity applianceInfoEntity = ValreRixAppManager.getAppComponent().applianceInfoEntityDao().queryBuilder().where(
                                        ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
                                        ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                                        ApplianceInfoEntityDao.Properties.Id.eq(vo.getDeviceId())
                                ).build().unique();
                                if (applianceInfoEntity != null) {
                                    dto = new DeviceInfoDto(applianceInfoEntity);
                                }
                            }

                            // dto stays null when no record matched or when the type is not 0, 1
                            // or 2, and then the click does nothing.
                            if (dto != null) {
                                SceneCondSettingActivity.startForEditCond(getActivity(), sceneInfoVo, dto, vo, mode);
                            }
                        }
                    }
                }
            }
        });
        adapter.setDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int position) {
                if (position >= 0) {
                    SceneCondEntity vo = SceneSingleCondFragment.this.adapter.getCondition(position);

                    //先收起侧滑菜单
                    if (vo.type != 3) {
                        HyItemSceneSingleCondFrLayoutBinding itemBinding = (HyItemSceneSingleCondFrLayoutBinding) holder.binding;
                        itemBinding.swipeLayout.close();
                    } else {
                        HyItemSceneSingleCondTimerFrLayoutBinding itemBinding2 = (HyItemSceneSingleCondTimerFrLayoutBinding) holder.binding;
                        itemBinding2.swipeLayout.close();
                    }


                    // The swipe menu is already closed at this point, so when UserPrefs reports
                    // the operation unsupported, the user sees only the toast and the condition is
                    // kept.
                    if (!(UserPrefs.getInstance().isSupported())) {
                        showToastResId(R.string.hy_no_family_account_operation);
                    } else {
                        // Deletion is keyed on the condition's own family id, scene id and
                        // condition id, not on the activity's scene.
                        int familyId = vo.getFamilyId();
                        long sceneId = vo.getSceneId();
                        long sceneCondId = vo.getSceneCondId();
                        presenter.deleteCond(familyId, sceneId, sceneCondId);
                    }
                }
            }
        });

        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.addItemDecoration(new DividerItemDecoration(getContext(), R.dimen.hy_x0));
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SceneExecuteCondActivity activity = (SceneExecuteCondActivity) getActivity();
        SceneInfoEntity sceneInfo = activity.getSceneInfo();
        // The action type is passed as the mode, and the retry handlers in showLoadFailure and
        // showNetworkError resend this same pair.
        int mode = ((SceneExecuteCondActivity) getActivity()).getActionType();
        presenter.sendCondUpdate(sceneInfo.getSceneId(), mode);
    }

    @Override
    public void onEventsReady() {
        // Events are not cleared here, so every onEventsReady call while events remain pending
        // reloads the conditions.
        if (!hasNoEvents()) {
            SceneExecuteCondActivity activity = (SceneExecuteCondActivity) getActivity();
            SceneInfoEntity sceneInfo = activity.getSceneInfo();
            presenter.loadSceneConds(sceneInfo.getSceneId());
        }
    }

    /**
     * Puts the screen in its loading state: the list and the tip icon are hidden, and only the
     * loading text shows. The overlay's click listener is left as it was.
     */
    public void scheduleRefresh() {
        //显示加载中
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.tipIv.setVisibility(View.GONE);
        binding.tipLayout.tipTv.setText("正在加载中……");
    }

    /**
     * Removing the overlay's click listener means tapping the no-data tip does nothing.
     */
    public void showEmpty() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setOnClickListener(null);
        binding.tipLayout.tipIv.setVisibility(View.VISIBLE);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_no_data_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_no_data);
    }

    public void showLoadFailure() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        // The listener reads the activity when the tap happens, so a retry uses the scene and
        // action type current at that moment.
        binding.tipLayout.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneExecuteCondActivity activity = (SceneExecuteCondActivity) getActivity();
                SceneInfoEntity sceneInfo = activity.getSceneInfo();
                presenter.sendCondUpdate(sceneInfo.getSceneId(), activity.getActionType());
            }
        });
        binding.tipLayout.tipIv.setVisibility(View.VISIBLE);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_load_data_failure);
    }

    public void showNetworkError() {
        binding.listView.setVisibility(View.GONE);
        binding.tipLayout.getRoot().setVisibility(View.VISIBLE);
        binding.tipLayout.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SceneExecuteCondActivity activity = (SceneExecuteCondActivity) getActivity();
                SceneInfoEntity sceneInfo = activity.getSceneInfo();
                presenter.sendCondUpdate(sceneInfo.getSceneId(), activity.getActionType());
            }
        });
        binding.tipLayout.tipIv.setVisibility(View.VISIBLE);
        binding.tipLayout.tipIv.setImageResource(R.drawable.hy_common_load_abnormal_icon);
        binding.tipLayout.tipTv.setText(R.string.hy_net_work_abnormal);
    }

    /**
     * An empty result goes to showEmpty and leaves sceneConds and the adapter unchanged, so the
     * old rows stay in the adapter while hidden. A non-empty result replaces the list's contents
     * in place, because the adapter holds the same list object.
     */
    public void updateList(List<SceneCondEntity> entities) {


        if (entities.isEmpty()) {
            showEmpty();
        } else {
            binding.tipLayout.getRoot().setVisibility(View.GONE);
            binding.tipLayout.rootLl.setOnClickListener(null);
            binding.listView.setVisibility(View.VISIBLE);
            sceneConds.clear();
            sceneConds.addAll(entities);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the injected DAO that the fragment holds.
     */
    public SceneCondEntityDao getSceneCondDao() {
        return sceneCondDao;
    }


}
