package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BorderModifiers {

    private BorderModifiers() {
    }


    public static Modifier4 border(Object a0, Object a1, float a2) {
        return ModifierOps.border(a0, 1.0f, a1, ModifierOps.roundedShape(a2));
    }
}
