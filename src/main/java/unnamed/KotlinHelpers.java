package unnamed;

import java.util.List;

/** String-template and loop steps of decompiled Kotlin. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static String concat(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /** Adds value to list and returns index + step (the loop's next index). */
    public static int addAndAdvance(int value, List list, int index, int step) {
        list.add(Integer.valueOf(value));
        return index + step;
    }
}
