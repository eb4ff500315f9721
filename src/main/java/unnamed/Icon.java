package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Icon {

    private Icon() {
    }


    public static void box(Object a0, Object a1, int a2) {
        Draw.box(a0, (Composer) a1, a2);
    }

    public static be1 box(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static be1 boxMeasurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static be1 boxPolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static be1 measurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static be1 rememberBoxMeasurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static be1 rememberBoxPolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static be1 c(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    public static be1 rememberMeasurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    /** Box(modifier): an empty box (the clickable surface over an icon). */
    public static void show(Object modifier, Composer composer, int changed) {
        Draw.box(modifier, composer, changed);
    }

    /** A leaf layout of the modifier's size with nothing inside (the Tally board's input area). */
    public static void render(Object modifier, Composer composer, int changed) {
        Spacers.spacer(modifier, composer, changed);
    }
}
