package unnamed;

/**
 * The float components an animation runs on: a value of any type is turned into a vector, each
 * component animated on its own, and turned back.
 */
public abstract class AnimationVector extends za {

    @Override
    public abstract AnimationVector newVector();

    /** A copy with the same components. */
    public final AnimationVector copy() {
        AnimationVector copy = newVector();
        int size = getSize();
        for (int i = 0; i < size; i++) {
            copy.set(get(i), i);
        }
        return copy;
    }
}
