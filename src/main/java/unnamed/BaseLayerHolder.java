/*
 * Abstract TextDrawer subclass that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayerHolder extends TextDrawer {
}
