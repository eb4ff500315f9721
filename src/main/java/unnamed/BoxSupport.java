package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BoxSupport {

    private BoxSupport() {
    }


    public static void box(Object a0, Object a1, int a2) {
        Draw.box(a0, (Composer) a1, a2);
    }
}
