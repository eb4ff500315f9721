package unnamed;

/**
 * Reads the ISO 8601 text of an IsoDuration (kotlinx-datetime's DateTimePeriod.parse), the form IsoDuration.toString
 * writes: an optional sign, P, then signed numbers with Y, M, W, D, and after T with H, M, S (seconds may have up to
 * nine decimals). A period without a time part reads as an IsoDatePeriod. GUESS: written from IsoDuration.toString
 * and IsoDatePeriodSerializer, its only caller.
 */
public class IsoDurationReader {
    public static IsoDuration parse(String text) {
        int i = 0;
        int sign = 1;
        if (i < text.length() && (text.charAt(i) == '-' || text.charAt(i) == '+')) {
            sign = text.charAt(i) == '-' ? -1 : 1;
            i++;
        }
        if (i >= text.length() || Character.toUpperCase(text.charAt(i)) != 'P') {
            throw new IllegalArgumentException("Expected 'P' at " + i + " in " + text);
        }
        i++;
        long months = 0L;
        long days = 0L;
        long nanos = 0L;
        boolean time = false;
        boolean any = false;
        String units = "YMWD";
        while (i < text.length()) {
            char c = Character.toUpperCase(text.charAt(i));
            if (c == 'T') {
                if (time) {
                    throw new IllegalArgumentException("Only one 'T' is allowed in " + text);
                }
                time = true;
                units = "HMS";
                i++;
                continue;
            }
            int start = i;
            if (c == '-' || c == '+') {
                i++;
            }
            while (i < text.length() && Character.isDigit(text.charAt(i))) {
                i++;
            }
            if (i == start || !Character.isDigit(text.charAt(i - 1))) {
                throw new IllegalArgumentException("Expected a number at " + start + " in " + text);
            }
            long value = Long.parseLong(text.substring(start, i)) * sign;
            long fraction = 0L;
            if (i < text.length() && (text.charAt(i) == '.' || text.charAt(i) == ',')) {
                int from = ++i;
                while (i < text.length() && Character.isDigit(text.charAt(i))) {
                    i++;
                }
                String digits = text.substring(from, i);
                if (digits.isEmpty() || digits.length() > 9 || i >= text.length() || Character.toUpperCase(text.charAt(i)) != 'S') {
                    throw new IllegalArgumentException("Only seconds may have a fraction of 1 to 9 digits in " + text);
                }
                fraction = Long.parseLong((digits + "000000000").substring(0, 9)) * (text.charAt(start) == '-' ? -1 : 1) * sign;
            }
            if (i >= text.length()) {
                throw new IllegalArgumentException("Expected a unit at the end of " + text);
            }
            int unit = units.indexOf(Character.toUpperCase(text.charAt(i)));
            if (unit < 0) {
                throw new IllegalArgumentException("Unexpected '" + text.charAt(i) + "' at " + i + " in " + text);
            }
            char u = units.charAt(unit);
            // Each unit comes at most once and in order: only the units after it stay allowed.
            units = units.substring(unit + 1);
            switch (u) {
                case 'Y': months += value * 12L; break;
                case 'M': if (time) nanos += value * 60000000000L; else months += value; break;
                case 'W': days += value * 7L; break;
                case 'D': days += value; break;
                case 'H': nanos += value * 3600000000000L; break;
                default: nanos += value * 1000000000L + fraction; break;
            }
            any = true;
            i++;
        }
        if (!any) {
            throw new IllegalArgumentException("No component in " + text);
        }
        if (days != (int) days) {
            throw new IllegalArgumentException("The number of days overflows an int in " + text);
        }
        return nanos == 0L ? new IsoDatePeriod(months, (int) days) : new IsoDateTimePeriod(months, (int) days, nanos);
    }
}
