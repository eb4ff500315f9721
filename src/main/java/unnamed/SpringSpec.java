/*
 * Passes all three arguments to SpringAnimationSpec unchanged, keeping its argument checks,
 * equality and hashing.
 */
package unnamed;

/** A spring spec (see SpringAnimationSpec). */
public final class SpringSpec extends SpringAnimationSpec {
    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
