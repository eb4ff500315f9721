package unnamed;

/**
 * Base of the animation vectors: a fixed number of float components, each animated on its own.
 * AnimationVector and its sized subclasses extend it.
 */
public abstract class AnimVector {

    public abstract float get(int index);

    public abstract void set(float value, int index);

    /** Number of components. */
    public abstract int getSize();

    /** A zero vector of the same size. */
    public abstract AnimVector newVector();

    /** Sets every component to 0. */
    public abstract void reset();

    public final int size() {
        return getSize();
    }
}
