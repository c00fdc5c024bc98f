/*
 * Maps each Type to a run of consecutive calendar fields, starting at index first of FIELDS, with
 * one wheel per field. refresh rebuilds each wheel's items from min and max for its field and
 * selects the calendar's current value; readWheels copies the wheel positions back into the
 * calendar. The shared Calendar sits between these two steps: a year or month change is read back
 * into it and the wheels rebuilt, so the day wheel follows the new month length.
 */
package com.dalvetix.pickerview.view;

import android.content.Context;

import com.dalvetix.pickerview.adapter.ArrayWheelAdapter;
import com.dalvetix.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date/time picker: one wheel per calendar field of its Type. Fields the type has no wheel for
 * keep the value of the time set with setTime (now by default).
 */
public class TimePickerView extends BasePickerView {
    public enum Type {
        YEAR, YEAR_MONTH, YEAR_MONTH_DAY, HOURS_MINS_SECOND, MINS_SECOND
    }

    /**
     * FIELDS and LABELS run in parallel; a Type's wheels use the entries from first onward, one
     * per wheel.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final int first;
    private final WheelView[] wheels;
    private final Calendar calendar = Calendar.getInstance();
    private int startYear = 1900;
    private int endYear = 2100;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        // Dates use fields 0 to 2 and HOURS_MINS_SECOND uses 3 to 5; the default branch, reached
        // only by MINS_SECOND, takes minute and second.
        switch (type) {
            case YEAR:
                first = 0;
                wheels = buildWheels(1);
                break;
            case YEAR_MONTH:
                first = 0;
                wheels = buildWheels(2);
                break;
            case YEAR_MONTH_DAY:
                first = 0;
                wheels = buildWheels(3);
                break;
            case HOURS_MINS_SECOND:
                first = 3;
                wheels = buildWheels(3);
                break;
            default:
                first = 4;
                wheels = buildWheels(2);
                break;
        }
        for (int i = 0; i < wheels.length; i++) {
            final int field = FIELDS[first + i];
            wheels[i].setLabel(LABELS[first + i]);
            wheels[i].setOnItemSelectedListener(index -> {
                // The number of days follows the year and month.
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    readWheels();
                    refresh();
                }
            });
        }
        refresh();
    }

    private int min(int field) {
        // The value that wheel index 0 stands for: startYear for years, 1 for days, 0 for months
        // and time fields.
        return field == Calendar.YEAR ? startYear : field == Calendar.DAY_OF_MONTH ? 1 : 0;
    }

    private int max(int field) {
        switch (field) {
            case Calendar.YEAR:
                return endYear;
            case Calendar.MONTH:
                return 11;
            case Calendar.DAY_OF_MONTH:
                // Depends on the calendar's current year and month, for example 28 or 29 for
                // February.
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    private void refresh() {
        for (int i = 0; i < wheels.length; i++) {
            int field = FIELDS[first + i];
            int min = min(field);
            int max = max(field);
            List<Integer> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                // Calendar months run 0 to 11, so the wheel shows each one higher.
                items.add(field == Calendar.MONTH ? v + 1 : v);
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            // Clamps the calendar value before subtracting min: with years 1900 to 2100, year 2150
            // gives index 200 and year 1800 gives 0.
            wheels[i].setCurrentItem(Math.max(0, Math.min(max, calendar.get(field)) - min));
        }
    }

    private void readWheels() {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Day 1 is set before year and month change so a long day cannot roll the date into the
        // next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < wheels.length; i++) {
            int field = FIELDS[first + i];
            int value = min(field) + wheels[i].getCurrentItem();
            if (field == Calendar.DAY_OF_MONTH) {
                day = value;
            } else {
                calendar.set(field, value);
            }
        }
        // The chosen day is capped at the new month's length: day 31 with the month changed to
        // April gives 30.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        // Only the wheels are rebuilt; a year outside the new range is clamped on the wheel, and
        // the calendar keeps it until readWheels.
        refresh();
    }

    public void setRange(int startYear, int endYear, Date date) {
        calendar.setTime(date);
        setRange(startYear, endYear);
    }

    public void setTime(Date date) {
        calendar.setTime(date == null ? new Date() : date);
        refresh();
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public void toggle() {
        if (isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    protected void onSubmit() {
        // Wheel values are copied into the calendar before reporting; fields without a wheel keep
        // their earlier values.
        readWheels();
        dismiss();
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
