// Stand-in for samanzamani PersianDate (Jalali date class); only the members the app calls exist.
package saman.zamani.persiandate;

import java.util.Calendar;

/** A day held as both Jalali (sh*) and Gregorian (grg*, 1-based month) fields; plain ints so Gson round-trips it. */
public class PersianDate {
    private int shYear, shMonth, shDay;
    private int grgYear, grgMonth, grgDay;

    /** Today (device calendar). */
    public PersianDate() {
        Calendar c = Calendar.getInstance();
        long n = gregorianToDays(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        grgYear = c.get(Calendar.YEAR);
        grgMonth = c.get(Calendar.MONTH) + 1;
        grgDay = c.get(Calendar.DAY_OF_MONTH);
        int[] j = daysToJalali(n);
        shYear = j[0];
        shMonth = j[1];
        shDay = j[2];
    }

    public int getShYear() { return shYear; }
    public int getShMonth() { return shMonth; }
    public int getShDay() { return shDay; }
    public int getGrgYear() { return grgYear; }
    public int getGrgMonth() { return grgMonth; }
    public int getGrgDay() { return grgDay; }

    public void setShYear(int year) { shYear = year; syncGregorian(); }
    public void setShMonth(int month) { shMonth = month; syncGregorian(); }
    public void setShDay(int day) { shDay = day; syncGregorian(); }

    // Jalali fields are kept as given (callers set them one at a time); out-of-range days simply roll over.
    private void syncGregorian() {
        int[] g = daysToGregorian(jalaliToDays(shYear, shMonth, shDay));
        grgYear = g[0];
        grgMonth = g[1];
        grgDay = g[2];
    }

    // ---- day-number arithmetic: n = days since 0001-01-01 (proleptic Gregorian) ----

    private static final int[] G_MONTH_START = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private static boolean gregorianLeap(int y) {
        return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0;
    }

    private static long gregorianToDays(int y, int m, int d) {
        long p = y - 1;
        return 365 * p + p / 4 - p / 100 + p / 400 + G_MONTH_START[m - 1] + (m > 2 && gregorianLeap(y) ? 1 : 0) + d - 1;
    }

    private static int[] daysToGregorian(long n) {
        int y = (int) (n / 365.2425) + 1;
        while (gregorianToDays(y + 1, 1, 1) <= n) y++;
        while (gregorianToDays(y, 1, 1) > n) y--;
        int m = 12;
        while (gregorianToDays(y, m, 1) > n) m--;
        return new int[] {y, m, (int) (n - gregorianToDays(y, m, 1)) + 1};
    }

    // Jalali years follow the 33-year cycle (8 leap years per 33): year y is leap iff (8y + 29) mod 33 < 8,
    // so the count of leap years before y is floor((8y + 21) / 33). Valid for roughly 1178..1633 AP.
    private static long jalaliYearStart(int y) {
        return JALALI_OFFSET + 365L * (y - 1) + Math.floorDiv(8L * y + 21, 33);
    }

    // Anchor: 1 Farvardin 1403 = 20 March 2024.
    private static final long JALALI_OFFSET =
            gregorianToDays(2024, 3, 20) - (365L * 1402 + Math.floorDiv(8L * 1403 + 21, 33));

    private static long jalaliToDays(int y, int m, int d) {
        // months 1-6 have 31 days, 7-11 have 30, 12 has 29 (30 in a leap year)
        return jalaliYearStart(y) + (m <= 6 ? (m - 1) * 31 : 186 + (m - 7) * 30) + d - 1;
    }

    private static int[] daysToJalali(long n) {
        int y = (int) ((n - JALALI_OFFSET) * 33 / 12053) + 1; // 12053 days per 33 years
        while (jalaliYearStart(y + 1) <= n) y++;
        while (jalaliYearStart(y) > n) y--;
        int doy = (int) (n - jalaliYearStart(y));
        if (doy < 186) return new int[] {y, doy / 31 + 1, doy % 31 + 1};
        doy -= 186;
        return new int[] {y, doy / 30 + 7, doy % 30 + 1};
    }
}
