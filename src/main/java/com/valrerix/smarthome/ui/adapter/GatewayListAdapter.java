/*
 * Lists gateways with name, serial, firmware version and online status. For one supported model it
 * also offers Wi-Fi setup and a firmware update prompt. bindHolder compares each gateway's version
 * with the latest version given through setLatestVersion. While a gateway is flagged as updating,
 * its progress text replaces the version line. Gestures on a row go to the GatewayActionListener
 * from setListener as numeric action codes, along with the adapter, holder and current position.
 * The latest version is read only while binding, so the list must be refreshed after
 * setLatestVersion for the prompt to change.
 */
package com.valrerix.smarthome.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyItemGatewayListLayoutBinding;
import com.valrerix.smarthome.model.entity.GatewayInfoEntity;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;
import com.valrerix.smarthome.utils.Tools;

import java.util.List;

public class GatewayListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<GatewayInfoEntity> gateways = null;

    /**
     * Stays null until setLatestVersion is called, and while it is null no version prompt is
     * shown.
     */
    private String latestVersion = null;

    /**
     * Only a gateway whose model equals this string exactly gets the Wi-Fi setup entry, the
     * version prompt and the version tap action.
     */
    private final String modelName = "H202-UK-SH00";

    private GatewayListActivity activity;

    private GatewayActionListener listener;

    public GatewayListAdapter(GatewayListActivity activity, List<GatewayInfoEntity> gateways) {
        super();
        this.activity = activity;
        this.gateways = gateways;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setListener(GatewayActionListener listener) {
        this.listener = listener;
    }

    public GatewayInfoEntity getItem(int position) {
        return gateways.get(position);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        HyItemGatewayListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hy_item_gateway_list_layout, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    public void bindHolder(final BindingViewHolder holder, int position) {
        final HyItemGatewayListLayoutBinding binding = (HyItemGatewayListLayoutBinding) holder.binding;
        final GatewayInfoEntity info = getItem(position);
        // equals is called on the gateway's model, so every gateway must have a non-null model.
        boolean isSupportModel = info.getModel().equals(modelName);
        binding.configWifiLl.setVisibility(isSupportModel ? View.VISIBLE : View.GONE);
        binding.nameTv.setText(info.getName());
        binding.serTv.setText(info.getSerial());
        binding.swTv.setText(info.getSwVersion());
        // Status 0 shows offline, and any other value shows online.
        binding.statusTv.setText(info.getStatus() == 0 ? R.string.hy_offline : R.string.hy_online);
        // These resets come first because holders are reused. Without them, a recycled row could
        // keep another gateway's prompt.
        binding.newVersionTv.setVisibility(View.GONE);
        binding.versionLl.setClickable(false);
        if (latestVersion != null && isSupportModel && !info.isUpdateing) {
            // Both versions are reduced to integers by Tools.parseDigits and compared as numbers.
            // If they come out as 105 and 110, then 105 < 110 and the update prompt appears, while
            // equal or higher values show the up-to-date text.
            int version = Tools.parseDigits(info.swVersion);
            int serverVersion = Tools.parseDigits(latestVersion);
            binding.newVersionTv.setVisibility(View.VISIBLE);
            if (version < serverVersion && isSupportModel)
                binding.newVersionTv.setText("点击更新到最新版本");
            else
                binding.newVersionTv.setText("当前版本是最新版本");
        }
        // The row and the name, Wi-Fi and version areas each report a long press as action 1,
        // because a child with its own click listener takes the touch before the row sees it.
        // Returning true consumes the long press, so no click follows it.
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null)
                    listener.onItemAction(1, GatewayListAdapter.this, holder, holder.getAdapterPosition());
                return true;
            }
        });

        binding.nameLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null)
                    listener.onItemAction(1, GatewayListAdapter.this, holder, holder.getAdapterPosition());
                return true;
            }
        });

        binding.nameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemAction(2, GatewayListAdapter.this, holder, holder.getAdapterPosition());
            }
        });

        binding.configWifiLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null)
                    listener.onItemAction(1, GatewayListAdapter.this, holder, holder.getAdapterPosition());
                return true;
            }
        });

        binding.configWifiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemAction(3, GatewayListAdapter.this, holder, holder.getAdapterPosition());
            }
        });

        binding.versionLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null)
                    listener.onItemAction(1, GatewayListAdapter.this, holder, holder.getAdapterPosition());
                return true;
            }
        });
        // The version tap (action 4) is set only for the supported model when no update is
        // running. Otherwise the listener is cleared, so a recycled row does not keep one from an
        // earlier bind.
        if (isSupportModel && !info.isUpdateing)
            binding.versionLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemAction(4, GatewayListAdapter.this, holder, holder.getAdapterPosition());
                }
            });
        else
            binding.versionLl.setOnClickListener(null);

        // This runs after the version check, so the update text replaces whatever prompt was set
        // above. The firmware version line stays hidden until isUpdateing turns false and the row
        // is bound again.
        if (info.isUpdateing) {
            binding.swTv.setVisibility(View.GONE);
            binding.newVersionTv.setVisibility(View.VISIBLE);
            binding.newVersionTv.setText(info.mUpdateDisplay);
        } else {
            binding.swTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return gateways.size();
    }

    // action: 1 long press, 2 name click, 3 Wi-Fi config click, 4 version click
    public interface GatewayActionListener {
        void onItemAction(int action, RecyclerView.Adapter adapter, BindingViewHolder holder, int position);
    }
}
