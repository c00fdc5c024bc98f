// Stand-in for the APICloud host engine (com.uzmap.pkg.uzcore): tells whether this is the app's main process.
package com.uzmap.pkg.uzcore;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class UZCoreUtil {

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
