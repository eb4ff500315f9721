/*
 * String helpers append their arguments in a fixed order that need not match parameter order. Two
 * hash steps fold a value into a running hash, then multiply.
 */
package unnamed;

/** Text-template steps (parts in reading order, a value given ahead of the text pieces going between them) and hash steps. */
public final class CommonOutlines {
    private CommonOutlines() {
    }

    public static String appendFourAndBuild(StringBuilder v0, String v1, String v2, String v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static StringBuilder builderOfFive(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Appended order is v2, v0, v3, v1, v4: builderWithInts(3, 4, "a=", ", b=", ".") holds "a=3,
     * b=4.".
     */
    public static StringBuilder builderWithInts(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    public static String concatFive(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String concatFour(String v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    public static String concatInt(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    /**
     * The value v0 is added to the running hash v1 before multiplying: hashInt(5, 2, 31) is (2 +
     * 5) * 31 = 217, and int overflow wraps.
     */
    public static int hashInt(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * The number goes between the two texts: surround(7, "(", ")") gives "(7)".
     */
    public static String surround(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }


    /**
     * A null value adds 0, so hashObject(1, 31, null) is 31.
     */
    public static int hashObject(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
