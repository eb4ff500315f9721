package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Dates as the screens label them, by a date-time pattern in the device locale ("d MMM" gives
 * "16 Dec").
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static String format(CalendarDate date, String pattern) {
        return date.date.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
    }
}
