/*
 * Gives scene screens a shared sceneInfo read from the intent and then from saved state under
 * "SceneInfoEntity", with the saved value winning. It writes the current value back when state is
 * saved. Nothing here closes the screen on a missing entity, so subclasses must handle null
 * themselves.
 */
package com.valrerix.smarthome.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.valrerix.smarthome.model.entity.SceneInfoEntity;

public abstract class SceneBaseActivity extends AuthBaseActivity{
    protected SceneInfoEntity sceneInfo;
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent!=null){
            sceneInfo = intent.getParcelableExtra("SceneInfoEntity");
        }
        if(savedInstanceState!=null){
            sceneInfo = savedInstanceState.getParcelable("SceneInfoEntity");
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("SceneInfoEntity", sceneInfo);
        super.onSaveInstanceState(outState);
    }

    /**
     * A value set here is the one written out in onSaveInstanceState, so it survives recreation.
     */
    public void setSceneInfo(SceneInfoEntity sceneInfo) {
        this.sceneInfo = sceneInfo;
    }
}
