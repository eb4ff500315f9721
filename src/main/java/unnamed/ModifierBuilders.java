package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ModifierBuilders {

    private ModifierBuilders() {
    }


    public static Modifier4 graphicsLayer(Object a0, float a1, float a2, float a3, float a4, long a5, Object a6, boolean a7, long a8, long a9, int a10) {
        return Draw.graphicsLayer(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    /** semantics(properties) (not merging descendants). */
    public static Modifier4 semantics(Object modifier, Object properties) {
        return SemanticsModifier.semantics(modifier, false, properties);
    }
}
