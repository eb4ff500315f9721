/*
 * Compares two longs by bit equality, which also decides unsigned equality.
 */
package unnamed;

public class UnsignedHelper {


    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
