/*
 * Requests a smart switch's power consumption over the socket connection and shows the reply on
 * the fragment as a yearly line chart, a monthly mean and a yearly total. loadPowerConsumption
 * builds the message with MessageFactory and sends it through the SocketManager singleton. An
 * anonymous OnResponseListener handles the request lifecycle: onStart shows loading unless silent,
 * onSuccess and onFailure cast the reply to the read-message type, and onComplete, onError and
 * failure hide loading. Only statistic type 2 is drawn, and createChartData styles its twelve
 * monthly points as one filled cubic dataset.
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
import com.valrerix.smarthome.socket.message.read.ListSmartSwitchPowerConsumptionReadMessage;
import com.valrerix.smarthome.socket.message.request.ListSmartSwitchPowerConsumptionMessage;
import com.valrerix.smarthome.socket.service.SocketManager;
import com.valrerix.smarthome.socket.service.SocketRequest;
import com.valrerix.smarthome.ui.OnResponseListener;
import com.valrerix.smarthome.ui.fragment.SocketYearFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class SocketYearPresenter extends BaseFragmentPresenter<SocketYearFragment> {

    public SocketYearPresenter(SocketYearFragment fragment) {
        super(fragment);
    }

    /**
     * silent only skips the loading indicator. The placeholder text is still set in onStart.
     */
    public void loadPowerConsumption(ListSmartSwitchPowerConsumptionRequest powerConsumptionRequest, final boolean silent) {
        ListSmartSwitchPowerConsumptionMessage request =
                MessageFactory.buildListSmartSwitchPowerConsumption(powerConsumptionRequest);
        SocketRequest socketRequset = new SocketRequest(request);
        SocketManager.getInstance().sendRequest(socketRequset, new OnResponseListener() {

            @Override
            public void onFailure(Message msg) {
                // The cast requires the reply to be a ListSmartSwitchPowerConsumptionReadMessage;
                // any other Message type throws ClassCastException.
                handleFailure((ListSmartSwitchPowerConsumptionReadMessage) msg);
            }

            @Override
            public void onSuccess(Message msg) {
                handleSuccess((ListSmartSwitchPowerConsumptionReadMessage) msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                final SocketYearFragment fragment = getFragment();
                if (fragment != null) {
                    if (!silent) {
                        fragment.showLoading();
                    }
                    fragment.setNoDataMessage("正在加载数据中……", true);
                }
            }

            // Adds the powers as ints. For example, 100 and 250 give 350, and an empty array gives
            // 0.
            public int sumPower(SmartSwitchPowerConsumption[] powerConsumptions) {
                int powerSum = 0;
                for (int i = 0; i < powerConsumptions.length; i++) {
                    SmartSwitchPowerConsumption item = powerConsumptions[i];
                    powerSum += item.getPower();
                }
                return powerSum;
            }

            // Divides the total by the number of months the selected year has had. A past year
            // uses 12. The current year uses months elapsed, so in May (MONTH 4) a total of 500
            // gives 100. A future year returns the total undivided.
            public float averageMonthPower(Calendar cal, SmartSwitchPowerConsumption[] powerConsumptions) {
                int monthCount = 12;
                float powerSum = sumPower(powerConsumptions);
                Calendar now = Calendar.getInstance();
                int currentYear = now.get(Calendar.YEAR);
                int selectedYear = cal.get(Calendar.YEAR);
                // The month count changes only when the selected year is not before the current
                // one; otherwise it stays 12.
                if (currentYear <= selectedYear) {
                    if (currentYear == selectedYear) {
                        monthCount = now.get(Calendar.MONTH) + 1;
                    } else {
                        monthCount = 0;
                    }
                }
                if (monthCount > 0) {
                    return powerSum / monthCount;
                } else {
                    // Reached only for a future year, where monthCount was set to 0, so nothing is
                    // divided by zero.
                    return powerSum;
                }
            }

            public void handleSuccess(ListSmartSwitchPowerConsumptionReadMessage message) {
                ListSmartSwitchPowerConsumptionResponse result = (ListSmartSwitchPowerConsumptionResponse) message.getResponse();
                int statisticType = result.getStatisticType();
                int year = ((ListSmartSwitchPowerConsumptionResponse) message.getResponse()).getYear();
                int month = ((ListSmartSwitchPowerConsumptionResponse) message.getResponse()).getMonth();
                int day = ((ListSmartSwitchPowerConsumptionResponse) message.getResponse()).getDay();
                // Calendar.getInstance starts from now, so only year, month and day come from the
                // reply. MONTH is zero-based, so a reply month of 3 becomes MARCH (2).
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month - 1);
                cal.set(Calendar.DAY_OF_MONTH, day);
                cal.getActualMaximum(Calendar.DAY_OF_MONTH);

                final SocketYearFragment fragment = getFragment();
                if (fragment != null) {
                    // Type 2 is handled as per-month items, matched on month numbers 1 to 12.
                    if (statisticType == 2) {
                        // An empty reply clears the chart and shows zero for both the mean and the
                        // total.
                        if (result.powerConsumptions.length == 0) {
                            fragment.showChartData((LineData) null);
                            fragment.showMonthMean(0);
                            fragment.showYearTotal(0);
                        } else {
                            ArrayList<Entry> yValues = new ArrayList<>();
                            // Builds exactly twelve points, with x from 0 to 11, one for each
                            // month.
                            for (int i = 1; i <= 12; i++) {
                                BarEntry entry = null;
                                // If several items share a month, the last one wins.
                                for (int j = 0; j < result.powerConsumptions.length; j++) {
                                    SmartSwitchPowerConsumption item = result.powerConsumptions[j];
                                    if (item.getMonth() == i) {
                                        entry = new BarEntry(i - 1, item.getPower());
                                    }
                                }
                                // Months with no item are plotted as 0, so the line never has
                                // gaps.
                                if (entry == null) {
                                    entry = new BarEntry(i - 1, 0);
                                }
                                yValues.add(entry);
                            }
                            // The mean uses cal, so its divisor depends on the reply's year
                            // compared with today.
                            fragment.showMonthMean(averageMonthPower(cal, result.powerConsumptions));
                            fragment.showYearTotal(sumPower(result.powerConsumptions));
                            fragment.showChartData(createChartData(yValues));
                        }
                    } else if (statisticType == 3) {
                        // Type 3 throws. Any type other than 2 or 3 leaves the fragment unchanged.
                        throw new RuntimeException("statisticType");
                    }
                }
            }

            public void handleFailure(ListSmartSwitchPowerConsumptionReadMessage message) {
                // The shared base handler processes the failed message first; loading is then
                // hidden here, because onComplete is not called from this path.
                handleMessageError(message);
                final SocketYearFragment fragment = getFragment();
                if (fragment != null) {
                    fragment.hideLoading();
                }
            }

            @Override
            public void onComplete() {
                // Loading is hidden even when the request was silent.
                super.onComplete();
                final SocketYearFragment fragment = getFragment();
                if (fragment != null) {
                    fragment.hideLoading();
                }
            }

            @Override
            public void onError(Exception e) {
                handleError(e);
                final SocketYearFragment fragment = getFragment();
                if (fragment != null) {
                    fragment.hideLoading();
                }
            }
        });
    }

    /**
     * getFragment() is used without a null check at the form line width, so this must only run
     * while the fragment is attached; handleSuccess calls it only inside its null check.
     */
    LineData createChartData(ArrayList<Entry> yValues) {
        // init library, so we can directly start using Utils
        Utils.init(ValreRixAppManager.instance().app());

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yValues, "Data Set");
        set1.setDrawFilled(true);
        set1.setDrawIcons(true);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        // Point circles are turned off, so only the smoothed line and its fill are drawn.
        set1.setDrawCircles(false);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawValues(false);
        set1.setValueTextSize(12f);
        int color = ValreRixAppManager.instance().app().getResources().getColor(R.color.hy_socket_chart_item);
        set1.setValueTextColor(color);

        set1.setColor(color);
        set1.setFillColor(color);
        // Alpha is on a 0 to 255 scale, so 20 gives a faint fill under the line.
        set1.setFillAlpha(20);

        // Highlighting a point shows only a vertical line in the chart color.
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(color);
        set1.setFormLineWidth(getFragment().getResources().getDimension(R.dimen.hy_x1));


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // Value labels are turned off both on the dataset and on the data object.
        data.setDrawValues(false);
        data.setHighlightEnabled(true);
        return data;
    }
}
