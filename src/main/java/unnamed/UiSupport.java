package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class UiSupport {

    private UiSupport() {
    }


    public static void update(Object a0, Object a1, Object a2) {
        NodeSetter.set(a0, (Composer) a1, a2);
    }

    public static Modifier4 materialize(Object composer, Object modifier) {
        return ModifierOps.materialize(composer, modifier);
    }

    public static Modifier4 clip(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    public static Modifier4 border(Object modifier, float width, long color, Object shape) {
        return ModifierOps.border(modifier, width, color, shape);
    }

    /** compareBy(first, second): by the first selector's value, ties by the second's (nulls first). */
    public static java.util.Comparator compareBy(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{
                (kotlin.jvm.functions.Function1) first, (kotlin.jvm.functions.Function1) second});
    }
}
