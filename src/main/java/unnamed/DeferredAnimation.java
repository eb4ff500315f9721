package unnamed;

/**
 * A transition's deferred animation: a is the animation it set up on its first use (null until
 * then); its disposable effect takes that animation off the transition.
 */
public final class DeferredAnimation {
    public TransitionAnimationState a;
}
