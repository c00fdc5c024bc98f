/*
 * Shows one smart socket's power use over one month as a line chart, with a daily mean and a
 * monthly total. The host context must implement DeviceContractView. attachView stores that view
 * on the first attach, and it then supplies the device info and the loading dialog. onCreateView
 * configures the chart, sets the typefaces and sets the calendar to now. onActivityCreated then
 * requests the current month. Picking a month moves the calendar and requests that month. Requests
 * go to SocketMonthPresenter with statistic type 3. The public show methods render the results,
 * writing energy in W·h or kW·h with at most one truncated decimal.
 */
package com.valrerix.smarthome.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyPartialSocketMonthBinding;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest;
import com.valrerix.smarthome.ui.contract.DeviceContractView;
import com.valrerix.smarthome.ui.presenter.SocketMonthPresenter;
import com.valrerix.smarthome.ui.widget.ChartMarkerView;
import com.valrerix.smarthome.utils.AppUtils;
import com.dalvetix.pickerview.view.TimePickerView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 功       能：智能插座月报表
 * 功       能：智能插座月报表
 */
public class SocketMonthFragment extends BaseFragment {

    private HyPartialSocketMonthBinding binding;

    DeviceContractView contractView;
    private SocketMonthPresenter presenter;

    /**
     * Makes sure the context is bound only once, even when both onAttach overloads run for the
     * same attach. The flag is never reset, so contractView keeps the first context it received.
     */
    private volatile boolean attached = false;

    /**
     * The "0.#" pattern keeps at most one fraction digit and drops a trailing zero. Because
     * onCreateView sets rounding to DOWN, 1.29 becomes "1.2" and 2.0 becomes "2".
     */
    DecimalFormat decimalFormat;

