package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Modifiers {

    private Modifiers() {
    }

    public static final ym INSTANCE = ComposeTypes.nodeConstructor;

    public static Modifier4 materialize(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }

    public static Modifier4 padding(Object a0, float a1, float a2) {
        return ModifierOps.padding(a0, a1, a2);
    }

    public static Modifier4 paddingHorizontal(Object a0, float a1, float a2, int a3) {
        return ModifierOps.paddingSymmetric(a0, a1, a2, a3);
    }

    public static final NoOpModifier EMPTY = NoOpModifier.INSTANCE;
}
