package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stops a scroll-to-item animation once the item is in view: carries the item's offset and the
 * animation state, so the caller can finish with a snap from there.
 */
public final class FlingException extends CancellationException {
    public final int itemOffset;
    public final AnimationState previousAnimation;

    public FlingException(int itemOffset, AnimationState previousAnimation) {
        super("Item found");
        this.itemOffset = itemOffset;
        this.previousAnimation = previousAnimation;
    }
}
