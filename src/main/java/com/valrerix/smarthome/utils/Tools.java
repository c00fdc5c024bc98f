/*
 * Static helpers for the UI. They build server URLs from AppConstant.getServerUrl(), set ImageView
 * icons, save bitmaps and format strings and numbers. Icon setters first show a local drawable at
 * once. When IconCache holds an entry for the id, they then load the remote icon through Picasso,
 * with that drawable as placeholder and error image. Overloads taking a boolean map on to style 1
 * and off to style 0, and overloads taking longs cast to int; both then delegate to the int
 * versions. The remaining methods are independent helpers.
 */
package com.valrerix.smarthome.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.valrerix.smarthome.AppConstant;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.data.ApplianceType;
import com.valrerix.smarthome.model.data.DeviceSubType;
import com.valrerix.smarthome.model.entity.IconsEntity;
import com.valrerix.smarthome.presenter.IconCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Tools {

    @Deprecated
    public static String passThrough(Context context, String addr) {
        // Returns addr unchanged; context is not read.
        return addr;
    }

    public static String getImageUrl(String imagePath) {
        // Plain concatenation with no escaping; an imagePath that starts with a slash yields a
        // double slash.
        return AppConstant.getServerUrl() + "/v1/images/" + imagePath;
    }

    public static String getDeviceUrl(Context context, String url) {
        // The URL layout comes from the hy_device_url format string, filled with the images base
        // URL and then url.
        return context.getResources().getString(R.string.hy_device_url, AppConstant.getServerUrl() + "/v1/images", url);
    }

    public static String getDeviceIconUrl(Context context, IconsEntity iconData) {
        // Format arguments in order: server URL, then the icon's prefix, type and pUrl.
        return context.getResources().getString(R.string.hy_device_icon_url, AppConstant.getServerUrl(),
                iconData.prefix, iconData.type, iconData.pUrl);
    }

    public static boolean setResIconIfPresent(ImageView imageView, int id, int style){
        // A result of 0 means no local drawable exists for this id and style, and the false return
        // lets the caller fall back to another source.
        int resId = IconCache.getInstance().getLightDrawable(id, style);
        if(resId != 0){
            imageView.setImageResource(resId);
            return true;
        }
        return false;
    }

    public static boolean setSceneIconIfPresent(ImageView imageView, int id, int style){
        // Same lookup as setResIconIfPresent, but in IconCache's dimming drawables.
        int resId = IconCache.getInstance().getDimmingDrawable(id, style);
        if(resId != 0){
            imageView.setImageResource(resId);
            return true;
        }
        return false;
    }

    /**
     * The same lookups with the on/off state as style (on = 1) and with the long ids of cameras.
     */
    public static boolean setResIconIfPresent(ImageView imageView, int id, boolean on) {
        return setResIconIfPresent(imageView, id, on ? 1 : 0);
    }

    public static boolean setSceneIconIfPresent(ImageView imageView, int id, boolean on) {
        return setSceneIconIfPresent(imageView, id, on ? 1 : 0);
    }

    public static void setDeviceSubTypeIcon(ImageView imageView, int deviceSubType, int id, boolean on) {
        setDeviceSubTypeIcon(imageView, deviceSubType, id, on ? 1 : 0);
    }

    public static void setDeviceSubTypeIcon(ImageView imageView, long deviceSubType, long id, int style) {
        // The casts keep only the low 32 bits, so 4294967297L becomes 1.
        setDeviceSubTypeIcon(imageView, (int) deviceSubType, (int) id, style);
    }

    public static void setRoomIcon(ImageView imageView, int id) {
        // The default is shown first so the view never keeps a previous item's icon while loading.
        // An id of 0 means no custom icon and skips the lookup.
        imageView.setImageResource(R.drawable.hy_default_room_icon);
        if(id != 0){
            // Rooms and scenes always use style 0.
            IconsEntity iconsEntity = IconCache.getInstance().getIcon(id, 0);
            if(iconsEntity!= null){
                String url = getDeviceIconUrl(imageView.getContext(), iconsEntity);
                loadImage(imageView.getContext(), imageView, url, R.drawable.hy_default_room_icon);
            }
        }
    }

    public static void setSceneIcon(ImageView imageView, int id) {
        imageView.setImageResource(R.drawable.hy_default_scene_icon);
        if(id != 0){
            IconsEntity iconsEntity = IconCache.getInstance().getIcon(id, 0);
            if(iconsEntity!= null){
                String url = getDeviceIconUrl(imageView.getContext(), iconsEntity);
                loadImage( imageView.getContext(), imageView, url, R.drawable.hy_default_scene_icon);
            }
        }
    }

    /**
     * Uses only the local drawable for the type; there is no remote lookup.
     */
    public static void setApplianceIcon(ImageView imageView, int type){
        imageView.setImageResource(
            ApplianceType.getApplianceIconIdByType(type)
        );
    }

    public static void setDeviceSubTypeIcon(ImageView imageView, int deviceSubType, int id, int style) {

        // The subtype drawable serves as the image shown at once and as the placeholder and error
        // image of the remote load.
        int deviceSubTypeIconId = DeviceSubType.getIconByDeviceSubType(deviceSubType);

        imageView.setImageResource(deviceSubTypeIconId);

        if(id != 0){
            IconsEntity iconsEntity = IconCache.getInstance().getIcon(id, style);
            // style 1 falls back to the style 0 icon
            if(iconsEntity == null && style == 1){
                iconsEntity = IconCache.getInstance().getIcon(id, 0);
            }
            if(iconsEntity!= null){
                String url = getDeviceIconUrl(imageView.getContext(), iconsEntity);
                loadImage(imageView.getContext(), imageView, url, deviceSubTypeIconId);
            }
        }
    }

    /**
     * Returns what compress reports, or false on any exception.
     */
    public static boolean saveBitmapAsJpeg(File file, Bitmap bitmap){
        boolean result = false;
        FileOutputStream writer = null;
        try{
            writer = new FileOutputStream(file);
            // FileOutputStream creates or truncates the file; JPEG quality is 60 out of 100.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, writer);
            writer.flush();
            writer.close();
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }finally {
            // The stream is closed here too, so it is released when compress or flush throws; on
            // the success path this second close has no effect.
            if(writer != null){
                try{
                    writer.close();
                }catch (Exception ignored){ }
            }
        }
        return result;
    }

    public static String normalizeTitle(String sourceTitle){
        //将'调'替换为'条'
        if(!TextUtils.isEmpty(sourceTitle)){
            return sourceTitle.replace("调", "条");
        }
        return sourceTitle;
    }

    public static void loadImage(Context context, ImageView gallery, String iconPath, int placeholder){
        // A null, empty or whitespace-only path shows the placeholder directly, and no Picasso
        // request is made.
        if(TextUtils.isEmpty(iconPath) || iconPath.trim().isEmpty()){
            gallery.setImageResource(placeholder);
            return;
        }

        RequestCreator rc = Picasso.with(context).load(iconPath);
        // Only a non-zero placeholder is set, as both placeholder and error image.
        if(placeholder != 0) {
            rc.placeholder(placeholder).error(placeholder);
        }
        rc.into(gallery);
    }
    
    /**
     * Keeps the first length*3/11 characters and those from length*7/11 on, and puts one '*' for
     * each character between. Length 11, "01234567890", gives "012****7890"; "ab" gives "*b". Null
     * or blank input returns "".
     */
    public static String maskMiddle(String sourceAddress){

        String safeDecimal = "";

        if(sourceAddress!=null && sourceAddress.trim().length()!=0){
            StringBuffer star = new StringBuffer();
            int i ;
            int v = sourceAddress.length();
            int mid = (int) v*3/11;//自适应排列
            int len = (int) v*7/11;
            String start = sourceAddress.substring(0, mid);
            String end = sourceAddress.substring(len, v);

            star.append(start);
            for(i = 0; i < len-mid; i++) {
                star.append("*");
            }

            star.append(end);

            safeDecimal = star.toString();
        }
        return safeDecimal;
    }

    /**
     * Returns everything after the first dash: "A-B-C" gives "B-C". Null gives "". With no dash,
     * or a dash as the last character, the value is returned whole, so "AB-" stays "AB-".
     */
    public static String substringAfterDash(String value) {
        if (value == null) {
            return "";
        }

        int index = value.indexOf("-");
        if (index == -1 || value.length() == index + 1) {
            return value;
        }

        return value.substring(index + 1);
    }

    /**
     * Matches the leading bytes (signed byte values) against known signatures and returns null
     * when none match. Up to 8 bytes may be read, so an empty or short array can throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String detectImageType(byte[] content) {
        final byte[] pngHeader = new byte[] {(byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0};
        switch (content[0]) {
            case -1:
                if (content[1] == -40) {
                    return "jpg";
                }
                // falls through
            case 66:
                if (content[1] == 77) {
                    return "bmp";
                }
                // falls through
            case -119:
                if (content[1] == pngHeader[1]
                        && content[2] == pngHeader[2]
                        && content[3] == pngHeader[3]
                        && content[4] == pngHeader[4]
                        && content[5] == pngHeader[5]
                        && content[6] == pngHeader[6]
                        && content[7] == pngHeader[7]) {
                    return "png";
                }
                // falls through
            default:
                break;
        }

        return null;
    }

    /**
     * Drops every non-digit and parses what is left. "a1b2" gives 12 and "-5" gives 5, since the
     * sign is dropped. Text with no digits, or with digits beyond int range such as "9999999999",
     * makes parseInt throw, and the method returns 0.
     */
    public static int parseDigits(String numberText) {
        if(!TextUtils.isEmpty(numberText)) {
            numberText = numberText.replaceAll("\\D", "");
            try {
                return Integer.parseInt(numberText);
            } catch (NumberFormatException ignored) { }
        }
        return 0;
    }

    /**
     * Uses binary units of 1024 and the "#.00" pattern, which always prints two decimals and no
     * leading zero: 1536 gives "1.50KB", 512 gives "512.00B" and 0 gives ".00B".
     */
    public static String formatFileSize(long fileSize){
        long g = 1024 * 1024 * 1024;
        long m = 1024 * 1024;
        long k = 1024;
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileSize < k) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < m) {
            fileSizeString = df.format((double) fileSize / k) + "KB";
        } else if (fileSize < g) {
            fileSizeString = df.format((double) fileSize / m) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / g) + "G";
        }
        return fileSizeString;
    }

    public static String formatDateTime(long microSeconds){
        Date date = new Date(microSeconds);
        // Formats in the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 时长格式化为时分秒
     *
     * @param scondSeconds 时间长度，单位：秒
     */
    public static String formatDuration(int scondSeconds) {

        // Integer division splits the total: 3725 gives 1, 2 and 5, so "1时2分5秒". Once hours are
        // shown, zero minutes and seconds are shown too: 3600 gives "1时0分0秒". 0 gives "0秒", and
        // -61 gives "-1分-1秒".
        int hour, minute, second;
        hour = scondSeconds / (60 * 60);
        minute = ((scondSeconds - hour * 60 * 60) / 60);
        second = scondSeconds - hour * 60 * 60 - minute * 60;

        StringBuilder formatBuilder = new StringBuilder();
        if(hour != 0) {
            formatBuilder.append(hour).append("时");
            formatBuilder.append(minute).append("分");
            formatBuilder.append(second).append("秒");
        } else if(minute != 0) {
            formatBuilder.append(minute).append("分");
            formatBuilder.append(second).append("秒");
        } else {
            formatBuilder.append(second).append("秒");
        }
        return formatBuilder.toString();
    }

}
