/*
 * Pushes a scene condition's new status to the server through the app presenter. It also reads the
 * scene's conditions from the local store into the fragment. Both methods act only while the
 * fragment is attached. The load runs synchronously on the calling thread.
 */
package com.valrerix.smarthome.ui.presenter;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.model.entity.SceneCondEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.fragment.SceneCombCondFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 控制联动总控制
 */

public class SceneCombCondPresenter extends BaseFragmentPresenter<SceneCombCondFragment> {


    public SceneCombCondPresenter(SceneCombCondFragment sceneCombCondFragment) {
        super(sceneCombCondFragment);

    }


    //往服务器发送条件更新
    public void updateCondValue(long cond_id, int status) {
        SceneCombCondFragment fragment = getFragment();
        if (fragment != null) {
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            // Only isNotify is overridden and it returns true. The response is not handled in this
            // presenter.
            ValreRixAppManager.instance().appPresenter().syncSceneConds(familyId, cond_id, status, new OnResponseListener() {
                @Override
                public boolean isNotify() {
                    return true;
                }
            });
        }

    }

    //查询数据库条件
    public void loadConds(long sceneId) {
        SceneCombCondFragment fragment = getFragment();
        if (fragment != null) {
            Integer familyId = UserPrefs.getInstance().getFamilyId();
            Long uid = UserPrefs.getInstance().getUid();

            // The fragment's scheduleRefresh supplies the SceneCondEntityDao used for the query
            // below.
            SceneCondEntityDao dao = fragment.scheduleRefresh();
            // Matches every condition type above zero for this scene, user and family. Oldest
            // entries come first, ordered by Created.
            List<SceneCondEntity> list = dao.queryBuilder()
                    .where(SceneCondEntityDao.Properties.CondType.gt(0),
                            SceneCondEntityDao.Properties.SceneId.eq(sceneId),
                            SceneCondEntityDao.Properties.Uid.eq(uid),
                            SceneCondEntityDao.Properties.FamilyId.eq(familyId))
                    .orderAsc(SceneCondEntityDao.Properties.Created)
                    .build()
                    .list();

            // Called directly on the caller's thread with the query result, which may be empty.
            fragment.updateList(list);
        }
    }

    @Override
    public void clearData() {
        // Unregisters first, then clears the fragment's disposables through the base class.
        EventBus.getDefault().unregister(this);
        super.clearData();
    }
}
