/*
 * Abstract base for main-screen fragments. On first attach it keeps the host as
 * MainContract.MainContractCallback in view and reads the hy_x60 dimension into contentOffset; a
 * host without that interface gets an IllegalStateException.
 */
package com.valrerix.smarthome.ui.fragment;

import android.app.Activity;
import android.content.Context;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.contract.MainContract;

public abstract class MainBaseFragment extends BaseFragment {
    MainContract.MainContractCallback view;
    private volatile boolean attached = false;
    /**
     * 内容偏移量
     */
    protected int contentOffset = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        bindContext(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        bindContext(activity);
    }

    protected void bindContext(Context context) {
        // Both onAttach overloads can reach this method for one attach, so the volatile flag makes
        // the binding run only once.
        if (!attached) {
            attached = true;
            contentOffset = (int) context.getResources().getDimension(R.dimen.hy_x60);
            if (context instanceof MainContract.MainContractCallback) {
                view = (MainContract.MainContractCallback) context;
            } else {
                throw new IllegalStateException("The MainContract.View interface must be implemented");
            }
        }
    }
}
