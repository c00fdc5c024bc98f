/*
 * Shows air-conditioner brands as a grouped list on GroupedRecyclerViewAdapter. Each
 * AirCondBrandGroupEntity becomes one header row with its name and image, followed by one row per
 * string in its children list, and no footer. Group and child counts are read straight from the
 * list passed to the constructor, so the caller owns that list and must notify the adapter after
 * changing it. Header rows and the last child of each group are tagged true under R.id.hy_item,
 * and other children are tagged false, for whatever code reads that tag.
 */
package com.valrerix.smarthome.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.data.AirCondPlugBrandImgMap;
import com.valrerix.smarthome.model.dto.AirCondBrandGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class AirCondBrandAdapter extends GroupedRecyclerViewAdapter {

    private List<AirCondBrandGroupEntity> brands = new ArrayList<>();

    private Activity activity;
    private boolean enabled;

    public AirCondBrandAdapter(Activity activity, List<AirCondBrandGroupEntity> brands, boolean enabled) {
        super(activity);
        this.brands = brands;
        this.activity = activity;
        this.enabled = enabled;
    }

    public AirCondBrandGroupEntity getBrand(int groupPosition) {
        return brands.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list yields no groups instead of failing.
        return brands != null ? brands.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        if (hasChildren(groupPosition)) {
            ArrayList<String> children = brands.get(groupPosition).getChildren();
            // A group whose children list is null counts as empty, so it shows only its header.
            count = children == null ? 0 : children.size();
        }
        return count;
    }

    public boolean hasChildren(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.hy_item_air_cond_plug_brand_list_header_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.hy_item_air_cond_plug_brand_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        AirCondBrandGroupEntity group = brands.get(groupPosition);
        String header = group.getHeader();
        holder.setText(R.id.header_tv, header);

        // A result of 0 means the map has no image for this brand name.
        int imgResId = AirCondPlugBrandImgMap.getImgResId(header);

        if(imgResId == 0){
            // A transparent drawable clears any image a recycled holder still shows from another
            // brand.
            holder.setImageDrawable(R.id.brand_iv, new ColorDrawable(Color.TRANSPARENT));
        }else{
            holder.setImageResource(R.id.brand_iv, imgResId);
        }

        holder.itemView.setTag(R.id.hy_item, true);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        AirCondBrandGroupEntity group = brands.get(groupPosition);
        ArrayList<String> children = group.getChildren();
        String child = children.get(childPosition);

        // Each child row reads as the brand followed by the child in brackets, e.g. header A and
        // child 1 give A(1).
        holder.setText(R.id.value_tv, group.getHeader()+"("+child+")");

        // Only the last child of a group gets true: with three children, positions 0 and 1 get
        // false and position 2 gets true.
        if (children.size() == (childPosition + 1)) {
            holder.itemView.setTag(R.id.hy_item, true);
        } else {
            holder.itemView.setTag(R.id.hy_item, false);
        }
    }
}
