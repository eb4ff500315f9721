/*
 * Parses a decimal int digit by digit into a long, returning null instead of throwing for empty
 * text, a lone sign, any non-digit or a value outside int range.
 */
package unnamed;

/** Kotlin's String.toIntOrNull(): an optional sign and decimal digits, null when not an int. */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Integer toIntOrNull(String text) {
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        boolean negative = false;
        char first = text.charAt(0);
        // Both '+' and '-' sort below '0', so only those two pass as a sign; any other character
        // below '0' gives null.
        if (first < '0') {
            if (length == 1) {
                return null;
            }
            start = 1;
            if (first == '-') {
                negative = true;
            } else if (first != '+') {
                return null;
            }
        }
        long result = 0;
        for (int i = start; i < length; i++) {
            int digit = Character.digit(text.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            result = result * 10 + digit;
            // The negative bound is one larger, so "-2147483648" parses while "2147483648" gives
            // null.
            if (result > (negative ? 2147483648L : Integer.MAX_VALUE)) {
                return null;
            }
        }
        return Integer.valueOf((int) (negative ? -result : result));
    }
}
