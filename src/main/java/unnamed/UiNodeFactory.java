package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class UiNodeFactory {

    private UiNodeFactory() {
    }

    public static final ym CONSTRUCTOR = ComposeTypes.nodeConstructor;
    public static final ym Companion = ComposeTypes.nodeConstructor;
}
