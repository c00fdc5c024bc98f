// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter): a RecyclerView adapter of groups, each with an optional header, children and an optional footer.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

/**
 * Flattens groups into adapter positions by summing per-group header, child and footer counts,
 * which stay cached until a full data change. For example, groups {header, 2 children} and
 * {header, 3 children, footer} put child 2 of group 1 at 3 + 1 + 2 = 6. Footers get no click
 * listener here, unlike the library's adapter, which offers one for footers.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 0x7f7f0001;
    public static final int TYPE_FOOTER = 0x7f7f0002;
    public static final int TYPE_CHILD = 0x7f7f0003;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;
    /** Per group {header, children, footer} as last told to the RecyclerView; rebuilt after a full change. */
    private final ArrayList<int[]> mStructures = new ArrayList<>();
    private boolean mStructureChanged = true;
    /** View type -> TYPE_HEADER / TYPE_FOOTER / TYPE_CHILD. */
    private final SparseIntArray mTypeKinds = new SparseIntArray();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mStructureChanged = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    private void structures() {
        if (mStructureChanged) {
            mStructureChanged = false;
            mStructures.clear();
            int groups = getGroupCount();
            for (int g = 0; g < groups; g++) {
                mStructures.add(new int[]{hasHeader(g) ? 1 : 0, getChildrenCount(g), hasFooter(g) ? 1 : 0});
            }
        }
    }

    private static int size(int[] s) {
        return s[0] + s[1] + s[2];
    }

    @Override
    public int getItemCount() {
        structures();
        int count = 0;
        for (int[] s : mStructures) {
            count += size(s);
        }
        return count;
    }

    /** Adapter position of the first item of the group. */
    private int groupStart(int groupPosition) {
        structures();
        int count = 0;
        for (int g = 0; g < groupPosition && g < mStructures.size(); g++) {
            count += size(mStructures.get(g));
        }
        return count;
    }

    public int getGroupPositionForPosition(int position) {
        structures();
        int count = 0;
        for (int g = 0; g < mStructures.size(); g++) {
            count += size(mStructures.get(g));
            if (position < count) {
                return g;
            }
        }
        return -1;
    }

    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return -1;
        }
        int[] s = mStructures.get(groupPosition);
        int child = position - groupStart(groupPosition) - s[0];
        return child >= 0 && child < s[1] ? child : -1;
    }

    public int getPositionForGroupHeader(int groupPosition) {
        structures();
        if (groupPosition < 0 || groupPosition >= mStructures.size() || mStructures.get(groupPosition)[0] == 0) {
            return -1;
        }
        return groupStart(groupPosition);
    }

    public int getPositionForChild(int groupPosition, int childPosition) {
        structures();
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return -1;
        }
        int[] s = mStructures.get(groupPosition);
        return childPosition >= 0 && childPosition < s[1] ? groupStart(groupPosition) + s[0] + childPosition : -1;
    }

    public int judgeType(int position) {
        int g = getGroupPositionForPosition(position);
        if (g < 0) {
            return TYPE_CHILD;
        }
        int[] s = mStructures.get(g);
        int offset = position - groupStart(g);
        if (s[0] == 1 && offset == 0) {
            return TYPE_HEADER;
        }
        if (s[2] == 1 && offset == size(s) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        int kind = judgeType(position);
        int g = getGroupPositionForPosition(position);
        int viewType;
        if (kind == TYPE_HEADER) {
            viewType = getHeaderViewType(g);
        } else if (kind == TYPE_FOOTER) {
            viewType = getFooterViewType(g);
        } else {
            viewType = getChildViewType(g, getChildPositionForPosition(g, position));
        }
        mTypeKinds.put(viewType, kind);
        return viewType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int kind = mTypeKinds.get(viewType, TYPE_CHILD);
        int layout = kind == TYPE_HEADER ? getHeaderLayout(viewType)
                : kind == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int kind = judgeType(position);
        int g = getGroupPositionForPosition(position);
        if (kind == TYPE_HEADER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHeaderClickListener != null) {
                        mOnHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder,
                                getGroupPositionForPosition(holder.getLayoutPosition()));
                    }
                }
            });
            onBindHeaderViewHolder(holder, g);
        } else if (kind == TYPE_FOOTER) {
            holder.itemView.setOnClickListener(null);
            onBindFooterViewHolder(holder, g);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnChildClickListener != null) {
                        int pos = holder.getLayoutPosition();
                        int group = getGroupPositionForPosition(pos);
                        mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder,
                                group, getChildPositionForPosition(group, pos));
                    }
                }
            });
            onBindChildViewHolder(holder, g, getChildPositionForPosition(g, position));
        }
    }

    public void changeDataSet() {
        mStructureChanged = true;
        notifyDataSetChanged();
    }

    public void changeChild(int groupPosition, int childPosition) {
        int index = getPositionForChild(groupPosition, childPosition);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** Tells the list about children added to a group (all of them after an expand). */
    public void insertChildren(int groupPosition) {
        structures();
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return;
        }
        int[] s = mStructures.get(groupPosition);
        int old = s[1];
        int now = getChildrenCount(groupPosition);
        if (now > old) {
            s[1] = now;
            notifyItemRangeInserted(groupStart(groupPosition) + s[0] + old, now - old);
        }
    }

    /** Tells the list that all children of a group are gone (as after a collapse). */
    public void removeChildren(int groupPosition) {
        structures();
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return;
        }
        int[] s = mStructures.get(groupPosition);
        int count = s[1];
        if (count > 0) {
            s[1] = 0;
            notifyItemRangeRemoved(groupStart(groupPosition) + s[0], count);
        }
    }

    public void removeChild(int groupPosition, int childPosition) {
        int index = getPositionForChild(groupPosition, childPosition);
        if (index >= 0) {
            mStructures.get(groupPosition)[1]--;
            notifyItemRemoved(index);
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
