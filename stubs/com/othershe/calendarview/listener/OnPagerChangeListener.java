// Stand-in for othershe CalendarView (com.othershe.calendarview.listener): told the {year, month} of the page turned to.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
