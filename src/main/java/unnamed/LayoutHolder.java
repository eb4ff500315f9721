/*
 * Holds one mutable, publicly writable LayoutState reference.
 */
package unnamed;

public final class LayoutHolder {
    public LayoutState state;
}
