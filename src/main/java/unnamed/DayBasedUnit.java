package unnamed;

/** A whole number of days (kotlinx-datetime's DateTimeUnit.DayBased); DayUnit is the form Durations builds. */
public class DayBasedUnit extends DateBasedUnit {
    public final int days;

    public DayBasedUnit(int days) {
        if (days <= 0) {
            throw new IllegalArgumentException("Unit duration must be positive, but was " + days + " days.");
        }
        this.days = days;
    }

    public DayBasedUnit times(int scalar) {
        return new DayBasedUnit(Math.multiplyExact(days, scalar));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DayBasedUnit && days == ((DayBasedUnit) other).days;
    }

    @Override
    public int hashCode() {
        return days ^ 0x10000;
    }

    /** WEEK for multiples of 7 (2-WEEK...), else DAY (3-DAY...). */
    @Override
    public String toString() {
        return days % 7 == 0 ? Durations.prefixCount("WEEK", days / 7) : Durations.prefixCount("DAY", days);
    }
}
