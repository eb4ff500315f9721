/*
 * Forwards to TextMeasurers.remember, returning its remembered factory.
 */
package unnamed;

public class TextMeasuring {
    /** rememberTextMeasurer() (see TextMeasurers.remember). */
    public static TextLayoutFactory rememberMeasurer(Composer composer) {
        return TextMeasurers.remember(composer);
    }
}
