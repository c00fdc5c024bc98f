/*
 * Fetches the robot list for the stored access token on a new thread, then on the main thread
 * filters it to one appliance type and shows the matches, an empty tip or an error on a weakly
 * held fragment. Each request's Disposable is kept in a map until the stream completes or fails,
 * so disposeAll, reached through destroy, can cancel any request still running.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.model.response.GetRobotsResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.fragment.TmallElvesXiaoWeiAddListFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RobotListPresenter {
    /**
     * Held weakly so the presenter does not keep the fragment alive; getFragment can then return
     * null, which is why each callback checks before touching the UI.
     */
    private WeakReference<TmallElvesXiaoWeiAddListFragment> fragmentRef;
    private HashMap<Integer, Disposable> disposables; // you may want use CompositeDisposable instead.

    public RobotListPresenter(TmallElvesXiaoWeiAddListFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
        disposables = new HashMap<>();
    }

    public TmallElvesXiaoWeiAddListFragment getFragment() {
        return fragmentRef.get();
    }

    /**
     * robotsType is compared with each bean's appliance type. For example, 2 keeps only beans
     * whose appliance type is 2.
     */
    public void loadRobots(final int robotsType) {
        String accessToken = UserPrefs.getInstance().getAccessToken();
        ValreRixAppManager.getAppComponent().robotService().getRobots(accessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetRobotsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // hashCode() here is the anonymous Observer's own, so every loadRobots
                        // call stores its subscription under a separate key.
                        disposables.put(hashCode(), d);
                    }

                    @Override
                    public void onNext(GetRobotsResult result) {
                        TmallElvesXiaoWeiAddListFragment fragment = getFragment();
                        if (fragment != null) {
                            // An error code of 0 means success. Any other code shows the load
                            // error instead of a list.
                            if (result.getError_code() == 0) {
                                List<GetRobotsResult.RobotsBean> robots = new ArrayList<>();
                                // A null robot list is handled like an empty one and ends in
                                // showEmptyTip.
                                if (result.getRobots() != null) {
                                    for (GetRobotsResult.RobotsBean bean : result.getRobots()) {
                                        if (robotsType == bean.getAppliance_type()) {
                                            robots.add(bean);
                                        }
                                    }
                                }
                                if (robots.isEmpty()) {
                                    fragment.showEmptyTip();
                                } else {
                                    fragment.showRobots(robots);
                                }
                            } else {
                                fragment.showLoadError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The entry is dropped before the UI is updated, so the map keeps no
                        // finished subscriptions even when the fragment is gone.
                        disposables.remove(hashCode());
                        TmallElvesXiaoWeiAddListFragment fragment = getFragment();
                        if (fragment != null) {
                            fragment.showLoadError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // onNext does not remove the entry; a successful stream leaves the map
                        // only here.
                        disposables.remove(hashCode());
                    }
                });
    }

    /**
     * Disposes only entries not yet disposed, then empties the map so later requests start from a
     * clean set. An empty map makes this do nothing.
     */
    public void disposeAll() {
        Iterator<Map.Entry<Integer, Disposable>> it = disposables.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Disposable> entry = it.next();
            if (!entry.getValue().isDisposed()) {
                entry.getValue().dispose();
            }
        }
        disposables.clear();
    }

    public void destroy() {
        disposeAll();
    }
}
