package unnamed;

/**
 * Easing curves under an obfuscated name. c is the linear easing, kept as the Errors-typed value
 * (Easing.SPRING, kind 5) that DurationSpec runs straight through.
 */
public final class fe0 {
    public static final Errors c = Easing.SPRING;

    private fe0() {
    }
}
