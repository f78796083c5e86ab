// Stand-in for aliab Persian-Date-Picker-Dialog's PersianCalendar (a Jalali date); only the members the app calls exist.
package ir.hamsaa.persiandatepicker.util;

import saman.zamani.persiandate.PersianDate;

/** A Jalali date; the calendar arithmetic is delegated to the PersianDate stand-in. */
public class PersianCalendar {
    private final PersianDate date = new PersianDate(); // today

    public void setPersianDate(int year, int month, int day) {
        date.setShYear(year);
        date.setShMonth(month);
        date.setShDay(day);
    }

    public int getPersianYear() { return date.getShYear(); }
    public int getPersianMonth() { return date.getShMonth(); }
    public int getPersianDay() { return date.getShDay(); }
}
