package unnamed;

/**
 * A date period (kotlinx-datetime's DatePeriod): whole months a (years folded in) and days b. f() is the month total.
 */
public final class ar {
    public final long a;
    public final int b;

    public ar(int years, int months, int days) {
        this.a = (long) years * 12L + months;
        this.b = days;
    }

    /** The total number of months, years included. */
    public long f() {
        return a;
    }

    public int getYears() {
        return (int) (a / 12L);
    }

    public int getMonths() {
        return (int) (a % 12L);
    }

    public int getDays() {
        return b;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ar && a == ((ar) other).a && b == ((ar) other).b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a) * 31 + b;
    }

    /** ISO 8601 form, e.g. P1Y2M3D; P0D when empty. */
    @Override
    public String toString() {
        if (a == 0L && b == 0) {
            return "P0D";
        }
        StringBuilder text = new StringBuilder("P");
        if (getYears() != 0) {
            text.append(getYears()).append('Y');
        }
        if (getMonths() != 0) {
            text.append(getMonths()).append('M');
        }
        if (b != 0) {
            text.append(b).append('D');
        }
        return text.toString();
    }
}
