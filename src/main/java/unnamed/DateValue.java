package unnamed;

import java.time.LocalDate;

/**
 * A calendar date (kotlinx-datetime's LocalDate over java.time): the CalendarDate under the name the
 * result's praise (StreakLambda) and its history (Item2) use, so the first commit's achievement rules,
 * which read a CalendarDate, take it. The callers read the wrapped date as date, localDate or value.
 */
public final class DateValue extends CalendarDate {
    public static final Companion Companion = new Companion();

    public final LocalDate localDate;
    public final LocalDate value;

    public DateValue(LocalDate date) {
        super(date);
        this.localDate = date;
        this.value = date;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Parses an ISO date such as 2024-03-01. */
        public DateValue parse(String text) {
            return new DateValue(LocalDate.parse(text));
        }
    }
}
