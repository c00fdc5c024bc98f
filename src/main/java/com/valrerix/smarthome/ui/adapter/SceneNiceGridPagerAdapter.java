/*
 * Pages scene icon rows through a ViewPager, building for each page a RecyclerView grid over one
 * entry of iconRows with a SceneAddAdapter behind it. The hosting Activity must implement
 * SceneIconGridCallback to supply the span count. Icon selections are passed on to listener, and
 * adapters stay in adaptersByPosition only while their page exists. setIconRows swaps the data,
 * and POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemRecyclerViewLayoutBinding;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.ui.activitys.SceneAddActivity;
import com.valrerix.smarthome.ui.widget.divider.GridDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SceneNiceGridPagerAdapter extends PagerAdapter {

    SceneAddActivity.IconSelectListener listener;

    public void setListener(SceneAddActivity.IconSelectListener listener) {
        this.listener = listener;
    }

    public interface SceneIconGridCallback {
        int getRowCount();

        int getSpanCount();
    }

    private Activity activity;
    private List<List<IconDto>> iconRows = new ArrayList<>();
    /**
     * Keyed by boxed page position; remove(position) in destroyItem autoboxes to an equal Integer
     * key, so entries are dropped with their page.
     */
    private HashMap<Integer, SceneAddAdapter> adaptersByPosition = new HashMap<>();

    public SceneNiceGridPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return iconRows.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A ClassCastException follows if the activity does not implement SceneIconGridCallback.
        SceneIconGridCallback callback = (SceneIconGridCallback) activity;
        int spanCount = callback.getSpanCount();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Inflated straight into the container, so no addView is needed
        HyItemRecyclerViewLayoutBinding itemRecyclerViewLayoutBinding =
                DataBindingUtil.inflate(inflater, R.layout.hy_item_recycler_view_layout, container, true);
        RecyclerView listView = itemRecyclerViewLayoutBinding.listView;
        listView.setLayoutManager(new GridLayoutManager(container.getContext(), spanCount));
        listView.addItemDecoration(new GridDividerDecoration(container.getContext()));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        List<IconDto> rowIconList = this.iconRows.get(position);

        SceneAddAdapter adapter = new SceneAddAdapter(activity, rowIconList, position);
        adaptersByPosition.put(position, adapter);
        adapter.setListener(new SceneAddAdapter.SceneIconSelectListener() {
            @Override
            public void onIconSelected(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int rowIndex, int columnIndex) {
                // Unlike the room grid, any row index is passed on, negative ones included, and
                // listener is read at click time.
                if (listener != null) {
                    listener.onIconSelected(adapter, holder, rowIndex, columnIndex);
                }
            }
        });

        listView.setAdapter(adapter);

        // The RecyclerView serves as the page key; isViewFromObject matches it by identity and
        // destroyItem removes it from the container.
        return listView;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        adaptersByPosition.remove(position);
        container.removeView(v);
    }

    /**
     * Copies only the outer list, so the row lists stay shared with the caller; pages pick up the
     * change once notifyDataSetChanged is called.
     */
    public void setIconRows(List<List<IconDto>> iconRows) {
        this.iconRows.clear();
        this.iconRows.addAll(iconRows);
    }
}
