/*
 * Callback given a pager adapter of any type and a selected position.
 */
package com.valrerix.smarthome.ui.widget.listener;

import android.support.v4.view.PagerAdapter;

public interface OnTempPageSelectedListener {
    <T extends PagerAdapter> void onTempPageSelected(T adapter, int position);
}
