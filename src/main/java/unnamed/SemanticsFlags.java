package unnamed;

/** The configuration collected for one node: merging takes in the children's, clearing drops them. */
public final class SemanticsFlags extends SemanticConfig {
}
