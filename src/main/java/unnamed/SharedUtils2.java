package unnamed;

import java.util.List;

/** String-template steps (pieces in reading order; a value given first goes between two texts). */
public final class SharedUtils2 {
    public static final List LIST = EmptyList.INSTANCE;

    private SharedUtils2() {
    }

    public static StringBuilder v(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /** prefix + value + suffix. */
    public static String k(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }
}
