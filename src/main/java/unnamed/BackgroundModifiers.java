package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BackgroundModifiers {

    private BackgroundModifiers() {
    }


    public static Modifier4 background(Object a0, Object a1, Object a2) {
        return ModifierOps.background(a0, a1, a2, 1.0f);
    }

    public static Modifier4 background(Object a0, long a1, Object a2) {
        return ModifierOps.background(a0, a1, a2);
    }

    public static Modifier4 brushBackground(Object a0, Object a1, Object a2, int a3) {
        return ModifierOps.background(a0, a1, (a3 & 2) != 0 ? null : a2, 1.0f);
    }
}
