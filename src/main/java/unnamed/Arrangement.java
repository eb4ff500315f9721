package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Arrangement {

    private Arrangement() {
    }


    public static Modifier4 a0(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }

    public static Modifier4 materialize(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }

    public static Modifier4 materializeModifier(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }

    /** padding(all): the same padding on every side. */
    public static Modifier4 padding(Object modifier, float all) {
        return ModifierOps.padding(modifier, all);
    }

    public static Modifier4 padding(Object a0, float a1, float a2, float a3, float a4, int a5) {
        return ModifierOps.padding(a0, a1, a2, a3, a4, a5);
    }

    public static Modifier4 paddingAll(Object a0, float a1) {
        return ModifierOps.padding(a0, a1);
    }

    public static Modifier4 paddingEdgesDefault(Object a0, float a1, float a2, float a3, float a4, int a5) {
        return ModifierOps.padding(a0, a1, a2, a3, a4, a5);
    }

    public static Modifier4 paddingSides(Object a0, float a1, float a2, float a3, float a4, int a5) {
        return ModifierOps.padding(a0, a1, a2, a3, a4, a5);
    }

    public static Modifier4 paddingSymmetricDefault(Object a0, float a1, float a2, int a3) {
        return ModifierOps.paddingSymmetric(a0, a1, a2, a3);
    }

    public static Modifier4 rememberScopedModifier(Object a0, Object a1) {
        return ModifierOps.materialize(a0, a1);
    }

    /** The smallest of three dp values. */
    public static Object minOfThree(Comparable a, Comparable b, Comparable c) {
        Comparable min = a.compareTo(b) <= 0 ? a : b;
        return min.compareTo(c) <= 0 ? min : c;
    }

    /** Collection.toArray() / toArray(array) as Kotlin compiles them. */
    public static Object[] toObjectArray(java.util.Collection<?> collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(java.util.Collection<?> collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** padding(horizontal, vertical) in default form: bit 0 / 1 of defaults leaves that one at 0. */
    public static Modifier4 paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierOps.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }
}
