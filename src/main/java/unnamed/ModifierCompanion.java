package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ModifierCompanion {

    private ModifierCompanion() {
    }

    public static final NodeConstructor INSTANCE = ComposeTypes.nodeConstructor;
    public static final NodeConstructor instance = ComposeTypes.nodeConstructor;
}
