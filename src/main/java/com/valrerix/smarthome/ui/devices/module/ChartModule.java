/*
 * Dagger module for the smart-plug chart screen: it supplies the month and year fragments, bar
 * entries with random heights, and BarData built from those entries. Entries reach the BarData
 * methods through the @Named qualifiers: "BarEntry_month" feeds "BarData_month", and
 * "BarEntry_year" feeds "BarData_year". The Activity passed to the constructor supplies the
 * context and the bar color, so it must be non-null before any BarData method runs.
 */
package com.valrerix.smarthome.ui.devices.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.scope.PerActivity;
import com.valrerix.smarthome.ui.devices.MonthFragment;
import com.valrerix.smarthome.ui.devices.YearFragment;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Named;

@Module
public class ChartModule {

    /**
     * Used by both BarData methods, to initialize the chart library's Utils and to resolve the bar
     * color resource.
     */
    Activity activity;

    public ChartModule(Activity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    List<Fragment> providerFragments() {
        // List order fixes the positions: the month fragment is at 0 and the year fragment is at
        // 1.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MonthFragment());
        fragments.add(new YearFragment());
        return fragments;

    }

    @PerActivity
    @Provides
    @Named("BarEntry_month")
    ArrayList<BarEntry> providerMonthBarEntry() {
        // Builds 31 entries with x from 0 to 30, each y drawn from 0 to 99 inclusive by
        // nextInt(100); a fresh Random per call means each call gives different heights.
        ArrayList<BarEntry> entries = new ArrayList<>();
        Random random = new Random();
        int to;
        for (int i = 0; i < 31; i++) {
            to = random.nextInt(100);
            entries.add(new BarEntry(i, to));

        }

        return entries;
    }

    @PerActivity
    @Provides
    @Named("BarEntry_year")
    ArrayList<BarEntry> providerYearBarEntry() {
        // Same as the month list but with 12 entries, x from 0 to 11, each y from 0 to 99.
        ArrayList<BarEntry> entries = new ArrayList<>();
        Random random = new Random();
        int to;
        for (int i = 0; i < 12; i++) {
            to = random.nextInt(100);
            entries.add(new BarEntry(i, to));

        }
        return entries;
    }

    @PerActivity
    @Provides
    @Named("BarData_year")
    BarData providerYearBarData(@Named("BarEntry_year") ArrayList<BarEntry> entries) {
        // setValueTextSize below converts dp to pixels through the chart library's Utils, which
        // needs this context first.
        Utils.init(activity.getApplicationContext());
        BarDataSet set1;

        set1 = new BarDataSet(entries, "Data Set");
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        set1.setDrawValues(true);
        set1.setValueTextSize(12f);
        // The one resource color is used for both the value labels and the bars.
        int valueTextColor = activity.getResources().getColor(R.color.hy_socket_chart_item);
        set1.setValueTextColor(valueTextColor);
        set1.setColor(valueTextColor);
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The float is concatenated with the unit and no space, so a value of 42 shows as
                // "42.0kwh".
                return value + "kwh";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setDrawValues(true);
        // Tapping a bar produces no highlight.
        data.setHighlightEnabled(false);
        // Bar width is in x-axis units, and the entries are one unit apart, so each bar fills 0.43
        // of its slot.
        data.setBarWidth(0.43f);
        return data;
    }

    @PerActivity
    @Provides
    @Named("BarData_month")
    BarData providerMonthBarData(@Named("BarEntry_month") ArrayList<BarEntry> entries) {
        // Same setup as the year version; only the qualifier of the entries list differs.
        Utils.init(activity.getApplicationContext());
        BarDataSet set1;

        set1 = new BarDataSet(entries, "Data Set");
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        set1.setDrawValues(true);
        set1.setValueTextSize(12f);
        int valueTextColor = activity.getResources().getColor(R.color.hy_socket_chart_item);
        set1.setValueTextColor(valueTextColor);
        set1.setColor(valueTextColor);
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return value + "kwh";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setDrawValues(true);
        data.setHighlightEnabled(false);
        data.setBarWidth(0.43f);
        return data;
    }
}
