/*
 * Shows one year of a device's power consumption as a line chart of twelve monthly points, with a
 * year label, a year picker, and monthly-mean and yearly-total texts. The host activity must
 * implement DeviceContractView, which supplies the device and the loading dialog. onCreateView
 * builds the presenter, binding, calendar and chart. onActivityCreated then sends the first
 * request for the current year, and each year picked in the picker updates calendar and requests
 * again. showChartData, showMonthMean, showYearTotal, setNoDataMessage and the loading methods
 * apply results to the views, and a handler message with what 10 clears the chart highlight.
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyPartialSocketYearBinding;
import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.AppPreferences;
import com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest;
import com.valrerix.smarthome.ui.contract.DeviceContractView;
import com.valrerix.smarthome.ui.presenter.SocketYearPresenter;
import com.valrerix.smarthome.ui.widget.ChartMarkerView;
import com.valrerix.smarthome.utils.AppUtils;
import com.dalvetix.pickerview.view.TimePickerView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class SocketYearFragment extends BaseFragment {
    /**
     * Set during attach and null before it, which is why showLoading and hideLoading check it.
     * requestPowerData callers dereference it without a check.
     */
    DeviceContractView contractView;
    private HyPartialSocketYearBinding binding;

    private SocketYearPresenter presenter23;
    private Calendar calendar;
    /**
     * Both onAttach overloads call attachContext, and one attach can reach both, so the flag lets
     * the interface check run only on the first call. It is never reset, so a later attach keeps
     * the first contractView.
     */
    private volatile boolean initialized = false;
    /**
     * Keeps at most one decimal digit. With RoundingMode.DOWN set in onCreateView, 1.99 prints as
     * "1.9" and 5.0 as "5".
     */
    DecimalFormat format = new DecimalFormat("0.#");

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContext(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachContext(activity);
    }

    /**
     * Throws IllegalStateException when the host context does not implement DeviceContractView, so
     * the fragment cannot run without it.
     */
    protected void attachContext(Context context) {
        if (!initialized) {
            initialized = true;
            if (context instanceof DeviceContractView) {
                contractView = (DeviceContractView) context;
            } else {
                throw new IllegalStateException("The MainContract.View interface must be implemented");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter must exist before onActivityCreated, because requestPowerData passes every
        // request to it.
        presenter23 = new SocketYearPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.hy_partial_socket_year,
                container, false);

        format.setRoundingMode(RoundingMode.DOWN);

        binding.dataLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYearPicker();
            }
        });

        // Starts at the current moment. Its YEAR field then drives the request, the year label and
        // the no-data text, and the picker only ever changes that field.
        calendar = Calendar.getInstance();

        // Only applies the shared typeface from AppPreferences to the three text views. Nothing is
        // scheduled.
        scheduleRefresh();

        setupChart();

        updateYearText();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calendar.MONTH is zero-based, so +1 gives the month number (MONTH 2 becomes 3). The
        // first load always sends day 1 and loading true.
        requestPowerData(contractView.getDeviceInfo(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1, true);
    }

    public void scheduleRefresh() {
        Typeface typeface = AppPreferences.getInstance().getTypeface();
        binding.monthMeanTv.setTypeface(typeface);
        binding.yearTotalTv.setTypeface(typeface);
        binding.yearTv.setTypeface(typeface);
    }

    /**
     * 清空选中
     */
    public void clearHighlight() {
        binding.dayChart.highlightValue(null);
    }

    @Override
    public void onHandlerMessage(Message msg) {
        // Only what 10 is handled; any other message is ignored.
        if (msg.what == 10) {
            clearHighlight();
        }
    }

    /**
     * The text only appears while the chart has no data. needInvalidate forces an immediate redraw
     * so the new text shows at once.
     */
    public void setNoDataMessage(String message, boolean needInvalidate) {
        binding.dayChart.setNoDataText(message);
        if (needInvalidate) {
            binding.dayChart.invalidate();
        }
    }

    public void setupChart() {
        binding.dayChart.setNoDataText(getString(R.string.hy_chart_no_data));
        binding.dayChart.setNoDataTextColor(getResources().getColor(R.color.hy_alpha_80_6f));
        // Null data puts the chart in its no-data state, so the message set above is what the user
        // sees until showChartData runs.
        binding.dayChart.setData(null);
        binding.dayChart.setExtraOffsets(10f, 0, 0, 15);
        binding.dayChart.getDescription().setEnabled(false);

        // Marker values of 1000 and above switch to kW·h, and x is a zero-based month. For x=2,
        // y=1500 the marker reads month 3 with "1.5kW·h", and y=800 stays "800W·h".
        final int unit=1000;
        ChartMarkerView markerView = new ChartMarkerView(getContext(),
                new ChartMarkerView.MarkerFormatter() {
                    @Override
                    public String formatValue(float x, float y) {
                        String leader = String.format("%sW·h",
                                format.format(y));
                        if (y >= unit) {
                            leader = String.format("%skW·h",
                                    format.format(y / unit));
                        }
                        return String.format("%d月 %s", (int) (x + 1), leader);
                    }
                },
                R.layout.hy_custom_marker_view);
        markerView.setChartView(binding.dayChart);
        binding.dayChart.setMarker(markerView);

        binding.dayChart.setPinchZoom(false);
        binding.dayChart.setScaleEnabled(false);

        binding.dayChart.setDragEnabled(true);
        binding.dayChart.setHighlightPerTapEnabled(true);

        binding.dayChart.setDoubleTapToZoomEnabled(false);
        binding.dayChart.setClickable(true);
        binding.dayChart.setDrawGridBackground(false);
        binding.dayChart.setHighlightPerTapEnabled(true);

        XAxis xAxis = binding.dayChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setGridColor(getResources().getColor(R.color.hy_common_text1));
        // Granularity 1 with twelve labels gives each integer x (one per month) its own label,
        // never fractional ones.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(14f);
        xAxis.setLabelCount(12);
        xAxis.setTextColor(Color.WHITE);
        // x values are zero-based month indexes
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value + 1);
            }
        });

        YAxis leftAxis = binding.dayChart.getAxisLeft();
        // The left axis is hidden, but its minimum of 0 and 15% top space still set the plotted
        // range, so lines start at zero and keep headroom above the peak.
        leftAxis.setEnabled(false);
        leftAxis.setLabelCount(12, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = binding.dayChart.getAxisRight();
        rightAxis.setEnabled(false);

        binding.dayChart.getLegend().setEnabled(false);
    }


    /**
     * Builds the request from the device's sub, device and family ids plus statistic type 2 and
     * the given date parts, then hands it to the presenter with the loading flag. device must be
     * non-null, because its getters are called directly.
     */
    public void requestPowerData(DeviceInfoEntity device, int year, int month, int day, boolean loading) {
        ListSmartSwitchPowerConsumptionRequest consumptionRequest = new ListSmartSwitchPowerConsumptionRequest();
        consumptionRequest.setSubId(device.getSub_id());
        consumptionRequest.setDeviceId(device.getDevice_id());
        consumptionRequest.setFamilyId(device.getFamily_id());
        consumptionRequest.setStatisticType(2);
        consumptionRequest.setYear(year);
        consumptionRequest.setMonth(month);
        consumptionRequest.setDay(day);
        presenter23.loadPowerConsumption(consumptionRequest, loading);
    }

    /**
     * The no-data text is swapped for one naming the calendar's year, so an empty LineData shows
     * which year had nothing. notifyDataSetChanged recomputes the chart's bounds before invalidate
     * redraws it.
     */
    public void showChartData(LineData lineData) {
        binding.dayChart.setData(lineData);
        String textData = calendar.get(Calendar.YEAR)+"年 没有数据";
        binding.dayChart.setNoDataText(textData);
        binding.dayChart.notifyDataSetChanged();
        binding.dayChart.invalidate();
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

    public void updateYearText() {
        int year = calendar.get(Calendar.YEAR);
        binding.yearTv.setText(year + "");
    }

    /**
     * The picker only offers last year and this year, measured from now, and opens on the year
     * currently held in calendar.
     */
    public void showYearPicker() {
        AppUtils.hideKeyboard(getActivity());
        TimePickerView pickerView = new TimePickerView(getActivity(), TimePickerView.Type.YEAR);
        Calendar calendar1 = Calendar.getInstance();
        pickerView.setRange(calendar1.get(Calendar.YEAR) - 1, calendar1.get(Calendar.YEAR), calendar.getTime());
        pickerView.setTitle("请选择年份");
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only the picked year is copied into calendar. Month and day stay as they were,
                // and this request sends the current day of month with loading false, unlike the
                // first load.
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTimeInMillis(date.getTime());
                int old = dateCalendar.get(Calendar.YEAR);
                int year = old;
                calendar.set(Calendar.YEAR, year);
                updateYearText();
                requestPowerData(contractView.getDeviceInfo(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH), false);
            }
        });
        pickerView.toggle();
    }

    /**
     * Switches to kW·h only when strictly above 1000. So 1000 gives "1000W·h" and 2345 gives
     * "2.3kW·h", the decimal cut by RoundingMode.DOWN.
     */
    public String formatPower(double data) {
        if (data > 1000) {
            return String.format("%skW·h", format.format(data/1000));
        }
        return String.format("%sW·h", format.format(data));
    }

    public void showMonthMean(double data) {
        // The same formatter serves both the mean and the total label. Only the text prefix
        // differs.
        this.binding.monthMeanTv.setText("月平均:" + formatPower(data));
    }

    public void showYearTotal(double data) {
        this.binding.yearTotalTv.setText("年总计:" + formatPower(data));
    }
}
