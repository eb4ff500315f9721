/*
 * Maps a text overflow code to its display name; only codes 1 to 5 are named.
 */
package unnamed;

public class OverflowFormat {
    /** TextOverflow.toString. */
    public static String describe(int p0){
        switch (p0) {
            case 1:
                return "Clip";
            case 2:
                return "Ellipsis";
            case 3:
                return "Visible";
            case 4:
                return "StartEllipsis";
            case 5:
                return "MiddleEllipsis";
            // Zero, negatives and codes above 5 all read as Invalid.
            default:
                return "Invalid";
        }
    }
}
