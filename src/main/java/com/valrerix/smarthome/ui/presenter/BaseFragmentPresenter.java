/*
 * Gives fragment presenters a weakly held fragment and the UI helpers they share. The constructor
 * hands the new presenter to the fragment. Every helper reads the fragment through getFragment and
 * does nothing once it returns null. The class shows error toasts and looks up a single device row
 * in the greenDAO store by the current user's uid and family id. onUpdateEvent runs only if a
 * subclass registers the instance with EventBus, because this class never registers itself.
 */
package com.valrerix.smarthome.ui.presenter;

import android.accounts.NetworkErrorException;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.message.event.UpdateEvent;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.ui.fragment.BaseFragment;
import com.valrerix.smarthome.utils.EzErrorInfoUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.DaoException;

public class BaseFragmentPresenter<T extends BaseFragment> {

    /**
     * Weak, so the presenter does not keep a destroyed fragment alive. Read it only through
     * getFragment, never directly.
     */
    private WeakReference<T> fragmentRef;

    public BaseFragmentPresenter(T context) {
        fragmentRef = new WeakReference<>(context);
        // Construction has a side effect: the fragment now holds this presenter.
        context.setPresenter(this);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        T fragment = getFragment();
        if (fragment != null) {
            // Clears the fragment's disposables container. When the fragment is gone, nothing is
            // cleared.
            fragment.getDisposables().clear();
        }
    }

    public T getFragment() {
        T actual = fragmentRef.get();
        // Null when the fragment was collected, is detached, or is not added, so callers treat
        // null as "skip all UI work".
        return actual == null || actual.isDetached() || !actual.isAdded() ? null : actual;
    }


    /**
     * 数据更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent updateEvent) {
        T fragment = getFragment();
        if (fragment != null) {
            fragment.refreshIfVisible();
        }
    }


    /**
     * 处理异常
     */
    public void handleError(Exception exception) {
        T fragment = getFragment();
        if (fragment != null) {
            // NetworkErrorException gets the no-network string resource. Every other exception
            // type falls through to the fixed fallback text.
            if (exception instanceof NetworkErrorException) {
                fragment.showToast2(fragment.getString(R.string.hy_no_network_again));
            } else {
                fragment.showToast2("请求超时，请重试");
            }
        }
    }

    /**
     * 处理返回消息异常
     */
    public void handleMessageError(Message message) {
        T fragment = getFragment();
        if (fragment != null) {
            // EzErrorInfoUtils turns the message state into text, and the second argument is the
            // fallback.
            fragment.showToast2(EzErrorInfoUtils.getErrorInfo(message.getState(), "操作失败，请重试"));
        }
    }



    /**
     * 查询当前设备
     */
    public DeviceInfoEntity queryDeviceInfo(long sUid, int familyId, int deviceId, int subId) {
        try {
            DeviceInfoEntityDao dao = ValreRixAppManager.getAppComponent().getDeviceInfoEntityDao();
            // greenDAO's unique() throws DaoException when more than one row matches. That case is
            // caught and returns null, the same as no match.
            return dao.queryBuilder()
                    .where(DeviceInfoEntityDao.Properties.SUid.eq(sUid),
                            DeviceInfoEntityDao.Properties.Family_id.eq(familyId),
                            DeviceInfoEntityDao.Properties.Device_id.eq(deviceId),
                            DeviceInfoEntityDao.Properties.Sub_id.eq(subId)).unique();
        } catch (DaoException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    //查询当前设备
    public DeviceInfoEntity queryCurrentDeviceInfo(int deviceid, int subId) {
        // Fills in the logged-in user's uid and family id from UserPrefs.
        return queryDeviceInfo(
                UserPrefs.getInstance().getUid(),
                UserPrefs.getInstance().getFamilyId(),
                deviceid,
                subId);
    }
}
