package unnamed;

/**
 * Measure result under its other name; see ByteLookup.
 */
public interface LayoutResult extends ByteLookup {

    /** The bounds of the laid-out result, at the origin. */
    default Rect2 boundsRect() {
        return new Rect2(0.0f, 0.0f, getWidth(), getHeight());
    }
}
