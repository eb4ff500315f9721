package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ModifierUtil {

    private ModifierUtil() {
    }


    public static Modifier4 materialize(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }

    public static Modifier4 paddingEdges(Object a0, float a1, float a2, float a3, float a4, int a5) {
        return ModifierOps.padding(a0, a1, a2, a3, a4, a5);
    }

    public static Modifier4 paddingSymmetric(Object a0, float a1, float a2, int a3) {
        return ModifierOps.paddingSymmetric(a0, a1, a2, a3);
    }
}
