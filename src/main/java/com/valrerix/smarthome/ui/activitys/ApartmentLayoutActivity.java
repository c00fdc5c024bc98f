/*
 * Shows a fixed list of four apartment layouts, each with an icon and a label, in a RecyclerView
 * through ApartmentAdapter. The title bar shows an OK button, and the back button closes the
 * screen.
 */
package com.valrerix.smarthome.ui.activitys;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityApartmentLayoutBinding;
import com.valrerix.smarthome.model.dto.ApartmentDto;
import com.valrerix.smarthome.ui.adapter.ApartmentAdapter;
import com.valrerix.smarthome.ui.presenter.ApartmentLayoutPresenter;
import com.valrerix.smarthome.ui.widget.divider.ListDividerDecoration;
import com.valrerix.smarthome.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ApartmentLayoutActivity extends AuthBaseActivity {

    HyActivityApartmentLayoutBinding binding;

    ApartmentLayoutPresenter presenter;

    List<ApartmentDto> apartments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.hy_activity_apartment_layout);

        presenter = new ApartmentLayoutPresenter(this);

        StatusBarUtil.setStatusBarColor(this, 0);
        binding.titleBar.nameTv.setText(R.string.hy_room_type);
        binding.titleBar.moreBtn.setVisibility(View.VISIBLE);
        binding.titleBar.moreBtn.setText(R.string.hy_ok);
        binding.titleBar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every entry is built with 0 as its first argument. Only the icon and label differ, and
        // their order here is the order shown.
        apartments.add(new ApartmentDto(0, R.drawable.hy_room_sanshierting_icon, "三室二厅"));
        apartments.add(new ApartmentDto(0, R.drawable.hy_room_two_bedroom_icon, "二室一厅"));
        apartments.add(new ApartmentDto(0, R.drawable.hy_room_sishierting_icon, "四室二厅"));
        apartments.add(new ApartmentDto(0, R.drawable.hy_room_single_family_villa_icon, "独立小别墅"));

        // The adapter receives the apartments list built above, and the list gets a divider and a
        // vertical LinearLayoutManager.
        ApartmentAdapter adapter = new ApartmentAdapter(this, apartments);
        binding.listView.addItemDecoration(new ListDividerDecoration(this));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);

    }
}
