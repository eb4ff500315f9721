package unnamed;

/** A semantics configuration as the list-selection code reads it (entries). */
public class SemanticConfig extends SemanticsConfig {
}
