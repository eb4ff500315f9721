/*
 * Builds the shared alignment values used by callers.
 */
package unnamed;

public class TextAligns {
    /** TextAlign.Center. */
    public static TextAlignment center() {
        return new TextAlignment(3);
    }
}
