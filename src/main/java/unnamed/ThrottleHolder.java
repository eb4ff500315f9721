/*
 * Holds a single CanvasDrawer, created with each holder, in state.
 */
package unnamed;

public final class ThrottleHolder {
    public final CanvasDrawer state = new CanvasDrawer();
}
