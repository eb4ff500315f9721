/*
 * Models an ISO-style duration as three amounts that subclasses supply: total months, days and a
 * time part in nanoseconds, which defaults to zero. The base class splits the nanoseconds into
 * hours, minutes, seconds and a fraction. equals and hashCode use only the three amounts, so any
 * two subclasses with the same amounts are equal. toString builds the P…Y…M…DT…H…M…S text from the
 * parts.
 */
package unnamed;

public abstract class IsoDuration {

    public static final IsoDurationCompanion Companion = new IsoDurationCompanion();

    public abstract long totalMonths();

    public abstract int days();

    public long totalNanos() {
        return 0L;
    }

    public int hoursPart() {
        // Hours are not reduced modulo 24: 90000000000000 ns (90000 s) gives 25.
        return (int) (totalNanos() / 3600000000000L);
    }

    public int minutesPart() {
        // Minutes left after whole hours: 5400000000000 ns (1.5 h) gives 30.
        return (int) (totalNanos() % 3600000000000L / 60000000000L);
    }

    public int secondsPart() {
        // Java's % keeps the dividend's sign, so a negative totalNanos gives parts that are zero
        // or negative.
        return (int) (totalNanos() % 60000000000L / 1000000000L);
    }

    public int nanosPart() {
        return (int) (totalNanos() % 1000000000L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IsoDuration) {
                long months = this.totalMonths();
                IsoDuration duration = (IsoDuration) other;
                // Years and months are compared as one month total, so 12 months equals 1 year.
                if (months == duration.totalMonths() && this.days() == duration.days() && this.totalNanos() == duration.totalNanos()) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.totalMonths());
        hash = hash * 31 + this.days();
        return hash * 31 + Long.hashCode(this.totalNanos());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int sign;
        // A wholly non-positive, non-zero duration is printed with a leading minus sign
        if (this.totalMonths() <= 0L && this.days() <= 0 && this.totalNanos() <= 0L
                && ((this.totalMonths() | this.totalNanos()) != 0L || this.days() != 0)) {
            sb.append('-');
            sign = -1;
        } else {
            sign = 1;
        }
        sb.append('P');
        if ((int) (this.totalMonths() / 12L) != 0) {
            // Each part is multiplied by sign, so a wholly negative duration prints plain numbers
            // after the leading minus: -14 months gives -P1Y2M. Mixed signs keep their own signs.
            sb.append((int) (this.totalMonths() / 12L) * sign);
            sb.append('Y');
        }

        if ((int) (this.totalMonths() % 12L) != 0) {
            sb.append((int) (this.totalMonths() % 12L) * sign);
            sb.append('M');
        }

        if (this.days() != 0) {
            sb.append(this.days() * sign);
            sb.append('D');
        }

        // The time designator 'T' is written once, before the first time component
        String secondsPrefix = "";
        String preT = "T";
        if (this.hoursPart() != 0) {
            sb.append("T");
            sb.append(this.hoursPart() * sign);
            sb.append('H');
            preT = "";
        }

        if (this.minutesPart() != 0) {
            sb.append(preT);
            sb.append(this.minutesPart() * sign);
            sb.append('M');
        } else {
            // When minutes are zero, the pending T passes to the seconds part, so 5 s prints as
            // PT5S, not P5S.
            secondsPrefix = preT;
        }

        if ((this.secondsPart() | this.nanosPart()) != 0) {
            sb.append(secondsPrefix);
            Object seconds;
            if (this.secondsPart() != 0) {
                seconds = Integer.valueOf(this.secondsPart() * sign);
            } else {
                // With no whole seconds, an int cannot show a negative zero, so "-0" is written as
                // text when the fraction is negative after applying sign.
                seconds = this.nanosPart() * sign < 0 ? "-0" : "0";
            }

            sb.append(seconds);
            if (this.nanosPart() != 0) {
                sb.append('.');
                // The fraction uses the absolute nanos so that the minus sign is not written
                // again, and passes width 9 to ListFactory.L.
                sb.append(ListFactory.L(String.valueOf(Math.abs(this.nanosPart())), 9));
            }

            sb.append('S');
        }

        if (sb.length() == 1) {
            // Only 'P' was written when every amount is zero, so the zero duration prints as P0D.
            sb.append("0D");
        }

        return sb.toString();
    }
}
