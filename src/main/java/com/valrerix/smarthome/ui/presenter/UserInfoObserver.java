/*
 * Observes a user-info fetch for BasicInfoInputPresenter. It registers its subscription with the
 * presenter under its own hash code, shows the loading dialog, passes the result to the
 * presenter's package-private handler and closes the dialog when the call ends.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.model.response.GetUserInfoResult;
import com.valrerix.smarthome.ui.activitys.BasicInfoInputActivity;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class UserInfoObserver implements Observer<GetUserInfoResult> {
    final BasicInfoInputPresenter presenter;

    UserInfoObserver(BasicInfoInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        presenter.addDisposable(hashCode(), d);
        BasicInfoInputActivity activity = presenter.getActivity();
        if (activity != null) activity.showLoadingDialog();
    }

    @Override
    public void onNext(@NonNull GetUserInfoResult getUserInfoResult) {
        presenter.handleUserInfoResult(getUserInfoResult);
    }

    /**
     * A failure only closes the dialog; no message is shown and the displayed info stays
     * unchanged.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        BasicInfoInputActivity activity = presenter.getActivity();
        if (activity != null) {
            activity.cancelLoadingDialog();
        }
    }

    @Override
    public void onComplete() {
        BasicInfoInputActivity activity = presenter.getActivity();
        if (activity != null) {
            activity.cancelLoadingDialog();
        }
    }
}
