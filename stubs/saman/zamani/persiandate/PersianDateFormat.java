// Stand-in for samanzamani PersianDateFormat (Jalali date formatter); only the members the app calls exist.
package saman.zamani.persiandate;

/** Pattern letters: Y = 4-digit year, m = 2-digit month, j = day without leading zero; others literal. */
public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(String.format(java.util.Locale.US, "%04d", date.getShYear())); break;
                case 'm': out.append(String.format(java.util.Locale.US, "%02d", date.getShMonth())); break;
                case 'j': out.append(date.getShDay()); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
