/*
 * Holds a single int constant, DEFAULT, fixed at zero.
 */
package unnamed;

public class ColorConstants {
    /** Stability marker. */
    public static final int DEFAULT = 0;
}
