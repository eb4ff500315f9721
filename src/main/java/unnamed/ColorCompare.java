package unnamed;

public class ColorCompare {
    /** Whether two packed colours are the same colour (Color's equality: the packed values). */
    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
