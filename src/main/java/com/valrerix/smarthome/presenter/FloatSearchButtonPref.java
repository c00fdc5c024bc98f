/*
 * Saves and restores the floating search button's position in a private preferences file named
 * after the package. Only the vertical position is kept as a number; the horizontal side is
 * reduced to 0 or 1. init must run before either method.
 */
package com.valrerix.smarthome.presenter;

import android.content.Context;
import android.content.SharedPreferences;

public class FloatSearchButtonPref {

    private static volatile FloatSearchButtonPref instance = null;

    private FloatSearchButtonPref() {

    }

    public static FloatSearchButtonPref getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new FloatSearchButtonPref();
                }
            }
        }
        return instance;
    }

    private Context context;
    private SharedPreferences prefs;

    private int cachedX = -1;
    private int cachedY = -1;


    public void init(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_config",
                Context.MODE_PRIVATE);

    }

    public void saveFloatSearchButtonPosition(boolean buttonCenterXLessThanParent,
                                              int positionY) {
        prefs.edit()
                .putInt("FLOAT_SEARCH_BTN_Y", positionY)
                .putInt("FLOAT_SEARCH_BTN_X", buttonCenterXLessThanParent ? 0 : 1)
                .commit();
    }

    public int[] getFloatSearchButtonPosition() {
        int y = prefs.getInt("FLOAT_SEARCH_BTN_Y", -1);
        int x = prefs.getInt("FLOAT_SEARCH_BTN_X", -1);
        // Returned as {x, y}; either is -1 if never saved, so a fresh install yields {-1, -1}.
        return new int[]{x, y};
    }

}
