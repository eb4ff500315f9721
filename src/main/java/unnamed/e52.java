package unnamed;

/**
 * A placement scope as SharedUtils.findExtremum reads it: a(ruler) is the position the ruler has
 * in this scope, or NaN when no layout provides it. The layouts that place with rulers implement it.
 */
public abstract class e52 {
    public abstract float a(ov0 ruler);
}
