/*
 * Static chess text helpers: a piece-name table, square index to name, a 6-bit field taken from a
 * packed int, and shortening of long strings.
 */
package unnamed;

import java.util.List;

public abstract class ChessNotation
{
    public static final List PIECE_NAMES;
    
    /**
     * Strings over 200 characters become the 199-character prefix from StringUtils.take, with
     * trailing whitespace removed and a period added, so the result is at most 200 characters; an
     * all-whitespace prefix yields just ".".
     */
    public static String truncate(final String s) {
        if (s.length() <= 200) {
            return s;
        }
        final String substring = StringUtils.take(s, 199);
        String substring2 = "";
        int i = substring.length() - 1;
        // drop trailing whitespace before appending the period
        while (true) {
            int n = i - 1;
            if (i < 0) {
                break;
            }
            if (!CharUtils.isWhitespace(substring.charAt(i))) {
                n = i + 1;
                substring2 = substring.subSequence(0, n).toString();
                break;
            }
            i = n;
        }
        return substring2 + ".";
    }
    
    static {
        ListUtils.listOf(new String[] { "mate-in-one", "forcing-key", "quiet-key" });
        // Slot 0 is a placeholder, so piece codes 1 to 6 index pawn through king directly.
        PIECE_NAMES = ListUtils.listOf(new String[] { "", "pawn", "knight", "bishop", "rook", "queen", "king" });
    }
    
    /**
     * The file comes from n % 8 and the rank from n / 8, so n = 12 gives "e2"; only 0 to 63 name
     * real squares.
     */
    public static String squareName(final int n) {
        return Character.valueOf((char)(n % 8 + 97)) + "" + (char)(n / 8 + 49);
    }
    
    public static int toSquare(final int n) {
        // Returns bits 6 to 11 of n, always in 0 to 63: (12 << 6) | 3 gives 12.
        return n >> 6 & 0x3F;
    }
}
