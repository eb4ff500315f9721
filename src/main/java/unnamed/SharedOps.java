package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class SharedOps {

    private SharedOps() {
    }


    public static Modifier4 materialize(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }

    public static Modifier4 padding(Object a0, float a1) {
        return ModifierOps.padding(a0, a1);
    }

    /** padding(start, top, end, bottom) with the defaults mask (the cell offset inside its board). */
    public static Modifier4 offset(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierOps.padding(modifier, start, top, end, bottom, defaults);
    }

    /** compareBy(first, second): by the first selector's value, ties by the second's (nulls first). */
    public static java.util.Comparator compareBy(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{
                (kotlin.jvm.functions.Function1) first, (kotlin.jvm.functions.Function1) second});
    }
}
