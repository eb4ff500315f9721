/*
 * Each method folds one field into a running hash: a null field adds 0 and a boolean adds
 * Boolean.hashCode.
 */
package unnamed;

/** Data-class hash steps: (hash + value.hashCode()) * factor. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int v0, int v1, Object v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    public static int combine(int v0, int v1, boolean v2) {
        return (v0 + Boolean.hashCode(v2)) * v1;
    }

    public static int hashList(int v0, int v1, Object v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * The object comes first here: v1 is the running hash and v2 the factor.
     */
    public static int objectHash(Object v0, int v1, int v2) {
        return (v1 + (v0 == null ? 0 : v0.hashCode())) * v2;
    }

    public static int listHash(int v0, int v1, java.util.List v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * value is the int field: intHash(5, 3, 31) gives (3 + 5) * 31 = 248.
     */
    public static int intHash(int value, int v0, int v1) {
        return (v0 + value) * v1;
    }

    /**
     * booleanHash(0, 31, true) gives (0 + 1231) * 31 = 38161.
     */
    public static int booleanHash(int v0, int v1, boolean v2) {
        return (v0 + Boolean.hashCode(v2)) * v1;
    }
}
