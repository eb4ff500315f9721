/*
 * Static helpers that finish a text by appending four more values, build a five-part text, and
 * fold one field into a running hash as (accumulator plus the field's hash) times a multiplier.
 */
package unnamed;

/** Text-template steps (parts in reading order, a value given ahead of the text pieces going between them) and data-class hash steps. */
public final class CodeHelpers {
    private CodeHelpers() {
    }

    public static String finishString(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /**
     * The bytes print as numbers between the text pieces: (1, 2, "a=", ",b=", ")") gives
     * "a=1,b=2)".
     */
    public static StringBuilder buildWithInts(byte v0, byte v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    public static StringBuilder buildWithStrings(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static int hashFloat(float v0, int v1, int v2) {
        return (v1 + Float.hashCode(v0)) * v2;
    }

    public static int hashInt(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    public static int hashInt(byte v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * A null field adds 0 before the multiply.
     */
    public static int hashObject(int v0, int v1, Object v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

}
