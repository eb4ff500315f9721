package unnamed;

/** A whole number of months (kotlinx-datetime's DateTimeUnit.MonthBased); MonthUnit is the form Durations builds. */
public class MonthBasedUnit extends DateBasedUnit {
    public final int months;

    public MonthBasedUnit(int months) {
        if (months <= 0) {
            throw new IllegalArgumentException("Unit duration must be positive, but was " + months + " months.");
        }
        this.months = months;
    }

    public MonthBasedUnit times(int scalar) {
        return new MonthBasedUnit(Math.multiplyExact(months, scalar));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MonthBasedUnit && months == ((MonthBasedUnit) other).months;
    }

    @Override
    public int hashCode() {
        return months ^ 0x20000;
    }

    /** Named by the largest of CENTURY (1200), YEAR (12), QUARTER (3) that divides it, else MONTH. */
    @Override
    public String toString() {
        if (months % 1200 == 0) {
            return Durations.prefixCount("CENTURY", months / 1200);
        }
        if (months % 12 == 0) {
            return Durations.prefixCount("YEAR", months / 12);
        }
        if (months % 3 == 0) {
            return Durations.prefixCount("QUARTER", months / 3);
        }
        return Durations.prefixCount("MONTH", months);
    }
}
