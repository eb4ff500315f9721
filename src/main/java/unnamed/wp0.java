package unnamed;

/** Date arithmetic on sp0 (kotlinx-datetime's LocalDate.plus): a adds value units, b adds a period. */
public final class wp0 {
    private wp0() {
    }

    /** date plus value times unit (months for a month-based unit, days for a day-based one). */
    public static sp0 a(sp0 date, long value, DateBasedUnit unit) {
        try {
            if (unit instanceof MonthBasedUnit) {
                return new sp0(date.d.plusMonths(Math.multiplyExact(value, (long) ((MonthBasedUnit) unit).months)));
            }
            return new sp0(date.d.plusDays(Math.multiplyExact(value, (long) ((DayBasedUnit) unit).days)));
        } catch (ArithmeticException | java.time.DateTimeException e) {
            throw new IllegalArgumentException("The result of adding " + value + " of " + unit + " to " + date + " is out of LocalDate range.", e);
        }
    }

    /** date plus the period: its months first, then its days. */
    public static sp0 b(sp0 date, ar period) {
        try {
            java.time.LocalDate result = date.d;
            if (period.a != 0L) {
                result = result.plusMonths(period.a);
            }
            if (period.b != 0) {
                result = result.plusDays(period.b);
            }
            return new sp0(result);
        } catch (java.time.DateTimeException e) {
            throw new IllegalArgumentException("The result of adding " + period + " to " + date + " is out of LocalDate range.", e);
        }
    }
}
