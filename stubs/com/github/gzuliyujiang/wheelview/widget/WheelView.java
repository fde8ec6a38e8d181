// Small replacement for the picker library's wheel (com.github.gzuliyujiang.wheelview), not the
// library itself: a NumberPicker listing items, reporting the selected one.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> notifySelected());
        setData(data);
    }

    public void setWheelFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        setData(data);
    }

    /** Replaces the items; the first one becomes selected. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] labels = new String[Math.max(1, this.data.size())];
        labels[0] = "";
        for (int i = 0; i < this.data.size(); i++) {
            labels[i] = formatItem(this.data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    public List<?> getData() {
        return data;
    }

    /** Selects the item at the position without reporting it. */
    public void setDefaultPosition(int position) {
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    /** Selects the item at the position and reports it, as a user's turn of the wheel does. */
    public void smoothScrollTo(int position) {
        setDefaultPosition(position);
        notifySelected();
    }

    public int getCurrentPosition() {
        return getValue();
    }

    /** The selected item, or null when the wheel has no items. */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(getValue());
    }

    /** The text shown for the item. */
    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        return formatter != null ? formatter.formatItem(item) : item.toString();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    private void notifySelected() {
        if (onWheelChangedListener != null && !data.isEmpty()) {
            onWheelChangedListener.onWheelSelected(this, getValue());
        }
    }

    public interface WheelFormatter {
        String formatItem(Object item);
    }

    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }
}
