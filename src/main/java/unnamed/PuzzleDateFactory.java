package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * CalendarDate's companion: dates from ISO text (yyyy-mm-dd, as CalendarDate.toString writes
 * them) and from epoch days.
 */
public final class PuzzleDateFactory {
    public static CalendarDate parse(PuzzleDateFactory companion, String text) {
        try {
            return new CalendarDate(LocalDate.parse(text));
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The serializer's form of parse. */
    public static CalendarDate create(PuzzleDateFactory companion, String text) {
        return parse(companion, text);
    }

    public static CalendarDate fromEpochDay(long epochDay) {
        return new CalendarDate(LocalDate.ofEpochDay(epochDay));
    }

    public static CalendarDate today() {
        return new CalendarDate(LocalDate.now());
    }
}
