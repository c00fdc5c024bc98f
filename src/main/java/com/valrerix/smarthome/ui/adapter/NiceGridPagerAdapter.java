/*
 * Pages a set of icon rows through a ViewPager, each page a RecyclerView grid over one entry of
 * iconRows. The hosting Activity must implement IconGridCallback, since instantiateItem casts it
 * to read the span count. Each page gets its own RoomAddAdapter, kept in adaptersByPosition only
 * while the page is alive, and selections from it are passed on to itemListener. setIconRows
 * replaces the data, and POSITION_NONE makes every page rebuild on the next notifyDataSetChanged.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemRecyclerViewLayoutBinding;
import com.valrerix.smarthome.model.dto.IconDto;
import com.valrerix.smarthome.ui.widget.divider.GridDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class NiceGridPagerAdapter extends PagerAdapter {

    /**
     * Read when a selection happens, not when a page is built, so it may be set or replaced after
     * pages exist.
     */
    RoomAddAdapter.IconSelectListener itemListener;
    public void setItemListener(RoomAddAdapter.IconSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface IconGridCallback {
        int getRowCount();

        int getSpanCount();
    }

    private Activity activity;
    private List<List<IconDto>> iconRows = new ArrayList<>();
    private SparseArray<RoomAddAdapter> adaptersByPosition = new SparseArray<>();

    public NiceGridPagerAdapter(Activity activity) {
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
        // Throws ClassCastException if the activity does not implement IconGridCallback; only
        // getSpanCount is consulted here.
        IconGridCallback callback = (IconGridCallback) activity;
        int spanCount = callback.getSpanCount();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        HyItemRecyclerViewLayoutBinding itemRecyclerViewLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.hy_item_recycler_view_layout, container, false);
        RecyclerView listView = itemRecyclerViewLayoutBinding.listView;
        listView.setLayoutManager(new GridLayoutManager(container.getContext(), spanCount));
        listView.addItemDecoration(new GridDividerDecoration(container.getContext()));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        List<IconDto> rowIconList = iconRows.get(position);

        RoomAddAdapter adapter = new RoomAddAdapter(activity, rowIconList, position);
        adaptersByPosition.put(position, adapter);
        adapter.setListener(new RoomAddAdapter.IconSelectListener() {
            @Override
            public void onIconSelected(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, int rowIndex, int columnIndex) {
                // Selections with a negative row index are dropped here rather than passed on.
                if (rowIndex >= 0 && itemListener != null) {
                    itemListener.onIconSelected(adapter, holder, rowIndex, columnIndex);
                }
            }
        });

        listView.setAdapter(adapter);
        container.addView(listView);

        // The RecyclerView itself is the page key, matched by identity in isViewFromObject and
        // removed in destroyItem.
        return listView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        // Dropping the adapter along with its page keeps the map limited to pages the pager
        // currently holds.
        adaptersByPosition.remove(position);
        container.removeView(v);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Copies only the outer list, so the row lists are still shared with the caller.
     */
    public void setIconRows(List<List<IconDto>> iconRows) {
        this.iconRows.clear();
        this.iconRows.addAll(iconRows);
    }
}
