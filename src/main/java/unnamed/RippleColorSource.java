package unnamed;

/**
 * The colour a ripple spec was made with (AnimatedSpringSpec's third value, Color2.defaultValue when unspecified),
 * handed to its pressable node: color() gives it (kind 0, the only one built).
 */
public final class RippleColorSource extends ColorProducer {
    public final AnimatedSpringSpec spec;
    public final byte kind;

    public RippleColorSource(AnimatedSpringSpec spec, byte kind) {
        this.spec = spec;
        this.kind = kind;
    }

    public long color() {
        return spec.duration;
    }
}
