/*
 * Holds an instant as epoch seconds plus nanoseconds, compares and orders values by seconds and
 * then nanos, and prints them as UTC date-time text ending in Z. The constructor rejects seconds
 * outside the MIN and MAX bounds. toString splits the seconds into a day count and a second of the
 * day, then derives year, month and day by integer arithmetic.
 */
package unnamed;

import java.io.Serializable;

public final class Instant implements Comparable, Serializable {

    /**
     * Both bounds are built through the constructor, so their seconds are the outermost values its
     * range check accepts.
     */
    public static final Instant MIN = new Instant(0, -31557014167219200L);
    public static final Instant MAX  = new Instant(999999999, 31556889864403199L);
    public final long seconds;    
    public final int nanos;

    public Instant(int nanos, long epochSeconds) {
        this.seconds = epochSeconds;
        this.nanos = nanos;

        if (-31557014167219200L > epochSeconds || epochSeconds >= 31556889864403200L) {
            Assertions.fail("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }
    
    @Override
    public final int compareTo(Object other) {
        Instant that = (Instant)other;
        // Dereferencing that makes a null argument fail here.
        that.getClass();

        int result = ObjectsUtil.compareLong(this.seconds, that.seconds);
        return result != 0 ? result : ObjectsUtil.compareInt(this.nanos, that.nanos);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Instant)) {
            return false;
        } else {
            Instant that = (Instant)other;
            if (this.seconds != that.seconds) {
                return false;
            } else {
                return this.nanos == that.nanos;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.seconds);

        return this.nanos * 51 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long s = this.seconds;
        long localEpochDay = s / 86400;

        // Truncating division is lowered by one for negative seconds that fall off a day boundary;
        // for example, -1 gives day -1, not 0.
        if ((s ^ 86400) < 0 && localEpochDay * (long)86400 != s) {
            --localEpochDay;
        }

        // Floor modulo, so negative seconds still give a non-negative time of day
        long remainder = s % 86400L;
        // The shifted mask is all ones only for a negative remainder, which adds 86400; for
        // example, -1 becomes 86399, printed as 23:59:59.
        int secsOfDay = (int)(remainder + (86400L & ((remainder ^ 86400L) & (-remainder | remainder)) >> 63));
        long yoe;
        // Days are counted from a March-based origin so that the leap day ends each counted year;
        // for example, epoch day 0 gives 719468, which the steps below turn into 1970-01-01.
        long marchZeroDays = localEpochDay + (long)719468;
        long adjust = 0;

        if (marchZeroDays < 0) {
            // Negative counts are moved up by whole 146097-day cycles, and adjust keeps 400 years
            // per cycle, so the later divisions see only non-negative values.
            long adjustCycles = (marchZeroDays + 1L) / 146097L - 1L;
            adjust = adjustCycles * 400L;
            marchZeroDays += -adjustCycles * 146097L;
        }

        yoe = (400L * marchZeroDays + 591L) / 146097L;
        long doe = marchZeroDays - (yoe * 365L + yoe / 4L - yoe / 100L + yoe / 400L);

        // An overshooting year estimate leaves doe negative, so doe is recomputed from the
        // previous year.
        if (doe < 0) {
            --yoe;
            doe = marchZeroDays - (yoe * 365L + yoe / 4L - yoe / 100L + yoe / 400L);
        }

        long year = yoe + adjust;
        int marchDoy0 = (int)doe;
        // Months count from March: doe 306 gives marchMonth0 10, month 1 and day 1.
        int marchMonth0 = (marchDoy0 * 5 + 2) / 153;
        int month = (marchMonth0 + 2) % 12 + 1;
        int dayOfMonth = marchDoy0 - (marchMonth0 * 306 + 5) / 10 + 1;

        // January and February belong to the next calendar year.
        year += marchMonth0 / 10;

        int yearInt = (int)year;
        int hour = secsOfDay / 3600;
        int secOfHour = secsOfDay - hour * 3600;
        int minuteOfHour = secOfHour / 60;
        int secondOfMinute = secOfHour - minuteOfHour * 60;

        // Years below 1000 are zero-padded to four digits.
        if (Math.abs(yearInt) < 1000) {
            StringBuilder padded = new StringBuilder();
            if (yearInt >= 0) {
                padded.append(yearInt + 10000);  // adds a leading 1
                padded.deleteCharAt(0).getClass();  // delete the leading 1
            } else {
                padded.append(yearInt - 10000);  // adds a leading 1 after the sign
                padded.deleteCharAt(1).getClass();  // delete the leading 1 after the sign
            }
            builder.append(padded);
        } else {
            // Years of 10000 or more get an explicit plus sign.
            if (yearInt >= 10000) {
                builder.append('+');
            }
            builder.append(yearInt);
        }

        builder.append('-');
        ObjectsUtil.appendPadded(builder, builder, month);
        builder.append('-');
        ObjectsUtil.appendPadded(builder, builder, dayOfMonth);
        builder.append('T');
        ObjectsUtil.appendPadded(builder, builder, hour);
        builder.append(':');
        ObjectsUtil.appendPadded(builder, builder, minuteOfHour);
        builder.append(':');
        ObjectsUtil.appendPadded(builder, builder, secondOfMinute);

        if (this.nanos != 0) {
            builder.append('.');
            int nine_digits = 0;
            // nine_digits counts the successive DIVISORS entries that divide nanos, and group
            // rounds that count down to a multiple of three, or to 0. The quotient plus DIVISORS[9
            // - group] is then printed without its first character.
            while (this.nanos % ObjectsUtil.DIVISORS[nine_digits + 1] == 0) {
                ++nine_digits;
            }

            int group = nine_digits < 3 ? 0 : nine_digits - nine_digits % 3;
            String nanoString = String.valueOf(this.nanos / ObjectsUtil.DIVISORS[group] + ObjectsUtil.DIVISORS[9 - group]);
            nanoString.getClass();

            String substring = nanoString.substring(1);
            builder.append(substring);
        }

        return builder.append('Z').toString();
    }

}
