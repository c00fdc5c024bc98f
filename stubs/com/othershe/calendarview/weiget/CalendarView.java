// Stand-in for othershe CalendarView (com.othershe.calendarview.weiget): month pages between a start and end month, single choice of a day.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Calendar;

public class CalendarView extends ViewPager {
    private static final int ROWS = 6;

    private int[] startDate = {1900, 1};
    private int[] endDate = {2049, 12};
    private int[] initDate;
    /** The chosen day {y, m, d}, or null. */
    private int[] chosen;
    private final int cellHeight;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only ViewPager reads attrs here, while the library also reads its own calendar
        // attributes, such as the choice type and colors.
        cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
    }

    public CalendarView setStartEndDate(String start, String end) {
        startDate = CalendarUtil.strToArray(start);
        endDate = CalendarUtil.strToArray(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initDate = CalendarUtil.strToArray(date);
        return this;
    }

    public void init() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return positionOf(endDate[0], endDate[1]) + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int months = startDate[1] - 1 + position;
                MonthView view = new MonthView(getContext(), startDate[0] + months / 12, months % 12 + 1);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        clearOnPageChangeListeners();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    int months = startDate[1] - 1 + position;
                    pagerChangeListener.onPagerChanged(new int[]{startDate[0] + months / 12, months % 12 + 1});
                }
            }
        });
        if (initDate != null && initDate.length >= 2) {
            if (initDate.length >= 3) {
                chosen = initDate;
            }
            setCurrentItem(positionOf(initDate[0], initDate[1]), false);
        }
    }

    private int positionOf(int year, int month) {
        return (year - startDate[0]) * 12 + month - startDate[1];
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    /** Turns to the current month and marks today. */
    public void today() {
        Calendar c = Calendar.getInstance();
        chosen = new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
        setCurrentItem(positionOf(chosen[0], chosen[1]), false);
        invalidatePages();
    }

    private void invalidatePages() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(cellHeight * ROWS, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** One month: a 7 x 6 grid of days, weeks starting on Sunday. */
    private class MonthView extends View {
        private final int year;
        private final int month;
        private final int firstWeekday;
        private final int days;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float downX, downY;

        MonthView(Context context, int year, int month) {
            super(context);
            this.year = year;
            this.month = month;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            firstWeekday = c.get(Calendar.DAY_OF_WEEK) - 1;
            days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
            circlePaint.setColor(Color.parseColor("#2E9AFE"));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellW = getWidth() / 7f;
            float cellH = getHeight() / (float) ROWS;
            for (int d = 1; d <= days; d++) {
                int index = firstWeekday + d - 1;
                float cx = (index % 7 + 0.5f) * cellW;
                float cy = (index / 7 + 0.5f) * cellH;
                boolean selected = chosen != null && chosen[0] == year && chosen[1] == month && chosen[2] == d;
                if (selected) {
                    canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, circlePaint);
                }
                textPaint.setColor(selected ? Color.WHITE : Color.parseColor("#444444"));
                canvas.drawText(String.valueOf(d), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (Math.abs(event.getX() - downX) < 20 && Math.abs(event.getY() - downY) < 20) {
                        int col = (int) (event.getX() / (getWidth() / 7f));
                        int row = (int) (event.getY() / (getHeight() / (float) ROWS));
                        int day = row * 7 + col - firstWeekday + 1;
                        if (col < 7 && day >= 1 && day <= days) {
                            chosen = new int[]{year, month, day};
                            invalidatePages();
                            if (singleChooseListener != null) {
                                singleChooseListener.onSingleChoose(this, new DateBean(year, month, day));
                            }
                        }
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
