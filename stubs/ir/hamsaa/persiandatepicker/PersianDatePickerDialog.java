// Stand-in for aliab Persian-Date-Picker-Dialog's PersianDatePickerDialog (Jalali date picker); only the members the app calls exist.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * Year / month / day NumberPickers in a plain AlertDialog. Title type, today button and bottom-sheet
 * settings have no effect here.
 */
public class PersianDatePickerDialog {
    private final Context context;
    private String positiveButtonString;
    private int minYear, maxYear;
    private PersianCalendar initDate;
    private Integer actionTextColor, backgroundColor;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
        this.positiveButtonString = context.getString(android.R.string.ok);
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) { positiveButtonString = text; return this; }
    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) { return this; }
    public PersianDatePickerDialog setMinYear(int year) { minYear = year; return this; }
    public PersianDatePickerDialog setMaxYear(int year) { maxYear = year; return this; }
    public PersianDatePickerDialog setInitDate(PersianCalendar date) { initDate = date; return this; }
    public PersianDatePickerDialog setActionTextColor(int color) { actionTextColor = color; return this; }
    public PersianDatePickerDialog setBackgroundColor(int color) { backgroundColor = color; return this; }
    public PersianDatePickerDialog setTitleType(int type) { return this; }
    public PersianDatePickerDialog setShowInBottomSheet(boolean bottomSheet) { return this; }
    public PersianDatePickerDialog setListener(Listener l) { listener = l; return this; }

    public void show() {
        PersianCalendar init = initDate != null ? initDate : new PersianCalendar();
        NumberPicker year = picker(minYear, maxYear, init.getPersianYear());
        NumberPicker month = picker(1, 12, init.getPersianMonth());
        NumberPicker day = picker(1, monthLength(year.getValue(), month.getValue()), init.getPersianDay());
        // setMaxValue also pulls the current day back into range
        NumberPicker.OnValueChangeListener fitDays = (p, oldVal, newVal) ->
                day.setMaxValue(monthLength(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        for (NumberPicker p : new NumberPicker[] {year, month, day}) {
            row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(positiveButtonString, (d, which) -> {
                    PersianCalendar picked = new PersianCalendar();
                    picked.setPersianDate(year.getValue(), month.getValue(), day.getValue());
                    if (listener != null) listener.onDateSelected(picked);
                })
                .setOnDismissListener(d -> {
                    if (listener != null) listener.onDismissed();
                })
                .create();
        if (backgroundColor != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        dialog.show();
        if (actionTextColor != null && dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(actionTextColor);
        }
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(Math.max(min, Math.min(max, value)));
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS); // no keyboard editing
        return p;
    }

    /** Months 1-6: 31 days, 7-11: 30, 12: 30 in a leap year (33-year cycle: (8y + 29) mod 33 < 8), else 29. */
    private static int monthLength(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return Math.floorMod(8 * year + 29, 33) < 8 ? 30 : 29;
    }
}
