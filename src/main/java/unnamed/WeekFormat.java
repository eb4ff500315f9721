package unnamed;

/** A day as text in the device locale (the archive's day headers, "EEE d MMM yyyy"). */
public final class WeekFormat {
    private WeekFormat() {
    }

    public static String formatDate(CalendarDate date, String pattern) {
        return DateFormats.format(date, pattern);
    }
}
