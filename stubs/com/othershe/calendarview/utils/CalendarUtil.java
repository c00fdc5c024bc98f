// Stand-in for othershe CalendarView's CalendarUtil (com.othershe.calendarview.utils): date string helpers.
package com.othershe.calendarview.utils;

import android.text.TextUtils;

public class CalendarUtil {

    /** "2018.3" gives {2018, 3}; "2018.3.9" gives {2018, 3, 9}. */
    public static int[] strToArray(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] parts = str.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }
}
