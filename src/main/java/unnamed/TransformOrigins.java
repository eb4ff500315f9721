/*
 * Holds center, a mutable static packed origin, and marker, fixed at zero.
 */
package unnamed;

public class TransformOrigins {
    public static final int marker = 0;
    public static long center;
}
