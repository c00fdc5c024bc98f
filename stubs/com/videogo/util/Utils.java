// Stand-in for the EZVIZ camera SDK's Utils (com.videogo.util): dp to pixel conversion.
package com.videogo.util;

import android.content.Context;

public class Utils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
