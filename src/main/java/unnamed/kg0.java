package unnamed;

import java.util.List;

/** String-template and data-class hash steps under an obfuscated name (pieces appended in reading order). */
public final class kg0 {
    private kg0() {
    }

    /** prefix + value + suffix (the value given first goes between the two texts). */
    public static String k(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    /** t0 + a + t1 + b + t2 (two ints between three texts). */
    public static String j(int a, int b, String t0, String t1, String t2) {
        return new StringBuilder().append(t0).append(a).append(t1).append(b).append(t2).toString();
    }

    /** text + value */
    public static String m(String text, int value) {
        return new StringBuilder().append(text).append(value).toString();
    }

    public static String n(Object v0, Object v1, Object v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String p(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /** (hash + value.hashCode()) * factor for a boolean value. */
    public static int f(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds value to list (MutableList.add). */
    public static boolean y(Object value, List list) {
        return list.add(value);
    }
}
