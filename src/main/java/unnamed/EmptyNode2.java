/*
 * Provides one shared ConfigEntry instance wrapping a fresh marker object.
 */
package unnamed;

public final class EmptyNode2 extends ConfigEntry {
    public static final EmptyNode2 EMPTY = new EmptyNode2(new Object());

    public EmptyNode2(Object marker) {
        super(marker);
    }
}
