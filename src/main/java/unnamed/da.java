package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/** The obfuscated name of the array helpers (ArraysKt; see ArrayUtils), plus a few of its own. */
public final class da extends ArrayUtils {
    private da() {
    }

    /** The array's elements as a list (toList). */
    public static List e0(Object[] array) {
        switch (array.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return java.util.Collections.singletonList(array[0]);
            default:
                return new java.util.ArrayList(Arrays.asList(array));
        }
    }

    /** The set of the given elements in order (setOf(vararg)). */
    public static Set h0(Object[] elements) {
        return setOf(elements);
    }

    /** The first position of element in array, or -1 (indexOf). */
    public static int a0(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }
}
