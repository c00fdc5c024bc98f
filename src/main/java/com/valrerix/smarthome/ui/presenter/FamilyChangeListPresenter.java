/*
 * Loads the current user's families from the local database on a new thread, marks the one
 * matching the saved family id as selected, sorts the list and hands it to the fragment on the
 * main thread. The fragment is held weakly so a pending load does not keep it alive, and each
 * callback checks that it still exists. Load errors are printed and shown as a failure state.
 */
package com.valrerix.smarthome.ui.presenter;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.model.dto.FamilyInfoDto;
import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.presenter.UserPrefs;
import com.valrerix.smarthome.ui.fragment.FamilyChangeListFragment;
import com.valrerix.smarthome.utils.Tools;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FamilyChangeListPresenter {
    /**
     * getFragment returns null once the fragment has been collected, so every caller must handle
     * null.
     */
    private WeakReference<FamilyChangeListFragment> fragmentRef;

    public FamilyChangeListPresenter(FamilyChangeListFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    public FamilyChangeListFragment getFragment() {
        return fragmentRef.get();
    }

    public void loadFamilyList() {
        // The generator emits the whole list and completes in the same call, so it runs once per
        // subscription. A null saved family id fails the unboxing below, and that error reaches
        // onError.
        Observable.generate(new Consumer<Emitter<List<FamilyInfoDto>>>() {
            @Override
            public void accept(Emitter<List<FamilyInfoDto>> emitter) throws Exception {
                Long uid = UserPrefs.getInstance().getUid();
                Integer selectedFamilyId = UserPrefs.getInstance().getFamilyId();
                List<FamilyInfoEntity> familyInfoEntities = ValreRixAppManager.getAppComponent()
                        .getFamilyInfoEntityDao()
                        .queryBuilder()
                        .where(FamilyInfoEntityDao.Properties.Uid.eq(uid))
                        .list();
                List<FamilyInfoDto> familyInfoDtoList = new ArrayList<>();
                for(FamilyInfoEntity familyInfoEntity : familyInfoEntities) {
                    FamilyInfoDto familyInfoDto = new FamilyInfoDto(familyInfoEntity);
                    // Compares by value. With a saved id of 5, only entities whose family id is 5
                    // get selected = true.
                    familyInfoDto.selected = selectedFamilyId.intValue() == familyInfoDto.familyInfo.getFamilyId();
                    familyInfoDtoList.add(familyInfoDto);
                }
                emitter.onNext(familyInfoDtoList);
                emitter.onComplete();
            }
        }).flatMap(new Function<List<FamilyInfoDto>, ObservableSource<List<FamilyInfoDto>>>() {
            @Override
            public ObservableSource<List<FamilyInfoDto>> apply(List<FamilyInfoDto> dtoList) throws Exception {
                // Sort order: selected families first, then families with a non-empty normalized
                // name before those with an empty one, then by pinyin of the name. For example, an
                // unselected named family sorts before an unselected unnamed one, and a selected
                // unnamed family sorts before both.
                Collections.sort(dtoList, new Comparator<FamilyInfoDto>() {
                    @Override
                    public int compare(FamilyInfoDto left, FamilyInfoDto right) {
                        if (left.selected && !right.selected) return -1;
                        if (!left.selected && right.selected) return 1;
                        String name1 = Tools.normalizeTitle(left.familyInfo.getName());
                        String name2 = Tools.normalizeTitle(right.familyInfo.getName());
                        if (TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2)) return 0;
                        if (!TextUtils.isEmpty(name1) && TextUtils.isEmpty(name2)) return -1;
                        if (TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2)) return 1;
                        // Names are turned into pinyin with no separator, so Chinese and Latin
                        // names share one alphabetical order. Lower-casing makes the comparison
                        // ignore case.
                        String pinyin1 = Pinyin.toPinyin(name1, "");
                        String pinyin2 = Pinyin.toPinyin(name2, "");
                        return pinyin1.toLowerCase().compareTo(pinyin2.toLowerCase());
                    }
                });
                return Observable.just(dtoList);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FamilyInfoDto>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<FamilyInfoDto> familyInfoDtoList) {
                        FamilyChangeListFragment fragment = getFragment();
                        if (fragment != null) {
                            fragment.showFamilies(familyInfoDtoList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace goes to standard error, and the fragment, if still
                        // present, shows its failure state instead of a list.
                        e.printStackTrace();
                        FamilyChangeListFragment fragment = getFragment();
                        if (fragment != null) {
                            fragment.showLoadFailure();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
