package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class mi {

    private mi() {
    }



    public static be1 c(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    public static void a(Object modifier, Composer composer, int changed) {
        Draw.box(modifier, composer, changed);
    }
}
