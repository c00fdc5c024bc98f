// Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout (com.donkingliang.groupedadapter.widget): keeps the header of the top group pinned over its RecyclerView.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Watches the first RecyclerView added and lays a FrameLayout over it; each scroll, layout or
 * setSticky change binds the header of the first visible item's group into the overlay, creating a
 * holder only when the header's view type changes. The overlay hides when sticky is off, the
 * adapter is not grouped, nothing is shown or the group lacks a header.
 */
public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private FrameLayout stickyLayout;
    private BaseViewHolder stickyHolder;
    private int stickyViewType;
    private boolean sticky = true;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    updateStickyView();
                }
            });
            stickyLayout = new FrameLayout(getContext());
            super.addView(stickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setSticky(boolean sticky) {
        if (this.sticky != sticky) {
            this.sticky = sticky;
            updateStickyView();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateStickyView();
    }

    private void updateStickyView() {
        if (stickyLayout == null) {
            return;
        }
        RecyclerView.Adapter<?> a = recyclerView.getAdapter();
        View first = recyclerView.getChildAt(0);
        int position = first == null ? -1 : recyclerView.getChildAdapterPosition(first);
        if (!sticky || !(a instanceof GroupedRecyclerViewAdapter) || position < 0) {
            stickyLayout.setVisibility(GONE);
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) a;
        int group = adapter.getGroupPositionForPosition(position);
        int headerPosition = adapter.getPositionForGroupHeader(group);
        if (headerPosition < 0) {
            stickyLayout.setVisibility(GONE);
            return;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        if (stickyHolder == null || stickyViewType != viewType) {
            stickyLayout.removeAllViews();
            stickyHolder = adapter.onCreateViewHolder(stickyLayout, viewType);
            stickyViewType = viewType;
            stickyLayout.addView(stickyHolder.itemView);
        }
        adapter.onBindViewHolder(stickyHolder, headerPosition);
        stickyLayout.setVisibility(VISIBLE);
        // The next group's header pushes the pinned one up as it arrives.
        float offset = 0;
        for (int i = 1; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int pos = recyclerView.getChildAdapterPosition(child);
            if (pos >= 0 && adapter.judgeType(pos) == GroupedRecyclerViewAdapter.TYPE_HEADER
                    && adapter.getGroupPositionForPosition(pos) > group) {
                offset = Math.min(0, child.getTop() - stickyLayout.getHeight());
                break;
            }
        }
        stickyLayout.setTranslationY(offset);
    }
}
