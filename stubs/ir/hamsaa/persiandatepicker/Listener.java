// Stand-in for aliab Persian-Date-Picker-Dialog's Listener (picker callbacks); only the members the app calls exist.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}
