// Small replacement for the picker library's date wheel (com.github.gzuliyujiang.wheelpicker), not
// the library itself: year, month and day wheels kept inside a date range, telling the listener
// the date on each turn.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import listener.OnDateSelectedListener;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int dateMode = DateMode.YEAR_MONTH_DAY;
    private boolean resetWhenLinkage = true;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        yearWheelView.setOnWheelChangedListener((view, position) -> {
            selectedYear = view.<Integer>getCurrentItem();
            if (resetWhenLinkage) {
                selectedMonth = 0;
                selectedDay = 0;
            }
            changeMonth();
            dateSelected();
        });
        monthWheelView.setOnWheelChangedListener((view, position) -> {
            selectedMonth = view.<Integer>getCurrentItem();
            if (resetWhenLinkage) {
                selectedDay = 0;
            }
            changeDay();
            dateSelected();
        });
        dayWheelView.setOnWheelChangedListener((view, position) -> {
            selectedDay = view.<Integer>getCurrentItem();
            dateSelected();
        });
    }

    private WheelView addWheel(Context context) {
        WheelView wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheelView;
    }

    /**
     * The mode is stored and read nowhere, so all three wheels stay shown. The library's layout
     * hides the wheels a mode leaves out, such as the day wheel in year-and-month mode.
     */
    public void setDateMode(@DateMode int dateMode) {
        this.dateMode = dateMode;
    }

    /** With false a turn of the year or month keeps the month and day (within the range). */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheelView.setWheelFormatter(item -> formatter.formatYear((Integer) item));
        monthWheelView.setWheelFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheelView.setWheelFormatter(item -> formatter.formatDay((Integer) item));
        if (startValue != null) {
            changeYear();
        }
    }

    /** The dates that can be chosen, ends included; the start becomes selected. */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Selects the date (moved into the range); without a range the range is today to 30 years on. */
    public void setDefaultValue(DateEntity defaultValue) {
        setRange(startValue, endValue, defaultValue);
    }

    private void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue == null) {
            startValue = DateEntity.today();
        }
        if (endValue == null) {
            endValue = DateEntity.target(startValue.getYear() + 30, startValue.getMonth(), startValue.getDay());
        }
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity selected = defaultValue == null ? startValue : defaultValue;
        selectedYear = selected.getYear();
        selectedMonth = selected.getMonth();
        selectedDay = selected.getDay();
        changeYear();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public int getSelectedYear() {
        return yearWheelView.<Integer>getCurrentItem();
    }

    public int getSelectedMonth() {
        return monthWheelView.<Integer>getCurrentItem();
    }

    public int getSelectedDay() {
        return dayWheelView.<Integer>getCurrentItem();
    }

    private void changeYear() {
        selectedYear = fill(yearWheelView, startValue.getYear(), endValue.getYear(), selectedYear);
        changeMonth();
    }

    private void changeMonth() {
        int min = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int max = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        selectedMonth = fill(monthWheelView, min, max, selectedMonth);
        changeDay();
    }

    private void changeDay() {
        boolean startMonth = selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth();
        boolean endMonth = selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int min = startMonth ? startValue.getDay() : 1;
        int max = endMonth ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedDay = fill(dayWheelView, min, max, selectedDay);
    }

    /** Lists min..max on the wheel, selects the value moved into it and returns that value. */
    private static int fill(WheelView wheelView, int min, int max, int value) {
        List<Integer> items = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            items.add(i);
        }
        int selected = Math.max(min, Math.min(value, max));
        wheelView.setData(items);
        wheelView.setDefaultPosition(selected - min);
        return selected;
    }

    private void dateSelected() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
        }
    }
}
