/*
 * Builds a horizontal temperature picker for a ViewPager. All eighteen pages, for the values 15 to
 * 32, are inflated up front, stored by index 0 to 17 and reused rather than recreated. The two end
 * pages carry no label and act as blank spacers, so the labelled values run from 16 to 31.
 * instantiatePage re-attaches a cached view and wires its click to the listener, and a page width
 * of 0.33 shows about three pages at once.
 */
package com.valrerix.smarthome.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemAirConditioningTempLayoutBinding;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.ui.widget.listener.OnTempPageSelectedListener;

public class AirConditioningTempPagerAdapter extends PagerAdapter {

    /**
     * Keyed by page index; the same View objects serve as page content and as the key the pager
     * compares in isViewFromObject.
     */
    private SparseArray<View> views = new SparseArray<>();
    private int unusedIndex = 0, unusedCount = 0;
    private int selectedColor = 0, unselectedColor = 0;
    private OnTempPageSelectedListener listener;

    public AirConditioningTempPagerAdapter(Context context) {
        selectedColor = Color.parseColor("#70C1FF");
        unselectedColor = Color.parseColor("#33FFFFFF");
        createPages(context);
    }

    public void createPages(Context context) {
        // Example: j = 20 gives itemIndex 5 and label "20"; j = 15 and j = 32 give indices 0 and
        // 17, the spacers.
        for (int j = 15; j < 33; j++) {
            HyItemAirConditioningTempLayoutBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.hy_item_air_conditioning_temp_layout, null, false);
            final int itemIndex = j - 15;
            Typeface typeface = AppPreferences.getInstance().getTypeface();
            binding.labelTv.setTypeface(typeface);
            binding.tempFlag.setTypeface(typeface);
            binding.tempFlag.setVisibility(View.INVISIBLE);
            View view = binding.getRoot();
            // The page index is stored as a tag under R.id.point_ll, readable from the view alone.
            view.setTag(R.id.point_ll, itemIndex);
            // The first and last pages are blank spacers
            if (j == 15 || j == 32) {
                binding.labelTv.setVisibility(View.INVISIBLE);
                view.setOnClickListener(null);
            } else {
                binding.labelTv.setText("" + j);
                binding.labelTv.setVisibility(View.VISIBLE);
            }
            views.put(itemIndex, view);
        }
    }

    public void setListener(OnTempPageSelectedListener listener) {
        this.listener = listener;
    }

    public int getViewCount() {
        return views.size();
    }

    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public float getPageWidth(int position) {
        return 0.33f;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged, which here only re-attaches cached views.
        return POSITION_NONE;
    }

    /**
     * The container is cast to ViewPager, so any other parent fails here; the removed view stays
     * in the SparseArray and can be added again later.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiatePage(container, position);
    }

    public View instantiatePage(ViewGroup container, final int position) {
        View view = views.get(position);
        // This listener replaces the one cleared in createPages, so spacers also report clicks;
        // listener is read at click time, so setListener may come after pages exist.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTempPageSelected(AirConditioningTempPagerAdapter.this, position);
                }
            }
        });
        container.addView(view);
        return view;
    }
}
