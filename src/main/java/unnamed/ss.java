package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The obfuscated name of ListUtils2: the same helpers, plus a few of its own. */
public final class ss extends ListUtils2 {
    private ss() {
    }

    public static RuntimeHelpers.RememberedScope w(Composer composer) {
        return RuntimeHelpers.createScope(composer);
    }

    public static void i(Object effect, Composer composer) {
        RuntimeHelpers.sideEffect(effect, composer);
    }

    /** Compares two longs as unsigned values. */
    public static int u(long a, long b) {
        return Long.compareUnsigned(a, b);
    }

    public static int l(List sorted, Comparable key) {
        return binarySearch(sorted, key);
    }

    public static ArrayList P(Object... items) {
        return arrayListOf(items);
    }
}
