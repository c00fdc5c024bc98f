/*
 * Lists WifiInfoDto entries, with each row showing the network name and its state in brackets.
 * Taps are forwarded to an optional OnWifiItemClickListener together with the tapped entry. Rows
 * are inflated with the context given to the constructor rather than the parent's.
 */
package com.valrerix.smarthome.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.dto.WifiInfoDto;

import java.util.List;

public class WifiListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<WifiInfoDto> wifiList;

    private WifiListAdapter.OnWifiItemClickListener clickListener;

    public WifiListAdapter(Context context, List<WifiInfoDto> data) {
        this.context = context;
        this.wifiList = data;
    }

    public void setOnItemClickListener(WifiListAdapter.OnWifiItemClickListener listener) {
        this.clickListener = listener;
    }

    public WifiViewHolder createItemHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.hy_item_wifi_list, parent, false);
        return new WifiViewHolder(view);
    }

    public void bindItem(final WifiViewHolder holder, int position) {
        final WifiInfoDto device = wifiList.get(position);
        holder.nameView.setText(device.getWifiName());
        // The state is shown in brackets, so a state X becomes (X).
        holder.stateView.setText("(" + device.getState() + ")");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The entry is captured at bind time while the position is read at tap time,
                    // so the two can disagree after the list changes.
                    clickListener.onItemClick(v, holder.getAdapterPosition(),device);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((WifiViewHolder) holder, position);
    }

    /**
     * Keeps the name and state views, which are looked up once per inflated row.
     */
    static class WifiViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView nameView;
        TextView stateView;

        public WifiViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.nameView = (TextView) itemView.findViewById(R.id.tv_item_wifi_name);
            this.stateView = (TextView) itemView.findViewById(R.id.tv_item_wifi_status);
        }
    }

    public interface OnWifiItemClickListener {
        /**
         * object carries the tapped row's WifiInfoDto, typed as Object.
         */
        void onItemClick(View v, int position, Object object);
    }
}
