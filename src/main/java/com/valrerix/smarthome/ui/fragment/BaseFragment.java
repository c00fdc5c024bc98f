/*
 * Base fragment that collects pending results ("events") and hands them to subclasses in one
 * delayed pass on the main handler. Events live in two places: a per-instance SparseArray keyed by
 * code, filled by postEvent and addEvent, and the shared TypedStateCache keyed by class, filled by
 * registerEvent and postShortEvent. Posting while visible, resuming, or being shown with local
 * events pending calls scheduleRefresh, which queues message 1 after getRefreshDelay milliseconds.
 * FragmentHandler then calls onEventsReady and empties the local map. onDestroyView drops local
 * events, queued messages and presenter data.
 */
package com.valrerix.smarthome.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.TypedStateCache;
import com.valrerix.smarthome.ui.WeakHandler;
import com.valrerix.smarthome.ui.activitys.BaseActivity;
import com.valrerix.smarthome.ui.presenter.BaseFragmentPresenter;
import com.valrerix.smarthome.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings({"unchecked"})
public class BaseFragment extends Fragment {

    CompositeDisposable disposables = new CompositeDisposable();

    private SparseArray<PendingResult> eventMap = new SparseArray<PendingResult>();

    protected WeakHandler handler = null;

    private BaseFragmentPresenter presenter;

    // Message 1 is the refresh pass; every other what value is forwarded to onHandlerMessage for
    // subclasses.
    static class FragmentHandler extends WeakHandler<BaseFragment> {
        public FragmentHandler(BaseFragment o) {
            super(o);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment fragment = getReference();
            if (fragment == null)
                return;
            // A refresh that arrives while the fragment is not visible is dropped, and local
            // events stay in the map until onResume or onHiddenChanged(false) schedules another
            // pass.
            if (msg.what == 1) {
                if (fragment.isVisible()) {
                    // With no local events, onEventsReady runs only if the shared TypedStateCache
                    // holds entries for this class. With local events it always runs.
                    if (fragment.hasNoEvents()) {
                        if (fragment.hasEvents(fragment.getClass())) {
                            fragment.onEventsReady();
                            // clearEvents empties only the local map, so shared-cache entries keep
                            // hasEvents true until onEventsReady removes them itself.
                            fragment.clearEvents();
                        }
                    } else {
                        fragment.onEventsReady();
                        fragment.clearEvents();
                    }
                }
            } else {
                fragment.onHandlerMessage(msg);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scheduleRefresh and onDestroyView both use this handler, so it has to exist before
        // either of them runs.
        handler = new FragmentHandler(this);
    }

    // Every call queues a separate message, and calls inside the delay are not merged: three quick
    // posts give three passes, and the later ones usually find the local map already cleared.
    private void scheduleRefresh() {
        Message refresh = handler.obtainMessage(1);
        handler.sendMessageDelayed(refresh, getRefreshDelay());
    }

    // Subclasses override this to change how long events are batched before delivery; the default
    // is 600 ms.
    public int getRefreshDelay() {
        return 600;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        eventMap.clear();
        // A null token removes every queued message and callback, so no refresh reaches a fragment
        // whose view is gone.
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.clearData();
        }
        super.onDestroyView();
    }


    public boolean isNetworkAvailable() {
        return AppUtils.isNetworkConnected(getContext());
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public void showToast2(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.showToast(message);
        }
    }

    public void showToastResId(int messageId) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.showToast(messageId);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //显示时刷新
            if (!hasNoEvents())
                scheduleRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only local events trigger a pass here; entries put in the shared cache while hidden wait
        // until something else schedules a refresh.
        if (!hasNoEvents())
            scheduleRefresh();
    }

    public void onEventsReady() {
    }

    // A missing array and an empty one both count as no events for that class.
    public boolean hasEvents(Class key) {
        SparseArray<PendingResult> stateSparseArray = TypedStateCache.getInstance().getStates(key);
        return stateSparseArray != null && stateSparseArray.size() > 0;
    }

    // Stores the event in the process-wide cache under key, which need not be this fragment's
    // class; only a visible fragment schedules its own pass.
    public void registerEvent(Class key, PendingResult state) {
        TypedStateCache.getInstance().putState(key, state);
        if (isVisible()) {
            scheduleRefresh();
        }
    }

    // Keys the event by the runtime class, so a subclass reads it back with getEvents(getClass()).
    public void postShortEvent(short code) {
        PendingResult state = new PendingResult<Short>(code);
        registerEvent(this.getClass(), state);
    }

    public SparseArray<PendingResult> getEvents(Class key) {
        return TypedStateCache.getInstance().getStates(key);
    }


    /**
     * 投递事件
     */
    public void postEvent(Short code) {
        PendingResult state = new PendingResult(code);
        addEvent(state);
    }

    /**
     * 添加事件
     */
    public void addEvent(PendingResult state) {
        // An event whose code is already pending is merged, not replaced: its items are appended
        // to the existing PendingResult. Two postEvent calls with one code before a pass therefore
        // leave one entry holding the items of both.
        PendingResult oldState = eventMap.get(state.getCode());
        if (oldState == null) {
            eventMap.put(state.getCode(), state);
        } else {
            oldState.addAll(state.items);
        }
        if (isVisible()) {
            scheduleRefresh();
        }
    }

    public void refreshIfVisible() {
        if (isVisible()) {
            scheduleRefresh();
        }
    }

    // Looks only at the local map, not at the shared TypedStateCache.
    public boolean hasNoEvents() {
        return eventMap.size() == 0;
    }

    public PendingResult getEvent(Short code) {
        return eventMap.get(code);
    }

    public void clearEvents() {
        eventMap.clear();
    }

    public void removeEvent(Short code) {
        eventMap.delete(code);
    }


    public void setPresenter(BaseFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public void onHandlerMessage(Message msg) {
    }
}
