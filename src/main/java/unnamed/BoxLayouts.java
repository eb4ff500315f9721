package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BoxLayouts {

    private BoxLayouts() {
    }


    public static xh2 boxPolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static xh2 measurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }
}
