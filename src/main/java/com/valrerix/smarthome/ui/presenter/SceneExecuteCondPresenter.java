/*
 * A presenter for the scene execution-condition screen with no logic of its own. It registers with
 * the default EventBus on construction and unregisters after the superclass detach.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ui.activitys.SceneExecuteCondActivity;

import org.greenrobot.eventbus.EventBus;

public class SceneExecuteCondPresenter extends AuthActivityPresenter<SceneExecuteCondActivity> {
    public SceneExecuteCondPresenter(SceneExecuteCondActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
    }


    @Override
    public void detachedFromActivity() {
        super.detachedFromActivity();
        EventBus.getDefault().unregister(this);
    }
}
