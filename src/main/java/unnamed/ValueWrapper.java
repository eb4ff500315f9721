package unnamed;

/**
 * An animatable's default spring: no bounce, medium stiffness, settling once within the given
 * visibility threshold of the target.
 */
public final class ValueWrapper extends SpringAnimationSpec {
    public ValueWrapper(Object visibilityThreshold) {
        super(1.0f, 1500.0f, visibilityThreshold);
    }
}
