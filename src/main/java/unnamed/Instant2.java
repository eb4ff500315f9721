/*
 * Immutable point in time held as whole seconds from the Unix epoch plus a nanosecond part;
 * ordering, equality and hashing all use both fields. toString produces ISO-8601 UTC text: it
 * converts the day count to a civil date using years that begin in March, then appends the time of
 * day and a fraction trimmed in groups of three digits.
 */
package unnamed;

import java.io.Serializable;

public final class Instant2 implements Comparable, Serializable {

    public final long epochSecond;
    public final int nanos;

    public static final Instant2 MIN = new Instant2(0, -31557014167219200L);
    /**
     * MAX uses the largest second count the constructor accepts, together with the largest
     * nanosecond value.
     */
    public static final Instant2 MAX = new Instant2(999999999, 31556889864403199L);

    public Instant2(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
        // Only the seconds are range-checked: the lower bound is inclusive and the upper bound
        // exclusive, so 31556889864403199 is the last second accepted.
        if (-31557014167219200L > epochSecond || epochSecond >= 31556889864403200L) {
            ExceptionHelper.throwIllegalArgument("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    @Override
    public int compareTo(Object o) {
        Instant2 other = (Instant2) o;
        // Seconds decide the order first, and nanos only break ties between equal seconds.
        int cmp = Collections2.compareLongs(this.epochSecond, other.epochSecond);
        if (cmp != 0) {
            return cmp;
        } else {
            return Collections2.compareInts(this.nanos, other.nanos);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Instant2)) {
            return false;
        } else {
            match: {
                Instant2 that = (Instant2) other;
                if (this.epochSecond == that.epochSecond) {
                    if (this.nanos == that.nanos) {
                        break match;
                    }
                }

                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.epochSecond);
        // Combines the nanos with the seconds hash, so instants that are equal under equals also
        // get equal hashes.
        result = result + 51 * this.nanos;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        long seconds = this.epochSecond;
        // floorDiv and floorMod keep secondOfDay within 0..86399 for negative seconds too; for
        // example, -1 gives day -1 and second 86399.
        long epochDay = Math.floorDiv(seconds, 86400L);
        int secondOfDay = (int) Math.floorMod(seconds, 86400L);

        // civil date from the day count, with years starting on March 1st
        long zeroDay = epochDay + 719468L;
        long adjust;
        // Counting from 719468 days before the epoch starts the count at a March 1st. A negative
        // count is moved forward by whole 400-year cycles of 146097 days so the divisions below
        // work on non-negative values, and those 400-year blocks are added back to the year
        // afterwards.
        if (zeroDay < 0L) {
            long adjustCycles = (epochDay + 719469L) / 146097L - 1L;
            adjust = adjustCycles * 400L;
            zeroDay += -adjustCycles * 146097L;
        } else {
            adjust = 0L;
        }
        // First guess at the March-based year; if it overshoots, the day of year comes out
        // negative and the year is stepped back once.
        long yearEstimate = (400L * zeroDay + 591L) / 146097L;
        long dayOfYearEstimate = zeroDay - (365L * yearEstimate + yearEstimate / 4L - yearEstimate / 100L + yearEstimate / 400L);
        if (dayOfYearEstimate < 0L) {
            yearEstimate--;
            dayOfYearEstimate = zeroDay - (365L * yearEstimate + yearEstimate / 4L - yearEstimate / 100L + yearEstimate / 400L);
        }
        yearEstimate += adjust;
        int marchDayOfYear = (int) dayOfYearEstimate;
        // Month index that counts March as 0, using 153-day blocks of five months. For second 0
        // the year estimate is 1969 and the day of year is 306, so marchMonth is 10, giving month
        // 1, day 1 and year 1969 + 1 = 1970.
        int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        int month = (marchMonth + 2) % 12 + 1;
        int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        // marchMonth values 10 and 11 (January and February) belong to the following calendar
        // year, hence the added 1.
        int year = (int) (yearEstimate + marchMonth / 10);

        int hour = secondOfDay / 3600;
        int secondOfHour = secondOfDay - hour * 3600;
        int minute = secondOfHour / 60;
        int second = secondOfHour - minute * 60;

        // For example, year 42 becomes 10042 and loses its leading 1 to give "0042", while -42
        // becomes -10042 and loses the 1 after the sign to give "-0042". Years of 10000 or more
        // get a leading plus sign.
        if (Math.abs(year) < 1000) {
            // pad the year to four digits, keeping the sign in front
            StringBuilder padded = new StringBuilder();
            if (year >= 0) {
                padded.append(year + 10000);
                padded.deleteCharAt(0);
            } else {
                padded.append(year - 10000);
                padded.deleteCharAt(1);
            }
            builder.append(padded);
        } else {
            if (year >= 10000) {
                builder.append('+');
            }
            builder.append(year);
        }
        builder.append('-');
        UtilsKt.appendTwoDigits(builder, builder, month);
        builder.append('-');
        UtilsKt.appendTwoDigits(builder, builder, dayOfMonth);
        builder.append('T');
        UtilsKt.appendTwoDigits(builder, builder, hour);
        builder.append(':');
        UtilsKt.appendTwoDigits(builder, builder, minute);
        builder.append(':');
        UtilsKt.appendTwoDigits(builder, builder, second);

        int nanos = this.nanos;
        if (nanos != 0) {
            builder.append('.');
            // Counts the trailing decimal zeros of nanos by testing divisibility by successive
            // powers of ten; for example, 120000000 has 7.
            int trailingZeros = 0;
            int[] powersOfTen;
            while (true) {
                powersOfTen = UtilsKt.powersOfTen;
                int next = trailingZeros + 1;
                if (nanos % powersOfTen[next] != 0) {
                    break;
                }
                trailingZeros = next;
            }

            // drop trailing zeros in groups of three digits
            int dropped = trailingZeros - trailingZeros % 3;
            // Adding a power of ten to the shortened value and dropping its first character pads
            // it on the left: 120000000 drops 6 zeros, leaving 120; 120 + 1000 gives "1120", so
            // ".120" is written.
            String digits = String.valueOf(nanos / powersOfTen[dropped] + powersOfTen[9 - dropped]);
            builder.append(digits.substring(1));
        }

        // The trailing Z marks the time as UTC.
        builder.append('Z');
        return builder.toString();
    }
}
