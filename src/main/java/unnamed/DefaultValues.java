package unnamed;

/** The object GameDefaults' implementers share as their defaults constant (a Kotlin object with no state). */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }
}
