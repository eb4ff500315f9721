package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BoxKit {

    private BoxKit() {
    }


    public static be1 measurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }
}
