package unnamed;

/** A semantics key under the name the list-selection code uses. */
public class SemanticKey extends SemanticsKey {
    public SemanticKey(String name) {
        super(name);
    }
}
