package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Icon {

    private Icon() {
    }


    public static ColumnLayoutPolicy boxMeasurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static ColumnLayoutPolicy boxPolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static ColumnLayoutPolicy measurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static ColumnLayoutPolicy rememberBoxMeasurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static ColumnLayoutPolicy rememberBoxPolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }
}
