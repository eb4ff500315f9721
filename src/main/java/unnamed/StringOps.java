/*
 * Concatenates two strings in order; a null side appears as "null".
 */
package unnamed;

/** Two strings joined. */
public final class StringOps {
    private StringOps() {
    }

    public static String U(String first, String second) {
        return first + second;
    }
}
