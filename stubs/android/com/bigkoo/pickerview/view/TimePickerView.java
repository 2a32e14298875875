/* Stand-in for Android-PickerView 4.x (com.contrarywind / com.bigkoo.pickerview, not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A dialog with a title bar (cancel, title, submit) over year / month / day wheels, limited to
 * the range date; submit reports the selected date to the OnTimeSelectListener.
 */
public class TimePickerView {
    private final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout contentContainer;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final Calendar startDate;
    private final Calendar endDate;
    /** Selected date; hours, minutes and seconds come from the initial date. */
    private final Calendar selected;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;

        startDate = options.startDate != null ? options.startDate : dateOf(1900, 0, 1);
        endDate = options.endDate != null ? options.endDate : dateOf(2100, 11, 31);
        selected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (selected.before(startDate)) {
            selected.setTimeInMillis(startDate.getTimeInMillis());
        } else if (selected.after(endDate)) {
            selected.setTimeInMillis(endDate.getTimeInMillis());
        }

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(titleBar(context), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(options.bgColorWheel);
        yearPicker = wheel(context, wheels, 0);
        monthPicker = wheel(context, wheels, 1);
        dayPicker = wheel(context, wheels, 2);
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setRange(yearPicker, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR),
                selected.get(Calendar.YEAR), options.labelYear);
        updateMonthAndDay(selected.get(Calendar.MONTH) + 1, selected.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthAndDay(monthPicker.getValue(), dayPicker.getValue());
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);

        FrameLayout dialogView = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = dp(context, 30);
        params.rightMargin = dp(context, 30);
        dialogView.addView(contentContainer, params);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    public void show() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The picker itself (title bar and wheels) inside the dialog's FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private View titleBar(Context context) {
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        int padding = dp(context, 15);

        TextView cancel = button(context, options.textContentCancel, options.textColorCancel);
        cancel.setPadding(padding, 0, padding, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(cancel, cancelParams);

        TextView submit = button(context, options.textContentConfirm, options.textColorConfirm);
        submit.setPadding(padding, 0, padding, 0);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar date = (Calendar) selected.clone();
                date.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
                if (options.timeSelectListener != null) {
                    options.timeSelectListener.onTimeSelect(date.getTime(), null);
                }
                dialog.dismiss();
            }
        });
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(submit, submitParams);

        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, titleParams);
        return bar;
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private NumberPicker wheel(Context context, LinearLayout wheels, int typeIndex) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    context.getResources().getDisplayMetrics()));
        }
        boolean shown = options.type == null || options.type.length <= typeIndex || options.type[typeIndex];
        picker.setVisibility(shown ? View.VISIBLE : View.GONE);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Limits month and day to the range for the selected year (and month). */
    private void updateMonthAndDay(int month, int day) {
        int year = yearPicker.getValue();
        boolean startYear = year == startDate.get(Calendar.YEAR);
        boolean endYear = year == endDate.get(Calendar.YEAR);
        int minMonth = startYear ? startDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = endYear ? endDate.get(Calendar.MONTH) + 1 : 12;
        setRange(monthPicker, minMonth, maxMonth, month, options.labelMonth);

        month = monthPicker.getValue();
        Calendar monthStart = dateOf(year, month - 1, 1);
        int daysInMonth = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = startYear && month == minMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = endYear && month == maxMonth ? Math.min(daysInMonth, endDate.get(Calendar.DAY_OF_MONTH)) : daysInMonth;
        setRange(dayPicker, minDay, maxDay, day, options.labelDay);
    }

    private void setRange(NumberPicker picker, int min, int max, int value, String label) {
        String unit = label == null ? "" : label;
        String[] shown = new String[max - min + 1];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (min + i) + unit;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(shown);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(options.cyclic);
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
