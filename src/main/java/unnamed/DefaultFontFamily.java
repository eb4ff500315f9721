/*
 * A vz2 subtype whose only behaviour is a fixed toString label.
 */
package unnamed;

public final class DefaultFontFamily extends vz2 {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
