package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Boxes {

    private Boxes() {
    }


    public static void box(Object a0, Object a1, int a2) {
        Draw.box(a0, (Composer) a1, a2);
    }

    /** Box(modifier, contentAlignment, content): a box holding content (the default arguments per defaults). */
    public static void box(Object modifier, Object alignment, Object content, Object composer, int changed, int defaults) {
        Draw.box(modifier, alignment, content, (Composer) composer, changed, defaults);
    }

    public static be1 measurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static be1 policy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    /** Box(modifier): an empty box. */
    public static void Box(Object modifier, Composer composer, int changed) {
        Draw.box(modifier, composer, changed);
    }
}
