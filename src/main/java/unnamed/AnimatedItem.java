package unnamed;

/**
 * One item of an infinite transition (TransitionClock): its animation, the state showing its value, when it started
 * (time from the clock's base) and whether it is to start on the next frame or is done; flags.visible is the state
 * the frame step clears while the item runs. GUESS: no file builds it; the shape follows StateBindingLambda kind 3.
 */
public final class AnimatedItem {
    public final TypedAnimationState animation;
    public final MutableState value;
    public final AnimatedItem flags = this;
    public final MutableState visible = StateFactory.mutableStateOf(Boolean.TRUE);
    public boolean pendingStart = true;
    public boolean done;
    public long startOffset;

    public AnimatedItem(TypedAnimationState animation) {
        this.animation = animation;
        this.value = StateFactory.mutableStateOf(animation.initialValue);
    }
}
