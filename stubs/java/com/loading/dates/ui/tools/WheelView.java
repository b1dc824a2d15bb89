// Stand-in for the WheelView widget: a one-of-n picker (wraps a NumberPicker; scroll, fling or tap
// the neighbouring item) that reports the selected index and item to its listener.
package com.loading.dates.ui.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

public class WheelView extends FrameLayout {

    private final NumberPicker picker;
    private String[] items = new String[0];
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        // Pick only; no text entry or soft keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldVal, int newVal) {
                notifySelected();
            }
        });
        addView(picker, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the items with the first one selected, and reports it if a listener is set. */
    public void setItems(String[] items) {
        this.items = items == null ? new String[0] : items.clone();
        picker.setDisplayedValues(null); // must go before shrinking the range
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(this.items.length - 1, 0));
        picker.setDisplayedValues(this.items.length > 0 ? this.items : new String[] {""});
        picker.setWrapSelectorWheel(false); // after setMaxValue, which resets it
        picker.setValue(0);
        notifySelected();
    }

    /** Sets the listener and reports the current selection to it at once (if there are items). */
    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
        notifySelected();
    }

    private void notifySelected() {
        if (listener != null && items.length > 0) {
            int index = picker.getValue();
            listener.onSelected(index, items[index]);
        }
    }

    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }
}
