/*
 * Keeps icon records from a remote list in a local database and in an in-memory map keyed by icon
 * id and slot position. syncIcons fetches the list on a new thread, then on the main thread
 * replaces every stored row, empties the map and posts IconsUpdatedEvent so that subscribers can
 * reload icons. getIcon reads the map first, falls back to a database query and stores any hit in
 * the map. setIconDao must be called before syncIcons or getIcon, since both use the DAO. The two
 * drawable methods map an icon id and an off/on index to bundled drawables without touching the
 * cache.
 */
package com.valrerix.smarthome.presenter;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.gmodel.dao.IconsEntityDao;
import com.valrerix.smarthome.message.event.IconsUpdatedEvent;
import com.valrerix.smarthome.model.entity.IconsEntity;
import com.valrerix.smarthome.model.response.IconsResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IconCache {

    private static volatile IconCache instance;

    /**
     * Filled lazily by getIcon and emptied after each successful sync, so entities read before the
     * database changed are not served afterwards.
     */
    public ArrayMap<IconKey, IconsEntity> icons = new ArrayMap<IconKey, IconsEntity>();
    private IconsEntityDao iconDao;


    private IconCache() {

    }


    public static IconCache getInstance() {
        if (instance == null) {
            synchronized (IconCache.class) {
                if (instance == null) {
                    instance = new IconCache();
                }
            }
        }
        return instance;
    }


    public void setIconDao(IconsEntityDao iconDao) {
        this.iconDao = iconDao;
    }


    /**
     * Request errors are ignored, so after a failure the stored icons and the map stay as they
     * were.
     */
    public void syncIcons() {
        ValreRixAppManager.getAppComponent().getApiService().getAllIconList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IconsResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull IconsResult response) {
                        // A null response or a null icon list leaves the database and the map
                        // untouched.
                        if (response != null && response.getIcons() != null) {
                            //保存数据
                            iconDao.deleteAll();

                            List<IconsEntity> iconsEntityList = new ArrayList<IconsEntity>();

                            String prefix = response.getPrefix();

                            // Each item yields up to three rows, one for each non-empty P0, P1 or
                            // P2, with the slot number 0, 1 or 2 as its position and the list's
                            // shared prefix. For example, an item with only P0 and P2 set gives
                            // rows at positions 0 and 2.
                            for (IconsResult.IconsBean item : response.getIcons()) {

                                if (!TextUtils.isEmpty(item.getP0())) {
                                    iconsEntityList.add(new IconsEntity(prefix, 0, item.getP0(), item));
                                }
                                if (!TextUtils.isEmpty(item.getP1())) {
                                    iconsEntityList.add(new IconsEntity(prefix, 1, item.getP1(), item));
                                }
                                if (!TextUtils.isEmpty(item.getP2())) {
                                    iconsEntityList.add(new IconsEntity(prefix, 2, item.getP2(), item));
                                }
                            }

                            iconDao.insertOrReplaceInTx(iconsEntityList);

                            // Cleared only after the insert, so later getIcon calls re-read the
                            // new rows instead of returning old cached entities.
                            clearIcons();

                            EventBus.getDefault().post(new IconsUpdatedEvent());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public synchronized void clearIcons() {
        this.icons.clear();
    }

    /**
     * Looks up slot position 0.
     */
    public IconsEntity getIcon(int iconId) {
        return getIcon(iconId, 0);
    }

    /**
     * On a map miss, the database is queried for the row with this id and position. unique()
     * yields null when no row exists; nothing is cached then, so every later call for that key
     * queries again. A hit, from either source, is stored under a fresh key that equals the lookup
     * key.
     */
    public IconsEntity getIcon(int iconId, int position) {
        IconsEntity iconsEntity = icons.get(new IconKey(iconId, position));
        if (iconsEntity == null) {
            iconsEntity = iconDao.queryBuilder().where(
                    IconsEntityDao.Properties.Icon_id.eq(iconId),
                    IconsEntityDao.Properties.PPosition.eq(position)
            ).unique();
        }

        if (iconsEntity != null) {
            this.icons.put(new IconKey(iconId, position), iconsEntity);
        }
        return iconsEntity;
    }


    /**
     * Ids 0 and 29 share the same pair of drawables: index 0 gives the off drawable and index 1
     * the on drawable. Any other id or index returns 0.
     */
    public int getDimmingDrawable(int iconId, int index) {

        if (iconId == 0) {
            if (index == 0) {

                return R.drawable.hy_ic_dimming_light_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_dimming_light_on;
            }
        }

        if (iconId == 29) {
            if (index == 0) {
                return R.drawable.hy_ic_dimming_light_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_dimming_light_on;
            }
        }
        return 0;
    }



    /**
     * Same scheme for light icons. Ids 0 and 30 share the plain pair, and ids 14 to 21 each have
     * their own pair. Every other id, or an index other than 0 or 1, returns 0.
     */
    public int getLightDrawable(int iconId, int index) {

        if (iconId == 0) {
            if (index == 0) {
                return R.drawable.hy_ic_light_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_on;
            }
        }
        if (iconId == 14) {
            if (index == 0) {
                return R.drawable.hy_ic_light_taideng_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_taideng_on;
            }
        }
        if (iconId == 15) {
            if (index == 0) {
                return R.drawable.hy_ic_light_diaodeng_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_diaodeng_on;
            }
        }
        if (iconId == 16) {
            if (index == 0) {
                return R.drawable.hy_ic_light_bideng_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_bideng_on;
            }
        }
        if (iconId == 17) {
            if (index == 0) {
                return R.drawable.hy_ic_light_shedeng_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_shedeng_on;
            }
        }
        if (iconId == 18) {
            if (index == 0) {
                return R.drawable.hy_ic_light_dengdai_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_dengdai_on;
            }
        }
        if (iconId == 19) {
            if (index == 0) {
                return R.drawable.hy_ic_light_tongdeng_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_tongdeng_on;
            }
        }
        if (iconId == 20) {
            if (index == 0) {
                return R.drawable.hy_ic_light_jinqiandeng_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_jinqiandeng_on;
            }
        }
        if (iconId == 21) {
            if (index == 0) {
                return R.drawable.hy_ic_light_dingdeng_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_dingdeng_on;
            }
        }

        if (iconId == 30) {
            if (index == 0) {
                return R.drawable.hy_ic_light_off;
            } else if (index == 1) {
                return R.drawable.hy_ic_light_on;
            }
        }

        return 0;
    }

    /**
     * Map key that combines icon id and slot position. equals and hashCode must stay consistent,
     * because ArrayMap finds entries by hash and then by equality. For example, id 5 with position
     * 1 hashes to 31*5+1 = 156.
     */
    class IconKey {
        public int iconId;
        public int position;

        public IconKey(int iconId, int position) {
            this.iconId = iconId;
            this.position = position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Comparing getClass rather than using instanceof means a subclass instance never
            // equals a plain IconKey.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            IconKey key = (IconKey) o;
            if (iconId != key.iconId) {
                return false;
            }
            return position == key.position;
        }

        @Override
        public int hashCode() {
            int result = iconId;
            result = 31 * result + position;
            return result;
        }
    }
}
