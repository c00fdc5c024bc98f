/*
 * Optionally carries a SceneInfo, and the no-argument constructor leaves sceneInfo null, so
 * receivers must handle both forms.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.SceneInfo;

/**
 * 场景列表已经更新
 * 需要刷新界面
 *
 * */

public class SceneUpdateEvent {

    public SceneUpdateEvent() {
    }

    public SceneUpdateEvent(SceneInfo info) {
        sceneInfo = info;
    }


    public SceneInfo sceneInfo;

}
