package unnamed;

/** A date-based IsoDuration (kotlinx-datetime's DatePeriod): months (years folded in) and days, no time part. */
public final class IsoDatePeriod extends DatePeriod {
    public final long totalMonths;
    public final int days;

    public IsoDatePeriod(long totalMonths, int days) {
        this.totalMonths = totalMonths;
        this.days = days;
    }

    @Override
    public long totalMonths() {
        return this.totalMonths;
    }

    @Override
    public int days() {
        return this.days;
    }
}
