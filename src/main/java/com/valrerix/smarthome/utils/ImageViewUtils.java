package com.valrerix.smarthome.utils;

import android.graphics.PorterDuff;
import android.os.Build;
import android.widget.ImageView;

import com.valrerix.smarthome.R;

/**
 * Utility class for {@link ImageView}
 */
public class ImageViewUtils {

    /**
     * Mark a ImageView is or is not use color filter
     */
    public static void setFilterMarked(ImageView imageView, boolean mark) {
        imageView.setTag(R.id.hy_image_view_icon_is_filter, mark);
    }

    /**
     * @return {@code null} if never marked, {@code false} for not use color filter,
     * {@code true} for use color filter
     */
    public static Boolean isFilterMarked(ImageView imageView) {
        Object tag = imageView.getTag(R.id.hy_image_view_icon_is_filter);
        // A non-Boolean tag under this id throws ClassCastException.
        return tag == null ? null : (Boolean) tag;
    }

    public static void applyColorFilter(ImageView imageView, int color) {
        Boolean isFilterMarked = isFilterMarked(imageView);
        // A view already marked true is left as it is.
        if (isFilterMarked != null && isFilterMarked) return;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // getColorFilter exists from API 16, so there an existing filter is kept. It is still
            // marked true.
            if (imageView.getColorFilter() == null) {
                imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        } else
            imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        setFilterMarked(imageView, true);
    }

    public static void clearFilter(ImageView imageView) {
        Boolean isFilterMarked = isFilterMarked(imageView);
        // Clears only a filter this class marked. The mark always ends as false.
        if (isFilterMarked != null && isFilterMarked)
            imageView.clearColorFilter();
        setFilterMarked(imageView, false);
    }
}
