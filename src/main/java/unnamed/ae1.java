package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ae1 {

    private ae1() {
    }



    public static be1 a(Object arrangement, Object vertical, Composer composer, int changed) {
        return RowColumnMeasurePolicy.row((HorizontalArrangement) arrangement, vertical);
    }
}
