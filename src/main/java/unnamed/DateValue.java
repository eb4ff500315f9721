package unnamed;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * A calendar date (kotlinx-datetime's LocalDate over java.time). The callers read the wrapped
 * date as date, localDate or value.
 */
public final class DateValue implements Comparable<DateValue>, Serializable {
    public static final Companion Companion = new Companion();

    public final LocalDate date;
    public final LocalDate localDate;
    public final LocalDate value;

    public DateValue(LocalDate date) {
        this.date = date;
        this.localDate = date;
        this.value = date;
    }

    @Override
    public int compareTo(DateValue other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DateValue && date.equals(((DateValue) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    /** ISO form, e.g. 2024-03-01. */
    @Override
    public String toString() {
        return date.toString();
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
