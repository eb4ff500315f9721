package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The obfuscated name of the array helpers (see ArrayUtils), with the members its callers add. */
public final class td extends ArrayUtils {
    private td() {
    }

    /** joinToString("") { transform(it) } over an int array: each element's text, in order. */
    public static String M0(int[] values, kotlin.jvm.functions.Function1 transform) {
        StringBuilder builder = new StringBuilder();
        for (int value : values) {
            builder.append(transform.invoke(Integer.valueOf(value)));
        }
        return builder.toString();
    }

    public static List T0(int[] values) {
        return toList(values);
    }

    /** toList over an object array (Settings2's varargs). */
    public static List U0(Object[] values) {
        return toList(values);
    }

    public static List G0(int[] values) {
        return toList(values);
    }

    public static List V0(boolean[] values) {
        ArrayList list = new ArrayList(values.length);
        for (boolean value : values) {
            list.add(Boolean.valueOf(value));
        }
        return list;
    }

    public static Set X0(Object... values) {
        return setOf(values);
    }

    public static ClosedIntRange H0(int[] values) {
        return indices(values);
    }

    public static ClosedIntRange I0(Object[] values) {
        return new ClosedIntRange(0, values.length - 1, 1);
    }

    /** Copies source[start, end) into destination at offset. */
    public static void z0(long[] source, long[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    /** The box measure policy for alignment (layout's BoxMeasurePolicy.of). */
    public static vs0 c(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    /** A layout with no content drawn by its modifier alone (Spacer(modifier)). */
    public static void a(Object modifier, Composer composer, int changed) {
        Spacers.spacer(modifier, composer, changed);
    }
}
