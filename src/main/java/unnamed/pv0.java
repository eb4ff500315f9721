package unnamed;

/**
 * A shape under its short name (files hold lm1.i, the rectangle, as one); every uq2 shape is one.
 */
public interface pv0 {
}
