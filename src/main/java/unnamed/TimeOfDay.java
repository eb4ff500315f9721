/*
 * Holds a validated hour and minute, orders and hashes times by their minutes since midnight, and
 * formats them with two-digit fields.
 */
package unnamed;

/**
 * An hour and minute of the day (0..23, 0..59), shown as "HH:mm".
 */
public final class TimeOfDay implements Comparable<TimeOfDay> {
    public final int hour;
    public final int minute;

    public TimeOfDay(int hour, int minute) {
        // Out-of-range parts fail at construction, so every instance maps to one of 1440 distinct
        // minute counts.
        if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
            throw new IllegalArgumentException("Invalid time of day " + hour + ":" + minute);
        }
        this.hour = hour;
        this.minute = minute;
    }

    public static TimeOfDay of(int hour, int minute) {
        return new TimeOfDay(hour, minute);
    }

    /** Minutes since midnight. */
    public int minutesOfDay() {
        return hour * 60 + minute;
    }

    @Override
    public int compareTo(TimeOfDay other) {
        // Because valid times have distinct minute counts, compareTo returns 0 exactly when equals
        // holds.
        return Integer.compare(minutesOfDay(), other.minutesOfDay());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TimeOfDay && ((TimeOfDay) obj).hour == hour && ((TimeOfDay) obj).minute == minute;
    }

    @Override
    public int hashCode() {
        // Distinct valid times get distinct hashes in 0..1439.
        return minutesOfDay();
    }

    @Override
    public String toString() {
        // Single digits get a leading zero, e.g. hour 9 and minute 5 format as 09:05.
        return (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute;
    }
}
