/*
 * Shows a list of WifiInfoDto entries supplied by the host activity, which must implement
 * WiFiListCallback. onAttach stores the host as listener before onCreateView builds the list, so
 * the first loadWifiList there can fetch data. The adapter and the fragment share one list, which
 * is refilled in place. A tapped entry goes back to the host through returnResult.
 */
package com.valrerix.smarthome.ui.wifilist;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.dto.WifiInfoDto;
import com.valrerix.smarthome.ui.adapter.WifiListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Wi-Fi networks the host scanned; a tap hands the picked one back to the host.
 */
public class WiFiListFragment extends Fragment {

    private WiFiListCallback listener;

    private final List<WifiInfoDto> wifiList = new ArrayList<>();

    private WifiListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hy_fragment_wi_fi_list, container, false);
        // The list is the first child of the inflated root, which must be a ViewGroup.
        RecyclerView recyclerView = (RecyclerView) ((ViewGroup) view).getChildAt(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WifiListAdapter(getContext(), wifiList);
        adapter.setOnItemClickListener(new WifiListAdapter.OnWifiItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object object) {
                listener.returnResult((WifiInfoDto) object);
            }
        });
        recyclerView.setAdapter(adapter);
        loadWifiList();
        return view;
    }

    public void loadWifiList() {
        // Does nothing before the view exists or after detach; the host can call it again to
        // refresh the list.
        if (listener == null || adapter == null) {
            return;
        }
        // The list is cleared and refilled rather than replaced, because the adapter holds this
        // same list.
        wifiList.clear();
        wifiList.addAll(listener.getWifiList(getContext()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WiFiListCallback) {
            listener = (WiFiListCallback) context;
        } else {
            // A host without the callback fails at attach time.
            throw new RuntimeException(context.toString() + " must implement WiFiListCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
