/*
 * Reads the name of the phone's current Wi-Fi network for the XiaoBai2 screen, and closes that
 * screen when a Wi-Fi configuration finish event arrives. getConnectWiFiInfo queries the
 * connection on a new thread and delivers it on the main thread. There, surrounding quotes are
 * stripped from the SSID and the name is handed to the activity as a WifiInfoDto. EventBus
 * registration lasts from construction to detachedFromActivity.
 */
package com.valrerix.smarthome.ui.presenter;

import android.net.wifi.WifiInfo;

import com.valrerix.smarthome.message.event.XiaoBaiConfigWiFiFinishEvent;
import com.valrerix.smarthome.model.dto.WifiInfoDto;
import com.valrerix.smarthome.ui.activitys.XiaoBai2Activity;
import com.valrerix.smarthome.utils.NetWorkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XiaoBai2Presenter extends AuthActivityPresenter<XiaoBai2Activity>
{
    public XiaoBai2Presenter(XiaoBai2Activity activity)
    {
        super(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachedFromActivity()
    {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAlarmEvent3(XiaoBaiConfigWiFiFinishEvent event)
    {
        XiaoBai2Activity activity = getActivity();
        if (null != activity)
        {
            activity.finish();
        }
    }

    //获取手机链接的wifi信息
    public void getConnectWiFiInfo()
    {
        Observable.create(new ObservableOnSubscribe<WifiInfo>()
        {
            @Override
            public void subscribe(ObservableEmitter<WifiInfo> e) throws Exception
            {
                // With no activity, or with no connection info, the stream completes without an
                // item and the UI is left alone. When Wi-Fi is not enabled, nothing is emitted at
                // all.
                XiaoBai2Activity activity = getActivity();
                if (activity == null)
                {
                    e.onComplete();
                }
                else if (NetWorkUtils.isWifiEnabled2(activity))
                {
                    WifiInfo connectionInfo = NetWorkUtils.scanAndGetConnectionInfo(activity);
                    if (connectionInfo != null)
                    {
                        e.onNext(connectionInfo);
                        e.onComplete();
                    }
                    else
                    {
                        e.onComplete();
                    }
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WifiInfo>()
                {
                    @Override
                    public void accept(WifiInfo wifiInfo) throws Exception
                    {
                        // Android may report the SSID wrapped in double quotes. For example,
                        // "HomeNet" with its quotes becomes HomeNet, while a name without quotes
                        // passes through unchanged.
                        String ssid = wifiInfo.getSSID();

                        //去掉SSID两端的双引号
                        if (ssid.startsWith("\"") && ssid.endsWith("\""))
                        {
                            ssid = ssid.substring(1, ssid.length() - 1);
                        }

                        WifiInfoDto wifiInfoDto = new WifiInfoDto();
                        wifiInfoDto.setWifiName(ssid);

                        // The activity is read again because it may have gone away while the query
                        // ran.
                        XiaoBai2Activity activity = getActivity();
                        if (activity != null)
                        {
                            activity.setWifiInfo(wifiInfoDto);

                            activity.showWifiName();
                        }
                    }
                });
    }
}
