/*
 * Holds an enabled flag, a float threshold and a long duration as one immutable value, and turns
 * them into a PressableModifierNode when asked to create a node for an interaction stream. equals
 * and hashCode both use all three fields, so specs with the same values compare equal and hash
 * alike.
 */
package unnamed;

public final class AnimatedSpringSpec implements NodeFactory {
    public final boolean enabled;
    public final float threshold;
    public final long duration;

    public AnimatedSpringSpec(boolean enabled, float threshold, long duration) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.duration = duration;
    }

    @Override
    public final NodeHandle create(InteractionStream interactions) {
        // The node takes enabled and threshold directly; the spec itself goes to RippleColorSource
        // with variant 0.
        return new PressableModifierNode(interactions, this.enabled, this.threshold, new RippleColorSource(this, (byte) 0));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnimatedSpringSpec) {
                AnimatedSpringSpec animatedSpringSpec = (AnimatedSpringSpec) other;
                if (this.enabled == animatedSpringSpec.enabled && Dimensions.equal(this.threshold, animatedSpringSpec.threshold)) {
                    long otherDuration = animatedSpringSpec.duration;
                    int marker = PackedColor.MARKER;
                    if (ColorEquality.equal(this.duration, otherDuration)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes of enabled, threshold and duration, the same three fields equals
        // compares, so equal specs give equal hashes.
        int hash = Strings.hashFloat(this.threshold, Boolean.hashCode(this.enabled) * 31, 961);
        int marker = PackedColor.MARKER;
        return Long.hashCode(this.duration) + hash;
    }
}
