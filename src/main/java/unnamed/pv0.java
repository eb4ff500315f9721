package unnamed;

/**
 * A shape under its short name (files hold lm1.i, the rectangle, as one); every uq2 shape is one.
 * b / c: the clips of a horizontally / vertically scrolling container.
 */
public interface pv0 {
    uq2 b = new ScrollClipShape(false);
    uq2 c = new ScrollClipShape(true);
}
