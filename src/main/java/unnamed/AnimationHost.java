package unnamed;

/**
 * Holds the animatable float a launched effect animates (ClipboardCopyContinuation variant 3 animates it back
 * to 0). GUESS: no body stands in any file.
 */
public class AnimationHost {
    public final FloatState2 animatable;

    public AnimationHost(FloatState2 animatable) {
        this.animatable = animatable;
    }
}
