package unnamed;

import java.util.List;

/**
 * Static helpers under this name: setKeyHash (a layout node's composite key hash, then its
 * on-attach callback: see NodeSetter), the compiled string templates (append, concat, concat3,
 * join3, finish, appendAll), atMost (a dp kept at or below a maximum) and addAndAdvance.
 */
public final class Helpers {
    private Helpers() {
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer unused, Object onAttach) {
        NodeSetter.setKeyHash(hash, composer, setter, unused, onAttach);
    }

    public static String append(String a, Object b) {
        return a + b;
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String concat3(String a, Object b, String c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String join3(String a, Object b, String c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String finish(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static StringBuilder appendAll(StringBuilder builder, String a, Object b, String c, Object d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    /** value in dp, kept at or below max (coerceAtMost). */
    public static DpValue atMost(float value, DpValue max) {
        return value > max.value ? max : new DpValue(value);
    }

    /** Adds value to list and returns index advanced by step. */
    public static int addAndAdvance(int value, int index, int step, List list) {
        list.add(value);
        return index + step;
    }
}
