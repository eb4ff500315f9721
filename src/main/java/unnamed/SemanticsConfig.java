package unnamed;

/** The semantics configuration a semantics node keeps. */
public class SemanticsConfig extends NullableSource {
}
