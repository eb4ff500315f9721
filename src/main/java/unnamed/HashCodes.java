/*
 * Each method folds one field into a running hash, and the argument positions differ between
 * methods.
 */
package unnamed;

/** Data-class hash steps: (hash + value.hashCode()) * factor. */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * The object comes first here: v1 is the running hash and v2 the factor.
     */
    public static int mix(Object v0, int v1, int v2) {
        return (v1 + (v0 == null ? 0 : v0.hashCode())) * v2;
    }

    public static int mixBoolean(int v0, int v1, boolean v2) {
        return (v0 + Boolean.hashCode(v2)) * v1;
    }

    /**
     * mixInt(5, 3, 31) gives (3 + 5) * 31 = 248.
     */
    public static int mixInt(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    public static int mixString(int v0, int v1, String v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }


    public static int mixList(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
