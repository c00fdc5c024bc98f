/*
 * Loads one month of per-day power consumption for a smart switch over the socket connection and
 * turns it into the figures and chart shown by SocketMonthFragment. loadPowerConsumption builds
 * and sends the request, and its anonymous OnResponseListener moves the fragment through loading,
 * empty and result states as callbacks arrive. On success, the response is expanded into one chart
 * point per calendar day and summed into a monthly total. That total is divided into a daily mean
 * whose divisor depends on where the selected month lies relative to today. createChartData then
 * styles the points as a filled cubic line chart.
 */
package com.valrerix.smarthome.ui.presenter;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.R;
import com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionRequest;
import com.valrerix.smarthome.socket.entity.nano.ListSmartSwitchPowerConsumptionResponse;
import com.valrerix.smarthome.socket.entity.nano.SmartSwitchPowerConsumption;
import com.valrerix.smarthome.socket.message.Message;
import com.valrerix.smarthome.socket.message.MessageFactory;
import com.valrerix.smarthome.socket.message.request.ListSmartSwitchPowerConsumptionMessage;
import com.valrerix.smarthome.socket.message.read.ListSmartSwitchPowerConsumptionReadMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.fragment.SocketMonthFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class SocketMonthPresenter extends BaseFragmentPresenter<SocketMonthFragment> {
    public SocketMonthPresenter(SocketMonthFragment fragment) {
        super(fragment);
    }

    /**
     * silent suppresses only the loading indicator. The no-data placeholder text is shown on every
     * start.
     */
    public void loadPowerConsumption(ListSmartSwitchPowerConsumptionRequest request, final boolean silent) {
        ListSmartSwitchPowerConsumptionMessage message = MessageFactory.buildListSmartSwitchPowerConsumption(request);
        final SocketRequest wifiRequest = new SocketRequest(message);
        SocketManager.getInstance().sendRequest(wifiRequest, new OnResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                SocketMonthFragment fragment = getFragment();
                if (null != fragment) {
                    if (!silent) {
                        fragment.showLoading();
                    }
                    fragment.showNoData("正在加载数据中……", true);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                SocketMonthFragment fragment = getFragment();
                if (null != fragment) {
                    fragment.hideLoading();
                }
            }

            @Override
            public void onSuccess(Message message) {
                // The cast assumes the socket layer answers this request with a
                // ListSmartSwitchPowerConsumptionReadMessage. Any other type raises
                // ClassCastException inside the callback.
                ListSmartSwitchPowerConsumptionReadMessage response = (ListSmartSwitchPowerConsumptionReadMessage) message;
                handleResponse(response);
            }

            @Override
            public void onFailure(Message message) {
                ListSmartSwitchPowerConsumptionReadMessage response = (ListSmartSwitchPowerConsumptionReadMessage) message;
                handleFailure(response);
            }

            @Override
            public void onError(Exception e) {
                handleError(e);
                SocketMonthFragment fragment = getFragment();
                if (null != fragment) {
                    fragment.hideLoading();
                }
            }

            public void handleResponse(ListSmartSwitchPowerConsumptionReadMessage deviceMessage) {
                ListSmartSwitchPowerConsumptionResponse result = deviceMessage.getResponse();
                //statisticType 为 3 时是月统计
                int statisticType = result.getStatisticType();
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, deviceMessage.getResponse().getYear());
                // Response months are 1-based while Calendar.MONTH is 0-based, so month 2 becomes
                // February (index 1). dayCount then comes out as 28 or 29.
                calendar.set(Calendar.MONTH, deviceMessage.getResponse().getMonth() - 1);
                calendar.set(Calendar.DAY_OF_MONTH, deviceMessage.getResponse().getDay());
                final int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                final SocketMonthFragment fragment = getFragment();
                if (null != fragment) {
                    // Type 2 throws a RuntimeException inside the callback, and type 3 renders the
                    // month. Any other type changes nothing in the fragment.
                    if ((statisticType == 2)) {
                        throw new RuntimeException("statisticType");
                    } else if (statisticType == 3) {
                        //month
                        if (result.powerConsumptions.length == 0) {
                            // An empty record list shows zero mean and total and passes a null
                            // LineData, skipping all per-day work.
                            fragment.showDayMean(0.0);
                            fragment.showMonthTotal(0.0);
                            fragment.showChart((LineData) null);
                        } else {
                            ArrayList<Entry> calculateData = new ArrayList<>();
                            // Builds exactly dayCount points, with x = i for day i + 1. The inner
                            // loop scans every record and keeps the last one whose day matches;
                            // days without a record get 0. Example: in a 30-day month, records for
                            // days 1 and 3 with power 5 and 7 give (0,5), (1,0), (2,7), then zeros
                            // up to x = 29.
                            for (int i = 0; i < dayCount; i++) {
                                BarEntry entry = null;
                                for (int j = 0; j < result.powerConsumptions.length; j++) {
                                    SmartSwitchPowerConsumption powerConsumption = result.powerConsumptions[j];
                                    if (powerConsumption.getDay() == i + 1) {
                                        entry = new BarEntry(i, powerConsumption.getPower());
                                    }

                                }
                                if (null == entry) {
                                    entry = new BarEntry(i, 0f);
                                }
                                calculateData.add(entry);
                            }
                            // Every record is summed, including any whose day falls outside
                            // 1..dayCount and so never appears in the chart. The int total is
                            // widened to double by the multiplication.
                            double sum = sumPower(result.powerConsumptions) * 1.0;
                            fragment.showDayMean(averagePerDay(calendar, sum));
                            fragment.showMonthTotal(sum);
                            fragment.showChart(createChartData(calculateData));
                        }
                    }
                }
            }

            // Chooses the divisor k: the full month length for any month before the current one,
            // and today's day minus one for the current month. For a later month k stays 0, and
            // any k of 0 returns the sum unchanged. Example: a sum of 90 viewed on the 10th of the
            // same month gives k = 9 and 10.0, while on the 1st it gives 90.0.
            public double averagePerDay(Calendar calendar, double sum) {
                double aver = 0;
                Calendar calendarNow = Calendar.getInstance();
                final int yearNow = calendarNow.get(Calendar.YEAR);
                final int year = calendar.get(Calendar.YEAR);

                int k = 0;
                if (yearNow > year) {
                    k = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                } else if (yearNow == year) {
                    //如果选择的年份是当年，则判断月份
                    final int monthNow = calendarNow.get(Calendar.MONTH);
                    final int month = calendar.get(Calendar.MONTH);

                    if (monthNow > month) {
                        k = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    } else if (monthNow == month) {
                        //当月 按已过去的天数算
                        final int dayOfMonth = calendarNow.get(Calendar.DAY_OF_MONTH);
                        k = dayOfMonth - 1;
                    }

                }


                if (k > 0) {
                    aver = sum / k;
                } else {
                    aver = sum;
                }

                return aver;
            }

            // Adds each record's getPower into an int accumulator. An empty array yields 0.
            public int sumPower(SmartSwitchPowerConsumption[] powerConsumptions) {
                int sum = 0;
                for (int i = 0; i < powerConsumptions.length; i++) {
                    sum += powerConsumptions[i].getPower();
                }

                return sum;
            }

            // Reports the failed message through the base handler and hides the loading indicator.
            // Previously shown totals and chart are left as they were.
            public void handleFailure(ListSmartSwitchPowerConsumptionReadMessage message1) {
                handleMessageError(message1);
                SocketMonthFragment fragment = getFragment();
                if (null != fragment) {
                    fragment.hideLoading();
                }
            }
        });
    }

    /**
     * Call only while getFragment() is non-null, because the form line width reads the fragment's
     * resources without a check; handleResponse guarantees this. Utils.init hands MPAndroidChart
     * the application context it needs to convert dp values before setters such as setCircleRadius
     * use them.
     */
    LineData createChartData(ArrayList<Entry> calculateData) {
        Utils.init(ValreRixAppManager.instance().app());
        LineDataSet lineDataSet = new LineDataSet(calculateData, "Data Set");
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawIcons(true);
        lineDataSet.setCircleRadius(1f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);

        lineDataSet.setDrawValues(false);
        lineDataSet.setValueTextSize(12);

        int color = ValreRixAppManager.instance().app().getResources().getColor(R.color.hy_socket_chart_item);
        lineDataSet.setValueTextColor(color);
        lineDataSet.setColor(color);
        lineDataSet.setFillColor(color);
        // Fill alpha uses a 0 to 255 scale, so 20 leaves the area under the line mostly
        // transparent in the same colour as the line.
        lineDataSet.setFillAlpha(20);
        lineDataSet.setHighLightColor(color);
        lineDataSet.setFormLineWidth(getFragment().getResources().getDimension(R.dimen.hy_x1));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData data = new LineData(dataSets);
        data.setDrawValues(false);
        data.setHighlightEnabled(true);
        return data;
    }

}
