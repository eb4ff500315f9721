package unnamed;

/** The companion of the date-time units (Durations.Companion): their named constants. */
public final class DurationsCompanion {
    public DayUnit getDAY() {
        return Durations.DAY;
    }

    public MonthUnit getMONTH() {
        return Durations.MONTH;
    }

    public MonthUnit getYEAR() {
        return Durations.YEAR;
    }
}
