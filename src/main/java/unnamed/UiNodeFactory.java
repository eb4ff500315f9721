package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class UiNodeFactory {

    private UiNodeFactory() {
    }

    public static final NodeConstructor CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final NodeConstructor Companion = ComposeTypes.nodeConstructor;
}
