package unnamed;

/** The first day of the date's month. */
public final class DateUtils {
    private DateUtils() {
    }

    public static CalendarDate firstOfMonth(CalendarDate date) {
        return new CalendarDate(date.date.withDayOfMonth(1));
    }
}
