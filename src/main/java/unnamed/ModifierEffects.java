package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ModifierEffects {

    private ModifierEffects() {
    }


    public static Modifier4 graphicsLayer(Object a0, Object a1) {
        return Draw.graphicsLayer(a0, a1);
    }

    public static Modifier4 windowInsetsPadding(Object modifier, Object insets) {
        return Draw.windowInsetsPadding(modifier, insets);
    }
}
