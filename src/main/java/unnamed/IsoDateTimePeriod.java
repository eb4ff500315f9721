/*
 * Holds a period as three fixed totals (months, days, nanoseconds), which the overrides return
 * unchanged. IsoDurationReader.parse builds one only when nanos are nonzero: P1DT1H gives 0
 * months, 1 day, 3600000000000 nanos.
 */
package unnamed;

/** An IsoDuration with a time part (kotlinx-datetime's DateTimePeriodImpl), as IsoDurationReader.parse gives it. */
public final class IsoDateTimePeriod extends IsoDuration {
    public final long totalMonths;
    public final int days;
    public final long totalNanos;

    public IsoDateTimePeriod(long totalMonths, int days, long totalNanos) {
        this.totalMonths = totalMonths;
        this.days = days;
        this.totalNanos = totalNanos;
    }

    @Override
    public long totalMonths() {
        return this.totalMonths;
    }

    @Override
    public int days() {
        return this.days;
    }

    @Override
    public long totalNanos() {
        return this.totalNanos;
    }
}
