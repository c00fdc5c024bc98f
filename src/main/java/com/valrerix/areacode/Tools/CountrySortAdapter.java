/*
 * Lists countries in the order given, building each row in code from a letter header, the country
 * name and its number. A header shows only on the row that getPositionForSection reports as the
 * first of its letter, so the list must already be sorted by sortLetters for each header to appear
 * once per group. Row clicks go to an optional listener along with the row position.
 */
package com.valrerix.areacode.Tools;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.areacode.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Country rows; the first row of each letter shows the letter above it (R.id.country_catalog,
 * which PinnedListView looks for).
 */
public class CountrySortAdapter extends BaseAdapter {
    private final Context context;
    private List<CountrySortModel> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CountrySortAdapter(Context context) {
        this.context = context;
    }

    public void updateListView(List<CountrySortModel> list) {
        // Keeps the given list itself, not a copy, and redraws.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CountrySortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Position of the first country whose sort letter starts with section, or -1.
     */
    public int getPositionForSection(char section) {
        // A linear scan on each call, comparing the upper-cased first character of each entry with
        // section; null or empty letters are skipped.
        for (int i = 0; i < list.size(); i++) {
            String letters = list.get(i).sortLetters;
            if (letters != null && !letters.isEmpty() && Character.toUpperCase(letters.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            // 12 dp in pixels; the header uses a third of it for its top and bottom padding.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            holder.catalog = new TextView(context);
            holder.catalog.setId(R.id.country_catalog);
            holder.catalog.setBackgroundColor(0xFFF2F2F2);
            holder.catalog.setPadding(pad, pad / 3, pad, pad / 3);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            holder.name = new TextView(context);
            holder.name.setTextColor(Color.BLACK);
            holder.number = new TextView(context);
            // Weight 1 lets the name take the spare width and pushes the number to the right edge.
            row.addView(holder.name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(holder.number);
            item.addView(holder.catalog, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            item.addView(row);
            convertView = item;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CountrySortModel model = list.get(position);
        // A null sortLetters counts as "#", but getPositionForSection skips null entries, so such
        // a row never gets a header.
        String letters = model.sortLetters == null ? "#" : model.sortLetters;
        // E.g. for letters "@", "A", "A", "B", row 1 is the first 'A' and shows the header, row 2
        // hides it, and the "@" row is labelled 热门; the header shows the whole sortLetters string.
        if (position == getPositionForSection(letters.charAt(0))) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText("@".equals(letters) ? "热门" : letters);
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
        holder.name.setText(model.countryName);
        holder.number.setText(model.countryNumber);
        // Set on every bind because a recycled view can come back at a different position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the three text views created once per row and stored in its tag.
     */
    static class ViewHolder {
        TextView catalog;
        TextView name;
        TextView number;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
