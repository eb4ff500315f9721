package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class o5 {

    private o5() {
    }

    /** launch(scope, context, block) under its short name; defaults is Kotlin's default-argument mask (Coroutines.launch). */
    public static kotlinx.coroutines.Job Y(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }


    public static Modifier4 a0(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }

    public static Modifier4 k0(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierOps.padding(modifier, start, top, end, bottom, defaults);
    }

    /** The smallest of three (dp) values, minOf(a, b, c): both callers take the cell size so (WordSearchContent's "smallest"). */
    public static Comparable b0(Comparable a, Comparable b, Comparable c) {
        return (Comparable) Arrangement.minOfThree(a, b, c);
    }

    /** The smaller of two dp values. */
    public static Object c0(Comparable value, Comparable max) {
        return value.compareTo(max) > 0 ? max : value;
    }

    /** padding(horizontal, vertical) with the defaults mask. */
    public static Modifier4 i0(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierOps.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** Collection.toArray() / toArray(array) as Kotlin compiles them. */
    public static Object[] r0(java.util.Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] s0(java.util.Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** padding(all) */
    public static Modifier4 g0(Object modifier, float all) {
        return ModifierOps.padding(modifier, all);
    }

    /** padding(start, top, end, bottom) */
    public static Modifier4 j0(Object modifier, float start, float top, float end, float bottom) {
        return ModifierOps.padding(modifier, start, top, end, bottom);
    }

    /** compareBy(selectors): the first selector whose values differ decides (nulls first). */
    public static java.util.Comparator N(kotlin.jvm.functions.Function1... selectors) {
        return (a, b) -> {
            for (kotlin.jvm.functions.Function1 selector : selectors) {
                int result = kotlin.comparisons.ComparisonsKt.compareValues(
                        (Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }

    /** compareValues(a, b): nulls first, else a.compareTo(b). */
    public static int O(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    // Filled button tokens (Material 3): container, label and their disabled forms.
    public static final ct i = ct.Primary;
    public static final ct o = ct.OnPrimary;
    public static final ct j = ct.OnSurface;
    public static final float k = 0.12f;
    public static final ct l = ct.OnSurface;
    public static final float m = 0.38f;

    /** Modifier.alpha(alpha) (TransitionFactory's fade of Who's Who's link curves). */
    public static Modifier4 J(Object modifier, float alpha) {
        return ModifierOps.alpha(modifier, alpha);
    }
}
