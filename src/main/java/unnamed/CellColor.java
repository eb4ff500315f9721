/*
 * Holds four shared static long colour slots, a primary and secondary each for X and O marks.
 */
package unnamed;

public class CellColor {
    public static long MARK_X_PRIMARY;
    public static long MARK_X_SECONDARY;
    public static long MARK_O_PRIMARY;
    public static long MARK_O_SECONDARY;
    public CellColor(long p0) {}
}
