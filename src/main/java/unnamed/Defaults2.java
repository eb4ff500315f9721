/*
 * Holds one shared DefaultProvider built with the byte 18.
 */
package unnamed;

public final class Defaults2 {
    public static final DefaultProvider DEFAULT_VALUE = new DefaultProvider((byte) 18);
}
