package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.SceneInfoEntity;

public class SceneInfoDto {
    public SceneInfoEntity mSceneInfo;
    /**
     * Starts false and lives on this wrapper, not on the scene entity.
     */
    public boolean selected;

    public SceneInfoDto(SceneInfoEntity sceneInfo) {
        mSceneInfo = sceneInfo;
    }
}
