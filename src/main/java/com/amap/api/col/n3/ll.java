/*
 * An abstract RelativeLayout subclass that holds a fixed table of drawable resource IDs and
 * declares four abstract methods that concrete subclasses must supply, one of them taking an
 * InnerNaviInfo. The three non-abstract methods do nothing or return null until a subclass
 * overrides them.
 */
package com.amap.api.col.n3;

import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.amap.api.navi.model.InnerNaviInfo;
import com.dphome.R;

public abstract class ll extends RelativeLayout {
	
    /**
     * Seventeen drawable IDs; the first two entries name the same resource, so indexes 0 and 1
     * give the same image.
     */
    protected int[] a = new int[] {
    	R.drawable.abc_tab_indicator_mtrl_alpha,
		R.drawable.abc_tab_indicator_mtrl_alpha,
        R.drawable.hy_camera_sound_close_icon,
        R.drawable.hy_camera_sound_open_icon,
        R.drawable.hy_camera_sound_selector_icon,
        R.drawable.hy_camera_videotape_icon,
        R.drawable.hy_capture_light_picture_cir_bg,
        R.drawable.hy_checkbox_btn_selector,
        R.drawable.hy_checkbox_checked,
        R.drawable.hy_checkbox_checked_selector,
        R.drawable.hy_camera_multi_screen_control_icon,
        R.drawable.hy_camera_photograph_icon,
        R.drawable.hy_camera_popupwindow_devider_line,
        R.drawable.hy_camera_rect_frame_icon,
        R.drawable.hy_camera_reset_icon,
        R.drawable.hy_camera_single_multi_screen_selector_icon,
        R.drawable.hy_camera_single_screen_control_icon
    };

	public ll(Context context) {
		// Passes a null AttributeSet, so no XML attributes are applied through this constructor.
		super(context, null);
	}
	
	public abstract void a(InnerNaviInfo info);
	
	public abstract void a(boolean isChecked);
	
	public abstract void b();
	
	public abstract void c(boolean enabled);
		
	public void b(boolean enabled) {
		
	}

	public void a(int currentIndex) {
		
	}

	/**
	 * Callers get null here unless a subclass overrides this, so they must handle a missing
	 * button.
	 */
	public Button a() {
		return null;
	}
}
