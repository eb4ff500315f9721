package unnamed;

/** The semantics configuration a semantics node keeps. */
public class SemanticsConfig extends NullableSource {
    /** The value set for key, or null (getOrNull under its short name). */
    public final Object g(Object key) {
        return getOrNull(key);
    }
}
