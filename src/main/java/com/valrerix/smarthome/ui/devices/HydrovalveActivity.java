/*
 * Shows one water valve's status, flow and threshold, and manages the leak-detection points bound
 * to it. initView builds the layout, injects the DAOs and wires every control; each control builds
 * a SubType13Cmd or ModifyWaterLeakagePointRequest and hands it to the HydrovalvePresenter.
 * Results come back through updateStatus and setLeakagePoints, and through handleExtraEvents,
 * which pulls pending events by command code and adds, renames or removes entries in the
 * leakagePoints list shared with the adapter. The water-drop animation loops for as long as
 * isLeaking holds.
 */
package com.valrerix.smarthome.ui.devices;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import com.google.zxing.activity.CaptureActivity;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityHydrovalveBinding;
import com.valrerix.smarthome.databinding.HyItemHydrovalveActivityLeakNodeLayoutBinding;
import com.valrerix.smarthome.di.AppComponentImpl;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.model.entity.LeakagePointEntity;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;
import com.valrerix.smarthome.socket.entity.nano.ModifyWaterLeakagePointRequest;
import com.valrerix.smarthome.socket.entity.nano.WaterLeakagePointChangedNotification;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeEditActivity;
import com.valrerix.smarthome.ui.adapter.BindingViewHolder;
import com.valrerix.smarthome.ui.devices.adapter.LeakPointAdapter;
import com.valrerix.smarthome.ui.devices.cmd.SubType13Cmd;
import com.valrerix.smarthome.ui.devices.presenter.HydrovalvePresenter;
import com.valrerix.smarthome.ui.widget.SwipeItemLayout;
import com.valrerix.smarthome.ui.widget.UpDrawerMenu;
import com.valrerix.smarthome.ui.widget.divider.DividerItemDecoration;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.valrerix.smarthome.utils.AppUtils;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 水阀
 */

public class HydrovalveActivity extends DeviceBaseActivity {

    @Inject
    DeviceInfoEntityDao deviceInfoDao;

    HyActivityHydrovalveBinding binding;
    HydrovalvePresenter presenter;
    /**
     * True only while the user is dragging the seek bar, so updateStatus does not overwrite the
     * thumb position mid-drag.
     */
    private boolean tracking = false;
    private final int maxValue = 255;
    private final int defaultValue = 30;
    /**
     * Kept so beforeShowDialog can dismiss the camera-permission dialog before another dialog
     * appears.
     */
    private AlertDialog alertDialog;


    @Inject
    LeakagePointEntityDao leakagePointDao;


    /**
     * The list instance handed to LeakPointAdapter; it is changed in place and followed by the
     * matching notify call, so adapter positions stay in step with it.
     */
    List<LeakagePointEntity> leakagePoints = new ArrayList<>();
    LeakPointAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Skips all setup when the activity is already finishing. Injection must run before the
        // DAO getters are used, and both presenter refresh calls come last because
        // setLeakagePoints needs the adapter to exist.
        if (!isFinishing()) {
            presenter = new HydrovalvePresenter(this);
            binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_hydrovalve);
            StatusBarUtil.setStatusBarColor(this, 0);

            AppComponentImpl.builder().setDependencies(ValreRixAppManager.getAppComponent())
                    .setActivityHostModule(new ActivityModule(this))
                    .build()
                    .injectHydrovalveActivity(this);

            binding.irDetectorIv.setTypeface(AppPreferences.getInstance().getTypeface());

