/*
 * Loads the current family's appliance rows on a background thread, sorts them by the pinyin of
 * each name's first character, and hands the list to the fragment on the main thread. The
 * presenter registers with EventBus in its constructor and unregisters in clearData. clearData
 * must therefore run before the presenter is dropped, or EventBus keeps a reference to it. An
 * appliance update event does not reload anything here. It only queues a pending result for the
 * fragment, which decides when to call loadAppliances again.
 */
package com.valrerix.smarthome.ui.presenter;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.message.event.ApplianceUpdateEvent;
import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;
import com.valrerix.smarthome.presenter.CommandCodes;
import com.valrerix.smarthome.presenter.PendingResult;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.ctrlpanel.CtrlPanelSelectFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CtrlPanelSelectPresenter2 extends BaseFragmentPresenter<CtrlPanelSelectFragment> {

    public CtrlPanelSelectPresenter2(CtrlPanelSelectFragment fragment) {
        super(fragment);
        // EventBus holds this subscriber until the unregister call in clearData.
        EventBus.getDefault().register(this);
    }

    @Override
    public void clearData() {
        super.clearData();
        // Unregisters after the base class has cleared the fragment's disposables.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplianceUpdateEvent(ApplianceUpdateEvent applianceUpdateEvent) {
        CtrlPanelSelectFragment fragment = getFragment();
        if (fragment != null) {
            // No reload happens here. A PendingResult with CODE_214 is queued on the fragment for
            // it to act on.
            fragment.addEvent(new PendingResult(CommandCodes.CODE_214));
        }
    }

    //加载遥控器列表
    public void loadAppliances(int exIncludeId) {
        // The chain runs in three steps: query in the first flatMap, sort in the second, then
        // deliver on the main thread. The lambda reads the captured exIncludeId rather than the
        // emitted integer, but both are the same value.
        Observable.just(exIncludeId)
                .flatMap(new Function<Integer, ObservableSource<List<ApplianceInfoEntity>>>() {
                    @Override
                    public ObservableSource<List<ApplianceInfoEntity>> apply(Integer integer) throws Exception {
                        //查询条件
                        Long uid = UserPrefs.getInstance().getUid();
                        Integer familyId = UserPrefs.getInstance().getFamilyId();
                        ApplianceInfoEntityDao dao = ValreRixAppManager.getAppComponent().getApplianceInfoEntityDao();
                        // Keeps rows that match this user and family, have Type other than 9 and
                        // DeviceType equal to 254, and whose Id is not exIncludeId. No match
                        // yields an empty list, not an error.
                        List<ApplianceInfoEntity> list = dao.queryBuilder()
                                .where(
                                        ApplianceInfoEntityDao.Properties.Uid.eq(uid),
                                        ApplianceInfoEntityDao.Properties.FamilyId.eq(familyId),
                                        ApplianceInfoEntityDao.Properties.Type.notEq(9),
                                        ApplianceInfoEntityDao.Properties.DeviceType.eq(254),
                                        ApplianceInfoEntityDao.Properties.Id.notIn(exIncludeId))
                                .list();
                        return Observable.just(list);
                    }
                })
                .flatMap(new Function<List<ApplianceInfoEntity>, ObservableSource<List<ApplianceInfoEntity>>>() {
                    @Override
                    public ObservableSource<List<ApplianceInfoEntity>> apply(List<ApplianceInfoEntity> applianceInfoEntities) throws Exception {
                        // Sorts the queried list in place, and the same list instance is emitted.
                        // Collections.sort is stable, so rows that compare equal keep their query
                        // order.
                        Collections.sort(applianceInfoEntities, new Comparator<ApplianceInfoEntity>() {
                            @Override
                            public int compare(ApplianceInfoEntity o1, ApplianceInfoEntity o2) {
                                return compareByName(o1, o2);
                            }

                            // Only the first character of each name is compared. "Air" and "Apple"
                            // therefore compare equal and stay in query order.
                            public int compareByName(ApplianceInfoEntity o1, ApplianceInfoEntity o2) {
                                String o1City = null;
                                if (!TextUtils.isEmpty(o1.getName())) {
                                    String name = o1.getName();
                                    o1City = name.substring(0, 1);
                                }

                                String o2City = null;
                                if (!TextUtils.isEmpty(o2.getName())) {
                                    String name = o2.getName();
                                    o2City = name.substring(0, 1);
                                }
                                int result = 0;
                                // Two empty or null names compare equal.
                                if (TextUtils.isEmpty(o1City) && TextUtils.isEmpty(o2City)) {
                                    result = 0;
                                } else if (!TextUtils.isEmpty(o1City) && TextUtils.isEmpty(o2City)) {
                                    result = -1;
                                } else if (TextUtils.isEmpty(o1City) && !TextUtils.isEmpty(o2City)) {
                                    result = 1;
                                } else {
                                    // Chinese first characters are turned into pinyin, so they
                                    // interleave with Latin names by spelling.
                                    String str1 = Pinyin.toPinyin(o1City, "");
                                    String str2 = Pinyin.toPinyin(o2City, "");
                                    // Case is ignored: "air" (a) sorts before "Bedroom" (b).
                                    result = str1.toLowerCase().compareTo(str2.toLowerCase());
                                }
                                return result;
                            }
                        });
                        return Observable.just(applianceInfoEntities);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ApplianceInfoEntity>>() {
                    @Override
                    public void accept(final List<ApplianceInfoEntity> applianceInfoEntityList) throws Exception {
                        // The fragment may have detached while the query ran. If so, the result is
                        // dropped.
                        CtrlPanelSelectFragment fragment = getFragment();
                        if (fragment != null) {
                            // An empty result shows the empty state instead of an empty list.
                            if (applianceInfoEntityList.isEmpty()) {
                                fragment.showEmptyState();
                            } else {
                                fragment.showAppliances(applianceInfoEntityList);
                            }
                        }
                    }
                });

    }
}
