/*
 * Two shared SerialModule constants, differing only in their kind byte.
 */
package unnamed;

public final class Directions {
    public static final SerialModule END_DIRECTION = new SerialModule((byte) 16);
    public static final SerialModule START_DIRECTION = new SerialModule((byte) 17);
}