            //返回
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            //更多
            binding.moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceMoreActivity.start(HydrovalveActivity.this, getDeviceInfo());
                }
            });

            //监听抽屉中的进度
            binding.secondPartLayout.setProgressListener(new UpDrawerMenu.OnProgressListener() {
                @Override
                public void onProgress(float progress) {
                    Log.d("drawer", "progress=" + progress + ",alpha=" + (int) (225 * (1 - progress)));
                    // The status block fades out as the drawer opens: progress 0.25 gives alpha
                    // 0.75.
                    binding.statusLl.setAlpha(1 - progress);
                }
            });

            //监听抽屉状态，并设置事件
            binding.secondPartLayout.setStatusListener(new UpDrawerMenu.OnStatusListener() {
                @Override
                public void onOpened() {
                    Log.d("drawer", "opened");
                    // The open and close callbacks pin alpha to its exact end values, whatever the
                    // last progress callback reported.
                    binding.statusLl.setAlpha(0);
                }

                @Override
                public void onClosed() {
                    Log.d("drawer", "closed");
                    binding.statusLl.setAlpha(1);
                }
            });

            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is never left at 0: a 0 is bumped to 1, and the label reads the
                    // corrected value.
                    if (progress <= 0) {
                        seekBar.setProgress(1);
                    }
                    binding.setValueTv.setText(getString(R.string.hy_threshold_rise, seekBar.getProgress()));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    tracking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The threshold is sent only when the drag ends, not on every progress change.
                    tracking = false;
                    // 阈值放在高位，低字节固定为0xFF
                    int value = 0x000000FF;
                    // The threshold goes in bits 8 and up, and the low byte stays 0xFF. Example:
                    // progress 30 gives 30 << 8 = 7680, OR 0xFF = 7935 (0x1EFF).
                    int progress = seekBar.getProgress() << 8;
                    value = value | progress;
                    SubType13Cmd cmd = new SubType13Cmd(deviceInfo, value);
                    presenter.onOffDevice(cmd, deviceInfo);
                }
            });

            //减号
            binding.minuxBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int value = 0x000000FF;
                    // Sends one step below the current bar value, floored at 0, in the same
                    // high-byte layout. The bar itself moves only when updateStatus later applies
                    // the device's threshold.
                    int progress = binding.seekBar.getProgress() - 1;
                    if (progress < 0) {
                        progress = 0;
                    }
                    progress = progress << 8;
                    value = value | progress;
                    SubType13Cmd cmd = new SubType13Cmd(deviceInfo, value);
                    presenter.onOffDevice(cmd, deviceInfo);
                }
            });

            //加号
            binding.plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int value = 0x000000FF;
                    // Sends one step above the current value, capped at the seek bar's maximum, in
                    // the same layout as the minus button.
                    int progress = binding.seekBar.getProgress() + 1;
                    if (progress > binding.seekBar.getMax()) {
                        progress = binding.seekBar.getMax();
                    }
                    progress = progress << 8;
                    value = value | progress;
                    SubType13Cmd cmd = new SubType13Cmd(deviceInfo, value);
                    presenter.onOffDevice(cmd, deviceInfo);
                }
            });

            binding.openCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Valve status 0 or 3 (shown as closed or closing) sends an open command; any
                    // other status sends close.
                    if (deviceInfo.getValveStatus() == 0 || deviceInfo.getValveStatus() == 3) {
                        SubType13Cmd cmd = new SubType13Cmd(deviceInfo, true);
                        presenter.onOffDevice(cmd, deviceInfo);
                    } else {
                        SubType13Cmd cmd = new SubType13Cmd(deviceInfo, false);
                        presenter.onOffDevice(cmd, deviceInfo);
                    }
                }
            });


            binding.gasArmBarLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.secondPartLayout.open();
                }
            });

            binding.nodeLayout.gasArmAddTv.setText(R.string.hy_add);
            binding.nodeLayout.gasArmAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 80 ties this request to cameraPermissionSuccess and
                    // cameraPermissionFailure through their PermissionGen annotations.
                    PermissionGen.needPermission(HydrovalveActivity.this, 80, "android.permission.CAMERA");
                }
            });

            binding.nodeLayout.gasArmCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.secondPartLayout.close();
                }
            });

            adapter = new LeakPointAdapter(leakagePoints);
            adapter.setDeleteListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder bindingViewHolder, int position) {
                    // Guards against a position that no longer fits the adapter's count.
                    if (position >= 0 && adapter.getItemCount() > position) {
                        LeakagePointEntity leakagePoint = leakagePoints.get(position);
                        ModifyWaterLeakagePointRequest request = new ModifyWaterLeakagePointRequest();
                        // Operation code 2 with the leak id and the valve's device and sub id. The
                        // local list is not touched here; removeLeakagePoint drops the row when a
                        // CODE_180 event delivers the leak id.
                        request.setOpcmd(2);
                        request.setLeakId(leakagePoint.leakId);
                        request.setDeviceId(deviceInfo.device_id);
                        request.setSubId(deviceInfo.sub_id);
                        presenter.delBindingGasDevice(request);
                        ((HyItemHydrovalveActivityLeakNodeLayoutBinding) bindingViewHolder.binding).swipeLayout.close();
                    }
                }
            });

            adapter.setEditListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder bindingViewHolder, int position) {
                    if (position >= 0 && adapter.getItemCount() > position) {
                        LeakagePointEntity leakagePoint = leakagePoints.get(position);
                        LeakWaterNodeEditActivity.start(HydrovalveActivity.this, deviceInfo, leakagePoint);
                        ((HyItemHydrovalveActivityLeakNodeLayoutBinding) bindingViewHolder.binding).swipeLayout.close();
                    }
                }
            });


            binding.nodeLayout.gasArmList.setAdapter(adapter);
            binding.nodeLayout.gasArmList.setItemAnimator(new DefaultItemAnimator());
            binding.nodeLayout.gasArmList.addItemDecoration(new DividerItemDecoration(this, R.dimen.hy_y2));
            binding.nodeLayout.gasArmList.setLayoutManager(new LinearLayoutManager(this));
            // Routes touches so each row's SwipeItemLayout can slide open to show its edit and
            // delete actions.
            binding.nodeLayout.gasArmList.addOnItemTouchListener(new SwipeItemLayout.SwipeTouchListener(getApplicationContext()));

            startLeakNodeAnimation();

            // Asks the presenter for current device state and the list of bound leak points;
            // results arrive through updateStatus and setLeakagePoints.
            presenter.updateDeviceInfo(deviceInfo);
            presenter.updateLeakNodeDeviceList(deviceInfo);
        }
    }

    @Override
    public void beforeShowDialog(int dialogId) {
        super.beforeShowDialog(dialogId);
        // Dismisses any open camera-permission dialog before the base class shows a new one.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @PermissionSuccess(requestCode = 80)
    public void cameraPermissionSuccess() {
        // Opens the QR scanner in its mode for adding a leak-water node to this valve.
        CaptureActivity.startAddLeakWaterNodeDeviceActivity(HydrovalveActivity.this, deviceInfo);
    }

    @PermissionFail(requestCode = 80)
    public void cameraPermissionFailure() {
        // Non-cancelable, so the user must choose: refuse simply closes it, and agree also opens
        // the app's permission settings.
        alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.hy_no_camera_permission_desc))
                .setNegativeButton(R.string.hy_refuse, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.hy_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppUtils.openPermissionSettings(HydrovalveActivity.this);
                    }
                })
                .create();
        alertDialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system result to PermissionGen, which calls the method annotated for
        // request code 80.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    void handleExtraEvents() {
        // Each block drains the pending events for one command code and ignores items of any other
        // type. CODE_180 removes by leak id alone, while CODE_181 renames and CODE_182 adds only
        // when the item's device and sub id match this valve.
        PendingResult pendingResult = getEvent(CommandCodes.CODE_37);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof DeviceValueChangedNotification) {
                    onDeviceValueChanged((DeviceValueChangedNotification) item);
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_180);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof Integer) {
                    removeLeakagePoint((Integer) item);
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_181);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof WaterLeakagePointChangedNotification) {
                    WaterLeakagePointChangedNotification notification = (WaterLeakagePointChangedNotification) item;
                    if (deviceInfo.device_id == notification.getDeviceId() && deviceInfo.sub_id == notification.getSubId()) {
                        updateLeakagePoint(notification);
                    }
                }
            }
        }

        pendingResult = getEvent(CommandCodes.CODE_182);
        if (pendingResult != null) {
            for (Object item : pendingResult.items) {
                if (item instanceof LeakagePointEntity) {
                    LeakagePointEntity leakagePoint = (LeakagePointEntity) item;
                    if (deviceInfo.device_id == leakagePoint.deviceId && deviceInfo.sub_id == leakagePoint.subId) {
                        addLeakagePoint(leakagePoint);
                    }
                }
            }
        }


    }

    public final void onDeviceValueChanged(DeviceValueChangedNotification notification) {
        int deviceId = notification.getDeviceId();
        int subId = notification.getSubId();
        int subType = notification.getSubType();
        // Only notifications for this exact device and sub id trigger a refresh; the presenter
        // then reloads the entity and the UI updates from it.
        if (deviceInfo.device_id == deviceId && deviceInfo.sub_id == subId) {
            presenter.updateDeviceInfo(deviceInfo);
        }
    }

    private void addLeakagePoint(LeakagePointEntity leakagePoint) {
        // Duplicates are skipped using LeakagePointEntity equality, and a new point is appended at
        // the end so only one inserted row is announced.
        if (!leakagePoints.contains(leakagePoint)) {
            int start = leakagePoints.size();
            leakagePoints.add(leakagePoint);
            adapter.notifyItemRangeInserted(start, 1);
        }
    }

    private void updateLeakagePoint(WaterLeakagePointChangedNotification notification) {
        // A probe entity built from just the leak id is used for the lookup, so the match depends
        // on LeakagePointEntity equality for an entity holding only that id. Only the name is
        // copied from the notification.
        int index = leakagePoints.indexOf(new LeakagePointEntity(notification.getLeakId()));
        if (index != -1) {
            LeakagePointEntity leakagePoint = leakagePoints.get(index);
            leakagePoint.name = notification.getName();
            adapter.notifyItemChanged(index);
        }
    }

    private void removeLeakagePoint(Integer leakId) {
        // Looks up the row the same way as updateLeakagePoint and removes it by index, so the
        // adapter is told which position vanished. An unknown id does nothing.
        int index = leakagePoints.indexOf(new LeakagePointEntity(leakId.intValue()));
        if (index != -1) {
            leakagePoints.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void updateName() {
        binding.nameTv.setText(deviceInfo.getName());

    }


    @Override
    public void updateStatus() {
        // Flow is forced to 0 when the device status is 0 or the valve status is 0; otherwise the
        // device's flux value is shown.
        int flux = deviceInfo.flux;

        if (deviceInfo.getStatus() == 0) {
            binding.statusTv.setText("已关闭");
            binding.openCloseBtn.setOpenOrClose(false);
            flux = 0;
        } else {
            if (deviceInfo.getValveStatus() == 0) {
                binding.statusTv.setText("已关闭");
                binding.openCloseBtn.setOpenOrClose(false);
            } else if (deviceInfo.getValveStatus() == 1) {
                binding.statusTv.setText("已打开");
                binding.openCloseBtn.setOpenOrClose(true);
            } else if (deviceInfo.getValveStatus() == 2) {
                binding.statusTv.setText("正在打开……");
                binding.openCloseBtn.setOpenOrClose(true);
            } else if (deviceInfo.getValveStatus() == 3) {
                binding.statusTv.setText("正在关闭……");
                binding.openCloseBtn.setOpenOrClose(false);
            }
        }

        if (deviceInfo.getValveStatus() == 0) {
            flux = 0;
        }


        binding.irDetectorIv.setText(AppUtils.formatDistance(getResources(), flux));

        // The bar takes the raw threshold, but the label clamps it to 0..500. Example: a threshold
        // of -5 puts the bar at -5 while the label reads 0.
        if (!tracking) {
            binding.seekBar.setProgress(deviceInfo.getThreshold());
        }

        int threshold = deviceInfo.getThreshold();
        if (threshold < 0) {
            threshold = 0;
        }
        if (threshold > 500) {
            threshold = 500;
        }
        binding.setValueTv.setText(getString(R.string.hy_threshold_rise, threshold));


        // Starts the drop animation only when leaking; once started, it restarts itself from
        // onAnimationEnd.
        if (isLeaking()) {
            startWaterAnimation();
        }
    }


    /**
     * True when the device status is nonzero and either its alarm status is nonzero or, with alarm
     * status 0, any leak point has a nonzero leaked flag. A device status of 0 always gives false.
     */
    public boolean isLeaking() {
        if (deviceInfo.getStatus() != 0) {
            if (deviceInfo.getAlarmStatus() == 0) {
                Iterator<LeakagePointEntity> iterator = leakagePoints.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().leaked != 0) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Non-null while a drop animation is running; startWaterAnimation uses it to avoid starting a
     * second one.
     */
    private AnimationSet animationSet;

    private void startWaterAnimation() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built fresh on each cycle, because the end callback clears it. The drop falls to
                // half of (first part height minus middle line height) less its own height, as a
                // fraction of the parent. Example: 1000, 20 and 40 px give 490 - 40 = 450, so
                // 0.45.
                if (animationSet == null) {
                    animationSet = new AnimationSet(true);
                    float value = (float) (binding.firstPartLayout.getHeight() - binding.middleLine.getHeight()) * 1 / 2 - binding.shuiDiIv.getHeight();
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, value / binding.firstPartLayout.getHeight());
                    // Timeline: scale-in runs from 0 to 500 ms, the fall from 200 to 1700 ms, and
                    // the fade from 800 to 2300 ms. AnimationSet(true) gives all three the set's
                    // interpolator.
                    translateAnimation.setStartOffset(200);
                    translateAnimation.setDuration(1500);
                    // The drop grows from nothing to full size, pivoting at its top center.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
                    scaleAnimation.setDuration(500);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setStartOffset(800);
                    alphaAnimation.setDuration(1500);
                    animationSet.addAnimation(translateAnimation);
                    animationSet.addAnimation(scaleAnimation);
                    animationSet.addAnimation(alphaAnimation);
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            binding.shuiDiIv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Clears the guard before re-checking isLeaking, so the recursive call
                            // can build a new set. When nothing is leaking, the loop stops and the
                            // drop stays hidden.
                            animationSet = null;
                            binding.shuiDiIv.setVisibility(View.INVISIBLE);
                            if (isLeaking()) {
                                startWaterAnimation();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    binding.shuiDiIv.startAnimation(animationSet);
                }
            }
        });
    }


    @Override
    public DeviceInfoEntityDao getDeviceDao() {
        return deviceInfoDao;
    }

    public static void start(Activity activity, DeviceInfoEntity deviceInfoEntity) {
        Intent intent = new Intent(activity, HydrovalveActivity.class);
        // Passes the device under the key "Device_info_Entity".
        intent.putExtra("Device_info_Entity", deviceInfoEntity);
        activity.startActivity(intent);
    }


    public void startLeakNodeAnimation() {
        // Posted to the view's queue so the drawable is read after the view is set up; it starts
        // only if the image is an AnimationDrawable that is not already running.
        binding.leakNodeIv.post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = binding.leakNodeIv.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
            }
        });
    }

    public LeakagePointEntityDao getLeakagePointDao() {
        return leakagePointDao;
    }

    public void setLeakagePoints(List<LeakagePointEntity> leakagePoints) {
        // Refills the same list the adapter was built with instead of replacing it, then redraws
        // all rows.
        this.leakagePoints.clear();
        this.leakagePoints.addAll(leakagePoints);
        adapter.notifyDataSetChanged();
    }
}
