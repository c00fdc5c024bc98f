/*
 * Static Android helpers for a smart-home app: connectivity and Wi-Fi band checks, opening a
 * permission screen, registering recorded videos with the media store, turning scene schedule
 * strings into display text or an active-now decision, and reading device QR codes. The methods
 * share no state except decimalFormat, which formatDistance uses. Several work in pairs:
 * isYsQrCode checks the token count that parseQrCode then indexes into, isSceneActiveNow combines
 * isTimeInRange and isDayInPeriod, insertVideoToAlbum builds its row with buildVideoContentValues,
 * and openPermissionSettings tries a vendor screen before the standard app details page.
 */
package com.valrerix.smarthome.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.dto.EZQrCodeInfo;
import com.valrerix.smarthome.model.entity.SceneInfoEntity;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public final class AppUtils {

    static Toast toast = null;

    /**
     * The pattern "0.0" always prints exactly one digit after the decimal point.
     */
    static DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        // The window token comes from whichever view holds focus; with no focused view the method
        // does nothing.
        View view = activity.getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 网络可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives false instead of a NullPointerException; this reports
        // availability, while isNetworkConnected asks whether a connection is actually
        // established.
        return (activeNetInfo != null) ? activeNetInfo.isAvailable() : false;
    }

    /**
     * 网络连接上
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager
                .getActiveNetworkInfo();
        return (activeNetInfo != null) ? activeNetInfo.isConnected() : false;
    }


    /**
     * Method checks if the user email has valid format
     */
    public static boolean isValidEmail(String email) {
        String emailRegex = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        // Pattern.matches compiles the pattern on every call and needs the whole string to match;
        // the address must end in a dot and a top-level part of at least two letters, and a null
        // email throws.
        return Pattern.matches(emailRegex, email);
    }


    /**
     * Reads the platform's status_bar_height dimension; getIdentifier returns 0 when it is absent,
     * so height stays -1 and the app's own hy_y25 dimension is used instead.
     */
    public static int getStatusBarHeight(Activity mAty) {
        Resources resources = mAty.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        if (height == -1) {
            height = resources.getDimensionPixelSize(R.dimen.hy_y25);
        }
        return height;
    }

    /**
     * Chooses a vendor screen from the AndtoidRomUtil checks in the order EMUI, Xiaomi, smart bar.
     * Each vendor helper throws UnsupportedOperationException when no activity resolves its
     * intent; that, or any other exception including one from startActivity, lands in the catch,
     * which opens the standard app details page.
     */
    public static void openPermissionSettings(Activity activity) {
        try {
            if (AndtoidRomUtil.isEmui()) {
                openHuaweiPermissionSettings(activity);
            } else if (AndtoidRomUtil.isXiaomi()) {
                openMiuiPermissionSettings(activity);
            } else if (AndtoidRomUtil.hasSmartBar()) {
                openMeizuPermissionSettings(activity);
            } else {
                openAppDetailsSettings(activity);
            }
        } catch (Exception e) {
            openAppDetailsSettings(activity);
        }
    }

    private static void openAppDetailsSettings(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package in the URI is fixed rather than read from the activity, so this screen
        // always shows com.valrerix.smarthome.
        Uri uri = Uri.fromParts("package", "com.valrerix.smarthome", null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    private static void openHuaweiPermissionSettings(Activity activity) throws UnsupportedOperationException {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
        intent.setComponent(componentName);
        // Resolving before starting turns a missing vendor activity into
        // UnsupportedOperationException, which openPermissionSettings maps to the app-details
        // fallback.
        final List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
        if (list == null || list.isEmpty()) {
            throw new UnsupportedOperationException();
        }
        activity.startActivity(intent);
    }

    private static void openMiuiPermissionSettings(Activity activity) throws UnsupportedOperationException {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        ComponentName componentName = new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        intent.setComponent(componentName);
        intent.putExtra("extra_pkgname", "com.valrerix.smarthome");
        // Same resolve-before-start check as the Huawei helper; the package whose permissions are
        // edited travels in the extra_pkgname extra.
        final List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
        if (list == null || list.isEmpty()) {
            throw new UnsupportedOperationException();
        }
        activity.startActivity(intent);
    }

    private static void openMeizuPermissionSettings(Activity activity) throws UnsupportedOperationException {
        // This intent names only an action and no component, so any installed activity handling
        // that action can match; the package goes in the packageName extra.
        final Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", "com.valrerix.smarthome");
        final List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
        if (list == null || list.isEmpty()) {
            throw new UnsupportedOperationException();
        }
        activity.startActivity(intent);
    }

    public static void scanMediaFile(Context context, File videofile) {
        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(videofile);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a finished video with MediaStore, using the current time as its taken date, then
     * notifies observers of the new row. Only the insert is guarded: errors from
     * buildVideoContentValues, such as a file with no readable duration, propagate to the caller.
     */
    public static void insertVideoToAlbum(Context context, File newFile) {
        ContentResolver contentResolver = context.getContentResolver();
        long takenTimestamp = System.currentTimeMillis();
        ContentValues values = buildVideoContentValues(newFile, takenTimestamp);
        Uri contentUri = null;
        try {
            contentUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null URI from a failed or rejected insert maps to -1, which leads to the error log
        // instead of notifyChange.
        long id = contentUri != null ? ContentUris.parseId(contentUri) : -1;
        if (id != -1) {
            // Notifying the new row's URI lets content observers registered on it refresh.
            contentResolver.notifyChange(contentUri, null, false);
        } else {
            Log.e("video", "更新视频到相册失败");
        }
    }

    /**
     * Reads the duration and, above API 16, the width and height from the file itself, alongside
     * path, name, size and the given timestamp. extractMetadata returns null for a missing key,
     * and the parse then throws NumberFormatException out of this method; release still runs in
     * the finally.
     */
    public static ContentValues buildVideoContentValues(File newFile, long takenTimestamp) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        ContentValues values = new ContentValues();
        try {
        mmr.setDataSource(newFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DATA, newFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, newFile.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, newFile.getName());
        values.put(MediaStore.MediaColumns.SIZE, newFile.length());
        values.put(MediaStore.MediaColumns.DATE_TAKEN, takenTimestamp);
        long duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        values.put(MediaStore.Video.Media.DURATION, duration);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            int width = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            values.put(MediaStore.MediaColumns.WIDTH, width);
            values.put(MediaStore.MediaColumns.HEIGHT, height);
        }

        } finally {
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        }


        // The MIME type is always video/mp4 whatever the file holds, and it is set only after the
        // metadata reads succeed.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");

        return values;
    }

    public static String getAppVersionName(Context context) {
        // "" is returned for a null or empty versionName and after any lookup exception, so
        // callers never get null.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package lookup fails, the version code falls back to 1.
            return 1;
        }
    }

    /**
     * @param timeRange 开始小时数：开始分钟数：结束小时数：结束分钟数
     */
    public static String formatTimeRange(Activity activity, String timeRange) {
        // Expects four colon-separated numbers and zero-pads each one below 10, so "8:0:18:30"
        // becomes "08:00-18:30". Any other part count, or a part that is not a number, returns the
        // all-day string.
        String[] times = timeRange.split(":");
        if (times.length != 4) {
            return activity.getString(R.string.hy_all_day);
        }
        StringBuilder sb = new StringBuilder();
        try {
            // 开始小时
            int st = Integer.parseInt(times[0]);
            // 开始分钟
            int sf = Integer.parseInt(times[1]);

            int et = Integer.parseInt(times[2]);
            int ef = Integer.parseInt(times[3]);

            if (st < 10) {
                sb.append("0");
            }
            sb.append(st).append(":");

            if (sf < 10) {
                sb.append("0");
            }
            sb.append(sf).append("-");

            if (et < 10) {
                sb.append("0");
            }
            sb.append(et).append(":");

            if (ef < 10) {
                sb.append("0");
            }
            sb.append(ef);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return activity.getString(R.string.hy_all_day);
        }
        return sb.toString();
    }

    /**
     * Each digit 0–6 present in weekdays turns on one day: 1 is Monday through 6 Saturday, and 0
     * is Sunday. Input order and repeats don't matter, and the output is always Monday-first and
     * comma-joined; for example, "053" gives Wednesday, Friday and Sunday in their localized
     * names. Empty input, or all seven days, gives the every-day string.
     */
    public static String formatWeekdays(Activity activity, String weekdays) {
        try {
            StringBuilder sb = new StringBuilder();
            List<String> dates = new ArrayList<>();
            if (TextUtils.isEmpty(weekdays)) {
                return activity.getString(R.string.hy_every_day);
            }
            if (weekdays.contains("1")) {
                dates.add(activity.getString(R.string.hy_monday));
            }
            if (weekdays.contains("2")) {
                dates.add(activity.getString(R.string.hy_tuesday));
            }
            if (weekdays.contains("3")) {
                dates.add(activity.getString(R.string.hy_wednesday));
            }
            if (weekdays.contains("4")) {
                dates.add(activity.getString(R.string.hy_thursday));
            }
            if (weekdays.contains("5")) {
                dates.add(activity.getString(R.string.hy_friday));
            }
            if (weekdays.contains("6")) {
                dates.add(activity.getString(R.string.hy_saturday));
            }
            if (weekdays.contains("0")) {
                dates.add(activity.getString(R.string.hy_sunday));
            }
            if (dates.size() == 7) {
                return activity.getString(R.string.hy_every_day);
            }
            for (int i=0;i<dates.size();i++){
                sb.append(dates.get(i)).append(",");
            }
            // Drops the trailing comma. If weekdays is non-empty but contains none of 0–6, sb is
            // empty, so substring(0, -1) throws and the catch returns "".
            return sb.substring(0, sb.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatDistance(Resources resources, int distance) {
        String str;
        // From 1000 up, the value is divided by 1000 and shown with one decimal through
        // hy_placeholder_l, so 1500 gives "1.5" and 3000 gives "3.0". Smaller values go to
        // hy_placeholder_ml unchanged.
        if (distance >= 1000) {
            str = resources.getString(R.string.hy_placeholder_l, decimalFormat.format((float) distance * 1f / 1000f));
        } else {
            str = resources.getString(R.string.hy_placeholder_ml, String.valueOf(distance));
        }
        return str;
    }

    public static String formatPower(Resources resources, int powerWatt) {
        // Integer division by 10 truncates, so 1234 shows as "123" and anything under 10 as "0".
        int powerMilliWatt = powerWatt / 10;
        return resources.getString(R.string.hy_power_w_placeholder, String.valueOf(powerMilliWatt));
    }

    public static EZQrCodeInfo parseQrCode(String qrCode) {
        // Line breaks are replaced in this order so that a double newline or a CRLF pair becomes
        // one space, not two. Two spaces in a row would make split(" ") produce an empty token and
        // shift the fields.
        String[] breaks = new String[]{"\n\n", "\n\r", "\r\n", "\r", "\n"};
        for (String brk : breaks) {
            qrCode = qrCode.replace(brk, " ");
        }
        // Token 0, the prefix that isYsQrCode checks, is skipped, and tokens 1–3 become serial
        // number, verify code and model: "YS\nA1\nB2\nC3" gives A1, B2, C3. Fewer than four tokens
        // throws ArrayIndexOutOfBoundsException, so only strings that isYsQrCode accepted should
        // be passed.
        int index = 1;
        String[] arr = qrCode.split(" ");
        EZQrCodeInfo qrCodeInfo = new EZQrCodeInfo();
        qrCodeInfo.setSerialNum(arr[index++]);
        qrCodeInfo.setVeryCode(arr[index++]);
        qrCodeInfo.setModel(arr[index++]);
        return qrCodeInfo;
    }

    public static boolean isYsQrCode(String qrCode) {
        if (qrCode == null) {
            return false;
        }
        // The prefix check ignores case, so "YS" and "Ys" both pass.
        if (!qrCode.toLowerCase().startsWith("ys")) {
            return false;
        }
        String[] breaks = new String[]{"\n\n", "\n\r", "\r\n", "\r", "\n"};
        for (String brk : breaks) {
            qrCode = qrCode.replace(brk, " ");
        }
        // Uses the same line-break normalization as parseQrCode, so a true result means indexes
        // 1–3 exist when parseQrCode reads them.
        int partCount = qrCode.split(" ").length;
        if (partCount < 4) {
            return false;
        }
        return true;
    }


    /**
     * 判断是否已经连接上wifi网络
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports isConnected for Wi-Fi, and false when the device has no Wi-Fi info.
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
    }


    /**
     * Frequency is in MHz. On API 22 and up it comes from the current connection; older versions
     * look up the connected SSID in the last scan results. Only values strictly between 4900 and
     * 5900 count, so 5180 gives true and 2437 gives false, and no match leaves 0 and returns
     * false.
     */
    public static boolean isWifi5GHz(Context context){
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        int frequency = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            frequency = info.getFrequency();
        }else{
            String wifiSSID = info.getSSID();
            if (wifiSSID != null && wifiSSID.length() > 2) {
                // getSSID returns the name in double quotes, which are stripped here before
                // comparing with ScanResult.SSID; length > 2 keeps at least one character.
                String ssid = wifiSSID.substring(1, wifiSSID.length() - 1);
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult sres : scanResults) {
                    if (sres.SSID.equals(ssid)){
                        frequency = sres.frequency;
                        break;
                    }
                }
            }
        }
        if (frequency > 4900 && frequency < 5900) {
            return true;
        }else {
            return false;
        }
    }

    public static void setSwitchCheckedSilently(SwitchButton switchButton, boolean isChecked) {
        // The setter is skipped when the switch already shows the requested state.
        if (switchButton.isChecked() != isChecked) {
            switchButton.setCheckedImmediatelyNoEvent(isChecked);
        }
    }

    /**
     * Turns the current local time into minutes since midnight (14:35 gives 875). The scene counts
     * as active only when that minute lies in enabledTime and today is in period, so with both
     * fields blank it is always active.
     */
    public static boolean isSceneActiveNow(SceneInfoEntity sceneModel) {
        Calendar c = Calendar.getInstance();
        // Weekday {0, 1, 2, 3, 4, 5, 6} for {sunday, monday, tuesday, wednesday, thursday, friday, saturday}
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        boolean activeInHours = AppUtils.isTimeInRange(hour * 60 + minute, sceneModel.enabledTime);
        if (activeInHours) {
            return AppUtils.isDayInPeriod(dayOfWeek, sceneModel.period);
        }
        return false;
    }

    /**
     * A blank period means every day. Otherwise each digit 0–6 in the string enables that day
     * number, with 0 as Sunday as in isSceneActiveNow, and other characters are ignored: "135"
     * matches days 1, 3 and 5.
     */
    public static boolean isDayInPeriod(int day, String period) {
        if (period == null || period.trim().length() == 0) {
            return true;
        }
        List<Integer> days = new ArrayList<>();
        if (period.contains("1")) {
            days.add(1);
        }
        if (period.contains("2")) {
            days.add(2);
        }
        if (period.contains("3")) {
            days.add(3);
        }
        if (period.contains("4")) {
            days.add(4);
        }
        if (period.contains("5")) {
            days.add(5);
        }
        if (period.contains("6")) {
            days.add(6);
        }
        if (period.contains("0")) {
            days.add(0);
        }
        return days.contains(day);
    }

    /**
     * The range is start hour, start minute, end hour, end minute; begin is inclusive and end
     * exclusive. So "08:00:18:30" covers minutes 480 through 1109, and 1110 falls outside. No
     * minute matches unless begin is below end, and blank or colon-free input counts as always
     * active.
     */
    public static boolean isTimeInRange(int time, String enabledTime) {
        if (enabledTime == null || enabledTime.trim().length() == 0 || !enabledTime.contains(":")) {
            return true;
        }
        try {
            String[] times = enabledTime.trim().split(":");
            int begin = Integer.parseInt(times[0].trim()) * 60 + Integer.parseInt(times[1].trim());
            int end = Integer.parseInt(times[2].trim()) * 60 + Integer.parseInt(times[3].trim());
            if (time < begin || time >= end) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // an unparsable time range counts as always active
        return true;
    }

    /**
     * 获取软键盘高度
     */
    public static int getKeyboardHeight(Activity activity) {
        // For example, a 2000 px decor view with a 1200 px visible frame gives 800, and a frame at
        // least as tall as the view gives 0.
        View rootView = activity.getWindow().getDecorView();
        Rect r = new Rect();
        /**
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        rootView.getWindowVisibleDisplayFrame(r);

        //获取屏幕的高度
        int screenHeight = rootView.getHeight();
        //获取屏幕可用高度
        int availableHeight = r.bottom - r.top;

        //获取软键盘高度
        return screenHeight > availableHeight? screenHeight - availableHeight: 0;
    }

}
