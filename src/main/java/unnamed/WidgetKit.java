package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class WidgetKit {

    private WidgetKit() {
    }

    public static final AlignmentValue topArrangement = AlignmentValue.Top;

    /** Modifier.clip(shape) (ComposeEffects.clip). */
    public static Modifier4 clip(Object modifier, Object shape) {
        return ComposeEffects.clip(modifier, shape);
    }
}
