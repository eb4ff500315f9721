/*
 * Wraps a java.time LocalDate as a comparable, serializable value, and takes its order, hash and
 * text from that date. A date can be built from year, month and day ints, from a yp1 month whose
 * zero-based ordinal is shifted to a month number, or from a LocalDate directly. The weekday and
 * month lookups index Weekday.f and yp1.f by zero-based position, so both lists must follow
 * java.time order.
 */
package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.util.Objects;

public class CalendarDate implements Comparable<CalendarDate>, Serializable, th1 {
    public static final PuzzleDateFactory Companion = new PuzzleDateFactory();
    public final LocalDate date;

    static {
        new CalendarDate(Objects.requireNonNull(LocalDate.MIN));
        new CalendarDate(Objects.requireNonNull(LocalDate.MAX));
    }

    public CalendarDate(int year, int month, int day) {
        LocalDate parsed;
        try {
            parsed = LocalDate.of(year, month, day);
        } catch (DateTimeException e) {
            // Impossible dates, such as day 30 of month 2 or month 13, come out as
            // IllegalArgumentException with the DateTimeException as the cause.
            throw new IllegalArgumentException(e);
        }
        parsed.getClass();
        this.date = parsed;
    }

    public CalendarDate(int year, yp1 month, int day) {
        // The first yp1 constant, at ordinal 0, becomes month 1, so yp1 must list months starting
        // with January.
        this(year, month.ordinal() + 1, day);
    }

    public CalendarDate(LocalDate date) {
        date.getClass();
        this.date = date;
    }

    @Override
    public final LocalDate getE() {
        return this.date;
    }

    @Override
    public final int compareTo(CalendarDate other) {
        // A null argument fails here with NullPointerException.
        other.getClass();
        return this.date.compareTo(other.date);
    }

    public final Weekday dayOfWeekName() {
        DayOfWeek dayOfWeek = this.date.getDayOfWeek();
        dayOfWeek.getClass();
        // getValue gives Monday as 1, so Weekday.f must list Monday first.
        int index = dayOfWeek.getValue() - 1;
        return (Weekday) Weekday.f.get(index);
    }

    public final yp1 monthName() {
        Month month = this.date.getMonth();
        month.getClass();
        // Month.getValue is 1 for January, so for example month 3 reads index 2 of yp1.f.
        int index = month.getValue() - 1;
        return (yp1) yp1.f.get(index);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CalendarDate) {
                LocalDate other = ((CalendarDate) o).date;
                if (Collections2.j(this.date, other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        // LocalDate prints in ISO yyyy-MM-dd form, with no time or zone.
        String text = this.date.toString();
        text.getClass();
        return text;
    }
}
