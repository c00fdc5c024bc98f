/*
 * Shows a selectable list of cameras, each row with a checkbox toggled by tapping the row and a
 * snapshot thumbnail. For a camera's thumbnail, a cached URL is used if it is fresh enough.
 * Otherwise a capture is requested through monitorApi, and the returned URL is cached and loaded
 * with Picasso. The photo ImageView's plain tag holds the serial it is waiting for, so replies
 * that arrive after the view was rebound to another camera are dropped. Retry taps post
 * ToggleEvent(true), and finished requests post ToggleEvent(false).
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraDeviceSelectListItemBinding;
import com.valrerix.smarthome.message.event.ToggleEvent;
import com.valrerix.smarthome.model.dto.MonitorCameraImgInfoDto;
import com.valrerix.smarthome.model.response.EZCaptureResult;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.ui.monitor.EZDeviceInfoDto;
import com.valrerix.smarthome.ui.widget.listener.OnItemClickListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CameraSelectAdapter extends RecyclerView.Adapter {

    private List<EZDeviceInfoDto> cameras = null;
    OnItemClickListener listener = null;
    /**
     * Maps each camera serial to its last snapshot URL entry. The adapter keeps the map reference
     * it was given, so its reads and writes are shared with the caller holding the same map.
     */
    private HashMap<String, MonitorCameraImgInfoDto> photoCache;

    public CameraSelectAdapter(List<EZDeviceInfoDto> cameras, HashMap<String, MonitorCameraImgInfoDto> photoCache) {
        this.cameras = cameras;
        this.photoCache = photoCache;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCamera((BindingViewHolder) holder, position);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemMonitorCameraDeviceSelectListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_monitor_camera_device_select_list_item, parent, false);

        BindingViewHolder h = new BindingViewHolder(binding.getRoot());
        h.setBinding(binding);
        return h;
    }

    public void bindCamera(final BindingViewHolder holder, final int position) {
        final EZDeviceInfoDto info = cameras.get(position);
        HyItemMonitorCameraDeviceSelectListItemBinding binding = (HyItemMonitorCameraDeviceSelectListItemBinding) holder
                .binding;
        binding.nameTv.setText(info.entity.getName());
        binding.roomNameTv.setText(info.entity.getName());
        // The checked state lives on the dto rather than the view, so a recycled row shows the
        // state of the camera now bound to it.
        binding.deviceCb.setChecked(info.ischeched);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row toggles only when a listener is set. The listener gets the position at
                // click time, which can differ from the bound position after list changes.
                if (listener != null) {
                    info.ischeched = !info.ischeched;
                    binding.deviceCb.setChecked(info.ischeched);
                    listener.onItemClick(CameraSelectAdapter.this, holder, holder.getAdapterPosition());
                }
            }
        });

        // Resetting to the placeholder first keeps a recycled view from showing the previous
        // camera's picture while the new one loads.
        binding.photoIv.setImageResource(R.drawable.hy_monitor_camera_add_camera_2_icon);
        // The plain tag carries the serial this view is waiting for, and the snapshot callbacks
        // compare against it. The keyed tag holding the position is separate and does not affect
        // that check.
        binding.photoIv.setTag(info.entity.serial);
        binding.photoIv.setTag(R.id.hy_item, position);

        MonitorCameraImgInfoDto cacheIt = getCachedPhoto(info.entity.serial);
        if (cacheIt != null) {
            loadPicture(binding.photoIv, cacheIt.picUrl, info.entity.serial);
        } else {
            loadSnapshot(binding.photoIv, info.entity.serial);
        }
        // Clears a retry handler left from an earlier bind. A failed load sets it again.
        binding.photoIv.setOnClickListener(null);
    }

    /**
     * Returns the entry only while it is younger than 6,000,000 ms (100 minutes). An entry from 30
     * minutes ago is returned, while one from two hours ago yields null, so bindCamera requests a
     * fresh capture. Stale entries stay in the map until they are overwritten or removed.
     */
    public MonitorCameraImgInfoDto    getCachedPhoto(String serial) {
        MonitorCameraImgInfoDto res = photoCache.get(serial);
        if (res != null && (System.currentTimeMillis() - res.getPicUrlTime < 6000000L)) {
            return res;
        }
        return null;
    }

    public void cachePhoto(String serial, String url) {
        MonitorCameraImgInfoDto info = new MonitorCameraImgInfoDto(serial, url);
        photoCache.put(serial, info);
    }

    public void removeCachedPhoto(String serial) {
        photoCache.remove(serial);
    }

    @Override
    public int getItemCount() {
        return this.cameras.size();
    }

    /**
     * The capture runs on a new thread and its reply is handled on the main thread, where the view
     * may be touched. A "200" reply with a non-empty URL is cached and loaded. An empty URL,
     * another code or an error removes the cache entry, shows the failure icon and arms
     * tap-to-retry.
     */
    public void loadSnapshot(ImageView imageView, String serial) {
        String token = AppPreferences.getInstance().getToken();
        ValreRixAppManager.getAppComponent().monitorApi().capture(token, serial, 1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EZCaptureResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EZCaptureResult res) {
                        //判断是否是同一设备
                        if (!imageView.getTag().toString().equals(serial)) {
                            return;
                        }

                        if (res.getCode().equals("200")) {
                            // 200：操作成功
                            // 加载图片url
                            String url =  res.getData().getPicUrl();
                            if (!TextUtils.isEmpty(url)) {
                                cachePhoto(serial, url);
                                loadPicture(imageView, url, serial);
                            } else {
                                removeCachedPhoto(serial);
                                setRetryOnClick(imageView, serial);
                                imageView.setImageResource(R.drawable.hy_monitor_camera_add_camera_failure_icon);
                            }
                        } else {
                            removeCachedPhoto(serial);
                            setRetryOnClick(imageView, serial);
                            imageView.setImageResource(R.drawable.hy_monitor_camera_add_camera_failure_icon);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ToggleEvent(false) is posted on both the error and completion paths,
                        // pairing with the ToggleEvent(true) posted when a retry starts.
                        EventBus.getDefault().post(new ToggleEvent(false));
                        if (imageView.getTag().toString().equals(serial)) {
                            removeCachedPhoto(serial);
                            setRetryOnClick(imageView, serial);
                            imageView.setImageResource(R.drawable.hy_monitor_camera_add_camera_failure_icon);
                        }
                        if (imageView.getTag().toString().equals(serial)) {
                            imageView.setTag("");
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Once finished, the tag is cleared to "", so the serial no longer matches
                        // until something sets it again.
                        if (imageView.getTag().toString().equals(serial)) {
                            imageView.setTag("");
                        }
                        EventBus.getDefault().post(new ToggleEvent(false));
                    }
                });
    }

    public void setRetryOnClick(final ImageView imageView, final String serial) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ToggleEvent(true));
                // Restores the serial tag cleared on completion. Without it, onNext would see a
                // mismatch and discard the new reply.
                imageView.setTag(serial);
                loadSnapshot(imageView, serial);
            }
        });
    }

    /**
     * Picasso shows the placeholder while loading and the failure icon on error. onError also arms
     * tap-to-retry, which requests a new snapshot instead of reloading this URL.
     */
    public void loadPicture(ImageView imageView, String url, String serial) {
        Picasso.with(imageView.getContext()).load(url)
                .placeholder(R.drawable.hy_monitor_camera_add_camera_2_icon)
                .error(R.drawable.hy_monitor_camera_add_camera_failure_icon)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        setRetryOnClick(imageView, serial);
                    }
                });
    }

}
