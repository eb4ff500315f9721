package unnamed;

import java.time.LocalDate;

/**
 * The day a daybook entry belongs to: a CalendarDate, equal to any CalendarDate of the same date.
 */
public final class EntryDate extends CalendarDate {
    public EntryDate(LocalDate date) {
        super(date);
    }

    /** The entry date of day, or null for null. */
    public static EntryDate of(CalendarDate day) {
        if (day == null || day instanceof EntryDate) {
            return (EntryDate) day;
        }
        return new EntryDate(day.date);
    }
}
