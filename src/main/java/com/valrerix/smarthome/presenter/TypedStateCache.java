/*
 * Groups PendingResult entries by a class, holding one SparseArray of results keyed by code for
 * each class. Putting a result again under the same class and code replaces the earlier one.
 * getStates returns null for a class with no entries, and removeStates returns the removed array,
 * or null.
 */
package com.valrerix.smarthome.presenter;

import android.util.SparseArray;

import java.util.HashMap;

public class TypedStateCache {

    private static volatile TypedStateCache instance;

    private HashMap<Class, SparseArray<PendingResult>> stateMap = new HashMap<Class, SparseArray<PendingResult>>();

    private TypedStateCache() {

    }

    public static TypedStateCache getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new TypedStateCache();
                }
            }
        }
        return instance;
    }

    /**
     * The array for a class is created on first use, so a class needs no registration before its
     * first put.
     */
    public void putState(Class targetType, PendingResult appState) {
        SparseArray<PendingResult> stateList = this.stateMap.get(targetType);
        if (stateList == null) {
            stateList = new SparseArray<PendingResult>();
            this.stateMap.put(targetType, stateList);
        }
        stateList.put(appState.getCode(), appState);
    }

    public SparseArray<PendingResult> getStates(Class targetType) {
        return this.stateMap.get(targetType);
    }

    public SparseArray removeStates(Class targetType) {
        return this.stateMap.remove(targetType);
    }

}
