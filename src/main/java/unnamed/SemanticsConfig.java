package unnamed;

/** The semantics configuration a semantics node keeps. */
public class SemanticsConfig extends NullableSource {
    /** The value set for key, or null (getOrNull under its short name). */
    public final Object g(Object key) {
        return getOrNull(key);
    }

    /** A new configuration with the same flags and properties (copy). */
    public final SemanticsConfig copy() {
        SemanticsConfig copy = new SemanticsConfig();
        copy.merging = this.merging;
        copy.clearing = this.clearing;
        copy.props.putAll(this.props);
        return copy;
    }
}