    public SocketMonthFragment() {
        decimalFormat = new DecimalFormat("0.#");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachView(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachView(activity);
    }


    protected void attachView(Context context) {
        if (!attached) {
            attached = true; // 标识已经绑定View
            if (context instanceof DeviceContractView) {
                contractView = (DeviceContractView) context;
            } else {
                throw new IllegalStateException("The MainContract.View interface must be implemented");
            }
        }
    }


    /**
     * With invalidate false, the text is only stored and appears at the chart's next redraw.
     */
    public void showNoData(String parameter, boolean invalidate) {
        binding.monthChart.setNoDataText(parameter);
        if (invalidate) {
            binding.monthChart.invalidate();
        }
    }


    Calendar calendar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Rounding is set on every onCreateView, which makes all the fragment's energy strings
        // truncate rather than round.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        presenter = new SocketMonthPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_partial_socket_month, container, false);
        setupChart();
        //日期
        calendar = Calendar.getInstance();


        binding.dataLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });



        // Only applies the shared typeface to the four text views; no data is refreshed.
        scheduleRefresh();

        showDate();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calendar.MONTH is 0-based, so one is added to it, and the day sent is yesterday's day of
        // month. For example, on 5 March this sends month 3 and day 4, and on the 1st of a month
        // it sends day 0.
        requestPowerData(contractView.getDeviceInfo(), calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH) - 1, true);
    }

    public void scheduleRefresh() {
        Typeface typeface = AppPreferences.getInstance().getTypeface();
        binding.dayMeanTv.setTypeface(typeface);
        binding.monthTotalTv.setTypeface(typeface);
        binding.yearTv.setTypeface(typeface);
        binding.monthTv.setTypeface(typeface);
    }

    public void showDate() {
        int year = calendar.get(Calendar.YEAR);
        binding.yearTv.setText(year + "");
        int month = calendar.get(Calendar.MONTH);
        // Adds one because Calendar.MONTH counts from 0, so January shows as 1月.
        binding.monthTv.setText((month + 1) + "月");
    }

    public void showChart(LineData lineData) {
        binding.monthChart.setData(lineData);

        // The no-data text is refreshed after setting data, so an empty dataset names the selected
        // year and month.
        binding.monthChart.setNoDataText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + " 没有数据");
        binding.monthChart.notifyDataSetChanged();
        binding.monthChart.invalidate();
    }

    public void clearHighlight() {
        binding.monthChart.highlightValue(null);
    }

    @Override
    public void onHandlerMessage(Message msg) {
        // Only message code 10 clears the highlighted point; every other message is ignored.
        if (msg.what == 10) {
            clearHighlight();
        }
    }

    public void setupChart() {

        binding.monthChart.setNoDataTextColor(getResources().getColor(R.color.hy_alpha_80_6f));
        binding.monthChart.setNoDataText(getString(R.string.hy_chart_no_data));


        // The chart gets extra padding of 15 at the top and 10 at the bottom, and no extra padding
        // at the sides.
        binding.monthChart.setExtraOffsets(0, 15, 0, 10);

        Description description = binding.monthChart.getDescription();
        description.setEnabled(false);

        final ChartMarkerView chartMarkerView = new ChartMarkerView(getContext(), new ChartMarkerView.MarkerFormatter() {
            // Values are in W·h, and 1000 or more switches to kW·h. The index is a 0-based day.
            // For example, index 4 with value 1500 gives "5日 1.5kW·h".
            private final int divisor = 1000;

            @Override
            public String formatValue(float index, float value) {
                String result = null;
                result = String.format("%sW·h", decimalFormat.format(value));
                // The marker uses >= here while formatPower uses >, so exactly 1000 shows as
                // "1kW·h" in the marker but "1000W·h" in the summary texts.
                if (value >= divisor) {
                    result = String.format("%skW·h", decimalFormat.format(value / divisor));
                }
                return String.format("%s日 %s", (int) (index + 1), result);
            }
        }, R.layout.hy_custom_marker_view);

        chartMarkerView.setChartView(binding.monthChart);

        binding.monthChart.setMarker(chartMarkerView);

        binding.monthChart.setTouchEnabled(true);

        binding.monthChart.setDragEnabled(true);
        binding.monthChart.setScaleEnabled(false);
        binding.monthChart.setPinchZoom(true);
        binding.monthChart.setHighlightPerDragEnabled(true);
        binding.monthChart.setDrawGridBackground(false);
        binding.monthChart.setHighlightPerTapEnabled(true);


        XAxis xAxis = binding.monthChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setGridColor(getResources().getColor(R.color.hy_common_text1));
        xAxis.setGranularity(1f);
        xAxis.setTextSize(14f);
        xAxis.setLabelCount(7);
        xAxis.setTextColor(Color.WHITE);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // X values are 0-based day indices shown as 1-based labels, so 0 is labelled "1".
                return String.valueOf((int) value + 1);
            }
        });

        YAxis yAxisLeft = binding.monthChart.getAxisLeft();
        // The left axis is hidden, but its minimum of 0 and its 15% top space still set the
        // chart's vertical range.
        yAxisLeft.setEnabled(false);
        yAxisLeft.setLabelCount(7, false);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setSpaceTop(15f);
        yAxisLeft.setAxisMinimum(0f);

        YAxis yAxisRight = binding.monthChart.getAxisRight();
        yAxisRight.setEnabled(false);

        Legend legend = binding.monthChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * deviceInfoEntity must be non-null. Its sub id, device id and family id select the socket,
     * and statistic type 3 is combined with the given year, month and day.
     */
    public void requestPowerData(DeviceInfoEntity deviceInfoEntity, int year, int month, int day, boolean recentToPast) {
        ListSmartSwitchPowerConsumptionRequest request = new ListSmartSwitchPowerConsumptionRequest();
        request.setSubId(deviceInfoEntity.getSub_id());
        request.setDeviceId(deviceInfoEntity.getDevice_id());
        request.setFamilyId(deviceInfoEntity.getFamily_id());
        request.setStatisticType(3);
        request.setYear(year);
        request.setMonth(month);
        request.setDay(day);
        presenter.loadPowerConsumption(request, recentToPast);
    }


    public void showLoading() {
        if (contractView != null) {
            contractView.showLoadingDialog();
        }

    }


    public void hideLoading() {
        if (contractView != null) {
            contractView.cancelLoadingDialog();
        }
    }

    public void showDatePicker() {
        AppUtils.hideKeyboard(getActivity());
         /*时间选择器*/
        TimePickerView view = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH);
        Calendar c = Calendar.getInstance();
        view.setTitle("请选择月份");
        view.setCyclic(false);
        view.setCancelable(true);
        // The picker allows last year through the current year and opens on the month currently
        // shown.
        view.setRange(c.get(Calendar.YEAR) - 1, c.get(Calendar.YEAR), calendar.getTime());
        //设置选择监听
        view.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                int year = calendar.get(Calendar.YEAR);
                int _month = calendar.get(Calendar.MONTH);
                // Only the year and month are copied; the shown calendar keeps its own day of
                // month, capped at the length of the picked month.
                int _day = SocketMonthFragment.this.calendar.get(Calendar.DAY_OF_MONTH);
                // The day is set to 1 before year and month change, so a long day cannot roll
                // over. Without it, moving from the 31st to February would give an invalid date
                // that rolls into March. With it, the clamp below picks min(31, 28) = 28.
                SocketMonthFragment.this.calendar.set(Calendar.DAY_OF_MONTH, 1);
                SocketMonthFragment.this.calendar.set(Calendar.YEAR, year);
                SocketMonthFragment.this.calendar.set(Calendar.MONTH, _month);
                SocketMonthFragment.this.calendar.set(Calendar.DAY_OF_MONTH, Math.min(_day, SocketMonthFragment.this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));

                showDate();

                // A picked month is always requested with day 1 and recentToPast false, unlike the
                // first load.
                requestPowerData(contractView.getDeviceInfo(), SocketMonthFragment.this.calendar.get(Calendar.YEAR), SocketMonthFragment.this.calendar.get(Calendar.MONTH) + 1, 1, false);

            }
        });
        //弹出时间选择器
        view.toggle();
    }

    public String formatPower(double value) {
        String result = null;

        // The threshold is strictly greater than 1000, so 2345 gives "2.3kW·h" and 1000 gives
        // "1000W·h".
        if (value > 1000) {
            result = String.format("%skW·h", decimalFormat.format(value / 1000));
        } else {
            result = String.format("%sW·h", decimalFormat.format(value));
        }

        return result;
    }

    public void showDayMean(double value) {
        binding.dayMeanTv.setText("日平均:" + formatPower(value));
    }

    public void showMonthTotal(double value) {
        binding.monthTotalTv.setText("月总计:" + formatPower(value));
    }
}
