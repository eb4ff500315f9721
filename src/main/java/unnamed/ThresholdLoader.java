package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ThresholdLoader {

    private ThresholdLoader() {
    }

    public static final ym INSTANCE = ComposeTypes.nodeConstructor;
}
